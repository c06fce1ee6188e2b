// Stand-in for an obfuscated component type (DefaultHelper's constructor ignores it).
package app.telemetry;

public interface Component {
}
