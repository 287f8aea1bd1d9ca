/*
 * Confirmation screen shown after the photo step; it only binds its layout and sets up no
 * listeners or dependencies.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity

import android.os.Bundle
import android.view.View
import app.ui.binding6.CongratulationsBindingBase
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class URCheckPhotoFragment : BACUBaseFragment() {

    companion object {
        /**
         * The class's simple name, used as the transaction tag when URTakePhotoFragment swaps this
         * screen into R.id.lienzo.
         */
        val TAG: String = URCheckPhotoFragment::class.java.simpleName
        @JvmStatic
        fun newInstance() = URCheckPhotoFragment()
    }

    lateinit var mBinding: CongratulationsBindingBase

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initBinding(view: View) {
        mBinding = CongratulationsBindingBase.bind(view)
    }

    override fun initView(view: View) {
    }

    override fun getLayout(): Int = R.layout.fragment_ur_check_photo
}
