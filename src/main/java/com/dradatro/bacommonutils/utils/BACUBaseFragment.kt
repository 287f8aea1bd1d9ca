/*
 * Abstract base fragment that inflates getLayout in onCreateView and runs its subclass hooks in a
 * fixed order: initDependency, then initBinding, setupUI and initView on the inflated view. When
 * the host activity implements BACUBackHandler it registers itself there, and the keyboard,
 * progress and Lottie helpers all forward to that handler.
 */
package com.dradatro.bacommonutils.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.dradatro.bacommonutils.customui.TextInputEditTextCustom
import com.dradatro.bacommonutils.utils.edittext.OtpEditText
import com.google.android.material.textfield.TextInputEditText

@Keep
abstract class BACUBaseFragment : Fragment() {
    abstract fun initDependency(savedInstanceState: Bundle?)
    abstract fun initBinding(view:View)
    abstract fun initView(view: View)
    abstract fun getLayout(): Int

    @get:JvmName("backHandler")
    lateinit var backHandler:BACUBackHandler

    fun getBackHandler(): BACUBackHandler = backHandler
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view=super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false because the fragment manager attaches the returned
        // view.
        val mainView=inflater.inflate(getLayout(),container,false)
        initDependency(savedInstanceState)
        if(activity is BACUBackHandler){
            backHandler= activity as BACUBackHandler
            // Registers this fragment so the activity's onBackPressed notifies it.
            backHandler.setFragment(this)
        }
        initBinding(mainView)
        setupUI(mainView)
        initView(mainView)
       return mainView
    }

    /**
     * Same touch-to-hide recursion as the activity's setupUI, also skipping OtpEditText.
     */
    open fun setupUI(view: View) {
        if (view !is EditText && view !is TextInputEditText && view !is TextInputEditTextCustom && view !is OtpEditText) {
            view.setOnTouchListener { _, _ ->
                hideSoftKeyboard()
                false
            }
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView: View = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    fun hideKeyboard(){
        backHandler.hideKeyBoard()
    }

    fun showProgressBarCustom(message: String?, isCancelable: Boolean){
        backHandler.showProgressBarCustom(message,isCancelable)
    }

    fun hideProgressBarCustom(){
        backHandler.hideProgressBarCustom()
    }

    fun showLottie(
        lottie: LottieAnimationView,
        containerPersonality: View,
        containerParent: View,
        show: Boolean){
        backHandler.showLottie(lottie, containerPersonality, containerParent, show)
    }

    interface BACUBackFragment{
        fun onBackPress()
    }

    private var listenerBackPress:BACUBackFragment?=null
    /**
     * Always returns false, after notifying the listener if one is set.
     */
    fun onFragmentBackPressed():Boolean{
        listenerBackPress?.onBackPress()
        return false
    }
    fun setBACUBackFragment(listenerBackPress:BACUBackFragment){
        this.listenerBackPress=listenerBackPress
    }
}
