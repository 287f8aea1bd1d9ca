/*
 * Shows a list of account-statement periods, lets the user check some or all of them, and sends
 * the checked periods by mail through a presenter. Each time the fragment becomes visible,
 * setUserVisibleHint starts the loading animation, resets the selection lists and asks the period
 * presenter for data, which answers through listPeriodosEDC or onFailure. Row taps arrive at
 * onEdoCuentaSelected and the select-all checkbox drives selectAll. Both keep listSeleccionados
 * and listPeriodos in step and show the send button while anything is checked. Every dialog is
 * shown by posting an ACTION_DIALOG message through BACUListenerActivity.
 */
package com.dradatro.bamovementsmodule.ui.fragments

import android.os.Bundle
import android.view.View

import app.binding.AccountStatementErrorDialogBinding
import app.binding.TitleDialogBinding as BamDialogEdocuentaSuccessBinding
import app.binding.BamDialogSendMailBinding
import app.binding.ScrollScreenBinding as BamFragmentAccountStateBinding
import app.binding.CheckableItemBinding
import app.config.PrefKey
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import app.analytics.userInteractionTag

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bamovementsmodule.ui.edocuenta.BAMAccountStatusPresenter
import com.dradatro.bamovementsmodule.ui.edocuenta.BAMSendAccountStatusPresenter
import com.dradatro.bamovementsmodule.ui.edocuenta.EdoCuentaAdapter
import com.dradatro.bamovementsmodule.ui.edocuenta.EdoCuentaListener
import com.dradatro.bamovementsmodule.ui.edocuenta.data.DatosSalida
import com.dradatro.bamovementsmodule.ui.edocuenta.data.EdoCuentaModel
import com.dradatro.bamovementsmodule.ui.edocuenta.presenter.BAMContractAccountStatus
import com.dradatro.bamovementsmodule.ui.edocuenta.presenter.BAMContractSendAccountStatus
import com.dradatro.bienestarazteca.R

import java.util.Collections

class BAMAccountStateFragment : BACUBaseFragment(), EdoCuentaListener, BAMContractAccountStatus.View, BAMContractSendAccountStatus.View {

    lateinit var mBinding: BamFragmentAccountStateBinding
    lateinit var mBinding2: CheckableItemBinding
    lateinit var accountStatementAdapter: EdoCuentaAdapter
    lateinit var accountStatement: EdoCuentaModel
    /**
     * Rows in display order; the positions held in listSeleccionados index into this list, and
     * listPeriodosEDC replaces it on every load.
     */
    lateinit var listAccountStatement: ArrayList<EdoCuentaModel>
    /**
     * Positions of the checked rows. Entries are added without duplicates, but in tap order, not
     * row order.
     */
    lateinit var listSeleccionados: ArrayList<Int>
    /**
     * Subtitles of the checked rows in "YY-MM" form, such as "23-04". This is the list handed to
     * the send presenter, so it must change together with listSeleccionados.
     */
    lateinit var listPeriodos: ArrayList<String>
    lateinit var presenter: BAMContractAccountStatus.Presenter
    /**
     * Created anew each time the user confirms a send in sendEdoCuenta.
     */
    lateinit var presenterSend: BAMContractSendAccountStatus.Presenter
    private val TAG = "ESTADO_CUENTA"
    /**
     * Holds the latest custom dialog (send, success or error). Each new one overwrites it, so
     * dismiss always closes the most recent.
     */
    var dialogConfirm: BACUDialogGeneric? = null
    /**
     * Kept apart from dialogConfirm so the simple dialog can open over the send dialog without
     * losing the reference to it.
     */
    var dialogGeneric: BACUDialogGeneric? = null

    /**
     * Sets activo on every row to the given value. On true it rebuilds both lists in row order; on
     * false it leaves them empty. The adapter is then told through addAccounts and the send button
     * is shown only when everything was selected.
     */
    private fun selectAll(selectAll: Boolean) {
        listPeriodos.clear()
        listSeleccionados.clear()
        for ((index, statement) in listAccountStatement.withIndex()) {
            statement.activo = selectAll
            if (selectAll) {
                listSeleccionados.add(index)
                listPeriodos.add(statement.subtitulo)
            }
        }
        if (!selectAll) {
            listPeriodos.clear()
            listSeleccionados.clear()
        }

        accountStatementAdapter.addAccounts()
        mBinding.fbSendEdoCuenta.visibility = if (selectAll) View.VISIBLE else View.GONE

    }

    /**
     * Binds the layout and creates the period presenter. setUserVisibleHint dereferences both
     * mBinding and presenter, so it depends on this having run first.
     */
    override fun initBinding(view: View) {
        mBinding = BamFragmentAccountStateBinding.bind(view)
        presenter = BAMAccountStatusPresenter(this, context!!)

    }

    /**
     * Posts ACTION_LOTTIE with false to the hosting activity to stop the loading animation that
     * showLottie starts.
     */
    override fun hideLottie() {
        BACUListenerActivity.executeAction(BACUComunicationModelActivity(BACUCommons.ACTION_LOTTIE, false))
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
    }

    /**
     * A null response, or one with null periodos, leaves an empty list. For mes "04" and anio
     * "2023" the row title is "Abril 2023" and the subtitle is "23-04".
     */
    override fun listPeriodosEDC(lisPeriods: DatosSalida?) {
        listAccountStatement = ArrayList()
        lisPeriods?.periodos?.forEach {
            // The subtitle keeps only the last two characters of anio, so anio must be at least
            // two characters long or substring throws.
            accountStatement = EdoCuentaModel(false, "${validMes(it.mes)} ${it.anio}", "${it.anio.substring(it.anio.length - 2)}-${it.mes}")
            listAccountStatement.add(accountStatement)
        }
        // Rows appear in the reverse of the order the presenter delivered the periods.
        Collections.reverse(listAccountStatement)

        accountStatementAdapter = EdoCuentaAdapter(listAccountStatement)
        // Row check changes come back to this fragment through onEdoCuentaSelected.
        accountStatementAdapter.listener = this

        hideLottie()
        mBinding.recyclerView.adapter = accountStatementAdapter


        // The progress shown here is hidden again once the send dialog's view has been bound in
        // sendEdoCuenta.
        mBinding.fbSendEdoCuenta.setOnClickListener {
            showProgressBarCustom("Cargando...", true)
            sendEdoCuenta()
        }
    }


    /**
     * Reads product.activo as the row's new state. Checking adds the row only if its position is
     * not already present; unchecking removes both entries. The button hides once nothing is left.
     */
    override fun onEdoCuentaSelected(position: Int, product: EdoCuentaModel) {

        if (product.activo) {
            if (!listSeleccionados.contains(position)) {
                listSeleccionados.add(position)
                listPeriodos.add(product.subtitulo)
                mBinding.fbSendEdoCuenta.visibility = View.VISIBLE
            }
        } else {
            // On an ArrayList<Int>, Kotlin's remove removes the element equal to position, not the
            // entry at that index, which matches how positions were added.
            listSeleccionados.remove(position)
            // Removes only the first matching subtitle.
            listPeriodos.remove(product.subtitulo)
        }

        if (listSeleccionados.size == 0)
            mBinding.fbSendEdoCuenta.visibility = View.GONE

    }

    /**
     * The message is not shown; the list controls are replaced by the no-information screen.
     */
    override fun onFailure(message: String) {

        mBinding.linDesc.visibility = View.GONE
        mBinding.linSelectAll.visibility = View.GONE
        mBinding.noInfoScreen.visibility = View.VISIBLE

    }

    override fun onSendFailure(message: String) {
        hideProgressBarCustom()
        val generic = BACUCustomViewModel(
            R.layout.bam_account_statement_error_dialog, {
                val view = AccountStatementErrorDialogBinding.bind(it)
                view.confirmButton.setOnClickListener {
                    // Empties both selection lists after a failed send so the next send starts
                    // with no periods, and unchecks every row (select-all too) and hides the send
                    // button.
                    listPeriodos.removeAll(listPeriodos)
                    listSeleccionados.removeAll(listSeleccionados)
                    // Unchecking fires selectAll only if the box was checked, so selectAll(false)
                    // is also called directly to clear the rows in every case.
                    mBinding.checkAll.checkBox.isChecked = false
                    selectAll(false)
                    dialogConfirm?.dismiss()
                }
            }
        )
        dialogConfirm = BACUDialogGeneric(BACUTypeDialogGeneric.ERROR_DIALOG, null, generic)
        BACUListenerActivity.executeAction(
            BACUComunicationModelActivity(
                BACUCommons.ACTION_DIALOG,
                BACUDialogFragmentPresentation(dialogConfirm!!, BAMAccountStateFragment::class.java.simpleName)
            )
        )

    }

    /**
     * The response code is not read; every call is handled as a success and opens the success
     * dialog.
     */
    override fun sendAccountStatus(response: Int) {
        hideProgressBarCustom()
        sendMail()
    }

    /**
     * Builds the success dialog by taking the stored first name, appending "!", and putting it in
     * place of "%n" in the felicidades string. For example, "NAME" becomes "NAME!" in the title.
     * Pressing the button dismisses the dialog.
     */
    fun sendMail() {
        val generic = BACUCustomViewModel(
            R.layout.bam_dialog_eto_cuenta_success, {
                val view = BamDialogEdocuentaSuccessBinding.bind(it)
                view.txtTitleName = getString(R.string.felicidades).replace("%n", "${BACUAppInit.getBACUSecurity().getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)}!")
                view.actionButton.setOnClickListener {
                    dialogConfirm?.dismiss()
                }
            }
        )
        dialogConfirm = BACUDialogGeneric(BACUTypeDialogGeneric.OTHER_DIALOG, null, generic)
        BACUListenerActivity.executeAction(
            BACUComunicationModelActivity(
                BACUCommons.ACTION_DIALOG,
                BACUDialogFragmentPresentation(dialogConfirm!!, BAMAccountStateFragment::class.java.simpleName)
            )
        )
    }

    /**
     * Shows a one-button dialog with the app name as title and the given message as body.
     */
    fun showDialog(message: String) {
        val generic = BACUGenericViewModel(
            titleDialog = getString(com.karumi.dexter.R.string.app_name),
            bodyMessage = message,
            buttonAceptTopTitle = getString(R.string.aceptar),
            onClickTopAceptListener = {
                dialogGeneric?.dismiss()
            }
        )

        dialogGeneric = BACUDialogGeneric(BACUTypeDialogGeneric.SIMPLE_DIALOG, generic)

        BACUListenerActivity.executeAction(
            BACUComunicationModelActivity(
                BACUCommons.ACTION_DIALOG,
                BACUDialogFragmentPresentation(dialogGeneric!!, BAMAccountStateFragment::class.java.simpleName)
            )
        )
    }

    override fun getLayout(): Int = R.layout.bam_fragment_account_state

    override fun showLottie() {
        BACUListenerActivity.executeAction(BACUComunicationModelActivity(BACUCommons.ACTION_LOTTIE, true))

    }

    /**
     * Builds the confirmation dialog with a greeting built from the stored first name and the
     * stored email address. The telephone and view buttons only show the "trabajando" message.
     */
    fun sendEdoCuenta() {
        val generic = BACUCustomViewModel(
            R.layout.bam_dialog_send_mail, {
                val view = BamDialogSendMailBinding.bind(it)
                view.txtTitleSendMail = getString(R.string.enviamos_correo).replace("%n", BACUAppInit.getBACUSecurity().getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString())
                view.txtMail = BACUAppInit.getBACUSecurity().getData(PrefKey.EMAIL_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
                view.btnNo.setOnClickListener {
                    dialogConfirm?.dismiss()
                }
                view.btnTelephone.setOnClickListener {
                    showDialog(getString(R.string.trabajando))
                }
                view.btnViewEstadoCuenta.setOnClickListener {
                    showDialog(getString(R.string.trabajando))
                }

                view.btnYes.setOnClickListener {
                    // The presenter receives listPeriodos as it stands when the user confirms.
                    presenterSend = BAMSendAccountStatusPresenter(this, context!!, listPeriodos)

                    // The request is made before the dialog is dismissed and the progress shown.
                    // That progress is hidden by sendAccountStatus or onSendFailure.
                    presenterSend.requestSendAccountStatus()
                    dialogConfirm?.dismiss()
                    showProgressBarCustom("Cargando...", true)
                }
                hideProgressBarCustom()
            }
        )
        dialogConfirm = BACUDialogGeneric(BACUTypeDialogGeneric.OTHER_DIALOG, null, generic)
        BACUListenerActivity.executeAction(
            BACUComunicationModelActivity(
                BACUCommons.ACTION_DIALOG,
                BACUDialogFragmentPresentation(dialogConfirm!!, BAMAccountStateFragment::class.java.simpleName)
            )
        )
    }

    /**
     * Records a select interaction under the account-statement screen, the "Movimientos" section
     * and the movements flow, using the given label.
     */
    fun sendAnalytics(label: String) {
        userInteractionTag(
            AnalyticsParam.SELECT.lower,
            getString(R.string.estado_de_cuenta),
            "Movimientos",
            FlowModule.MOVEMENTS_MODULE.flowName,
            label
        )
    }

    // Maps a two-digit month ("01".."12") to its Spanish name
    fun validMes(mes: String): String {
        // Any value outside "01" to "12", such as "4" without a leading zero, yields " ***** " in
        // the row title.
        return when (mes) {
            "01" -> "Enero"
            "02" -> "Febrero"
            "03" -> "Marzo"
            "04" -> "Abril"
            "05" -> "Mayo"
            "06" -> "Junio"
            "07" -> "Julio"
            "08" -> "Agosto"
            "09" -> "Septiembre"
            "10" -> "Octubre"
            "11" -> "Noviembre"
            "12" -> "Diciembre"
            else -> " ***** "
        }
    }


    /**
     * Runs on every change to visible, so each visit reloads the periods and starts with an empty
     * selection.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        if (isVisibleToUser) {
            showLottie()
            presenter.requestConsultPeriod()
            listSeleccionados = ArrayList()
            listPeriodos = ArrayList()
            listAccountStatement = ArrayList()
            listAccountStatement.forEach { it.activo = !it.activo }

            val checkAll = mBinding.checkAll
            checkAll.fechaTitulo.text = getString(R.string.selectedall)
            // The checkbox is unchecked before its listener is set, so the new listener does not
            // react to this reset.
            checkAll.checkBox.isChecked = false
            checkAll.fechaDescripcion.text = ""
            checkAll.fechaDescripcion.visibility = View.GONE
            checkAll.checkBox.setOnCheckedChangeListener { _, isChecked -> selectAll(isChecked) }

            // Tapping anywhere on the select-all row flips the checkbox, and the flip reaches
            // selectAll through the listener set just above.
            mBinding.linSelectAll.setOnClickListener { checkAll.checkBox.isChecked = checkAll.checkBox.isChecked.not() }

        }

    }
}
