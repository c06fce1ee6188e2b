package app.status;

import android.content.Context;

/**
 * Passed to StatusResolver.resolve along with the same context and id.
 */
public interface StatusSource {
    int queryCode(Context context, String id);
    int queryCodeFlagged(Context context, String id, boolean check);
}
