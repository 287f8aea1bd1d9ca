/*
 * Collects a beneficiary's postal address in a form and appends a new Beneficiary, built from that
 * address plus the personal data and percentage passed to newInstance, to a running list, then
 * opens the home screen with that list. The postal code field drives the rest: each change goes to
 * BeneficiaryAddressPresenter, which answers through the View callbacks by filling state,
 * municipality and country, replacing the colony list or flagging field errors. The arrayColonies
 * list backs the spinner adapter, and spinnerFlag records whether the spinner has reported a
 * selection. validarVariables is re-run from text watchers and the spinner listener, and it
 * enables the submit button only while every required field passes. initBinding must run before
 * initView, because every listener reads mBinding.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryAddress

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import app.binding.views.PasswordFormBaseBinding
import app.util.AppHelpers
import com.dradatro.babeneficiarymodule.BeneficiaryActivity
import com.dradatro.babeneficiarymodule.data.commons.Constants
import com.dradatro.babeneficiarymodule.data.model.Address
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.data.model.PersonalData
import com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryPersonalData.direccionBenef.BeneficiaryAddressContract
import com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryPersonalData.direccionBenef.BeneficiaryAddressPresenter
import com.dradatro.babeneficiarymodule.ui.beneficiaryHome.BABeneficiaryHomeFragment
import com.dradatro.babeneficiarymodule.ui.errormessage.BeneficiaryErrorDialogFragment
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bienestarazteca.R

/**
 * Acts as the View side of BeneficiaryAddressContract; the presenter it creates calls back into
 * the override methods below.
 */
class BeneficiaryAddressFragment : BACUBaseFragment(), BeneficiaryAddressContract.View {

    /**
     * Set only in the submit handler, so reading it before the first submit throws, as a lateinit
     * property does.
     */
    private lateinit var _address: Address
    var _percentage = 0
    /**
     * Must be non-null by submit time, because the submit handler unwraps it with !!.
     */
    var _personalData: PersonalData? = null

    companion object {
        val TAG: String = BeneficiaryAddressFragment::class.java.simpleName

        /**
         * A null or empty list leaves the fresh empty list from the property initializer in place,
         * since initializers run in the constructor before apply; for example, newInstance(null,
         * data, 50) starts with an empty list.
         */
        @JvmStatic
        fun newInstance(beneficiaryListTemp: ArrayList<Beneficiary>?, personalData: PersonalData?, percentage: Int) =
            BeneficiaryAddressFragment().apply {
                if (beneficiaryListTemp != null && beneficiaryListTemp.isNotEmpty()) _beneficiaryListTemp =
                    beneficiaryListTemp
                _personalData = personalData
                _percentage = percentage
            }
    }

    private lateinit var addressPresenter: BeneficiaryAddressPresenter
    private lateinit var arrayAdapter: ArrayAdapter<*>
    private lateinit var mBinding: PasswordFormBaseBinding
    /**
     * Becomes true on any selection report, including the placeholder at index 0, so
     * validarVariables also checks the selected position.
     */
    private var spinnerFlag = false
    var _beneficiaryListTemp: ArrayList<Beneficiary> = ArrayList()

    /**
     * The same instance is handed to the adapter, so it is mutated in place and followed by
     * notifyDataSetChanged; index 0 always holds the placeholder entry.
     */
    private val arrayColonies = ArrayList<String?>()

    /**
     * Must run before changedDataSpinnerColony, which uses the lateinit arrayAdapter; a second
     * call would add a second placeholder.
     */
    private fun initSpinner() {
        arrayColonies.add("Seleccionar")
        arrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, arrayColonies)
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        arrayAdapter.also {
            mBinding.spinner.adapter = it
        }

    }

    /**
     * For non-empty text, re-checks the whole form and collapses runs of whitespace; empty text
     * disables submit without calling validarVariables. For example, "Av   Juarez" becomes "Av
     * Juarez".
     */
    fun textValidation(editText: EditText) {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.isNotEmpty()) {
                    validarVariables()
                    // Collapse runs of whitespace into a single space
                    val palabra = editable.toString()
                    if (palabra.contains("\\s{2,}".toRegex())) {

                        val newPalabra = AppHelpers.replaceText(
                            "\\s{2,}", editable.toString(), " "
                        )
                        // setText re-enters this watcher once; the new text has no whitespace
                        // runs, so that second pass only re-validates and stops.
                        editText.setText(newPalabra)
                        // setText moves the cursor to the start, so it is put back at the end for
                        // continued typing.
                        editText.setSelection(newPalabra.length)
                    }
                } else {
                    mBinding.submitButton.isEnabled = false
                }
            }
        }

        editText.addTextChangedListener(textWatcher)
    }

    fun validarVariables() {
        // Street, outdoor number, state, municipality and country each need at least 2 characters,
        // and the postal code needs at least Constants.MAX_LENGTH_CODE_POSTAL; the interior number
        // field is not checked. A real colony must also be chosen.
        if (AppHelpers.getTextLength(
                mBinding.seventhEditText, "mBinding.Street"
            ) >= 2 && AppHelpers.getTextLength(
                mBinding.fourthEditText, "mBinding.OutdoorNumber"
            ) >= 2 && AppHelpers.getTextLength(
                mBinding.fifthEditText, "mBinding.PC"
            ) >= Constants.MAX_LENGTH_CODE_POSTAL && AppHelpers.getTextLength(
                mBinding.sixthEditText, "mBinding.StateCity"
            ) >= 2 && AppHelpers.getTextLength(
                mBinding.thirdEditText, "mBinding.MayoraltyMunicipality"
            ) >= 2 && AppHelpers.getTextLength(
                mBinding.firstEditText, "mBinding.Country"
            ) >= 2 && spinnerFlag && mBinding.spinner.selectedItemPosition != 0
        ) {

            mBinding.submitButton.isEnabled = true
        } else {
            mBinding.submitButton.isEnabled = false
        }
    }

    /**
     * These setText calls fire the textValidation watchers on the same fields, so the submit
     * button is re-evaluated right after autocomplete.
     */
    override fun autocompleteAddressData(state: String, municipality: String) {
        mBinding.thirdEditText.setText(municipality)
        mBinding.sixthEditText.setText(state)
        mBinding.firstEditText.setText("MEXICO")
    }

    /**
     * A non-null list replaces the entries after the placeholder. Null resets the spinner to only
     * the placeholder and clears the fields autocompleteAddressData filled.
     */
    override fun changedDataSpinnerColony(listColonies: Collection<String>?) {
        // Both branches rebuild the list from the placeholder, so stale colonies never stay behind
        // after a postal code change.
        if (listColonies != null) {
            arrayColonies.clear()
            arrayColonies.add("Seleccionar")
            arrayColonies.addAll(listColonies)
        } else {
            arrayColonies.clear()
            arrayColonies.add("Seleccionar")
            mBinding.sixthEditText.setText("")
            mBinding.thirdEditText.setText("")
            mBinding.firstEditText.setText("")
        }
        // Needed because the adapter holds arrayColonies itself and is not told about in-place
        // changes otherwise.
        arrayAdapter.notifyDataSetChanged()
    }


    /**
     * Clearing the text fires the postal code watchers again with an empty string before focus and
     * the cursor come back.
     */
    override fun checkFocusTxtCodePostal() {
        mBinding.fifthEditText.clearFocus()
        mBinding.fifthEditText.setText("")
        mBinding.fifthEditText.requestFocus()
        mBinding.fifthEditText.isCursorVisible = true
    }

    override fun initBinding(view: View) {
        mBinding = PasswordFormBaseBinding.bind(view)
    }

    /**
     * The cast requires the host context to be a BeneficiaryActivity, or it throws; back press
     * stays disabled until onDestroy turns it on again.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        // The presenter and spinner must exist before the listeners below can fire and call them.
        addressPresenter = BeneficiaryAddressPresenter(this, requireContext())
        initSpinner()
        // On ACEPTAR, the home screen gets the list without any new beneficiary; CANCELAR only
        // closes the dialog.
        mBinding.imageView.setOnClickListener {


            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setTitle("¿Estás seguro de salir?")
            alertDialog.setMessage("Al salir, se cancela la operación.")
            alertDialog.setPositiveButton("ACEPTAR") { dialogInterface, which ->
                backHandler.addFragment(
                    BABeneficiaryHomeFragment.newInstance(_beneficiaryListTemp, false), R.id.lienzo,
                )
            }
            alertDialog.setNegativeButton("CANCELAR") { dialogInterface, which ->
            }
            alertDialog.create()
            alertDialog.show()
        }

        mBinding.apply {
            // Arrays are concatenated, so the special-character filter is applied alongside the
            // filters that AppHelpers returns.
            fifthEditText.filters = AppHelpers.getFilters(
                fifthEditText,
                "PC",
                "PC.filters"
            ) + BACUFunctionFiler.filterNotCharacterSpecial()

            fifthEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                // Runs on every keystroke: when validatePostalCode accepts the trimmed code,
                // colonies are requested, and otherwise the spinner and autocompleted fields are
                // reset.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    addressPresenter.validateField(
                        mBinding.fifthEditText.id, s.toString().trim(), true
                    )
                    if (addressPresenter.validatePostalCode(
                            mBinding.fifthEditText.id, s.toString().trim()
                        )
                    )
                        addressPresenter.getColonies(
                            mBinding.fifthEditText.id, s.toString().trim()
                        )
                    else {
                        changedDataSpinnerColony(null)
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            seventhEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    addressPresenter.validateField(
                        mBinding.seventhEditText.id, mBinding.seventhEditText.text.toString().trim(), true
                    )
                }
            })

            fourthEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    addressPresenter.validateField(
                        mBinding.fourthEditText.id, mBinding.fourthEditText.text.toString().trim(), true
                    )
                }
            })

            // A second watcher on the same field: after every change, the postal code goes through
            // validateField a second time, and textValidation later adds a third watcher.
            fifthEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    addressPresenter.validateField(
                        mBinding.fifthEditText.id, mBinding.fifthEditText.text.toString().trim(), true
                    )
                }
            })
        }

        // onItemSelected re-validates immediately, so picking the placeholder back at index 0
        // disables submit again.
        mBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                spinnerFlag = true
                validarVariables()
                mBinding.spinner.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                spinnerFlag = false
                mBinding.spinner.toString()
            }
        }

        // These six fields get the whitespace and enable logic; secondEditText, the interior
        // number, is not watched and stays optional.
        textValidation(mBinding.sixthEditText)
        textValidation(mBinding.thirdEditText)
        textValidation(mBinding.firstEditText)
        textValidation(mBinding.seventhEditText)
        textValidation(mBinding.fourthEditText)
        textValidation(mBinding.fifthEditText)

        mBinding.submitButton.setOnClickListener {

            // The third argument is a message string handed to AppHelpers along with the field and
            // key.
            val street = AppHelpers.getTrimmedText(
                mBinding.seventhEditText,
                "Street",
                "null cannot be cast to non-null type kotlin.CharSequence"
            )

            val outdoorNumber = AppHelpers.getTrimmedText(
                mBinding.fourthEditText,
                "OutdoorNumber",
                "null cannot be cast to non-null type kotlin.CharSequence"
            )

            val indoorLote = AppHelpers.getTrimmedText(
                mBinding.secondEditText,
                "IndoorLote",
                "null cannot be cast to non-null type kotlin.CharSequence"
            )

            val pc = AppHelpers.getTrimmedText(
                mBinding.fifthEditText,
                "PC",
                "null cannot be cast to non-null type kotlin.CharSequence"
            )

            val mayoraltyMunicipality = AppHelpers.getTrimmedText(
                mBinding.thirdEditText,
                "MayoraltyMunicipality",
                "null cannot be cast to non-null type kotlin.CharSequence"
            )

            val stateCity = AppHelpers.getTrimmedText(
                mBinding.sixthEditText,
                "StateCity",
                "null cannot be cast to non-null type kotlin.CharSequence"
            )

            // Submit is enabled only when the selected position is not 0, so this is normally a
            // real colony rather than the placeholder.
            val colony = mBinding.spinner.selectedItem.toString()

            _address = Address(
                street,
                outdoorNumber,
                indoorLote,
                pc,
                mayoraltyMunicipality,
                stateCity,
                colony
            )

            // Appends to the list received in newInstance, or to the fresh empty one; !! throws if
            // the personal data passed in was null.
            _beneficiaryListTemp.add(
                Beneficiary(_personalData!!, _address, _percentage)
            )

            backHandler.changeFragment(
                BABeneficiaryHomeFragment.newInstance(_beneficiaryListTemp, false),
                R.id.lienzo, BABeneficiaryHomeFragment.TAG
            )


        }
    }

    /**
     * Restores the back action disabled in initDependency; the same BeneficiaryActivity cast
     * applies.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(true)
    }

    /**
     * Hides the loader first, then replaces this screen with the error fragment, carrying the
     * current list and the "CLOSE_MODULE" string.
     */
    override fun showDialogError(title: String, message: String) {
        showLottieLoad("", false)
        backHandler.changeFragment(
            BeneficiaryErrorDialogFragment.newInstance(
                _beneficiaryListTemp,
                title,
                message,
                "CLOSE_MODULE"
            ), R.id.lienzo, TAG
        )
    }

    /**
     * Only outdoor number, state and municipality also take focus; an id with no case, such as the
     * country field, is ignored.
     */
    override fun showEditTextError(idView: Int) {
        when (idView) {
            mBinding.seventhEditText.id -> mBinding.seventhEditText.error =
                getString(R.string.error_msg_street)
            mBinding.fourthEditText.id -> {
                mBinding.fourthEditText.error = getString(R.string.error_msg_ext_num_block)
                mBinding.fourthEditText.requestFocus()
            }
            mBinding.fifthEditText.id -> mBinding.fifthEditText.error = getString(R.string.error_msg_cp)
            mBinding.sixthEditText.id -> {
                mBinding.sixthEditText.error = getString(R.string.error_msg_state)
                mBinding.sixthEditText.requestFocus()
            }
            mBinding.thirdEditText.id -> {
                mBinding.thirdEditText.error = getString(R.string.error_msg_municipality)
                mBinding.thirdEditText.requestFocus()
            }
        }
    }

    override fun showLottieLoad(message: String, show: Boolean) {
        if (show) showProgressBarCustom(message, true) else hideProgressBarCustom()
    }

    /**
     * An empty label leaves out that button; with both empty, the dialog shows no buttons at all.
     */
    override fun showSimpleDialog(
        title: String,
        message: String,
        btnAccept: String,
        btnNegative: String
    ) {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(title)
        alertDialog.setMessage(message)
        if (btnAccept.isNotEmpty()) {
            alertDialog.setPositiveButton(btnAccept) { dialogInterface, i ->
                dialogInterface.dismiss()
            }
        }
        if (btnNegative.isNotEmpty()) {
            alertDialog.setNegativeButton(btnNegative) { dialogInterface, i ->
                dialogInterface.dismiss()
            }
        }
        alertDialog.create()
        alertDialog.show()
    }

    /**
     * Supplies the layout resource that PasswordFormBaseBinding is bound to in initBinding.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_beneficiary_address
    }


}
