/*
 * Shows a screen whose single button moves the user on to folio entry. initBinding must run before
 * initView, because the click listener reads mBinding. A tap asks the base fragment's backHandler
 * to put a new RAFInsertFolioFragment into the R.id.lienzo container under that fragment's TAG.
 */
package com.dradatro.barecoveryaccountmodule.ui.accessfolio

import android.os.Bundle
import android.view.View
import app.ui.binding5.ButtonBaseBinding as FragmentRafAccessByFolioBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.barecoveryaccountmodule.ui.curp.RAFCurpFragment
import com.dradatro.barecoveryaccountmodule.ui.insertFolio.RAFInsertFolioFragment
import com.dradatro.bienestarazteca.R

class RAFAccessByFolioFragment : BACUBaseFragment() {
    lateinit var mBinding: FragmentRafAccessByFolioBinding
    override fun initDependency(savedInstanceState: Bundle?) {}
    override fun initBinding(view: View) {
        mBinding = FragmentRafAccessByFolioBinding.bind(view)
    }

    override fun initView(view: View) {
        mBinding.button.setOnClickListener {
            // A fresh fragment instance is built on every tap.
            backHandler.changeFragment(
                RAFInsertFolioFragment.newInstance(),
                R.id.lienzo,
                RAFInsertFolioFragment.TAG
            )
        }
    }
    override fun getLayout(): Int {
            return R.layout.fragment_raf_access_by_folio
        }


}
