/*
 * Stateless static helpers: integer codes mapped to names, string builders, future combinators and
 * null checks. The lookups return a value for each listed code and otherwise run throw null, which
 * raises a NullPointerException. Each future helper wraps its arguments in a task and hands it to
 * Futures.create. The assert helpers let null pass and throw ClassCastException for any other
 * value. No method reads or writes shared state, so callers may use them in any order.
 */
package app.telemetry;

import androidx.recyclerview.widget.RecyclerView;

import release.Releaser;

import builders.Builder;

import internal.ChainTask;
import internal.Future;
import internal.Futures;
import internal.Result;
import internal.Transform;
import internal.TransformTask;
import internal.ValueSource;
import internal.WrapTask;
import internal.ZipTask;

import holders.ValueHolder;

import java.util.HashMap;

import app.core.Renderer;
import app.core.RenderTask;
import app.core.Scheduler;

import api.OptionsBuilder;

public abstract class LookupUtils {

    /**
     * Returns the input unchanged for 1 to 4; for example 3 returns 3, while 0 or 5 throws a
     * NullPointerException.
     */
    public static int requireConstant4(int i) {
        if (i != 1) {
            if (i == 2) {
                return 2;
            }
            if (i == 3) {
                return 3;
            }
            if (i == 4) {
                return 4;
            }
            throw null;
        }
        return 1;
    }

    /**
     * Maps 1 to 28 onto standard Java system property keys in a fixed order; for example 20 gives
     * "os.name" and 28 gives "user.dir". Any other code throws.
     */
    public static String getSystemPropertyName(int i) {
        if (i == 1) {
            return "java.version";
        }
        if (i == 2) {
            return "java.vendor";
        }
        if (i == 3) {
            return "java.vendor.url";
        }
        if (i == 4) {
            return "java.home";
        }
        if (i == 5) {
            return "java.vm.specification.version";
        }
        if (i == 6) {
            return "java.vm.specification.vendor";
        }
        if (i == 7) {
            return "java.vm.specification.name";
        }
        if (i == 8) {
            return "java.vm.version";
        }
        if (i == 9) {
            return "java.vm.vendor";
        }
        if (i == 10) {
            return "java.vm.name";
        }
        if (i == 11) {
            return "java.specification.version";
        }
        if (i == 12) {
            return "java.specification.vendor";
        }
        if (i == 13) {
            return "java.specification.name";
        }
        if (i == 14) {
            return "java.class.version";
        }
        if (i == 15) {
            return "java.class.path";
        }
        if (i == 16) {
            return "java.library.path";
        }
        if (i == 17) {
            return "java.io.tmpdir";
        }
        if (i == 18) {
            return "java.compiler";
        }
        if (i == 19) {
            return "java.ext.dirs";
        }
        if (i == 20) {
            return "os.name";
        }
        if (i == 21) {
            return "os.arch";
        }
        if (i == 22) {
            return "os.version";
        }
        if (i == 23) {
            return "file.separator";
        }
        if (i == 24) {
            return "path.separator";
        }
        if (i == 25) {
            return "line.separator";
        }
        if (i == 26) {
            return "user.name";
        }
        if (i == 27) {
            return "user.home";
        }
        if (i == 28) {
            return "user.dir";
        }
        throw null;
    }

    /**
     * Codes 1 to 3 give camel-case names; getDisplayTypeConstant maps the same codes to upper-case
     * names, but it does not throw on unknown codes.
     */
    public static String getDisplayTypeName(int i) {
        if (i == 1) {
            return "htmlDisplay";
        }
        if (i == 2) {
            return "nativeDisplay";
        }
        if (i == 3) {
            return "video";
        }
        throw null;
    }

    public static String getRenderReasonName(int i) {
        if (i == 1) {
            return "beginToRender";
        }
        if (i == 2) {
            return "definedByJavascript";
        }
        if (i == 3) {
            return "onePixel";
        }
        if (i == 4) {
            return "unspecified";
        }
        throw null;
    }

    /**
     * Example: ("a", 1, 31) gives (97 + 1) * 31 = 3038, since "a".hashCode() is 97. Large values
     * wrap silently in int arithmetic.
     */
    public static int hashCombine(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * The int argument is passed unchanged into the task; the future comes only from
     * Futures.create.
     */
    public static Future wrapFuture(ValueSource supplier, int i) {
        return Futures.create(new WrapTask(supplier, i));
    }

    public static Future transformFuture(Future listenableFuture, Transform function, int i) {
        return Futures.create(new TransformTask(listenableFuture, function, i));
    }

    /**
     * Takes two input futures and a transform, all passed to one ChainTask.
     */
    public static Future chainFuture(Future listenableFuture, Transform function, Future listenableFuture2, int i) {
        return Futures.create(new ChainTask(listenableFuture, function, listenableFuture2, i));
    }

    public static Future zipFutures(Future listenableFuture, Future listenableFuture2, int i) {
        return Futures.create(new ZipTask(listenableFuture, listenableFuture2, i));
    }

    /**
     * Appends to the caller's builder in place, and the returned string includes any text the
     * builder already held.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    /**
     * Example: ("x", 1, "y", 2) gives "x1y2".
     */
    public static String concatMixed(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String concatWithLong(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Changes the given builder as well as returning its full contents.
     */
    public static String appendTwo(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    /**
     * Schedules the render task first, then calls render(j) on the calling thread and returns what
     * it yields.
     */
    public static String scheduleAndWait(Scheduler handler, Renderer renderer, int i, long j) {
        handler.schedule(new RenderTask(handler, renderer, i));
        return renderer.render(j);
    }

    /**
     * Returns the builder rather than a string, so the caller can keep appending.
     */
    public static StringBuilder buildLabeled(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static void doNothing() {
    }

    /**
     * The leading int pairs with the first key, then i2 with str2, i3 with str3 and i4 with str4.
     * A repeated key keeps the last value, and values are boxed to Integer.
     */
    public static void putIntPairs(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
        hashMap.put(str3, i3);
        hashMap.put(str4, i4);
    }

    /**
     * Null passes; any result throws ClassCastException.
     */
    public static void assertNullResult(Result result) {
        if (result != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Copies the holder's value into target before releasing the third builder.
     */
    public static void applyAndRelease(ValueHolder holder, Builder target, Builder released) {
        target.setValue(holder.getValue());
        Releaser.release(released);
    }

    public static void assertNullObject(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void assertNullBuilder(OptionsBuilder builder) {
        if (builder != null) {
            throw new ClassCastException();
        }
    }

    public static void noopInit() {
    }

    /**
     * Example: 2 gives "NATIVE_DISPLAY"; codes other than 1 to 3 return the text "null" rather
     * than throwing.
     */
    public static String getDisplayTypeConstant(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "VIDEO" : "NATIVE_DISPLAY" : "HTML_DISPLAY";
    }
}
