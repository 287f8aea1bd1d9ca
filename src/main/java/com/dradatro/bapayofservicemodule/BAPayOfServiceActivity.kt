/*
 * Loads a catalogue of service images, then a list of operators, and only then shows the
 * service-selection fragment. A Firebase Remote Config value holding JSON is fetched and saved
 * through the app's security helper. It is parsed into BAPSUtils.imageList, and each Base64 image
 * is decoded into a bitmap. The presenter is then asked for operators, and its LiveData result is
 * observed. On success, each emisor is given the one image whose id matches, and the fragment is
 * added. BAPSUtils holds this shared state and is cleared on every initView before loading starts.
 */
package com.dradatro.bapayofservicemodule

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import protection.strings.StringDecoder
import protection.lifecycle.ActivityTracker

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bapayofservicemodule.presenter.BAPSPresenterImpl
import com.dradatro.bapayofservicemodule.ui.selectservice.BAPSSelectServiceFragment
import com.dradatro.bapayofservicemodule.util.BAPSImageUtil
import com.dradatro.bapayofservicemodule.util.BAPSUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import generated.modules.payofservice.databinding.ActivityBaPayOfServiceBinding

class BAPayOfServiceActivity: BACUBaseActivity() {

    override fun getLayout(): Int = R.layout.activity_ba_pay_of_service
    override fun initDependency(savedInstanceState: Bundle?) {}

    /**
     * Layout id of the view that receives the service-selection fragment in startFlow.
     */
    private val container = R.id.fl_container

    private lateinit var mBinding: ActivityBaPayOfServiceBinding
    /**
     * Presenter whose getInfoOperadores LiveData is observed in initObservers after
     * consultaOperadores has run.
     */
    val presenter = BAPSPresenterImpl()

    override fun initBinding(): View {
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initView() {
        // Clears BAPSUtils first, so an image list or operator response from an earlier visit
        // cannot mix with this run.
        BAPSUtils.cleanUtils()
        window.statusBarColor = resources.getColor(R.color.lawnGreen_v2, null)
        obtainImages()
    }

    private fun obtainImages() {
        // A two-second minimum fetch interval means almost every launch asks the server instead of
        // reusing the cached value.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 2
        }

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Only a successful task goes on to parse images, and the same key is used both to read
        // the config value and to save it.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                val key = StringDecoder.decode("26122")
                val myUrl = remoteConfig.getString(key)
                Log.e(StringDecoder.decode("26124"), myUrl)
                val security = BACUAppInit.getBACUSecurity()
                security.saveData(key, myUrl)
                processImages(myUrl)
            }
        }.addOnFailureListener {
            // Falls back to the last images stored locally
            val security = BACUAppInit.getBACUSecurity()
            val res = security.getData(StringDecoder.decode("26126"), BACUTypeObjectEncrypted.STRING_OBJECT) as String
            if (res.isNotBlank())
                processImages(res)
            else
                BAPSUtils.messageError(StringDecoder.decode("26128"), this)
        }
    }

    private fun startFlow() {
        addFragment(BAPSSelectServiceFragment(), container)
    }

    private fun processImages(response: String) {
        val typeImages = object : TypeToken<BAPSImageUtil>() {}.type
        // Gson needs the TypeToken type to build BAPSImageUtil, and fromJson throws if the string
        // is not valid JSON.
        val localImages: BAPSImageUtil = Gson().fromJson(response, typeImages)
        BAPSUtils.imageList = localImages
        BAPSUtils.imageList.payServices.forEach {
            // Blank image strings give a null bitmap, and BitmapFactory also returns null when the
            // decoded bytes are not an image.
            if (it.imagen.isNotBlank()) {
                val decodeString = Base64.decode(it.imagen, Base64.DEFAULT)
                it.bitmap = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
            } else {
                it.bitmap = null
            }
        }
        consumeService()
    }

    private fun consumeService() {
        // runBlocking does not return until the launched consultaOperadores finishes, so
        // initObservers runs after the request. The observer then gets the LiveData's latest value
        // once it is active.
        runBlocking {
            launch { presenter.consultaOperadores() }
        }
        initObservers()
    }

    private fun initObservers() {
        // Loading shows the blocking loader, Error hides it and shows the message, and Success
        // stores the response and attaches images.
        presenter.getInfoOperadores.observe(this, Observer {
            when (it) {
                is BACUDataState.Success -> {
                    BAPSUtils.respuestaOperadores = it.data
                    addImages()
                }

                is BACUDataState.Loading -> {
                    showLottie(StringDecoder.decode("26119"), true)
                }

                is BACUDataState.Error -> {
                    showLottie(StringDecoder.decode("26120"), false)
                    BAPSUtils.messageError(it.message, this, 1)
                }
            }
        })
    }

    private fun addImages() {
        // With no emisores the loop below never reaches its last-id check, so the loader is hidden
        // and the flow started here instead.
        if (BAPSUtils.respuestaOperadores.emisores.isEmpty()) {
            showLottie(StringDecoder.decode("26130"), false)
            startFlow()
            return
        }
        for(emisor in BAPSUtils.respuestaOperadores.emisores) {
            val idOperator = emisor.id
            val match = mutableListOf<BAPSImageUtil.ImgResources>()
            BAPSUtils.imageList.payServices.forEach {
                if(it.id == idOperator.toInt()) {
                    match.add(it)
                }
            }
            // Only exactly one match assigns an image. For example, if payServices has two entries
            // with id 5, match holds two items and emisor 5 gets null image and drawable.
            if (match.isNotEmpty() && match.size == 1) {
                emisor.imageBase64 = match[0].imagen
                emisor.imgDrawable = match[0].bitmap
            }else {
                emisor.imageBase64 = null
                emisor.imgDrawable = null
            }
            // The flow starts once the loop reaches an emisor whose id equals the last entry's id.
            // An empty emisores list is handled before the loop.
            if (emisor.id == BAPSUtils.respuestaOperadores.emisores.last().id) {
                showLottie(StringDecoder.decode("26130"), false)
                startFlow()
            }
        }
    }

    private fun showLottie(message: String, visible: Boolean) {
        // Touches are blocked while the loader is visible
        if (visible) {
            showProgressBarCustom(message, false)
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            hideProgressBarCustom()
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * The empty override keeps the back button from leaving this activity.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lifecycle events are passed to ActivityTracker: after super in onCreate, and before
        // super in onPause and onResume.
        ActivityTracker.onCreate(this, savedInstanceState)
    }

    override fun onPause() {
        ActivityTracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        ActivityTracker.onResume(this)
        super.onResume()
    }
}
