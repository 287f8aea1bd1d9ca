/*
 * Shows the recovering user's CURP and names, read from the "userInfo" shared preferences, and
 * offers three exits: back, cancel the whole flow, or continue to RAFCodeMovilFragment. While this
 * fragment exists, the hosting BARecoveryAccountActivity has its back-press action disabled, and
 * onDestroy turns it back on. Both calls cast context to that activity, so the fragment only works
 * when hosted by it. The close icon keeps its confirmation dialog in dialogError so that repeated
 * taps reuse the same check.
 */
package com.dradatro.barecoveryaccountmodule.ui.showDatosPersonales

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.binding5.NameLayoutBinding as FragmentShowDatosPersonalesBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.barecoveryaccountmodule.ui.BARecoveryAccountActivity
import com.dradatro.barecoveryaccountmodule.ui.codeMovil.RAFCodeMovilFragment
import com.dradatro.bienestarazteca.R

class RAFshowDatosPersonalesFragment(curp: String = "", userData: String = "") : BACUBaseFragment() {

    lateinit var mBinding: FragmentShowDatosPersonalesBinding
    var dialogError: BACUDialogGeneric? = null

    override fun initBinding(view: View) {
        mBinding = FragmentShowDatosPersonalesBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        // Passing false hides the custom progress bar, so the screen starts without a loader.
        showLottieLoad("Cargando...", false)

        val sharedPreferences = requireContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
        // A missing key falls back to an empty string, so the labels never show the text "null".
        val extractedCurp = sharedPreferences.getString("curp", null) ?: ""
        val nombre = sharedPreferences.getString("nombre", null) ?: ""
        val segundoNombre = sharedPreferences.getString("segundoNombre", null) ?: ""
        val apellidoPaterno = sharedPreferences.getString("apellidoPaterno", null) ?: ""
        val apellidoMaterno = sharedPreferences.getString("apellidoMaterno", null) ?: ""

        // With no second name, "Ana" + " " + "" gives "Ana " with a trailing space.
        val extractedName  = nombre + " " + segundoNombre

        mBinding.tvCurpDisplay.setText("CURP: $extractedCurp")
        mBinding.nombre.setText(extractedName)
        mBinding.ApellidoPaterno3.setText(apellidoPaterno)
        mBinding.ApellidoMaterno3.setText(apellidoMaterno)

        mBinding.progressBar.moveNewProgress(90f)

        // Asks for confirmation before closing the whole recovery flow
        mBinding.closeIcon.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Returns early while the dialog from an earlier tap is still added, so
                    // repeated taps do not stack dialogs.
                    if (dialogError?.isAdded == true) return
                    dialogError = BACUDialogGeneric(
                        typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                        model = BACUGenericViewModel(
                            titleDialog = getString(R.string.app_name),
                            bodyMessage = getString(R.string.cancel_folio),
                            buttonAceptTopTitle = "Aceptar",
                            buttonCancelBottomTitle = "Cancelar",
                            onClickTopAceptListener = {
                                activity?.finish()
                            },
                            onClickBottomCancelListener = {
                                dialogError?.dismiss()
                            },
                        ),
                        isCancelable = false
                    )

                    // A tap builds a new dialog only while none is added. This check skips show() when the dialog is
                    // already added.
                    if(!dialogError!!.isAdded) {
                        // showNow commits the dialog transaction at once, so isAdded is already
                        // true when a quick second tap reaches the early return above.
                        dialogError!!.showNow(childFragmentManager, "dialogCheckout")
                    }
                }
            }
        )

        mBinding.backCard.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    backHandler.popFragment()
                }
            }
        )

        mBinding.continueButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Shows the loader before asking backHandler to place RAFCodeMovilFragment in
                    // the R.id.lienzo container under its TAG.
                    showLottieLoad("Cargando...", true)
                    backHandler.changeFragment(RAFCodeMovilFragment.newInstance(), R.id.lienzo, RAFCodeMovilFragment.TAG)
                }
            }
        )
    }

    /**
     * Re-enables the activity's back-press action that initDependency disabled, so later screens
     * get normal back handling.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(true)

    }

    /**
     * Only show selects the branch: true calls showProgressBarCustom with the message and false as
     * its second argument, and false hides the bar whatever the message.
     */
    fun showLottieLoad(message: String, show: Boolean) {
        if(show) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_show_datos_personales
    }

    companion object {

        /**
         * The simple class name serves as the tag other screens can use when adding this fragment.
         */
        val TAG: String = RAFshowDatosPersonalesFragment::class.java.simpleName

        val EXTRA_CURP: String = "extra_curp"
        val EXTRA_DATOS: String = "extra_datos"

        @JvmStatic
        fun newInstance(curp: String, userData: String) =
            RAFshowDatosPersonalesFragment(curp, userData).apply {
                // Stores the CURP and user data under EXTRA_CURP and EXTRA_DATOS, alongside
                // passing them to the constructor.
                arguments = Bundle().apply {
                    putString(RAFshowDatosPersonalesFragment.EXTRA_CURP, curp)
                    putString(RAFshowDatosPersonalesFragment.EXTRA_DATOS, userData)
                }
            }
    }
}
