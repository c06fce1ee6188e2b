// Stand-in for an obfuscated dependency-graph component type.
package app.component;

public interface Component {
}
