// Stand-in for the metrica RTM plug-in's exception reporter interface.
package reporting;

public interface ExceptionReporter {
    void reportException(String tag, Throwable exception);
}
