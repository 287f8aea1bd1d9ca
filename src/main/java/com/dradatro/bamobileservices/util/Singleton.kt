/*
 * Holds one shared Singleton, created lazily through the nested Holder, with a mutable
 * remoteString.
 */
package com.dradatro.bamobileservices.util

class Singleton private constructor() {

    companion object {
        val instance: Singleton by lazy{Holder.instance}
    }

    object Holder{
        val instance = Singleton()
    }

    // Propertys
    var remoteString = ""

}
