// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: holds its configuration.
package j1;

import android.content.Context;

import e1.Scheduler;

import i1.OpenHelper;

public final class OpenHelperImpl implements OpenHelper {
    public final Context context;
    public final String name;
    public final Scheduler callback;
    public final boolean useNoBackupDirectory;

    public OpenHelperImpl(Context context, String name, Scheduler callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
