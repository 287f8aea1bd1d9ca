/*
 * A screen that binds its layout through the base fragment's hooks and, once the view is set up,
 * calls moveNewProgress(90f) on its progress view.
 */
package app.toolbar.back

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import app.databinding3.ToolbarBinding

class TerminalFragment : BACUBaseFragment() {

    companion object {
        @JvmField
        val TAG = TerminalFragment::class.java.simpleName
    }

    /**
     * Lateinit and set in initBinding, so any use before that hook has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ToolbarBinding

    override fun initBinding(view: View) {
        mBinding = ToolbarBinding.bind(view)
    }

    override fun initView(view: View) {
        mBinding.progress.moveNewProgress(90f)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_terminal
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }
}
