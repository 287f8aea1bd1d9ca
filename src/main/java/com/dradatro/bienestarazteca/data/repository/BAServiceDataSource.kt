/*
 * Declares a single setter that hands implementers a Boolean local-load flag.
 */
package com.dradatro.bienestarazteca.data.repository

interface BAServiceDataSource {

    fun setLoadDataLocal(loadDataLocal: Boolean)
}
