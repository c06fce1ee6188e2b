// Stand-in for the metrica RTM plug-in's default Provider implementation.
package reporting;

public final class DefaultProvider {
}
