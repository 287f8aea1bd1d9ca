/*
 * Holds one shared Singleton instance, built on first access, whose mutable remoteString starts
 * empty and can be replaced by any caller.
 */
package com.dradatro.baupdatetokenmodule.utils

class Singleton private constructor() {


    object Holder {
        val instance = Singleton()
    }

    companion object {
        private val lazyInstance = lazy { Holder.instance }
        val instance: Singleton
            get() = lazyInstance.value
    }

    var remoteString: String = ""
}
