/*
 * Shows the block-account notification layout and attaches one click handler to its binding;
 * initView reads mBinding, so initBinding must have run first.
 */
package com.dradatro.bamovementsmodule.ui.fragments

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import lpt2.CoM4.NUL.NUL.NUL
import z.NUL.NUL.CoM4.n_2

class BAMNotifyBlockAccountFragment : BACUBaseFragment() {

    /**
     * Set only in initBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: n_2

    companion object {
        /**
         * Lets Java callers use newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(): BAMNotifyBlockAccountFragment {
            return BAMNotifyBlockAccountFragment()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_bam_notify_block_account
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initBinding(view: View) {
        mBinding = n_2.bind(view)
    }

    override fun initView(view: View) {
        mBinding.a.setOnClickListener {
            NUL.N(1)
        }
    }
}
