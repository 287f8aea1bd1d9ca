/*
 * Final screen of username recovery. It reads the user's names, CURP, email and phone from the
 * updateData shared preferences, then posts a local notification built from Singleton's remote
 * text. It also tells the user where the username was sent. The preferences are cleared both on
 * the button tap and in onDestroy.
 */
package com.dradatro.barurecoveryusermodule.ui.sendUserName

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dradatro.barurecoveryusermodule.databinding.TitleMessageBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.notification.BACUNotification
import com.dradatro.bacommonutils.utils.text.BACUText
import com.dradatro.barurecoveryusermodule.utils.Singleton
import com.dradatro.bienestarazteca.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RUFSendUserNameFragment : BACUBaseFragment(){
    override fun getLayout(): Int {
        return R.layout.fragment_ruf_send_user_name
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    lateinit var binding: TitleMessageBinding
    private lateinit var notification: BACUNotification
    private var apellidoPaterno: String = ""
    private var apellidoMaterno: String = ""
    private var nombre: String = ""
    private var curp: String = ""
    private var numeroTelefono: String = ""
    private var correo: String = ""
    private var remoteDescription = ""

    private fun clearSharedPreferences() {
        requireContext().getSharedPreferences(
            "updateData",
            Context.MODE_PRIVATE
        ).edit().clear().apply()
    }

    /**
     * Builds the text as '<First>, <remote text>'. The timestamp pads the day and time fields to
     * two digits but not the month, and Locale.ROOT keeps it independent of the device locale.
     * Only the first space-separated word of nombre is kept, lowercased and then capitalized, so
     * an empty nombre makes the text start with a comma.
     */
    private fun showNotification() {
        // Generar la fecha y hora actual en el formato deseado
        val currentDate = SimpleDateFormat("dd/M/yyyy, HH:mm:ss", Locale.ROOT).format(Date())

        // Modificar la descripción remota con la fecha y hora actual
        if (Singleton.instance.remoteString.contains("/fecha/")) {
            // replace swaps every occurrence of /fecha/ for the formatted timestamp.
            remoteDescription = Singleton.instance.remoteString
                .replace("/fecha/", currentDate)
        } else {
            // Without the placeholder, the remote text is used as is.
            remoteDescription = Singleton.instance.remoteString
        }

        // Obtener el primer nombre del usuario en minusculas
        val name = nombre.split(" ")[0].lowercase(Locale.ROOT)

        // Construir la cadena de alerta con el nombre del usuario y la descripción remota
        val descripcion = "${name.capitalize(Locale.ROOT)}, $remoteDescription"

        // A new BACUNotification is created on every call, and every argument except descripcion
        // is a fixed literal.
        notification = BACUNotification()
        notification.notification(
            requireContext(),
            requireActivity(),
            "com.example.notif1",
            "RUFSendUserNameFragment",
            "descripcion",
            "Example App",
            descripcion,
            R.drawable.logo_bienestar_verde
        )
    }

    override fun initBinding(view: View) {
        binding = TitleMessageBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)


        // Each key falls back to an empty string when absent, so the texts below show blanks
        // instead of failing.
        val sharedPreferences = requireContext().getSharedPreferences("updateData", Context.MODE_PRIVATE)
        apellidoPaterno = sharedPreferences.getString("paterno", null) ?: ""
        apellidoMaterno = sharedPreferences.getString("materno", null) ?: ""
        nombre = sharedPreferences.getString("nombre", null) ?:""
        curp = sharedPreferences.getString("curp", null) ?: ""
        correo = sharedPreferences.getString("correo", null) ?: ""
        numeroTelefono = sharedPreferences.getString("num", null) ?: ""

        // Called only after the fields are loaded, because showNotification reads nombre.
        showNotification()

        binding.messageText.text = "\u00a1Listo $nombre!"

        val celular = BACUText.hiddenPhoneNumberUser(numeroTelefono)
        // This local correo shadows the field, which is why the stored email is read as
        // this.correo.
        val correo = BACUText.hiddenEmailUser(this.correo)

        binding.titleText.text = "Enviamos tu nombre de usuario a tu n\u00famero de celular $celular y al correo $correo"

        binding.button.setOnClickListener {
            clearSharedPreferences()
            // Finishing the activity ends the whole flow instead of returning to an earlier step.
            activity?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearSharedPreferences()
    }

    companion object {
        val TAG: String = RUFSendUserNameFragment::class.java.simpleName
        @JvmStatic
        fun newInstance() = RUFSendUserNameFragment()
    }
}
