/*
 * Collects the address step of tutor registration: it uppercases and filters the text fields,
 * fills state, municipality and the colony list from a lookup once the zip code reaches five
 * characters, and checks the form before handing the values to the host activity. The host
 * activity, cast in onAttach, supplies the injection component, the progress indicator and
 * completeRegister, so onAttach must run before initDependency and initView use it. The colony
 * spinner always keeps a placeholder at position 0, which validation treats as "no colony chosen".
 * A failed lookup clears the zip code and shows the error fragment.
 */
package com.dradatro.batutordata.ui.fragment.address_data

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.batutordata.presenter.BATDAddressDataPresenter
import com.dradatro.batutordata.ui.activity.BATDRegisterTutorActivity
import com.dradatro.batutordata.ui.activity.CommunicationWithFragment
import com.dradatro.batutordata.ui.fragment.error.BATDErrorFragment
import com.dradatro.bienestarazteca.R
import app.ui.binding7.AddressFormBaseBinding
import javax.inject.Inject

class BATDAddressDataFragment : BACUBaseFragment() {
    private lateinit var vBind: AddressFormBaseBinding
    @Inject
    lateinit var presenter: BATDAddressDataPresenter

    /**
     * Set only in onAttach by casting the context to BATDRegisterTutorActivity, so a host of
     * another type throws ClassCastException there.
     */
    private lateinit var handlerActivity: CommunicationWithFragment.FragmentDataAddress

    override fun getLayout(): Int = R.layout.fragment_batd_address_data
    override fun initBinding(view: View) {
        vBind = AddressFormBaseBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        val component = handlerActivity.getComponent()
        // If the component is null, nothing is injected and the first use of the lateinit
        // presenter throws.
        component?.inject(this)
        // The presenter is injected only after the fragment's own injection has assigned it, so
        // these two calls cannot be swapped.
        component?.inject(presenter)
    }

    override fun initView(view: View) {
        vBind.run {
            // Appending to the existing filters keeps any filters set in the layout instead of
            // replacing them.
            etStreet.filters = etStreet.filters + InputFilter.AllCaps()
            etNoExt.filters = etNoExt.filters + InputFilter.AllCaps()
            etNoInt.filters = etNoInt.filters + InputFilter.AllCaps()
            etState.filters = etState.filters + InputFilter.AllCaps()
            etMunicipality.filters = etMunicipality.filters + InputFilter.AllCaps()


            progressToolbar.moveNewProgress(90f)
            etStreet.filters = etStreet.filters + BACUFunctionFiler.filterNotSpecialCharacterEmail()
            etNoInt.filters = etNoInt.filters + BACUFunctionFiler.filterNotSpecialCharacterEmail()
            etNoExt.filters = etNoExt.filters + BACUFunctionFiler.filterNotSpecialCharacterEmail()
            btnContinue.setOnClickListener {
                if(validateForm()){
                    handlerActivity.apply {
                        // Street and both numbers are stored trimmed; zip code, municipality and
                        // state are stored as typed or as filled by the lookup.
                        completeRegister { data ->
                            data.street = etStreet.text.toString().trim()
                            data.noExt = etNoExt.text.toString().trim()
                            data.noInt = etNoInt.text.toString().trim()
                            data.zipCode = etCodeZip.text.toString()
                            // Every adapter item is a String, and validateForm has already
                            // required a position of 1 or more, so the placeholder is never
                            // stored.
                            data.colony = spColony.selectedItem as String
                            data.municipy = etMunicipality.text.toString()
                            data.state = etState.text.toString()
                        }
                    }
                }
            }

            spColony.apply {
                // Until a lookup succeeds, the spinner holds only the placeholder, so its position
                // stays 0 and validation fails on the colony.
                adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    arrayOf("Selecciona una colonia",)
                )
            }

            etCodeZip.addTextChangedListener ( object: TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    Log.i("error","actionChangedTxt")
                    Log.i("error","Las letras son: $s")
                    // Only exactly five characters start a lookup: "0123" shows the error, while
                    // "01234" calls validateZipCode and hides it; each edit that leaves five
                    // characters runs a new lookup.
                    if(s?.length == 5){
                        validateZipCode(s.toString())

                        Log.i("error","validateZipCode")
                        vBind.tvErrorCodeZip.visibility = View.GONE

                    }else{
                        //Error de codigo postal

                        vBind.tvErrorCodeZip.visibility = View.VISIBLE
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                }

            } )

        }
    }

    /**
     * Every check runs without returning early, so all error labels are updated in one pass; the
     * result is false if any check failed.
     */
    private fun validateForm(): Boolean{
        var r = true
        vBind.run {
            if (etStreet.getText().toString().isEmpty()) {
                tvErrorStreet.visibility = View.VISIBLE
                r = false
            }else{
                tvErrorStreet.visibility = View.GONE
            }
            if (etNoExt.text.toString().isEmpty()) {
                tvErrorNoExt.visibility = View.VISIBLE
                r = false
            }else{
                tvErrorNoExt.visibility = View.GONE
            }

        }

        // This only shows the zip error; it is hidden again by the text watcher once the length
        // reaches five.
        if (vBind.etCodeZip.length() != 5) {
            vBind.tvErrorCodeZip.visibility = View.VISIBLE
            r = false
        }
        // Position 0 holds the placeholder entry, so a real colony is at 1 or later
        if(vBind.spColony.selectedItemPosition < 1 ){
            vBind.lblErrorColony.visibility = View.VISIBLE
            r = false
        }else{
            vBind.lblErrorColony.visibility = View.GONE

        }

        return r
    }

    private fun validateZipCode(zipCode:String){

        handlerActivity.progress(true)

        // Progress is hidden in the callback before branching, so it is cleared on both success
        // and failure.
        presenter.getColonies(zipCode){ result, _ ->
            handlerActivity.progress(false)
            if (result != null) {

                vBind.apply{

                    etState.setText(result.estado)
                    etMunicipality.setText(result.municipio)

                    spColony.adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        result.colonias.map{ colony -> colony.descripcion}.toMutableList().apply { add(0, "Selecciona una colonia") }.toList()
                    )
                }
            }else{

                // Clearing the field fires the text watcher with length 0, which makes the zip
                // error label visible.
                vBind.etCodeZip.setText("")
                kotlin.run {
                    backHandler.changeFragment(
                        BATDErrorFragment.newInstance("cpError"),
                        R.id.barContainerParent, BATDErrorFragment.TAGError
                    )
                }
            }

        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handlerActivity = context as BATDRegisterTutorActivity
    }

    override fun onResume() {
        super.onResume()
        Log.i("onAttach","onCreate")
        // Runs on every resume, so the status bar colour is set again each time the fragment comes
        // back to the foreground.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_dark)
    }

    companion object{
        const val TAG = "FRAGMENT_DATA_ADDRESS"
    }
}
