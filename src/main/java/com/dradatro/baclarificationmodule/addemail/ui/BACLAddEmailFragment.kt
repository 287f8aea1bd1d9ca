/*
 * Screen where the user types an email, sends it to an EmailValidationPresenter when the button is
 * pressed, and reacts to each result the presenter publishes. On success, the validated email goes
 * to the host through the listener, together with the typification, disclaimer and type taken from
 * the fragment arguments. On error, the header banner appears with the message, and tapping its
 * icon hides the banner again.
 */
package com.dradatro.baclarificationmodule.addemail.ui

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import app.config.Result2
import app.clarification.binding.FormActionsBinding
import app.clarification.email.EmailValidationPresenter
import clarification.model.TypificationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class BACLAddEmailFragment : BACUBaseFragment() {

    lateinit var mBinding: FormActionsBinding
    lateinit var data: TypificationModel
    /**
     * Nullable, so when no host has set it, a successful validation is silently dropped by the ?.
     * call.
     */
    var listener: BACLAddEmailFragmentListener ?= null
    private val viewModel: EmailValidationPresenter = EmailValidationPresenter()
    lateinit var disclaimer: String
    lateinit var type:String
    /**
     * Holds the last result object acted on. It lives on the fragment, like the presenter, so it
     * survives view recreation.
     */
    private var handledResult: Any? = null

    override fun getLayout(): Int {
        return R.layout.bacl_fragment_add_email
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initBinding(view: View) {
        mBinding = FormActionsBinding.bind(view)
    }

    override fun initView(view: View) {
        viewModel.validationResult.observe(viewLifecycleOwner, Observer {
            // The observer is tied to the view lifecycle, so a recreated view subscribes again and
            // LiveData hands it the latest stored result. The identity check skips that same
            // object, so coming back to this screen does not navigate or show the banner a second
            // time.
            if (it === handledResult) return@Observer
            handledResult = it
            when(it){
                is Result2.Success<*> -> {
                    // This cast assumes the presenter puts the email string in data. Any other
                    // type throws here.
                    val email = it.data as String
                    listener?.goToAbstract(data,disclaimer,email, type)
                }
                is Result2.Error -> {
                    val message = it.message
                    mBinding.headerBinding.root.visibility = View.VISIBLE
                    val slideDown: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_to_original)
                    mBinding.headerBinding.root.animation = slideDown
                    mBinding.headerBinding.message.text = message
                }
                is Result2.Idle -> {}
            }
        })

        // With no arguments, nothing below runs: the lateinit fields stay unset and the button
        // gets no listener, so no validation can start.
        arguments?.let {
            // A missing CLARIFICATION_DATA entry throws through !!, while missing DISCLAIMER or
            // TYPE fall back to an empty string.
            data = it.getParcelable("CLARIFICATION_DATA")!!
            disclaimer =  it.getString("DISCLAIMER","")
            type = it.getString("TYPE","")
            mBinding.cardBinding.cardView.setOnClickListener { activity?.onBackPressed() }
            val toolbar = mBinding.toolbarBinding
            toolbar.progressView.moveNewProgress(66.0F)
            toolbar.imageView.setOnClickListener { activity?.finish() }
            mBinding.cardBinding.textView.text = data.description
            mBinding.button.setOnClickListener {
                // The field's text, even when empty, is sent as it is, and the presenter decides
                // whether it is valid.
                val email = mBinding.input.text
                viewModel.validateEmail(email.toString())
            }

            mBinding.headerBinding.icon.setOnClickListener {

                // Hides the error banner. The next Error result makes it visible again.
                mBinding.headerBinding.root.visibility = View.GONE
                val slideDown: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.default_dialog_out)
                mBinding.headerBinding.root.animation = slideDown


            }

        }
    }

    interface BACLAddEmailFragmentListener{
        fun goToAbstract(data:TypificationModel, disclaimer:String, email:String, type:String)
    }
}
