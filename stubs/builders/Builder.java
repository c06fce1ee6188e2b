// Stand-in for an obfuscated value builder.
package builders;

public class Builder {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
