/*
 * Address step of a user registration flow: it receives the user's data as JSON, lets the user
 * fill in street, numbers, postal code, state and municipality and pick a colony, and passes the
 * updated data on to the photo step. initDependency decodes the arguments into serverUserData, and
 * initView then creates the presenter and wires input filters, text watchers and the colony
 * spinner. Each edit calls the presenter's validateField and then areFieldsEmpty, which toggles
 * the continue button. The presenter answers through the View callbacks below, which set or clear
 * errors, refill the spinner or fill in state and municipality. The continue click writes into
 * serverUserData, so it relies on initDependency having found non-empty JSON.
 */
package com.dradatro.baregistermodule.ui.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.ui.binding6.AddressFormBindingBase
import app.util.AppHelpers
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.baregistermodule.application.commons.enummessage.BARMessage
import com.dradatro.baregistermodule.application.commons.registeruser.BARParameterSend
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser
import com.dradatro.baregistermodule.ui.UserRegisterActivity
import com.dradatro.baregistermodule.ui.errorDialog.ErrorDialogFragment
import com.dradatro.baregistermodule.ui.photoIdentifySecutity.URTakePhotoIndicationsFragment
import com.dradatro.baregistermodule.utils.BAURTaggingAuxiliar
import com.dradatro.bienestarazteca.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Acts as the View side of URAddressContract, so URAddressPresenter drives field errors, the
 * colony list and autocompletion through the overrides below.
 */
class URUserAddressFragment : BACUBaseFragment(), URAddressContract.View {

    /**
     * Created in initView, so every watcher and validation helper must run after initView.
     */
    lateinit var addressPresenter: URAddressPresenter

    //Array to show colonies in spinner
    private val arrayColonies: ArrayList<String> = ArrayList()
    /**
     * Backed by the same arrayColonies list, so changedDataSpinnerColony edits that list in place
     * and then notifies the adapter instead of building a new adapter.
     */
    private lateinit var arrayAdapter: ArrayAdapter<*>
    lateinit var mBinding: AddressFormBindingBase
    /**
     * Set only in initDependency when the arguments hold non-empty JSON. It is then mutated by the
     * continue click and serialized again for the next step.
     */
    private lateinit var serverUserData: BARDataUser

    override fun getLayout(): Int {
        return R.layout.fragment_ur_address
    }

    override fun initBinding(view: View) {

        mBinding = AddressFormBindingBase.bind(view)
    }

    /**
     * Blocks the activity's back action while this fragment lives, and onDestroy turns it back on.
     * The cast requires the host to be UserRegisterActivity.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as UserRegisterActivity).setEnableActionButtonBackPress(false)/*BLOQUEAR BOTON ATRAS*/

        arguments?.let {
            // The empty default means a missing key skips parsing entirely.
            val jsonDataValid = it.getString(BARParameterSend.PARAM_DATA_VALID.valueStr,"")
            if (jsonDataValid.isNotEmpty()) {
                val gson = Gson()
                // TypeToken carries the generic type information that Gson needs to build a
                // BARDataUser.
                val dataValid: Type = object : TypeToken<BARDataUser>() {}.type
                serverUserData = gson.fromJson(jsonDataValid,dataValid)
            }

        }
    }

    override fun initView(view: View) {
        //initialViews
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)
        addressPresenter = URAddressPresenter(this, requireContext())
        mBinding.progressBar.moveNewProgress(90f)
        mBinding.backIcon.setOnClickListener{ backHandler.popFragment()}
        // The click proceeds only if every required field passes presenter validation. It then
        // copies the trimmed values into serverUserData and sends the whole object to the next
        // step as JSON.
        mBinding.continueButton.setOnClickListener{
            //validate there are not any errors in the fields.
            if (areFieldsValid())
            {

                serverUserData.street = mBinding.streetInput.text.toString().trim()
                serverUserData.numberStreet = mBinding.extNumberInput.text.toString().trim()
                serverUserData.numberIn = mBinding.insideBuildingInput.text.toString().trim()
                serverUserData.cdPostal = mBinding.postalCodeInput.text.toString().trim()
                // The colony comes from the spinner's selected text rather than an EditText.
                // Position 0 is the placeholder, and areFieldsEmpty keeps the button disabled
                // while it is selected.
                serverUserData.colony = mBinding.neighborhoodSpinner.selectedItem.toString()/*NEIGHBORHOOD*/
                serverUserData.state = mBinding.stateCityInput.text.toString().trim()/*state*/
                serverUserData.municipality = mBinding.municipalityInput.text.toString().trim()

                nextStepTakePhoto(Gson().toJson(serverUserData))
            }
        }
        // The '+' builds a new array holding the field's configured filters with the
        // special-character filter appended after them.
        mBinding.streetInput.filters = AppHelpers.getFilters(mBinding.streetInput,"txtStreet","txtStreet.filters") + BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.extNumberInput.filters = AppHelpers.getFilters(mBinding.extNumberInput,"txtExtNumBlock","txtExtNumBlock.filters") + BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.insideBuildingInput.filters = AppHelpers.getFilters(mBinding.insideBuildingInput,"txtInsideBuildingDep","txtInsideBuildingDep.filters") + BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.postalCodeInput.filters = AppHelpers.getFilters(mBinding.postalCodeInput,"txtPostalCode","txtPostalCode.filters") + BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.stateCityInput.filters = AppHelpers.getFilters(mBinding.stateCityInput,"txtStateCity","txtStateCity.filters") + BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.municipalityInput.filters = AppHelpers.getFilters(mBinding.municipalityInput,"txtMunicipality","txtMunicipality.filters") + BACUFunctionFiler.filterNotCharacterSpecial()

        // Street is validated as required, and the continue button state is then recomputed from
        // all fields.
        mBinding.streetInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                //Take action after change text
                addressPresenter.validateField(mBinding.streetInput.id,mBinding.streetInput.text.toString().trim(),true); areFieldsEmpty()
            }
        })
        mBinding.extNumberInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                //Take action after change text
                addressPresenter.validateField(mBinding.extNumberInput.id,mBinding.extNumberInput.text.toString().trim(),true); areFieldsEmpty()
            }
        })
        // The inside-building number is validated with required set to false, and areFieldsEmpty
        // does not check it, so it may stay empty.
        mBinding.insideBuildingInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                //Take action after change text
                addressPresenter.validateField(mBinding.insideBuildingInput.id,mBinding.insideBuildingInput.text.toString().trim(),false); areFieldsEmpty()
            }
        })
        // Postal code reacts in onTextChanged, reading the new text from s, so colony lookup
        // starts on each keystroke.
        mBinding.postalCodeInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //Take action when text changed
                addressPresenter.validateField(mBinding.postalCodeInput.id,s.toString().trim(),true); areFieldsEmpty()
                // When the presenter accepts the code, colonies are requested for it. Otherwise
                // the spinner is reset to the placeholder and state and municipality are blanked
                // through changedDataSpinnerColony(null).
                if (addressPresenter.validatePostalCode(mBinding.postalCodeInput.id,s.toString().trim())) {
                    addressPresenter.getColonies(mBinding.postalCodeInput.id,s.toString().trim())
                }else {
                    changedDataSpinnerColony(null)
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Choosing a colony can satisfy the last missing requirement, so the continue button state
        // is recomputed.
        mBinding.neighborhoodSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>, view: View?, position: Int, id: Long) {
                areFieldsEmpty()
            }
            override fun onNothingSelected(parentView: AdapterView<*>?) { }
        }

        // Runs after the listeners are attached and puts the placeholder at position 0, which
        // areFieldsEmpty treats as no selection.
        initSpinner()
    }

    private fun initSpinner(){
        arrayColonies.add("Selecciona")//Colonies
        arrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, arrayColonies)
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        mBinding.neighborhoodSpinner.adapter = arrayAdapter
    }
    internal fun nextStepTakePhoto(jsonUserData: String){
        backHandler.changeFragment(URTakePhotoIndicationsFragment.newInstance(jsonUserData),R.id.lienzo,URTakePhotoIndicationsFragment.TAG)
    }
    /**
     * Returns true when any required input is too short, and it enables continue only when the
     * result is false. Street and exterior number need at least 2 trimmed characters, postal code
     * at least 5, and state and municipality any non-blank text. The spinner must not be at
     * position 0. For example, street "A " trims to length 1, so the result is true and the button
     * is disabled.
     */
    internal fun areFieldsEmpty(): Boolean {
        val isEmpty = mBinding.streetInput.text.trim().isEmpty() || mBinding.streetInput.text.trim().length < 2|| mBinding.streetInput.text.isBlank() ||
                mBinding.extNumberInput.text.trim().isEmpty() || mBinding.extNumberInput.text.trim().length < 2 ||mBinding.extNumberInput.text.isBlank() ||
                mBinding.neighborhoodSpinner.selectedItemPosition == 0 ||
                mBinding.postalCodeInput.text.trim().isEmpty() ||mBinding.postalCodeInput.text.trim().length < 5  || mBinding.postalCodeInput.text.isBlank()||
                mBinding.stateCityInput.text.trim().isEmpty()  || mBinding.stateCityInput.text.isBlank() ||
                mBinding.municipalityInput.text.trim().isEmpty()  || mBinding.municipalityInput.text.isBlank()
        if (!isEmpty){enableContinue(true)} else {enableContinue(false)}
        return isEmpty
    }
    internal fun areFieldsValid(): Boolean {

        // The '||' chain stops at the first field the presenter rejects, so fields after it are
        // not validated on that click. Inside-building and the colony are not part of this check.
        return !(!addressPresenter.validateField(mBinding.streetInput.id, mBinding.streetInput.text.toString().trim(), true) ||
                !addressPresenter.validateField(mBinding.extNumberInput.id, mBinding.extNumberInput.text.toString().trim(), true) ||
                !addressPresenter.validateField(mBinding.postalCodeInput.id, mBinding.postalCodeInput.text.toString().trim(), true) ||
                !addressPresenter.validateField(mBinding.stateCityInput.id, mBinding.stateCityInput.text.toString().trim(), true) ||
                !addressPresenter.validateField(mBinding.municipalityInput.id, mBinding.municipalityInput.text.toString().trim(), true))

    }
    // Compares the typed postal code with the one received from the server
    private fun areUserDataValid(): Boolean {
        // Uses the presenter's two-string overload to compare the typed code with
        // serverUserData.cdPostal, and shows MSG_DATA_NO_VALID when they differ. The '!!' throws
        // if cdPostal is null.
        return if (addressPresenter.validatePostalCode(mBinding.postalCodeInput.text.toString().trim(), serverUserData.cdPostal!!)) {
            true
        } else {
            showDialogError("", BARMessage.MSG_DATA_NO_VALID.message)
            false
        }
    }
    /**
     * Called both by areFieldsEmpty and by the presenter.
     */
    override fun enableContinue(enable: Boolean) {
        mBinding.continueButton.isEnabled = enable
    }

    /**
     * Ids that match none of the six inputs leave every error unchanged.
     */
    override fun clearEditTextError(idView: Int) {
        when (idView) {
            mBinding.streetInput.id -> mBinding.streetInput.error = null
            mBinding.extNumberInput.id -> mBinding.extNumberInput.error = null
            mBinding.insideBuildingInput.id -> mBinding.insideBuildingInput.error = null
            mBinding.postalCodeInput.id -> mBinding.postalCodeInput.error = null
            mBinding.stateCityInput.id -> mBinding.stateCityInput.error = null
            mBinding.municipalityInput.id -> mBinding.municipalityInput.error = null

        }
    }

    /**
     * Each branch shows the field's message and moves focus to it, except postal code, which only
     * gets the error and keeps its current focus.
     */
    override fun showEditTextError(idView: Int) {
        when (idView) {
            mBinding.streetInput.id -> {
                mBinding.streetInput.error = getString(R.string.error_msg_street)
                mBinding.streetInput.requestFocus()
            }
            mBinding.extNumberInput.id -> {
                mBinding.extNumberInput.error = getString(R.string.error_msg_ext_num_block)
                mBinding.extNumberInput.requestFocus()
            }
            mBinding.insideBuildingInput.id -> {
                mBinding.insideBuildingInput.error = getString(R.string.error_msg_int_deptp)
                mBinding.insideBuildingInput.requestFocus()
            }
            mBinding.postalCodeInput.id -> {
                mBinding.postalCodeInput.error = getString(R.string.error_msg_cp)
                }
            mBinding.stateCityInput.id -> {
                mBinding.stateCityInput.error = getString(R.string.error_msg_state)
                mBinding.stateCityInput.requestFocus()
            }
            mBinding.municipalityInput.id -> {
                mBinding.municipalityInput.error = getString(R.string.error_msg_municipality)
                mBinding.municipalityInput.requestFocus()
            }

        }
    }

    /**
     * A non-null list replaces the current entries after the placeholder. Only null also blanks
     * state and municipality.
     */
    override fun changedDataSpinnerColony(listColonies: Collection<String>?) {

        // For example, ["Centro", "Roma"] leaves the list as ["Selecciona", "Centro", "Roma"], and
        // the placeholder stays at position 0.
        listColonies?.let {
            arrayColonies.clear()
            arrayColonies.add("Selecciona")
            arrayColonies.addAll(listColonies)
        }?: run {
            arrayColonies.clear()
            arrayColonies.add("Selecciona")
            mBinding.stateCityInput.setText("") // Para cuando nos cambia el CP y ya no cuenta con estado
            mBinding.municipalityInput.setText("") // Para cuando nos cambia el CP y ya no cuenta con municipio
        }
        // Needed because the adapter holds the same list object, so it does not redraw until
        // notified.
        arrayAdapter.notifyDataSetChanged()
    }



    /**
     * Fills both fields with the values the presenter supplies for the looked-up postal code.
     */
    override fun autocompleteAddressData(state: String, municipality: String) {
        mBinding.municipalityInput.setText(municipality)
        mBinding.stateCityInput.setText(state)
    }

    /**
     * Clearing the text fires the postal-code watcher again with an empty string before focus and
     * the cursor are restored to the field.
     */
    override fun checkFocusTxtCodePostal() {
        mBinding.postalCodeInput.clearFocus()
        mBinding.postalCodeInput.setText("")
        mBinding.postalCodeInput.requestFocus()
        mBinding.postalCodeInput.isCursorVisible = true
    }

    /**
     * Hides the loader first, then shows ErrorDialogFragment in the R.id.lienzo container under
     * this fragment's TAG and records the error page view.
     */
    override fun showDialogError(title: String, message: String) {
        showLottieLoad("",false)
        backHandler.changeFragment(ErrorDialogFragment.newInstance(title, message),R.id.lienzo,TAG)
        BAURTaggingAuxiliar.sendPageView(BAURTaggingAuxiliar.errorSN)
    }
     /**
      * A single entry point for the presenter: true shows the custom progress with the message,
      * and false hides it with the message ignored.
      */
     override fun showLottieLoad(message: String, show: Boolean) {
         if (show) {
             showProgressBarCustom(message, true)
         } else {
             hideProgressBarCustom()
         }
    }
    /**
     * Undoes the back-press block set in initDependency.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as UserRegisterActivity).setEnableActionButtonBackPress(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the address page view each time the view is created.
        BAURTaggingAuxiliar.sendPageView(BAURTaggingAuxiliar.direccionSN)
    }
    companion object {
        val TAG: String = URUserAddressFragment::class.java.simpleName

        /**
         * Stores the JSON under the same key that initDependency reads, so an instance built here
         * always reaches the parsing branch when the string is non-empty.
         */
        @JvmStatic
        fun newInstance( dataValid: String): URUserAddressFragment {
            val fragment = URUserAddressFragment()
            val args = Bundle()
            args.putString(BARParameterSend.PARAM_DATA_VALID.valueStr, dataValid)
            fragment.arguments = args
            return fragment
        }
    }
}
