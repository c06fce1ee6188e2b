// Stand-in for the metrica RTM plug-in's default ReporterListener implementation.
package reporting;

public final class DefaultReporterListener {
}
