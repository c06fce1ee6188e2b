// Stand-in for Play Core's Task (obfuscated name): completes once, with a result or an exception.
package d0;

/**
 * Completes once but notifies no listeners, unlike a Play Core task, which calls its added
 * listeners.
 */
public class l_2 {
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized boolean trySetResult(Object r) {
        if (complete) {
            return false;
        }
        complete = true;
        result = r;
        return true;
    }

    public synchronized boolean trySetException(Exception e) {
        if (complete) {
            return false;
        }
        complete = true;
        exception = e;
        return true;
    }
}
