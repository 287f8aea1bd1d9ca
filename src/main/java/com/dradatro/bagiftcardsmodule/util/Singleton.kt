/*
 * Keeps one process-wide instance, reached through a lazy companion property, holding a mutable
 * shared string.
 */
package com.dradatro.bagiftcardsmodule.util

class Singleton private constructor() {

    var remoteString: String = ""

    companion object {
        val instance: Singleton by lazy {
            Holder.instance
        }
    }

    object Holder {
        val instance = Singleton()
    }
}
