/*
 * Declares a one-method callback interface for listeners to implement.
 */
package com.dradatro.bazoomfacetec.utils

interface BAZActionListenner{
    fun onIntentExceded()
}
