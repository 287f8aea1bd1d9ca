/*
 * Shows an address step with two text fields, filters what the user types into them, and sends
 * their trimmed contents to an UnBlockPresenter when the step button is pressed. Both fields share
 * one TextWatcher routine that rewrites unwanted text and then re-checks whether the button may be
 * enabled. The presenter's validateAddress state drives the rest: Loading shows a progress
 * overlay, Success hides it and moves on to BAMNotifyEmailFragment, and Error hides it and shows a
 * message. initBinding must run before initView, because mBinding is lateinit and initView reads
 * it.
 */
package com.dradatro.unblockmodule.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.unblockmodule.presenters.UnBlockPresenter
import com.dradatro.unblockmodule.utils.Utils
import kotlinx.coroutines.launch
import unblock.module.resources.R
import unblock.module.resources.databinding.BAMStepQuestionsTwoBinding

class BAMStepQuestionsTwoFragment : BACUBaseFragment() {
    lateinit var mBinding: BAMStepQuestionsTwoBinding

    /**
     * Created together with the fragment, so the observed state belongs to this fragment instance
     * rather than to its view.
     */
    private val presenter: UnBlockPresenter = UnBlockPresenter()

    companion object {
        @JvmStatic
        fun newInstance(): BAMStepQuestionsTwoFragment {
            return BAMStepQuestionsTwoFragment()
        }
    }
    
    override fun getLayout(): Int {
        return R.layout.fragment_bam_step_questions_two
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(view: View) {
        mBinding = BAMStepQuestionsTwoBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)

        with(mBinding) {
            btnStepTwo.setOnClickListener {
                // The call runs in lifecycleScope, so it is cancelled if the fragment is destroyed
                // while it is still pending.
                lifecycleScope.launch {
                    presenter.validateAddress(
                        mBinding.etCodigoPostal.text.toString().trim(),
                        mBinding.etColonia.text.toString().trim()
                    )
                }
            }
            // The same filtering and button check is attached to both fields.
            fieldValidation(etCodigoPostal)
            fieldValidation(etColonia)

            ivClose.setOnClickListener {
                backHandler.popFragment()
            }

            cvBack.setOnClickListener {
                backHandler.popFragment()
            }
        }

        presenter.apply {
            // The observer is tied to viewLifecycleOwner, so its UI updates stop once the
            // fragment's view is torn down.
            validateAddress.observe(viewLifecycleOwner) {
                when (it) {
                    is BACUDataState.Success -> {
                        showLottie(null, false)
                        // On success the container R.id.lienzo gets a new BAMNotifyEmailFragment,
                        // which replaces this screen.
                        backHandler.changeFragment(
                            BAMNotifyEmailFragment(),
                            R.id.lienzo,
                            StringDecoder.decode("40439")
                        )
                    }

                    is BACUDataState.Error -> {
                        showLottie(null, false)
                        Utils.messageError(
                            it.message,
                            requireActivity(),
                            StringDecoder.decode("40441")
                        )
                    }

                    is BACUDataState.Loading -> {
                        showLottie(StringDecoder.decode("40442"), true)
                    }
                }
            }
        }
    }

    private fun fieldValidation(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // If the text starts with the first decoded value, the whole field becomes the second
            // one. Otherwise every match of the decoded pattern is replaced with the first value.
            // setText fires this watcher again, so the nested call checks the rewritten text.
            override fun afterTextChanged(s: Editable?) {
                // Empty text skips the filtering but still reaches validateButton, so the button
                // gets disabled.
                if (!s.isNullOrEmpty()) {
                    if (s.toString().startsWith(StringDecoder.decode("40433"))) {
                        editText.setText(StringDecoder.decode("40434"))
                    } else if (StringDecoder.decode("40435").toRegex()
                            .containsMatchIn(s.toString())
                    ) {
                        // Rewrite the field with the filtered text and keep the cursor at the end
                        val stf = StringDecoder.decode("40435")
                            .toRegex().replace(s.toString(), StringDecoder.decode("40433"))


                        editText.setText(stf)
                        // setText moves the cursor, so it is put back at the end of the new text.
                        editText.setSelection(stf.length)
                    }

                }

                validateButton()
            }

        })
    }

    private fun validateButton() {
        // The button is enabled only while both fields hold at least one character. A field that
        // holds only spaces counts as filled here, while the click sends its trimmed text.
        mBinding.btnStepTwo.isEnabled =
            !(mBinding.etCodigoPostal.text.isNullOrEmpty() || mBinding.etColonia.text.isNullOrEmpty())
    }

    /**
     * The message is used only when showing the overlay; hiding ignores it.
     */
    fun showLottie(message: String?, show: Boolean) {
        if (show) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

}
