// Stand-in for the metrica RTM client's data sender; it keeps its inputs and sends nothing.
package com.yandex.metrica.rtm.client;

public class DataSender {
    public final Object listener;
    public final ReporterDescriptor descriptor;

    public DataSender(Object listener, ReporterDescriptor descriptor) {
        this.listener = listener;
        this.descriptor = descriptor;
    }
}
