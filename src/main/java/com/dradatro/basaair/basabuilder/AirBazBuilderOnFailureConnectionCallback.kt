/*
 * Connection-failure callback that ignores the integer it receives and does nothing.
 */
package com.dradatro.basaair.basabuilder

object AirBazBuilderOnFailureConnectionCallback: (Int) -> Unit { override fun invoke(isNetworkAvailable: Int) { } }
