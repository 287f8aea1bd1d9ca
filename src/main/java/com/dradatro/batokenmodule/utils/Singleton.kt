/*
 * Keeps a single app-wide instance holding a mutable remoteString.
 */
package com.dradatro.batokenmodule.utils

import protection.strings.StringDecoder

class Singleton private constructor() {

    var remoteString: String = StringDecoder.decode("32502")

    companion object {
        // The instance is created on first access, and the default mode of lazy synchronizes that
        // creation.
        val instance: Singleton by lazy { Holder.instance }
    }

    private object Holder {
        val instance = Singleton()
    }
}
