/*
 * Shows a list of contracts read from a Firebase Remote Config parameter and opens the chosen one
 * in a web view. initView sets a short fetch interval, fetches and activates remote values, and
 * parses the parameter's JSON with Gson into ContractsModel. Only after a successful fetch and
 * parse does it attach a ContractsAdapter to the RecyclerView. Each row click picks the adult or
 * minor link and passes it, with a decoded prefix, to openView. The lifecycle overrides also
 * notify ActivityTracker.
 */
package com.dradatro.bienestarazteca.ui.activityshowcontract

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.BACUWebView
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.databinding.ActivityShowContractBinding
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import protection.lifecycle.ActivityTracker
import protection.strings.StringDecoder
import java.lang.reflect.Type

class ActivityShowContract : BACUBaseActivity() {

    private lateinit var mBinding: ActivityShowContractBinding
    private lateinit var remoteConfig: FirebaseRemoteConfig

    override fun getLayout(): Int = R.layout.activity_show_contract

    override fun initBinding(): View {
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView() {

        val remoteConfigSettings: FirebaseRemoteConfigSettings =
            remoteConfigSettings {
                // Two seconds means almost every opening of this screen asks the server for new
                // values instead of reusing cached ones.
                setMinimumFetchIntervalInSeconds(2)
            }

        mBinding.toolbar.setBackListener { finish() }

        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        // Passing the activity ties the listener to its lifecycle. Until the task completes the
        // list is empty, and a failed fetch leaves it empty.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task: Task<Boolean> ->
            if (task.isSuccessful) {

                // Evaluated once when the fetch completes, so every click in this list uses the
                // same age result.
                val isAdult: Boolean = BACUDatesUtils.isAdult()
                val stringParamRemoteConfig = remoteConfig.getString(StringDecoder.decode("38489"))

                val modelType: Type = object : TypeToken<ContractsModel>() {}.type
                // Malformed JSON yields null instead of an exception. An empty string also makes
                // Gson return null.
                val contractsModel = try {
                    Gson().fromJson<ContractsModel>(stringParamRemoteConfig, modelType)
                } catch (e: JsonParseException) {
                    null
                }
                // Bailing out here leaves the RecyclerView with no adapter, so no rows appear; an
                // explicit null "contracts" value in the JSON also lands here.
                if (contractsModel?.contratos == null) return@addOnCompleteListener

                val contractsAdapter = ContractsAdapter(contractsModel.contratos) { contract: ContractsModel.Contrato ->
                    val linkToOpen = if (isAdult) contract.linkMayores else contract.linkMenores
                    openView(StringDecoder.decode("38484") + linkToOpen)
                }

                mBinding.recyclerContracts.layoutManager = LinearLayoutManager(this)
                mBinding.recyclerContracts.adapter = contractsAdapter
            }

        }
    }

    fun openView(url: String) {
        BACUWebView.newOpenWebView(url)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Notifies the lifecycle hooks of this activity
        ActivityTracker.onCreate(this, bundle)
    }

    override fun onPause() {
        // The tracker is notified before super in onPause and onResume, but after super in
        // onCreate.
        ActivityTracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        ActivityTracker.onResume(this)
        super.onResume()
    }
}
