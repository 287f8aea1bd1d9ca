/*
 * Hosts the search screen and connects its view to the caller and to the contacts permission flow.
 * newInstance stores the frequent list and a selection handler in lateinit fields, and initView
 * uses them to build BATraBAZSearchView with an action callback. The view either asks for contacts
 * validation or reports a selected item, and selections go straight to the handler. The permission
 * check builds the contacts view when access is granted. Otherwise it explains the need in a
 * dialog and leads to the system prompt or the app settings, and a return from settings runs the
 * check again.
 */
package com.dradatro.batransferbazmodule.search.ui

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.search.BATraBAZSearchActions
import com.dradatro.batransferbazmodule.search.data.BATraBAZDataSearch
import com.dradatro.batransferbazmodule.search.view.BATraBAZSearchView
import com.dradatro.batransferbazmodule.sendto.data.BATransferBAZFrequentsResponse

class BATraBAZSearchFragment : BACUBaseFragment() {

    companion object {
        /**
         * The values live only in fields, not in the arguments bundle, so a fragment made any
         * other way throws when those lateinit fields are read.
         */
        fun newInstance(
            frequentList: List<BATransferBAZFrequentsResponse>,
            handler: BATraBAZSearchFragmentHandler
        ) = BATraBAZSearchFragment()
            .apply {
                frequents = frequentList
                searchFragmentHandler = handler
            }
    }

    override fun getLayout(): Int = R.layout.fragment_batra_search

    override fun initView(view: View) {
        mView = BATraBAZSearchView(actionHandler, frequents)
            .apply { setupViewBinding(view) }
        mView.init(this)
    }

    override fun initBinding(view: View) {}

    override fun initDependency(savedInstanceState: Bundle?) {}

    /**
     * Declared as a property initializer, so it is already set when initView passes it to the
     * view.
     */
    private val actionHandler: (action: BATraBAZSearchActions, data: Any?) -> Unit = { action, data ->
        when (action) {
            BATraBAZSearchActions.VALIDATE_CONTACTS_PERMISSIONS -> {
                requestContactsPermissions()
            }
            BATraBAZSearchActions.ON_ITEM_SELECT -> {
                // The cast assumes this action always carries a BATraBAZDataSearch, and any other
                // payload throws ClassCastException.
                searchFragmentHandler.onSearchItemSelect(data as BATraBAZDataSearch)
            }
        }
    }

    /**
     * The result of the settings screen is ignored, and the permission is simply checked again
     * when the user comes back. Registering in an initializer registers the launcher while the
     * fragment is created.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { requestContactsPermissions() }

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted == true) mView.buildView()
            else if (isGranted == false) {
                // On denial, a non-cancelable dialog appears whose only button asks again, or opens the
                // app's settings once the system no longer prompts, so the contacts view is built only
                // after a grant.
                AlertDialog.Builder(requireContext()).apply {
                    setTitle(R.string.batra_nedd_permissons)
                    setMessage(R.string.batra_contacts_permissions)
                    setPositiveButton(R.string.batra_accept){ dialog, _ ->
                        dialog.dismiss()
                        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_CONTACTS)) requestContactsPermissions()
                        else resultLauncher.launch(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${requireContext().packageName}")))
                    }
                    setCancelable(false)
                }.create()?.show()
            }
        }

    private fun requestContactsPermissions() {
        // There are three outcomes: already granted builds the view, a rationale case shows an
        // explanation that leads to settings, and anything else asks the system directly.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            mView.buildView()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale( requireActivity(), Manifest.permission.READ_CONTACTS)) {
            AlertDialog.Builder(requireContext()).apply {
                setTitle(R.string.batra_nedd_permissons)
                setMessage(R.string.batra_contacts_permissions)
                setPositiveButton(R.string.batra_accept){ dialog, _ ->
                    // Opens the app's settings page so the permission can be granted manually
                    val settingsIntent =
                        Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            addCategory(Intent.CATEGORY_DEFAULT)
                            data = Uri.parse("package:${context.packageName}")
                            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        }

                    // Launching settings through resultLauncher makes the check run again on
                    // return, so a grant made there takes effect without reopening the screen.
                    resultLauncher.launch(settingsIntent)
                    dialog.dismiss()
                }
                // The dialog cannot be dismissed by back or outside taps, so its only exit is the
                // settings button.
                setCancelable(false)

            }.create()?.show()

        } else {
            // This branch covers the case where no rationale is due, and its outcome arrives in
            // requestPermissionLauncher's callback.
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * All three must be set before initView or the first action runs, and newInstance sets
     * frequents and searchFragmentHandler while initView sets mView.
     */
    lateinit var frequents: List<BATransferBAZFrequentsResponse>
    lateinit var mView: BATraBAZSearchView
    lateinit var searchFragmentHandler: BATraBAZSearchFragmentHandler

    interface BATraBAZSearchFragmentHandler {
        fun onSearchItemSelect(data: BATraBAZDataSearch)
    }
}
