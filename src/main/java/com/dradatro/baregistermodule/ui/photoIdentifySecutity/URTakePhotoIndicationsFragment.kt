/*
 * First step of the identity photo flow. It receives the registering user's data as a JSON string,
 * deserializes it into a BARDataUser, and re-serializes it for the on-boarding tutorial when
 * Continue is tapped. While this fragment exists, the host UserRegisterActivity's action-button
 * back press is disabled; onDestroy turns it back on. A page view is recorded each time the view
 * is created.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity

import android.os.Bundle
import android.view.View
import app.ui.binding6.PersonalDataBindingBase
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baregistermodule.application.commons.registeruser.BARParameterSend
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser
import com.dradatro.baregistermodule.ui.UserRegisterActivity
import com.dradatro.baregistermodule.ui.photoIdentifySecutity.tutorial.URTakePhotoOnBoardingFragment
import com.dradatro.baregistermodule.utils.BAURTaggingAuxiliar
import com.dradatro.bienestarazteca.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class URTakePhotoIndicationsFragment : BACUBaseFragment() {

    companion object {
        val TAG: String = URTakePhotoIndicationsFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(dataValid: String) = URTakePhotoIndicationsFragment().apply {
            val parameter = Bundle().apply {
                putString(BARParameterSend.PARAM_DATA_VALID.valueStr, dataValid)
            }
            arguments = parameter
        }
    }

    lateinit var mBinding: PersonalDataBindingBase
    private lateinit var serverUserData: BARDataUser

    override fun initDependency(savedInstanceState: Bundle?) {
        (context as UserRegisterActivity).setEnableActionButtonBackPress(false)
        arguments?.let { args ->
            val userValid = args.getString(BARParameterSend.PARAM_DATA_VALID.valueStr, "")
            // Parsing runs only for a non-empty string; a missing key falls back to the "" default
            // and skips parsing.
            if (userValid.isNotEmpty()) {
                // TypeToken gives Gson BARDataUser as a reflected Type; because the class is not
                // generic, this is equivalent to BARDataUser::class.java.
                val typeServerUsersData = (object : TypeToken<BARDataUser>() {}).type
                serverUserData = Gson().fromJson(userValid, typeServerUsersData)
            }
        }

    }

    override fun initBinding(view: View) {
        mBinding = PersonalDataBindingBase.bind(view)
    }

    override fun initView(view: View) {
        mBinding.continueButton.setOnClickListener {
            // Re-serializes the parsed user so the tutorial screen receives the same JSON-string
            // argument format this fragment accepts.
            backHandler.changeFragment(URTakePhotoOnBoardingFragment.newInstance(Gson().toJson(serverUserData)), R.id.lienzo, URTakePhotoOnBoardingFragment.TAG)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as UserRegisterActivity).setEnableActionButtonBackPress(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BAURTaggingAuxiliar.sendPageView(BAURTaggingAuxiliar.fotoSN)
    }

    override fun getLayout(): Int = R.layout.fragment_ur_take_photo_step_1

}
