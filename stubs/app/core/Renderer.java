// Stand-in for an obfuscated ad-render callback.
package app.core;

public interface Renderer {
    String render(long time);
}
