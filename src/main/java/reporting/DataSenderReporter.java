/*
 * Implements the reporter sender port by building a data sender when constructed, from the
 * caller's API key and log flag.
 */
package reporting;

import androidx.annotation.NonNull;

import com.yandex.metrica.rtm.client.DataSender;
import com.yandex.metrica.rtm.client.ReporterDescriptor;

public final class DataSenderReporter implements ReporterSenderPort {

    public DataSenderReporter(final @NonNull String reporterApiKey, boolean reporterLogEnabled) {
        // The descriptor pairs the key with the logging switch, and the default sender listener
        // receives the sender's callbacks.
        new DataSender(
                new DefaultSenderListener(),
                new ReporterDescriptor(
                        reporterApiKey,
                        reporterLogEnabled));
    }
}
