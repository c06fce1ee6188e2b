/*
 * A helper that implements many unrelated interfaces, with the kind field choosing how supply, get
 * and resolve behave; many of the other interface methods return fixed values or do nothing.
 * launchFromData turns IntentData into a VIEW intent, or uses a ready-made intent, and passes it
 * to launchIntent. launchIntent starts the intent through IntentHelper and reports the outcome to
 * optional callbacks. resolve compares local and remote version numbers taken from a StatusQueries
 * and records a selection of -1, 0 or 1. Other methods create ViewModels by reflection and
 * framework SQLite open helpers, and log failed Crashlytics settings fetches.
 */
package app.perf;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import a4.CountedValue;

import app.telemetry.Component;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import b7.Marker;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import d2.PoolWrapper;

import d6.ExecutorRegistry;
import d6.LazyValue;
import d6.NamedThreadFactories;

import app.status.StatusInfo;
import app.status.StatusQueries;
import app.status.StatusResolver;
import app.status.StatusSource;

import g6.LogFileStore;

import h5.FlagKey;
import h5.RemoteFlags;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import k4.FlagProvider;

import l4.IntentData;
import l4.LaunchCallback;
import l4.LaunchResultCallback;

import m2.ValueSupplier;

import m4.IntentHelper;
import m4.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import u0.ServiceProvider;

import u3.AnalyticsEventLogger;

import com.airbnb.lottie.value.Keyframe;

import y3.Defaults;

import y6.KeyframesWrapper;

public class DefaultHelper implements ServiceProvider, ViewModelProvider.Factory, SupportSQLiteOpenHelper.Factory, ValueSupplier, AnalyticsEventLogger, StatusQueries, StatusResolver, LogFileStore, Continuation, KeyframesWrapper, Marker {
    /**
     * Created lazily by PerfLogger's constructor as kind 0, under the DefaultHelper class lock.
     */
    public static DefaultHelper sharedInstance;
    public static DefaultHelper secondaryInstance;
    // Selects which behaviour the shared methods follow.
    public int kind;

    /**
     * kind 5 falls into the default branch of supply, get and resolve.
     */
    public DefaultHelper() {
        this.kind = 5;
    }

    // A result code of 5 from the helper means the URI was opened.
    public static final boolean launchIntent(Context context, Intent intent, LaunchCallback callback, LaunchResultCallback resultCallback, boolean byUri) {
        // On the URI path, onLaunch fires whenever openUri returns without throwing, whatever code
        // it returns. A missing handler maps to code 6, and resultCallback receives the raw code
        // through onResultCode.
        if (byUri) {
            Uri data = intent.getData();
            int code;
            try {
                code = IntentHelper.openUri(context, data);
                if (callback != null) {
                    callback.onLaunch();
                }
            } catch (ActivityNotFoundException e) {
                Logger.warn(e.getMessage());
                code = 6;
            }
            if (resultCallback != null) {
                resultCallback.onResultCode(code);
            }
            return code == 5;
        }
        // On the direct path, success calls onLaunch and then onResult(true). Failure skips
        // onLaunch and calls onResult(false).
        try {
            Logger.debug("Launching an intent: " + intent.toURI());
            IntentHelper.startActivity(context, intent);
            if (callback != null) {
                callback.onLaunch();
            }
            if (resultCallback != null) {
                resultCallback.onResult(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.warn(e.getMessage());
            if (resultCallback != null) {
                resultCallback.onResult(false);
            }
            return false;
        }
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static final boolean launchFromData(Context context, IntentData intentData, LaunchCallback callback, LaunchResultCallback resultCallback) {
        int flags = 0;
        String message;
        // Missing data is logged and reported as false, and no callback is called.
        if (intentData == null) {
            message = "No intent data for launcher overlay.";
        } else {
            // Flags are initialised here so that the flag reads further down see loaded values.
            RemoteFlags.initialize(context);
            boolean byUri = intentData.launchByUri;
            Intent prepared = intentData.intent;
            // A prepared intent is launched as it is. The URL, type, package, component and flag
            // fields are then ignored.
            if (prepared != null) {
                return launchIntent(context, prepared, callback, resultCallback, byUri);
            }
            Intent intent = new Intent();
            String url = intentData.url;
            if (!TextUtils.isEmpty(url)) {
                String mimeType = intentData.mimeType;
                boolean empty = TextUtils.isEmpty(mimeType);
                Uri uri = Uri.parse(url);
                // setDataAndType is used because Intent.setData clears any type already set, so
                // setting data and type one after the other would lose one of them.
                if (!empty) {
                    intent.setDataAndType(uri, mimeType);
                } else {
                    intent.setData(uri);
                }
                intent.setAction("android.intent.action.VIEW");
                String packageName = intentData.packageName;
                if (!TextUtils.isEmpty(packageName)) {
                    intent.setPackage(packageName);
                }
                String componentName = intentData.componentName;
                if (!TextUtils.isEmpty(componentName)) {
                    // With a split limit of 2, "pkg/Cls" gives package "pkg" and class "Cls", and
                    // any further slashes stay in the class part. A name with no slash is logged
                    // and the method returns false without launching.
                    String[] parts = componentName.split("/", 2);
                    if (parts.length < 2) {
                        message = "Could not parse component name from open GMSG: ".concat(componentName);
                        Logger.warn(message);
                        return false;
                    }
                    intent.setClassName(parts[0], parts[1]);
                }
                String flagText = intentData.flags;
                if (!TextUtils.isEmpty(flagText)) {
                    // Flag text that does not parse leaves flags at 0, so addFlags adds nothing.
                    try {
                        flags = Integer.parseInt(flagText);
                    } catch (NumberFormatException e) {
                        Logger.warn("Could not parse intent flags.");
                    }
                    intent.addFlags(flags);
                }
                FlagKey optOutKey = RemoteFlags.customTabsOptOut;
                FlagProvider provider = FlagProvider.instance;
                // The user opt-out takes precedence, and browser extras are applied only when it
                // is off. Each flag value read here must be a non-null Boolean, or unboxing
                // throws.
                if ((Boolean) provider.values.get(optOutKey)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
                } else {
                    FlagKey extrasKey = RemoteFlags.browserExtras;
                    if ((Boolean) provider.values.get(extrasKey)) {
                        IntentHelper.applyBrowserExtras(context, intent);
                    }
                }
                return launchIntent(context, intent, callback, resultCallback, byUri);
            }
            message = "Open GMSG did not contain a URL.";
        }
        Logger.warn(message);
        return false;
    }

    @Override
    public final Object supply() {
        // kind 25 returns a new LazyValue. Any other kind creates a new single-thread executor on
        // every call and registers it with ExecutorRegistry.
        switch (this.kind) {
            case 25:
                return new LazyValue();
            default: {
                ExecutorService service = Executors.newSingleThreadExecutor(NamedThreadFactories.defaultFactory);
                ExecutorRegistry.register(service);
                return service;
            }
        }
    }

    @Override
    public ViewModel create(Class cls) {
        try {
            // cls needs an accessible no-argument constructor and must produce a ViewModel.
            // Reflection failures are rethrown as unchecked exceptions.
            return (ViewModel) cls.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }

    @Override
    public final void clear() {
    }

    @Override
    public final String readAll() {
        return null;
    }

    /**
     * Together with getStartProgress 0 and isEmpty true, this describes an empty keyframe range
     * over 0 to 1.
     */
    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final StatusInfo resolve(Context context, String id, StatusQueries queries) {
        int kind = this.kind;
        int i = 0;
        switch (kind) {
            // Returns -1 as soon as the local version is nonzero, without querying the remote
            // version, so remoteVersion is left as StatusInfo sets it. If both versions are 0,
            // selection is not assigned here.
            case 19: {
                StatusInfo info = new StatusInfo();
                if ((info.localVersion = queries.getLocalVersion(context, id)) != 0) {
                    info.selection = -1;
                } else if ((info.remoteVersion = queries.getRemoteVersion(context, id, true)) != 0) {
                    info.selection = 1;
                }
                return info;
            }
            // Both versions are read. Both 0 gives selection 0; otherwise a tie favours local. For
            // example, local 3 and remote 3 give -1, and local 0 and remote 2 give 1.
            case 20: {
                StatusInfo info = new StatusInfo();
                info.localVersion = queries.getLocalVersion(context, id);
                int remote = queries.getRemoteVersion(context, id, true);
                info.remoteVersion = remote;
                int local = info.localVersion;
                if (local == 0) {
                    if (remote == 0) {
                        info.selection = 0;
                        return info;
                    }
                } else {
                    i = local;
                }
                if (i >= remote) {
                    info.selection = -1;
                } else {
                    info.selection = 1;
                }
                return info;
            }
            // The same reads as kind 20, but a tie favours remote. Local 3 and remote 3 give 1,
            // and local 4 and remote 2 give -1.
            default: {
                StatusInfo info = new StatusInfo();
                info.localVersion = queries.getLocalVersion(context, id);
                int remote = queries.getRemoteVersion(context, id, true);
                info.remoteVersion = remote;
                int local = info.localVersion;
                if (local == 0) {
                    if (remote == 0) {
                        info.selection = 0;
                        return info;
                    }
                } else {
                    i = local;
                }
                if (remote >= i) {
                    info.selection = 1;
                } else {
                    info.selection = -1;
                }
                return info;
            }
        }
    }

    @Override
    public final int getLocalVersion(Context context, String id) {
        return StatusSource.getLocalVersion(context, id);
    }

    @Override
    public final Object get() {
        // Kind 10 builds a new PoolWrapper around a new single-thread executor on every call. Kind
        // 11 returns the shared Defaults.instance, and any other kind returns a new
        // CountedValue(1).
        switch (this.kind) {
            case 10:
                return new PoolWrapper(1, Executors.newSingleThreadExecutor());
            case 11:
                return Defaults.instance;
            default:
                return new CountedValue(1);
        }
    }

    @Override
    public final boolean hasValueChanged(float progress) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final float getStartProgress() {
        return 0.0f;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Keyframe getCurrent() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final boolean isCachedAt(float progress) {
        return false;
    }

    @Override
    public final void write(long time, String message) {
    }

    /**
     * Copies the configuration's context, name, callback and no-backup setting into a framework
     * helper. kind plays no part here.
     */
    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory);
    }

    @Override
    public final int getRemoteVersion(Context context, String id, boolean forceStaging) {
        return StatusSource.getRemoteVersion(context, id, forceStaging);
    }

    public void onActivityStarted(Activity activity) {
    }

    public SparseIntArray[] getSparseArrays() {
        return null;
    }

    public boolean onActivityConfigChanged(Activity activity, Configuration configuration) {
        return false;
    }

    public void onContextAttached(Context context) {
    }

    /**
     * Always 1001, regardless of its inputs.
     */
    public int getTelephonyErrorCode(Context context, TelephonyManager telephonyManager) {
        return 1001;
    }

    /**
     * Used as a Task continuation. A failed settings fetch is logged with its exception, and the
     * result is null either way.
     */
    @Override
    public final Object then(Task task) {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    public int getAudioMode(AudioManager audioManager) {
        return 0;
    }

    public void onActivityResumed(Activity activity) {
    }

    public int getNetworkType2(Context context) {
        // On recent Android versions this call needs phone-state permission.
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    public DefaultHelper(int kind) {
        this.kind = kind;
    }

    /**
     * The second int is ignored.
     */
    public DefaultHelper(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * The bundle is dropped. At most a debug line is written, and only when debug logging is
     * enabled for the Crashlytics tag.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * The component is not read, and the helper is always kind 6.
     */
    public DefaultHelper(Component component) {
        this(6);
    }

    /**
     * The registrar is not read, and the helper is always kind 29.
     */
    public DefaultHelper(Registrar registrar) {
        this(29);
    }

    /**
     * The values are read only to check that they are present and numeric: a missing or
     * non-numeric key throws JSONException, and the results are discarded. Kind 9 requires the two
     * preorder keys, and any other kind requires percentageDiscount.
     */
    public DefaultHelper(JSONObject offer, int kind) throws JSONException {
        this.kind = kind;
        if (kind != 9) {
            offer.getInt("percentageDiscount");
        } else {
            offer.getLong("preorderReleaseTimeMillis");
            offer.getLong("preorderPresaleEndTimeMillis");
        }
    }
}
