/*
 * Does the same work as the other publicity fragment with its own layout, preference entry and
 * Remote Config key, and it shows the sixth message instead of the fifth. The variant read from
 * preferences at construction picks the key. initView fetches and activates Remote Config and, on
 * success, parses the key's JSON and loads one message as HTML into the WebView. The binding must
 * be set by initBinding before the fetch callback runs, since the callback reads the lateinit
 * field. A failed fetch, an empty value or a null parse leaves the WebView untouched.
 */
package com.dradatro.bacommonutils.publicity2.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView

import protection.strings.StringDecoder
import protection.prefs.PreferencesAccess

import com.dradatro.bacommonutils.R
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.publicity2.BASlideCardMessage
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import protection.web.BaseWebViewClient

import app.ui.common.databinding.FragmentTranferOfAgeTPublicityBinding

class TranferOfAgeTPublicity: BACUBaseFragment(){

    private lateinit var mBinding: FragmentTranferOfAgeTPublicityBinding
    private lateinit var remoteConfig: FirebaseRemoteConfig

    // Falls back to the default variant when there are no preferences or no stored value
    val buildVariant: String = StringDecoder.decode("20426").let { defaultVariant ->
        Singleton.instance.prefs?.let {
            // Read when the fragment object is created, not when its view is shown.
            PreferencesAccess.getString(it, StringDecoder.decode("20427"), defaultVariant)
        } ?: defaultVariant
    }
    /**
     * Built after buildVariant in declaration order, so the variant suffix is already known here.
     */
    val ADULT_CARD_MESSAGES_KEY: String = StringDecoder.decode("20428") + buildVariant

    override fun getLayout(): Int = R.layout.fragment_tranfer_of_age_t_publicity

    override fun initBinding(view: View) {
        mBinding = FragmentTranferOfAgeTPublicityBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {

        val configSettings: FirebaseRemoteConfigSettings = remoteConfigSettings {
            // Two seconds lets almost every opening of the fragment trigger a real fetch rather
            // than reuse cached values.
            minimumFetchIntervalInSeconds = 2
        }

        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(object : OnCompleteListener<Boolean?> {
                override fun onComplete(task: Task<Boolean?>) {
                    // Only task success is checked, not whether new values were activated, so
                    // previously active values still display.
                    if (task.isSuccessful) {
                        val welcomeMessage = remoteConfig.getString(ADULT_CARD_MESSAGES_KEY)
                        // An empty welcomeMessage parses to null and malformed JSON throws, so
                        // both cases need the checks around this call.
                        val adultModelGson: BASlideCardMessage? = Gson().fromJson(welcomeMessage,
                            object : TypeToken<BASlideCardMessage>() {}.type)

                        if (welcomeMessage.isNotEmpty() && adultModelGson != null) {
                            mBinding.webview.webChromeClient = object : WebChromeClient() {}
                            mBinding.webview.settings.javaScriptEnabled = true
                            mBinding.webview.webViewClient = object :
                                BaseWebViewClient() {
                                override fun shouldOverrideUrlLoading(
                                    view: WebView?,
                                    request: WebResourceRequest?,
                                ): Boolean {
                                    // False means the WebView follows links itself.
                                    return false
                                }
                            }

                            // Index 5 is the sixth entry, so the message list needs at least six
                            // items.
                            val urlData: String = adultModelGson.messages[5]

                            mBinding.webview.settings.javaScriptEnabled
                            // A null base URL loads the markup as about:blank, with no history URL
                            // recorded.
                            mBinding.webview.loadDataWithBaseURL(
                                null,
                                urlData,
                                StringDecoder.decode("20423"),
                                StringDecoder.decode("20424"),
                                null
                            );

                            // Color.parseColor throws IllegalArgumentException if the decoded
                            // string is not a valid color.
                            mBinding.webview.setBackgroundColor(Color.parseColor(StringDecoder.decode("20425")))
                        }
                    }
                }
            })
    }
}
