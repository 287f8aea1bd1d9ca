/*
 * Shows the entry screen of folio-based recovery. Each time its view is set up, it resets the
 * folio and CURP kept in Utils to one decoded value. The close button opens the cancel dialog, and
 * the callback passed to it finishes the host activity. The continue button replaces the lienzo
 * container with RAFInsertFolioFragment.
 */
package com.dradatro.barecoveryaccountmodule.ui

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.barecoveryaccountmodule.R
import com.dradatro.barecoveryaccountmodule.utils.Utils
import protection.strings.StringDecoder
import com.dradatro.barecoveryaccountmodule.databinding.RafAccessByFolioBinding

class RAFAccessByFolioFragment : BACUBaseFragment() {

    lateinit var mBinding: RafAccessByFolioBinding

    override fun getLayout(): Int = R.layout.fragment_raf_access_by_folio

    override fun initBinding(view: View) {
        mBinding = RafAccessByFolioBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initView(view: View) {
        // Both shared fields are reset on every initView, so reaching this screen again discards a
        // folio or CURP entered earlier. RAFInsertFolioFragment prefills its field from folioSave.
        val resetValue = StringDecoder.decode("28166")
        Utils.folioSave = resetValue
        Utils.curpSave = resetValue

        mBinding.ivClose.setOnClickListener {
            // The trailing lambda handed to the dialog finishes the whole recovery activity;
            // activity is null-safe in case the fragment is already detached.
            Utils.cancelProcesDialog(
                requireActivity(),
                childFragmentManager,
                StringDecoder.decode("28161")
            ) { activity?.finish() }
        }

        mBinding.btnContunuarInfoUno.setOnClickListener {
            backHandler.changeFragment(
                RAFInsertFolioFragment.newInstance(), R.id.lienzo,
                RAFInsertFolioFragment.TAG
            )
        }
    }
}
