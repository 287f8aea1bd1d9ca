/*
 * Process-wide singleton holding a list of domain strings. The holder object creates the single
 * instance on first access, and the list stays null until setLs is called.
 */
package com.dradatro.baregistermodule.utils

import android.annotation.SuppressLint

import androidx.annotation.Keep

@Keep
internal class BAURDomainsState private constructor(){

    companion object {
        val instance: BAURDomainsState by lazy { Holder.instance }
    }
    private object Holder {
        @SuppressLint("StaticFieldLeak")
        val instance = BAURDomainsState()
    }

    private var ls: List<String>? = null

    fun getLs(): List<String>? {
        return ls
    }

    fun setLs(ls: List<String>?) {
        this.ls = ls
    }

}
