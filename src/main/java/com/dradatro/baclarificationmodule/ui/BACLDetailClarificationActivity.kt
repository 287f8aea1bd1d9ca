package com.dradatro.baclarificationmodule.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dradatro.baclarificationmodule.abstractclarification.ui.BACLAbstractFragment
import com.dradatro.baclarificationmodule.addemail.ui.BACLAddEmailFragment
import com.dradatro.baclarificationmodule.addmailfromtelephony.BACLAddEmailFromTelephonyFragment
import com.dradatro.baclarificationmodule.addphone.ui.BACLAddPhoneFragment
import com.dradatro.baclarificationmodule.addtelephony.ui.BACLAddTelephonyFragment
import com.dradatro.baclarificationmodule.clarificationreason.ui.BACLEvvoRixFragment
import com.dradatro.bacommonutils.model.BACUDoClarification
import com.dradatro.bacommonutils.model.ClarificationType
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import com.google.gson.Gson

import app.clarification.binding.FrameDataBinding
import clarification.model.TypificationModel
import app.clarification.telephony.model.TelephonyOperator
import ui.bacl.success.SuccessDialogFragment as BACLSuccessFragment

/**
 * Hosts the whole clarification flow in one container. Each step hides the previous one and is
 * added under its class-name tag, so back navigation can find earlier steps by tag.
 */
open class BACLDetailClarificationActivity : BACUBaseActivity(),
    BACLEvvoRixFragment.BACLEvvoRixFragmentListener,
    BACLAddEmailFragment.BACLAddEmailFragmentListener,
    BACLAbstractFragment.BACLAbstractFragmentListener,
    BACLAddPhoneFragment.BACLAddPhoneFragmentListener,
    BACLAddTelephonyFragment.BACLAddTelephonyListener,
    BACLAddEmailFromTelephonyFragment.BACLAddEmailFromTelephonyFragmentListener {

    private var mBinding: FrameDataBinding? = null
    /**
     * Every step is added to, hidden in and read back from this one container id.
     */
    private var container = R.id.containerLienzo

    companion object {
        /**
         * The key under which the movement travels as Gson JSON. initView, the abstract, add-data
         * and success steps all read it back from the intent.
         */
        const val JSON_VOUCHER = "json_vaucher"
        /**
         * Tags are fully qualified class names, so each step type has exactly one tag, and lookups
         * by tag return that step.
         */
        private val TAG_REASON_CLARIFICATION_FRAGMENT =
            BACLEvvoRixFragment::class.java.name
        private val TAG_ADD_EMAIL_FRAGMENT = BACLAddEmailFragment::class.java.name
        private val TAG_ADD_EMAIL_FRAGMENT_FROM_TELEPHONY =
        BACLAddEmailFromTelephonyFragment::class.java.name
        private val TAG_ADD_PHONE_FRAGMENT = BACLAddPhoneFragment::class.java.name
        private val TAG_ABSTRACT_FRAGMENT = BACLAbstractFragment::class.java.name
        private val TAG_SUCCESS_FRAGMENT = BACLSuccessFragment::class.java.name
        private val TAG_ADD_TELEPHONY_FRAGMENT = BACLAddTelephonyFragment::class.java.name


        /**
         * The Context may not be an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK when
         * startActivity is called from a non-Activity context. The movement is serialized to JSON
         * so it travels as a single String extra.
         */
        fun expose(context: Context, movement: BACUDoClarification) {
            val intent = Intent(context, BACLDetailClarificationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(JSON_VOUCHER, Gson().toJson(movement))
            context.startActivity(intent)
        }

    }

    override fun initBinding(): View {
        mBinding = FrameDataBinding.inflate(layoutInflater)
        // root is read right after inflate, so the binding is non-null here.
        return mBinding!!.root
    }

    override fun getLayout(): Int = R.layout.bacl_activity_clarifications

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    /**
    Initializes the view for the first fragment.
    Gets data from the intent and, if present, creates a bundle and adds the first fragment to the container.
     */
    override fun initView() {
        // When the voucher extra is absent, nothing is added and the container stays empty.
        intent.getStringExtra(JSON_VOUCHER)?.let {
            val bundle = Bundle().apply {
                putString(JSON_VOUCHER, it)
            }
            val fragment = BACLEvvoRixFragment().apply {
                listener = this@BACLDetailClarificationActivity
                arguments = bundle
            }
            addFragment(fragment, container, TAG_REASON_CLARIFICATION_FRAGMENT)
        }
    }

    /**
     * Pops the top step, then shows the earlier step found by tag. commitNow applies the show
     * synchronously, so the step is visible before this returns. If no fragment has that tag, only
     * the pop happens.
     */
    private fun returnToFragment(name: String) {
        popFragment()
        getFragment(name)?.run {
            supportFragmentManager.beginTransaction().show(this).commitNow()
        }
    }

    /**
    Navigates to the abstract fragment to provide additional information.
    Hides the current fragment and creates an instance of [BACLAbstractFragment] to display the abstract information.
    Passes the necessary data to the fragment via bundle arguments.
    Adds the fragment to the container.
    @param data The [TypificationModel] containing the clarification data.
    @param disclaimer The disclaimer message.
    @param email The user's email address.
    @param type The type of clarification.
     */
    override fun goToAbstract(
        data: TypificationModel,
        disclaimer: String,
        email: String,
        type: String
    ) {
        // Hiding rather than removing keeps this step's fragment alive, so returnToFragment can
        // show it again later.
        hideCurrentFragment(container)
        // A missing extra becomes an empty string, so the fragment argument is never null.
        val json = intent.getStringExtra(JSON_VOUCHER) ?: ""
        val fragment = BACLAbstractFragment().apply {
            listener = this@BACLDetailClarificationActivity
            Bundle().run {
                putParcelable("CLASIFICATION", data)
                putString("VOUCHER_DATA", json)
                putString("DISCLAIMER", disclaimer)
                putString("EMAIL", email)
                putString("TYPE", type)
                arguments = this
            }
        }
        addFragment(fragment, container, TAG_ABSTRACT_FRAGMENT)
    }

    /**
    Navigates to the abstract fragment to provide additional information for phone-based clarifications.
    This function hides the current fragment and creates an instance of [BACLAbstractFragment].
    It sets up the fragment with the necessary data including the clarification data, telephony operator,
    disclaimer, user's email, clarification type, and phone number.
    @param data The [TypificationModel] containing the clarification data.
    @param disclaimer The disclaimer message.
    @param email The user's email address.
    @param type The type of clarification.
    @param phone The user's phone number.
    @param telephony The [TelephonyOperator] of the phone.
     */
    override fun goToAbstractFromTelephony(
        data: TypificationModel,
        disclaimer: String,
        email: String,
        type: String,
        phone: String,
        telephony: TelephonyOperator
    ) {
        hideCurrentFragment(container)
        val json = intent.getStringExtra(JSON_VOUCHER) ?: ""
        val fragment = BACLAbstractFragment().apply {
            listener = this@BACLDetailClarificationActivity
            Bundle().run {
                putParcelable("CLASIFICATION", data)
                // Same keys as goToAbstract, plus TELEPHONY and PHONE for the phone-based path.
                putParcelable("TELEPHONY", telephony)
                putString("VOUCHER_DATA", json)
                putString("DISCLAIMER", disclaimer)
                putString("EMAIL", email)
                putString("TYPE", type)
                putString("PHONE", phone)
                arguments = this
            }
        }
        addFragment(fragment, container, TAG_ABSTRACT_FRAGMENT)
    }

    /**
    Navigates to the appropriate fragment for adding data, depending on the type of the clarification in the intent.
    If the clarification type is TELEPHONY, it navigates to the [BACLAddPhoneFragment], otherwise it navigates to the [BACLAddEmailFragment].
    @param data The [TypificationModel] containing the clarification data.
    @param disclaimer The disclaimer message.
    @param type The type of clarification.
     */
    override fun goToAddData(
        data: TypificationModel,
        disclaimer: String,
        type: String
    ) {
        hideCurrentFragment(container)
        // The branch depends on the type of the movement decoded from the voucher extra. The type
        // parameter is only passed along to the fragment.
        val movement: BACUDoClarification = Gson().fromJson(
            intent.getStringExtra(JSON_VOUCHER),
            BACUDoClarification::class.java
        )
        val fragment: BACUBaseFragment
        if (movement.type == ClarificationType.TELEPHONY) {
            fragment = BACLAddPhoneFragment().apply {
                listener = this@BACLDetailClarificationActivity
                Bundle().run {
                    putParcelable("CLARIFICATION_DATA", data)
                    putString("DISCLAIMER", disclaimer)
                    putString("TYPE", type)
                    arguments = this
                }
            }
        } else {
            fragment = BACLAddEmailFragment().apply {
                listener = this@BACLDetailClarificationActivity
                Bundle().run {
                    putParcelable("CLARIFICATION_DATA", data)
                    putString("DISCLAIMER", disclaimer)
                    putString("TYPE", type)
                    arguments = this
                }
            }
        }
        // This tag must match the fragment chosen above, or back navigation cannot find it by tag.
        val tag = if (movement.type == ClarificationType.TELEPHONY)
            TAG_ADD_PHONE_FRAGMENT else TAG_ADD_EMAIL_FRAGMENT
        addFragment(fragment, container, tag)
    }

    /**
    Navigates to the fragment for adding an email from a telephony operator.
    This function hides the current fragment and creates an instance of [BACLAddEmailFromTelephonyFragment],
    which is used to add an email from a telephony operator. The necessary data is passed to the fragment.
    Adds the fragment to the container.
    @param data The [TypificationModel] containing the clarification data.
    @param disclaimer The disclaimer message.
    @param type The type of clarification.
    @param phone The user's phone number.
    @param telePhony The [TelephonyOperator] used for the clarification.
     */
    override fun goToAddEMail(
        data: TypificationModel,
        disclaimer: String,
        type: String,
        phone: String,
        telePhony: TelephonyOperator
    ) {
        hideCurrentFragment(container)
        val fragment = BACLAddEmailFromTelephonyFragment().apply {
                listener = this@BACLDetailClarificationActivity
                Bundle().run {
                    putParcelable("CLARIFICATION_DATA", data)
                    putParcelable("TELEPHONY", telePhony)
                    putString("PHONE", phone)
                    putString("DISCLAIMER", disclaimer)
                    putString("TYPE", type)
                    arguments = this
                }
        }
        addFragment(fragment, container, TAG_ADD_EMAIL_FRAGMENT_FROM_TELEPHONY)
    }

    /**
    Navigates to the fragment for adding a telephony operator.
    This function hides the current fragment and creates an instance of [BACLAddTelephonyFragment],
    which is used to add a telephony operator. It sets up the fragment with the necessary data
    including the clarification data, disclaimer message, clarification type, and phone number.
    Adds the fragment to the container.
    @param data The [TypificationModel] containing the clarification data.
    @param disclaimer The disclaimer message.
    @param phone The user's phone number.
    @param type The type of clarification.
     */
    override fun goToAddTelephony(
        data: TypificationModel,
        disclaimer: String,
        phone: String,
        type: String
    ) {
        hideCurrentFragment(container)
        val fragment = BACLAddTelephonyFragment().apply {
                listener = this@BACLDetailClarificationActivity
                Bundle().run {
                    putParcelable("CLARIFICATION_DATA", data)
                    putString("DISCLAIMER", disclaimer)
                    putString("TYPE", type)
                    putString("PHONE", phone)
                    arguments = this
                }
        }
        addFragment(fragment, container, TAG_ADD_TELEPHONY_FRAGMENT)
    }

    /**
    Navigates back to the clarification reason fragment.
    This function pops the current fragment, retrieves the previously added
    [BACLAddEmailFragment] (if it exists), and begins a transaction removing it.
    Then it navigates back to the [BACLEvvoRixFragment].
     */
    override fun goToClarificationReason() {
        popFragment()
        getFragment(TAG_ADD_EMAIL_FRAGMENT)?.run {
            supportFragmentManager.beginTransaction().remove(this).commit()
        }
        returnToFragment(TAG_REASON_CLARIFICATION_FRAGMENT)
    }

    /**
    Navigates to the success fragment, passing data about the clarification.
    This function takes the folio number, date, and disclaimer message as parameters.
    It hides the current fragment, retrieves the movement data from the intent,
    creates an instance of [BACLSuccessFragment], and sets up the fragment with the provided parameters.
    The fragment is then added to the container.
    @param folio The folio number for the clarification.
    @param dateToApplication The date when the clarification will be applied.
    @param disclaimer The disclaimer message.
     */
    override fun goToSuccess(folio: String, dateToApplication: String, disclaimer: String) {
        hideCurrentFragment(container)
        // A missing voucher becomes an empty string for the MOVEMENT argument.
        val movement = intent.getStringExtra(JSON_VOUCHER) ?: ""
        // The bundle ends up holding FOLIO, DATE, DISCLAIMER and MOVEMENT. Splitting the puts
        // across apply and also does not change its contents.
        BACLSuccessFragment().apply {
            arguments = Bundle().apply {
                putString("FOLIO", folio)
                putString("DATE", dateToApplication)
            }
                .also {
                    it.putString("DISCLAIMER", disclaimer)
                    it.putString("MOVEMENT", movement)
                }
        }.also { addFragment(it, container, TAG_SUCCESS_FRAGMENT) }
    }

    override fun onBackPressed() {
        // Back is routed by the fragment visible in the container. The reason step closes the
        // activity, and each later step pops itself and shows the step named here. Any other
        // fragment, including the success step, falls back to the default behaviour.
        when (getCurrentFragment(container)) {
            is BACLEvvoRixFragment -> finish()
            is BACLAddEmailFragment -> {
                returnToFragment(TAG_REASON_CLARIFICATION_FRAGMENT)
            }
            is BACLAddPhoneFragment -> {
                returnToFragment(TAG_REASON_CLARIFICATION_FRAGMENT)
            }
            is BACLAbstractFragment -> {
                returnToFragment(
                    if (getFragment(TAG_ADD_EMAIL_FRAGMENT_FROM_TELEPHONY) != null)
                        TAG_ADD_EMAIL_FRAGMENT_FROM_TELEPHONY else TAG_ADD_EMAIL_FRAGMENT
                )

            }
            is BACLAddTelephonyFragment -> returnToFragment(TAG_ADD_PHONE_FRAGMENT)

            is BACLAddEmailFromTelephonyFragment -> returnToFragment(TAG_ADD_TELEPHONY_FRAGMENT)

            else -> super.onBackPressed()
        }
    }
}
