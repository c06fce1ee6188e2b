// Stand-in for Crashlytics' analytics event logger interface.
package u3;

import android.os.Bundle;

public interface Callbacks {
    void logEvent(Bundle bundle);
}
