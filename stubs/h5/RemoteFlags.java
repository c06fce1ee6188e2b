// Stand-in for the Google Mobile Ads flag registry: puts each flag's default into the provider.
package h5;

import android.content.Context;

import k4.FlagProvider;

public final class RemoteFlags {
    public static final FlagKey customTabsOptOut = new FlagKey("custom_tabs_opt_out", Boolean.FALSE);
    public static final FlagKey browserExtras = new FlagKey("browser_extras", Boolean.FALSE);

    public static void initialize(Context context) {
        FlagProvider.instance.values.putIfAbsent(customTabsOptOut, customTabsOptOut.defaultValue);
        FlagProvider.instance.values.putIfAbsent(browserExtras, browserExtras.defaultValue);
    }
}
