package com.dradatro.baupdatetokenmodule.ui.insertDate

import android.os.Bundle
import android.view.View
import app.config.PrefKey as StorageKey
import app.databinding.otp.ProgressButtonBindingBase as FragmentUtkInsertDateBinding
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baupdatetokenmodule.BAUpdateTokenActivity
import com.dradatro.baupdatetokenmodule.ui.securyQuestion.UTKSecuryQuestionsFragment
import com.dradatro.bienestarazteca.R

class UTKInsertDateFragment : BACUBaseFragment() {
    override fun getLayout(): Int = R.layout.fragment_utk_insert_date
    private lateinit var mBinding: FragmentUtkInsertDateBinding
    private var fromForgetToken = false
    private var userBirthday = ""

    /**
     * Disables the back press of the action button while this fragment is shown.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        // This fragment must live inside BAUpdateTokenActivity or the cast throws. onDestroy turns
        // back press on again.
        with(context as BAUpdateTokenActivity) {
            setEnableActionButtonBackPress(false)
        }
    }

    /**
     * This method sets the "fromForgetToken" variable to the bundle value only if existing, otherwise the value is false.
     * It also sets the userBirthday variable with the user's birthday extracted from secure storage memory.
     */
    override fun initView(view: View) {
        // A missing argument bundle or key both mean false.
        fromForgetToken = arguments?.getBoolean("FROM_FORGET_TOKEN", false) ?: false
        // The stored birthday is kept as text and compared later with the dd/MM/yyyy string built
        // in onDateSelected.
        userBirthday = BACUAppInit.getBACUSecurity().getData(
            StorageKey.BIRTHDAY_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT
        ).toString()
        with(mBinding) {
            progressIndicator.moveNewProgress(33f)
            /**
             * Pressing the date field will call the showDatePickerDialog() method.
             */
            setDate.setOnClickListener {
                showDatePickerDialog()
            }

            /**
             * Disables the continue button.
             */
            btnContinue.isEnabled = false
            /**
             * This method is to continue to the next fragment (security questions).
             */
            btnContinue.setOnClickListener {
                backHandler.changeFragment(
                    UTKSecuryQuestionsFragment.newInstance(), R.id.lienzo,
                    UTKSecuryQuestionsFragment.TAG
                )
            }
            /**
             * This method is to turn back.
             */
            iconView.setOnClickListener {
                // When entered from the forgotten token flow, the whole activity closes instead of
                // returning to the previous fragment.
                if (fromForgetToken) {
                    activity?.finish()
                } else {
                    backHandler.popFragment()
                }
            }
        }
    }

    /**
     * Calls the date picker (DatePickerForFragment) and sets the date in the format day/month/year.
     */
    private fun showDatePickerDialog() {
        // The picker is shown on the activity's fragment manager under the tag "datePicker".
        DatePickerForFragment { day, month, year ->
            onDateSelected(day, month, year)
        }.show(requireActivity().supportFragmentManager, "datePicker")
    }

    /**
     * Method that gets the day, month and year as parameters.
     * Also checks if the day or month is one number add a 0 to it.
     * Then sets the date in the "setDate" field.
     * Then it will check if the date is equal to the user's date of birth and enable the continue button only if so.
     */
    private fun onDateSelected(day: Int, month: Int, year: Int) {
        mBinding.setDate.setTextColor(requireContext().getColor(R.color.black))
        var dayToShow = day.toString()
        // The month is zero-based, so it is shifted by one. Day and month are padded to two
        // digits, for example 5, 0, 1990 gives "05/01/1990".
        var monthToShow = (month + 1).toString()
        if (dayToShow.length == 1) dayToShow = "0$dayToShow"
        if (monthToShow.length == 1) monthToShow = "0$monthToShow"

        val date = "$dayToShow/$monthToShow/$year"
        mBinding.setDate.text = date

        // Each pick re-checks the match, so a later wrong date turns continue off again. The
        // comparison is exact text.
        mBinding.btnContinue.isEnabled = userBirthday == mBinding.setDate.text
    }

    /**
     * This companion object method is to bring the instance to the UTKInsertDateFragment class, which returns the UTKInsertDateFragment instance and assigns a bundle to it so that we can pass the element you want.
     */
    companion object {
        val TAG: String = UTKInsertDateFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(fromForget: Boolean = false): UTKInsertDateFragment {
            val fragment = UTKInsertDateFragment()
            val args = Bundle()
            // This key must match the one initView reads.
            args.putBoolean("FROM_FORGET_TOKEN", fromForget)
            fragment.arguments = args
            return fragment
        }
    }

    //region BINDING

    override fun initBinding(view: View) {
        mBinding = FragmentUtkInsertDateBinding.bind(view)
    }
    //endregion

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the disable done in initDependency and depends on the same activity cast.
        with(context as BAUpdateTokenActivity) {
            setEnableActionButtonBackPress(true)
        }
    }
}
