// Stand-in for the obfuscated Dagger factory interface of Google Mobile Ads (not served).
package h5;

public interface gh1 extends mh1 {
}
