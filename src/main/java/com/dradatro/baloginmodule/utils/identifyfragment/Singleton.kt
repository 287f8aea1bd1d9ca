/*
 * Keeps one mutable Boolean flag in a single shared instance that every caller reaches through
 * Singleton.instance.
 */
package com.dradatro.baloginmodule.utils.identifyfragment

class Singleton private constructor() {
    // Your variable we want to share
    var remoteValue: Boolean = false

    companion object {
        private object Holder {
            val instance = Singleton()
        }

        /**
         * Both the lazy delegate and the Holder object wait until first access to build the
         * instance, and lazy's default mode is synchronized.
         */
        val instance: Singleton by lazy {
            Holder.instance
        }
    }
}
