/*
 * Checks that CastHelper.throwClassCast throws a ClassCastException carrying a null message.
 */
package util;

import static org.junit.Assert.*;

import org.junit.Test;

public class CastHelperTest {
    @Test
    public void throwClassCastHasNoMessage() {
        assertNull(assertThrows(ClassCastException.class, () -> CastHelper.throwClassCast("x")).getMessage());
    }
}
