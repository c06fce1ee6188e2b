// Stand-in for Lottie's keyframes wrapper interface (private in Lottie).
package y6;

import w2.Snapshot;

public interface Hook {
    boolean isEmpty();

    boolean hasValueChanged(float progress);

    Snapshot getCurrent();

    boolean isCachedAt(float progress);

    float getStartProgress();

    float getEndProgress();
}
