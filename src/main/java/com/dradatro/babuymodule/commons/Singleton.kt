/*
 * Keeps one lazily created shared instance whose remoteString any caller can read or overwrite.
 */
package com.dradatro.babuymodule.commons

class Singleton private constructor() {
    object Holder { val instance = Singleton() }
    var remoteString: String = ""

    companion object {
        val instance: Singleton by lazy { Holder.instance }
    }
}
