/*
 * Hosts the CURP entry screen. initView wires the back icon, a throttled continue button, input
 * filters and a TextWatcher that passes every edit to the presenter, and then asks for fine
 * location permission if it is missing. The presenter calls back through the View methods to
 * toggle the loader, the field error and the continue button. It then either replaces the
 * R.id.lienzo container with the personal data fragment carrying the JSON result, or shows an
 * error dialog there. initView reads both lateinit fields, so it depends on initBinding having run
 * first. Back press on the host activity stays disabled from initDependency until onDestroy.
 */
package com.dradatro.baregistermodule.ui.insertCurp

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding6.CurpInputBaseBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.baregistermodule.ui.UserRegisterActivity
import com.dradatro.baregistermodule.ui.errorDialog.ErrorDialogFragment
import com.dradatro.baregistermodule.ui.personalData.URPersonalDataFragment
import com.dradatro.baregistermodule.utils.BAURTaggingAuxiliar
import com.dradatro.bienestarazteca.R

class URInsertCurpFragment : BACUBaseFragment(), URInsertCurpContract.View {
    override fun getLayout() = R.layout.fragment_ur_insert_curp
    /**
     * Set in initBinding; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding : CurpInputBaseBinding
    lateinit var insertCurpPresenter: URInsertCurpPresenter

    /**
     * elapsedRealtime of the last continue tap that was accepted. Starting at 0 lets the first tap
     * through, unless the device booted less than a second ago.
     */
    private var lastClickTime = 0L

    companion object{
        /**
         * Used for log lines and as the transaction tag when the error dialog replaces this
         * screen.
         */
        val TAG: String = URInsertCurpFragment::class.java.simpleName
        @JvmStatic
        fun newInstance() = URInsertCurpFragment()
    }

    /**
     * Only request code 101 is handled. An empty grantResults array, as happens when the request
     * is cancelled, falls into the denied branch. Nothing else reacts to the result, so the screen
     * works the same either way.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Log whether the location permission was granted.
        when (requestCode) {
            LOCATION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i(TAG, "Permission has been granted by user")
                }else {
                    Log.i(TAG, "Permission has been denied by user")
                }
            }
        }
    }

    private fun makeRequest() {
        // The fragment's own requestPermissions routes the answer back to
        // onRequestPermissionsResult in this class.
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),LOCATION_REQUEST_CODE)
    }

    private fun returnLogin(){
        backHandler.finisActivityAndEmptyBackStack()
    }

    /**
     * The when has only an else branch, so whenever the permission is not granted the request is
     * made directly, with no rationale step.
     */
    private fun setupStoragePermissions() {
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        if (granted != PackageManager.PERMISSION_GRANTED) {
            when {
                else -> {
                    Log.i(TAG, "Permission to record denied")
                    makeRequest()
                }
            }
        }
    }

    /**
     * Matched against requestCode in onRequestPermissionsResult.
     */
    private val LOCATION_REQUEST_CODE = 101

    override fun initView(view: android.view.View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)
        val filterNoSpace = BACUFunctionFiler.filterNotCharacterSpecial()

        mBinding.progressIndicator.moveNewProgress(33F)

        mBinding.backIcon.setOnClickListener {
            returnLogin()
        }

        mBinding.continueButton.setOnClickListener {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            // The timestamp moves only on accepted taps. Taps at 10000, 10900 and 11200 ms: the
            // first passes, the second is dropped, and the third passes because it is measured
            // from 10000.
            lastClickTime = SystemClock.elapsedRealtime()
            insertCurpPresenter.validateCurpEnrollment(mBinding.curpInput.text.toString().trim())
        }

        // Appends to the field's existing filters rather than replacing them, so any filters
        // already set still run first.
        mBinding.curpInput.filters = mBinding.curpInput.filters + BACUFunctionFiler.filterNotCharacterSpecial() + filterNoSpace

        mBinding.curpInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every change, including the clear() in showDialogError. That clear takes the
            // empty-input path, which disables continue and shows the "Ingresar CURP" error.
            override fun afterTextChanged(s: Editable?) {
                insertCurpPresenter.validateCurpEntry(mBinding.curpInput.id, mBinding.curpInput.text.toString())
            }
        })
        // Checked again each time initView runs, so a denied permission is asked for again when
        // the view is rebuilt.
        setupStoragePermissions()
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        (context as UserRegisterActivity).setEnableActionButtonBackPress(false)
    }

    override fun initBinding(view: android.view.View) {
        mBinding = CurpInputBaseBinding.bind(view)
        // Building the presenter here also builds its Retrofit client, before initView starts
        // sending it input.
        insertCurpPresenter = URInsertCurpPresenter(this, requireContext())
    }

    override fun showLottieLoad(message : String?, show : Boolean){
        // The message only matters when showing; hiding ignores it.
        if(show) showProgressBarCustom(message, false) else hideProgressBarCustom()
    }

    override fun showDialogError(title: String, message: String) {
        // The title argument is not used; the dialog always receives an empty title and only the
        // message.
        backHandler.changeFragment(ErrorDialogFragment.newInstance("", message), R.id.lienzo, TAG)
        mBinding.curpInput.text.clear()
        BAURTaggingAuxiliar.sendPageView(BAURTaggingAuxiliar.errorSN)
    }

    /**
     * Ids other than the CURP field are ignored. requestFocus makes the error popup visible right
     * away.
     */
    override fun showEditTextError(idView : Int, message: String){
        if(idView == mBinding.curpInput.id) {
            mBinding.curpInput.error = message
            mBinding.curpInput.requestFocus()
        }
    }

    override fun clearEditTextError(idView : Int){
        if(idView == mBinding.curpInput.id) {
            mBinding.curpInput.error = null
        }
    }

    override fun enableContinue(enable : Boolean){
        mBinding.continueButton.isEnabled = enable
    }

    override fun nextStepRegisterDataUser(json: String) {
        // Passes the serialized user data from the presenter unchanged to the personal data
        // screen.
        backHandler.changeFragment(URPersonalDataFragment.newInstance(json), R.id.lienzo, URPersonalDataFragment.TAG)
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as UserRegisterActivity).setEnableActionButtonBackPress(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the page view on every view creation, after the base class has set up the view.
        BAURTaggingAuxiliar.sendPageView(BAURTaggingAuxiliar.curpSN)
    }
}
