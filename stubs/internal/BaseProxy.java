// Stand-in for play-services' BaseProxy binder wrapper.
package internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Only stores the binder, descriptor and kind, whereas play-services' BaseProxy also offers
 * helpers that write the interface token and run binder transactions.
 */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BaseProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
