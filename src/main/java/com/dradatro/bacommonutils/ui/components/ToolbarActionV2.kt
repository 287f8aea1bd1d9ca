/*
 * Builds a toolbar on top of AppBarLayout by inflating a fixed layout into itself, then styling
 * its title, two description lines, left and right buttons, two nav buttons and a money display
 * from XML attributes read once in init. Child views are found lazily by id, so they resolve only
 * after the inflate call at the start of init. Most setters write straight to one child view, and
 * the money-related ones forward to a TextViewMoneyV2. Click listeners for the left and right
 * buttons are kept in fields so the disable setters can detach and reattach them.
 */
package com.dradatro.bacommonutils.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import app.attrs.AttrIds
import com.dradatro.bacommonutils.utils.design.RoundableLayout
import com.dradatro.bienestarazteca.R
import com.google.android.material.appbar.AppBarLayout

/**
 * The AttributeSet parameter is non-null, so creating this view needs an attribute set, such as
 * the one XML inflation supplies.
 */
class ToolbarActionV2(ctx: Context, attrs: AttributeSet): AppBarLayout(ctx, attrs) {

    //region Values

    private val lyContainerParent: LinearLayout by lazy {
        this.findViewById(R.id.lyContainerParent)
    }

    private val tvTitle: TextView by lazy {
        this.findViewById(R.id.tvTitleAction)
    }

    private val btnLeftContainer: LinearLayout by lazy {
        this.findViewById(R.id.btnLeftContainer)
    }

    private val btnLeftRoundable: RoundableLayout by lazy {
        this.findViewById(R.id.btnLeftRoundable)
    }

    private val imgBtnLeft: ImageView by lazy {
        findViewById(R.id.imgBtnLeft)
    }

    private val btnRightContainer: LinearLayout by lazy {
        this.findViewById(R.id.btnRightContainer)
    }

    private val btnRightRoundable: RoundableLayout by lazy {
        this.findViewById(R.id.btnRightRoundable)
    }

    private val imgBtnRight: ImageView by lazy {
        findViewById(R.id.imgBtnRight)
    }

    private val btnNavLeftContainer: LinearLayout by lazy {
        this.findViewById(R.id.btnNavLeftContainer)
    }

    private val btnNavLeftRoundable: RoundableLayout by lazy {
        this.findViewById(R.id.btnNavLeftRoundable)
    }

    private val imgNavRight: ImageView by lazy {
        findViewById(R.id.imgNavRight)
    }

    private val btnNavRightContainer: LinearLayout by lazy {
        this.findViewById(R.id.btnNavRightContainer)
    }

    private val btnNavRightRoundable: RoundableLayout by lazy {
        this.findViewById(R.id.btnNavRightRoundable)
    }

    private val imgNavLeft: ImageView by lazy {
        findViewById(R.id.imgNavLeft)
    }

    private val tvDescription: TextView by lazy {
        findViewById(R.id.tvDescription)
    }

    private val tvDescriptionSecondary: TextView by lazy {
        findViewById(R.id.tvDescriptionSecondary)
    }

    /**
     * Public so callers can restyle parts of the money display; the id is searched across the
     * whole inflated tree.
     */
    val lblSymbol: TextView by lazy {
        findViewById(R.id.v2_text_money_lbl_symbol)
    }

    val lblZero: TextView by lazy {
        findViewById(R.id.v2_text_money_lbl_zero)
    }

    val lblOperator: TextView by lazy {
        findViewById(R.id.v2_text_money_lbl_operator)
    }

    val lblDot: TextView by lazy {
        findViewById(R.id.v2_text_money_lbl_dot)
    }

    private val tvMoney: TextViewMoneyV2 by lazy {
        findViewById(R.id.tvMoney)
    }

    val etMoney: EditText by lazy {
        findViewById(R.id.v2_text_money_et_input)
    }



    //OnClicks
    var leftClickListener: OnClickListener? = null
    var rightClickListener: OnClickListener? = null

    //endregion

    init {
        // Adds the layout as children of this view; this must run before any lazy view property is
        // read.
        inflate(ctx, R.layout.v2_toolbar_action, this)
        // attribute positions within AttrIds.ATTRS_PRIMARY
        val array = ctx.obtainStyledAttributes(attrs, AttrIds.ATTRS_PRIMARY)
        // A missing string attribute yields null, which each setter treats as empty text, a hidden
        // line or no size change.
        setTextTitle(array.getString(21))
        setDescription(array.getString(2))
        setSizeDescription(array.getString(5))
        setSizeDescription(array.getString(5))
        setDescriptionSecondary(array.getString(3))
        setSizeDescriptionSecondary(array.getString(4))

        // No click listener has been set yet at this point, so both branches leave the left button
        // without a listener.
        setDisableLeftButton(array.getBoolean(8, false))
        setVisibilityLeftButton(array.getBoolean(24, true))
        setVisibilityLeftButton(array.getBoolean(26, true))
        setVisibilityLeftButton(array.getBoolean(10, false))

        // Icons are set before setTextColor below so that the tint applies to these drawables
        // rather than the ones from the layout.
        array.getDrawable(11)?.let { setIconLeftBtn(it) }
        array.getDrawable(13)?.let { setIconRightBtn(it) }

        // One attribute drives the visibility of both nav buttons.
        val showNavButtons = array.getBoolean(25, true)
        setVisibilityBtnLeftNav(showNavButtons)
        setVisibleBtnRightNav(showNavButtons)

        setDisableBtnLeftNav(array.getBoolean(6, false))
        setDisableBtnRightNav(array.getBoolean(7, false))

        // Falls back to white and to v2_green_middle when these attributes are absent.
        setTextColor(array.getColor(17, ctx.getColor(com.dradatro.babiometricauth.R.color.white)))
        setBackground(array.getColor(1, ctx.getColor(R.color.v2_green_middle)))

        setTextMoneyInt(array.getString(19))
        setTextDecimals(array.getString(18))

        // Strips symbols, spaces, dots and signs before handing the digits over, e.g. "$
        // -1.234.50" becomes "123450"; a missing attribute stays null.
        val rawMoney = array.getString(20)
        val cleanMoney = rawMoney?.replace("$", "")?.replace(" ", "")?.replace(".", "")?.replace("-", "")?.replace("+", "")
        tvMoney.refactorInputMoney(cleanMoney)

        val scaleSize = array.getFloat(15, 1f)
        tvMoney.scaleText(scaleSize)
        setOperatorIcon(array.getInt(14, 0))
        setTypeFace(array.getInt(16, 1))
        // Must stay last, since the TypedArray cannot be read after it is recycled.
        array.recycle()


    }

    //region Functions

    fun setBackground(@ColorInt color: Int) {
        lyContainerParent.setBackgroundColor(color)
    }

    /**
     * Null or empty hides the line and clears its text, so calling setVisibilityDescription(true)
     * afterwards shows an empty view.
     */
    fun setDescription(text: String?) {
        if (text.isNullOrEmpty()) {
            tvDescription.visibility = GONE
            tvDescription.text = ""
        } else {
            tvDescription.visibility = VISIBLE
            tvDescription.text = text
        }
    }

    fun setDescriptionSecondary(text: String?) {
        if (text.isNullOrEmpty()) {
            tvDescriptionSecondary.visibility = GONE
            tvDescriptionSecondary.text = ""
        } else {
            tvDescriptionSecondary.visibility = VISIBLE
            tvDescriptionSecondary.text = text
        }
    }

    fun setDisableBtnLeftNav(disable: Boolean) {
        if (disable)
            btnNavLeftContainer.setOnClickListener(null)
        else
            btnNavLeftContainer.setOnClickListener(null)
    }

    fun setDisableBtnRightNav(disable: Boolean) {
        if (disable)
            btnNavRightContainer.setOnClickListener(null)
        else
            btnNavRightContainer.setOnClickListener(null)
    }

    /**
     * Re-enabling uses the stored field, so disabling and then enabling restores the listener set
     * through setOnClickListenerLeftButton.
     */
    fun setDisableLeftButton(disable: Boolean) {
        if (disable)
            btnLeftContainer.setOnClickListener(null)
        else
            btnLeftContainer.setOnClickListener(leftClickListener)
    }

    fun setDisableRightButton(disable: Boolean) {
        if (disable)
            btnRightContainer.setOnClickListener(null)
        else
            btnRightContainer.setOnClickListener(rightClickListener)
    }

    fun setIconLeftBtn(icon: Drawable?) {
        this.imgBtnLeft.setImageDrawable(icon)
    }

    fun setIconRightBtn(icon: Drawable?) {
        this.imgBtnRight.setImageDrawable(icon)
    }

    /**
     * Keeps the listener for later re-enabling and attaches it now, even if the button was
     * disabled before.
     */
    fun setOnClickListenerLeftButton(onClickListener: OnClickListener?) {
        leftClickListener = onClickListener
        btnLeftContainer.setOnClickListener(onClickListener)
    }

    fun setOnClickListenerRightButton(onClickListener: OnClickListener?) {
        rightClickListener = onClickListener
        btnRightContainer.setOnClickListener(onClickListener)
    }

    fun setOperatorIcon(type: Int) {
        tvMoney.setOperatorIcon(type)
    }

    /**
     * Example: "14dp" gives unitStart 2 and unitEnd 3, removeRange leaves "14", and the size
     * becomes 14 dip; "14 dp" trims to the same value. Other units, a bare "dp" or a non-number
     * leave the size unchanged.
     */
    fun setSizeDescription(value: String?) {
        if (!value.isNullOrEmpty()) {
            // Only values ending in "dp" with a number before it change the text size.
            when {
                value.endsWith("dp") -> {
                    val unitStart = value.lastIndexOf("d")
                    val unitEnd = value.lastIndexOf("p")
                    val newString = value.removeRange(unitStart, unitEnd + 1).toString()
                    val newSize = newString.trim().toFloatOrNull() ?: return
                    tvDescription.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        newSize
                    )
                }
            }
        }
    }

    /**
     * Parses the value the same way as setSizeDescription, but sizes the secondary line.
     */
    fun setSizeDescriptionSecondary(value: String?) {
        if (!value.isNullOrEmpty()) {
            // Only values ending in "dp" with a number before it change the text size.
            when {
                value.endsWith("dp") -> {
                    val unitStart = value.lastIndexOf("d")
                    val unitEnd = value.lastIndexOf("p")
                    val newString = value.removeRange(unitStart, unitEnd + 1).toString()
                    val newSize = newString.trim().toFloatOrNull() ?: return
                    tvDescriptionSecondary.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        newSize
                    )
                }
            }
        }
    }

    /**
     * Forwards the text to tvMoney unchanged, unlike init, which strips symbols from the attribute
     * value before calling refactorInputMoney.
     */
    fun setTexMoney(textMoney: String?) {
        tvMoney.setMoney(textMoney)
    }

    /**
     * Tints the current drawables in place, so an icon replaced later through setIconLeftBtn or
     * setIconRightBtn is not tinted by this call.
     */
    fun setTextColor(@ColorInt color: Int) {
        imgBtnLeft.drawable.setTint(color)
        tvTitle.setTextColor(color)
        imgBtnRight.drawable.setTint(color)
        imgNavLeft.drawable.setTint(color)
        tvMoney.setColor(color)
        imgNavRight.drawable.setTint(color)
        tvDescription.setTextColor(color)
        tvDescriptionSecondary.setTextColor(color)
    }

    fun setTextDecimals(textMoney: String?) {
        tvMoney.setMoneyDecimals(textMoney)
    }

    fun setTextMoneyInt(textMoney: String?) {
        tvMoney.setMoneyInt(textMoney)
    }

    /**
     * Null clears the title instead of leaving the old text.
     */
    fun setTextTitle(title: String?) {
        tvTitle.text = title ?: ""
    }

    fun setTypeFace(typeFace: Int) {
        tvMoney.setTypeFace(typeFace)
    }

    /**
     * GONE rather than INVISIBLE, so hidden buttons give up their space in the layout.
     */
    fun setVisibilityBtnLeftNav(visibility: Boolean) {
        btnNavLeftContainer.visibility = if (visibility) VISIBLE else GONE
    }

    fun setVisibilityDescription(visibility: Boolean) {
        tvDescription.visibility = if (visibility) VISIBLE else GONE
    }

    fun setVisibilityLeftButton(visibility: Boolean) {
        btnLeftContainer.visibility = if (visibility) VISIBLE else GONE
    }

    fun setVisibilityRightButton(visibility: Boolean) {
        btnRightContainer.visibility = if (visibility) VISIBLE else GONE
    }

    fun setVisibleBtnRightNav(visibility: Boolean) {
        btnNavRightContainer.visibility = if (visibility) VISIBLE else GONE
    }

    //endregion
}
