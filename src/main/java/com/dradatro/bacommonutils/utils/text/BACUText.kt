/*
 * Text helpers that capitalize words, build the user's display name from encrypted stored
 * preferences, and mask an email or phone number for display. The name getters fetch the security
 * helper from BACUAppInit and re-read every field through getData on each access, so nothing is
 * cached here.
 */
package com.dradatro.bacommonutils.utils.text

import app.config.PrefKey
import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import org.apache.commons.lang3.StringUtils
import java.util.Locale

object BACUText {

    // Collapses whitespace and capitalizes every word; the result keeps a trailing space
    fun firstUpperCase(receivedText: String): String {
        var text = receivedText

        // Trims and collapses whitespace runs to single spaces, so splitting on " " gives no empty
        // words unless the input is blank, where substring(0, 1) on the one empty word throws.
        text = StringUtils.normalizeSpace(text)

        var textExplode = text.split(" ")
        textExplode = textExplode.map { palabra ->
            palabra.trim().let {
                it.substring(0, 1).uppercase(Locale.getDefault()) + it.substring(1, it.length).lowercase(Locale.getDefault())
            }
        }

        text = ""
        // Each word gets a space appended, so "  ana   MARIA" becomes "Ana Maria ".
        textExplode.forEach { palabra ->
            text += "$palabra "
        }

        return text
    }

    /**
     * Joins the four stored name fields with single spaces, reading each as a string.
     */
    val completeName get() = BACUAppInit.getBACUSecurity().run {
        "${getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String} ${getData(PrefKey.SECOND_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String} ${getData(PrefKey.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String} ${getData(PrefKey.AP_MATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String}"
    }

    /**
     * Same as completeName but without the AP_MATERNO_USER field.
     */
    val nameAndLastName get() = BACUAppInit.getBACUSecurity().run {
        "${getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String} ${getData(PrefKey.SECOND_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String} ${getData(PrefKey.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String}"
    }

    // Masks the local part of the address except for its last two characters; a shorter one is fully masked
    fun hiddenEmailUser(email: String): String {
        var newEmail = ""
        val incompleteEmail = email.substringBefore('@')
        val domain = email.substringAfter('@')
        incompleteEmail.forEach { newEmail += "*" }
        val visible = if (incompleteEmail.length < 2) 0 else 2
        newEmail = newEmail.substring(0,newEmail.length-visible)
        newEmail += incompleteEmail.substring(incompleteEmail.length-visible,incompleteEmail.length)
        return "$newEmail@$domain"
    }

    fun hiddenPhoneNumberUser(number:String): String{
        // Keeps the last four characters behind a fixed six stars, so "5512345678" gives
        // "******5678"; input shorter than four characters throws.
        var newNumber = number.substring(number.length-4,number.length)
        return ("******$newNumber")
    }

}
