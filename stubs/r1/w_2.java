// Stand-in for androidx.work's Operation (obfuscated name), without getState/getResult.
package r1;

public interface w_2 {
    m6.a_2 w0 = new m6.a_2();
}
