/*
 * Builds a screen that collects a phone number. It reads a TypificationModel, a disclaimer and a
 * type from the fragment arguments, shows the description and a collapsible disclaimer, and checks
 * the typed number when Continue is pressed. The check result is posted as a Result to the
 * presenter's phoneLiveData, and the AddPhoneObserver attached in initView receives it.
 * initBinding must set mBinding before initView runs, or the lateinit access throws. The expanded
 * flag is the only state shared between clicks and drives the disclaimer toggle.
 */
package com.dradatro.baclarificationmodule.addphone.ui

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.animation.AnimationUtils
import addphone.data.AddPhonePresenter
import addphone.ui.AddPhoneObserver
import app.clarification.binding.FormActionsAltBinding as BaclFragmentAddPhoneBinding
import clarification.model.TypificationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import app.config.Result2 as Result
import kotlinx.coroutines.launch
import app.coroutines.CoroutineScopes

class BACLAddPhoneFragment : BACUBaseFragment() {

    /**
     * Set in initBinding and read by every click handler, so it must be bound before initView.
     */
    lateinit var mBinding: BaclFragmentAddPhoneBinding

    lateinit var data: TypificationModel
    lateinit var disclaimer: String
    lateinit var type: String
    /**
     * Tracks whether the full disclaimer is showing; it flips on each tap of imageView5.
     */
    private var expanded = false

    var listener: BACLAddPhoneFragmentListener? = null

    private val viewModel = AddPhonePresenter()

    override fun getLayout(): Int = R.layout.bacl_fragment_add_phone

    override fun initBinding(view: View) {
        mBinding = BaclFragmentAddPhoneBinding.bind(view)
    }

    override fun initDependency(bundle: Bundle?) {

    }

    override fun initView(view: View) {
        // All setup, including the observer and the click handlers, runs only when arguments
        // exist; with null arguments the screen stays unwired.
        arguments?.let { bundle ->
            viewModel.phoneLiveData.observe(this@BACLAddPhoneFragment, AddPhoneObserver<Any>(this@BACLAddPhoneFragment))

            // The !! throws a NullPointerException if the bundle lacks CLARIFICATION_DATA.
            data = bundle.getParcelable("CLARIFICATION_DATA")!!
            disclaimer = bundle.getString("DISCLAIMER","")
            type = bundle.getString("TYPE", "")

            mBinding.run {
                // Sets the bar to 20 and then moves it to 40.
                tool.progressView.progress(20.0f)
                tool.progressView.moveNewProgress(40.0f)

                include.run {
                    imageView2.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            activity?.onBackPressed()
                        }
                    })
                    tool.imageView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            activity?.finish()
                        }
                    })
                    clarificationDescription.text = data.description
                    // Disclaimers longer than 20 characters get a 20-character preview plus an
                    // expand toggle; for example, a 25-character text shows its first 20
                    // characters followed by "...".
                    if (disclaimer.isNotEmpty() && disclaimer.length > 20){
                        textView4.text = disclaimer.substring(0,20)+"..."
                        tvDisclaimer.text = disclaimer
                        imageView5.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                val fullDisclaimer = mBinding.include.tvDisclaimer
                                // Animates the visibility changes below within rootLayout.
                                TransitionManager.beginDelayedTransition(mBinding.include.rootLayout)
                                expanded = !expanded
                                if (expanded) {
                                    // INVISIBLE keeps the preview's space while the full text
                                    // shows, whereas GONE on the full text removes its space when
                                    // collapsed.
                                    textView4.visibility = View.INVISIBLE
                                    fullDisclaimer.visibility = View.VISIBLE
                                } else {
                                    textView4.visibility = View.VISIBLE
                                    fullDisclaimer.visibility = View.GONE
                                }
                                imageView5.setImageResource(if (expanded) R.drawable.bacl_ic_row_expnadible_back else R.drawable.bacl_ic_row_expandible)
                            }
                        })
                    } else {
                        // Texts of 20 characters or fewer show in full, and the toggle icon is
                        // hidden.
                        textView4.text = disclaimer
                        imageView5.visibility = View.GONE
                    }
                }

                snackAlert.icon.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val info = mBinding.snackAlert.root
                        info.visibility = View.GONE

                        val animLoader = AnimationUtils.loadAnimation(
                            (requireContext()),
                            R.anim.default_dialog_out
                        )
                        info.animation = animLoader
                    }
                })

                btnContinue.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // postValue is used because this runs in a coroutine, and LiveData accepts
                        // it from any thread.
                        CoroutineScopes.shared.launch {
                            val number = edtPhone.text.toString()
                            // Only a non-empty, 10-character number is accepted
                            if (number.isNotEmpty() && number.length == 10){
                                // For example, "5512345678" (10 characters) posts Success, while
                                // "55123" posts Error with the message below.
                                viewModel.phoneLiveData.postValue(Result.Success(number))
                            } else {
                                viewModel.phoneLiveData.postValue(Result.Error("Ingrese un número celular válido"))
                            }
                        }
                    }
                })
            }

        }
    }

    /**
     * Callback that takes the same data, disclaimer and type read from the arguments, plus the
     * entered phone.
     */
    interface BACLAddPhoneFragmentListener {
        fun goToAddTelephony(
            data: TypificationModel,
            disclaimer: String,
            phone: String,
            type: String
        )
    }
}
