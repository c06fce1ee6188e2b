// Stand-in for the metrica RTM client's reporter descriptor (API key and log flag).
package com.yandex.metrica.rtm.client;

public class ReporterDescriptor {
    public final String apiKey;
    public final boolean logEnabled;

    public ReporterDescriptor(String apiKey, boolean logEnabled) {
        this.apiKey = apiKey;
        this.logEnabled = logEnabled;
    }
}
