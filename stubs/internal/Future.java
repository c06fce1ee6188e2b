// Stand-in for an obfuscated listenable future: a FutureTask.
package internal;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class Future extends FutureTask<Object> {
    public Future(Callable<Object> task) {
        super(task);
    }
}
