// Stand-in for an obfuscated render task: holds what it is given.
package app.core;

public final class RenderTask {
    public final Scheduler scheduler;
    public final Renderer renderer;
    public final int code;

    public RenderTask(Scheduler scheduler, Renderer renderer, int code) {
        this.scheduler = scheduler;
        this.renderer = renderer;
        this.code = code;
    }
}
