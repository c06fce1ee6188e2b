// Stand-in for an obfuscated registrar type (DefaultHelper's constructor ignores it).
package app.perf;

public interface Registrar {
}
