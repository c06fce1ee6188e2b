/*
 * Supplies objects on demand through the javax.inject Provider interface and chooses what to
 * return by the integer kind fixed at construction. AppComponents is consulted only for the
 * secondary component. Every object is passed to Analytics.register before it is returned.
 */
package app.provider;

import analytics.Analytics;

import app.component.Component;

import app.defaults.Defaults;

import javax.inject.Provider;

public final class ComponentProvider implements Provider {
  public final int kind;
  public final AppComponents components;

  public ComponentProvider(AppComponents components, int kind) {
    this.kind = kind;
    this.components = components;
  }

  // Kind 0 supplies the shared defaults, any other kind the secondary component.
  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          Defaults defaults = Defaults.instance();
          // Registration runs on every call to get, not once per object, so repeated calls
          // register the same object again.
          Analytics.register(defaults);
          return defaults;
        }
      default:
        {
          Component secondary = components.secondary;
          Analytics.register(secondary);
          return secondary;
        }
    }
  }
}
