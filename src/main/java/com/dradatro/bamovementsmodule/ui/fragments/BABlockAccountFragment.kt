/*
 * Fragment that starts blocking the user's account from initView and shows the outcome.
 * initBinding must run before initView, because it creates the binding and the
 * BAMManageAccountPresenter that initView uses. initView observes the presenter's block stream and
 * then launches toBlock. Idle shows a loading indicator. Success greets the user by first name,
 * and Error shows a warning state. Both outcomes hide the indicator first and wire the continue
 * button to AppHelpers.goToOpenWithListener, with 1 on success and 10 on error.
 */
package com.dradatro.bamovementsmodule.ui.fragments

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.lifecycle.lifecycleScope
import app.config.PrefKey
import app.config.Result2
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bamovementsmodule.presenters.BAMManageAccountPresenter
import com.dradatro.bienestarazteca.R
import app.binding.ContentLayoutBinding as FragmentBaBlockAccountBinding
import kotlinx.coroutines.launch

class BABlockAccountFragment: BACUBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): BABlockAccountFragment {
            return BABlockAccountFragment()

        }
    }

    private lateinit var mBinding: FragmentBaBlockAccountBinding
    private lateinit var presenter: BAMManageAccountPresenter

    /**
     * Reads the first name from encrypted storage under the FIRST_NAME_USER key. The cast throws
     * if the stored value is null or not a String.
     */
    private fun getNameUser(): String {
        return BACUAppInit.getBACUSecurity().getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
    }

    /**
     * The message is used only when showing the indicator; hiding ignores it.
     */
    private fun showLottie(message: String?, show: Boolean) {
        if (show)
            showProgressBarCustom(message, false)
        else
            hideProgressBarCustom()
    }
    /**
     * Sets no title or description text and leaves tvDescriptionBA's visibility unchanged, so the
     * title shows whatever text the layout already holds.
     */
    private fun toShowViewError() {
        mBinding.ivAsssetBA.background = resources.getDrawable(R.drawable.circle_yellow)
        mBinding.ivAsssetBA.visibility = View.VISIBLE
        mBinding.tvTitleBA.visibility = View.VISIBLE

        mBinding.btnContinuarBA.visibility = View.VISIBLE
        mBinding.btnContinuarBA.setOnClickListener {
            AppHelpers.goToOpenWithListener(10)
        }
    }
    private fun toShowViewSuccess() {
        mBinding.tvTitleBA.text = "¡${getNameUser()}, se ha bloqueado la cuenta!"
        mBinding.tvDescriptionBA.text = getString(R.string.message_block_account)
        mBinding.ivAsssetBA.background = resources.getDrawable(R.drawable.ic_success_block_account)
        mBinding.ivAsssetBA.visibility = View.VISIBLE
        mBinding.tvDescriptionBA.visibility = View.VISIBLE
        mBinding.tvTitleBA.visibility = View.VISIBLE
        mBinding.btnContinuarBA.visibility = View.VISIBLE
        mBinding.btnContinuarBA.setOnClickListener {
            AppHelpers.goToOpenWithListener(1)
        }
    }

    /**
     * Runs toBlock in lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle
     * is destroyed.
     */
    fun bloackAccount(){
        lifecycleScope.launch {
            presenter.toBlock()
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initBinding(view: View) {
        mBinding = FragmentBaBlockAccountBinding.bind(view)
        presenter = BAMManageAccountPresenter()

    }

    override fun initView(view: View) {
        val window: Window = requireActivity().window
        window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)

        // The observer is registered before bloackAccount is called, so the states that call
        // produces reach it.
        presenter.block.observe(this) {
            when (it) {
                is Result2.Success -> {
                    showLottie(null, false)
                    toShowViewSuccess()
                }
                is Result2.Error -> {
                    showLottie(null, false)
                    toShowViewError()
                }
                is Result2.Idle -> {
                    showLottie("Cargando ...", true)
                }
            }
        }
        bloackAccount()


    }
    override fun getLayout(): Int {
        return R.layout.fragment_ba_block_account
    }
}
