// Stand-in for the metrica RTM plug-in's reporter sender port interface.
package reporting;

public interface ReporterSenderPort {
}
