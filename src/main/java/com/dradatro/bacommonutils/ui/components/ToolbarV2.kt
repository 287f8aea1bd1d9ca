/*
 * An app bar that inflates the v2_toolbar layout into itself and sets its title, subtitle,
 * navigation icon, end icon and colors from XML attributes at construction. The init block applies
 * attributes in a fixed order, so later steps override earlier ones. For example, the text color
 * applied last also recolors the back icon, replacing the navigation tint. Public setters let
 * callers change the background, title, subtitle, text color and back-click action afterwards.
 */
package com.dradatro.bacommonutils.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.dradatro.bienestarazteca.R
import com.google.android.material.appbar.AppBarLayout

class ToolbarV2(ctx: Context, attrs: AttributeSet) : AppBarLayout(ctx, attrs) {

    /**
     * Each lookup runs on first access, which in init happens only after the layout has been
     * inflated into this view.
     */
    val container: ConstraintLayout by lazy { findViewById(R.id.baz_toolbar_cl_container) }
    val ivBack: ImageView   by lazy { findViewById(R.id.baz_toolbar_iv_back) }
    val ivEnd: ImageView    by lazy { findViewById(R.id.baz_toolbar_iv_icon_end) }
    val tvTitle: TextView  by lazy { findViewById(R.id.baz_toolbar_tv_title) }
    val tvSubTitle: TextView   by lazy { findViewById(R.id.baz_toolbar_tv_subTitle) }

    init{
        LinearLayout.inflate(ctx, R.layout.v2_toolbar, this)
        // Indices below refer to attributes of the ToolbarV2 styleable
        val attr = ctx.obtainStyledAttributes(attrs, R.styleable.ToolbarV2)
        attr.getString(8).also { setTitle(it) }
        attr.getString(7).also { setSubTittle(it) }
        // When the hide flag is set, the back icon goes GONE. A drawable applied two steps later
        // replaces its image but does not make it visible again.
        attr.getBoolean(4, false).also { if(it) setIconNavigation(null) }
        attr.getColor(3, ctx.getColor(R.color.v2_green_middle)).also { setBackground(it) }
        attr.getDrawable(5)?.let { setIconNavigation(it) }
        attr.getColor(6, ctx.getColor(R.color.white)).also { setIconNavigationTint(it) }
        attr.getDrawable(0).also { setEndIconDrawable(it) }
        attr.getColor(1, ctx.getColor(R.color.white)).also { setEndIconTint(it) }
        attr.getColor(2, ctx.getColor(R.color.white)).also { setTextColor(it) }
        // Recycling must come after every read, because the TypedArray cannot be used afterwards.
        attr.recycle()
    }

    private fun setEndIconDrawable(icon: Drawable?){
        ivEnd.visibility = if(icon != null) VISIBLE else GONE
        ivEnd.setImageDrawable(icon)
    }

    private fun setEndIconTint(color: Int){
        ivEnd.setColorFilter(color)
    }

    private fun setIconNavigationTint(@ColorInt color: Int) {
        ivBack.setColorFilter(color)
    }

    fun setBackListener(click: () -> Unit) = ivBack.setOnClickListener { click() }

    fun setBackground(@ColorInt color: Int){
        container.setBackgroundColor(color)
    }

    fun setIconNavigation(
        icon    : Drawable?
    ){
        when(icon){
            null -> ivBack.visibility = GONE
            else -> ivBack.setImageDrawable(icon)
        }
    }

    fun setSubTittle(subTitle: String?){
        // Null or empty input leaves the current subtitle and its visibility unchanged. Nothing
        // here ever hides the subtitle.
        if (subTitle.isNullOrEmpty()) return
        tvSubTitle.text = subTitle
        tvSubTitle.visibility = VISIBLE
    }

    fun setTextColor(color: Int){
        tvSubTitle.setTextColor(color)
        tvTitle.setTextColor(color)
        ivBack.setColorFilter(color)
    }

    fun setTitle(title: String?){ tvTitle.text = title ?: "" }

}
