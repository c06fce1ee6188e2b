// Stand-in for an obfuscated Google Mobile Ads product (not served): keeps its arguments.
package h5;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ud0 {
    public final Object[] args;

    public ud0(Object value, Executor executor, xe0 xe, Context context, rf0 rf, vu0 vu, sv0 sv, pj0 pj, me0 me) {
        this.args = new Object[] {value, executor, xe, context, rf, vu, sv, pj, me};
    }
}
