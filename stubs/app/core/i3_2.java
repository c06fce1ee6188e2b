// Stand-in for play-services' Gservices contract (obfuscated name): the content URI.
package app.core;

import android.net.Uri;

public final class i3_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
}
