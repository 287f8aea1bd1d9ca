/*
 * Singleton-scoped interface whose three accessors hand out the Application, its Context and a
 * BACUSecurity instance to callers.
 */
package com.dradatro.bacommonutils.dagger.components

import android.app.Application
import android.content.Context
import com.dradatro.bacommonutils.BACUSecurity
import javax.inject.Singleton

@Singleton
interface BACUApplicationComponent {

    fun application(): Application
    fun context(): Context
    fun bacuSecurity(): BACUSecurity
}
