/*
 * Contract through which fragments ask their host activity for a progress overlay, back navigation
 * and runtime permissions.
 */
package com.dradatro.bacommonutils.utils.v2.ui

interface BACUActivityHandlerFragment {
    fun showProgress(show: Boolean, message: String = "Cargando...")
    fun onBackPressed()
    fun requestPermissionFragment(cb: (Boolean) -> Unit, vararg permissions: String)
}
