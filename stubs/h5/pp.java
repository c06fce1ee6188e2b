// Stand-in for an obfuscated Google Mobile Ads options holder (not served): keeps what it is given.
package h5;

public class pp {
    public final Object options;

    public pp() {
        this(null);
    }

    public pp(Object options) {
        this.options = options;
    }
}
