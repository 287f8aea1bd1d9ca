/*
 * Shows up to two promotional banner fragments chosen from a JSON advertising configuration kept
 * in the encrypted store. getSettings parses that configuration, saves each usable banner's image
 * and redirect under keys suffixed with its number, and sorts the banners into an adult or a
 * regular list by the user's age. showFragments then adds the entries whose stored hidden flag is
 * false. fragmentCount tracks how many added fragments are still showing, and goBack hides one or
 * finishes the activity.
 */
package com.dradatro.bacommonutils.publicity2

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import protection.strings.StringDecoder
import protection.lifecycle.ActivityTracker

import com.dradatro.bacommonutils.R
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUAdvertisingFormat
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.publicity2.ui.QrBannerFragment
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.ui.banner.databinding.BannerActivityBinding

class BACUBannerActivity : BACUBaseActivity() {
    lateinit var binding: BannerActivityBinding
    /**
     * Stored hidden flags for list entries 0 and 1; only showFragments sets them.
     */
    private var firstHidden = false
    private var secondHidden = false
    /**
     * Incremented by addFirstFragment and addSecondFragment and decremented by goBack, so it
     * equals the number of banners still showing.
     */
    private var fragmentCount = 0 //Utilizado para ir contando el numero de fragments que se tienen. (finish temprana)
    /**
     * Only the list that matches adultUser is ever filled, shown or passed to hideBannersForever.
     */
    private val regularFragments = ArrayList<QrBannerFragment>()
    private val adultFragments = ArrayList<QrBannerFragment>()

    private var advertisingFormat = BACUAdvertisingFormat()

    private val fragmentContainerId: Int = R.id.fragment_container
    /**
     * Read and cast to Int when the activity object is constructed; getSettings matches it against
     * each value's segmento.
     */
    private val creditSegment = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.SEGMENTO_CREDITO.name,
        BACUTypeObjectEncrypted.INT_OBJECT
    ) as Int
    /**
     * Reset to true for each advertising entry and cleared only when a segment-based entry has no
     * image, so entries without an image never become fragments.
     */
    private var bannerAvailable: Boolean = true
    /**
     * Evaluated once at construction and used in every adult/regular decision below.
     */
    private val adultUser = BACUDatesUtils.isAdult()


    override fun getLayout(): Int {
        return R.layout.bacu_activity_banner
    }

    override fun initBinding(): View {
        val viewBinding: ViewDataBinding =
            DataBindingUtil.setContentView(this, getLayout()!!)
        binding = viewBinding as BannerActivityBinding
        binding.lifecycleOwner = this
        return binding.getRoot()
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }


    override fun initView() {
        //Se borran los datos viejos
        BACUAppInit.getBACUSecurity().remove(StringDecoder.decode("20082"))
        BACUAppInit.getBACUSecurity().remove(StringDecoder.decode("20083"))
        BACUAppInit.getBACUSecurity().remove(StringDecoder.decode("20084"))
        BACUAppInit.getBACUSecurity().remove(StringDecoder.decode("20085"))

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Runs after the old entries are removed, so the store is refilled from the current
        // configuration.
        getSettings()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

    /**
     * Each lifecycle hook reports to ActivityTracker; onCreate does so after the superclass call,
     * onPause and onResume before it.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ActivityTracker.onCreate(this, bundle)
    }

    public override fun onPause() {
        ActivityTracker.onPause(this)
        super.onPause()
    }

    public override fun onResume() {
        ActivityTracker.onResume(this)
        super.onResume()
    }


    /**
     * With one banner left it closes the screen; otherwise it hides the current fragment and
     * counts one fewer, e.g. 2 becomes 1 so the next call finishes.
     */
    fun goBack() {
        if (fragmentCount == 1) {
            finish()
        } else {
            hideCurrentFragment(fragmentContainerId)
            fragmentCount -= 1
        }
    }

    fun getSettings() {
        //Se agregan los fragments que se deben de mostrar - Se revisa si es adulto o no
        val data = BACUAppInit.getBACUSecurity().getData(
            BACUKeysSecurity.ADVERTISING_BANNER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ).toString()
        // TypeToken gives Gson the full target type for the parse.
        val typeToken = object : TypeToken<BACUAdvertisingFormat>() {}.type
        advertisingFormat = Gson().fromJson(data, typeToken)

        advertisingFormat.advertising.forEach {
            bannerAvailable = true
            // An entry without its own url takes its image and deeplink from the segment values
            // instead.
            if (it.url.isNullOrEmpty() || it.url.isBlank()) {
                val image: String? =
                    it.values.lastOrNull { value -> value.segmento == creditSegment }?.imageURL
                val redirect: String? =
                    it.values.lastOrNull { value -> value.segmento == creditSegment }?.deeplink

                if (image.isNullOrEmpty()) {
                    bannerAvailable = false
                } else {
                    BACUAppInit.getBACUSecurity().saveData(StringDecoder.decode("20069") + it.number, image)
                    BACUAppInit.getBACUSecurity().saveData(
                        StringDecoder.decode("20068") + it.number,
                        redirect ?: StringDecoder.decode("20070")
                    )
                }

            } else {
                BACUAppInit.getBACUSecurity().saveData(StringDecoder.decode("20069") + it.number, it.url)
                BACUAppInit.getBACUSecurity().saveData(StringDecoder.decode("20068") + it.number, it.redirect)
            }
            if (bannerAvailable) {
                // Adult users get only adult entries and other users only non-adult ones; a
                // non-adult entry for an adult user is dropped.
                when {
                    adultUser -> {
                        if (it.adult)
                            adultFragments.add(
                                QrBannerFragment(
                                    it.number
                                )
                            )
                    }
                    !adultUser && !it.adult -> regularFragments.add(
                        QrBannerFragment(
                            it.number
                        )
                    )
                }
            }
        }

        if (adultUser) {
            showFragments(adultFragments)
        } else {
            showFragments(regularFragments)
        }

        binding.ivClose.setOnClickListener {
            goBack()
        }

        // Flags the banner being dismissed in the list for this user's age, then steps back
        // through goBack.
        binding.lytDontShow.setOnClickListener {
            when {
                adultUser -> {
                    hideBannersForever(adultFragments)
                }
                !adultUser -> {
                    hideBannersForever(regularFragments)
                }
            }
        }
    }

    /**
     * Reads the stored hidden flag for each entry's mode and adds only the visible ones; an empty
     * list or all entries hidden finishes the activity at once.
     */
    fun showFragments(fragmentList: ArrayList<QrBannerFragment>) {
        when (fragmentList.size) {
            0 -> finish()
            1 -> {
                firstHidden =
                    BACUAppInit.getBACUSecurity().getData(
                        StringDecoder.decode("20074") + fragmentList[0].mode,
                        BACUTypeObjectEncrypted.BOOLEAN_OBJECT
                    ) as Boolean
                if (!firstHidden) addFirstFragment(fragmentList)
                else finish()
            }
            2 -> {
                firstHidden =
                    BACUAppInit.getBACUSecurity().getData(
                        StringDecoder.decode("20074") + fragmentList[0].mode,
                        BACUTypeObjectEncrypted.BOOLEAN_OBJECT
                    ) as Boolean
                secondHidden =
                    BACUAppInit.getBACUSecurity().getData(
                        StringDecoder.decode("20074") + fragmentList[1].mode,
                        BACUTypeObjectEncrypted.BOOLEAN_OBJECT
                    ) as Boolean

                when {
                    !firstHidden && !secondHidden -> {
                        // The second entry is added before the first, and fragmentCount ends at 2.
                        addSecondFragment(fragmentList)
                        addFirstFragment(fragmentList)
                    }
                    !firstHidden && secondHidden -> {
                        addFirstFragment(fragmentList)
                        // Removing the hidden entry leaves a one-entry list, which is the case
                        // hideBannersForever handles for a single banner.
                        fragmentList.removeAt(1)
                    }
                    firstHidden && !secondHidden -> {
                        addSecondFragment(fragmentList)
                        // After removal, index 0 refers to the banner that was actually added.
                        fragmentList.removeAt(0)
                    }
                    else -> finish()
                }
            }
        }
    }

    fun addFirstFragment(fragmentList: ArrayList<QrBannerFragment>) {
        addFragment(fragmentList[0], fragmentContainerId)
        fragmentCount += 1
    }

    fun addSecondFragment(fragmentList: ArrayList<QrBannerFragment>) {
        addFragment(fragmentList[1], fragmentContainerId)
        fragmentCount += 1
    }

    fun hideBannersForever(fragmentList: ArrayList<QrBannerFragment>) {
        when {
            // Both added gives count 2, so entry 0 is flagged; after one goBack the count is 1
            // with the list still at two entries, so entry 1 is flagged; a one-entry list flags
            // entry 0.
            fragmentList.size == 2 && fragmentCount == 2 -> {
                BACUAppInit.getBACUSecurity().saveData(StringDecoder.decode("20066") + fragmentList[0].mode, true)
            }
            fragmentList.size == 2 && fragmentCount == 1 -> {
                BACUAppInit.getBACUSecurity().saveData(StringDecoder.decode("20066") + fragmentList[1].mode, true)
            }
            fragmentList.size == 1 && fragmentCount == 1 -> {
                BACUAppInit.getBACUSecurity().saveData(StringDecoder.decode("20066") + fragmentList[0].mode, true)
            }
        }
        goBack()

    }
}
