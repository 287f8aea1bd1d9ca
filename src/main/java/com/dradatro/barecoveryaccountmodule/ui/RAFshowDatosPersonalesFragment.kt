/*
 * Shows the recovered CURP and name parts held in Utils before the user goes on with recovery.
 * Back-press handling in BARecoveryAccountActivity is switched off in initDependency and switched
 * back on in onDestroy, so this fragment must be hosted by that activity. The buttons can cancel
 * the flow through a dialog, go back to RAFCurpFragment, or show a loader and move on to
 * RAFCodeMovilFragment. Both fragment changes are swapped into R.id.lienzo through backHandler.
 */
package com.dradatro.barecoveryaccountmodule.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.barecoveryaccountmodule.BARecoveryAccountActivity
import com.dradatro.barecoveryaccountmodule.R
import com.dradatro.barecoveryaccountmodule.utils.Utils
import generated.recovery.layout.databinding.FragmentShowDatosPersonalesBinding

class RAFshowDatosPersonalesFragment : BACUBaseFragment() {

    lateinit var mBinding :FragmentShowDatosPersonalesBinding


    override fun getLayout(): Int = R.layout.fragment_show_datos_personales

    override fun initBinding(view: View) {
        mBinding = FragmentShowDatosPersonalesBinding.bind(view)
    }

    /**
     * The cast throws ClassCastException under any other host. Back press stays disabled for as
     * long as this fragment lives.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        // The CURP shown on screen is the one kept in Utils.curpSave, with a decoded label in
        // front of it.
        val curPEncrypt = "${StringDecoder.decode("28372")}${Utils.curpSave}"
        // A null segundoNombre is left out after the first name.
        val nameEncrypt = "${Utils.userData?.nombre} ${Utils.userData?.segundoNombre.orEmpty()}".trimEnd()

        mBinding.tvCurpDisplay.text = curPEncrypt
        mBinding.nombre.text = nameEncrypt
        mBinding.ApellidoPaterno3.text = Utils.userData?.apellidoPaterno
        mBinding.ApellidoMaterno3.text = Utils.userData?.apellidoMaterno

        mBinding.progressToolbar.moveNewProgress(90F)

        mBinding.ivCloseCurp.setOnClickListener {
            // The trailing lambda, which finishes the activity, is handed to
            // Utils.cancelProcesDialog. Whether and when it runs is decided by that call.
            Utils.cancelProcesDialog(requireActivity() as Activity, childFragmentManager, StringDecoder.decode("28362")){
                activity?.finish()
            }
        }


        mBinding.cardRegresarCurp.setOnClickListener {
            backHandler.changeFragment(RAFCurpFragment(), R.id.lienzo, RAFCurpFragment.TAG)
        }

        mBinding.btnContinue.setOnClickListener {
            // The loader is shown before the fragment change and is not hidden here. Only
            // showLottieLoad(…, false) calls hideProgressBarCustom.
            showLottieLoad(StringDecoder.decode("28363"), true)
            backHandler.changeFragment(RAFCodeMovilFragment(), R.id.lienzo, RAFCodeMovilFragment.TAG)
        }


    }

    /**
     * Picks one of the base-class progress helpers based on show. When showing, it always passes
     * false as the second argument of showProgressBarCustom.
     */
    fun showLottieLoad(message:String, show:Boolean ){
        if (show){
            showProgressBarCustom(message, false)
        }else {
            hideProgressBarCustom()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(true)

    }

    companion object {
        /**
         * Used as the tag argument of changeFragment, in the same way RAFCurpFragment.TAG and
         * RAFCodeMovilFragment.TAG are used above.
         */
        val TAG : String = StringDecoder.decode("28364")

        @JvmStatic
        fun newInstance() = RAFshowDatosPersonalesFragment()
    }
}
