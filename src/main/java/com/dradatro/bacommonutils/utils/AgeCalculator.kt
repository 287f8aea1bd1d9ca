/*
 * Computes age from a birth date, either as days, months and years up to the current system time,
 * or as whole years up to a reference Calendar. calculateAge compares calendar fields and borrows
 * a year or month when the birth month or day has not yet been reached. calculateYears subtracts
 * epoch millis and reads the year of the resulting instant.
 */
package com.dradatro.bacommonutils.utils

import java.util.Calendar
import java.util.Date

object AgeCalculator {
    fun calculateAge(birthDate: Date): Age {
        val birthDay = Calendar.getInstance()
        birthDay.timeInMillis = birthDate.time
        val currentTimeMillis = System.currentTimeMillis()

        val now = Calendar.getInstance()
        now.timeInMillis = currentTimeMillis

        var years  = now.get(Calendar.YEAR)          - birthDay.get(Calendar.YEAR)
        var months = (now.get(Calendar.MONTH) + 1 )  - (birthDay.get(Calendar.MONTH) + 1)
        var days   = 0

        // Born 15 March 2000, now 10 January 2024: years 24 becomes 23, months 12-3+1=10, then 9
        // because day 10 is before day 15. Days come out as 31-15+10=26.
        if (months < 0) { //no ha cumplido años
            years--
            months = 12 - (birthDay.get(Calendar.MONTH) + 1 ) + (now.get(Calendar.MONTH) + 1)
            if (now.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH)) {
                months--
            }
        }  else if (months == 0 && now.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH)) {
            years--
            months = 11
        } else if (months > 0 && now.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH)) {
            // the current month is not yet complete
            months--
        }

        if (now[Calendar.DAY_OF_MONTH] > birthDay[Calendar.DAY_OF_MONTH]) {
            days = now[Calendar.DAY_OF_MONTH] - birthDay[Calendar.DAY_OF_MONTH]
        } else if (now[Calendar.DAY_OF_MONTH] < birthDay[Calendar.DAY_OF_MONTH]) {
            val dayOfNow = now[Calendar.DAY_OF_MONTH]
            // Moving now back one month gives the length of the previous month to borrow days
            // from.
            now.add(Calendar.MONTH, -1)
            days = now.getActualMaximum(Calendar.DAY_OF_MONTH) - birthDay[Calendar.DAY_OF_MONTH] + dayOfNow
        } else {
            if (months == 12) {
                years++
                months = 0
            }
        }
        return Age(days, months, years)
    }

    fun calculateYears(birthDate: Calendar, dayReference: Calendar = Calendar.getInstance()) : Int {
        // This mutates the passed Calendar. The millis difference is read as an instant after
        // 1970, so its year minus 1970 counts whole elapsed years.
        dayReference.timeInMillis = (dayReference.timeInMillis - birthDate.timeInMillis)
        val age = dayReference.get(Calendar.YEAR) - 1970
        return if(age <= 0 ) 0 else age
    }
}
