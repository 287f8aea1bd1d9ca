/*
 * Lets the user edit one beneficiary's address and save it back into the beneficiary list. The
 * fields are prefilled from the beneficiary. Typing a postal code asks
 * BeneficiaryAddressEditPresenter to validate it and fetch colonies, and the presenter answers
 * through the View callbacks in this class, which autocomplete state and municipality, fill the
 * colony spinner or flag field errors. Every text watcher and the spinner listener end in
 * validarVariables, which turns the save button on only when all required fields pass. Saving
 * builds a new Address, puts the updated beneficiary back into the list and swaps in the home
 * fragment.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.addressEdit

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import app.binding.views.AccountFormBinding
import com.dradatro.babeneficiarymodule.BeneficiaryActivity
import com.dradatro.babeneficiarymodule.data.commons.Constants
import com.dradatro.babeneficiarymodule.data.model.Address
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryPersonalData.direccionBenef.BeneficiaryAddressEditContract
import com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryPersonalData.direccionBenef.BeneficiaryAddressEditPresenter
import com.dradatro.babeneficiarymodule.ui.beneficiaryHome.BABeneficiaryHomeFragment
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bienestarazteca.R

/**
 * The list and beneficiary are stored by reference, not copied, so the in-place edits made on save
 * are seen by anything else holding these same objects.
 */
class AddressEditFragment( beneficiaryListTemp:ArrayList<Beneficiary>, beneficiary: Beneficiary) :
    BACUBaseFragment(),
    BeneficiaryAddressEditContract.View {
    private lateinit var mBinding: AccountFormBinding
    internal lateinit var addressEditPresenter: BeneficiaryAddressEditPresenter
    /**
     * Starts true, goes false when the spinner reports no selection and true again on any
     * selection; validarVariables requires it to be true.
     */
    internal var spinnerFlag: Boolean = true
    /**
     * Backing list of the spinner adapter, shared with changedDataSpinnerColony, so it must only
     * be changed in place and followed by notifyDataSetChanged.
     */
    private val arrayColonies: ArrayList<String> = ArrayList()
    private lateinit var arrayAdapter: ArrayAdapter<*>
    internal var _beneficiary:Beneficiary =  beneficiary
    internal var _beneficiaryListTemp =  beneficiaryListTemp
    /**
     * Stays null until the save button builds it from the form.
     */
    internal var _address: Address? = null


    override fun getLayout(): Int {
        return R.layout.fragment_address_edit
    }

    /**
     * mBinding and the presenter are lateinit, so this has to run before initView or any presenter
     * callback touches them.
     */
    override fun initBinding(view: View) {
        mBinding = AccountFormBinding.bind(view)
        addressEditPresenter = BeneficiaryAddressEditPresenter(this,requireContext())
    }

    /**
     * Requires the host to be BeneficiaryActivity, otherwise the cast throws; the disabled back
     * action is restored in onDestroy.
     */
    override fun initDependency(savedInstanceState: Bundle?) {

        (this.context as BeneficiaryActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {

        mBinding.etCalle.setText(_beneficiary.address.street)
        mBinding.etNoExterior.setText(_beneficiary.address.extNumber)
        mBinding.etInteriorLote.setText(_beneficiary.address.intNumber)
        // The prefill happens before any watcher is attached, so loading the saved postal code
        // does not trigger validation or a colony fetch.
        mBinding.etCp.setText(_beneficiary.address.postalCode)
        mBinding.etEstadoCiudad.setText(_beneficiary.address.state)
        mBinding.etAlcaldia.setText(_beneficiary.address.city)
        // Must run before any changedDataSpinnerColony call, because that method uses the lateinit
        // arrayAdapter.
        initSpinner()
        mBinding.etPais.setText("México")

        mBinding.etCp.filters = mBinding.etCp.filters + BACUFunctionFiler.filterNotCharacterSpecial()
        // The first of three watchers on etCp: on every change it validates the code and either
        // requests colonies for it or resets the spinner and the autocompleted fields.
        mBinding.etCp.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    addressEditPresenter.validateField(
                        mBinding.etCp.id,
                        text.toString().trim(),
                        true
                    )
                    if (addressEditPresenter.validatePostalCode(
                            mBinding.etCp.id,
                            text.toString().trim()
                        )
                    ) {
                        addressEditPresenter.getColonies(
                            mBinding.etCp.id,
                            text.toString().trim()
                        )
                    } else {
                        changedDataSpinnerColony(null)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }
        )

        mBinding.etCalle.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    addressEditPresenter.validateField(
                        mBinding.etCalle.id,
                        mBinding.etCalle.text.toString().trim(),
                        true
                    )
                    validarVariables()
                }

            }
        )

        mBinding.etNoExterior.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    addressEditPresenter.validateField(
                        mBinding.etNoExterior.id,
                        mBinding.etNoExterior.text.toString().trim(),
                        true
                    )
                    validarVariables()

                }

            }
        )

        // A second etCp watcher; together with the one above, each keystroke calls validateField
        // for the postal code twice, once in onTextChanged and once here.
        mBinding.etCp.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    addressEditPresenter.validateField(
                        mBinding.etCp.id,
                        mBinding.etCp.text.toString().trim(),
                        true
                    )
                    validarVariables()

                }

            }
        )

        // Any selection, including the placeholder, sets the flag; the placeholder is rejected
        // separately by replaceSpinner.
        mBinding.spColony.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                spinnerFlag = true
                validarVariables()
            }


            override fun onNothingSelected(parent: AdapterView<*>?) {
                spinnerFlag = false
            }

        }

        // Adds a further watcher to each field that disables save on empty text and collapses
        // repeated whitespace; the interior number is not covered and is never required.
        textValidation(mBinding.etCalle)
        textValidation(mBinding.etNoExterior)
        textValidation(mBinding.etCp)

        textValidation(mBinding.etEstadoCiudad)
        textValidation(mBinding.etAlcaldia)
        textValidation(mBinding.etPais)


        // Reads the form as it is when clicked and relies on validarVariables having enabled the
        // button; district comes from the spinner's current item.
        mBinding.btnSave.setOnClickListener {

            val street = mBinding.etCalle.text.toString().trim()
            val extNumBlock = mBinding.etNoExterior.text.toString().trim()
            val intNumLot = mBinding.etInteriorLote.text.toString().trim()
            val cp = mBinding.etCp.text.toString().trim()
            val alcaldia = mBinding.etAlcaldia.text.toString().trim()
            val stateCity = mBinding.etEstadoCiudad.text.toString().trim()
            val district = mBinding.spColony.selectedItem.toString()

            _address =  Address(
                street= street,extNumber = extNumBlock,
            intNumber= intNumLot, postalCode= cp, city= alcaldia,
            state= stateCity, district= district)

            // remove matches by equality and add appends, so the edited beneficiary ends up last
            // in the list; if no equal element was found, the list grows by one.
            _beneficiaryListTemp.remove(_beneficiary)
            _beneficiary.address = _address!!
            _beneficiaryListTemp.add(_beneficiary)
            // Returns to the home fragment with the updated list, replacing the content of
            // R.id.lienzo.
            backHandler.changeFragment(  BABeneficiaryHomeFragment.newInstance(_beneficiaryListTemp, false), R.id.lienzo,
                BABeneficiaryHomeFragment.TAG)

        }
    }

    /**
     * Presenter callback after a postal code lookup; each setText fires that field's watchers,
     * which re-run validarVariables.
     */
    override fun autocompleteAddressData(state: String, municipality: String) {
        mBinding.etAlcaldia.setText(municipality)
        mBinding.etEstadoCiudad.setText(state)
        mBinding.etPais.setText("México")
    }


    /**
     * A non-null list is appended to the current entries, and the list is only cleared on null.
     * Null leaves just the "Seleccionar" placeholder, which replaceSpinner rejects, so save stays
     * disabled until a real colony is picked.
     */
    override fun changedDataSpinnerColony(listColonies: Collection<String>?) {
        if (listColonies != null) {
            arrayColonies.addAll(listColonies)
        } else {
            arrayColonies.clear()
            arrayColonies.add("Seleccionar")
            // Emptying these fields fires textValidation, which disables the save button.
            mBinding.etEstadoCiudad.setText("")
            mBinding.etAlcaldia.setText("")
            mBinding.etPais.setText("")
        }
        arrayAdapter.notifyDataSetChanged()
    }


    /**
     * Maps a view id from the presenter to its error message; an id matching no field is ignored.
     */
    override fun showEditTextError(idView: Int) {

        if (idView == mBinding.etCalle.id) {
            mBinding.etCalle.error = getString(R.string.error_msg_street)
            mBinding.etCalle.requestFocus()
        } else if (idView == mBinding.etNoExterior.id) {
            mBinding.etNoExterior.error = getString(R.string.error_msg_ext_num_block)
            mBinding.etNoExterior.requestFocus()
        } else if (idView == mBinding.etCp.id) {
            // Unlike the other fields, the postal code error is shown without moving focus.
            mBinding.etCp.error = getString(R.string.error_msg_cp)
        } else if (idView == mBinding.etEstadoCiudad.id) {
            mBinding.etEstadoCiudad.error = getString(R.string.error_msg_state)
            mBinding.etEstadoCiudad.requestFocus()
        } else if (idView == mBinding.etAlcaldia.id) {
            mBinding.etAlcaldia.error = getString(R.string.error_msg_municipality)
            mBinding.etAlcaldia.requestFocus()
        }

    }


    /**
     * Seeds the spinner with the stored district so the current value shows before any lookup.
     */
    private fun initSpinner() {
        arrayColonies.add(_beneficiary.address.district)
        arrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, arrayColonies)
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        mBinding.spColony.adapter = arrayAdapter
    }


    /**
     * Watchers fire on every text change, including the setText calls made by presenter callbacks.
     */
    internal fun textValidation(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // An empty field disables save at once without running the full check.
                if (editable == null || editable.length == 0) {
                    mBinding.btnSave.isEnabled = false
                } else {
                    // Runs before the whitespace collapse, but the setText below fires the
                    // watchers again, so the check runs once more on the cleaned text.
                    validarVariables()
                    // Collapse runs of whitespace into a single space
                    val textEdit: String = editable.toString()
                    val pattern = Regex("\\s{2,}")

                    val input = pattern.containsMatchIn(textEdit)
                    if (input) {
                        val repl: String = Regex("\\s{2,}").replace(
                            editable.toString(), " "
                        )
                        // setText re-enters this watcher; the new text has no whitespace run left,
                        // so the second pass stops. Example: "Calle  5" becomes "Calle 5" with the
                        // cursor at its end (length 7).
                        editText.setText(repl)
                        editText.setSelection(repl.length)
                    }
                }

            }

        })

    }

    /**
     * Nested length gates: street, exterior number, state, municipality and country each need at
     * least 2 characters, the postal code at least Constants.MAX_LENGTH_CODE_POSTAL, and the
     * spinner a non-placeholder item with spinnerFlag set. Example: exterior number "5" (length 1)
     * leaves save disabled whatever the other fields hold.
     */
    internal fun validarVariables() {
        val etCalle = mBinding.etCalle.text.length
        if (etCalle >= 2) {
            val etNoExterior = mBinding.etNoExterior.text.length
            if (etNoExterior >= 2) {
                val etCp = mBinding.etCp.text.length
                if (etCp >= Constants.MAX_LENGTH_CODE_POSTAL) {
                    val etEstadoCiudad =
                        mBinding.etEstadoCiudad.text.length
                    if (etEstadoCiudad >= 2) {
                        val etAlcaldia = mBinding.etAlcaldia.text.length
                        if (etAlcaldia >= 2) {
                            val etPais = mBinding.etPais.text.length
                            if (etPais >= 2 && spinnerFlag && replaceSpinner(mBinding.spColony.selectedItem.toString())) {
                                mBinding.btnSave.isEnabled = true
                                return
                            }
                        }
                    }

                }

            }
        }
        // Reached by every path that misses a gate, so any failed rule disables save.
        mBinding.btnSave.isEnabled = false

    }

    /**
     * Must match the placeholder text written in changedDataSpinnerColony exactly.
     */
    private fun replaceSpinner(spinnerText: String): Boolean {
        return spinnerText != "Seleccionar"
    }


    /**
     * Clearing the text fires the etCp watchers, so the empty code is validated again and
     * textValidation disables save.
     */
    override fun checkFocusTxtCodePostal() {
        mBinding.etCp.clearFocus()
        mBinding.etCp.setText("")
        mBinding.etCp.requestFocus()
        mBinding.etCp.isCursorVisible = true
    }

    /**
     * Shows or hides the base fragment's progress indicator, as asked by the presenter.
     */
    override fun showLottieLoad(message: String?, show: Boolean) {
        if (show)
            showProgressBarCustom(message, true)
        else
            hideProgressBarCustom()
    }

    /**
     * Re-enables the back action that initDependency disabled; the same BeneficiaryActivity cast
     * applies.
     */
    override fun onDestroy() {
        super.onDestroy()
        (this.context as BeneficiaryActivity).setEnableActionButtonBackPress(true)

    }
    /**
     * Shows a dialog with a single "ACEPTAR" button that only dismisses it.
     */
    override fun showDialogError(title: String, message: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton("ACEPTAR") { dialog, which ->
            dialog.dismiss()
        }
        builder.create()
        builder.show()
    }


    /**
     * A button is added only when its label is non-empty, so two empty labels give a dialog with
     * no buttons; both buttons only dismiss.
     */
    override fun showSimpleDialog(title: String, message: String, btnAccept: String, btnNegative: String) {

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(message)
        if (btnAccept.isNotEmpty())
            builder.setPositiveButton(btnAccept) { dialog, which ->
                dialog.dismiss() }
        if (btnNegative.isNotEmpty())
            builder.setNegativeButton(btnNegative) { dialog, which ->
                dialog.dismiss()
            }

        builder.create()
        builder.show()
    }

}
