// Stand-in for play-services-tasks' concrete Task (obfuscated name): completes once, with a
// result or an exception.
package v5;

public class s_2 extends i_2 {
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void l(Object value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
    }

    public synchronized void m(Exception e) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        exception = e;
    }

    @Override
    public synchronized boolean i() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object g() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception f() {
        return exception;
    }
}
