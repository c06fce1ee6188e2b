package tools;

import android.app.Activity;

/** Carries a host screen to its listeners; proceed() leaves an activity host. */
public final class AiToolsHolder {
    public final Object host;

    public AiToolsHolder(Object host) {
        this.host = host;
    }

    public void proceed() {
        if (host instanceof Activity) {
            ((Activity) host).finish();
        }
    }
}
