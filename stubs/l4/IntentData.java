// Stand-in for the Google Mobile Ads open-GMSG intent data.
package l4;

import android.content.Intent;

public class IntentData {
    public Intent intent;
    public boolean launchByUri;
    public String url, mimeType, packageName, componentName, flags;
}
