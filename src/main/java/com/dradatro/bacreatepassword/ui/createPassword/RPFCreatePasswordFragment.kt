/*
 * Collects a user name and a birthday and has the presenter validate them. On success it saves the
 * returned contact data and moves to the SMS step. Text watchers on both fields rerun
 * validateFields, so Continue is enabled only for usable input. The date comes from
 * DatePickerForFragment through onDateSelected. The presenter reports back through onError,
 * onSuccess and showLottie, and it is built in initView before any click can reach it.
 */
package com.dradatro.bacreatepassword.ui.createPassword

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacreatepassword.CreatePasswordUXactivity
import com.dradatro.bacreatepassword.data.response.RPFValidateUserResponse
import com.dradatro.bacreatepassword.presenter.contracts.RPFCreatePasswordContract
import com.dradatro.bacreatepassword.ui.passwordSMS.fragment.RPFPasswordSMSFragment
import com.dradatro.bienestarazteca.R
import app.config.AppConfig
import app.password.presenter.CreatePasswordPresenter
import app.ui.binding4.BaseCreatePasswordBinding
import app.util.AppHelpers

class RPFCreatePasswordFragment : BACUBaseFragment(), RPFCreatePasswordContract.View {
    private lateinit var binding: BaseCreatePasswordBinding
    private lateinit var presenter : RPFCreatePasswordContract.Presenter

    override fun getLayout(): Int {
        return R.layout.fragment_rpf_create_password
    }

    override fun initBinding(view: View) {
        binding = BaseCreatePasswordBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
        val context = requireContext()
        // The presenter receives this fragment as its view, so results come back through this
        // fragment's callbacks.
        presenter = CreatePasswordPresenter(this, context)
        val channelId = AppConfig.channelId.toString()

        binding.btnCancel.setOnClickListener {
            val alertDialog= AlertDialog.Builder(requireContext())
            alertDialog.setTitle("Bienestar Azteca")
            alertDialog.setMessage("¿Estás seguro de cancelar el proceso de tu operación?")
            // Confirming finishes the whole hosting activity, not just this fragment.
            alertDialog.setPositiveButton("Aceptar") { _, _ ->
                activity?.finish()
            }
            alertDialog.setNegativeButton("Cancelar", null)
            alertDialog.create()
            alertDialog.show()
        }

        // The button starts disabled, and only validateFields turns it on once both fields pass.
        binding.btnContinuar.isEnabled = false

        binding.btnOpenSimple.setOnClickListener {
            AppHelpers.goToOpenSimple(11, null)
        }

        binding.setDate.setOnClickListener {
           showDatePickerDialog()
        }

        // AllCaps upper-cases typed user text before the watcher below sees it, so validation and
        // the request both use the upper-cased value.
        binding.textWriteUser.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        binding.textWriteUser.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateFields()
            }
        })

        // This watcher fires whenever onDateSelected sets the formatted date, so a picked date
        // also re-checks the button.
        binding.setDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateFields()
            }
        })

        binding.btnContinuar.setOnClickListener {
            presenter.validateUser(
                binding.textWriteUser.text.toString().trim(),
                binding.setDate.text.toString().trim())

            // Hides any earlier mismatch message; onError shows it again if the new attempt is
            // rejected with the same phrase.
            binding.txtNoCoincide.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as CreatePasswordUXactivity).setEnableActionButtonBackPress(true)
    }

    private fun onDateSelected(day: Int, month: Int, year: Int) {
        binding.setDate.setTextColor(requireContext().getColor(R.color.black))
        // The picker month is zero-based, so January arrives as 0. For example, day 5, month 0,
        // year 1990 becomes 05/01/1990.
        val months = month + 1
        val dayString = if (day.toString().length == 1) "0$day" else day.toString()
        val monthString = if (months.toString().length == 1) "0$months" else months.toString()
        binding.setDate.text = "$dayString/$monthString/$year"
    }

    private fun showDatePickerDialog() {
        val newFragment = DatePickerForFragment { day, month, year -> onDateSelected(day, month, year) }
        newFragment.show(requireActivity().supportFragmentManager, "datePicker")
    }

    override fun onError(message: String) {
        // Only messages containing that phrase show the inline mismatch text; any other message
        // becomes a short toast.
        if (message.contains("datos son incorrectos")) showErrorInEditText(R.string.no_coincide)
        else Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(response: RPFValidateUserResponse) {
        // Saves the returned contact data, plus the entered birthday and user text, under the
        // recoveryPassword preferences before switching screens; apply writes asynchronously.
        requireContext().getSharedPreferences("recoveryPassword", Context.MODE_PRIVATE)
                .edit()
                .putString("numero", response.numeroTelefono)
                .putString("correo", response.correo)
                .putString("icu", response.icu)
                .putString("fechaNacimiento", binding.setDate.text.toString())
                .putString("usuario", binding.textWriteUser.text.toString())
                .apply()
        // Replaces the content in R.id.lienzo with the SMS step, built with argument 1.
        backHandler.changeFragment(RPFPasswordSMSFragment.newInstance(1), R.id.lienzo, RPFPasswordSMSFragment.TAG)
    }

    override fun showLottie(message: String?, status: Boolean) {
        // When status is true, the progress overlay shows with the message; when it is false, the
        // overlay is hidden.
        if (status) showProgressBarCustom(message, false)
        else hideProgressBarCustom()
    }

    private fun showErrorInEditText(res: Int) {
        binding.txtNoCoincide.apply {
            visibility = View.VISIBLE
            text = getString(res)
        }
    }

    private fun validateFields() {
        // The button needs a non-empty date that differs from the placeholder text and user text
        // of at least three characters. For example, "AB" with any date keeps the button disabled.
        binding.btnContinuar.isEnabled = (!binding.setDate.text.isNullOrEmpty() && !binding.textWriteUser.text.isNullOrEmpty() && binding.textWriteUser.length() >= 3 && binding.setDate.text != getString(R.string.date_placeholder))
    }
}
