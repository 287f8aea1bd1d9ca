/*
 * Lets the user edit the first name, two surnames and birthday of one beneficiary and then hands
 * an updated beneficiary list back to the home screen. initBinding creates the binding and
 * presenter, and initView then fills the fields and attaches watchers. Each field has two
 * watchers: one enables the continue button and collapses repeated spaces, and the other asks the
 * presenter to validate the field. The presenter answers through showEditTextError,
 * clearBeneficiaryBirthday and showSimpleDialog. Back navigation is turned off in initDependency
 * and turned on again in onDestroy.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.personalDataEdit

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.binding.views.FragmentPersonalDataEditBinding
import app.util.AppHelpers
import com.dradatro.babeneficiarymodule.BeneficiaryActivity
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.data.model.PersonalData
import com.dradatro.babeneficiarymodule.ui.beneficiaryHome.BABeneficiaryHomeFragment
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class PersonalDataEditFragment: BACUBaseFragment, BeneficiaryPersonalDataEditContract.View {

    private lateinit var personalDataEditPresenter: BeneficiaryPersonalDataEditPresenter
    private lateinit var mBinding: FragmentPersonalDataEditBinding

    /**
     * Stores the list and the beneficiary by reference, so the edit on continue changes the
     * caller's objects.
     */
    constructor(beneficiaryListTemp: ArrayList<Beneficiary>, beneficiary: Beneficiary) : super() {
        _beneficiary = beneficiary
        _beneficiaryListTemp = beneficiaryListTemp
    }

    /**
     * This should be an element of _beneficiaryListTemp (by equals). If it is not, remove does
     * nothing and add appends it, so the list grows by one.
     */
    private var _beneficiary: Beneficiary
    private var _beneficiaryListTemp: ArrayList<Beneficiary>
    /**
     * Stays null until the continue button builds it.
     */
    private var _personalData: PersonalData? = null

    override fun getLayout(): Int {
        return R.layout.fragment_personal_data_edit
    }

    override fun initBinding(view: View) {
        mBinding = FragmentPersonalDataEditBinding.bind(view)
        // The presenter gets this fragment as its view. requireContext throws if the fragment is
        // not attached.
        personalDataEditPresenter = BeneficiaryPersonalDataEditPresenter(this, requireContext())
    }

    /**
     * The cast requires the host to be BeneficiaryActivity, otherwise it throws
     * ClassCastException.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(false) // deshabilita el boton de regresar
    }

    override fun initView(view: View) {
        // The fields are filled before any watcher is added, so the initial values trigger no
        // validation. The button stays off until the user changes a field.
        mBinding.btnContinuar.isEnabled = false
        mBinding.edNombre.setText(_beneficiary.personalData.name)
        mBinding.edApellidoP.setText(_beneficiary.personalData.lastName)
        mBinding.edApellidoM.setText(_beneficiary.personalData.surname)
        mBinding.setDate.setText(_beneficiary.personalData.birthday)
        // These watchers are added before the presenter watchers below, so on each change they run
        // first.
        textValidation(mBinding.edNombre)
        textValidation(mBinding.edApellidoP)
        textValidation(mBinding.edApellidoM)
        textValidation(mBinding.setDate)
        mBinding.setDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showDatePickerDialog()
            }

        })

        mBinding.edNombre.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                with(mBinding) {
                    personalDataEditPresenter.validateField(edNombre.id, edNombre.text.toString().trim(), true)
                }
            }
        })

        mBinding.edApellidoP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                with(mBinding) {
                    personalDataEditPresenter.validateField(edApellidoP.id, edApellidoP.text.toString().trim(), true)
                }
            }
        })

        mBinding.edApellidoM.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?){
                with(mBinding) {
                    personalDataEditPresenter.validateField(edApellidoM.id, edApellidoM.text.toString().trim(), true)
                }
            }
        })

        mBinding.setDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                with(mBinding) {
                    // The adult check runs only on a date that passed validation. The presenter
                    // may then clear the date, which fires the watchers again with empty text and
                    // disables continue.
                    if (personalDataEditPresenter.validateField(setDate.id, setDate.text.toString().trim(), true)) {
                        personalDataEditPresenter.isBeneficiaryAdult(setDate.text.toString().trim())
                    }
                }
            }
        })

        mBinding.btnContinuar.setOnClickListener {
            // Only the four form fields are taken from the screen. Relationship, email, phone,
            // lada and extension are copied unchanged from the current beneficiary.
            _personalData = PersonalData(AppHelpers.getTrimmedText(mBinding.edNombre, "edNombre", "null cannot be cast to non-null type kotlin.CharSequence"),
                    AppHelpers.getTrimmedText(mBinding.edApellidoP, "edApellidoP", "null cannot be cast to non-null type kotlin.CharSequence"),
                    AppHelpers.getTrimmedText(mBinding.edApellidoM, "edApellidoM", "null cannot be cast to non-null type kotlin.CharSequence"),
                    AppHelpers.getTrimmedText(mBinding.setDate, "setDate", "null cannot be cast to non-null type kotlin.CharSequence"),
                    _beneficiary.personalData.relationship,
                    _beneficiary.personalData.email,
                    _beneficiary.personalData.phoneNumber,
                    _beneficiary.personalData.lada,
                    _beneficiary.personalData.extension)
            // Removing, mutating and re-adding moves the edited beneficiary to the end of the
            // list. For example, editing A in [A, B, C] gives [B, C, A].
            _beneficiaryListTemp.remove(_beneficiary)
            this._beneficiary.personalData = _personalData!!
            _beneficiaryListTemp.add(_beneficiary)
            backHandler.changeFragment(BABeneficiaryHomeFragment.newInstance(_beneficiaryListTemp, false), R.id.lienzo, BABeneficiaryHomeFragment.TAG)
        }
    }

    private fun showDatePickerDialog() {
        // The picker reports a zero-based month, as onDateSelected shows by adding 1.
        val dialogFragment = DatePickerForFragment { day, month, year -> onDateSelected(day, month, year) }
        dialogFragment.show(requireActivity().supportFragmentManager, "datePicker")
    }

    /**
     * Builds a dd/MM/yyyy string. Day 5, month 0, year 1990 gives "05/01/1990". The month test is
     * month < 9 because month + 1 must stay at most 9 to need a leading zero, so month 9 gives
     * "10". The result has 10 characters, which passes the date length check in validarVariables.
     */
    private fun onDateSelected(day: Int, month: Int, year: Int) {
        mBinding.setDate.setText(StringBuilder().append(if (day < 10) AppHelpers.concatInt("0", day) else day).append("/")
                .append(if (month < 9) AppHelpers.newBuilderWith("0").append(month+1).toString() else month+1).append("/").append(year))
    }

    /**
     * Empty text always disables continue. Otherwise it rechecks all fields and collapses
     * whitespace runs, so "Ana  Luz" becomes "Ana Luz". The setText call re-enters every watcher
     * on this field, and that second pass finds no run and stops. The cursor is then put at the
     * end.
     */
    internal fun textValidation(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(s == null || s.isEmpty()) {
                    mBinding.btnContinuar.isEnabled = false
                }else {
                    validarVariables()
                    val str = s.toString()
                    // reemplaza los espacios repetidos por uno solo
                    if (str.contains("\\s{2,}".toRegex())) {
                        val collapsed = AppHelpers.replaceText("\\s{2,}", s.toString(), " ")
                        editText.setText(collapsed)
                        editText.setSelection(collapsed.length)
                    }
                }
            }
        })
    }

    /**
     * The button is enabled only when both surnames and the name reach 3 characters and the date
     * reaches 8, as measured by AppHelpers.getTextLength. Any shorter field disables it.
     */
    private fun validarVariables() {
        if (AppHelpers.getTextLength(mBinding.edNombre, "mBinding.edNombre") >= 3) {
            if (AppHelpers.getTextLength(mBinding.edApellidoP, "mBinding.edApellidoP") >= 3) {
                if (AppHelpers.getTextLength(mBinding.edApellidoM, "mBinding.edApellidoM") >= 3) {
                    if (AppHelpers.getTextLength(mBinding.setDate, "mBinding.setDate") >= 8) {
                        mBinding.btnContinuar.isEnabled = true
                        return
                    }
                }
            }
        }
        mBinding.btnContinuar.isEnabled = false
    }

    /**
     * Ids other than the three name fields, such as the date field, get no error here.
     */
    override fun showEditTextError(idView: Int) {
        when (idView){
            mBinding.edNombre.id -> {
                mBinding.edNombre.error = getString(R.string.error_msg_name)
                mBinding.edNombre.requestFocus()
            }
            mBinding.edApellidoP.id -> {
                mBinding.edApellidoP.error = getString(R.string.error_msg_lastname)
                mBinding.edApellidoP.requestFocus()
            }
            mBinding.edApellidoM.id -> {
                mBinding.edApellidoM.error = getString(R.string.error_msg_surname)
                mBinding.edApellidoM.requestFocus()
            }
        }
    }

    /**
     * Clearing the date fires its watchers with empty text, so continue is disabled.
     */
    override fun clearBeneficiaryBirthday() {
        mBinding.setDate.text.clear()
    }

    override fun showSimpleDialog(
            title: String,
            message: String,
            btnAccept: String,
            btnNegative: String
    ) {
        // Each button is added only when its label is not empty. Both buttons only dismiss the
        // dialog.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(message)
        if(btnAccept.isNotEmpty()){
            builder.setPositiveButton(btnAccept) { dialog, _ ->
                dialog.dismiss()
            }
        }
        if(btnNegative.isNotEmpty()) {
            builder.setNegativeButton(btnNegative) { dialog, _ ->
                dialog.dismiss()
            }
        }
        builder.create()
        builder.show()
    }

    /**
     * Turns back navigation on again after it was turned off in initDependency.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(true)
    }
}
