/*
 * Checks that one CarouselAnimationListener tick writes the animator's value, rounded, into the
 * layout manager's a field and asks the attached RecyclerView for a new layout.
 */
package app.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarouselAnimationListenerTest {

    @Test
    public void updateSetsTheRoundedOffsetAndAsksForALayout() {
        CarouselLayoutManager manager = new CarouselLayoutManager();
        RecyclerView recycler = new RecyclerView(RuntimeEnvironment.getApplication());
        recycler.setLayoutManager(manager);
        // A 100 by 100 measure and layout clear the pending layout request, so the later
        // isLayoutRequested check can pass only because of the listener.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 100, 100);
        assertFalse(recycler.isLayoutRequested());

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 4f);
        // With ValueAnimator's default accelerate-decelerate interpolator, fraction 0.65 maps to
        // about 0.727, so the value is about 2.91 on the 0 to 4 range; the expected 3 is that
        // value rounded.
        animator.setCurrentFraction(0.65f);
        new CarouselAnimationListener(manager, 0).onAnimationUpdate(animator);

        assertEquals(3, manager.a);
        assertTrue(recycler.isLayoutRequested());
    }
}
