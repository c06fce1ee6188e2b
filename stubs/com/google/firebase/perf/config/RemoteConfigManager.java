// Stand-in for Firebase Performance's RemoteConfigManager (not served): one shared instance.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static RemoteConfigManager instance;

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }
}
