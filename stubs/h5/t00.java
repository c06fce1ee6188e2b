// Stand-in for an obfuscated Google Mobile Ads value type (not served); only passed through.
package h5;

public class t00 {
}
