/*
 * Shows the screen that confirms a password was created, greets the user by name, posts a local
 * notification and shows app version details. initView uses mBinding, so initBinding must have
 * bound the view before it runs. When the user is not logged in, the name comes from
 * Utils.userName; otherwise it is read from the encrypted store.
 */
package com.dradatro.bacreatepassword.ui

import android.os.Bundle
import android.view.View

import c748e2d0f.g7b8f2840.b7dbf1efa

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.notification.BACUNotification
import com.dradatro.bacreatepassword.R
import com.dradatro.bacreatepassword.utils.Utils

import com.dradatro.bacreatepassword.databinding.FragmentBaSuccessBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BASuccessFragment : BACUBaseFragment() {
    private lateinit var mBinding: FragmentBaSuccessBinding
    private var notification: BACUNotification? = null

    //Se determina mensaje personalizado en cuerpo de push
    private var remoteDescription = b7dbf1efa.d72b4fa1e("21950")


    override fun getLayout(): Int {
        return R.layout.fragment_ba_sucess
    }

    override fun initBinding(view: View) {
        mBinding = FragmentBaSuccessBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        // A logged-in user's name is read from secure storage, not from Utils.userName.
        if (!Utils.isUserLoggedIn)  {
            val userName = Utils.userName
            mBinding.txListo.text = getString(R.string.success_user_create_pass, userName)
        } else {
            val s1 = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
            // The stored first name is lowercased and then its first letter is title-cased, so
            // "ABC" becomes "Abc".
            mBinding.txListo.text = getString(R.string.success_user_create_pass, s1.lowercase(Locale.ROOT).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() })
        }
        // A notification is posted each time initView runs.
        sendNotification()

        mBinding.btnCerrarFelici.setOnClickListener {
            // Closing finishes the whole host activity, not just this fragment.
            requireActivity().finish()
        }

        mBinding.tvVersionApp.text = BACUGetNameVersionApp.getNameVersionApp()
        mBinding.tvInfoVersion.text = BACUErrorIdentification.UPDATE_PASSWORD.code
    }

    //Se determina personalizacion de push
    private fun sendNotification() {
        // The current date is formatted with a pattern from the lookup and Locale.ROOT, so the
        // output does not depend on the device language.
        val currentDate = SimpleDateFormat(b7dbf1efa.d72b4fa1e("21951"), Locale.ROOT).format(Date())
        if (Utils.body_push.contains(b7dbf1efa.d72b4fa1e("21952"))) {
            // The date is put into a copy of Utils.body_push, which itself is left unchanged.
            remoteDescription = Utils.body_push.replace(b7dbf1efa.d72b4fa1e("21954"), currentDate)
        }
        val icon = R.drawable.ic_icono_bienestar_notifications
        notification = BACUNotification()
        // Four looked-up strings, the chosen message and the icon go to BACUNotification.
        notification?.notification(requireContext(), requireActivity(), b7dbf1efa.d72b4fa1e("21957"), b7dbf1efa.d72b4fa1e("21958"), b7dbf1efa.d72b4fa1e("21959"), b7dbf1efa.d72b4fa1e("21960"), remoteDescription, icon)
    }

    /**
     * The fragment has no dependencies to set up.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        //No implementation
    }


}
