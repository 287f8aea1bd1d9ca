/*
 * Collects a user name and a birth date, enables the continue button only while both look valid,
 * and sends them to the presenter's validateUser when the user continues. The date field and the
 * user field both run validateFields after every text change, so the button always reflects the
 * latest input. The fragment observes the presenter's validateUser state: Loading shows an
 * animation, Error disables the button and shows the message, and Success stores the response and
 * swaps in the confirmation-code fragment. initObservers runs at the end of initView, after the
 * listeners are set and the binding exists.
 */
package com.dradatro.bacreatepassword.ui.dateofbirth

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.TextKeyListener
import android.view.View
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bacreatepassword.R
import com.dradatro.bacreatepassword.data.CreatePasswordPresenterImpl
import com.dradatro.bacreatepassword.data.response.ValidateUserResponse
import com.dradatro.bacreatepassword.ui.BAEnterTheConfirmationCodeFragment
import com.dradatro.bacreatepassword.utils.Utils
import kotlinx.coroutines.launch
import com.dradatro.bacreatepassword.databinding.FragmentBaYourDateOfBirthBinding

class BAYourDateOfBirthFragment : BACUBaseFragment() {

    /**
     * Fragmento de usuario y fecha de nacimiento.:
     * @property mBinding: viewBinding de la vista de usuario y fecha de nacimiento.
     **/
    lateinit var mBinding: FragmentBaYourDateOfBirthBinding
    /**
     * Used on the user field together with a 15-character length cap.
     */
    private val mfilterNoCharacterSpecial = BACUFunctionFiler.filterNotCharacterSpecialNotSpace()
    /**
     * Created with the fragment and used both to start the validation and to observe its result.
     */
    val presenter = CreatePasswordPresenterImpl()

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun getLayout(): Int =  R.layout.fragment_ba_your_date_of_birth

    override fun initBinding(view: View) {
        val binding = FragmentBaYourDateOfBirthBinding.bind(view)
        //Inicia el uso del view binding, para todos los elementos dentro de este fragmento
        mBinding = binding
    }

    /**
     * Inicia los valores de la vista del fragmento.:
     * @param view -> vista pasada del fragmento para utilizar viewbinding y accesar a los componentes.
     **/
    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)

        mBinding.ivClose.setOnClickListener {
            // Asks for confirmation in a dialog and finishes the whole activity only from that
            // dialog's callback.
            Utils.cancelProcesDialog(requireActivity(), childFragmentManager, "cancel"){
                requireActivity().finish()
            }
        }

        mBinding.setDate.setOnClickListener {
            enterBirthdayDate()
        }

        // The date text is set by the picker, so each pick checks again whether the button may be
        // enabled.
        mBinding.setDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateFields()
            }
        })

        mBinding.textWriteUser.apply {
            inputType = InputType.TYPE_CLASS_TEXT
            // Turns every typed letter into a capital letter.
            keyListener = TextKeyListener.getInstance(true, TextKeyListener.Capitalize.CHARACTERS)
            filters = arrayOf(
                InputFilter.LengthFilter(15),
                mfilterNoCharacterSpecial
            )
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    validateFields()
                }
            })
        }

        mBinding.btnContinuar.setOnClickListener {
            // The trimmed name and date are saved through Utils before the request starts, and the
            // same trimmed values are sent.
            Utils.setUserName(mBinding.textWriteUser.text.toString().trim())

            Utils.setUserDateBirth(mBinding.setDate.text.toString().trim())

            // The call runs in the fragment's lifecycleScope, so it is cancelled when the fragment
            // is destroyed.
            lifecycleScope.launch {
                presenter.validateUser(mBinding.textWriteUser.text.toString().trim(),mBinding.setDate.text.toString().trim())
            }
        }

        mBinding.olvideUsusario.setOnClickListener{
            BACUCommunication.goToOpen(BACUCommunicationModel(11, null))
        }

        initObservers()
    }

    private fun initObservers(){
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        presenter.validateUser.observe(viewLifecycleOwner){
            when(it){
                is BACUDataState.Error ->{
                    Utils.showLottieU(this,StringDecoder.decode("21975"),false,requireActivity())

                    // After a failed check the button stays disabled until either field changes,
                    // because validateFields then decides again.
                    mBinding.btnContinuar.isEnabled = false
                    mBinding.txtNoCoincide.visibility = View.VISIBLE
                    mBinding.txtNoCoincide.text = it.message
                }
                is BACUDataState.Loading ->{
                    Utils.showLottieU(this,StringDecoder.decode("21978"),true,requireActivity())
                }
                is BACUDataState.Success ->{
                    Utils.showLottieU(this,StringDecoder.decode("21975"),false,requireActivity())

                    // The Success data is cast to ValidateUserResponse and saved through Utils
                    // before the fragment is replaced.
                    Utils.setUserData(it.data as ValidateUserResponse)

                    backHandler.changeFragment(
                        BAEnterTheConfirmationCodeFragment(),
                        R.id.lienzo,
                        StringDecoder.decode("21977")
                    )
                }
            }
        }
    }

    private fun enterBirthdayDate() {
        // The picker reports day, month and year. Utils.showDatePicker turns these into the text
        // that is shown, and the field turns black, which drops its placeholder look.
        val datePickerFragment = DatePicker { day, month, year ->

            Utils.showDatePicker(day,month,year){date ->
                mBinding.setDate.setTextColor(requireContext().getColor(R.color.black))
                // Setting the text starts the date watcher, which runs validateFields.
                mBinding.setDate.text = date
            }
        }
        // The picker is shown on the activity's fragment manager, not on the child manager.
        datePickerFragment.show(requireActivity().supportFragmentManager,StringDecoder.decode("21973"))
    }

    private fun validateFields() {
        // The button is enabled only when the date is not empty and is not the placeholder, and
        // the name has at least 3 characters. For example, "AB" with a picked date keeps it
        // disabled, while "ABC" enables it.
        mBinding.btnContinuar.isEnabled = !(mBinding.setDate.text.isNullOrEmpty() || mBinding.textWriteUser.text.isNullOrEmpty() || (mBinding.textWriteUser.length() < 3)
                || (mBinding.setDate.text == getString(R.string.date_placeholder)))
    }
}
