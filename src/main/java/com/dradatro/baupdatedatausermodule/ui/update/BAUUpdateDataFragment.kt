/*
 * Lets the user enter a phone number, an email, or both, and checks them on every edit before
 * sending them with the stored matricula and curp. initView starts a remote-config fetch that
 * fills the forbidden-domain list, reads preferences, and adds a text watcher to each field. Each
 * watcher calls validateFields, which uses isObligatory to pick a case and then sets the error
 * labels, the continue button and the two "updated" flags. The continue button hands the trimmed
 * values to the presenter. onSuccess and onError replace this screen in fragment_container;
 * onSuccess passes on which fields were accepted. binding is lateinit, so initBinding has to run
 * before initView and before any validation.
 */
package com.dradatro.baupdatedatausermodule.ui.update

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding8.ContactoBindingBase
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.baupdatedatausermodule.commons.BAUDomainsList
import com.dradatro.baupdatedatausermodule.commons.BAUDomainsState
import com.dradatro.baupdatedatausermodule.commons.Dialog
import com.dradatro.baupdatedatausermodule.commons.Singleton
import com.dradatro.baupdatedatausermodule.ui.advertisement.BAUAdvertisementFragment
import com.dradatro.baupdatedatausermodule.ui.success.SuccessFragment
import com.dradatro.bienestarazteca.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.util.Locale

class BAUUpdateDataFragment : BACUBaseFragment(), BAUUpdateDataContract.View, BACUFirebaseRemoteConfig {

    private val TAG = BAUUpdateDataFragment::class.java.simpleName
    private lateinit var presenter: BAUUpdateDataContract.Presenter
    private lateinit var binding: ContactoBindingBase

    /**
     * Both stay empty when the preference store is null or holds no value, and are then sent as
     * empty strings.
     */
    private var matricula: String = ""
    private var curp: String = ""
    /**
     * Only lowercase letters are accepted, so the email watcher lowercases the text before this
     * pattern is used on it.
     */
    private val emailPattern = "[a-z0-9][a-z0-9_-]*(?:\\.[a-z0-9!#\$%&'*+/=?^`{|}_-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\$".toRegex()

    /**
     * Used only in the both-filled case; the button needs both flags true.
     */
    private var emailFlag: Boolean = false
    private var numberFlag: Boolean = false

    /**
     * Passed to SuccessFragment so it knows which fields were accepted; each validateFields pass
     * resets whichever field it does not accept.
     */
    private var isPhoneUpdated = false
    private var isEmailUpdated = false


    /**
     * Reached only after emailPattern has matched, so the text holds an "@" and index 1 exists. ls
     * is loaded by the remote-config callback in initView; until then no domain is forbidden.
     * Each entry is matched case-insensitively anywhere inside the domain part.
     */
    private fun isDomainForbidden(mail: String) =
        BAUDomainsState.instance.ls?.any { mail.trim().split("@")[1].contains(it,true) } ?: false

    // Reports whether only the phone, only the email, or both fields are filled
    private fun isObligatory(function: (phoneFlag: Boolean, emailFlag: Boolean, bothFlag: Boolean) -> Unit) {

        // A field counts as filled as soon as it holds one character; its content is checked
        // later.
        val phoneFilled = !binding.etCellphone.text.isNullOrEmpty()
        val emailFilled = !binding.etEmail.text.isNullOrEmpty()

        // No more than one of the three flags is true, and all are false when both fields are
        // empty.
        val cellphoneFlag = phoneFilled && !emailFilled
        val emailFlag = emailFilled && !phoneFilled
        val bothFlag = emailFilled && phoneFilled

        function(cellphoneFlag, emailFlag, bothFlag)
    }

    fun validateFields() {
         isObligatory { phoneFlag: Boolean, emailFlag: Boolean, bothFlag: Boolean ->

             if (phoneFlag){
                 binding.tvErrorEmail.visibility = View.GONE
                 isEmailUpdated = false
                 // The length must be exactly 10: "5512345678" enables the button, while 9 or 11
                 // characters show the number error.
                 if (binding.etCellphone.text.length == 10){
                     binding.btnContinuar.isEnabled = true
                     binding.tvErroNumber.visibility = View.GONE
                     isPhoneUpdated = true
                 }else {
                     binding.btnContinuar.isEnabled = false
                     binding.tvErroNumber.visibility = View.VISIBLE
                     isPhoneUpdated = false
                 }
             }else if (emailFlag){
                 binding.tvErroNumber.visibility = View.GONE
                 isPhoneUpdated = false
                 if (binding.etEmail.text.matches(emailPattern)){
                     if (!this.isDomainForbidden(this.binding.etEmail.text.toString())){
                         binding.btnContinuar.isEnabled = true
                         this.isEmailUpdated = true
                         binding.tvErrorEmail.visibility = View.GONE
                         binding.tvErrorDomain.visibility = View.GONE
                     }else{
                         binding.btnContinuar.isEnabled = false
                         binding.tvErrorDomain.visibility = View.VISIBLE
                         binding.tvErrorEmail.visibility = View.GONE
                         this.isEmailUpdated = false
                     }
                 }else{
                     binding.btnContinuar.isEnabled = false
                     binding.tvErrorEmail.visibility = View.VISIBLE
                     binding.tvErrorDomain.visibility = View.GONE
                     this.isEmailUpdated = false
                 }
             }else  if (bothFlag){

                 if (binding.etCellphone.text.length == 10){
                     this.numberFlag = true
                     this.isPhoneUpdated = true
                     binding.tvErroNumber.visibility = View.GONE
                 }else{
                     this.numberFlag = false
                     this.isPhoneUpdated = false
                     binding.tvErroNumber.visibility = View.VISIBLE
                 }

                 if (binding.etEmail.text.matches(emailPattern)){
                     if (!this.isDomainForbidden(this.binding.etEmail.text.toString())){
                         binding.btnContinuar.isEnabled = true
                         this.emailFlag = true
                         this.isEmailUpdated = true
                         binding.tvErrorEmail.visibility = View.GONE
                         binding.tvErrorDomain.visibility = View.GONE
                     }else{
                         binding.btnContinuar.isEnabled = false
                         binding.tvErrorDomain.visibility = View.VISIBLE
                         binding.tvErrorEmail.visibility = View.GONE
                         this.emailFlag = false
                         this.isEmailUpdated = false
                     }
                 }else{
                     this.emailFlag = false
                     this.isEmailUpdated = false
                     binding.tvErrorEmail.visibility = View.VISIBLE
                     binding.tvErrorDomain.visibility = View.GONE
                 }

                 // This overrides the enable from the email branch: a valid email with a 9-digit
                 // phone leaves the button disabled.
                 binding.btnContinuar.isEnabled = this.numberFlag && this.emailFlag
                 
             }else{
                 // Reached only when both fields are empty, so both error labels show.
                 binding.btnContinuar.isEnabled = false
                 binding.tvErroNumber.visibility = View.VISIBLE
                 binding.tvErrorEmail.visibility = View.VISIBLE
             }
        }
    }

    override fun initBinding(view: View) {
        binding = ContactoBindingBase.bind(view)
    }

    override fun initView(view: View) {
        // The completion listener is tied to the activity, so the context has to be an Activity;
        // otherwise no domain list is loaded and no domain is forbidden.
        if (requireContext() is Activity){
            com.dradatro.bacommonutils.common.Singleton.instance.firebaseRemoteConfig?.run {
                this.fetchAndActivate().addOnCompleteListener(requireContext() as Activity, object : OnCompleteListener<Boolean?> {
                    override fun onComplete(task: Task<Boolean?>) {
                        if (task.isSuccessful) {
                            // The build variant, "PROD" by default, picks the key, so each variant
                            // can have its own forbidden list.
                            val buildVariant = com.dradatro.bacommonutils.common.Singleton.instance.prefs?.getString("APP_BUILD_VARIANT","PROD") ?: "PROD"
                            val domains = this@run.getString("NOT_ALLOWED_DOMAINS_$buildVariant")

                            val domainList = object : TypeToken<BAUDomainsList>() {}.type

                            // An empty value parses to null and malformed JSON throws; either
                            // leaves the list as it was.
                            val domainsRemoteConfig = try {
                                Gson().fromJson<BAUDomainsList?>(domains,domainList)
                            } catch (e: JsonSyntaxException) {
                                null
                            }

                            // Only a list that parses replaces the current one. Validation that
                            // already ran before the fetch finishes is not repeated.
                            if (domainsRemoteConfig != null) BAUDomainsState.instance.ls = domainsRemoteConfig.domainsList
                        }
                    }
                })
            }
        }

        // Created before any listener that uses it is added, so the continue button always has a
        // presenter.
        presenter = BAUUpdateDataPresenter(this)
        val preferences = Singleton.instance.prefs
        if (preferences != null) {
            matricula = preferences.getString("matricula", null) ?: ""
            curp = preferences.getString("curp", null) ?: ""
        }

            // Starts disabled until a validateFields pass accepts the input.
            binding.btnContinuar.isEnabled = false

            binding.etCellphone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    validateFields()
                }
            })

            binding.etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Replacing the text fires this watcher again. The new text has no capitals,
                    // so the second pass skips this branch and only validates. The cursor goes to
                    // the end because setText would otherwise move it.
                    if (s.toString().contains("[A-Z]+".toRegex())){
                        val newValue = s.toString().lowercase(Locale.ROOT)
                        binding.etEmail.setText(newValue)
                        binding.etEmail.setSelection(newValue.length)
                    }
                    validateFields()
                }
            })

        binding.btnCancelar.setOnClickListener {
            // The activity is closed only when the dialog reports true.
            Dialog.setDialogCancelProcess(requireContext()){
                if (it){
                    requireActivity().finish()
                }
            }
        }

        binding.btnContinuar.setOnClickListener {
            // Empty fields are still sent, as empty strings, when only one of them was filled.
            presenter.saveDataUpdated(matricula, binding.etCellphone.text.toString().trim(), binding.etEmail.text.toString().trim(), curp)

        }

    }

    override fun onError(message: String) {
        // A new BAUUpdateDataFragment is passed to the advertisement screen together with the
        // message, and this one is replaced in fragment_container.
        backHandler.changeFragment(BAUAdvertisementFragment.newInstance(message, BAUUpdateDataFragment()),
            R.id.fragment_container, TAG)
    }

    override fun onSuccess() {
        // The flags hold the result of the last validateFields pass.
        backHandler.changeFragment(SuccessFragment.newInstance(isPhoneUpdated, isEmailUpdated),
            R.id.fragment_container, TAG)
    }

    override fun showLottie(bool: Boolean, message: String?) {
        (when(bool){
            // The second argument is always false here.
            true -> showProgressBarCustom(message,false)
            else -> hideProgressBarCustom()
        })
    }

    override fun getLayout(): Int {
        return R.layout.fragment_bau_update_data
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

}
