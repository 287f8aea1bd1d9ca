/*
 * Shows a sequence of publicity pages in a swipeable pager, built from a list of advertisement
 * types passed in the launching intent. initPublicity starts the activity with that list. onCreate
 * maps each known type to one fragment, gives the fragments to a SlidePagerAdapter and draws one
 * indicator dot per page. A page-change callback moves the selected dot and reveals the close and
 * don't-show buttons only on the last page. Both buttons can launch the banner activity once
 * before finishing, tracked by a flag kept in secure storage.
 */
package com.dradatro.bacommonutils.publicity2

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.dradatro.bacommonutils.R
import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.publicity2.adapter.SlidePagerAdapter
import com.dradatro.bacommonutils.publicity2.ui.MontsBeforeFPublicity
import com.dradatro.bacommonutils.publicity2.ui.MontsBeforeSPublicity
import com.dradatro.bacommonutils.publicity2.ui.MontsBeforeTPublicity
import com.dradatro.bacommonutils.publicity2.ui.TranferOfAgeFPublicity
import com.dradatro.bacommonutils.publicity2.ui.TranferOfAgeSPublicity
import com.dradatro.bacommonutils.publicity2.ui.TranferOfAgeTPublicity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig

import protection.strings.StringDecrypter
import protection.lifecycle.ActivityTracker

import com.dradatro.bacommonutils.databinding.ActivityPublicityBinding

class BASlidePagerAdultActivity : FragmentActivity(), BACUFirebaseRemoteConfig {

    /**
     * Holds the advertisement types read from the intent in onCreate. It must be set before
     * initListeners or the fragment loop runs, since both read it.
     */
    private lateinit var _pubList: ArrayList<BACUAdvType>
    private lateinit var viewPager: ViewPager2
    private val fragments: ArrayList<BACUBaseFragment> = ArrayList()
    /**
     * Set to true only when there is at most one page. The pager's touch listener returns this
     * value.
     */
    private var pagingEnabled: Boolean = false
    private var ivArrayDotsPager: ArrayList<ImageView> = ArrayList()
    private lateinit var btnDontShow: LinearLayout
    private lateinit var btnClose: ImageView
    lateinit var mBinding: ActivityPublicityBinding
    private var adultMessages: String = StringDecrypter.decrypt("20925")
    /**
     * Read once when the activity object is created, so a later save in openBannerIfNotShown does
     * not change it for this instance.
     */
    private var shownBanner: Boolean = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.SHOWN_BANNER.name,
        BACUTypeObjectEncrypted.BOOLEAN_OBJECT
    ) as Boolean

    companion object {

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK so that any Context, not only an Activity, can start this
         * screen.
         */
        fun initPublicity(context: Context, pubList: ArrayList<BACUAdvType>) {
            val intent = Intent(context, BASlidePagerAdultActivity::class.java)
                .apply {
                    putExtra(StringDecrypter.decrypt("20920"), pubList)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            context.startActivity(intent)
        }

        /**
         * Builds the object with a plain constructor, sets the message field and logs it. Nothing
         * is launched.
         */
        fun newInstance(adultMessage: String): BASlidePagerAdultActivity = BASlidePagerAdultActivity().also {
            it.adultMessages = adultMessage
            Log.e(StringDecrypter.decrypt("20923"), StringDecrypter.decrypt("20922") + adultMessage)
        }
    }

    fun initListeners() {
        // Opting out writes false under each listed type's name into the shared preferences,
        // synchronously through commit, before closing.
        btnDontShow.setOnClickListener {
            openBannerIfNotShown()
            _pubList.forEach {
                Singleton.instance.prefs?.edit()?.putBoolean(it.name, false)?.commit()
            }
            finish()
        }

        btnClose.setOnClickListener {
            openBannerIfNotShown()
            finish()
        }
    }

    /**
     * Starts the banner activity from the application context, which is why the new-task flag is
     * added. It then records in secure storage that the banner was shown, so later instances skip
     * it.
     */
    fun openBannerIfNotShown(){
        if(!shownBanner){
            Intent(BACUAppInit.getAppContext(), BACUBannerActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .apply { BACUAppInit.getAppContext().startActivity(this) }

            BACUAppInit.getBACUSecurity().saveData(BACUKeysSecurity.SHOWN_BANNER.name, true)
        }
    }

    /**
     * Each remote-config override delegates straight to the interface default, so its behaviour is
     * unchanged.
     */
    override fun getRemoteConfigBool(property: String, context: Context, callBack: (Boolean) -> Unit) =
        super.getRemoteConfigBool(property, context, callBack)

    override fun getRemoteConfigBoolWBV(property: String, context: Context, callBack: (Boolean) -> Unit) =
        super.getRemoteConfigBoolWBV(property, context, callBack)

    override fun getRemoteConfigInt(property: String, context: Context, callBack: (Int) -> Unit) =
        super.getRemoteConfigInt(property, context, callBack)

    override fun getRemoteConfigIntWBV(property: String, context: Context, callBack: (Int) -> Unit) =
        super.getRemoteConfigIntWBV(property, context, callBack)

    override fun getRemoteConfigString(
        property: String,
        context: Context,
        callBack: (String) -> Unit
    ) = super.getRemoteConfigString(property, context, callBack)

    override fun getRemoteConfigStringWBV(
        property: String,
        context: Context,
        callBack: (String) -> Unit
    ) = super.getRemoteConfigStringWBV(property, context, callBack)

    /**
     * The order of steps matters here. The binding must be inflated before views are read, the
     * list must be read before listeners and fragments are built, and the dots must exist before
     * the page callback indexes them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTracker.onCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except 26 (Android 8.0).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mBinding = ActivityPublicityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setFinishOnTouchOutside(false)

        intent?.apply {
            _pubList =
                getParcelableArrayListExtra<BACUAdvType>(StringDecrypter.decrypt("20955")) as ArrayList<BACUAdvType>
        }

        viewPager = mBinding.pager
        btnDontShow = mBinding.lytDontShow
        btnClose = mBinding.ivCloseAdult

        initListeners()

        // Types with no matching fragment are skipped, so the page count can be smaller than the
        // list. For example, three types with one unknown give two pages.
        _pubList.forEach {
            when (it) {
                BACUAdvType.TRANSFER_OF_AGE_F -> fragments.add(TranferOfAgeFPublicity())
                BACUAdvType.TRANSFER_OF_AGE_S -> fragments.add(TranferOfAgeSPublicity())
                BACUAdvType.TRANSFER_OF_AGE_T -> fragments.add(TranferOfAgeTPublicity())
                BACUAdvType.MONTS_BEFORE_F -> fragments.add(MontsBeforeFPublicity())
                BACUAdvType.MONTS_BEFORE_S -> fragments.add(MontsBeforeSPublicity())
                BACUAdvType.MONTS_BEFORE_T -> fragments.add(MontsBeforeTPublicity())
                else -> {}
            }
        }

        val pagerAdapter =
            SlidePagerAdapter(fragments, this)
        viewPager.adapter = pagerAdapter
        val layoutDots = mBinding.pagerDots

        // With zero or one page the dot row is hidden, since there is nothing to swipe between.
        if (fragments.size <= 1) {
            layoutDots.visibility = View.GONE
            pagingEnabled = true
        }
        // Each dot is 25 by 25 pixels with 6 pixels on each side, so three dots take 3 × 37 = 111
        // pixels of width.
        val params = LinearLayout.LayoutParams(25, 25)
        params.setMargins(6, 0, 6, 0)

        // All dots share one params object and start unselected. bringToFront keeps the dot row
        // drawn above the pager.
        for (i in fragments.indices) {
            ivArrayDotsPager.add(ImageView(this@BASlidePagerAdultActivity))
            ivArrayDotsPager[i].layoutParams = params
            ivArrayDotsPager[i].setImageResource(R.drawable.default_dot)
            layoutDots.addView(ivArrayDotsPager[i])
            layoutDots.bringToFront()
        }

        // Marks the first page as selected. This assumes at least one page was built.
        ivArrayDotsPager[0].setImageResource(R.drawable.selected_dot)

        // Returning true reports the touch as consumed by this listener, while returning false
        // lets the pager handle it.
        viewPager.setOnTouchListener(View.OnTouchListener { v, event -> pagingEnabled })

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {}

            // Fetches the view for the new position but does not use the result. With three pages,
            // position 2 shows both buttons. Positions 0 and 1 remove the don't-show button from
            // the layout, and keep the close button's space while hiding it.
            override fun onPageSelected(position: Int) {
                val adapter = viewPager.adapter
                (adapter as SlidePagerAdapter).getViewAtPosition(position)

                // Buttons are only shown on the last page
                if (position == fragments.size - 1) {
                    btnDontShow.visibility = View.VISIBLE
                    btnClose.visibility = View.VISIBLE

                } else {
                    btnDontShow.visibility = View.GONE
                    btnClose.visibility = View.INVISIBLE
                }

                // Every dot is reset before the new position is highlighted, so exactly one dot
                // shows as selected.
                for (i in ivArrayDotsPager.indices) {
                    ivArrayDotsPager[i].setImageResource(R.drawable.default_dot)
                }

                ivArrayDotsPager[position].setImageResource(R.drawable.selected_dot)
            }
        })
    }

    /**
     * The tracker is notified before the superclass call, as in onCreate and onResume.
     */
    override fun onPause() {
        ActivityTracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        ActivityTracker.onResume(this)
        super.onResume()
    }
}
