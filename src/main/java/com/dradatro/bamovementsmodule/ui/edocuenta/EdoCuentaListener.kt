/*
 * Callback the adapter invokes whenever a row's check box changes.
 */
package com.dradatro.bamovementsmodule.ui.edocuenta

import com.dradatro.bamovementsmodule.ui.edocuenta.data.EdoCuentaModel

interface EdoCuentaListener {
    fun onEdoCuentaSelected(position: Int, product: EdoCuentaModel)
}
