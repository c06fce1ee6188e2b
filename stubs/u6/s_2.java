// Stand-in for firebase-components' ComponentContainer (get, setOf, getProvider renamed to a, b, c).
package u6;

import com.google.firebase.inject.Provider;

import java.util.Set;

public interface s_2 {
    <T> T a(Class<T> cls);

    <T> Set<T> b(Class<T> cls);

    <T> Provider<T> c(Class<T> cls);
}
