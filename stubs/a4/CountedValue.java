// Stand-in for an obfuscated value holder that keeps a count.
package a4;

public class CountedValue {
    public int count;

    public CountedValue(int count) {
        this.count = count;
    }
}
