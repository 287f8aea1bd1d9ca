/*
 * Adds Kotlin extension helpers to Activity and Fragment for starting an activity by type, showing
 * a toast and hiding the soft keyboard.
 */
package com.dradatro.bacommonutils.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * T is reified so T::class.java is available at runtime. init runs on the explicit intent before
 * it starts, for example to add extras.
 */
inline fun <reified T : Activity> Activity.goToActivity(init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.init()
    startActivity(intent)
}

fun Activity.hideSoftKeyboard() {
    // Does nothing when no view has focus, because the keyboard is hidden through the focused
    // view's window token.
    currentFocus?.let {
        val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)!!
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Activity.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Fragment.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, message, duration).show()
}

fun Fragment.hideSoftKeyboard() {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    requireActivity().let { activity ->
        activity.currentFocus?.let {
            val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)!!
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
