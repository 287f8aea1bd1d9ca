/*
 * Builds the operations screen. It binds the layout, wires the toolbar and the buttons to the
 * shared click listeners, and shows or hides the gift card and airtime entries from Firebase
 * Remote Config flags. Because mBinding is lateinit, initBinding must have run before initView
 * reads it, both directly and later inside the fetch callback. Until a fetch succeeds, the two
 * optional buttons keep whatever visibility the layout gives them.
 */
package operations.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.ui.bindings.main.RoundableLayoutsBinding as FragmentOpOperationsBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class OperationsFragment : BACUBaseFragment() {

    private lateinit var mBinding: FragmentOpOperationsBinding

    override fun getLayout(): Int {
        return R.layout.fragment_op_operations
    }

    override fun initBinding(view: View) {
        mBinding = FragmentOpOperationsBinding.bind(view)
    }

    override fun initView(view: View) {
        // With a 2 second minimum interval, cached values are almost always stale by the next
        // open, so each visit usually fetches again.
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 2 }
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        remoteConfig.setConfigSettingsAsync(configSettings)

        // The task completes later, and without an executor the listener runs on the main thread.
        // This is why it can touch views directly.
        remoteConfig.fetchAndActivate().addOnCompleteListener(object : OnCompleteListener<Boolean> {
            override fun onComplete(task: Task<Boolean>) {
                // On a failed task, nothing changes. On success, a key with no value reads as
                // false through getBoolean, which hides its button.
                if (task.isSuccessful) {
                    val giftCardValue = remoteConfig.getBoolean("ENABLE_GIFTCARD")
                    val mobileServiceValue = remoteConfig.getBoolean("ENABLE_MOVILE_SERVICES")

                    mBinding.let {
                        // Each button is toggled together with its caption: txtText5 goes with the
                        // gift card button and txtText4 with the airtime button.
                        it.btnTarjetaRegalo.isVisible = giftCardValue
                        it.txtText5.isVisible = giftCardValue

                        it.btnTiempoAire.isVisible = mobileServiceValue
                        it.txtText4.isVisible = mobileServiceValue
                    }
                }
            }
        })

        mBinding.let {
            // Back finishes the whole host activity rather than popping this fragment.
            it.toolbar.setBackListener {
                activity?.finish()
            }

            it.toolbar.setTitle(getString(R.string.operations))
            it.toolbar.visibility = View.VISIBLE

            it.scholarshipButton.setOnClickListener(OperationsClickListener.notificationsAction)
            it.withdrawButton.setOnClickListener(OperationsClickListener.withdrawAction)
            it.sendPayButton.setOnClickListener(OperationsClickListener.sendPayAction)
            it.btnTiempoAire.setOnClickListener(OperationsClickListener.airtimeAction)
            it.btnTarjetaRegalo.setOnClickListener(OperationsClickListener.giftCardsAction)
            // This button gets no OperationsClickListener. It only shows a fixed notice, and its
            // Aceptar button has no listener, so tapping it just dismisses the dialog.
            it.giftSobresButton.setOnClickListener {
                val alertDialogBuilder = AlertDialog.Builder(requireContext())
                alertDialogBuilder.setTitle("Bienestar Azteca")
                alertDialogBuilder.setMessage("Estamos trabajando para incluir nuevas funciones y mejorar tu experiencia.")
                alertDialogBuilder.setPositiveButton("Aceptar", null)
                alertDialogBuilder.create().show()
            }
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }
}
