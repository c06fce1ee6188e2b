/*
 * Each animation frame rounds the animator's float value to the nearest whole number, sets it on
 * the carousel layout manager and asks for a new layout.
 */
package app.carousel

import android.animation.ValueAnimator
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager
import kotlin.math.roundToInt

class CarouselAnimationListener(val manager: CarouselLayoutManager, showTop: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast only holds for a float animator, such as one built with ofFloat.
        val value = animation.animatedValue as Float
        val valueAtMultiple = value.roundToInt()

        with(manager) {
            a = valueAtMultiple
            requestLayout()
        }

    }

}
