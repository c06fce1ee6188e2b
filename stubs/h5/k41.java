// Stand-in for Google Mobile Ads' obfuscated ad loader (not served).
package h5;

import android.content.Context;

public class k41 {
    public final Context context;
    public final String adType;

    public k41(Context context, String adType) {
        this.context = context;
        this.adType = adType;
    }
}
