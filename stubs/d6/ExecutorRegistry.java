// Stand-in for an obfuscated executor registry: keeps each executor registered with it.
package d6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ExecutorRegistry {
    public static final List<ExecutorService> registered = Collections.synchronizedList(new ArrayList<>());

    public static void register(ExecutorService service) {
        registered.add(service);
    }
}
