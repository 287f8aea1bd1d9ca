/*
 * Collects a 12-character folio and hands it to the CURP screen. While this fragment exists, the
 * host activity's back action is disabled: initDependency switches it off and onDestroy switches
 * it back on. The close icon opens a non-cancelable confirm dialog whose accept button finishes
 * the activity and whose cancel button dismisses it. A text watcher keeps the continue button
 * enabled only at exactly 12 characters. Each time that length is reached, it binds a listener
 * that opens RAFCurpFragment with the typed value.
 */
package com.dradatro.barecoveryaccountmodule.ui.insertFolio

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding5.InputBaseBinding as FragmentInsertFolioBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.barecoveryaccountmodule.ui.BARecoveryAccountActivity
import com.dradatro.barecoveryaccountmodule.ui.curp.RAFCurpFragment
import com.dradatro.bienestarazteca.R

class RAFInsertFolioFragment : BACUBaseFragment() {
    lateinit var mBinding: FragmentInsertFolioBinding
    /**
     * Holds the most recent exit dialog so that dialog's own cancel callback can dismiss it.
     */
    var dialogError: BACUDialogGeneric? =null
    /**
     * The host must be BARecoveryAccountActivity; any other context makes this cast throw a
     * ClassCastException.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
      (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(false)}

    override fun initBinding(view: View) {
        mBinding = FragmentInsertFolioBinding.bind(view)
        mBinding.imageView.setOnClickListener {
            val model = BACUGenericViewModel(
                titleDialog = getString(R.string.app_name),
                bodyMessage = getString(R.string.cancel_folio),
                buttonAceptTopTitle = "Aceptar",
                buttonCancelBottomTitle = "Cancelar",
                onClickTopAceptListener = {
                    activity?.finish()
                },
                onClickBottomCancelListener = {
                    dialogError?.dismiss()
                })
            // A new dialog replaces the stored one on every icon tap.
            dialogError =
                BACUDialogGeneric(BACUTypeDialogGeneric.SIMPLE_DIALOG, model= model, isCancelable = false)
            if(!dialogError!!.isAdded)
            {
                dialogError!!.show(childFragmentManager, "dialogCheckout") }

        }
    }
    companion object {
        val TAG: String = RAFInsertFolioFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(): RAFInsertFolioFragment {
            return RAFInsertFolioFragment()
        }
    }
    override fun initView(view: View) {
        val window = requireActivity().window
        window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        mBinding.btnContunuarFolio.isEnabled = false
        mBinding.progress.moveNewProgress(30f)
        // Appends to the filters already on the field rather than replacing them.
        mBinding.Folio.filters += BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.Folio.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Continue is only allowed once the folio has all 12 characters
                if (mBinding.Folio.length()==12){
                    mBinding.btnContunuarFolio.isEnabled=true
                    val folio = mBinding.Folio.text.toString().trim()
                    // Rebinding here captures the text at the moment length 12 is reached. A later
                    // edit that still leaves 12 characters rebinds with the new value.
                    mBinding.btnContunuarFolio.setOnClickListener {
                        backHandler.changeFragment(
                            RAFCurpFragment.newInstance(folio),
                            R.id.lienzo,
                            RAFCurpFragment.TAG)
                    }
                }else{
                    // The old listener stays attached, but a disabled button does not fire it.
                    mBinding.btnContunuarFolio.isEnabled=false
                }
            }
        })
    }

    override fun getLayout(): Int = R.layout.fragment_insert_folio

    override fun onDestroy() {
        // Undoes the disable from initDependency, and the same host cast rule applies here.
        super.onDestroy()
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(true)
    }
}
