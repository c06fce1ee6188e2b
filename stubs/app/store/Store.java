// Stand-in for an obfuscated store type held by AppComponents.
package app.store;

public class Store {
}
