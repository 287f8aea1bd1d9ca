/*
 * Holds one shared, lazily created instance whose nullable string list stays null until assigned.
 */
package com.dradatro.baupdatedatausermodule.commons

class BAUDomainsState private constructor() {
    var ls: List<String>? = null

    object Holder { val instance = BAUDomainsState() }

    companion object {
        val instance: BAUDomainsState by lazy { Holder.instance }
    }
}
