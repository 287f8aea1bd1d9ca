/*
 * Shows a spinner of telephony operators loaded through TelephonyPresenterImpl, checks the user's
 * pick, and hands it to a listener along with the clarification arguments. initView registers two
 * LiveData observers first and only then reads the arguments and starts the fetch on a shared
 * coroutine scope, so results posted later reach the observers. The same operator list feeds the
 * spinner adapter and onItemSelected, which keeps selectedTelephony current. The Continue button
 * validates that selection and posts the verdict to validationLiveData, whose observer either
 * navigates through the listener or shows the snack alert.
 */
package com.dradatro.baclarificationmodule.addtelephony.ui

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.clarification.binding.SpinnerFormBinding as BaclFragmentAddTelephonyBinding
import app.clarification.telephony.model.TelephonyOperator
import telephony.presenter.TelephonyPresenterImpl
import clarification.model.TypificationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import app.coroutines.CoroutineScopes
import app.config.Result2 as Result
import kotlinx.coroutines.launch

internal class BACLAddTelephonyFragment() :
    BACUBaseFragment(), AdapterView.OnItemSelectedListener {

    lateinit var mBinding: BaclFragmentAddTelephonyBinding
    var listener: BACLAddTelephonyListener? = null
    private val viewModel = TelephonyPresenterImpl()
    /**
     * Spinner positions index into this list, so it must hold the same items in the same order as
     * the adapter data.
     */
    private var telephonyList = ArrayList<TelephonyOperator>()
    private var selectedTelephony: TelephonyOperator? = null
    lateinit var typificationModel:TypificationModel
    lateinit var disclaimer:String
    lateinit var type:String
    lateinit var phone:String
    /**
     * Holds the last validation result acted on. It is compared by identity, so a value that
     * LiveData redelivers to a new observer, such as after the view is recreated, does not
     * navigate or alert twice.
     */
    private var handledResult: Any? = null
    override fun initView(view: View) {
        viewModel.companiesLiveData.observe(viewLifecycleOwner){
            when(it){
                is Result.Success -> {
                    val  list = it.data
                    hideProgressBarCustom()
                    telephonyList.addAll(list)
                    // display names; IUSACELL is listed as AT&T
                    val operatorNames = list.map { operator ->
                        if (operator.operatorName == "IUSACELL") "AT&T" else operator.operatorName
                    }
                    val spinner = mBinding.spinner
                    val adapter = ArrayAdapter(requireContext(),
                        android.R.layout.simple_list_item_1, operatorNames)
                    spinner.adapter = adapter
                    spinner.onItemSelectedListener = this
                }
                is Result.Error -> {
                    hideProgressBarCustom()
                    // Fallback used when the fetch fails. It puts a placeholder at position 0,
                    // followed by two operators, so the user can still choose. The Continue check
                    // rejects the placeholder.
                    val list = arrayListOf<TelephonyOperator>(
                        TelephonyOperator("", "", "", emptyList(), "Selecciona"),
                        TelephonyOperator("", "", "", emptyList(), "Telcel"),
                        TelephonyOperator("", "", "", emptyList(), "Unefon"))
                    telephonyList.addAll(list)
                    val spinner = mBinding.spinner
                    val adapter = ArrayAdapter(requireContext(),
                        android.R.layout.simple_list_item_1, list)
                    spinner.adapter = adapter
                    spinner.onItemSelectedListener = this
                }
                // Idle is treated as the loading state. It shows the blocking progress view until
                // Success or Error hides it.
                Result.Idle.IDLE -> {
                    showProgressBarCustom(getString(R.string.bacl_loading), false)
                }
            }
        }
        viewModel.validationLiveData.observe(viewLifecycleOwner){
            if (it === handledResult) return@observe
            handledResult = it
            when(it){
                is Result.Success -> {
                    val  telephonyOperator = it.data
                    // This relies on the arguments having been read, because the four lateinit
                    // fields are set only in the arguments block below.
                    listener?.goToAddEMail(typificationModel,disclaimer,type,phone,telephonyOperator)
                }
                is Result.Error -> {
                    val snackAlert = mBinding.snackAlert
                    val msg = it.message
                    snackAlert.root.visibility = View.VISIBLE
                    val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_to_original)
                    snackAlert.root.setAnimation(animation)
                    snackAlert.message.setText(msg)
                }
                Result.Idle.IDLE -> {

                }
            }
        }
        // CLARIFICATION_DATA is required, since the !! throws if it is absent, while the string
        // extras default to empty. The fetch starts only when arguments exist.
        arguments?.let {
            typificationModel = it.getParcelable("CLARIFICATION_DATA")!!
            disclaimer = it.getString("DISCLAIMER","")
            type = it.getString("TYPE","")
            phone = it.getString("PHONE","")
            CoroutineScopes.shared.launch {
                viewModel.fetchTelephony()
            }

        }
        val toolbar = mBinding.tool
        val progress = toolbar.progressView
        progress.progress(40F)
        progress.moveNewProgress(60F)
        mBinding.btnContinue.setOnClickListener {
            // Validation happens here rather than in the presenter. No selection, or any name
            // containing "Selecciona" ignoring case, posts an Error. For example, leaving the
            // spinner at position 0 of the fallback list shows "Seleccione una compañía" in the
            // alert.
            CoroutineScopes.shared.launch {
                val telephony = selectedTelephony
                if(telephony == null) viewModel.validationLiveData.postValue(Result.Error("Seleccione una compañía"))
                else if(telephony.operatorName.contains("Selecciona", true)) {
                    viewModel.validationLiveData.postValue(Result.Error("Seleccione una compañía"))
                }
                else viewModel.validationLiveData.postValue(Result.Success(telephony))
            }
        }
        val snackAlert = mBinding.snackAlert
        snackAlert.icon.setOnClickListener {
            snackAlert.root.visibility = View.GONE
            val animation = AnimationUtils.loadAnimation(requireContext(),
                R.anim.default_dialog_out)
            snackAlert.root.setAnimation(animation)
        }

        mBinding.tool.imageView.setOnClickListener {
            // The toolbar icon closes the whole host activity, not just this fragment.
            activity?.finish()
        }
    }

    override fun initBinding(view: View) {
        mBinding = BaclFragmentAddTelephonyBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.bacl_fragment_add_telephony
    }

    override fun initDependency(bundle: Bundle?) {

    }
    interface BACLAddTelephonyListener {
        fun goToAddEMail(data:TypificationModel,disclaimer:String,type:String,phone:String,telePhony:TelephonyOperator)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner usually reports its initial position once the adapter is set, so
        // selectedTelephony is normally position 0 before any user choice.
        selectedTelephony = telephonyList[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
