// Stand-in for an obfuscated Google Mobile Ads controller (not served).
package l4;

public class g_2 {
    public h5.uz d;
}
