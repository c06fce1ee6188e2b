// Stand-in for play-services-tasks' SuccessContinuation (then renamed to emptyTask).
package v5;

import com.google.android.gms.tasks.Task;

public interface TaskFactory {
    Task emptyTask(Object obj);
}
