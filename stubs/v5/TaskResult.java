// Stand-in for play-services-tasks' Task as DefaultHelper reads it.
package v5;

public interface TaskResult {
    boolean isSuccessful();

    Exception getException();
}
