/*
 * Holds one process-wide remoteString, created lazily through Holder when instance is first
 * accessed.
 */
package com.dradatro.atmmodule.application

class SingletonATM private constructor() {
    var remoteString: String = ""

    companion object {
        val instance: SingletonATM by lazy { Holder.instance }
    }

    object Holder {
        val instance = SingletonATM()
    }
}
