// Stand-in for firebase-common's DefaultHeartBeatController (its real constructor is private).
package session;

import android.content.Context;

import com.google.firebase.inject.Provider;

import java.util.Set;

/**
 * Only keeps its arguments, whereas firebase-common's controller stores heartbeats and reports
 * them.
 */
public final class DefaultHeartBeatController {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final Provider userAgentProvider;

    public DefaultHeartBeatController(Context context, String persistenceKey, Set consumers, Provider userAgentProvider) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
    }
}
