/*
 * Lets layouts bind HTML strings to a TextView, where null is shown as empty text.
 */
package com.dradatro.bacommonutils.utils.binding

import android.text.Html
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("textHtml")
fun TextView.textHtml(htmlText: String?) {
    @Suppress("DEPRECATION")
    text = Html.fromHtml(htmlText ?: "")
}
