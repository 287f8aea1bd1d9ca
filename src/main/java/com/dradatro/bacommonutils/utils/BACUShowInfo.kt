/*
 * Shows a full-width progress dialog that can't be cancelled and closes itself when its countdown
 * ends. The bar fills on one-second ticks. onStart starts the countdown from globalTime and
 * schedules a swap from container1 to container2, and onStop cancels both. Progress and remaining
 * time are saved to instance state and restored in onCreateView, so a recreated dialog resumes
 * instead of restarting.
 */
package com.dradatro.bacommonutils.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.ProgressLayoutBinding
import com.dradatro.babiometricauth.R

class BACUShowInfo : DialogFragment() {

    lateinit var binding : ProgressLayoutBinding
    /**
     * Progress and remaining milliseconds survive stop/start and recreation. onTick keeps
     * globalTime current, so a restart continues from that value.
     */
    var globalProgress = 0
    var globalTime : Long =25000

    private val handler = Handler(Looper.getMainLooper())
    private var timer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.dialog_notifications, container, false)
        // The inflated layout must bind as ProgressLayoutBinding, because a null bind throws here.
        binding = DataBindingUtil.bind<ProgressLayoutBinding>(v)!!

        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The title is removed while the view is still being created, before the dialog's
            // content is set, since requestFeature fails after that point.
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }

        if(savedInstanceState != null) {
            globalProgress = savedInstanceState.getInt(GLOBAL_PROGRESS)
            globalTime = savedInstanceState.getLong(GLOBAL_TIME)
        }
        return v
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(GLOBAL_PROGRESS, globalProgress)
        outState.putLong(GLOBAL_TIME, globalTime)
    }

    companion object {
        const val GLOBAL_PROGRESS = "GLOBAL_PROGRESS"
        const val GLOBAL_TIME = "GLOBAL_TIME"
    }

    override fun onStart() {
        super.onStart()

        isCancelable = false

        val dialog = this.dialog
        if (dialog != null) {
            val width = (resources.getDisplayMetrics().widthPixels * 1)

            dialog.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // Fires 12 seconds after every onStart, regardless of saved progress, and slides
        // container1 out and container2 in. Animation failures are only logged, and the visibility
        // change still happens.
        handler.postDelayed({

            try {
                val slide: Animation =
                    AnimationUtils.loadAnimation(context, R.anim.right_out)
                binding.container1.startAnimation(slide)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            this.binding.container1.visibility = View.GONE

            try {
                val slide: Animation =
                    AnimationUtils.loadAnimation(context, R.anim.right_in)
                binding.container2.startAnimation(slide)
            } catch (e:  java.lang.Exception) {
                e.printStackTrace()
            }
            this.binding.container2.visibility = View.VISIBLE
        }, 12000)

        binding.barProgress.progress = globalProgress
        // Ticks every second from the remaining time and adds 4 per tick. Starting from 25000 ms
        // gives about 25 ticks, which brings progress close to 100.
        timer = object : CountDownTimer(globalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                globalTime = millisUntilFinished
                globalProgress += 4
                binding.barProgress.progress = globalProgress
            }

            // Resets both fields so the next showing starts fresh from 25000 ms.
            override fun onFinish() {
                dialog!!.dismiss()
                globalProgress = 0
                globalTime =25000
            }
        }.start()
    }

    override fun onStop() {
        // Clearing pending callbacks and the timer stops them from touching the binding or dialog
        // while stopped.
        handler.removeCallbacksAndMessages(null)
        timer?.cancel()
        timer = null
        super.onStop()
    }
}
