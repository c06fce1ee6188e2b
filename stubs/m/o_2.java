// Stand-in for appcompat's obfuscated menu.
package m;

public class o_2 {
    public boolean closed;

    public void close(boolean closeAll) {
        closed = true;
    }
}
