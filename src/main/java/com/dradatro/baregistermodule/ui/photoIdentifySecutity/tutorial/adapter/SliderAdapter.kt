/*
 * Feeds a ViewPager with one inflated slide_layout page per SlideModel, filling its heading,
 * title, description and image and showing the back arrow only on slides that enable it. Pages are
 * added to the container when created and removed when destroyed. Each page is its own key object,
 * which isViewFromObject compares by identity. A tap on a back arrow is reported through onClick
 * as BACK_ACTION, leaving navigation to the caller.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity.tutorial.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.dradatro.baregistermodule.ui.photoIdentifySecutity.tutorial.model.SlideAction
import com.dradatro.baregistermodule.ui.photoIdentifySecutity.tutorial.model.SlideModel
import com.dradatro.bienestarazteca.R

internal class SliderAdapter(context: Context, private val slideItems: List<SlideModel>, private var onClick: (SlideAction) -> Unit): PagerAdapter() {

    private var mContext: Context = context
    private var mSlideItems = slideItems

    override fun getCount(): Int {
        return mSlideItems.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as View
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching, so the addView on the next line is the only place the page
        // joins the container.
        val itemView = inflater.inflate(R.layout.slide_layout, container, false)
        container.addView(itemView)

        val contentImage = itemView.findViewById(R.id.iv_content) as ImageView
        val backImage = itemView.findViewById(R.id.iv_back) as ImageView
        val headingLabel = itemView.findViewById(R.id.lbl_heading) as TextView
        val titleLabel = itemView.findViewById(R.id.lbl_title) as TextView
        val descriptionLabel = itemView.findViewById(R.id.lbl_descrition) as TextView

        // The ?: fallbacks cover null texts, since SlideModel's fields are nullable vars.
        headingLabel.text = mSlideItems[position].heading ?: ""
        titleLabel.text = mSlideItems[position].title ?: ""
        descriptionLabel.text = mSlideItems[position].description ?: ""
        contentImage.setImageResource(mSlideItems[position].image)
        backImage.visibility = if(mSlideItems[position].enableBack) View.VISIBLE else View.GONE

        backImage.setOnClickListener { onClick(SlideAction.BACK_ACTION) }

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
