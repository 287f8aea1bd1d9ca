/*
 * Collects a tutor's personal data in a registration form, validates it, and hands it to the host
 * activity as a BATDTutorData. onAttach stores the host activity, then initDependency uses its
 * component to inject this fragment and the presenter and turns the progress indicator on.
 * initView adds input filters, wires the date picker and the continue button, and asks the
 * presenter for states; that callback turns progress off and either fills the state spinner or
 * swaps in the error fragment. The picked birthday lives in dateSelected, which validateForm
 * checks along with the bound views.
 */
package com.dradatro.batutordata.ui.fragment.general_data

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import app.ui.binding7.RegistrationFormBaseBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.batutordata.data.model.BATDTutorData
import com.dradatro.batutordata.presenter.BATDGeneralDataPresenter
import com.dradatro.batutordata.ui.activity.BATDRegisterTutorActivity
import com.dradatro.batutordata.ui.activity.CommunicationWithFragment
import com.dradatro.batutordata.ui.fragment.error.BATDErrorFragment
import com.dradatro.bienestarazteca.R
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class BATDGeneralDataFragment : BACUBaseFragment() {

    /**
     * Assigned in onAttach and used by initDependency, the continue button and the states
     * callback, so it must be set before any of them run.
     */
    private lateinit var handlerActivity: CommunicationWithFragment.FragmentDataUser

    @Inject
    lateinit var presenter: BATDGeneralDataPresenter

    private lateinit var vBind: RegistrationFormBaseBinding
    /**
     * Holds the dd/MM/yyyy text from the picker and stays empty until a date is chosen, which
     * validateForm reports as a missing birthday.
     */
    private var dateSelected: String = ""

    private fun onDateSelected(day: Int, month: Int, year: Int) {
        // Calendar.set reads the month as zero-based, so day 5, month 0 and year 1990 format as
        // 05/01/1990.
        val selectedDate = Calendar.getInstance().apply {
            set(year, month, day)
        }
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        val selected = dateFormat.format(selectedDate.time)
        // The visible field and dateSelected are both updated, but validation and the saved data
        // read only dateSelected.
        vBind.setDate.setText(selected)
        dateSelected = selected
    }

    private fun showDatePickerDialog() {
        // The lambda sends the picked day, month and year back into onDateSelected.
        val newFragment = DatePickerForFragment { day, month, year -> onDateSelected(day, month, year) }
        newFragment.show(requireActivity().supportFragmentManager, "datePicker")
    }

    /**
     * Each check runs even after an earlier one fails, so every error label is shown or hidden in
     * one pass. The result is true only when all nine flags are true.
     */
    fun validateForm(): Boolean {
        val isValidName: Boolean = if (vBind.etName.text.toString().isEmpty()) {
            vBind.tvErrorName.visibility = View.VISIBLE
            false
        } else {
            vBind.tvErrorName.visibility = View.GONE
            true
        }
        val isValidLastName: Boolean = if (vBind.etFirstLastName.text.toString().isEmpty()) {
            vBind.tvErrorLastName.visibility = View.VISIBLE
            false
        } else {
            vBind.tvErrorLastName.visibility = View.GONE
            true
        }
        val isValidEmail: Boolean = if (vBind.etEmail.text.toString().isEmpty()) {
            vBind.tvEmail.visibility = View.VISIBLE
            vBind.tvEmailInvalid.visibility = View.GONE
            false
        } else {
            vBind.tvEmail.visibility = View.GONE
            vBind.tvEmailInvalid.visibility = View.GONE
            true
        }
        // An empty email passes this check because of the length condition, since isValidEmail
        // already reports that case. A mismatch shows the invalid label and hides the required
        // label.
        val isValidEmailFormat: Boolean = if (vBind.etEmail.text != null) {
            // Matching is case-sensitive and the pattern lists only lowercase letters, so an
            // address typed with capitals fails here.
            if (!Regex("[a-z0-9_-]+(?:\\.[a-z0-9!#$%&'*+/=?^`{|}_-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?$")
                    .matches(vBind.etEmail.text.toString()) && vBind.etEmail.length() > 0
            ) {
                vBind.tvEmailInvalid.visibility = View.VISIBLE
                vBind.tvEmail.visibility = View.GONE
                false
            } else {
                vBind.tvEmailInvalid.visibility = View.GONE
                true
            }
        } else {
            true
        }

        // An empty phone shows the required label and hides the too-short label. The length check
        // below can change these labels again.
        val isValidPhone: Boolean = if (vBind.etPhone.text.toString().isEmpty()) {
            vBind.tvErrorPhone.visibility = View.VISIBLE
            vBind.tvInvalidPhone.visibility = View.GONE
            false
        } else {
            vBind.tvErrorPhone.visibility = View.GONE
            vBind.tvInvalidPhone.visibility = View.GONE
            true
        }

        val isValidBirthdate: Boolean = if (dateSelected.isEmpty()) {
            vBind.lblErrorBirthday.visibility = View.VISIBLE
            false
        } else {
            vBind.lblErrorBirthday.visibility = View.GONE
            true
        }
        // Position 0 is the placeholder in both adapters, so only a real state selection passes.
        val isValidState: Boolean = if (vBind.spStateOrigin.selectedItemPosition < 1) {
            vBind.lblErrorStateOrigin.visibility = View.VISIBLE
            false
        } else {
            vBind.lblErrorStateOrigin.visibility = View.GONE
            true
        }
        // RadioGroup reports -1 when no button is checked.
        val isValidGender: Boolean = if (vBind.rgGeneder.checkedRadioButtonId == -1) {
            vBind.lblErrorGender.visibility = View.VISIBLE
            false
        } else {
            vBind.lblErrorGender.visibility = View.GONE
            true
        }

        // A phone of 1 to 9 characters fails, for example "55123" with length 5, and shows the
        // invalid label instead of the required label. An empty phone passes this flag because
        // isValidPhone already fails it.
        var isLengthPhone = false
        if (vBind.etPhone.length() < 10 && vBind.etPhone.length() > 0) {
            vBind.tvInvalidPhone.visibility = View.VISIBLE
            vBind.tvErrorPhone.visibility = View.GONE
        } else {
            isLengthPhone = true
        }

        return isValidName && isValidLastName && isValidEmail && isValidEmailFormat && isValidPhone && isValidBirthdate && isValidState && isValidGender  && isLengthPhone
    }

    override fun initBinding(view: View) {
        vBind = RegistrationFormBaseBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        // When getComponent returns null, the safe call skips both injections.
        handlerActivity.getComponent()?.apply {
            inject(this@BATDGeneralDataFragment)
            inject(presenter)
        }
        // Progress stays on until the getStates callback in initView turns it off.
        handlerActivity.progress(true)
    }

    companion object {
        const val TAG = "FRAGMENT_DATA_USER"
    }

    override fun initView(view: View) {
        vBind.apply {
            etName.apply {
                // Adding to the existing filters array keeps any filters already set on the field.
                // AllCaps upper-cases whatever is typed.
                this.filters = this.filters + InputFilter.AllCaps()
            }
            etFirstLastName.apply {
                this.filters = this.filters + InputFilter.AllCaps()
            }
            etSecondLastName.apply {
                this.filters = this.filters + InputFilter.AllCaps()
            }

            progressToolbar.moveNewProgress(50F)
            setDate.setOnClickListener { showDatePickerDialog() }
            etName.apply {
                // This is appended after AllCaps, so both filters apply in that order.
                this.filters = this.filters + BACUFunctionFiler.filterNotSpecialCharacterEmail()
            }
            etFirstLastName.apply {
                this.filters = this.filters + BACUFunctionFiler.filterNotSpecialCharacterEmail()
            }
            etSecondLastName.apply {
                this.filters = this.filters + BACUFunctionFiler.filterNotSpecialCharacterEmail()
            }
            etPhone.apply {
                this.filters = this.filters + BACUFunctionFiler.filterNotSpecialCharacterEmail()
            }
            etEmail.apply {
                this.filters = this.filters + BACUFunctionFiler.filterNotSpecialCharacterEmail()
            }

            val email = etEmail.text.toString()
            email.lowercase()

            val name = etName.text.toString().trim().toString()
            val firstLastName = etFirstLastName.text.toString().trim().toString()
            val secondLastName = etSecondLastName.text.toString().trim().toString()
            // Each tap validates the form again, and nothing is sent to the activity while any
            // check fails.
            btnContunuar.setOnClickListener {
                if (validateForm()) {
                    var second_name: String = vBind.etName.text.toString().trim().toString()
                    // Everything after the first space of the name field is sent as the middle name
                    val secondLastName2: String
                    val spaceIndex = second_name.indexOf(" ")
                    // For "JUAN CARLOS" the name becomes "JUAN" and the middle name "CARLOS". For
                    // "ANA" there is no space, so the middle name is empty. After trim a space
                    // cannot be at index 0.
                    if (spaceIndex > 0) {
                        secondLastName2 = second_name.substring(spaceIndex + 1, second_name.length)
                        second_name = second_name.substring(0, spaceIndex)
                    } else {
                        secondLastName2 = ""
                    }
                    // Gender is "F" only when the woman button is checked, and any other checked
                    // button gives "M". The cast of selectedItem to String holds because both
                    // adapters are built from string lists.
                    handlerActivity.saveDataUser(
                        BATDTutorData(
                            email = vBind.etEmail.text.toString().trim().toString(),
                            name = second_name.trim().toString(),
                            secondName = secondLastName2.trim().toString(),
                            apFather = vBind.etFirstLastName.text.toString().trim().toString(),
                            apMother = vBind.etSecondLastName.text.toString().trim().toString(),
                            birthday = dateSelected,
                            gener = if (vBind.rgGeneder.checkedRadioButtonId == vBind.rbWoman.id) "F" else "M",
                            entityBirth = vBind.spStateOrigin.selectedItem as String,
                            phoneNumberTutor = vBind.etPhone.text.toString().trim().toString(),
                        )
                    )
                }
            }

            // This placeholder list is shown until the states arrive, and picking its second entry
            // already passes the state check.
            spStateOrigin.adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                listOf("Selecciona una entidad", "Mexico")
            )

            // The callback receives a list or an error. It hides progress in both branches.
            presenter.getStates { success, error ->
                success?.size.toString()
                error.toString()
                handlerActivity.progress(false)
                // A null or empty list replaces this form in barContainerParent with the error
                // fragment, which gets the error's text as its message.
                if (success.isNullOrEmpty()) {
                    backHandler.changeFragment(
                        BATDErrorFragment.newInstanceState(
                            tutorAlert = "statesError",
                            message = error.toString()
                        ),
                        R.id.barContainerParent,
                        BATDErrorFragment.TAGError
                    )
                } else {
                    // States are mapped to their names and the placeholder is inserted at index 0,
                    // so position 0 still fails validateForm.
                    spStateOrigin.adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        success.map { state ->
                            state.name
                        }.toMutableList().apply { add(0, "Selecciona una entidad") })
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be BATDRegisterTutorActivity or the cast throws, and it is kept only
        // through the FragmentDataUser interface.
        handlerActivity = context as BATDRegisterTutorActivity
    }

    override fun onResume() {
        super.onResume()
        Log.i("onAttach", "onCreate")
        // The status bar colour is set again on every resume, so it applies after returning from
        // other screens.
        requireActivity().window.apply {
            statusBarColor = requireContext().getColor(R.color.v2_green_dark)
        }
    }

    override fun getLayout(): Int {
        // This layout must contain every view that RegistrationFormBaseBinding binds in
        // initBinding.
        return R.layout.fragment_batd_genera_data
    }
}
