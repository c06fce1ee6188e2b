// Stand-in for androidx ActionBarDrawerToggle.Delegate (renamed in the build).
package drawer;

import android.graphics.drawable.Drawable;

public interface ToggleDelegate {
    boolean isNavigationVisible();

    void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);
}
