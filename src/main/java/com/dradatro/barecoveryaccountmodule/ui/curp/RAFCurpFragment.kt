/*
 * Collects a CURP typed twice, checks it, and sends it with the recovery folio passed in at
 * creation. The fragment also acts as the presenter's view: sendData hands the folio and CURP to
 * MainPresenter, which answers through responseUserName on success or error on failure. Both text
 * fields feed one matching check that turns the continue button on or off. On success the returned
 * user fields and the CURP are saved to the "userInfo" shared preferences, and the personal-data
 * fragment replaces this one in R.id.lienzo.
 */
package com.dradatro.barecoveryaccountmodule.ui.curp

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import app.ui.binding5.CurpLayoutBinding as FragmentRafCurpBinding
import app.ui.binding5.MessageBaseBinding as ErrorServiceBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.barecoveryaccountmodule.data.models.DatosSalida
import com.dradatro.barecoveryaccountmodule.presenter.MainPresenter
import com.dradatro.barecoveryaccountmodule.presenter.contract.MainContract
import com.dradatro.barecoveryaccountmodule.ui.BARecoveryAccountActivity
import com.dradatro.barecoveryaccountmodule.ui.showDatosPersonales.RAFshowDatosPersonalesFragment
import com.dradatro.bienestarazteca.R

class RAFCurpFragment : BACUBaseFragment(), MainContract.MainView {

    /**
     * dialogError holds the cancel-confirmation dialog so its Cancel button can dismiss it, and
     * dialogError2 holds the service error dialog for the same reason.
     */
    var dialogError: BACUDialogGeneric?=null
    var dialogError2: BACUDialogGeneric?=null
    lateinit var mBinding: FragmentRafCurpBinding
    private lateinit var presenter: MainContract.MainPresenter
    /**
     * Starts empty, and that empty value is also the argument key used by newInstance and
     * initView. initView then replaces it with the folio, which is shown on screen and sent with
     * the CURP.
     */
    var FOLIO_ENVIAR: String = ""
    /**
     * Set when a CURP is sent and read later in responseUserName, which saves it and passes it on
     * instead of taking a CURP from the response.
     */
    var curpEnviar: String = ""
    /**
     * Matches 18 characters: four letters, a six-digit date with month 01–12 and day 01–31, H or
     * M, a two-letter code from a fixed list, three consonants, a letter or digit, and a final
     * digit.
     */
    val curpPattern = "^([A-Z][AEIOUX][A-Z]{2}\\d{2}(?:0[1-9]|1[0-2])(?:0[1-9]|[12]\\d|3[01])[HM](?:AS|B[CS]|C[CLMSH]|D[FG]|G[TR]|HG|JC|M[CNS]|N[ETL]|OC|PL|Q[TR]|S[PLR]|T[CSL]|VZ|YN|ZS)[B-DF-HJ-NP-TV-Z]{3}[A-Z\\d])(\\d)$"

    companion object {

        val TAG: String = RAFCurpFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(setFolio: String): RAFCurpFragment {
            val fragment = RAFCurpFragment()
            val bundle = Bundle()
            // The folio is stored under the initial (empty) value of FOLIO_ENVIAR as key
            bundle.putString(fragment.FOLIO_ENVIAR, setFolio)
            fragment.arguments = bundle
            return fragment
        }
    }

     /**
      * The reply does not come back from this call; the presenter answers through responseUserName
      * or error.
      */
     fun sendData(curp: String) {
        presenter.sendFolioNCurp(FOLIO_ENVIAR, curp)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_raf_curp
    }

    /**
     * Hides the loading overlay shown before sendData, then shows the message in the error_service
     * layout, whose button closes the dialog.
     */
    override fun error(message: String) {
        showLottieLoad("Cargando...", false)
        val mImageDialog: BACUCustomViewModel =
            BACUCustomViewModel(R.layout.error_service, { it: View ->
                with(ErrorServiceBinding.bind(it)) {
                    txtSubTituloMnsj.text = message
                    button.setOnClickListener(View.OnClickListener {
                        dialogError2?.dismiss()
                    })
                }
            })

        dialogError2 = BACUDialogGeneric(BACUTypeDialogGeneric.ERROR_DIALOG, null, mImageDialog, false)

        // The dialog is shown only while the fragment is attached to an activity; otherwise the
        // error is dropped silently.
        if (activity != null) {
            val transaction = activity?.supportFragmentManager
            if (transaction != null) {
                dialogError2!!.show(transaction, "TAG_DIALOG_ERROR")
            }
        }
    }

    override fun initBinding(view: View) {
        mBinding = FragmentRafCurpBinding.bind(view)
    }

    /**
     * Turns off the activity's back action while this step is shown; onDestroy turns it back on.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        presenter = MainPresenter(this, requireContext())
        // This read must happen while FOLIO_ENVIAR is still empty, because that is the key
        // newInstance used. Once it is replaced, the lookup would use the folio itself as the key.
        if (this.arguments != null && this.arguments?.getString(FOLIO_ENVIAR) != null) {
            val folio: String = this.arguments?.getString(FOLIO_ENVIAR).toString()
            // An empty folio leaves the field at its empty default.
            if (folio.isNotEmpty()) {
                FOLIO_ENVIAR = folio
            }
        }
        mBinding.folioDisplayCard.text = FOLIO_ENVIAR

        mBinding.backCard.setOnClickListener {
            backHandler.popFragment()
        }

        mBinding.progressBar.moveNewProgress(60F)

        // Adding to the existing array keeps any filters set in the layout, such as a length
        // limit.
        mBinding.Curp.filters = mBinding.Curp.filters + BACUFunctionFiler.filterNotCharacterSpecial()

        mBinding.Curp2.filters = mBinding.Curp2.filters + BACUFunctionFiler.filterNotCharacterSpecial()
        
        mBinding.closeIcon.setOnClickListener {
            // Accept closes the whole activity and ends the flow; Cancel only closes this dialog.
            val mObjectGenericViewModel = BACUGenericViewModel(
                getString(R.string.app_name),
                getString(R.string.cancel_folio),
                buttonAceptTopTitle = "Aceptar",
                buttonCancelBottomTitle = "Cancelar",
                onClickTopAceptListener = {
                    activity?.finish()
                },
                onClickBottomCancelListener = {
                    dialogError?.dismiss()
                }
            )
            dialogError = BACUDialogGeneric(BACUTypeDialogGeneric.SIMPLE_DIALOG, mObjectGenericViewModel, null, false)
            if (!dialogError!!.isAdded) {
                dialogError!!.show(childFragmentManager, "dialogCheckout")
            }
        }

        // The button stays off until the two fields match.
        mBinding.btnContunuarCurp.isEnabled = false
        // Watches the confirmation field; the listener on Curp below repeats the same check, so
        // editing either field updates the button.
        mBinding.Curp2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val curp = mBinding.Curp.text.toString().trim()
                val curpConfirm = mBinding.Curp2.text.toString().trim()

                // Each match sets a new click listener that keeps the two values from that moment.
                // Two empty fields count as a match and turn the button on, but the pattern check
                // then rejects them and shows the toast.
                if(curp == curpConfirm){
                    mBinding.tvCurError.visibility = View.GONE
                    mBinding.btnContunuarCurp.isEnabled = true

                    mBinding.btnContunuarCurp.setOnClickListener {
                        // Both values must match curpPattern; only then is the loader shown and
                        // the request sent.
                        if(curp.matches(curpPattern.toRegex())){
                            if(curpConfirm.matches(curpPattern.toRegex())){
                                showLottieLoad("Cargando...", true)
                                sendData(curp)
                                curpEnviar = curpConfirm
                            } else {
                                Toast.makeText(context, "Ingrese una curp valida.", Toast.LENGTH_LONG).show()
                            }
                        } else {
                            Toast.makeText(context, "Ingrese una curp valida.", Toast.LENGTH_LONG).show()
                        }
                    }
                } else {
                    mBinding.tvCurError.visibility = View.VISIBLE
                    mBinding.btnContunuarCurp.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Same check as the watcher on Curp2, run when the first field changes.
        mBinding.Curp.doAfterTextChanged {
            val curp = mBinding.Curp.text.toString().trim()
            val curpConfirm = mBinding.Curp2.text.toString().trim()

            if(curpConfirm == curp){
                mBinding.tvCurError.visibility = View.GONE
                mBinding.btnContunuarCurp.isEnabled = true

                mBinding.btnContunuarCurp.setOnClickListener {
                    if(curp.matches(curpPattern.toRegex())){
                        if(curpConfirm.matches(curpPattern.toRegex())){
                            showLottieLoad("Cargando...", true)
                            sendData(curp)
                            curpEnviar = curpConfirm
                        } else {
                            Toast.makeText(context, "Ingrese una curp valida.", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(context, "Ingrese una curp valida.", Toast.LENGTH_LONG).show()
                    }
                }
            } else {
                mBinding.tvCurError.visibility = View.VISIBLE
                mBinding.btnContunuarCurp.isEnabled = false
            }
        }
    }

    /**
     * Turns the back action back on; this works only while the context is still
     * BARecoveryAccountActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(true)
    }


    /**
     * Success callback from the presenter. Every field is written under a fixed key, with the CURP
     * taken from curpEnviar.
     */
    override fun responseUserName(userData: DatosSalida) {
        userData.toString()
        val sharedPreference =  requireContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()

        editor.putString("nombre", userData.nombre)
        editor.putString("segundoNombre", userData.segundoNombre)
        editor.putString("apellidoPaterno", userData.apellidoPaterno)
        editor.putString("apellidoMaterno", userData.apellidoMaterno)
        editor.putString("email", userData.email)
        editor.putString("matricula", userData.matricula)
        editor.putString("numeroTelefono", userData.numeroTelefono)
        editor.putString("folio", userData.folio)
        editor.putString("curp", curpEnviar)

        editor.apply()
        editor.apply()

        // nombre must not be null here, because the !! throws otherwise. The next fragment is
        // created with the saved CURP and the name.
        backHandler.changeFragment(RAFshowDatosPersonalesFragment.newInstance(curpEnviar, userData.nombre!!),R.id.lienzo,RAFshowDatosPersonalesFragment.TAG)
    }

    /**
     * Switches the base class's progress overlay; error calls it with false so the overlay does
     * not stay on after a failed request.
     */
    fun showLottieLoad(message: String?, show: Boolean) {
        if (show) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }


}
