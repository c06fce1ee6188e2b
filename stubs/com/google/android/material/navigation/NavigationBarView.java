// Stand-in for Material's NavigationBarView (added in material 1.4; the build pins 1.2.1): only its listener type is used.
package com.google.android.material.navigation;

import android.view.MenuItem;

public class NavigationBarView {
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
