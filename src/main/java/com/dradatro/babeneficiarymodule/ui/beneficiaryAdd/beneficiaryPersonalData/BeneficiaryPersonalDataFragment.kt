/*
 * Collects a new beneficiary's personal data (name, two last names, birth date, relationship and
 * percentage) and passes it on to the address step. Most fields carry two TextWatchers. One comes
 * from textValidation: it collapses repeated whitespace and re-runs validarVariables, which alone
 * enables the next button. The other sends the trimmed text to BeneficiaryPersonalDataPresenter,
 * which answers through the View methods below. mBinding must be set by initBinding before
 * initView or any callback reads it. The list given to newInstance is used for the percentage
 * limit and is handed forward with the PersonalData and the percentage.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryPersonalData

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import app.binding.views.SettingsFormBaseBinding
import com.dradatro.babeneficiarymodule.BeneficiaryActivity
import com.dradatro.babeneficiarymodule.data.model.BABERelationship
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.data.model.PersonalData
import com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryAddress.BeneficiaryAddressFragment
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

/**
 * Serves as the presenter's View; initView builds the presenter with this fragment and its
 * context.
 */
class BeneficiaryPersonalDataFragment : BACUBaseFragment(), BeneficiaryPersonalDataContract.View {

    companion object {
        val TAG: String = BeneficiaryPersonalDataFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(beneficiaryListTemp: ArrayList<Beneficiary>) : BeneficiaryPersonalDataFragment {
            val fragment = BeneficiaryPersonalDataFragment()

            if(!beneficiaryListTemp.isEmpty()){
                fragment._beneficiaryListTemp = beneficiaryListTemp
            }

            return fragment
        }
    }

    /**
     * Being lateinit, reading it before initBinding runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: SettingsFormBaseBinding
    private lateinit var personalDataPresenter: BeneficiaryPersonalDataPresenter
    /**
     * Holds the beneficiaries already added; it feeds validateMaximumPercentage and is forwarded
     * unchanged to BeneficiaryAddressFragment.
     */
    var _beneficiaryListTemp = ArrayList<Beneficiary>()
    /**
     * Written only in the button click, just before being handed to the next fragment.
     */
    private var _percentage: Int = 0
    private var _personalData: PersonalData? = null
    /**
     * Set true by the spinner's onItemSelected and false by onNothingSelected; while false,
     * validarVariables keeps the button disabled.
     */
    private var spinnerFlag: Boolean = false

    /**
     * The month is treated as zero-based, so one is added before printing, and day and month are
     * padded to two digits: day 5, month 0, year 1990 gives "05/01/1990". Month 9 prints "10" with
     * no pad. The 10-character result passes the length check of at least 8 in validarVariables.
     */
    private fun onDateSelected(day: Int, month: Int, year: Int) {
        mBinding.firstEditText.setText("" + (if (day < 10) "0" + day else day) + "/" + (if (month < 9) "0" + (month + 1) else month + 1) + "/" + year)
    }

    private fun showDatePickerDialog() {
        DatePickerWhoIsFragment { day, month, year ->
            onDateSelected(day, month, year)
        }.show(requireActivity().supportFragmentManager, "datePicker")
    }

    /***
     * Actions to take when text is entered
     */
    fun textValidation(editText: EditText, isRequired: Boolean) {
        // Called once per field in initView; each call adds another watcher, so calling it twice
        // on one field doubles the work.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // validarVariables runs on the text as typed, before any whitespace is collapsed.
                if (s != null && s.isNotEmpty()) {
                    validarVariables()
                    val typedText = s.toString()
                    // setText fires this watcher again, and every other watcher on the field too.
                    // The second pass finds no double whitespace, so the rewrite stops after one
                    // round. The cursor is moved to the end because setText would otherwise reset
                    // it.
                    if (typedText.contains(Regex("\\s{2,}"))) {
                        var text = Regex("\\s{2,}").replace(s.toString(), " ")
                        editText.setText(text)
                        editText.setSelection(text.length)
                    }
                } else {
                    // An empty optional field leaves the button as it is, and validarVariables is
                    // not re-run here.
                    if (isRequired)
                        mBinding.button.isEnabled = false
                }
            }
        })
    }

    /**
     * Each check must pass in turn, otherwise the button is disabled. Name "Ana", first last name
     * "Paz", date "05/01/1990", spinner position 2 and percentage "50" enable it. A percentage of
     * "0" or spinner position 0 disable it. Lengths are measured on untrimmed text, and the second
     * last name is never checked.
     */
    private fun validarVariables() {
        if (mBinding.thirdEditText.text.length >= 3)
            if(mBinding.secondEditText.text.length >= 3)
                if(mBinding.firstEditText.text.length >= 8)
                    if(mBinding.fourthEditText.text.length >= 1 && spinnerFlag)
                        // Spinner position 0 counts as no relationship chosen.
                        if(mBinding.spinner.selectedItemPosition != 0 && mBinding.fourthEditText.text.toString().toInt() != 0)
                            mBinding.button.isEnabled = true
                        else
                            mBinding.button.isEnabled = false
                    else
                        mBinding.button.isEnabled = false
                else
                    mBinding.button.isEnabled = false
            else
                mBinding.button.isEnabled = false
        else
            mBinding.button.isEnabled = false
    }

    /**
     * Clearing fires the field's watchers; textValidation then sees empty required text and
     * disables the button.
     */
    override fun clearBeneficiaryBirthday() {
        mBinding.firstEditText.text.clear()
    }

    /**
     * The percentage field is emptied first, then flagged with its error message and focused.
     */
    override fun clearBeneficiaryPercent() {
        mBinding.fourthEditText.text.clear()
        showEditTextError(mBinding.fourthEditText.id)
    }

    /**
     * bind requires the inflated view to contain every view the binding class expects.
     */
    override fun initBinding(view: View) {
        mBinding = SettingsFormBaseBinding.bind(view)
    }

    /**
     * Requires the host context to be a BeneficiaryActivity, or the cast fails; the back action
     * button stays disabled until onDestroy turns it on again.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        //Initialize MVP
        personalDataPresenter = BeneficiaryPersonalDataPresenter(this, this.requireContext())

        //Initialize events
        val binding = mBinding

        // The birth date is entered through the picker; onDateSelected writes the formatted text,
        // which triggers the date watchers.
        binding.firstEditText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showDatePickerDialog()
            }

        })

        //Set spinner adapter
        // Application of the Array to the Spinner
        val spinnerAdapter = context?.let { context ->
            ArrayAdapter.createFromResource(
                context,
                R.array.relationship,R.layout.simple_spinner_item)
        }

        // If the context was null the adapter is null, and the spinner is left without entries.
        spinnerAdapter?.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = spinnerAdapter

        //Disabled button
        mBinding.button.isEnabled = false

        //Click listener to back action
        binding.imageView.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // A confirmation step before leaving, since leaving cancels the operation.
                val dialog = AlertDialog.Builder(requireContext())
                dialog.setTitle("¿Estás seguro de salir?")
                dialog.setMessage("Al salir, se cancela la operación.")

                dialog.setPositiveButton("ACEPTAR", object : DialogInterface.OnClickListener{
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // Removes this fragment through the back handler; CANCELAR only closes the
                        // dialog.
                        getBackHandler().popFragment()
                    }

                })

                dialog.setNegativeButton("CANCELAR", object: DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {}

                })

                // show() on the builder builds and shows its own dialog.
                dialog.create()
                dialog.show()
            }
        })

        /**
         * Group of validations
         */
        textValidation(binding.thirdEditText,true)
        // These watchers are registered before the presenter watchers below, so on each change
        // they run first. Only the second last name is optional.
        textValidation(binding.secondEditText,true)
        textValidation(binding.fifthEditText,false)
        textValidation(binding.firstEditText, true)
        textValidation(binding.fourthEditText,true)

        //Name
        binding.thirdEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int,
                                           count: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int,
                                       count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Presenter results come back through the View callbacks such as
                // showEditTextError.
                personalDataPresenter.validateField(binding.thirdEditText.id,
                    binding.thirdEditText.text.toString().trim(),true)
            }
        })

        //First lastname
        binding.secondEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int,
                                           count: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int,
                                       count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                personalDataPresenter.validateField(binding.secondEditText.id,
                    binding.secondEditText.text.toString().trim(),true)
            }
        })

        //Second lastname
        binding.fifthEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int,
                                           count: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int,
                                       count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                personalDataPresenter.validateField(binding.fifthEditText.id,
                    binding.fifthEditText.text.toString().trim(),false)
            }
        })

        //DateTime - Date of birth
        binding.firstEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int,
                                           count: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int,
                                       count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The adult check runs only when validateField returns true for the date text.
                if(personalDataPresenter.validateField(binding.firstEditText.id,
                        binding.firstEditText.text.toString().trim(),true)){
                    //Beneficiary age validation
                    personalDataPresenter.isBeneficiaryAdult(binding.firstEditText.text.toString().trim())
                }
            }
        })

        //Spinner - Relationship
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The flag is set before validarVariables runs so that this selection counts.
                spinnerFlag = true
                validarVariables()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Clearing the flag does not disable the button here; the next validarVariables
                // call does.
                spinnerFlag = false
            }
        }

        //Percentage
        binding.fourthEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int,
                                           count: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int,
                                       count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // validateField always runs, even on empty text.
                personalDataPresenter.validateField(binding.fourthEditText.id,
                    binding.fourthEditText.text.toString().trim(),true)
                // When the text is empty, as after clearBeneficiaryPercent, the maximum-percentage
                // check is skipped, so toInt never sees an empty string.
                if(!binding.fourthEditText.text.isNullOrEmpty()){
                    personalDataPresenter.validateMaximumPercentage(_beneficiaryListTemp,
                        binding.fourthEditText.text.toString().trim().toInt())
                }
            }
        })

        //Button next - Beneficiary address data
        binding.button.setOnClickListener(object: View.OnClickListener{
            // Reached only while validarVariables has the button enabled, so the percentage holds
            // digits other than "0".
            override fun onClick(v: View?) {
                //Add data to personal data model
                _personalData = PersonalData(
                    mBinding.thirdEditText.text.toString().trim(),
                    mBinding.secondEditText.text.toString().trim(),
                    mBinding.fifthEditText.text.toString().trim(),
                    mBinding.firstEditText.text.toString().trim(),
                    BABERelationship.getIdByDescription(mBinding.spinner.selectedItem.toString()),
                    "",
                    "",
                    "",
                    "")

                // The percentage travels as a separate argument rather than inside PersonalData.
                _percentage = mBinding.fourthEditText.text.toString().trim().toInt()

                // Opens the address step in the lienzo container with the list, personal data and
                // percentage collected here.
                getBackHandler().changeFragment(
                    BeneficiaryAddressFragment.newInstance(_beneficiaryListTemp, _personalData, _percentage),
                    R.id.lienzo, BeneficiaryAddressFragment.TAG)
            }
        })
    }

    override fun onDestroy() {
        // Undoes the back-button lock set in initDependency, using the same BeneficiaryActivity
        // cast.
        super.onDestroy()
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(true)
    }

    /***
     * Show edit text error by validation error id
     * @param idView validation error id
     */
    override fun showEditTextError(idView: Int) {
        // Ids with no match, such as the birth date field, get no error.
        if (idView == mBinding.thirdEditText.id) {
            mBinding.thirdEditText.error = getString(R.string.error_msg_name)
            mBinding.thirdEditText.requestFocus()
        } else if (idView == mBinding.secondEditText.id) {
            mBinding.secondEditText.error = getString(R.string.error_msg_lastname)
            mBinding.secondEditText.requestFocus()
        } else if (idView == mBinding.fifthEditText.id) {
            mBinding.fifthEditText.error = getString(R.string.error_msg_surname)
            mBinding.fifthEditText.requestFocus()
        } else if (idView == mBinding.fourthEditText.id) {
            mBinding.fourthEditText.error = getString(R.string.error_msg_percent)
            mBinding.fourthEditText.requestFocus()
        }
    }

    /***
     * Show alert dialog with or without action on buttons
     */
    override fun showSimpleDialog(
        title: String,
        message: String,
        btnAccept: String,
        btnNegative: String
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(message)
        // Each button is added only when its label is non-empty, and both buttons just dismiss the
        // dialog; with two empty labels the dialog has no buttons at all.
        if(btnAccept.isNotEmpty()){
            // Add the buttons
            builder.setPositiveButton(btnAccept) { dialog, which ->
                // User clicked OK button
                dialog.dismiss()
            }
        }
        if(btnNegative.isNotEmpty()){
            builder.setNegativeButton(btnNegative) { dialog, which ->
                // User cancelled the dialog
                dialog.dismiss()
            }
        }
        // As in initView, show() builds and displays its own dialog.
        builder.create()
        builder.show()
    }

    /**
     * The layout must hold every view SettingsFormBaseBinding binds in initBinding.
     */
    override fun getLayout(): Int = R.layout.fragment_beneficiary_personal_data

}
