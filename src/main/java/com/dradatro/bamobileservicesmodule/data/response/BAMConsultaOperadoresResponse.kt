/*
 * Gives a named list type for BAMSGetCompanyResponse items and adds no state of its own.
 */
package com.dradatro.bamobileservicesmodule.data.response

import java.util.ArrayList

class BAMConsultaOperadoresResponse : ArrayList<BAMSGetCompanyResponse>(){
    /**
     * Each override only forwards to ArrayList. Lookups and removals therefore keep the standard
     * behavior, matching items by the data class's field-wise equals.
     */
    override fun contains(element: BAMSGetCompanyResponse): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: BAMSGetCompanyResponse): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: BAMSGetCompanyResponse): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: BAMSGetCompanyResponse): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): BAMSGetCompanyResponse {
        return super.removeAt(index)
    }
}
