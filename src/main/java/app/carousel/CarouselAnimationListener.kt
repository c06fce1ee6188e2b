package app.carousel

import android.animation.ValueAnimator
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager
import va.y_2

class CarouselAnimationListener(val manager: CarouselLayoutManager, showTop: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other type
        // makes this cast throw ClassCastException.
        val value = animation.animatedValue as Float
        val valueAtMultiple = y_2.w(value)

        with(manager) {
            a = valueAtMultiple
            // The recycler is never initialized, so each update ends here.
            throw UninitializedPropertyAccessException("lateinit property recycler has not been initialized")
        }

    }

}
