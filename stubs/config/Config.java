// Stand-in for the initializer's configuration parameter type.
package config;

public final class Config {
}
