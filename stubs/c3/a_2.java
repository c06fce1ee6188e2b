// Stand-in for an obfuscated play-services multi-role helper: reads one Gservices value (kind 22), or
// owns a map of pending tasks in c.
package c3;

import android.content.Context;
import android.database.Cursor;

public final class a_2 {
    public final Object a;
    public final Object b;
    public final int kind;
    public Object c;

    public a_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    public Object t() {
        Context ctx = (Context) ((app.core.ServiceHolder) a).primary;
        Cursor cursor = ctx.getContentResolver().query(app.core.i3_2.a, null, null, new String[] {(String) b}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(1) : null;
        } finally {
            cursor.close();
        }
    }
}
