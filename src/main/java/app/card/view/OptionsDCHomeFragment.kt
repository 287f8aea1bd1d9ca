/*
 * Shows a card options screen: it starts a data load through the presenter in a coroutine,
 * observes the presenter's card data, and wires four controls. The back image opens token
 * confirmation through resultLauncher, whose outcome is handled by ResultCallback. The label swaps
 * in AlvaLixFragment, and the chip image closes the activity. Turning the admin switch on opens a
 * confirmation dialog. The load job is cancelled before each relaunch and again when the view is
 * destroyed.
 */
package app.card.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.card.databinding.CardSettingsBindingBase as FragmentOptionsDcHomeBinding
import app.alvalix.ui.AlvaLixFragment
import app.util.AppHelpers
import com.dradatro.badigitalcardmodule.ui.priteRixView.PriteRixPresenterImpl
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.PriteRix
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bienestarazteca.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OptionsDCHomeFragment : BACUBaseFragment() {
    @JvmField
    var dialog: BACUDialogGeneric? = null

    companion object {
        const val requestCode = 0
    }

    /**
     * Set in initBinding; reading it earlier throws UninitializedPropertyAccessException, so
     * initBinding must run before initView.
     */
    lateinit var mBinding : FragmentOptionsDcHomeBinding

    @JvmField
    var priteRix: PriteRix? = null

    override fun getLayout(): Int {
        return R.layout.fragment_options_dc_home
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initBinding(view: View) {
        mBinding = FragmentOptionsDcHomeBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)
        showProgressBarCustom(getString(com.dradatro.babiometricauth.R.string.bacu_txt_loading), false)
        // Cancels a load left from an earlier view, so only one load job runs per view.
        priteRixJob?.cancel()
        priteRixJob = GlobalScope.launch {
            presenter.getPriteRixData()
            }

        // Binding the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add a second observer.
        presenter.cardData.observe(viewLifecycleOwner, CardDataObserver<Any>(this))


        mBinding.cardBackImage.setOnClickListener {
            BACUTokenConfirmActivity.initConfirmToken(BACUAppInit.getAppContext(), resultLauncher)
        }

        mBinding.cardLabelText.setOnClickListener {
            backHandler.changeFragment(AlvaLixFragment(), R.id.lienzo, AlvaLixFragment.TAG)
        }

        mBinding.cardChipImage.setOnClickListener {
            activity?.finish()
        }

        // Only the checked state acts; unchecking does nothing here, and because the dialog is not
        // cancelable the user must press one of its buttons.
        mBinding.adminSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dialog = BACUDialogGeneric(
                    BACUTypeDialogGeneric.SIMPLE_DIALOG, model = BACUGenericViewModel(
                        titleDialog = getString(R.string.reportTarje),
                        bodyMessage = getString(R.string.Cancel_card),
                        buttonAceptTopTitle = getString(R.string.bacu_token_acept),
                        buttonCancelBottomTitle = getString(com.dradatro.babiometricauth.R.string.bacu_txt_cancel),
                        onClickTopAceptListener = ErrorDialogAction(this, 0)::invoke,
                        onClickBottomCancelListener = AdminSwitchDialogAction(this)::invoke
                    ),
                    isCancelable = false
                )
                // If the fragment has no activity, the listener returns without showing the
                // dialog.
                dialog?.showCustom(activity?.supportFragmentManager ?: return@setOnCheckedChangeListener, "DialogError")

            }
        }

    }


    private val presenter = PriteRixPresenterImpl()

    private var priteRixJob: Job? = null

    /**
     * Cancelling before super keeps the load from outliving the view.
     */
    override fun onDestroyView() {
        priteRixJob?.cancel()
        priteRixJob = null
        super.onDestroyView()
    }
    /**
     * Registered in a property initializer, so it runs at construction, which satisfies the
     * AndroidX rule that registerForActivityResult be called before the fragment is created.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultCallback
    )

    /**
     * As an object, it keeps no reference to the fragment, and it uses the application context, so
     * it still works after the fragment is gone.
     */
    private object ResultCallback : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            val intent = result.data
            // Result code 1 calls goToOpenWithListener(27), code 2 shows the MESSAGE_ERROR extra
            // if present, and any other code does nothing, including RESULT_OK (-1) and
            // RESULT_CANCELED (0).
            when (result.resultCode) {
                1 -> {
                    AppHelpers.goToOpenWithListener(27)
                }
                2 -> {
                    // The error message is shown to the user
                    intent?.getStringExtra("MESSAGE_ERROR")?.let {
                        Toast.makeText(BACUAppInit.getAppContext(), it, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

}
