@file:JvmName("BAWCErrorFragmentKt")

package com.dradatro.bawithdrawcashmodule.ui.fragments

import obfuscation.strings.StringDecoder

@JvmField
val FRAGMENT = StringDecoder.decode("37425")

@JvmField
val MESSAGE = StringDecoder.decode("37426")
