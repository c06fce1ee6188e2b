// Stand-in for Google Mobile Ads' tagging-library JS bridge (obfuscated name): holds the WebView.
package r4;

import android.webkit.WebView;

public class a_2 {
    public final WebView b;

    public a_2(WebView b) {
        this.b = b;
    }
}
