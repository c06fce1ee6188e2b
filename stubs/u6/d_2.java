// Stand-in for firebase-components' ComponentFactory (create renamed to e).
package u6;

public interface d_2 {
    Object e(s_2 container);
}
