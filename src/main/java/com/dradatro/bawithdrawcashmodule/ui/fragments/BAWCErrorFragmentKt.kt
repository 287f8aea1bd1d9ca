/*
 * Declares two decoded string constants, exposed to Java as static fields of BAWCErrorFragmentKt.
 */
@file:JvmName("BAWCErrorFragmentKt")

package com.dradatro.bawithdrawcashmodule.ui.fragments

import protection.strings.StringDecoder

@JvmField
val FRAGMENT = StringDecoder.decode("37425")

@JvmField
val MESSAGE = StringDecoder.decode("37426")
