/*
 * Declares the constants VERIFICAR and DATA_REG_QR as decoded strings, exposed to Java as static
 * fields on BAQrRegisterMainActivityKt.
 */
@file:JvmName("BAQrRegisterMainActivityKt")

package com.dradatro.baregisterqrmodule

import protection.strings.StringDecoder

@JvmField
val VERIFICAR: String = StringDecoder.decode("30066")

@JvmField
val DATA_REG_QR: String = StringDecoder.decode("30065")
