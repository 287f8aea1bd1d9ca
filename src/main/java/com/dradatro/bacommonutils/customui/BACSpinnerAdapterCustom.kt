/*
 * Backs a Spinner with a mutable collection of strings whose optional optionNoValid entry stands
 * for "no valid choice". The init block listens for selections: when validError is on, it colors
 * the chosen view red or gray and notifies listennerValidForm. Callers check the result with
 * isOptionInvalid, checkErrorAndFocus or getOptionSelectedValid, and they restyle shown rows
 * through the position-based change methods.
 */
package com.dradatro.bacommonutils.customui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dradatro.bacommonutils.R

class BACSpinnerAdapterCustom(
    list: MutableCollection<String>,
    propertiesBAC: BACSpinnerProperties?,
    private val spinner: Spinner,
    private val optionNoValid: String?,
    private val validError: Boolean = false,
    private val context: Context
) : BaseAdapter(),
    SpinnerAdapter {

    /**
     * This is the caller's own collection, not a copy, so updateListOptions also clears and
     * refills the list the caller passed in.
     */
    private var options: MutableCollection<String> = list
    private val applicationContext = context
    var listennerValidForm: BACListenerValidForm? = null
    private val invalidColorRes = R.color.red_azteca
    private val validColorRes = R.color.gray_txt_component

    /**
     * Setting the listener here replaces any listener already on the spinner.
     */
    init {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                validateSelection(view)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
    }

    private fun validateSelection(view: View?) {
        // The check runs only when validError is set, the spinner is not dirty and a view was
        // delivered. The cast throws if the selected row is not a TextView.
        if (validError && !spinner.isDirty && view != null) {
            view as TextView
            if (isOptionInvalid()) {
                applyTextColor(invalidColorRes, tv = view)
            } else {
                applyTextColor(validColorRes, tv = view)
            }
            // The form listener is told after each recolor, whether the choice was valid or not.
            listennerValidForm?.validComponent()
        }
    }

    private fun applyBackgroundColor(colorRes: Int, tv: TextView) {
        tv.setBackgroundColor(ContextCompat.getColor(applicationContext, colorRes))
    }

    private fun applyTextColor(colorRes: Int, tv: TextView) {
        tv.setTextColor(ContextCompat.getColor(applicationContext, colorRes))
    }

    private fun applyBackgroundDrawable(idRes: Int, tv: TextView) {
        tv.background = getBackgroundDrawable(idRes)
    }

    private fun applyTextSize(size: Float, tv: TextView) {
        tv.textSize = size
    }

    private fun applyClickable(isClickable: Boolean, view: View){
        view.isClickable = isClickable
    }

    private fun getBackgroundDrawable(id: Int): Drawable? {
        return ContextCompat.getDrawable(applicationContext, id)
    }

    /**
     * The position is an index into the spinner's current child views, not into options. The
     * method returns null when no child exists at that index.
     */
    fun getTextViewAt(position: Int): TextView?{
        return if (spinner.getChildAt(position)!= null) spinner.getChildAt(position) as TextView
        else null
    }

    /**
     * This returns false when child 0 has not been laid out yet, even if the placeholder is
     * selected. It returns true only when that child exists and the selection equals
     * optionNoValid.
     */
    fun checkErrorAndFocus(): Boolean {
        getTextViewAt(0)?.run {
            spinner.clearFocus()
            return if (isOptionInvalid()) {
                spinner.isFocusableInTouchMode = true
                spinner.requestFocus()
                spinner.isFocusableInTouchMode = false
                spinner.clearFocus()
                spinner.requestFocus()
                applyTextColor(invalidColorRes, this)
                true
            } else {
                // This is the same resource as validColorRes.
                applyTextColor(R.color.gray_txt_component, this)
                false
            }
        }
        return false
    }

    fun getOptionSelectedValid(): String?{
        return if (isOptionInvalid().not()) spinner.selectedItem.toString()
        else null
    }

    /**
     * When optionNoValid is null, a String never equals it, so every selection counts as valid.
     */
    fun isOptionInvalid(): Boolean{
        return spinner.selectedItem.toString() == optionNoValid
    }

    /**
     * The placeholder is re-added first so it stays at position 0. Selection resets to 0 before
     * observers are notified. A null listOpc leaves only the placeholder.
     */
    fun updateListOptions(listOpc: Collection<String>?){
        options.clear()
        optionNoValid?.let {
            options.add(it)
        }
        listOpc?.let {
            options.addAll(it)
        }
        spinner.setSelection(0)
        notifyDataSetChanged()
    }

    /**
     * Each change method quietly does nothing when getTextViewAt finds no child at that position.
     */
    fun changeBackgroundDrawableItem(position: Int, idBackground: Int){
        getTextViewAt(position)?.run{
            applyBackgroundDrawable(idBackground, this)
        }
    }

    /**
     * The color here is a color resource id, because applyTextColor resolves it through
     * ContextCompat.getColor.
     */
    fun changeTextColorItem(position: Int, color: Int){
        getTextViewAt(position)?.run{
            applyTextColor(color, this)
        }
    }

    fun changeTextSizeItem(position: Int, size: Float){
        getTextViewAt(position)?.run{
            applyTextSize(size, this)
        }
    }

    fun changedIsClickableItem(position: Int, isClickable: Boolean){
        getTextViewAt(position)?.run{
            applyClickable(isClickable, this)
        }
    }

    /**
     * As in changeTextColorItem, the color is a resource id, not a packed ARGB value.
     */
    fun changedBackgroundColorItem(position: Int, color: Int){
        getTextViewAt(position)?.run{
            applyBackgroundColor(color, this)
        }
    }

    override fun getCount(): Int {
        return options.size
    }

    override fun getItem(position: Int): Any {
        // elementAt walks the collection when it is not a List, so each lookup can take time
        // linear in its size.
        return options.elementAt(position)
    }

    /**
     * Ids are positions, so the same id can point to a different option after updateListOptions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new layout is inflated on every call, with no parent and without reusing convertView.
        // The inner TextView is returned instead of the inflated root.
        val view = LayoutInflater.from(applicationContext).inflate(R.layout.spinner_item, null)
        val tvSpinnerCustom: TextView = view.findViewById(R.id.tvSpinnerCustom)
        tvSpinnerCustom.text = options.elementAt(position)
        return tvSpinnerCustom
    }

}
