// Stand-in for play-services-tasks' Continuation (method renamed in the obfuscated build).
package v5;

public interface AnalyticsListener {
    Object onTaskDone(TaskResult task);
}
