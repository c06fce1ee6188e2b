// Stand-in for an obfuscated Google Mobile Ads product (not served): keeps its arguments.
package h5;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class ti0 {
    public final Object[] args;

    public ti0(Context context, Executor executor, xw dispatcher, pp options, t00 config, Object extra, ArrayDeque deque, gv0 gv) {
        this.args = new Object[] {context, executor, dispatcher, options, config, extra, deque, gv};
    }
}
