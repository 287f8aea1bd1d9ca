/*
 * Keeps one shared, mutable remoteString for the process, created lazily on first access to
 * Singleton.instance through the private Holder object.
 */
package com.dradatro.bacreatepassword.untils

import protection.strings.StringDecrypter

class Singleton private constructor() {

    var remoteString: String = StringDecrypter.decrypt("23083")

    companion object {
        val instance: Singleton by lazy { Holder.instance }
    }

    private object Holder {
        val instance = Singleton()
    }
}
