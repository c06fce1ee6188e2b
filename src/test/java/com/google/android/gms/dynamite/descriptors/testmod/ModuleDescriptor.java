package com.google.android.gms.dynamite.descriptors.testmod;

// A bundled module descriptor for the version lookup test.
public class ModuleDescriptor {
    public static final String MODULE_ID = "testmod";
    public static final int MODULE_VERSION = 7;
}
