// Stand-in for an obfuscated Google Mobile Ads holder (not served).
package h5;

public class zw {
    public Object a;
}
