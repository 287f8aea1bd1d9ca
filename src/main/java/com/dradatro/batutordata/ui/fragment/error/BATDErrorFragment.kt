/*
 * Shows one error or prompt screen whose texts and accept button depend on a key string handed to
 * one of the companion's factory functions. Each factory builds a new instance and writes the
 * lateinit fields directly, and initView later reads them in a when over that key. A branch only
 * works if the factory that was used set every field it reads; otherwise reading an unset lateinit
 * field throws.
 */
package com.dradatro.batutordata.ui.fragment.error

import android.os.Bundle
import android.util.Log
import android.view.View
import app.ui.binding7.MessageBaseBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.batutordata.ui.fragment.general_data.BATDGeneralDataFragment
import com.dradatro.bienestarazteca.R

class BATDErrorFragment : BACUBaseFragment() {
    private lateinit var mBinding: MessageBaseBinding
    private lateinit var alertTutor: String
    private lateinit var errorMessage: String
    private lateinit var errorMessageState: String
    private lateinit var onButtonPressedL: () -> Unit

    override fun initBinding(view: View) {
        mBinding = MessageBaseBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.batd_error_fragment

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {
        Log.i("error","conteo")
        // The keys "warningServiceStates" and "warningSaveData" run identical steps. Any key not
        // listed sets nothing, so the layout's default texts and button stay as they are.
        when(alertTutor){
            "warningServiceStates"->{
                mBinding.txtTituloMnsj.setText(R.string.algo_salio_mal)
                mBinding.txtSubTituloMnsj.setVisibility(View.VISIBLE)
                mBinding.txtSubTituloMnsj.setText(errorMessage)
                mBinding.btnAccept.setOnClickListener {
                    // The screen is popped before the caller's callback runs, so the callback acts
                    // with the previous screen back in place.
                    backHandler.popFragment()
                    onButtonPressedL()
                }
            }
            "warningSaveData" ->{
                mBinding.txtTituloMnsj.setText(R.string.algo_salio_mal)
                mBinding.txtSubTituloMnsj.setVisibility(View.VISIBLE)
                mBinding.txtSubTituloMnsj.setText(errorMessage)
                mBinding.btnAccept.setOnClickListener {
                    backHandler.popFragment()
                    onButtonPressedL()
                }
            }
            "cpError" ->{
                mBinding.txtTituloMnsj.setText(R.string.algo_salio_mal)
                mBinding.txtSubTituloMnsj.setVisibility(View.VISIBLE)
                mBinding.txtSubTituloMnsj.setText(R.string.error_cod_post)
                mBinding.btnAccept.setOnClickListener {
                    backHandler.popFragment()
                }
            }
            "alertTutor" -> {
                // This is the only branch that hides the title and relabels the button, prompting
                // the user to complete the tutor data.
                mBinding.txtTituloMnsj.setVisibility(View.GONE)
                mBinding.txtSubTituloMnsj.setVisibility(View.VISIBLE)
                mBinding.txtSubTituloMnsj.setText(R.string.text_require_data_tutor)
                mBinding.btnAccept.setText(R.string.complete_info)
                mBinding.btnAccept.setOnClickListener {
                    // This pops the error screen first, then shows BATDGeneralDataFragment in
                    // barContainerParent under the tag "FRAGMENT_DATA_USER".
                    backHandler.popFragment()
                    backHandler.changeFragment(
                        BATDGeneralDataFragment(),
                        R.id.barContainerParent,
                        "FRAGMENT_DATA_USER"
                    )
                }
            }
            "statesError" ->{
                mBinding.txtTituloMnsj.setText(R.string.algo_salio_mal)
                mBinding.txtSubTituloMnsj.setVisibility(View.VISIBLE)
                mBinding.txtSubTituloMnsj.setText(errorMessageState)
                mBinding.btnAccept.setOnClickListener {
                    backHandler.popFragment()
                }
            }
        }

    }

    companion object {
        val TAGError: String = BATDErrorFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(
            tutorAlert:String,
        ): BATDErrorFragment {
            val fragment = BATDErrorFragment()
            // Only alertTutor is set here, so only the "cpError" and "alertTutor" keys are usable
            // with this factory.
            fragment.alertTutor = tutorAlert
            return fragment
        }

        @JvmStatic
        fun newInstanceState(
            tutorAlert:String,
            message:String
        ):BATDErrorFragment{
            val fragment = BATDErrorFragment()
            fragment.alertTutor = tutorAlert
            // This pairs with the "statesError" key, the only branch that reads errorMessageState.
            fragment.errorMessageState = message
            return fragment
        }

        @JvmStatic
        fun newInstance(
                tutorAlert: String,
                message:String,
                onButtonPressed: () -> Unit,
        ): BATDErrorFragment {
            val fragment = BATDErrorFragment()
            fragment.alertTutor = tutorAlert
            fragment.errorMessage = message
            // The two warning branches read both errorMessage and this callback, so those keys
            // need this factory.
            fragment.onButtonPressedL = onButtonPressed
            return fragment
        }
    }
}
