/*
 * Declares two decoded string constants, exposed to Java as static fields on
 * UserRegisterActivityKt.
 */
@file:JvmName("UserRegisterActivityKt")

package com.dradatro.baregistermodule.ui

import protection.strings.StringDecoder

@JvmField
val ENABLE_DISTANCE: String = StringDecoder.decode("29192")

@JvmField
val CURP_VALIDATE_DISTANCE: String = StringDecoder.decode("29191")
