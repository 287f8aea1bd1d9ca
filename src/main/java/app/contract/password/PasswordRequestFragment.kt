/*
 * Hosts a password check screen: it binds the form, reads the expected password from the
 * BACUAppInit security properties, and attaches a separate listener object to the input, the close
 * icon, the forgot-password area and the continue button. Typing goes through PasswordTextWatcher,
 * which calls changeInput and toggles the continue button. Pressing continue goes through
 * ThrottledClickListener to the presenter. Results come back on confirmationLiveData into
 * StateObserver, which reads loadDataRequest and swaps fragments. initBinding must run before
 * initView, since every listener uses mBinding.
 */
package app.contract.password

import android.os.Bundle
import android.view.View
import app.contract.presenter.ContractPresenter
import app.ui.binding3.PasswordFormBaseBinding
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse
import com.dradatro.bacontractmodule.ui.BAContractContract
import com.dradatro.bienestarazteca.R

class PasswordRequestFragment : BACUBaseFragment(), BAContractContract.View {
    private lateinit var mBinding: PasswordFormBaseBinding

    /**
     * Public so ThrottledClickListener can call confirmationData on it.
     */
    var viewModel = ContractPresenter()
    /**
     * Read by StateObserver on success, so it must be assigned before a Success result arrives or
     * access throws.
     */
    lateinit var loadDataRequest: BACDataUpdateResponse

    companion object {
        @JvmField
        val TAG: String = PasswordRequestFragment::class.java.simpleName
        /**
         * Minimum gap in milliseconds between two accepted taps on continue, checked by
         * ThrottledClickListener.
         */
        const val DOUBLE_CLICK_DELAY = 2000L
    }

    override fun getLayout(): Int { return R.layout.fragment_password_request }

    override fun initBinding(view: View) {
        mBinding = PasswordFormBaseBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_dark)

        val password = BACUAppInit.getBACUSecurity().properties.password

        mBinding.passwordInput.addTextChangedListener(
            PasswordTextWatcher(password,this,mBinding)
        )

        mBinding.closeIcon.setOnClickListener(
            CancelTermsDialogListener(this)
        )

        mBinding.forgotPasswordLayout.setOnClickListener(
            ExitClickListener()
        )

        mBinding.continueButton.setOnClickListener(
            ThrottledClickListener(this)
        )

        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel.confirmationLiveData.observe(this, StateObserver(this))
    }

    /**
     * A null msg clears the field error, and a null resId hides the icon with INVISIBLE, so the
     * layout keeps its space.
     */
    fun changeInput(msg: String?,resId: Int?) {
        mBinding.passwordLayout.error = msg

        mBinding.successIcon.run  {
            resId?.let {
                setImageResource(resId)
                visibility = View.VISIBLE
            } ?: kotlin.run {
                visibility = View.INVISIBLE
            }
        }
    }

    /**
     * message is ignored: the custom progress bar is always shown with null text.
     */
    override fun showLottieLoad(message: String?, show: Boolean) {
        if(show){
            showProgressBarCustom(null, false)
        } else {
            hideProgressBarCustom()
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

}
