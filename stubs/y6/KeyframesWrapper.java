// Stand-in for Lottie's keyframes wrapper interface (private in Lottie).
package y6;

import com.airbnb.lottie.value.Keyframe;

public interface KeyframesWrapper {
    boolean isEmpty();

    boolean hasValueChanged(float progress);

    Keyframe getCurrent();

    boolean isCachedAt(float progress);

    float getStartProgress();

    float getEndProgress();
}
