/*
 * Shows a screen where the user picks the phone number to continue with: their own, a saved
 * frequent number, a device contact or a newly typed number. initView creates the presenter, asks
 * for READ_CONTACTS, fills the shared contacts list and builds the adapter, while the presenter
 * loads frequent numbers and returns them through onFrequentNumbersObtained. The adapter taps and
 * both dialogs all lead to nextStep, which ignores repeat taps, asks for location permission,
 * saves the number and opens company selection. The same view also shows the account number and
 * the formatted balance.
 */
package com.dradatro.bamobileservices.ui.fragments

import android.Manifest
import android.os.Bundle
import android.os.SystemClock
import android.provider.ContactsContract
import android.view.View
import androidx.annotation.RequiresApi
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.dialogs.BACUAlertDialogs
import com.dradatro.bacommonutils.utils.v2.ui.BACUV2BaseFragment
import com.dradatro.bamobileservices.commons.enums.BAMSEnumFragmentTags
import com.dradatro.bamobileservices.data.contract.BAMSContractActivityFragment
import com.dradatro.bamobileservices.data.contract.BAMSContractPutNumberOne
import com.dradatro.bamobileservices.data.domain.BAMSDataContact
import com.dradatro.bamobileservices.data.presenter.BAMSPresenterPutNumber
import com.dradatro.bamobileservices.ui.adapter.AdapterContacts
import com.dradatro.bamobileservices.ui.dialog.BAMSContactsFindDialog
import com.dradatro.bamobileservices.ui.dialog.BAMSNewNumberDialog
import com.dradatro.bamobileservices.util.BAMSTaggingAuxiliar
import com.dradatro.bamobileservices.util.getInitials
import com.dradatro.bienestarazteca.R
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import app.analytics.userInteractionTag
import app.binding2.RecyclerCardBinding
import java.text.NumberFormat
import java.util.Locale

class BAMFragmentPutNumberOne : BACUV2BaseFragment<BAMSContractActivityFragment.Activity.FragmentPutNumber, RecyclerCardBinding>(),
    BAMSContractPutNumberOne.View {

    /**
     * Assigned at the start of initView, before the adapter whose erase callback calls it can be
     * built.
     */
    private lateinit var presenter: BAMSContractPutNumberOne.Presenter
    /**
     * Assigned only after READ_CONTACTS is granted, so each presenter callback checks
     * isInitialized before using it.
     */
    private lateinit var adapter: AdapterContacts
    /**
     * Both dialogs are built on first open and the same instance is shown again afterwards.
     */
    private var dialogContacts: BAMSContactsFindDialog? = null
    private var dialogNewNumber: BAMSNewNumberDialog? = null
    /**
     * elapsedRealtime of the last accepted tap, read by nextStep to drop taps that come within
     * 2000 ms.
     */
    private var lastClickTime: Long = 0
    /**
     * Set from the presenter's list size and decremented on a confirmed delete; nextStep reads it
     * to decide whether to save one more frequent number.
     */
    var noFrequents: Int = 0

    /**
     * Filled by getContacts and passed to both the adapter and the contacts dialog.
     */
    private val contacts: ArrayList<BAMSDataContact> = ArrayList()

    val LAUNCH_SECOND_ACTIVITY = 1

    //region Переход к выбору компании
    private fun addFragment() {
        // Reached only from nextStep, after location permission is granted.
        handlerActivity.nextFragment(
            BAMSCompanyFragment(),
            BAMSEnumFragmentTags.COMPANY
        )
    }
    //endregion

    //region Предоставление списка контактов
    private fun clearNum(number: String): String {
        // Keeps the last 10 characters, so "525512345678" becomes "5512345678"; shorter strings
        // are returned unchanged.
        var numBad = number
        if (numBad.length > 10) {
            numBad = numBad.substring(numBad.length - 10, numBad.length)
        }
        return numBad
    }

    private fun getContacts() {
        // Column order matters: the loop reads the name at index 1 and the number at index 2.
        val projection = arrayOf(
            ContactsContract.Data._ID,
            ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE
        )

        val mimeType = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE

        // Only phone rows with a non-null number are returned, sorted by display name.
        val cursor = requireContext().contentResolver!!.query(
            ContactsContract.Data.CONTENT_URI,
            projection,
            "${ContactsContract.Data.MIMETYPE}='$mimeType' AND ${ContactsContract.CommonDataKinds.Phone.NUMBER} IS NOT NULL",
            null,
            "${ContactsContract.Data.DISPLAY_NAME} ASC"
        )

        // Clearing first keeps a repeated load from duplicating entries.
        contacts.clear()
        try {
        while (cursor!!.moveToNext()) {
            // Only '+' and spaces are removed, e.g. "+52 55 1234 5678" gives "525512345678" (12
            // chars), and dropping two leaves "5512345678"; anything not 10 long after this is
            // skipped.
            val numberEx = cursor.getString(2).replace("+", "").replace(" ", "")
            val number = if (numberEx.length == 12) {
                numberEx.substring(2)
            } else {
                numberEx
            }

            if (number.length == 10) {
                contacts.add(
                    BAMSDataContact(
                        name = cursor.getString(1),
                        number = number,
                        initials = getInitials(cursor.getString(1))
                    )
                )
            }
        }
        } finally {
            // Runs even if reading a row throws, so the cursor is closed.
            cursor?.close()
        }
    }
    //endregion

    //region Диалоговое окно контактов
    fun initDialogContact() {
        if (dialogContacts == null) {
            dialogContacts = BAMSContactsFindDialog(contacts) {
                // A contact picked from this dialog is always offered for saving as frequent.
                nextStep(it, true)
            }
        }
        dialogContacts?.show(childFragmentManager, "DiaogContact")
    }
    //endregion

    //region Диалоговое окно для нового номера
    fun initDialogNewNumber() {
        if (dialogNewNumber == null) {
            dialogNewNumber = BAMSNewNumberDialog {
                // A typed number has no name or initials, so both are left empty.
                nextStep(BAMSDataContact(name = "", number = it, initials = ""), true)
            }
        }
        dialogNewNumber?.show(childFragmentManager, "DialogNewNumber")
    }
    //endregion

    //region Логика метода продолжения
    private fun nextStep(contact: BAMSDataContact, addFrequent: Boolean) {
        // Защита от повторных нажатий
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 2000) {
            // Example: an accepted tap at 10000 ms and another at 11500 ms differ by 1500, so the
            // second is ignored.
            return
        }
        // Set before the permission result, so a denied request still blocks taps for 2 seconds.
        lastClickTime = SystemClock.elapsedRealtime()
        // Without ACCESS_FINE_LOCATION the number is neither saved nor continued with, and the
        // user stays here.
        handlerActivity.requestPermissionFragment({ isGranted ->
            if (isGranted) {
                handlerActivity.saveFrequentNumberInfo(
                    contact,
                    (addFrequent && noFrequents <= 5)
                )
                addFragment()
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION)
        // Outside the permission callback, so every accepted tap is tagged whatever the permission
        // outcome.
        sendAnalytics("continuar")
    }

    //region Методы для метода аналитики
    private fun sendAnalytics(label: String) {
        // Category, screen and flow are fixed; only the label varies per call.
        userInteractionTag(
            AnalyticsParam.CLICK.lower,
            "numero celular",
            "BAMMobileServiceActivity",
            FlowModule.CELLPHONE_MINUTES.flowName,
            label
        )

    }
    //endregion
    //endregion

    //region Дополнительный метод для передачи в адаптер
    private fun setupAdapter() {
        // The logged-in user's own data become the MY_CONTACT entry given to the adapter.
        val properties = BACUAppInit.getBACUSecurity().properties
        adapter = AdapterContacts(
            BAMSDataContact(
                name = properties.firstName,
                number = properties.phone,
                initials = properties.nameTwoLetters,
                typeContact = BAMSDataContact.MY_CONTACT
            ),
            contacts = contacts,
            onContactSelect = {
                nextStep(it, it.typeContact == BAMSDataContact.CONTACT)
            },
            onClickErase = {
                BACUAlertDialogs.alertDialogShow(
                    requireContext(),
                    "Cuenta Aurora",
                    "¿Estas seguro que deseas eliminar el número frequente?",
                    "Aceptar",
                    { _ -> presenter.deleteFavoriteNumber(it); noFrequents-- },
                    "Cancelar",{})
            }
        )
        vBind.recycler.adapter = adapter
    }
    //endregion

    //region Метод инициализации и извлеченной информации
    override fun initDependency(savedInstanceState: Bundle?) {

    }

    @RequiresApi(24)
    override fun initView() {
        presenter = BAMSPresenterPutNumber(
            this,
            requireContext()
        )

        // Within 2000 ms of an accepted tap, the tap guard is reset so the recreated view is set up
        // and accepts taps again.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 2000) {
            lastClickTime = 0
        }

        // If the permission is denied the list stays empty and the recycler gets no adapter.
        handlerActivity.requestPermissionFragment({ isGranted ->
            if (isGranted) {
                getContacts()

                setupAdapter()
            }
        }, Manifest.permission.READ_CONTACTS)

        // Sent without waiting for the permission result, so frequents can arrive before the
        // adapter exists.
        presenter.getFrequentNumbers()

        //region Данные о карточках
        val properties = BACUAppInit.getBACUSecurity()

        vBind.apply {
            this.progressBar.moveNewProgress(45.toFloat())
            this.tvAccount.text = "Cuenta Aurora ${properties.properties.noAccountFormat}"
            val disponible = properties.properties.moneyUser.replace(Regex("[$,]"), "").toDouble()
            this.moneyText.apply {
                // The whole part uses US grouping, turning 1234 into "1,234", and the cents are
                // shown as two digits.
                val cents = Math.round(disponible * 100)
                val money = NumberFormat.getNumberInstance(Locale.US).format(cents / 100)
                this.setMoney(money)
                this.setMoneyDecimals(String.format(Locale.US, "%02d", cents % 100))
            }
            this.cardView.apply {
                this.setOnClickListener {
                    // Tapping the account card leaves this screen by popping the fragment.
                    handlerActivity.popFragment(null)
                }
            }
            this.roundedLayout.setOnClickListener {
                initDialogNewNumber()
                // A new-number pageview is tagged on every open of that dialog.
                BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.nuevoNumeroSN)
            }
            this.summaryCardView.setOnClickListener {
                initDialogContact()
            }
        }
        //endregion
    }
    //endregion

    //region Обратные вызовы представления
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pageview is sent each time the view is created.
        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.numeroSN)
    }

    override fun progressDialog(show: Boolean) {
        handlerActivity.showProgress(show)
    }

    override fun onFailed(message: String) {
        handlerActivity.failedRequest(message)
    }

    override fun onFrequentNumbersObtained(frequentsNumbers: MutableList<BAMSDataContact>) {
        noFrequents = frequentsNumbers.size
        // When the adapter is not built yet the frequents are not added, though the count is still
        // kept.
        if (this::adapter.isInitialized) {
            adapter.addContactsFrequent(frequentsNumbers)
        }
    }

    override fun onCompleteDeleteFrequentNumber(number: BAMSDataContact) {
        if (this::adapter.isInitialized) {
            // The row is removed by matching its number string.
            adapter.removeItem(number.number)
        }
    }
    //endregion

    override fun getLayout(): Int = R.layout.bams_fragment_put_number_one
}
