/*
 * Photo-capture screen that binds its layout and, when the action button is tapped, replaces the
 * content of R.id.lienzo with URCheckPhotoFragment through the base fragment's backHandler.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity

import android.os.Bundle
import android.view.View
import app.ui.binding6.ActionBaseBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class URTakePhotoFragment : BACUBaseFragment(), URTakePhotoContract.View {

    companion object {
        val TAG: String = URTakePhotoFragment::class.java.simpleName
        @JvmStatic
        fun newInstance() = URTakePhotoFragment()
    }

    lateinit var mBinding: ActionBaseBinding

    lateinit var takePhotoPresenter: URTakePhotoPresenter


    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initBinding(view: View) {
        mBinding = ActionBaseBinding.bind(view)
    }

    override fun initView(view: View) {

        // The listener is set in initView, so mBinding must already have been assigned in
        // initBinding, or the lateinit access throws.
        mBinding.actionButton.setOnClickListener {
            backHandler.changeFragment(URCheckPhotoFragment.newInstance(),R.id.lienzo,URCheckPhotoFragment.TAG)
        }

    }


    override fun getLayout(): Int = R.layout.fragment_ur_take_photo
}
