/*
 * A screen that binds its layout through the base fragment's hooks, recolours the status bar,
 * calls moveNewProgress(60f) on its progress view and gives its button a BackButtonListener built
 * from this fragment.
 */
package app.toolbar.back

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import app.databinding3.ProgressButtonBinding

class FirstFragment : BACUBaseFragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Assigned only in initBinding, so initView must run after it or reading the property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ProgressButtonBinding

    override fun initBinding(view: View) {
        mBinding = ProgressButtonBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        mBinding.progress.moveNewProgress(60f)
        // The listener receives this fragment itself, so it acts on this screen rather than on the
        // activity.
        mBinding.button.setOnClickListener(BackButtonListener(this))
    }

    override fun getLayout(): Int {
        return R.layout.fragment_firts
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }
}
