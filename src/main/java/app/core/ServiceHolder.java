/*
 * Serves many unrelated roles through one class: each constructor sets an int kind and fills two
 * untyped slots, primary and secondary, and each method casts those slots to the types its role
 * expects. Only toString and the kind-only constructor branch on kind; the other methods check
 * nothing, so they must be called on a holder built for their role. Roles include a process-wide
 * GServices reader kept in instance, a growable int table of offsets whose positions are mirrored
 * in a d1.d1_2 list, a Play services availability cache, billing logging and broadcast
 * registration, in-app review launching, and ordered rule evaluation over two TreeMaps.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import h5.nj1;
import h5.pp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

public final class ServiceHolder implements r1.w_2, u3.b_2, p4.b_2, OnCompleteListener, d6.k0_2 {
    /**
     * Process-wide reader, created lazily by getInstance and cleared by reset; both run under the
     * ServiceHolder class lock, since a static synchronized method locks the same monitor as the
     * synchronized block.
     */
    public static ServiceHolder instance;
    public final int kind;
    public Object primary;
    public Object secondary;

    public ServiceHolder(int kind) {
        this.kind = kind;
        // The initial fields depend on which role this holder plays.
        switch (kind) {
            // Kind 5 needs both slots filled before updateState, which casts primary to
            // MutableLiveData and secondary to c2.k_2 and posts r1.w_2.w0 as the first state.
            case 5:
                this.primary = new androidx.lifecycle.MutableLiveData<>();
                this.secondary = new c2.k_2();
                updateState(r1.w_2.w0);
                return;
            // Kinds 11 and 12 leave both slots at their null defaults.
            case 11:
            case 12:
                return;
            case 14:
                this.secondary = new HashMap<>();
                return;
            case 16:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
            // Kind 24 holds the two rule maps read by evaluateRules; TreeMap keeps the Integer
            // keys sorted, so rules run in ascending key order.
            case 24:
                this.primary = new TreeMap<>();
                this.secondary = new TreeMap<>();
                return;
            default:
                this.primary = null;
                this.secondary = null;
                return;
        }
    }

    /**
     * Stores the slots as given; the (secondary, primary, kind) constructor takes them in the
     * opposite order.
     */
    public ServiceHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public static ServiceHolder quoteJsonString(String... values) {
        try {
            // Never taken; keeps the IOException handler below valid.
            if (false) {
                throw (IOException) null;
            }
            okio.ByteString[] quoted = new okio.ByteString[values.length];
            okio.Buffer buffer = new okio.Buffer();
            for (int index = 0; index < values.length; index++) {
                String value = values[index];
                // Escape table indexed by character code for codes below 128; a null entry means
                // the character is copied unchanged.
                String[] replacements = u2.b_2.e;
                // 34 is the ASCII double quote that opens the literal.
                buffer.writeByte(34);
                int length = value.length();
                int last = 0;
                for (int position = 0; position < length; position++) {
                    char charAt = value.charAt(position);
                    String replacement;
                    // Only three cases escape: a non-null table entry below 128, U+2028 and
                    // U+2029; every other character stays in the pending run.
                    if (charAt < 128) {
                        replacement = replacements[charAt];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (charAt == 8232) {
                        replacement = "\\u2028";
                    } else {
                        if (charAt != 8233) {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Flushes the unescaped run since the last escape before writing the
                    // replacement. Example: value ab, U+2028, c hits position 2, writes ab, then
                    // the six-character escape, sets last to 3, and the tail write after the loop
                    // adds c.
                    if (last < position) {
                        buffer.writeUtf8(value, last, position);
                    }
                    buffer.writeUtf8(replacement, 0, replacement.length());
                    last = position + 1;
                }
                if (last < length) {
                    buffer.writeUtf8(value, last, length);
                }
                buffer.writeByte(34);
                // Drops the opening quote just written, so the stored option is the escaped text
                // plus the closing quote; value id becomes the bytes id". readByteString then
                // empties the buffer for the next value.
                buffer.readByte();
                quoted[index] = buffer.readByteString();
            }
            // Kind 6: primary keeps a shallow copy of the names, in the same order as the options,
            // so later changes to the caller's array do not reach it.
            return new ServiceHolder(6, values.clone(), okio.Options.of(quoted));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Kind 17 through the (pp, pp) constructor, which puts its first argument, pp(null), in
     * secondary and the second in primary.
     */
    public static ServiceHolder create() {
        return new ServiceHolder(new pp(null), new pp());
    }

    /**
     * Creates the singleton once under the class lock and returns it to every later caller,
     * whatever context they pass. With READ_GSERVICES granted (checkSelfPermission returns 0) it
     * builds the Context holder, which registers a content observer; otherwise it builds a kind 0
     * holder with null slots, whose readGservicesValue always returns null.
     */
    public static ServiceHolder getInstance(Context context) {
        synchronized (ServiceHolder.class) {
            if (instance == null) {
                instance = androidx.core.content.PermissionChecker.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0
                        ? new ServiceHolder(context) : new ServiceHolder(0);
            }
            return instance;
        }
    }

    /**
     * Unregisters the observer only when both context and observer are set, then drops the
     * singleton so the next getInstance checks the permission again.
     */
    public static synchronized void reset() {
        ServiceHolder gservicesLoader = instance;
        if (gservicesLoader != null) {
            Context context = (Context) gservicesLoader.primary;
            if (context != null && (ContentObserver) gservicesLoader.secondary != null) {
                context.getContentResolver().unregisterContentObserver((ContentObserver) instance.secondary);
            }
        }
        instance = null;
    }

    @Override
    public final Object a() {
        // Needs a d6.l0_2 in primary and a Bundle in secondary. Returns FALSE only for a nonzero
        // session id already in the store's d map whose state c.b is 6, or for which d6.q0_2.f
        // returns true given that state and the bundle's status; any other case, including id 0 or
        // an unknown id, gives TRUE.
        d6.l0_2 sessionStore = (d6.l0_2) this.primary;
        Bundle bundle = (Bundle) this.secondary;
        int sessionId = bundle.getInt("session_id");
        if (sessionId != 0) {
            HashMap sessions = sessionStore.d;
            Integer key = sessionId;
            if (sessions.containsKey(key)) {
                d6.i0_2 session = (d6.i0_2) sessions.get(key);
                if (session.c.b == 6) {
                    return Boolean.FALSE;
                }
                // The status key is derived from the literal status and the bundle through
                // e5.a_2.c; a missing key reads as 0.
                int status = bundle.getInt(e5.a_2.c("status", d6.l0_2.d(bundle)));
                if (d6.q0_2.f(session.c.b, status)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Adds "name=value", with a null value written as "null". Example: (5, "id") adds "id=5", which
     * toString later lists.
     */
    public final void appendParameter(Object value, String name) {
        // Requires the kind 22 list in primary; entries stay in call order, which toString keeps.
        List list = (List) this.primary;
        String text = String.valueOf(value);
        list.add(new StringBuilder(name.length() + 1 + text.length()).append(name).append("=").append(text).toString());
    }

    /**
     * Resets every entry to -1, the value new slots start with, keeping the array length, and
     * drops the item list.
     */
    public final void clearOffsets() {
        if (this.primary != null) {
            Arrays.fill((int[]) this.primary, -1);
        }
        this.secondary = null;
    }

    /**
     * Makes index position valid. The first allocation holds max(position, 10) + 1 entries, so
     * position 3 gives 11 and 25 gives 26; later growth doubles the current length until it
     * exceeds position, so length 11 with position 30 becomes 44. Existing entries are copied and
     * new slots set to -1.
     */
    public final void ensureCapacity(int position) {
        int[] offsets = (int[]) this.primary;
        if (offsets == null) {
            this.primary = new int[Math.max(position, 10) + 1];
            Arrays.fill((int[]) this.primary, -1);
        } else if (position >= offsets.length) {
            int length;
            // Doubles the size until the position fits.
            for (length = offsets.length; length <= position; length *= 2) {
            }
            this.primary = new int[length];
            System.arraycopy(offsets, 0, (int[]) this.primary, 0, offsets.length);
            int[] grown = (int[]) this.primary;
            Arrays.fill(grown, offsets.length, grown.length, -1);
        }
    }

    /**
     * Clears entries from position up to an end and returns that exclusive end, or -1 when there
     * is no array or position is past it. The item whose a equals position is removed first (the
     * last such item, as the search runs backwards); then the first remaining item in list order
     * with a at or past position is removed, and its a plus one, capped at the array length,
     * becomes the end. Without such an item, everything from position to the array end is cleared.
     */
    public final int truncate(int position) {
        int[] offsets = (int[]) this.primary;
        if (offsets == null) {
            return -1;
        }
        if (position >= offsets.length) {
            return -1;
        }
        int end = -1;
        List list = (List) this.secondary;
        if (list != null) {
            d1.d1_2 match = null;
            if (list != null) {
                for (int size = list.size() - 1; size >= 0; size--) {
                    d1.d1_2 item = (d1.d1_2) list.get(size);
                    if (item.a == position) {
                        match = item;
                        break;
                    }
                }
            }
            if (match != null) {
                list.remove(match);
            }
            int remaining = list.size();
            int next = 0;
            while (true) {
                if (next >= remaining) {
                    next = -1;
                    break;
                }
                if (((d1.d1_2) list.get(next)).a >= position) {
                    break;
                }
                next++;
            }
            if (next != -1) {
                d1.d1_2 item = (d1.d1_2) list.get(next);
                list.remove(next);
                end = item.a;
            }
        }
        if (end == -1) {
            int[] cleared = (int[]) this.primary;
            Arrays.fill(cleared, position, cleared.length, -1);
            return cleared.length;
        }
        // Example: length 20 with items at 5 and 9; truncate(5) removes both, clears 5 through 9
        // and returns 10. With no items it clears 5 through 19 and returns 20.
        int min = Math.min(end + 1, ((int[]) this.primary).length);
        Arrays.fill((int[]) this.primary, position, min, -1);
        return min;
    }

    /**
     * Needs the kind 28 holder, whose secondary is a main-looper Handler that the h6.b_2 result
     * receiver gets along with the completion. The confirmation intent comes from reviewInfo.a;
     * the method returns the d0.l_2 in the completion's b field without waiting for the activity.
     */
    public final d0.l_2 launchReviewDialog(androidx.fragment.app.FragmentActivity activity, h6.a_2 reviewInfo) {
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", reviewInfo.a);
        l8.c_2 completion = new l8.c_2(11);
        intent.putExtra("result_receiver", new h6.b_2((Handler) this.secondary, completion));
        activity.startActivity(intent);
        return (d0.l_2) completion.b;
    }

    /**
     * Pulls one value from each Provider on every call and passes the Context and t3.d_2 to a new
     * t3.f_2.
     */
    @Override
    public final Object get() {
        return new t3.f_2((Context) ((Provider) this.primary).get(), (t3.d_2) ((Provider) this.secondary).get());
    }

    /**
     * Opens count slots at position: entries shift right by count, the gap is set to -1, and every
     * item at or past position moves up by count. Example: length 11, position 2, count 3 copies
     * entries 2 to 7 into 5 to 10, drops the old 8 to 10 and clears 2 to 4; an item at 2 becomes
     * 5. With no array, or a position past its end, nothing changes.
     */
    public final void insertGap(int position, int count) {
        Object obj = this.primary;
        if (obj == null || position >= ((int[]) obj).length) {
            return;
        }
        int end = count + position;
        // Guarantees a length of at least end + 1, so the copy count, length minus end, stays
        // positive; the array is read again afterwards because this call may replace it.
        ensureCapacity(end);
        int[] offsets = (int[]) this.primary;
        System.arraycopy(offsets, position, offsets, end, (offsets.length - position) - count);
        Arrays.fill((int[]) this.primary, position, end, -1);
        List list = (List) this.secondary;
        if (list == null) {
            return;
        }
        for (int size = list.size() - 1; size >= 0; size--) {
            d1.d1_2 item = (d1.d1_2) list.get(size);
            int itemPosition = item.a;
            if (itemPosition >= position) {
                item.a = itemPosition + count;
            }
        }
    }

    /**
     * Closes count slots at position: entries from end onward move down by count, the last count
     * slots become -1, items from position to end - 1 are removed and later ones move down by
     * count. Example: length 11, position 2, count 3 copies 5 to 10 into 2 to 7 and clears 8 to
     * 10; an item at 3 is removed and one at 6 becomes 3.
     */
    public final void removeGap(int position, int count) {
        Object obj = this.primary;
        if (obj == null || position >= ((int[]) obj).length) {
            return;
        }
        int end = count + position;
        ensureCapacity(end);
        int[] offsets = (int[]) this.primary;
        System.arraycopy(offsets, end, offsets, position, (offsets.length - position) - count);
        int[] shifted = (int[]) this.primary;
        Arrays.fill(shifted, shifted.length - count, shifted.length, -1);
        List list = (List) this.secondary;
        if (list == null) {
            return;
        }
        // Runs backwards so removing by index does not skip the next item.
        for (int size = list.size() - 1; size >= 0; size--) {
            d1.d1_2 item = (d1.d1_2) list.get(size);
            int itemPosition = item.a;
            if (itemPosition >= position) {
                if (itemPosition < end) {
                    list.remove(size);
                } else {
                    item.a = itemPosition - count;
                }
            }
        }
    }

    /**
     * Kind 19: primary is the id placed in the paw_id field and secondary the adapter whose b
     * field runs the script. The error text is inserted into the script as given, and the null
     * callback drops the script's result.
     */
    public final void reportError(String error) {
        m4.Logger.error("Failed to generate query info for the tagging library, error: ".concat(String.valueOf(error)));
        String format = String.format("window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');", (String) this.primary, error);
        ((r4.a_2) this.secondary).b.evaluateJavascript(format, null);
    }

    /**
     * Called once the task finishes, with any outcome; removes the TaskCompletionSource in primary
     * from the map in the secondary's c field.
     */
    @Override
    public final void onComplete(Task task) {
        ((Map) ((c3.a_2) this.secondary).c).remove((TaskCompletionSource) this.primary);
    }

    /**
     * The message is printed only when verbose logging is enabled for
     * the tag.
     */
    public final void handleAnalyticsMessage(int id, Bundle bundle) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", id, bundle);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Messages without a name are ignored; a missing params bundle becomes an empty one.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            // Params whose _o value is clx go to the receiver in primary, all others to secondary;
            // a null receiver drops the message.
            y6.b_2 receiver = (y6.b_2) (("clx".equals(params.getString("_o")) ? this.primary : this.secondary));
            if (receiver != null) {
                receiver.b(params, string);
            }
        }
    }

    /**
     * Both branches post the callback from primary to the Handler in secondary, so it runs on that
     * handler's thread; code 0 sends event.a, any other code sends the code itself.
     */
    public final void postEvent(l0.e_2 event) {
        int code = event.b;
        if (code == 0) {
            androidx.core.provider.FontsContractCompat.FontRequestCallback callback = (androidx.core.provider.FontsContractCompat.FontRequestCallback) this.primary;
            ((Handler) this.secondary).post(new l0.a_2(this, callback, event.a, 0));
        } else {
            androidx.core.provider.FontsContractCompat.FontRequestCallback callback = (androidx.core.provider.FontsContractCompat.FontRequestCallback) this.primary;
            ((Handler) this.secondary).post(new b.c_2(this, callback, code));
        }
    }

    /**
     * Logs the request, then hands manager.a a d6.f_2 built with the same completion in two
     * argument positions, and returns the completion's d0.l_2 at once.
     */
    public final d0.l_2 requestReview() {
        h6.d_2 reviewManager = (h6.d_2) this.primary;
        Object[] args = {reviewManager.b};
        h6.d_2.c.b(4, "requestInAppReview (%s)", args);
        l8.c_2 completion = new l8.c_2(11);
        d6.f_2 request = new d6.f_2(reviewManager, completion, completion, 3);
        reviewManager.a.a(request);
        return (d0.l_2) completion.b;
    }

    /**
     * postValue hands the state to the main thread, where only the latest value posted before
     * dispatch reaches observers. r1.v states are also passed to the c2.k_2 through j, r1.t_2
     * failures pass their l field to k, and any other state goes only to the live data.
     */
    public final void updateState(m6.a_2 state) {
        ((androidx.lifecycle.MutableLiveData) this.primary).postValue(state);
        if (state instanceof r1.v) {
            ((c2.k_2) this.secondary).j((r1.v) state);
        } else if (state instanceof r1.t_2) {
            r1.t_2 failure = (r1.t_2) state;
            ((c2.k_2) this.secondary).k(failure.l);
        }
    }

    /**
     * Answers from the cache keyed by api.c(), with -1 marking a miss. On a miss, a cached 0 under
     * any larger key answers 0 without a service call; otherwise GoogleApiAvailabilityLight is
     * asked, with the key as the version argument. Every computed result, nonzero codes included,
     * is cached. Example: cache {200: 0} gives 0 for key 150 but asks the service for key 250.
     */
    public final int getPlayServicesCode(Context context, y4.j_2 api) {
        m6.a_2.h(context);
        m6.a_2.h(api);
        int key = api.c();
        int result = ((SparseIntArray) this.primary).get(key, -1);
        if (result == -1) {
            int index = 0;
            while (true) {
                if (index >= ((SparseIntArray) this.primary).size()) {
                    result = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.primary).keyAt(index);
                if (keyAt > key && ((SparseIntArray) this.primary).get(keyAt) == 0) {
                    result = 0;
                    break;
                }
                index++;
            }
            if (result == -1) {
                result = ((com.google.android.gms.common.GoogleApiAvailabilityLight) this.secondary).isGooglePlayServicesAvailable(context, key);
            }
            ((SparseIntArray) this.primary).put(key, result);
        }
        return result;
    }

    /**
     * Empties the cache, so every key is looked up again.
     */
    public final void clearCache() {
        ((SparseIntArray) this.primary).clear();
    }

    /**
     * Ignores null. Otherwise builds a p5.p2_2 with the billing context from primary when present,
     * then the event, and passes it to the g.q0_2 in secondary. Any Throwable, including one from
     * that send, is caught and only logged, so callers never see a failure.
     */
    public final void logPurchaseEvent(p5.b2_2 event) {
        if (event == null) {
            return;
        }
        try {
            p5.i0_2 builder = p5.p2_2.m();
            p5.l2_2 billingContext = (p5.l2_2) this.primary;
            if (billingContext != null) {
                builder.c();
                p5.p2_2.p((p5.p2_2) builder.b, billingContext);
            }
            builder.c();
            p5.p2_2.q((p5.p2_2) builder.b, event);
            ((g.q0_2) this.secondary).f((p5.p2_2) builder.a());
        } catch (Throwable unused) {
            p5.p_2.e("BillingLogger", "Unable to log.");
        }
    }

    @Override
    public final String toString() {
        // Only kind 22 prints its parameters: a String target with entries id=5 and n=null gives
        // String{id=5, n=null}; every other kind uses Object.toString.
        switch (this.kind) {
            case 22:
                StringBuilder sb2 = new StringBuilder(100);
                sb2.append(this.secondary.getClass().getSimpleName());
                sb2.append('{');
                int size = ((List) this.primary).size();
                for (int index = 0; index < size; index++) {
                    sb2.append((String) ((List) this.primary).get(index));
                    if (index < size - 1) {
                        sb2.append(", ");
                    }
                }
                sb2.append('}');
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Runs each rule of primary in ascending key order with one shared l5_2 callback over state.
     * Before each rule, state.c is cloned; when the result is not a g_2 (outcome -1), or its
     * t5_2.h outcome is 2, state.c is replaced by that clone taken before the rule. Rules in
     * secondary then run in key order with no clone taken or restored.
     */
    public final void evaluateRules(e3.b_2 scope, g.f_2 state) {
        l5_2 callback = new l5_2(state);
        Iterator it = ((TreeMap) this.primary).keySet().iterator();
        while (it.hasNext()) {
            b_2 snapshot = ((b_2) state.c).clone();
            n_2 result = ((m_2) ((TreeMap) this.primary).get((Integer) it.next())).a(scope, Collections.singletonList(callback));
            int outcome;
            if (result instanceof g_2) {
                outcome = t5_2.h(result.e());
            } else {
                outcome = -1;
            }
            if (outcome == 2 || outcome == -1) {
                state.c = snapshot;
            }
        }
        Iterator it2 = ((TreeMap) this.secondary).keySet().iterator();
        while (it2.hasNext()) {
            n_2 result = ((m_2) ((TreeMap) this.secondary).get((Integer) it2.next())).a(scope, Collections.singletonList(callback));
            if (result instanceof g_2) {
                t5_2.h(result.e());
            }
        }
    }

    /**
     * Same as logPurchaseEvent, but sets the event through p5.p2_2.l instead of q.
     */
    public final void logPurchaseHistory(p5.e2_2 event) {
        if (event == null) {
            return;
        }
        try {
            p5.i0_2 builder = p5.p2_2.m();
            p5.l2_2 billingContext = (p5.l2_2) this.primary;
            if (billingContext != null) {
                builder.c();
                p5.p2_2.p((p5.p2_2) builder.b, billingContext);
            }
            builder.c();
            p5.p2_2.l((p5.p2_2) builder.b, event);
            ((g.q0_2) this.secondary).f((p5.p2_2) builder.a());
        } catch (Throwable unused) {
            p5.p_2.e("BillingLogger", "Unable to log.");
        }
    }

    /**
     * Returns null at once for the holder built without a context. A SecurityException on the
     * first read triggers one retry with the calling identity cleared, restored in finally even if
     * the retry throws. IllegalStateException, NullPointerException or a SecurityException from
     * the retry is logged and gives null.
     */
    public final String readGservicesValue(String key) {
        if (((Context) this.primary) == null) {
            return null;
        }
        try {
            c3.a_2 reader = new c3.a_2(this, key, 22);
            try {
                return (String) reader.t();
            } catch (SecurityException e) {
                long clearCallingIdentity = Binder.clearCallingIdentity();
                try {
                    return (String) reader.t();
                } finally {
                    Binder.restoreCallingIdentity(clearCallingIdentity);
                }
            }
        } catch (IllegalStateException | SecurityException | NullPointerException e) {
            Log.e("GservicesLoader", "Unable to read GServices for: ".concat(String.valueOf(key)), e);
            return null;
        }
    }

    /**
     * Under the receiverHolder lock, unregisters the receiver kept at receiverHolder.d.secondary
     * only when flag c says it is registered, then clears c; a second stop only logs.
     */
    public final void stopReceiver() {
        y2.b0_2 receiverHolder = (y2.b0_2) this.secondary;
        Context context = (Context) this.primary;
        synchronized (receiverHolder) {
            if (receiverHolder.c) {
                context.unregisterReceiver((y2.b0_2) receiverHolder.d.secondary);
                receiverHolder.c = false;
            } else {
                p5.p_2.e("BillingBroadcastManager", "Receiver is not registered.");
            }
        }
    }

    /**
     * Listens for the two billing actions. Under the same lock as stopReceiver, flag c makes a
     * repeat start do nothing; from API 33 registration goes through v1.a_2.r, and on older
     * releases straight through Context.registerReceiver.
     */
    public final void startReceiver(boolean enabled) {
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        ((Context) this.primary).getApplicationContext().getPackageName();
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        y2.b0_2 receiverHolder = (y2.b0_2) this.secondary;
        Context context = (Context) this.primary;
        synchronized (receiverHolder) {
            if (!receiverHolder.c) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    v1.a_2.r(context, (y2.b0_2) receiverHolder.d.secondary, intentFilter);
                } else {
                    ((Context) receiverHolder.d.primary).getApplicationContext().getPackageName();
                    context.registerReceiver((y2.b0_2) receiverHolder.d.secondary, intentFilter);
                }
                receiverHolder.c = true;
            }
        }
    }

    /**
     * Sets only kind; both slots stay null.
     */
    public ServiceHolder(int kind, int tag) {
        this.kind = kind;
    }

    /**
     * Kind 0 GServices reader: the observer watches i3_2.a and its descendant URIs and stays
     * registered until reset.
     */
    public ServiceHolder(Context context) {
        this.kind = 0;
        this.primary = context;
        this.secondary = new h3_2();
        context.getContentResolver().registerContentObserver(i3_2.a, true, (ContentObserver) this.secondary);
    }

    /**
     * Kind 9 billing logger; billingContext may be null, which the log methods allow.
     */
    public ServiceHolder(Context context, p5.l2_2 billingContext) {
        this.kind = 9;
        this.secondary = new g.q0_2(context);
        this.primary = billingContext;
    }

    /**
     * Kind 10: the y2.b0_2 gets this holder, the listener and owner, and is the lock and flag
     * holder used by startReceiver and stopReceiver.
     */
    public ServiceHolder(Context context, y2.q_2 listener, ServiceHolder owner) {
        this.kind = 10;
        this.primary = context;
        this.secondary = new y2.b0_2(this, listener, owner);
    }

    /**
     * Kind 4: the set compares members by identity, not equals.
     */
    public ServiceHolder(e1.f0 target) {
        this.kind = 4;
        this.primary = Collections.newSetFromMap(new IdentityHashMap<>());
        this.secondary = target;
    }

    public ServiceHolder(pp first, pp second) {
        this.kind = 17;
        this.secondary = first;
        this.primary = second;
    }

    public ServiceHolder(nj1 source) {
        com.google.android.gms.common.GoogleApiAvailabilityLight availability = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance();
        this.kind = 23;
        // Starts with an empty result cache. Misses are answered by GoogleApiAvailabilityLight.
        this.primary = new SparseIntArray();
        this.secondary = availability;
    }

    /**
     * Kind 28: the main-looper Handler is the one launchReviewDialog gives its result receiver;
     * requestReview uses reviewManager.
     */
    public ServiceHolder(h6.d_2 reviewManager) {
        this.kind = 28;
        this.secondary = new Handler(Looper.getMainLooper());
        this.primary = reviewManager;
    }

    /**
     * Kind 22: the list is filled by appendParameter and printed by toString after the target's
     * simple class name.
     */
    public ServiceHolder(Object target, int tag) {
        this.kind = 22;
        m6.a_2.h(target);
        this.secondary = target;
        this.primary = new ArrayList<>();
    }

    /**
     * Takes secondary first and primary second, the reverse of the (kind, primary, secondary)
     * constructor.
     */
    public ServiceHolder(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 7 with both slots null.
     */
    public ServiceHolder(m3 source) {
        this.kind = 7;
    }

    /**
     * Kind 19, the layout reportError expects.
     */
    public ServiceHolder(r4.a_2 adapter, String pawId) {
        this.kind = 19;
        this.secondary = adapter;
        this.primary = pawId;
    }

    public ServiceHolder(s5.e4_2 owner) {
        this.kind = 25;
        this.secondary = owner;
    }

    /**
     * Kind 21; first goes to secondary and second to primary.
     */
    public ServiceHolder(x4.l_2 first, x4.h_2 second) {
        this.kind = 21;
        this.secondary = first;
        this.primary = second;
    }
}
