// Stand-in for the metrica RTM plug-in's default SenderListener implementation.
package reporting;

public final class DefaultSenderListener {
}
