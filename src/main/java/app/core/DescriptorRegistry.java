/*
 * Assembles a two-entry array of message-info factories and wraps it in one m5, stored as factory.
 * Slot 0 is fixed. Slot 1 is the protobuf DescriptorMessageInfoFactory singleton obtained by
 * reflection, or the shared fallbackFactory when any step of that lookup or cast throws.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class DescriptorRegistry {
    public static final k5_2 fallbackFactory = new k5_2();
    public final m5 factory;

    public DescriptorRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        s5_2[] descriptorMessageInfoFactories = new s5_2[2];
        descriptorMessageInfoFactories[0] = r4_2.a;
        s5_2 result;
        try {
            // getInstance is called as a static method, so the receiver passed to invoke is null.
            result = (s5_2) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            // Used when the descriptor-based factory is not available.
            result = fallbackFactory;
        }
        descriptorMessageInfoFactories[1] = result;
        m5 messageInfoFactory = new m5(descriptorMessageInfoFactories);
        Charset charset = a5_2.a;
        this.factory = messageInfoFactory;
    }
}
