// Stand-in for androidx ProcessLifecycleOwner (lifecycle-process is not served; its fields are private).
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class AppServices implements LifecycleOwner {
    public static final AppServices instance = new AppServices();
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
