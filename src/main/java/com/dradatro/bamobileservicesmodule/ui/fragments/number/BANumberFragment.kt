/*
 * Drives a screen that lists the user's own number, device contacts and frequent numbers so that
 * one can be chosen or deleted. On every start, a Dexter check of one permission leads, when
 * granted, to a second check through Permissions. That second check may load device contacts into
 * the shared contacts list and ask the presenter for frequent numbers, and then it rebuilds the
 * adapter. Presenter results come back through two LiveData observers registered in initView,
 * which toggle a loading animation and update the adapter once it exists. A chosen contact and a
 * number to delete reach other code through fields on BAMSUtils.
 */
package com.dradatro.bamobileservicesmodule.ui.fragments.number

import android.content.Context
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import c748e2d0f.g7b8f2840.b7dbf1efa
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.dialogs.BACUAlertDialogs
import com.dradatro.bamobileservicesmodule.data.BAMSPresenterImpl
import com.dradatro.bamobileservicesmodule.ui.activity.BAMobileServiceActivity
import com.dradatro.bamobileservicesmodule.ui.fragments.accountFragment.BAAccountFragment
import com.dradatro.bamobileservicesmodule.ui.fragments.auxiliaryFragment.NewNumberFragment
import com.dradatro.bamobileservicesmodule.ui.fragments.auxiliaryFragment.SearchContactFragment
import com.dradatro.bamobileservicesmodule.ui.fragments.company.BACompanyFragment
import com.dradatro.bamobileservicesmodule.util.AdapterContract
import com.dradatro.bamobileservicesmodule.util.BAMSActivityFragment
import com.dradatro.bamobileservicesmodule.util.BAMSDataContact
import com.dradatro.bamobileservicesmodule.util.BAMSTaggingAuxiliar
import com.dradatro.bamobileservicesmodule.util.BAMSUtils
import com.dradatro.bamobileservicesmodule.util.Permissions
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import kotlinx.coroutines.launch
import com.app.mobileservices.R
import com.app.mobileservices.databinding.FragmentBaNumberBinding

class BANumberFragment : BACUBaseFragment() {

    /**
     * Created with the fragment, so it outlives the view; its LiveData are observed with
     * viewLifecycleOwner, so observers are dropped with each view.
     */
    private val presenter = BAMSPresenterImpl()

    /**
     * The same list instance goes to every adapter and to SearchContactFragment; getContacts only
     * appends to it and nothing here clears it.
     */
    private val contacts = arrayListOf<BAMSDataContact>()

    /**
     * Used only for the checkPermission fallbacks when either permission check fails.
     */
    private lateinit var handlerActivity: BAMSActivityFragment.Activity

    private lateinit var mBinding: FragmentBaNumberBinding

    private lateinit var adapter: AdapterContract

    companion object {
        @JvmStatic
        fun newInstance() = BANumberFragment()
        val TAG: String = b7dbf1efa.d72b4fa1e("24665")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BAMobileServiceActivity, otherwise this cast throws
        // ClassCastException while attaching.
        handlerActivity = context as BAMobileServiceActivity
    }

    override fun getLayout(): Int = R.layout.fragment_ba_number

    override fun initBinding(view: View) {
        mBinding = FragmentBaNumberBinding.bind(view)
    }

    override fun initView(view: View) {
        val currentActivity = requireActivity()
        currentActivity.window.statusBarColor = requireContext().getColor(R.color.v2_orange_status_bar)
        mBinding.progressToolbar.moveNewProgress(33f)
        val balance = BACUAppInit.getBACUSecurity().properties.moneyUser
        mBinding.tvMoney.setMoney(BAMSUtils.balanceFormatted(balance))
        mBinding.tvMoney.setMoneyDecimals(b7dbf1efa.d72b4fa1e("24698"))
        // The host activity finishes only from the confirm callback of cancelProcesDialog;
        // dismissing the dialog keeps the screen.
        mBinding.ivBack.setOnClickListener {
            BAMSUtils.cancelProcesDialog(
                currentActivity,
                childFragmentManager,
                b7dbf1efa.d72b4fa1e("24652"),
            ) {
                requireActivity().finish()
            }
        }
        mBinding.tvAccount.text = getString(R.string.acoount_ta, BAMSUtils.noAccountFormatU)
        // Each navigation replaces the fragment in container R.id.lienzo, tagged with the target's
        // TAG.
        mBinding.btnNewContact.setOnClickListener {
            backHandler.changeFragment(
                NewNumberFragment.newInstance(),
                R.id.lienzo,
                NewNumberFragment.TAG
            )
        }
        mBinding.cardPrevious.setOnClickListener {
            backHandler.changeFragment(
                BAAccountFragment(),
                R.id.lienzo,
                BAAccountFragment.TAG
            )
        }
        mBinding.cvSearch.setOnClickListener {
            initDialogContact()
        }
        // Registered after the binding exists, because the observers write to the adapter that
        // sits on mBinding.recycler.
        initObservers(currentActivity)
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    /**
     * Runs on every start, so the permission flow and the adapter rebuild repeat each time the
     * fragment comes back to the foreground.
     */
    override fun onStart() {
        super.onStart()
        validateContacts(requireContext())
    }

    private fun validatePermission() {

        // On failure this calls checkPermission(1), while a Dexter denial in validateContacts
        // calls checkPermission(2), so the activity can tell which check failed.
        Permissions.verifyPermissions(
            b7dbf1efa.d72b4fa1e("24691"),
            requireContext(),
            {
                Log.e(b7dbf1efa.d72b4fa1e("24664"), b7dbf1efa.d72b4fa1e("24663") + BAMSUtils.contactPhone)
                // The flag is cleared before loading, so later starts skip reading contacts and
                // requesting frequent numbers while it stays false.
                if (BAMSUtils.contactPhone) {
                    BAMSUtils.contactPhone = false
                    getContacts()
                    // Launched in the fragment's lifecycleScope; the result is delivered only
                    // through the freqNumber observer, not returned here.
                    lifecycleScope.launch {
                        presenter.getFreqNumber()
                    }
                }
                // getContacts runs synchronously before this, so a first build already holds the
                // device contacts; frequent numbers are added later by the observer.
                setupAdapter()
                BACUAppInit.getBACUSecurity().properties
            },
            { handlerActivity.checkPermission(1) }
        )
    }

    private fun initDialogContact() {
        backHandler.changeFragment(
            SearchContactFragment(contacts),
            R.id.lienzo,
            SearchContactFragment.TAG
        )
    }

    private fun initObservers(activity: FragmentActivity) {
        // Loading shows the animation and Success or Error hides it. A Success with a null or
        // empty list changes nothing. A non-empty list is stored in BAMSUtils.datafreqNumber and,
        // if the adapter exists, mapped item by item through toDataContact into it.
        presenter.freqNumber.observe(viewLifecycleOwner) { result ->
            when (result) {
                is BACUDataState.Success -> {

                    BAMSUtils.showLottieU(this, b7dbf1efa.d72b4fa1e("24645"), false, activity)
                    result.data?.let { list ->
                        if (list.isNotEmpty()) {
                            BAMSUtils.datafreqNumber = list
                            // The adapter is created only after a permission check succeeds, so a
                            // result can arrive while it is still uninitialized.
                            if (this::adapter.isInitialized) {
                                adapter.addContactsFrequent(list.map { it.toDataContact })
                            }
                        }
                    }
                }

                is BACUDataState.Error -> {

                    BAMSUtils.showLottieU(this, b7dbf1efa.d72b4fa1e("24645"), false, activity)
                    BAMSUtils.messageError(result.message, activity, b7dbf1efa.d72b4fa1e("24646"))
                }

                BACUDataState.Loading -> {
                    BAMSUtils.showLottieU(
                        this,
                        getString(R.string.bacu_txt_loading),
                        true,
                        activity
                    )
                }

                else -> {

                }
            }
        }

        // On Success this removes the number held in BAMSUtils.deleteNumber, which the
        // confirmation callback in setupAdapter sets, so it depends on that field still holding
        // the number that was confirmed.
        presenter.deleteNumber.observe(viewLifecycleOwner) { result ->
            when (result) {
                is BACUDataState.Success -> {

                    BAMSUtils.showLottieU(this, b7dbf1efa.d72b4fa1e("24649"), false, activity)
                    if (this::adapter.isInitialized) {
                        adapter.removeItem(BAMSUtils.deleteNumber)
                    }
                }

                is BACUDataState.Error -> {

                    BAMSUtils.showLottieU(this, b7dbf1efa.d72b4fa1e("24649"), false, activity)
                    BAMSUtils.messageError(result.message, activity, b7dbf1efa.d72b4fa1e("24650"))
                }

                BACUDataState.Loading -> {

                    BAMSUtils.showLottieU(
                        this,
                        getString(R.string.bacu_txt_loading),
                        true,
                        activity
                    )
                }

                else -> {
                }
            }
        }
    }

    /**
     * A grant leads to validatePermission and a denial hands off to the activity. The rationale
     * case just continues the request without showing anything, and permissionToken is asserted
     * non-null there.
     */
    private fun validateContacts(context: Context) {
        Dexter.withContext(context)
            .withPermission(b7dbf1efa.d72b4fa1e("24689"))
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    validatePermission()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    handlerActivity.checkPermission(2)
                }

                override fun onPermissionRationaleShouldBeShown(
                    token: PermissionRequest?,
                    permissionToken: PermissionToken?
                ) {
                    permissionToken!!.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * A new adapter replaces any previous one on every call, which happens on every successful
     * start.
     */
    internal fun setupAdapter() {
        // The first adapter argument is built from BACUAppInit.getBACUSecurity().properties (firstName,
        // phone, nameTwoLetters), not from the device contacts.
        with(BACUAppInit.getBACUSecurity().properties) {
            adapter = AdapterContract(
                BAMSDataContact(firstName, phone, nameTwoLetters, 1),
                contacts,
                { data ->
                    BAMSUtils.apply {
                        // The selected contact is copied into shared BAMSUtils fields before
                        // navigating, so the next screen can read it without arguments.
                        dataContact = data
                        contactName = data.name
                        phoneNumber = data.number
                        initials = data.initials
                    }
                    backHandler.changeFragment(
                        BACompanyFragment.newInstance(),
                        R.id.lienzo,
                        BACompanyFragment.TAG
                    )
                },
                { data ->
                    BACUAlertDialogs.alertDialogShow(
                        requireContext(),
                        b7dbf1efa.d72b4fa1e("24658"),
                        b7dbf1efa.d72b4fa1e("24659"),
                        b7dbf1efa.d72b4fa1e("24660"),
                        {
                            // Only the positive action deletes: it launches the request and
                            // records the number that the deleteNumber observer removes; the
                            // negative action does nothing.
                            lifecycleScope.launch {
                                presenter.getDeleteNumber(data.name, data.number)
                            }
                            BAMSUtils.deleteNumber = data.number

                        },
                        b7dbf1efa.d72b4fa1e("24661"),
                        { }
                    )
                }
            )
            mBinding.recycler.adapter = adapter
        }
    }

    /**
     * Reads ContactsContract.Data rows through a fixed projection and selection, taking column 1
     * as the name and column 2 as the phone, and appends a contact only for numbers that end up
     * with exactly 10 characters.
     */
    internal fun getContacts() {
        Log.e(b7dbf1efa.d72b4fa1e("24668"), b7dbf1efa.d72b4fa1e("24669"))
        val projection = arrayOf(
            b7dbf1efa.d72b4fa1e("24670"),
            b7dbf1efa.d72b4fa1e("24671"),
            b7dbf1efa.d72b4fa1e("24672"),
            b7dbf1efa.d72b4fa1e("24673")
        )
        val cursor = requireContext().contentResolver!!.query(
            ContactsContract.Data.CONTENT_URI,
            projection,
            b7dbf1efa.d72b4fa1e("24675"),
            null,
            b7dbf1efa.d72b4fa1e("24676")
        )
        while (cursor!!.moveToNext()) {
            Log.e(b7dbf1efa.d72b4fa1e("24668"), b7dbf1efa.d72b4fa1e("24677"))
            val phone = cursor.getString(2)
            // The cleaned phone is built from two chained replace calls, and its length after them
            // decides the case below.
            var phone1 =
                phone.replace(b7dbf1efa.d72b4fa1e("24679"), b7dbf1efa.d72b4fa1e("24680"))
                    .replace(b7dbf1efa.d72b4fa1e("24681"), b7dbf1efa.d72b4fa1e("24682"))

            // A 12-digit number loses its first two digits; only 10-digit numbers are kept
            if (phone1.length == 12) {
                phone1 = phone1.substring(2)
            }
            // Worked cases: a cleaned value of 521234567890 (12 characters) becomes 1234567890 and
            // is kept, one of 10 characters is kept as is, and one of 11 or 13 characters is
            // skipped.
            if (phone1.length == 10) {
                val dataContact = BAMSDataContact(
                    cursor.getString(1),
                    phone1,
                    BAMSUtils.getInitials(arrayOf(cursor.getString(1)))
                )
                contacts.add(dataContact)
            }
        }
        // Closed only after the loop has read every row.
        cursor.close()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends a page view on each view creation, not on each start.
        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.numeroSN)
    }
}
