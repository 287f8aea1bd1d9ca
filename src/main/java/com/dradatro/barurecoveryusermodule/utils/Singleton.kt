/*
 * Provides one shared, lazily created instance whose mutable remoteString starts empty.
 */
package com.dradatro.barurecoveryusermodule.utils

class Singleton private constructor() {

    var remoteString: String = ""

    private object Holder {
        val instance = Singleton()
    }

    companion object {
        val instance: Singleton by lazy { Holder.instance }
    }
}
