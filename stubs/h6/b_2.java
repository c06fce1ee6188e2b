// Stand-in for Play In-App Review's result receiver (obfuscated name): any result ends the flow
// successfully.
package h6;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class b_2 extends ResultReceiver {
    private final l8.c_2 completion;

    public b_2(Handler h, l8.c_2 completion) {
        super(h);
        this.completion = completion;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completion.b.trySetResult(null);
    }
}
