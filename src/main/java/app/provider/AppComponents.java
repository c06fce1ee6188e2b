/*
 * Holds the config, store and two components in final public fields, set once by the constructor
 * and read directly by other classes.
 */
package app.provider;

import app.component.Component;

import app.config.AppConfig;

import app.store.Store;

public final class AppComponents {
  public final AppConfig config;
  public final Store store;
  public final Component primary;
  public final Component secondary;

  public AppComponents(AppConfig config, Store store, Component primary, Component secondary) {
    this.config = config;
    this.store = store;
    this.primary = primary;
    this.secondary = secondary;
  }
}
