/*
 * Email step of a flow that started from a telephony operator. The typification, phone number,
 * operator and disclaimer arrive as fragment arguments, and the typed email is sent to an
 * EmailValidationPresenter when the button is pressed. A Success result forwards all of these,
 * plus the validated email, to the host through the listener. An Error result shows the header
 * banner with the presenter's message. The top card shows the operator's name and goes back when
 * tapped, while the toolbar image closes the whole activity.
 */
package com.dradatro.baclarificationmodule.addmailfromtelephony

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import app.config.Result2
import app.clarification.binding.FormActionsCardBinding
import app.clarification.email.EmailValidationPresenter
import app.clarification.telephony.model.TelephonyOperator
import clarification.model.TypificationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class BACLAddEmailFromTelephonyFragment : BACUBaseFragment() {

    lateinit var mBinding: FormActionsCardBinding
    lateinit var data: TypificationModel
    lateinit var phone: String
    lateinit var telephony: TelephonyOperator
    /**
     * Nullable, so without a host listener a successful validation leads nowhere.
     */
    var listener: BACLAddEmailFromTelephonyFragmentListener ?= null
    private val viewModel: EmailValidationPresenter = EmailValidationPresenter()
    lateinit var disclaimer: String
    lateinit var type:String

    override fun getLayout(): Int {
        return R.layout.bacl_fragment_add_email_from_telephony
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initBinding(view: View) {
        mBinding = FormActionsCardBinding.bind(view)
    }

    override fun initView(view: View) {

        // Registered with the fragment itself as lifecycle owner, so it stays subscribed for the
        // fragment's lifetime rather than only the current view's.
        viewModel.validationResult.observe(this, Observer {
            when(it){
                is Result2.Success<*> -> {
                    // This cast assumes the presenter puts the email string in data. Any other
                    // type throws here.
                    val email = it.data as String
                    listener?.goToAbstractFromTelephony(data,disclaimer,email, type, phone, telephony)
                }
                is Result2.Error -> {
                    val message = it.message
                    // The banner becomes visible and stays shown until its icon is tapped.
                    mBinding.headerBinding.root.visibility = View.VISIBLE
                    val slideDown: Animation =
                        AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_to_original)
                    mBinding.headerBinding.root.animation = slideDown
                    mBinding.headerBinding.message.text = message
                }
                is Result2.Idle -> {}
            }
        })

        // With no arguments, nothing below runs, so the lateinit fields stay unset and the button
        // has no listener.
        arguments?.let {
            data = it.getParcelable("CLARIFICATION_DATA")!!
            // A missing PHONE yields an empty string, which is forwarded unchanged on success. A
            // missing TELEPHONY or CLARIFICATION_DATA throws through !!.
            phone = it.getString("PHONE","")
            telephony = it.getParcelable("TELEPHONY")!!
            disclaimer =  it.getString("DISCLAIMER","")
            type = it.getString("TYPE","")
            mBinding.cardBinding.cardView.setOnClickListener { activity?.onBackPressed() }
            val toolbar = mBinding.toolbarBinding
            toolbar.progressView.progress(60.0f)
            toolbar.progressView.moveNewProgress(80.0F)
            toolbar.imageView.setOnClickListener { activity?.finish() }
            // The card shows the operator from the TELEPHONY argument, not the typification
            // description, so telephony must be assigned before this line.
            mBinding.cardBinding.textView.text = telephony.operatorName
            mBinding.button.setOnClickListener {
                val email = mBinding.input.text
                // Any text, including an empty string, goes to the presenter for validation.
                viewModel.validateEmail(email.toString())
            }

            mBinding.headerBinding.icon.setOnClickListener {
                // Hides the error banner until the next Error result shows it again.
                mBinding.headerBinding.root.visibility = View.GONE
                val slideDown: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.default_dialog_out)
                mBinding.headerBinding.root.animation = slideDown
            }

        }
    }

    /**
     * The host implements this to continue the flow. It receives the argument values as they were
     * read, with empty strings wherever PHONE, DISCLAIMER or TYPE were absent.
     */
    interface BACLAddEmailFromTelephonyFragmentListener{
        fun goToAbstractFromTelephony(data:TypificationModel, disclaimer:String, email:String, type:String, phone: String, telephony: TelephonyOperator)
    }

}
