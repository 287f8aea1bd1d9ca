/*
 * Decides whether the current moment falls outside a 07:00–23:00 window by building today's date
 * joined to each time and comparing at minute precision. Examples: at 23:00 the current time is
 * not after closing, so the result is false; at 23:01 or 06:59 it is true. Parsing failures make
 * the helpers return null, which the !! calls then turn into an exception.
 */
package com.dradatro.babuymodule.ui.stores

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BABuyPresenterImpl: BABuyContract.Presenter {

    private val MSG_EMPTY_INPUT = "Campo vacío"
    private val MSG_ERROR_STR = "Contraseña incorrecta."


    /**
     * Formats today as dd/MM/yyyy, appends the given hour and parses the result, so "07:00"
     * becomes today at 07:00; returns null if parsing fails.
     */
    private fun getCurrentDateConcatHourSpecific(hour:String): Date? {
        var simpleDateFormat =  SimpleDateFormat("dd/MM/yyyy",Locale.getDefault())
        var simpleDateTimeFormat = SimpleDateFormat("dd/MM/yyyy HH:mm",Locale.getDefault())
        try {
            return simpleDateTimeFormat.parse(simpleDateFormat.format(Date())+ ' '+hour)
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }
    }
    fun getCurrentDate(format: String): Date? {
        val fmt = SimpleDateFormat(format, Locale.getDefault())
        try {
            // Formatting and then reparsing drops every field that the format leaves out, so with
            // "dd/MM/yyyy HH:mm" the seconds and milliseconds become zero.
            return fmt.parse(fmt.format(Date()))
        } catch (ex: ParseException) {
            ex.printStackTrace()
            return null
        }
    }
    override fun openDialogSchedule(): Boolean {
       val openingTime = getCurrentDateConcatHourSpecific("07:00")!!
       val closingTime = getCurrentDateConcatHourSpecific("23:00")!!
       val currentDate = getCurrentDate("dd/MM/yyyy HH:mm")!!
       return currentDate.before(openingTime) || currentDate.after(closingTime)
    }


}
