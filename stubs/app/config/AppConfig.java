// Stand-in for an obfuscated configuration type held by AppComponents.
package app.config;

public class AppConfig {
}
