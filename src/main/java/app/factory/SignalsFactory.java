/*
 * Each c() call creates a new j4.c_2 with first argument 1, the shared dispatcher yw.a and a
 * producer taken from the ph0 given at construction.
 */
package app.factory;

import h5.gh1;
import h5.mh1;
import h5.ot;
import h5.ph0;
import h5.xs0;
import h5.xw;
import h5.yw;

public final class SignalsFactory implements gh1 {

    public final mh1 tokenProvider;
    public SignalsFactory(ph0 producerSource) {
        this.tokenProvider = producerSource;
    }

    @Override
    public final Object c() {
        xw dispatcher = yw.a;
        xs0.B(dispatcher);
        ot producer = ((ph0) this.tokenProvider).c();
        return new j4.c_2(1, dispatcher, producer);
    }
}
