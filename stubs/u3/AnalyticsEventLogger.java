// Stand-in for Crashlytics' analytics event logger interface.
package u3;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle bundle);
}
