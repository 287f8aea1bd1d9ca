/*
 * Collects a user's personal data for one registration step, checks it against a server record
 * received as JSON, and then passes a combined record on to the address step. `newInstance` stores
 * the JSON in the arguments, `initDependency` parses it into `serverUserData`, and `initView`
 * wires input filters, text watchers, spinners and click listeners. Each field change calls
 * `areFieldsEmpty`, which turns the continue button on or off. On continue, `areFieldsInputValid`
 * checks formats and `areUserDataValid` compares the input with the server record. If both pass,
 * `buildBADataUser` fills a `BARDataUser`, which is serialized to JSON and handed to
 * `URUserAddressFragment`.
 */
package com.dradatro.baregistermodule.ui.personalData

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.RequiresApi
import com.dradatro.bacommonutils.common.Singleton
import app.ui.binding6.PersonalDataBaseBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUWebView
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.baregistermodule.application.commons.UREnumTermAndCondition
import com.dradatro.baregistermodule.application.commons.enummessage.BARMessage
import com.dradatro.baregistermodule.application.commons.registeruser.BARParameterSend
import com.dradatro.baregistermodule.data.model.curp.BARDataUserCurp
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser
import com.dradatro.baregistermodule.ui.UserRegisterActivity
import com.dradatro.baregistermodule.ui.address.URUserAddressFragment
import com.dradatro.baregistermodule.ui.errorDialog.ErrorDialogFragment
import com.dradatro.baregistermodule.utils.BAURDomainsState
import com.dradatro.baregistermodule.utils.BAURTaggingAuxiliar
import com.dradatro.bienestarazteca.R
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Acts as the presenter's view, and also takes the remote-config helpers from
 * `BACUFirebaseRemoteConfig`, whose default methods it forwards to.
 */
class URPersonalDataFragment: BACUBaseFragment(), URPersonalDataContract.View, BACUFirebaseRemoteConfig {

    companion object {
        val TAG = URPersonalDataFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(serverUserData: String): URPersonalDataFragment {
            val f = URPersonalDataFragment()
            val args = Bundle()
            args.putString(BARParameterSend.PARAM_DATA_VALID.valueStr, serverUserData)
            f.arguments = args
            return f
        }
    }

    /**
     * Set from the server record in `initDependency` and copied onto `serverUserData`, so the rest
     * of the class reads the copies on `serverUserData`.
     */
    private var apMaternoIsRequired = false
    private var apPaternoIsRequired = false
    lateinit var personalDataPresenter: URPersonalDataPresenter
    lateinit var mBinding: PersonalDataBaseBinding
    /**
     * Set only from the fragment arguments in `initDependency`; it supplies the CURP, address and
     * notice values that the form does not ask for.
     */
    lateinit var serverUserData: BARDataUserCurp

    val EMAIL_PATTERN = "[a-z0-9_-]+(?:\\.[a-z0-9]+)*@" +
            "(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?$"
    /**
     * Public flags that `areFieldsEmpty` requires to be true; this class never changes them, so
     * they stay true unless other code sets them.
     */
    var bandEmail = true
    var bandLastName = true

    override fun initBinding(view: View) {
        mBinding = PersonalDataBaseBinding.bind(view)
    }

    /**
     * The host must be a `UserRegisterActivity`, or the cast throws. Back press stays disabled
     * while this fragment lives, and `onDestroy` turns it on again.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as UserRegisterActivity).setEnableActionButtonBackPress(false)
        arguments?.let {
            val serverUserDataTemp: String = it.getString(BARParameterSend.PARAM_DATA_VALID.valueStr, "")
            if (serverUserDataTemp.isNotEmpty()) {
                // The `TypeToken` keeps the generic type so Gson builds a `BARDataUserCurp`
                // instead of a generic map.
                val userDataType: Type = object : TypeToken<BARDataUserCurp>() {}.type
                serverUserData = Gson().fromJson(serverUserDataTemp, userDataType)
                // A surname is required only when the server record has a set, non-empty value for
                // it. For example, an empty maternal surname on the server makes the surname input
                // optional.
                apMaternoIsRequired = serverUserData.apMaternoIsInitialized() && serverUserData.apMaterno.isNotEmpty()
                apPaternoIsRequired = serverUserData.apPaternoIsInitialized() && serverUserData.apPaterno.isNotEmpty()
                serverUserData.isApMaternoRequired = apMaternoIsRequired
                serverUserData.isApPaternoRequired = apPaternoIsRequired
            }
        }
    }

    /**
     * Returns true when the form is incomplete, the reverse of what it computes, and as a side
     * effect enables or disables the continue button. Watchers, spinners and checkboxes call it
     * after every change.
     */
    fun areFieldsEmpty(): Boolean {
        var bandFields: Boolean
        // true when a required surname field is missing
        var bandApPaterno = false
        var bandApMaterno = false

        // A required surname counts as missing when its trimmed text is empty; optional surnames
        // never block the button.
        if(serverUserData.isApPaternoRequired){
            bandApPaterno = !(mBinding.lastNameInput.text.trim().isNotEmpty() &&
                    ! (mBinding.lastNameInput.text.trim().length == 0) &&
                    !mBinding.lastNameInput.text.isBlank())
        }
        if(serverUserData.isApMaternoRequired){
            bandApMaterno = !(mBinding.surnameInput.text.trim().isNotEmpty() &&
                    ! (mBinding.surnameInput.text.trim().length == 0) &&
                    !mBinding.surnameInput.text.isBlank())
        }
        // Complete means: a name of at least 2 trimmed characters, the required surnames, a date,
        // non-first spinner entries, a phone of at least 10 trimmed characters, both email fields
        // filled, both flags true and both checkboxes ticked. For example, a 9-digit phone keeps
        // the button disabled.
        bandFields = (mBinding.nameInput.text.trim().isNotEmpty() &&
                mBinding.nameInput.text.trim().length >= 2) &&
                !mBinding.nameInput.text.trim().isBlank() &&
                !bandApPaterno &&
                !bandApMaterno &&
                mBinding.birthDateInput.text.isNotEmpty() &&
                mBinding.birthplaceSpinner.selectedItemId > 0 &&
                mBinding.phoneInput.text.trim().length >= 10 &&
                mBinding.emailInput.text.trim().isNotEmpty() &&
                ! (mBinding.emailInput.text.isBlank()) &&
                mBinding.emailConfirmInput.text.trim().isNotEmpty() &&
                ! (mBinding.emailConfirmInput.text.isBlank()) &&
                mBinding.genderSpinner.selectedItemId > 0L &&
                bandLastName &&
                bandEmail &&
                mBinding.privacyCheckBox.isChecked &&
                mBinding.termsCheckBox.isChecked

        // When everything is complete, any error left on the confirmation email is cleared; the
        // error is not set again here when the form becomes incomplete.
        if (bandFields) {
            enableContinue(true)
            mBinding.emailConfirmInput.error = null
        } else {
            enableContinue(false)
        }

        return !bandFields
    }

    /**
     * Starts the remote-config fetch, creates the presenter, and attaches every filter and
     * listener. The presenter must exist before the continue button can be pressed, because the
     * validators use it.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView(view: View) {
        val window: Window = requireActivity().window

        window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)

        val context = requireContext()
        // The fetch for the domain list runs only when the context is an Activity. Binding the
        // listener to that Activity removes it when the Activity stops.
        if (context is Activity) {
            val remoteConfig = Singleton.instance.firebaseRemoteConfig
            remoteConfig?.fetchAndActivate()
                ?.addOnCompleteListener(context, DomainsFetchCompleteListener(remoteConfig, context, "NOT_ALLOWED_DOMAINS"))
        }

        val configSettings = remoteConfigSettings { }

        this.personalDataPresenter = URPersonalDataPresenter(this, requireContext())

        val capsFilter = InputFilter.AllCaps()

        // Sets the progress bar to 66 for this step.
        mBinding.progressBar.moveNewProgress(66f)

        mBinding.continueButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Runs the format checks first; the server-record comparison, with its error
                // dialog, runs only if every format check passes.
                if (areFieldsInputValid() && areUserDataValid()) {
                    // Fields that are not on this form are copied from the server record onto the
                    // built user before it is serialized.
                    val userData: BARDataUser = buildBADataUser().apply {
                        curp = serverUserData.curp
                        noticeTermsConditions = serverUserData.termAndCondition
                        noticePrivate = serverUserData.noticePrivate
                        matricula = serverUserData.matricula
                        cdPostal = serverUserData.codigoPostal
                    }
                    Log.i(TAG, "USER DATA: $userData")
                    val userDataJson: String = Gson().toJson(userData)
                    nextStepRegisterDataUser(userDataJson)
                }
            }
        })
        mBinding.birthplaceArrow.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // This arrow leaves the step by popping the current fragment off the back stack.
                backHandler.popFragment()
            }
        })


        // `+=` appends to the filters already on the view, so length or other filters set in the
        // layout are kept. The name fields are forced to upper case.
        mBinding.nameInput.filters += capsFilter
        mBinding.lastNameInput.filters += capsFilter
        mBinding.surnameInput.filters += capsFilter
        // The email fields get an email character filter, and the phone field gets a filter for
        // special characters.
        mBinding.emailInput.filters =
            mBinding.emailInput.filters + BACUFunctionFiler.filterNotSpecialCharacterEmail()
        mBinding.emailConfirmInput.filters =
            mBinding.emailConfirmInput.filters + BACUFunctionFiler.filterNotSpecialCharacterEmail()
        mBinding.phoneInput.filters =
            mBinding.phoneInput.filters + BACUFunctionFiler.filterNotCharacterSpecial()

        mBinding.birthDateInput.setOnClickListener {
            showDatePickerDialog()
        }

        // Each watcher receives the binding, this fragment and the caps filter, so it can update
        // the views and call back into the view methods.
        mBinding.nameInput.addTextChangedListener(URPersonalDataFragmentNamesWatcher(mBinding, this, capsFilter))
        mBinding.lastNameInput.addTextChangedListener(URPersonalDataFragmentLastNameWatcher(mBinding, this, capsFilter))
        mBinding.surnameInput.addTextChangedListener(URPersonalDataFragmentSurnameWatcher(mBinding, this,
            capsFilter))
        mBinding.emailInput.addTextChangedListener(URPersonalDataFragmentEmailWatcher(mBinding, this,
            capsFilter))
        mBinding.emailConfirmInput.addTextChangedListener(URPersonalDataFragmentEmailConfirmWatcher(mBinding, this,
            capsFilter))
        mBinding.phoneInput.addTextChangedListener(URPersonalDataFragmentPhoneWatcher(mBinding,
            this, capsFilter))

        // Adapters must be in place before the selection listeners below are attached.
        initSpinners()

        // Any selection change re-runs the completeness check. `onNothingSelected` is left empty,
        // so a cleared selection does not update the button.
        mBinding.birthplaceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapter: AdapterView<*>, v: View?, i: Int, lng: Long
            ) {
                areFieldsEmpty()
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
        mBinding.genderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapter: AdapterView<*>,
                v: View?,
                i: Int,
                lng: Long
            ) {
                areFieldsEmpty()
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }

        // The terms link and the acceptance label have their own listener classes;
        // `TermsOpenListener` is shared as a single object.
        mBinding.occupationArrow.setOnClickListener(TermsOpenListener)
        mBinding.subtitleLabel.setOnClickListener(TermsAcceptListener(mBinding))
        mBinding.termsCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            areFieldsEmpty()
        }
        mBinding.genderArrow.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val link: String
                // The privacy notice is chosen by the age check on the server record and opened
                // through the document viewer prefix.
                link = if (serverUserData.isOlder()) {
                    UREnumTermAndCondition.AVISO_PRIVACIDAD_STATUS_1.uri
                } else UREnumTermAndCondition.AVISO_PRIVACIDAD.uri
                BACUWebView.newOpenWebView(
                    UREnumTermAndCondition.VIEW_DOC_GOOGLE.uri + link
                )
            }
        })

        mBinding.titleLabel.setOnClickListener(URPersonalDataFragmentPrivacyClickListener(mBinding, this, capsFilter))

        mBinding.privacyCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            areFieldsEmpty()
        }

    }

    /**
     * Clears the error on the five input fields and the date field; any other id, including the
     * phone field, is ignored.
     */
    override fun clearEditTextError(idView: Int) {
        when (idView) {
            mBinding.nameInput.id -> mBinding.nameInput.error = null
            mBinding.lastNameInput.id -> mBinding.lastNameInput.error = null
            mBinding.surnameInput.id -> mBinding.surnameInput.error = null
            mBinding.birthDateInput.id -> mBinding.birthDateInput.error = null
            mBinding.emailInput.id -> mBinding.emailInput.error = null
            mBinding.emailConfirmInput.id -> mBinding.emailConfirmInput.error = null
        }
    }

    /**
     * Reads the current inputs and the server address; call it only after the date field holds a
     * dd/mm/yyyy value, or the index lookups on the date throw.
     */
    override fun buildBADataUser(): BARDataUser {
        val user: BARDataUser = BARDataUser().apply {
            val nameHolder = mBinding.nameInput.text.trim().toString()
            // The first word becomes the name and the rest becomes the second name. For example,
            // "JUAN CARLOS ANTONIO" gives "JUAN" and "CARLOS ANTONIO".
            val firstName: String = nameHolder.split(" ")[0].trim()
            var secondName: String? = null
            // With no space, `secondName` stays null and is stored as an empty string.
            if(nameHolder.contains(" ")){
                secondName = nameHolder.subSequence(firstName.length, nameHolder.length)
                    .toString().trim()
            }
            name = firstName
            this.secondName = secondName?: ""
            paternalSurname = mBinding.lastNameInput.text.toString().trim()
            surname = mBinding.surnameInput.text.toString().trim()
            // The format written by `onDateSelected` splits into parts; "05/03/1990" gives day
            // "05", month "03" and year "1990".
            birthDay = mBinding.birthDateInput.text.trim().split("/")[0]
            birthMonth = mBinding.birthDateInput.text.trim().split("/")[1]
            birthYear = mBinding.birthDateInput.text.trim().split("/")[2]
            email = mBinding.emailInput.text.toString().trim()
            cellular = mBinding.phoneInput.text.toString().trim()
            // Address fields come from the server record, not from the form.
            state = serverUserData.estado
            municipality = serverUserData.municipio
            street = serverUserData.calle
            numberStreet = serverUserData.numExterior
            numberIn = serverUserData.numInterior
            colony = serverUserData.colonia
            cdPostal = serverUserData.codigoPostal
        }
        return user
    }

    /**
     * `createFromResource` fills each spinner from a string array. `ArrayAdapter` uses the
     * position as the item id, so the `selectedItemId > 0` checks elsewhere mean any entry but the
     * first.
     */
    private fun initSpinners() {
        val adapterSex: ArrayAdapter<*>? = context?.let {
            ArrayAdapter.createFromResource(it, R.array.gender,
                R.layout.simple_spinner_item)
        }?.apply { setDropDownViewResource(R.layout.simple_spinner_dropdown_item) }
        mBinding.genderSpinner.adapter = adapterSex

        val adapterState: ArrayAdapter<*>? = context?.let {
            ArrayAdapter.createFromResource(it,
                R.array.mexican_states, R.layout.simple_spinner_item)
        }?.apply { setDropDownViewResource(R.layout.simple_spinner_dropdown_item) }
        mBinding.birthplaceSpinner.adapter = adapterState
    }


    override fun enableContinue(enable: Boolean) {
        mBinding.continueButton.isEnabled = enable
    }

    /**
     * Shows the presenter's mismatch message on the confirmation email field.
     */
    override fun showEmailComparisonError(message: String) {
        mBinding.emailConfirmInput.error = message
    }

    /**
     * Puts a field-specific error message on the view and moves focus to it, so the user lands on
     * the field that failed.
     */
    override fun showEditTextError(idView: Int ) {
        when (idView) {
            mBinding.nameInput.id -> {
                mBinding.nameInput.error = getString(R.string.error_msg_names)
                mBinding.nameInput.requestFocus()
            }
            mBinding.lastNameInput.id -> {
                mBinding.lastNameInput.error = getString(R.string.error_msg_lastname)
                mBinding.lastNameInput.requestFocus()
            }
            mBinding.surnameInput.id -> {
                mBinding.surnameInput.error = getString(R.string.error_msg_surname)
                mBinding.surnameInput.requestFocus()
            }
            mBinding.birthDateInput.id -> {
                mBinding.birthDateInput.error = getString(R.string.error_msg_birthday)
                mBinding.birthDateInput.requestFocus()
            }
            mBinding.emailInput.id -> {
                mBinding.emailInput.error = getString(R.string.error_msg_email)
                mBinding.emailInput.requestFocus()
            }
            mBinding.emailConfirmInput.id -> {
                mBinding.emailConfirmInput.error = getString(R.string.error_msg_conf_email)
                mBinding.emailConfirmInput.requestFocus()
            }
            mBinding.phoneInput.id -> {
                mBinding.phoneInput.error = getString(R.string.error_msg_phone_number)
                mBinding.phoneInput.requestFocus()
            }
        }
    }

    /**
     * Checks the fields in form order and stops at the first failure, so only that field gets an
     * error from the presenter. The `true` arguments mark a field as required, while the surnames
     * use the flags from the server record.
     */
    private fun areFieldsInputValid(): Boolean {
        var bandField = personalDataPresenter.validateField(mBinding.nameInput.id,
            mBinding.nameInput.text.toString().trim(), true)
        if (bandField) {
            bandField = personalDataPresenter.validateField(mBinding.lastNameInput.id,
                mBinding.lastNameInput.text.trim().toString(), serverUserData.isApPaternoRequired)
            if (bandField) {
                bandField = personalDataPresenter.validateField(mBinding.surnameInput.id,
                    mBinding.surnameInput.text.trim().toString(),
                    serverUserData.isApMaternoRequired)
                if (bandField) {
                    bandField = personalDataPresenter.validateField(mBinding.birthDateInput.id,
                        mBinding.birthDateInput.text.toString().trim(), true)
                    if (bandField) {
                        // The spinners are checked here directly, without a presenter call, so a
                        // failure here shows no field error.
                        bandField =
                            (mBinding.birthplaceSpinner.selectedItemId > 0
                                    && mBinding.genderSpinner.selectedItemId > 0)
                        if (bandField) {
                            // The presenter checks the email and its confirmation together, so a
                            // mismatch can be reported on the confirmation field.
                            bandField = personalDataPresenter.validateEmail(
                                mBinding.emailInput.text.trim().toString(),
                                mBinding.emailConfirmInput.text.toString().trim()
                            )
                            if (bandField) {
                                bandField = personalDataPresenter.validateField(
                                    mBinding.phoneInput.id,
                                    mBinding.phoneInput.text.toString().trim(), true
                                )
                            }
                        }
                    }
                }
            }
        }
        return bandField
    }

    /**
     * Compares the input with the server record: names, surnames, birthday and gender must all
     * match. After that, either the email must match or, failing that, the phone number.
     */
    private fun areUserDataValid(): Boolean {
        var bandDataRegistered = personalDataPresenter.validateNames(
            mBinding.nameInput.text.trim().toString(),
            serverUserData.nombre,
            serverUserData.segundoNombre)
        if (bandDataRegistered) {
            bandDataRegistered = personalDataPresenter.validateLastNames(
                mBinding.lastNameInput.text.trim().toString(),
                mBinding.surnameInput.text.trim().toString(), serverUserData
            )
            if (bandDataRegistered) {
                bandDataRegistered = personalDataPresenter.validateBirthday(
                    mBinding.birthDateInput.text.trim().toString(),
                    serverUserData.fechaNacimiento
                )
                if (bandDataRegistered) {
                    var gender: String? = null
                    // Only the exact text "Masculino" maps to "M"; any other selected entry maps
                    // to "F".
                    gender = if ("Masculino" == mBinding.genderSpinner.selectedItem.toString()) {
                        "M"
                    } else {
                        "F"
                    }
                    bandDataRegistered = personalDataPresenter.validateGender(gender, serverUserData.sexo)
                    if (bandDataRegistered) {
                        bandDataRegistered = personalDataPresenter.validateServerEmail(
                            mBinding.emailInput.text.trim().toString(), serverUserData.correo
                        )
                        // The phone is compared only when the email does not match the server's
                        // email.
                        if (!bandDataRegistered) {
                            bandDataRegistered = personalDataPresenter.validatePhoneNumber(
                                mBinding.phoneInput.text.trim().toString(),
                                serverUserData.telefono
                            )
                        }
                    }
                }
            }
        }
        // On any mismatch, the error fragment replaces this one and the presenter records the
        // attempt with the server record.
        if (!bandDataRegistered) {
            showDialogError("", BARMessage.MSG_DATA_NO_VALID.message)

            personalDataPresenter.registerIntent(serverUserData)
        }
        return bandDataRegistered
    }

    private fun nextStepRegisterDataUser(jsonUserData: String) {
        // Replaces the content container and passes the built user's JSON on to the address step.
        backHandler.changeFragment(URUserAddressFragment.newInstance(jsonUserData),
            R.id.lienzo, URUserAddressFragment.TAG)
    }

    /**
     * The error is shown as a fragment in the content container, tagged with this fragment's TAG,
     * and a page view for the error screen is sent.
     */
    override fun showDialogError(title: String, message: String) {
        backHandler.changeFragment(ErrorDialogFragment.newInstance(title, message),
            R.id.lienzo, TAG)
        BAURTaggingAuxiliar.sendPageView(BAURTaggingAuxiliar.errorSN)
    }

    /**
     * The domain list from `BAURDomainsState` must already be loaded, because it is dereferenced
     * with `!!`. The address must also contain "@", or the index lookup throws.
     */
    fun isDomainForbidden(mail: String): Boolean {
        val listDomain = BAURDomainsState.instance.getLs()!!

        for (domain in listDomain){
            if (mail.trim().split("@")[1].contains(domain, ignoreCase = true)){
                return true
            }
        }
        return false
    }

    /**
     * The month arrives zero-based and is shifted by one, and day and month are padded to two
     * digits. For example, day 5, month 2, year 1990 gives "05/03/1990".
     */
    private fun onDateSelected(day: Int, month: Int, year: Int) {
        val selectedDate = "${if (day < 10) "0$day" else "$day"}/" +
                "${if (month + 1 < 10) "0${month + 1}" else "${month + 1}"}/" + "$year"
        mBinding.birthDateInput.setText(selectedDate)
    }

    private fun showDatePickerDialog() {
        // The picker returns its values through this lambda, which writes the formatted date into
        // the field.
        val newFragment = DatePickerFragment { day, month, year ->
            onDateSelected(day, month, year)
        }
        newFragment.show(requireActivity().supportFragmentManager, "datePicker")
    }

    override fun getLayout(): Int {
        return R.layout.fragment_ur_personal_data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BAURTaggingAuxiliar.sendPageView(BAURTaggingAuxiliar.datosSN)
    }

    /**
     * The context is cast again to re-enable the back button that `initDependency` disabled; this
     * throws if the fragment is no longer attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as UserRegisterActivity).setEnableActionButtonBackPress(true)
    }

    /**
     * These overrides only forward to the interface defaults, which the explicit `super<...>`
     * qualifier selects.
     */
    override fun getRemoteConfigBool(
        key: String,
        context: Context,
        response: (Boolean) -> Unit
    ) {
        super<BACUFirebaseRemoteConfig>.getRemoteConfigBool(key, context, response)
    }

    override fun getRemoteConfigInt(key: String, context: Context, response: (Int) -> Unit) {
        super<BACUFirebaseRemoteConfig>.getRemoteConfigInt(key, context, response)
    }

    override fun getRemoteConfigString(
        key: String,
        context: Context,
        response: (String) -> Unit
    ) {
        super<BACUFirebaseRemoteConfig>.getRemoteConfigString(key, context, response)
    }
}
