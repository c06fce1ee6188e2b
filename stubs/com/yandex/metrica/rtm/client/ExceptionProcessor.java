// Stand-in for the metrica RTM client's exception processor; it reports to nothing.
package com.yandex.metrica.rtm.client;

import android.content.Context;

public class ExceptionProcessor {
    public final Context context;
    public final Object provider;

    public ExceptionProcessor(Context context, Object provider) {
        this.context = context;
        this.provider = provider;
    }

    public void onException(String tag, Throwable exception) {
        if (exception == null) throw new IllegalArgumentException("exception is null");
    }
}
