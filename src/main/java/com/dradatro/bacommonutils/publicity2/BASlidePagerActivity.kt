/*
 * Shows a swipeable set of promotional pages in a ViewPager2, built from a list of advertisement
 * types and an optional case passed through the launching Intent. initPublicity packs both as
 * extras, and onCreate reads them back under the same keys. onCreate then maps each type to one or
 * two page fragments, hands them to SlidePagerAdapter and draws one indicator dot per page. A
 * page-change callback resizes the pager to the selected page's content, switches the "don't show"
 * and close controls, and moves the selected dot. The "don't show" control stores false under each
 * listed type's name in shared preferences before closing.
 */
package com.dradatro.bacommonutils.publicity2

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.dradatro.bacommonutils.common.Singleton
import app.databinding2.BacuActivityScreenSlideBinding

import com.dradatro.bacommonutils.publicity2.adapter.SlidePagerAdapter
import com.dradatro.bacommonutils.publicity2.model.PublicityCase
import com.dradatro.bacommonutils.publicity2.ui.AirBazFragment
import com.dradatro.bacommonutils.publicity2.ui.BuyWithdrawPublicity
import com.dradatro.bacommonutils.publicity2.ui.ConnectAtmPublicityFragment
import com.dradatro.bacommonutils.publicity2.ui.FirstAfterCashBackPublicity
import com.dradatro.bacommonutils.publicity2.ui.FirstBuyWithdrawPublicity
import com.dradatro.bacommonutils.publicity2.ui.FirstLoginPublicity
import com.dradatro.bacommonutils.publicity2.ui.LiberateScholarshipPublicity
import com.dradatro.bacommonutils.publicity2.ui.SecondBuyWithdrawPublicity
import com.dradatro.bacommonutils.publicity2.ui.TapToTapFragment
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class BASlidePagerActivity : FragmentActivity() {
    private lateinit var viewPager: ViewPager2
    private var pagingEnabled = false
    /**
     * Assigned in onCreate from the "PUBLICITY_LIST" extra and read again by the "don't show"
     * listener.
     */
    private lateinit var _pubList: ArrayList<BACUAdvType>
    /**
     * Stays null when no case extra is sent, and then CASH_BACK entries add no pages.
     */
    private var _pubCase: PublicityCase? = null
    private lateinit var btnDontShow: LinearLayout
    private lateinit var btnClose: ImageView
    lateinit var mBinding: BacuActivityScreenSlideBinding
    /**
     * Holds one dot per entry in fragments, in the same order, so a pager position indexes both
     * lists directly.
     */
    private var ivArrayDotsPager: ArrayList<ImageView> = ArrayList()
    val fragments: ArrayList<BACUBaseFragment> = ArrayList()

    companion object {
        // The case is cast to Parcelable so the Parcelable putExtra overload is chosen, and it is
        // added only when present.
        fun initPublicity(context: Context, pubList: ArrayList<BACUAdvType>, publicityCase: PublicityCase? = null) {
            val intent = Intent(context, BASlidePagerActivity::class.java)
            intent.putExtra("PUBLICITY_LIST", pubList)
            if (publicityCase != null) {
                intent.putExtra("PUBLICITY_CASE", publicityCase as Parcelable)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Must run after btnDontShow and btnClose are bound in onCreate. The "don't show" click stores
     * false under the name of every type in the list, so all of them are switched off together. It
     * uses commit, which writes synchronously, before the screen finishes.
     */
    fun setupClickListeners() {
        btnDontShow.setOnClickListener {
            _pubList.forEach { element ->
                Singleton.instance.prefs?.edit()?.putBoolean(element.name, false)?.commit()
            }
            finish()
        }

        btnClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Back steps to the previous page, and only on the first page does the default handling close
     * the screen.
     */
    override fun onBackPressed() {
        if (viewPager.currentItem == 0) super.onBackPressed()
        else viewPager.currentItem -= 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every version except Android 8.0.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mBinding = BacuActivityScreenSlideBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setFinishOnTouchOutside(false)

        intent?.let {
            _pubList = it.getParcelableArrayListExtra<BACUAdvType>("PUBLICITY_LIST") as ArrayList<BACUAdvType>
            // The case extra is read twice: first to test for presence, then to cast it to
            // PublicityCase.
            if (it.getParcelableExtra<Parcelable>("PUBLICITY_CASE") != null) {
                _pubCase = it.getParcelableExtra("PUBLICITY_CASE") as PublicityCase
            }
        }

        viewPager = mBinding.pager
        btnDontShow = mBinding.lytDontShow
        btnClose = mBinding.ivClose
        setupClickListeners()

        // Pages follow the list order. For example, [AIR_BAZ, CASH_BACK] with CASHBACK_LOGIN gives
        // three pages: AirBazFragment, then FirstBuyWithdrawPublicity, then
        // SecondBuyWithdrawPublicity.
        for (publicity in _pubList) {
            when (publicity) {
                BACUAdvType.AIR_BAZ -> {
                    fragments.add(AirBazFragment())
                }
                BACUAdvType.TAP_TO_PAY -> {
                    fragments.add(TapToTapFragment())
                }
                BACUAdvType.SCHOLARSHIP -> {
                    fragments.add(LiberateScholarshipPublicity())
                }
                BACUAdvType.ATM -> {
                    fragments.add(ConnectAtmPublicityFragment())
                }
                BACUAdvType.CASH_BACK -> {
                    when (_pubCase) {
                        PublicityCase.CASHBACK_LOGIN -> {
                            fragments.add(FirstBuyWithdrawPublicity())
                            fragments.add(SecondBuyWithdrawPublicity())
                        }
                        PublicityCase.CASHBACK_WITHDRAW_CASH -> {
                            fragments.add(BuyWithdrawPublicity())
                        }
                        PublicityCase.CASHBACK_CHECKOUT -> {
                            fragments.add(FirstAfterCashBackPublicity())
                            fragments.add(SecondBuyWithdrawPublicity())
                        }
                        else -> {}
                    }
                }
                BACUAdvType.FIRST_LOGIN -> {
                    fragments.add(FirstLoginPublicity())
                }
                // The coming-of-age types are BASlidePagerAdultActivity's pages.
                else -> {}
            }
        }

        viewPager.adapter = SlidePagerAdapter(fragments, this)

        val buttonsLayout = mBinding.pagerDots
        // With zero or one page the dots are hidden, and pagingEnabled becomes true so the touch
        // listener below consumes swipes.
        if (fragments.size <= 1) {
            buttonsLayout.visibility = View.GONE
            pagingEnabled = true
        }

        // The size and margins are raw pixels, so each dot is 25 by 25 pixels with 6 pixels on
        // each side.
        val param = LinearLayout.LayoutParams(25, 25)
        param.setMargins(6, 0, 6, 0)
        for (i in 0 until fragments.size) {
            ivArrayDotsPager.add(ImageView(this))
            ivArrayDotsPager[i].layoutParams = param
            ivArrayDotsPager[i].setImageResource(R.drawable.default_dot)
            buttonsLayout.addView(ivArrayDotsPager[i])
            buttonsLayout.bringToFront()
        }

        // Marks the first dot when at least one page was built.
        ivArrayDotsPager.firstOrNull()?.setImageResource(R.drawable.selected_dot)
        // Consuming the touch blocks swiping when there is only one page
        viewPager.setOnTouchListener { _, _ ->
            pagingEnabled
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Measuring runs inside post so the page has its laid-out width. The page is measured
            // at that exact width with an unspecified height, and the pager takes its natural
            // height. The layout params are replaced only when the height differs, which avoids a
            // relayout on every selection.
            override fun onPageSelected(position: Int) {
                (viewPager.adapter as SlidePagerAdapter).getViewAtPosition(position)?.let { pageView ->
                    pageView.post {
                        pageView.measure(
                            View.MeasureSpec.makeMeasureSpec(pageView.width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        if (viewPager.layoutParams.height != pageView.measuredHeight) {
                            viewPager.layoutParams = (viewPager.layoutParams).also { layoutParams ->
                                layoutParams.height = pageView.measuredHeight
                                layoutParams.width = pageView.measuredWidth
                            }
                        }
                    }
                }
                // In the checkout case, "don't show" stays hidden and close stays visible on every
                // page. Otherwise both controls appear only on the last page. For three pages,
                // positions 0 and 1 hide them and position 2 shows them. INVISIBLE keeps the close
                // button's space, so the layout does not shift.
                if (_pubCase == PublicityCase.CASHBACK_CHECKOUT) {
                    btnDontShow.visibility = View.GONE
                    btnClose.visibility = View.VISIBLE
                } else if (position == fragments.size - 1) {
                    btnDontShow.visibility = View.VISIBLE
                    btnClose.visibility = View.VISIBLE
                } else {
                    btnDontShow.visibility = View.GONE
                    btnClose.visibility = View.INVISIBLE
                }
                // Every dot is reset first, so only the dot at the selected position stays marked.
                for (i in 0 until ivArrayDotsPager.size) {
                    ivArrayDotsPager[i].setImageResource(R.drawable.default_dot)
                }
                ivArrayDotsPager[position].setImageResource(R.drawable.selected_dot)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


}
