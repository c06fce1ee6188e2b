/*
 * Shows a loading dialog whose look depends on mode: 0 picks a progress layout with a looping
 * robot animation, and any other value picks a voice layout with a looping sound animation. Both
 * branches set the content view before looking up its views and make the window background
 * transparent.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.app.ai.question.R

class LoadingDialog(activity: Activity, val mode: Int) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        when(mode){
            0 -> {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.dialog_loading_progress)
                // Back presses and outside taps cannot close it, so the caller must dismiss it.
                setCancelable(false)

                val lavLoading = findViewById<LottieAnimationView>(R.id.lavProgress)
                lavLoading.setAnimation("robot_loading.json")
                lavLoading.loop(true)
                lavLoading.playAnimation()

                // Clearing the window background leaves only the layout's own shape visible.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            else -> {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.dialog_loading_voice)
                setCancelable(false)

                val lavLoading = findViewById<LottieAnimationView>(R.id.lavVoice)
                val txtVoice = findViewById<TextView>(R.id.txtVoiceText)
                lavLoading.setAnimation("loading_sound.json")
                lavLoading.loop(true)
                lavLoading.playAnimation()
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
}
