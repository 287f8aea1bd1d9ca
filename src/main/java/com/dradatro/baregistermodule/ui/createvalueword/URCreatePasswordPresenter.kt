/*
 * Checks a new password as the user types it. Each rule is tested on its own, and its pass or fail
 * state is pushed to the view through changeValidatorsStatus using indices 1 to 8. The results are
 * then ANDed into one boolean. validateField is a lighter check: it looks only at length, and
 * clears the indicators when the value is empty. validatePasswordsFields decides the Continue
 * button separately, by comparing the password with its confirmation.
 */
package com.dradatro.baregistermodule.ui.createvalueword

import android.content.Context
import com.dradatro.baregistermodule.ui.createPassword.URCreatePasswordContract
import java.util.Locale
import java.util.regex.Pattern

class URCreatePasswordPresenter(
    private val createPasswordView: URCreatePasswordContract.View, private val context: Context
) : URCreatePasswordContract.Presenter, URCreatePasswordContract.DataListener {
    /**
     * An empty value clears the indicators and returns false. Otherwise the result is true only
     * when the length is at least 2, so "a" gives false without clearing anything and "ab" gives
     * true.
     */
    override fun validateField(idView: Int, value: String): Boolean {
        return when {
            value.isEmpty() -> {
                createPasswordView.clearPasswordValidators()
                false
            }

            else -> {
                if (value.length >= 2) {
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Every check below runs and reports to the view even after an earlier one fails, so all eight
     * indicators refresh on each call. For example, "Passw0rd" passes all eight, while
     * "Passw0rd123" fails only indicator 8.
     */
    override fun validatePassword(value: String): Boolean {
        /**
         * Rechaza tres caracteres alfanuméricos iguales consecutivos.
         */
        val strValidator =
            "(?!.*([A-Za-z0-9])\\1{2}).{1,}"
        val isValidateUpperCase: Boolean
        val isValidPswrd: Boolean
        // Holds 1 for pass and 0 for fail, and the combined result tests it with == 1.
        val noDigitSequenceFlag: Int
        // Rejects any ascending or descending run of three letters in the listed sequence, which
        // includes ñ and w; e.g. "xabcx" fails. It is checked against the lowercased value,
        // so "ABC" fails too.
        val noLetterSequence = "^(?!.*(abc|bcd|cde|def|efg|fgh|ghi|hij|ijk|jkl|klm|lmn|mn\u00f1|n\u00f1o|\u00f1op|opq|pqr|qrs|rst|stu|tuv|uvw|vwx|wxy|xyz|zyx|yxw|xwv|wvu|vut|uts|tsr|srq|rqp|qpo|po\u00f1|o\u00f1n|\u00f1nm|nml|mlk|lkj|kji|jih|ihg|hgf|gfe|fed|edc|dcb|cba)).{1,}"
        // Rejects any ascending or descending run of three digits, tested on the raw value with
        // find(). "x1234" fails because it contains 123, while "x1357" passes. The ^ anchor makes
        // the lookahead cover the whole string, and an empty value fails.
        val noDigitSequence = "^(?!.*(012|123|234|345|456|567|678|789|987|876|765|654|543|432|321|210)).{1,}"
        // Only ASCII A-Z counts as uppercase, so a capital such as Ñ does not satisfy indicator 1.
        if (Pattern.compile("[A-Z]").matcher(value).find()) {
            isValidateUpperCase = true
            createPasswordView.changeValidatorsStatus(1, true)
        } else{
            isValidateUpperCase = false
            createPasswordView.changeValidatorsStatus(1, false)
        }
        val isValidateLowerCase: Boolean
        if (Pattern.compile("[a-z]").matcher(value).find()) {
            isValidateLowerCase = true
            createPasswordView.changeValidatorsStatus(2, true)
        } else{
            isValidateLowerCase = false
            createPasswordView.changeValidatorsStatus(2, false)
        }
        val isValidateNumber: Boolean
        if (Pattern.compile("[0-9]").matcher(value).find()) {
            isValidateNumber = true
            createPasswordView.changeValidatorsStatus(3, true)
        } else{
            isValidateNumber = false
            createPasswordView.changeValidatorsStatus(3, false)
        }
        val isValidateLongClave: Boolean
        // Indicator 4 counts UTF-16 chars, so a value of exactly 8 characters passes.
        if (value.length >= 8) {
            isValidateLongClave = true
            createPasswordView.changeValidatorsStatus(4, true)
        } else{
            isValidateLongClave = false
            createPasswordView.changeValidatorsStatus(4, false)
        }
        val isValidateNoLetterSequence: Boolean
        if (Pattern.compile(noLetterSequence).matcher(value.lowercase(Locale.getDefault())).find()) {
            isValidateNoLetterSequence = true
            createPasswordView.changeValidatorsStatus(5, true)
        } else{
            isValidateNoLetterSequence = false
            createPasswordView.changeValidatorsStatus(5, false)
        }

        val isValidateConsecutives: Boolean
        if (value.lowercase(Locale.getDefault()).matches(strValidator.toRegex())) {
            isValidateConsecutives = true
            createPasswordView.changeValidatorsStatus(6, true)
        } else{
            isValidateConsecutives = false
            createPasswordView.changeValidatorsStatus(6, false)
        }
        val ValidatePattern : Boolean
        // Indicator 7 fails when the lowercased value contains either of the two listed words
        // anywhere, whatever the surrounding characters.
        if ((value.lowercase(Locale.getDefault()).contains("azteca")) || (value.lowercase(Locale.getDefault()).contains("banco")) ) {
            ValidatePattern = false
            createPasswordView.changeValidatorsStatus(7, false)
        } else {
            createPasswordView.changeValidatorsStatus(7, true)
            ValidatePattern = true
        }
        if (Pattern.compile(noDigitSequence).matcher(value).find()) {
            noDigitSequenceFlag = 1
            createPasswordView.changeValidatorsStatus(8, true)
        } else{
            noDigitSequenceFlag = 0
            createPasswordView.changeValidatorsStatus(8, false)
        }

        // All eight flags must hold for true, and the view has already been updated for each one.
        isValidPswrd = isValidateLongClave && isValidateUpperCase && isValidateLowerCase && noDigitSequenceFlag == 1 && ValidatePattern && isValidateConsecutives && isValidateNumber && isValidateNoLetterSequence
        return isValidPswrd
    }

    /**
     * Continue is enabled only when both fields are non-empty and equal. In every other case
     * noMatchPassword is called too, including when one field is just empty.
     */
    override fun validatePasswordsFields(password: String, confPassword: String) {
        if (password.isNotEmpty() && confPassword.isNotEmpty() && password == confPassword) {
            createPasswordView.enableContinue(true)
        } else {
            createPasswordView.enableContinue(false)
            createPasswordView.noMatchPassword()
        }
    }

}
