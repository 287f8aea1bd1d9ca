package com.dradatro.bacommonutils.utils.edittext

/**
 * OnCompleteListener es una interface que define una clase para controlar si el EditText ha sido completado.
 */
interface OnCompleteListener{
    /**
     * Método llamado al completar el EditText.
     */
    fun onComplete(value: String)
}
