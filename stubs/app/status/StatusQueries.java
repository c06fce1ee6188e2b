// Stand-in for Dynamite's DynamiteModule.VersionPolicy.IVersions: the module version lookups.
package app.status;

import android.content.Context;

public interface StatusQueries {
    int getLocalVersion(Context context, String id);

    int getRemoteVersion(Context context, String id, boolean forceStaging);
}
