// Stand-in for androidx.work's SettableFuture (obfuscated name): the first completion wins.
package c2;

public final class k_2 {
    private boolean done;
    private Object value;
    private Throwable failure;

    public synchronized boolean j(Object value) {
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        return true;
    }

    /**
     * Accepts a null throwable, unlike SettableFuture.setException, which throws
     * NullPointerException.
     */
    public synchronized boolean k(Throwable t) {
        if (done) {
            return false;
        }
        done = true;
        failure = t;
        return true;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized Throwable getFailure() {
        return failure;
    }
}
