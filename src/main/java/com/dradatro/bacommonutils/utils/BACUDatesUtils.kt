/*
 * Provides static date helpers in a companion object. They cover an age check from a stored
 * birthday, strict validation, and offsets from the current time returned as epoch milliseconds, a
 * Date or text. They also convert between text and Date. Display text is built by getDateStrV2,
 * which reformatDate and reformatDateAddTime call after parsing their input into a Calendar. Each
 * method builds its own SimpleDateFormat, so no formatter is shared between calls, and
 * getDateStrV2 takes its month name from the default locale.
 */
package com.dradatro.bacommonutils.utils

import android.text.TextUtils
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.text.BACUText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class BACUDatesUtils {
    companion object{

        /**
         * Reads the value stored under the name of PrefKey.BIRTHDAY_USER through BACUSecurity,
         * casts it to String and passes it to getAge. An age of 18 or more counts as adult, and
         * the cast throws if the stored value is null or not a String.
         */
        fun isAdult(): Boolean {
            return getAge(BACUAppInit.getBACUSecurity().getData(
                PrefKey.BIRTHDAY_USER.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String).toInt() >= 18
        }

        fun isValidDate(date: String, format: String): Boolean {
            return try {
                val sdf = SimpleDateFormat(format)
                // Strict parsing rejects out-of-range fields such as day 32 instead of rolling
                // them into the next month, and any ParseException turns into false.
                sdf.isLenient = false
                sdf.parse(date)
                true
            } catch (e: ParseException) {
                false
            }
        }

        fun getAge(birthDate: String): String {
            val ageCalculator = AgeCalculator
            val dateFormat = SimpleDateFormat("dd/MM/yyyy")
            // Fields are cut by position, so the input must be ten characters in day, month, year
            // order with any one-character separators: dd.MM.yyyy text is rebuilt as dd/MM/yyyy.
            // Shorter input throws StringIndexOutOfBoundsException.
            val day = birthDate.substring(0, 2)
            val month = birthDate.substring(3, 5)
            val year = birthDate.substring(6, 10)
            val dd = dateFormat.parse("$day/$month/$year")
            // Returns only the years part of the AgeCalculator result, as text.
            return ageCalculator.calculateAge(dd).years.toString()
        }

        fun getDateStrV2(calendar: Calendar?, withSeconds: Boolean = false): String {
            val calendario: Calendar
            // A null calendar means the current time.
            if (calendar != null) calendario = calendar else {
                calendario = Calendar.getInstance()
            }
            var date: String
            val day = calendario.get(Calendar.DAY_OF_MONTH)
            var month: String = calendario.getDisplayName(
                Calendar.MONTH, Calendar.SHORT,
                Locale.getDefault()
            )
            // After BACUText.firstUpperCase, dots and spaces are removed, since some locales give
            // short month names with a trailing dot.
            month = BACUText.firstUpperCase(month).replace(".", "").replace(" ", "")
            val year = calendario.get(Calendar.YEAR)
            val h = String.format("%02d", calendario.get(Calendar.HOUR_OF_DAY))
            val min = String.format("%02d", calendario.get(Calendar.MINUTE))
            // Hour and minute are zero-padded, but day and year are not: day 5 at 9:07 in an
            // English locale gives 5/Mar/<year>, 09:07.
            date = "$day/$month/$year, $h:$min"
            if (withSeconds) {
                val sec = String.format("%02d", calendario.get(Calendar.SECOND))
                date += ":$sec"
            }
            return date
        }

        /**
         * Returns the current time shifted by numSec seconds, as epoch milliseconds, which is the
         * same result as getDateAddSec; a negative value moves back in time.
         */
        fun getDateMoreSeconds(numSec: Int): Long {
            val now = GregorianCalendar.getInstance() as GregorianCalendar
            now.add(Calendar.SECOND, numSec)
            val expirationDate =
                now.time
            return expirationDate.time
        }

        /**
         * Returns the current time plus numMin minutes, as epoch milliseconds. getDateAddMinDate
         * and getDateAddMinStr give the same kind of instant as a Date or as dd/MM/yyyy HH:mm:ss
         * text.
         */
        fun getDateAddMin(numMin: Int): Long {
            val now = GregorianCalendar.getInstance() as GregorianCalendar
            now.add(Calendar.MINUTE, numMin)
            val expirationDate =
                now.time
            return expirationDate.time
        }
        fun getDateAddMinDate(numMin: Int): Date {
            val now = GregorianCalendar.getInstance() as GregorianCalendar
            now.add(Calendar.MINUTE, numMin)
            return now.time
        }

        fun getDateAddMinStr(numMin: Int): String {
            val now = GregorianCalendar.getInstance() as GregorianCalendar
            now.add(Calendar.MINUTE, numMin)
            val timeStamp = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(now.time)
            return timeStamp
        }

        fun getDateAddSec(numSec: Int): Long {
            val now = GregorianCalendar.getInstance() as GregorianCalendar
            now.add(Calendar.SECOND, numSec)
            val expirationDate =
                now.time
            return expirationDate.time
        }

        fun getDateInddMMyyyy(): String {
            return SimpleDateFormat("dd/MM/yyyy").format(Date())
        }

        fun getTimeInHHmm(): String {
            return SimpleDateFormat("HH:mm").format(Date())
        }

        fun toDate(format: String?, value: String?): Date? {
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            return try {
                // A null or empty value falls back to now, formatted with the same pattern, so the
                // result is the current time cut to that pattern's precision: pattern dd/MM/yyyy
                // gives the start of today. Unparseable text returns null.
                val date = if (TextUtils.isEmpty(value)) sdf.format(Date()) else value!!
                sdf.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        }

        fun getDateString(format: String?, value: Date?): String? {
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            // A null date returns null before any formatting.
            if (value == null) return null
            return try {
                sdf.format(value)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        }

        fun reformatDate(date: String, withSeconds: Boolean = false): String {
            val cal = Calendar.getInstance()
            val sdf = SimpleDateFormat("dd/MM/yyy HH:mm")
            // Input must hold day, month, year, hour and minute; text that fails to parse throws
            // ParseException out of this method.
            val dateFormat: Date = sdf.parse(date)!!
            cal.time = dateFormat
            return getDateStrV2(cal, withSeconds)
        }

        @Throws(ParseException::class)
        fun reformatDateAddTime(date: String, withSeconds: Boolean = false,
                                day:Int = 0,
                                mount:Int = 0,
                                year:Int = 0,
                                hour:Int = 0,
                                minute:Int = 0,
                                second:Int = 0): String {
            val cal = Calendar.getInstance()
            // The parse pattern gains seconds only when withSeconds is true, so the input and
            // output precision match.
            val sdf = SimpleDateFormat("dd/MM/yyy HH:mm"+if (withSeconds) ":ss" else "")
            val dateFormat: Date = sdf.parse(date)!!
            cal.time = dateFormat
            // Offsets are applied in the order day, month, year, hour, minute, second, and this
            // order matters at month ends. 30 January plus one day plus one month ends on the last
            // day of February. Adding the month first would give 1 March.
            cal.add(Calendar.DAY_OF_MONTH, day)
            cal.add(Calendar.MONTH, mount)
            cal.add(Calendar.YEAR, year)
            cal.add(Calendar.HOUR_OF_DAY, hour)
            cal.add(Calendar.MINUTE, minute)
            cal.add(Calendar.SECOND, second)
            return getDateStrV2(cal, withSeconds)
        }
    }
}
