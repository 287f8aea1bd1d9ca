/*
 * Shows the screen before password creation and greets the user by name. newInstance deletes the
 * stored profile photo and puts the user data JSON into the arguments. initDependency turns that
 * JSON back into serverUserData. initView shows the greeting and sends the same data, as JSON
 * again, to URCreatePasswordFragment. While the fragment exists, the host activity's back action
 * is disabled, and onDestroy turns it back on.
 */
package com.dradatro.baregistermodule.ui.createPassword

import android.os.Bundle
import android.view.View

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baregistermodule.application.commons.registeruser.BARParameterSend
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser
import com.dradatro.baregistermodule.ui.UserRegisterActivity
import com.dradatro.baregistermodule.utils.BARUtilsStorageLocalManager
import com.dradatro.bienestarazteca.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.Locale

import app.ui.binding6.FragmentUrCreatePasswordStep2Binding

class URCreatePasswordIndicationsFragment: BACUBaseFragment() {

    lateinit var mBinding: FragmentUrCreatePasswordStep2Binding
    /**
     * Set only when the argument holds non-empty JSON; initView reads it without a check.
     */
    private lateinit var  serverUserData : BARDataUser
    override fun initBinding(view: View) {
        mBinding = FragmentUrCreatePasswordStep2Binding.bind(view)

    }

    override fun getLayout(): Int = R.layout.fragment_ur_create_password_step_2

    companion object{
        val TAG: String = URCreatePasswordIndicationsFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(jsonUserData: String) = URCreatePasswordIndicationsFragment().apply {

            //REMOVE PHOTO-FILE
            val pathPhoto = BACUAppInit.getBACUSecurity().getData("file_photo", BACUTypeObjectEncrypted.STRING_OBJECT) as String
            BARUtilsStorageLocalManager.deleteFileLocalStorage(pathPhoto, "file_photo.png")
            BACUAppInit.getBACUSecurity().remove("file_photo")

            val bundle = Bundle()
            bundle.putString(BARParameterSend.PARAM_DATA_VALID.valueStr, jsonUserData)
            arguments = bundle
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        (context as UserRegisterActivity).setEnableActionButtonBackPress(false)
        arguments?.let{
            val dataUser = it.getString(BARParameterSend.PARAM_DATA_VALID.valueStr,"")
            if(dataUser.isNotEmpty()){
                // The TypeToken gives Gson the full target type to build a BARDataUser from the
                // JSON.
                val tipo: Type= object : TypeToken<BARDataUser?>(){}.type
                serverUserData = Gson().fromJson(dataUser,tipo)
            }
        }
    }

    override fun initView(view: View) {
        //cambiar color a barra de status
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)
        mBinding.continueButton.setOnClickListener {
            // The user data is serialized again so the next fragment gets it through its own
            // arguments.
            backHandler.changeFragment(URCreatePasswordFragment.newInstance(Gson().toJson(serverUserData)),R.id.lienzo, URCreatePasswordFragment.TAG)
        }
        val name = serverUserData.name!!
        // The name must have at least one character. The first letter keeps its case and the rest
        // becomes lowercase: "JUAN PEREZ" becomes "Juan perez".
        val title = name.substring(1,serverUserData.name!!.length)
        val firstLetter = serverUserData.name!!.substring(0,1)
        mBinding.lblPersonalDataTitle.text = getString(R.string.almost_finished_welcome,"$firstLetter${title.lowercase(Locale.getDefault())}")
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as UserRegisterActivity).setEnableActionButtonBackPress(true)
    }

}
