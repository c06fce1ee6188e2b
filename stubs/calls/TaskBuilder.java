// Stand-in for play-services' TaskApiCall.Builder.
package calls;

import common.ServiceFeature;

public final class TaskBuilder {
    public ServiceFeature[] features;
    public boolean autoResolve = true;
    public Runnable task;

    public TaskBuilder build() {
        if (task == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
