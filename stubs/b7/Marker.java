// Stand-in for an obfuscated marker interface.
package b7;

public interface Marker {
}
