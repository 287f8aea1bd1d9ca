/*
 * Hosts the contract screen. It inflates its layout through data binding, places the first
 * documents fragment in the canvas container and ignores the back button. It registers itself as a
 * listener for activity messages each time it resumes. The companion's two expose overloads start
 * it, either through a caller's result launcher or directly from any context.
 */
package com.dradatro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import app.ui.binding3.RootLayoutBaseBinding
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationsActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bienestarazteca.R
import com.dradatro.contract.ui.ImportantDocsFragment

open class ContractActivity : BACUBaseActivity(), BACUListenerActivity.BAListennerActionActivity {
    /**
     * Set only in initBinding; because it is lateinit, reading it before then throws.
     */
    lateinit var mBinding: RootLayoutBaseBinding
    val containerId: Int = R.id.lienzo
    /**
     * The fragment class's fully qualified name is the tag passed to addFragment with the
     * fragment.
     */
    val fragmentTag: String = ImportantDocsFragment::class.java.name

    override fun initBinding(): View {
        // Sets the content view and returns its binding in one call; the lifecycle owner lets
        // bound LiveData refresh the views.
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initView() {

        // añadimos el fragmento inicial
        addFragment(
            ImportantDocsFragment(),
            containerId,
            fragmentTag
        )

    }

    override fun getLayout() = R.layout.activity_contract

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    override fun onResume() {
        super.onResume()
        // A new registration object is created on every resume and given this activity as the
        // listener.
        BACUComunicationsActivity().register(this)
    }

    /**
     * Received messages are ignored.
     */
    override fun action(barComunicationModel: BACUComunicationModelActivity) {

    }

    companion object : ContractActivity() {
        /**
         * Opens the contract screen through the caller's launcher, which gets RESULT_OK once the new
         * data is accepted.
         */
        fun expose(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, ContractActivity::class.java))
        }

        fun expose(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such
            // as the application context.
            context.startActivity(Intent(context, ContractActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
