/*
 * Shows a screen for a digital card that loads card data in the background and offers actions on
 * it. When the view is set up, it colours the status bar, shows a loading indicator, starts the
 * presenter's fetch and observes the presenter's LiveData to fill the card number and a status
 * image. Buttons start token confirmation, swap in another fragment or close the activity, and a
 * switch opens a confirmation dialog. `initBinding` must run before `initView`, because every view
 * access goes through `mBinding`.
 */
package com.dradatro.badigitalcardmodule.ui.optionsDCHome

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.badigitalcardmodule.R
import com.dradatro.badigitalcardmodule.ui.priteRixView.PriteRixPresenterImpl
import com.dradatro.badigitalcardmodule.ui.priteRixView.PriteRixViewFragment
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.PriteRix
import com.dradatro.badigitalcardmodule.ui.alvaLix.AlvaLixFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.dradatro.badigitalcardmodule.databinding.FragmentOptionsDcHomeBinding

class OptionsDCHomeFragment : BACUBaseFragment() {

    override fun getLayout(): Int = R.layout.fragment_options_dc_home
    /**
     * Reading this before `initBinding` has run throws `UninitializedPropertyAccessException`.
     */
    lateinit var mBinding: FragmentOptionsDcHomeBinding

    override fun initBinding(view: View) {
        mBinding = FragmentOptionsDcHomeBinding.bind(view)
    }

    companion object {
        @JvmStatic
        fun newInstance(): OptionsDCHomeFragment {
            return OptionsDCHomeFragment()
        }
        val TAG: String = StringDecoder.decode("22961")
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    private var priteRix: PriteRix? = null
    /**
     * Each `openAlertDialog` call overwrites this, so the button lambdas always dismiss the dialog
     * created most recently.
     */
    private var genericDialog: BACUDialogGeneric? = null

    override fun initView(view: View) {
        // Obtener la ventana de la actividad
        val window = requireActivity().window

// Obtener el color desde los recursos
        val color = requireContext().getColor(R.color.v2_green_status_bar)

// Establecer el color de la barra de estado
        window.statusBarColor = color

        // The loader is hidden again by both the Success branch and the Error branch of the
        // observer in `loadPriteRix`.
        showLottie(getString(R.string.bacu_txt_loading), true)
        loadPriteRix()

        mBinding.btnGoTarjetDigital.setOnClickListener {
            // The `getResult` launcher is passed in, so the confirmation activity's outcome
            // arrives in that callback.
            BACUTokenConfirmActivity.initConfirmToken(
                BACUAppInit.getAppContext(),
                getResult,
                BACUErrorIdentification.DIGITAL_CARD.code
            )
        }

        mBinding.btnEditLimitC.setOnClickListener {

            openLimtiC()
        }

        mBinding.ivBack.setOnClickListener {
            activity?.finish()
        }
        // Only checking the switch reacts, so resetting it to false from the dialog's cancel
        // button does not open another dialog.
        mBinding.switchAdmin2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                openAlertDialog(getString(R.string.Cancel_card), 0)
            }
        }
    }


    /**
     * Only an `action` of 0 shows a toast on confirm; any other value just dismisses the dialog.
     */
    private fun openAlertDialog(message: String, action: Int) {
        val dialog = BACUDialogGeneric(
            BACUTypeDialogGeneric.SIMPLE_DIALOG,
            BACUGenericViewModel(
                title = getString(R.string.reportTarje),
                body = message,
                textPrimaryButton = getString(R.string.bacu_token_acept),
                textSecondaryButton = getString(R.string.bacu_txt_cancel),
                primaryAction = {
                    genericDialog?.dismiss()
                    if (action == 0) {
                        Toast.makeText(
                            BACUAppInit.getAppContext(),
                            StringDecoder.decode("22960"),
                            Toast.LENGTH_LONG
                        ).show()

                    }
                },
                secondaryAction = {
                    genericDialog?.dismiss()
                    mBinding.switchAdmin2.isChecked = false
                },
            ),
            isCancelable = false
        )

        // The field is set before the dialog is shown, and the lambdas read it at click time, so
        // they dismiss this dialog.
        genericDialog = dialog

        // If the fragment is not attached, `activity` is null and no dialog is shown.
        activity?.let {
            dialog.showCustom(it.supportFragmentManager, StringDecoder.decode("22969"))
        }
    }


    /**
     * This is registered as a property initializer, so registration happens while the fragment is
     * being constructed, before it starts, as the Activity Result API requires.
     */
    private val getResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {

            // Result code 1 opens communication with model 27, code 2 reads a string extra, and
            // every other code is ignored.
            1 -> {
                BACUCommunication.goToOpen(
                    BACUCommunicationModel(27)
                )
            }
            2 -> {
                result.data?.getStringExtra(StringDecoder.decode("22950"))
            }
        }
    }

    private val priteRixPresenter = PriteRixPresenterImpl()

    private var priteRixJob: Job? = null

    /**
     * The fetch is cancelled before `super` so it stops with the view, and the field is cleared so
     * a later load starts fresh.
     */
    override fun onDestroyView() {
        priteRixJob?.cancel()
        priteRixJob = null
        super.onDestroyView()
    }

    private fun loadPriteRix() {
        // Obtén los datos de la tarjeta digital
        priteRixJob?.cancel()
        priteRixJob = GlobalScope.launch {
            priteRixPresenter.getPriteRixData()
        }

        // Observa el LiveData expuesto por el presenter
        priteRixPresenter.cardData.observe(this, { state ->
            when (state) {
                is BACUDataState.Success -> {
                    // La tarjeta se obtuvo con éxito
                    Log.e(PriteRixViewFragment.TAG, StringDecoder.decode("22956") + state.data.estatus)

                    // Actualiza la tarjeta digital en tu aplicación
                    priteRix = PriteRix(
                        state.data.expirationDate,
                        state.data.cardNumber,
                        state.data.estatus,
                        null
                    )

                    // Only statuses 107 and 110 change the image's visibility; any other value
                    // leaves it as it was. For 110 the number is set here and then set again by
                    // `loadPriteRixView`.
                    when (state.data.estatus) {
                       107 -> {
                          mBinding.ImgtarjetaApagada.visibility = View.GONE
                        }
                        110 -> {
                            mBinding.NumberDCH.text = priteRix?.formattedCardNumber
                            mBinding.ImgtarjetaApagada.visibility = View.VISIBLE
                        }
                    }

                    loadPriteRixView()
                   showLottie(null, false)
                }
                is BACUDataState.Error -> {
                    showLottie(null,false)
                    // Se produjo un error al obtener la tarjeta
                    val errorMessage = state.message
                    mBinding.NumberDCH.text = errorMessage

                    // The yellow circle replaces the image and stays after a later Success,
                    // because the Success branch only changes visibility.
                    mBinding.ImgtarjetaApagada.setImageResource(R.drawable.circle_yellow)

                    mBinding.ImgtarjetaApagada.isVisible = true
                }
            }
        })
    }

    private fun loadPriteRixView() {
        // `priteRix` is assigned just before this call, so the text shows the formatted number
        // from the latest Success.
        mBinding.NumberDCH.text = priteRix?.formattedCardNumber
    }

    /**
     * When `bool` is true, the indicator is shown with `message`; when false, it is hidden and
     * `message` is ignored.
     */
    private fun showLottie(message: String?, bool: Boolean) {
        if (bool)
           showProgressBarCustom(message, false)
        else
           hideProgressBarCustom()
    }

    /**
     * Puts `AlvaLixFragment` into the `R.id.lienzo` container through `backHandler`, tagged with
     * that fragment's TAG.
     */
    private fun openLimtiC() {
        // Replaces the content of the lienzo container, using AlvaLixFragment.TAG as the tag.
        backHandler.changeFragment(AlvaLixFragment.newInstance(),
            R.id.lienzo,
            AlvaLixFragment.TAG)
    }

}
