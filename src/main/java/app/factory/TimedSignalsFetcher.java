/*
 * Returns a signal-generation future: it takes a lu0 client from the first provider, builds the
 * same j4.c_2 task that SignalsFactory.c() creates, attaches it with u() to the GENERATE_SIGNALS
 * step started by client.b() with the request from the v50, then applies y() and j().
 */
package app.factory;

import h5.dv;
import h5.gh1;
import h5.gn0;
import h5.lu0;
import h5.mh1;
import h5.nj;
import h5.ot;
import h5.ou0;
import h5.ph0;
import h5.pu0;
import h5.v50;
import h5.xs0;
import h5.xw;
import h5.yw;

import java.util.concurrent.TimeUnit;

public final class TimedSignalsFetcher implements gh1 {
    public final mh1 executorProvider;
    public final mh1 signalsProvider;
    public final mh1 configProvider;
  
    public TimedSignalsFetcher(mh1 executorProvider, mh1 signalsProvider, v50 configProvider) {
      this.executorProvider = executorProvider;
      this.signalsProvider = signalsProvider;
      this.configProvider = configProvider;
    }
  
    @Override
    public final Object c() {
      lu0 client = (pu0) this.executorProvider.c();
      // signalsProvider must actually be a SignalsFactory; its c() is not called, only its
      // tokenProvider is read, and that must be a ph0.
      SignalsFactory signalsFactory = (SignalsFactory) this.signalsProvider;
      xw dispatcher = yw.a;
      xs0.B(dispatcher);
      ot producer = ((ph0) signalsFactory.tokenProvider).c();
      j4.c_2 signalTask = new j4.c_2(1, dispatcher, producer);
      dv request = ((v50) this.configProvider).c();
      gn0 future = client.b(request.q(), ou0.GENERATE_SIGNALS).u(signalTask);
      // Timeout in seconds comes from the remote flag nj.a4.
      return future.y(((Integer) k4.o_2.d.c.a(nj.a4)).intValue(), TimeUnit.SECONDS).j();
    }
}
