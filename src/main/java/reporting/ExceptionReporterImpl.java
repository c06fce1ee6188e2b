/*
 * Hands a tagged exception to an exception processor created once from the context and a default
 * provider.
 */
package reporting;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.metrica.rtm.client.ExceptionProcessor;

public final class ExceptionReporterImpl implements ExceptionReporter {

    @NonNull
    public final ExceptionProcessor processor;

    public ExceptionReporterImpl(final @NonNull Context context) {
        this.processor = new ExceptionProcessor(context, new DefaultProvider());
    }

    @Override
    public final void reportException(@NonNull String tag, @NonNull Throwable exception) {
        // Failures inside the processor are swallowed, so reporting an exception cannot raise
        // another one.
        try {
            processor.onException(tag, exception);
        } catch (Throwable th) {}
    }
}
