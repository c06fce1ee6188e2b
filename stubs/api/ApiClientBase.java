// Stand-in for play-services' GoogleApi base (no Play services here): a write runs its task at once.
package api;

import android.content.Context;

import calls.TaskBuilder;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import support.ApiDescriptor;

public abstract class ApiClientBase {
    public final Context context;
    public final ApiDescriptor api;
    public final Object options;
    public final GoogleApi.Settings settings;

    protected ApiClientBase(Context context, ApiDescriptor api, Object options, GoogleApi.Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /**
     * Runs the task at once, ignoring method; GoogleApi.doWrite queues it for Play services.
     */
    protected final Task doWrite(int method, TaskBuilder call) {
        try {
            call.task.run();
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
