// Stand-in for play-services' TaskApiCall.Builder.
package calls;

import com.google.android.gms.common.Feature;

public final class TaskBuilder {
    public Feature[] features;
    public boolean autoResolve = true;
    public Runnable task;

    /**
     * Returns itself, not a TaskApiCall.
     */
    public TaskBuilder build() {
        if (task == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
