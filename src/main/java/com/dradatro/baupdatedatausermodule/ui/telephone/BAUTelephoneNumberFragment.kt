package com.dradatro.baupdatedatausermodule.ui.telephone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding8.ActualizarDatosBindingBase
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baupdatedatausermodule.commons.Dialog
import com.dradatro.baupdatedatausermodule.commons.Singleton
import com.dradatro.baupdatedatausermodule.data.model.BAUTelephoneNumberModel
import com.dradatro.baupdatedatausermodule.ui.advertisement.BAUAdvertisementFragment
import com.dradatro.baupdatedatausermodule.ui.otp.BAUOTPFragment
import com.dradatro.bienestarazteca.R

/**
 * The telephone-number step: the user types the ten-digit phone the SMS code goes to (BAZ0091);
 * the code screen then checks the code sent to that number.
 */
class BAUTelephoneNumberFragment : BACUBaseFragment(), BAUTelephoneNumberContract.Model.DataListener {

    private val TAG = BAUTelephoneNumberFragment::class.java.simpleName
    private lateinit var binding: ActualizarDatosBindingBase
    private val model: BAUTelephoneNumberContract.Model = BAUTelephoneNumberModel(this)
    private var number = ""

    override fun getLayout(): Int = R.layout.fragment_bau_telephone_number

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(view: View) {
        binding = ActualizarDatosBindingBase.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        val prefs = Singleton.instance.prefs
        binding.progressToolbar.moveNewProgress(90f)
        binding.tvAddress.text = "${prefs?.getString("colonia", null) ?: ""}, ${prefs?.getString("cp", null) ?: ""}"
        binding.btnContinuar.isEnabled = false
        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                binding.btnContinuar.isEnabled = length == 10
                binding.invalidPhone.visibility = if (length in 1..9) View.VISIBLE else View.GONE
            }
        })
        binding.cardReturn.setOnClickListener { backHandler.popFragment() }
        binding.ivClose.setOnClickListener {
            Dialog.setDialogCancelProcess(requireContext()) {
                if (it) requireActivity().finish()
            }
        }
        binding.btnContinuar.setOnClickListener {
            number = binding.etNumber.text.toString().trim()
            showProgressBarCustom("cargando", false)
            model.validatePhoneNumber(
                prefs?.getString("matricula", null) ?: "",
                prefs?.getString("apellidoMaterno", null),
                prefs?.getString("apellidoPaterno", null),
                prefs?.getString("nombre", null) ?: "",
                prefs?.getString("segundoNombre", null),
                prefs?.getString("correo", null) ?: "",
                number
            )
        }
    }

    override fun onSuccess() {
        hideProgressBarCustom()
        backHandler.changeFragment(BAUOTPFragment.newInstance(number), R.id.fragment_container, TAG)
    }

    override fun onError(message: String) {
        hideProgressBarCustom()
        backHandler.changeFragment(
            BAUAdvertisementFragment.newInstance(message, BAUTelephoneNumberFragment()),
            R.id.fragment_container,
            TAG
        )
    }
}
