/*
 * Runs the contract-acceptance screen. It builds its presenter by hand from dagger factories,
 * requires two notification extras, and wires six text views to document pages based on an adult
 * check. It also counts checked boxes so that the accept button turns on only at six. The accept
 * button starts a location-permission check, with a ContractsPermissionListener wrapping this
 * activity as the listener. The presenter reports back through the View and CallBackResponse
 * methods. A success message closes the screen with RESULT_OK and opens the success screen, errors
 * show a generic dialog, and loading toggles a progress bar. genericDialog is shared between
 * showErrorMessage and DialogActionHandler, which dismisses it.
 */
package com.dradatro.bienestarazteca.ui.activitycontracts

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.contracts.di.ContractsContextProvider
import app.contracts.di.ContractsGsonProvider
import app.contracts.di.ContractsModule
import app.contracts.di.ContractsPresenterFactory
import app.contracts.di.DocumentUrl
import app.contracts.presenter.ContractsPermissionListener
import app.databinding.ContractsBinding
import app.di.factory.NetworkModule
import app.di.factory.RetrofitProvider
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.help.BACUPermissionConstants
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.BACUWebView
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.permission.BACUValidPermission
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.application.BAAppInit
import com.dradatro.bienestarazteca.dagger.components.BAApplicationComponent
import com.dradatro.bienestarazteca.data.remote.BAFragmentContractsServicesRemoteDataSource_Factory
import com.dradatro.bienestarazteca.ui.activity_success.SuccesViewActivity
import com.dradatro.bienestarazteca.ui.contracts.activitycontracts.BAFragmentContractsContract
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import java.util.Objects
import javax.inject.Inject

class BAContractsActivity : BACUBaseActivity(), BAFragmentContractsContract.View,
    BAFragmentContractsContract.CallBackResponse {
    /**
     * Number of boxes currently checked, kept by onCheckProgress. It starts at 0 and rises or
     * falls by one per toggle, and the accept button is enabled only when it reaches exactly 6.
     */
    private var checkedCount = defaultCheckedCount

    /**
     * Assigned in initBinding. Reading it earlier throws UninitializedPropertyAccessException, as
     * with any Kotlin lateinit.
     */
    private lateinit var binding: ContractsBinding

    @Inject
    lateinit var presenter: BAFragmentContractsContract.Presenter


    companion object {
        const val defaultCheckedCount = 0
    }

    /**
     * The error dialog currently on screen, or null. showErrorMessage replaces it on each call,
     * and DialogActionHandler dismisses it through the host reference.
     */
    private var genericDialog: BACUDialogGeneric? = null


    override fun initBinding(): View {
        // Inflates the layout and sets it as the content view in one step, returning the generated
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.ba_contracts_activity)
        // Lets bound LiveData expressions follow this activity's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Same layout as the one inflated in initBinding.
     */
    override fun getLayout(): Int = R.layout.ba_contracts_activity

    /**
     * Arma el grafo de dependencias de la pantalla y obtiene el presentador.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        // The activity is passed in two argument positions, together with the app-wide Gson
        // instance.
        val contractsModule = ContractsModule(
            this,
            BAAppInit.APP_GLOBAL.gson(),
            this
        )
        val applicationComponent = BAAppInit.APP_GLOBAL
        // Throws NullPointerException if the global component is missing, before any provider is
        // built.
        Objects.requireNonNull(applicationComponent)
        // Dagger's check throws IllegalStateException when the module is null.
        Preconditions.checkBuilderRequirement(contractsModule, ContractsModule::class.java)
        val networkModule = NetworkModule()
        Preconditions.checkBuilderRequirement(applicationComponent, BAApplicationComponent::class.java)
        val contextProvider = ContractsContextProvider(applicationComponent)
        // The Retrofit provider depends on the network module and on a context taken from the
        // application component.
        val retrofitProvider = RetrofitProvider(networkModule, contextProvider)
        // DoubleCheck wraps the Retrofit provider so one instance is created lazily and then
        // reused by the data source factory.
        val remoteDataSourceFactory = BAFragmentContractsServicesRemoteDataSource_Factory.create(
            DoubleCheck.provider(retrofitProvider),
            ContractsGsonProvider(applicationComponent)
        )
        val presenterProvider = ContractsPresenterFactory(contractsModule, remoteDataSourceFactory)
        // get() is called at once, so the presenter is created here, one instance per activity.
        presenter = DoubleCheck.provider(presenterProvider).get()
    }

    override fun initView() {

        window.statusBarColor = (getColor(R.color.v2_bg_grey_view))
        // Back navigation stays disabled until the presenter calls enableBackButton.
        setEnableActionButtonBackPress(false)

        // Both extras must be present; if either is missing, a toast is shown and finish() is
        // requested.
        if (intent.hasExtra("idNotificacion")&&intent.hasExtra("tipoNotificacion")){

        }else{
            Toast.makeText(this,"Informacion incorrecta",Toast.LENGTH_SHORT).show()
            finish()

        }

        // The age check picks which set of documents each text view opens. The adult branch uses
        // codes 3–8 and the other branch uses 2, 0, 1, 9, 10 and 11.
        val adult = BACUDatesUtils.isAdult()
        if (adult) {
            // For example, fourthText opens CONTRATO_STATUS_1 (code 3) for adults and CONTRATO
            // (code 9) otherwise.
            binding.fourthText.setOnClickListener(DocumentLinkClickListener.contractStatus)
            binding.fifthText.setOnClickListener(DocumentLinkClickListener.accountOpeningStatus)
            binding.firstText.setOnClickListener(DocumentLinkClickListener.consultationAuthorization)
            binding.secondText.setOnClickListener(DocumentLinkClickListener.privacyNoticeStatus)
            binding.sixthText.setOnClickListener(DocumentLinkClickListener.termsConditionsStatus)
            binding.thirdText.setOnClickListener(DocumentLinkClickListener.electronicBankingStatus)
        } else if (!adult) {
            binding.fourthText.setOnClickListener(DocumentLinkClickListener.contract)
            binding.fifthText.setOnClickListener(DocumentLinkClickListener.accountOpening)
            binding.firstText.setOnClickListener(DocumentLinkClickListener.consultationAuthorizationCopy)
            binding.secondText.setOnClickListener(DocumentLinkClickListener.privacyNotice)
            binding.sixthText.setOnClickListener(DocumentLinkClickListener.termsConditions)
            binding.thirdText.setOnClickListener(DocumentLinkClickListener.electronicBanking)
        }



    }

    override fun finishSession() {
        // The activity is closed before the login screen is opened through the shared
        // communication helper, tagged "FIREBASE".
        finish()
        setEnableActionButtonBackPress(false)
        BACUCommunication.goToOpen(BACUCommunicationModel(BACUPermissionConstants.OPEN_LOGIN, "FIREBASE"))
    }

    /**
     * Método que se llama cuando los contratos han sido aceptados exitosamente.
     * Establece el resultado como exitoso y finaliza la actividad actual iniciando la actividad de visualización de éxito.
     * *
     * @param message El mensaje de éxito.
     */
    override fun contractsAcceptedSuccessfully(message: String) {
        // An exact string match decides success. Any other text, even with different spacing or
        // case, takes the RESULT_CANCELED branch.
        if (message == "Se registraro el expediente Exitosamente") {
            setResult(Activity.RESULT_OK)
            finish()
            // The success screen is launched after finish(); finish only schedules the close, so
            // the start still takes effect.
            startActivity(Intent(this, SuccesViewActivity::class.java))
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }


    /**
     * Se invoca cuando se selecciona una opción de documento externo.
     * Este evento se maneja para dirigir al usuario a documentos externos según el documento seleccionado.
     */
    private class DocumentLinkClickListener(private val action: Int) : View.OnClickListener {
        /**
         * The action code picks a DocumentUrl entry, which is appended to the VIEW_DOC_GOOGLE
         * prefix and opened in the web view helper. Codes outside 0–11 do nothing.
         */
        override fun onClick(view: View) {
            when (action) {
                0 -> {
                    BACUWebView.newOpenWebView(DocumentUrl.VIEW_DOC_GOOGLE.uri + DocumentUrl.AVISO_PRIVACIDAD.uri)
                }

                1 -> {
                    BACUWebView.newOpenWebView(DocumentUrl.VIEW_DOC_GOOGLE.uri + DocumentUrl.TERMINOS_CONDICIONES.uri)
                }

                2 -> {
                    BACUWebView.newOpenWebView(DocumentUrl.VIEW_DOC_GOOGLE.uri + DocumentUrl.BANCA_ELECTRONICA.uri)
                }

                3 -> {
                    BACUWebView.newOpenWebView(DocumentUrl.VIEW_DOC_GOOGLE.uri + DocumentUrl.CONTRATO_STATUS_1.uri)
                }

                4 -> {
                    BACUWebView.newOpenWebView(DocumentUrl.VIEW_DOC_GOOGLE.uri + DocumentUrl.SOLICITUD_APERTURA_STATUS_1.uri)
                }

                5 -> {
                    BACUWebView.newOpenWebView(DocumentUrl.VIEW_DOC_GOOGLE.uri + DocumentUrl.AUTORIZACION_CONSULTA.uri)
                }

                6 -> {
                    BACUWebView.newOpenWebView(DocumentUrl.VIEW_DOC_GOOGLE.uri + DocumentUrl.AVISO_PRIVACIDAD_STATUS_1.uri)
                }

                7 -> {
                    BACUWebView.newOpenWebView(DocumentUrl.VIEW_DOC_GOOGLE.uri + DocumentUrl.TERMINOS_CONDICIONES.uri)
                }

                8 -> {
                    BACUWebView.newOpenWebView(DocumentUrl.VIEW_DOC_GOOGLE.uri + DocumentUrl.BANCA_ELECTRONICA.uri)
                }

                9 -> {
                    BACUWebView.newOpenWebView(DocumentUrl.VIEW_DOC_GOOGLE.uri + DocumentUrl.CONTRATO.uri)
                }

                10 -> {
                    BACUWebView.newOpenWebView(DocumentUrl.VIEW_DOC_GOOGLE.uri + DocumentUrl.SOLICITUD_APERTURA.uri)
                }

                11 -> {
                    BACUWebView.newOpenWebView(DocumentUrl.VIEW_DOC_GOOGLE.uri + DocumentUrl.AUTORIZACION_CONSULTA.uri)
                }
            }
        }

        /**
         * One shared listener per code, created with the class's companion, so every view assigned
         * the same constant receives the same instance.
         */
        companion object {
            val privacyNotice = DocumentLinkClickListener(0)
            val termsConditions = DocumentLinkClickListener(1)

            val electronicBanking = DocumentLinkClickListener(2)
            val contractStatus = DocumentLinkClickListener(3)
            val accountOpeningStatus = DocumentLinkClickListener(4)
            val consultationAuthorization = DocumentLinkClickListener(5)
            val privacyNoticeStatus = DocumentLinkClickListener(6)
            val termsConditionsStatus = DocumentLinkClickListener(7)
            val electronicBankingStatus = DocumentLinkClickListener(8)
            val contract = DocumentLinkClickListener(9)
            val accountOpening = DocumentLinkClickListener(10)
            val consultationAuthorizationCopy = DocumentLinkClickListener(11)
        }
    }

    /**
     * Se llama al marcar o desmarcar una casilla de los contratos.
     * *
     *
     * Lleva la cuenta de las casillas marcadas; con las seis marcadas habilita el botón de aceptar,
     * que valida el permiso de ubicación. Si se desmarca alguna, lo deshabilita.
     */
    fun onCheckProgress(view: View) {
        // Clicks from views that are not CheckBox are ignored, and the count is left unchanged.
        if (view is CheckBox) {
            if (view.isChecked) {
                // For example, with five boxes checked, checking the sixth raises the count to 6,
                // which enables the button.
                checkedCount++
                if(checkedCount == 6) {
                    binding.actionButton.isEnabled = true
                    binding.actionButton.isClickable = true
                    // A new click listener replaces the previous one each time the count reaches
                    // 6.
                    binding.actionButton.setOnClickListener {
                        BACUValidPermission(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            BAAppInit.appContext,
                            ContractsPermissionListener(this),
                            this.supportFragmentManager,
                            "Para continuar es necesario que accedas a los permisos de geolocalización"
                        ).validPermission()

                    }
                }
            } else {
                // For example, unchecking one of six brings the count to 5, which disables the
                // button; its click listener stays attached.
                checkedCount--;
                if(checkedCount < 6) {
                    binding.actionButton.isEnabled = false
                    binding.actionButton.isClickable = false
                }
            }
        }

    }


    /**
     * No-op; an error closes only through its dialog's buttons.
     */
    override fun hideErrorMessage() {

    }

    /**
     * Se invoca para mostrar un mensaje de error.
     * *
     * @param message El mensaje de error a mostrar.
     */
    override fun showErrorMessage(message: String) {

        // A dialog from an earlier error is closed, so each call builds one for its own message.
        if (genericDialog?.isAdded == true) genericDialog?.dismiss()
        // After this reset, the null checks below always build a fresh dialog.
        genericDialog = null

        // Only the exact text "Sesion invalida" gets the cancelable two-button session dialog,
        // shown through the shared listener activity. Any other message gets a non-cancelable
        // retry dialog shown by dialogManagerShow.
        if (message == "Sesion invalida") {
            // The dialog is built only while genericDialog is null, in either branch.
            if (genericDialog == null) {
                genericDialog = BACUDialogGeneric(
                    BACUTypeDialogGeneric.SIMPLE_DIALOG, BACUGenericViewModel(
                        message,
                        R.string.txt_invalid_session,
                        buttonAceptTopTitle = "Aceptar",
                        buttonCancelBottomTitle = getString(R.string.cancelar),
                        onClickTopAceptListener = DialogActionHandler(0, this),
                        onClickBottomCancelListener = DialogActionHandler(1, this)
                    ), isCancelable = true
                )

            }

            // The dialog is dispatched as an ACTION_DIALOG request, tagged with this class's
            // simple name.
            BACUListenerActivity.executeAction(
                BACUComunicationModelActivity(
                    BACUCommons.ACTION_DIALOG,
                    BACUDialogFragmentPresentation(
                        genericDialog!!,
                        BAContractsActivity::class.java.simpleName
                    )
                )
            )

        } else {
            if (genericDialog == null) {
                // The title is the app name and the body is the presenter's message. Its only
                // button, code 2, just dismisses it.
                genericDialog = BACUDialogGeneric(
                    BACUTypeDialogGeneric.SIMPLE_DIALOG, BACUGenericViewModel(
                        getString(R.string.app_name), message, buttonAceptTopTitle = "Volver a intentar",
                        onClickTopAceptListener = DialogActionHandler(2, this)
                    ), isCancelable = false
                )

            }

            dialogManagerShow(genericDialog!!, BAContractsActivity::class.java.simpleName)
        }
    }

    /**
     * No-op; success is handled by contractsAcceptedSuccessfully.
     */
    override fun showDialogSuccess(message: String) {

    }

    /**
     * No-op.
     */
    override fun showErrorUser() {

    }

    /**
     * Acciones de los botones del diálogo genérico.
     */
    private class DialogActionHandler : (Dialog) -> Unit

    {
        // Button code. 0 closes the dialog and goes to login, 1 and 2 only close it, and any other
        // value does nothing.
        private val action: Int
        // Held so the handler can reach the host's genericDialog field.
        private val host: BAContractsActivity

        constructor(action: Int, host: BAContractsActivity) {
            this.action = action
            this.host = host
        }

        // Dismisses the dialog stored in host.genericDialog rather than the Dialog argument.
        override operator fun invoke(dialog: Dialog) {
            when (action) {
                0 -> {
                    host.genericDialog?.dismiss()
                    BACUCommunication.goToOpen(BACUCommunicationModel(BACUPermissionConstants.OPEN_LOGIN))
                }
                1 -> host.genericDialog?.dismiss()
                2 -> host.genericDialog?.dismiss()
            }
        }
    }

    override fun showLottieLoad(show: Boolean, message: String?) {

        if (show) {
            // The message is passed through, and it may be null; the second argument is fixed at
            // false for every call.
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    override fun enableBackButton() {
        // Undoes the back-button lock set in initView.
        setEnableActionButtonBackPress(true)
    }
}
