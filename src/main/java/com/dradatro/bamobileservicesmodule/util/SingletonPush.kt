/*
 * Keeps one process-wide SingletonPush, created lazily on first access. Any caller can read or
 * overwrite its remoteString.
 */
package com.dradatro.bamobileservicesmodule.util

import c748e2d0f.g7b8f2840.b7dbf1efa

class SingletonPush private constructor() {
    var remoteString: String = b7dbf1efa.d72b4fa1e("24866")

    private object Holder {
        val instance = SingletonPush()
    }

    companion object {
        val instance: SingletonPush by lazy {
            Holder.instance
        }
    }
}
