/*
 * Collects the folio and keeps continue disabled until the field holds exactly 12 characters. The
 * text is prefilled from Utils.folioSave and filtered against special characters. On click, the
 * trimmed text is stored back in Utils.folioSave and RAFCurpFragment replaces lienzo. The host
 * activity's back action is disabled while this fragment exists and enabled again in onDestroy.
 */
package com.dradatro.barecoveryaccountmodule.ui

import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.barecoveryaccountmodule.BARecoveryAccountActivity
import com.dradatro.barecoveryaccountmodule.R
import com.dradatro.barecoveryaccountmodule.utils.Utils
import protection.strings.StringDecoder
import com.dradatro.barecoveryaccountmodule.databinding.InsertFolioBinding

class RAFInsertFolioFragment : BACUBaseFragment() {

    lateinit var mBinding: InsertFolioBinding

    companion object{

        val TAG = StringDecoder.decode("28328")

        @JvmStatic
        fun newInstance() = RAFInsertFolioFragment()
    }

    override fun getLayout(): Int = R.layout.fragment_insert_folio

    override fun initBinding(view: View) {
        mBinding = InsertFolioBinding.bind(view)
    }

    /**
     * The cast assumes BARecoveryAccountActivity is the host; any other host throws
     * ClassCastException here.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {

        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)

        mBinding.run {

            btnContunuarFolio.isEnabled=false
            progressToolbar.moveNewProgress(30f)
            // Set before the watcher is attached, so the prefill does not reach afterTextChanged;
            // the check after the watcher covers that case.
            Folio.setText(Utils.folioSave)
            Folio.filters = Folio.filters.plus(BACUFunctionFiler.filterNotCharacterSpecial())

            ivClose.setOnClickListener {
                Utils.cancelProcesDialog(
                    requireActivity(),
                    childFragmentManager,
                    StringDecoder.decode("28323")
                ) { activity?.finish() }
                // Runs as soon as cancelProcesDialog returns, whatever happens in the dialog, so
                // the saved folio is reset even if the process is not cancelled.
                Utils.folioSave = StringDecoder.decode("28324")
            }

            // The folio has 12 characters; only then can the user continue
            Folio.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // The length is counted after filtering; for example, 11 characters disables
                    // the button, 12 enables it, and 13 disables it again.
                    if (Folio.length() == 12) {
                        btnContunuarFolio.isEnabled = true
                        // setOnClickListener replaces any earlier listener, so repeated calls
                        // leave only one handler.
                        nextPage()
                    }else btnContunuarFolio.isEnabled = false
                }

            })

            // Handles a 12-character folio restored from Utils.folioSave, which the watcher never
            // saw.
            if(Folio.length() == 12){
                btnContunuarFolio.isEnabled = true
                nextPage()
            }else btnContunuarFolio.isEnabled = false
        }
    }

    private fun nextPage(){
        mBinding.btnContunuarFolio.setOnClickListener {
            // Stored when the click happens, not while typing, so folioSave only changes once the
            // user continues.
            Utils.folioSave = mBinding.Folio.text.toString().trim()
            backHandler.changeFragment(
                RAFCurpFragment(), R.id.lienzo,
                RAFCurpFragment.TAG
            )
        }
    }

    /**
     * Pairs with initDependency so the activity's back action is re-enabled once this fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(true)
    }
}
