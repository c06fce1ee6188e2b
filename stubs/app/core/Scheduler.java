// Stand-in for an obfuscated render scheduler.
package app.core;

public interface Scheduler {
    void schedule(RenderTask task);
}
