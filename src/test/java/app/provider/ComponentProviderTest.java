/*
 * Checks that ComponentProvider kind 1 returns the fourth AppComponents entry and fails with
 * NullPointerException when it is null, while kind 0 returns Defaults.instance() and ignores its
 * argument.
 */
package app.provider;

import static org.junit.Assert.*;

import app.component.Component;
import app.defaults.Defaults;
import org.junit.Test;

public class ComponentProviderTest {
    @Test
    public void getHandsOutByKind() {
        Component sec = new Component() {};
        assertSame(sec, new ComponentProvider(new AppComponents(null, null, null, sec), 1).get());
        assertSame(Defaults.instance(), new ComponentProvider(null, 0).get());
        assertThrows(NullPointerException.class, () -> new ComponentProvider(new AppComponents(null, null, null, null), 1).get());
    }
}
