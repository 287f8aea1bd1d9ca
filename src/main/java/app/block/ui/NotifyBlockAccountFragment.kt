/*
 * Shows the closing screen of the block or recovery flow and acts on pendingAction when initView
 * runs, so that value must be set beforehand. BLOCK_ACCOUNT launches presenter.toBlock in the
 * fragment's lifecycleScope, and BlockStateObserver, registered just before, receives the result.
 * ACCOUNT_RECOVERED fills the title and subtitle with the stored first name. Any other value only
 * wires the confirm button. Other code can use showLottie to toggle the base fragment's progress
 * indicator.
 */
package app.block.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.config.PrefKey
import app.ui.binding.screens.SuccessBaseBinding
import app.unblock.verification.AccountManagePresenter
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import kotlinx.coroutines.launch

class NotifyBlockAccountFragment : BACUBaseFragment() {

    // las vistas para mostrar la informacion del usuario
    lateinit var mBinding: SuccessBaseBinding
    lateinit var presenter: AccountManagePresenter

    // Decision que debe de tomar el usuario
    var pendingAction: Int? = INITIAL_STATE

    override fun getLayout(): Int = R.layout.fragment_bam_notify_block_account

    /**
     * initView reads both mBinding and presenter, and only this method assigns them.
     */
    override fun initBinding(v: View) {
        mBinding = SuccessBaseBinding.bind(v)
        presenter = AccountManagePresenter()
    }

    override fun initDependency(savedInstanceState: Bundle?) { }

    // Presentar informacion del usuario
    override fun initView(v: View) = with(mBinding) {
        // Cambiar el color de la barra de estado
        val highlightColor = requireContext().getColor(R.color.v2_bg_grey_view)
        requireActivity().getWindow().setStatusBarColor(highlightColor)

        // Suscribe al observador
        presenter.blockResult.observe(this@NotifyBlockAccountFragment, BlockStateObserver(this@NotifyBlockAccountFragment))

        // Obtener las decisiones del usuario
        when (pendingAction) {
            BLOCK_ACCOUNT -> lifecycleScope.launch { presenter.toBlock() }
            ACCOUNT_RECOVERED -> {
                // Nombre del usuario actual
                val security = BACUAppInit.getBACUSecurity()
                // The cast allows null, and whatever is stored goes straight in as the format
                // argument of title_success_unblock.
                val username = security.getData(
                    PrefKey.FIRST_NAME_USER.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT
                ) as String?
                subtitleText.text = getString(R.string.title_success_unblock, username)
                titleText.text = getString(R.string.txt_description_unblock)
            }
            else -> {  }
        }
        confirmButton.setOnClickListener(FinishFlowClickListener.INSTANCE)
    }

    // Comunicador entre el fragment y el presenter
    fun showLottie(message: String?, show: Boolean) {
        // The message argument is not passed on: true shows the base fragment's custom progress
        // bar with no text, and false hides it.
        if (show) showProgressBarCustom(null, false)
        else hideProgressBarCustom()
    }

    companion object {
        const val INITIAL_STATE = 0
        const val ACCOUNT_RECOVERED = 2
        const val BLOCK_ACCOUNT = 1
    }
 }
