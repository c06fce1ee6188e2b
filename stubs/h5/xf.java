// Stand-in for the Google Mobile Ads AppOpenAd implementation (not served): shows and closes at once.
package h5;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import appopen.AppOpenAdCallback;

public final class xf {
    public Remote a = new Remote();
    public final Presentation b = new Presentation();

    public static final class Presentation {
        public AppOpenAdCallback a;
    }

    public static class Remote {
        public void j1(IObjectWrapper activity, Presentation presentation) throws RemoteException {
            AppOpenAdCallback callback = presentation.a;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        }
    }
}
