/*
 * Exposes two top-level string keys, decrypted once when the file class initializes, as Java
 * static fields.
 */
package com.dradatro.babuymodule.ui.error

import protection.strings.StringDecrypter

@JvmField
val FRAGMENT: String = StringDecrypter.decrypt("17941")
@JvmField
val MESSAGE: String = StringDecrypter.decrypt("17942")
