/*
 * Chooses which age-related promotion to show, using values from encrypted storage and
 * preferences. All fields are read once, when the object is built. goToAdultPublicity turns today
 * and the stored birthday into noon timestamps and hands them to validatePublicity, which picks
 * one path. fetchTransferOfAge and fetchMonthsBefore each filter three ad types in a GlobalScope
 * coroutine and open the slide pager when the result is non-empty. showBanner starts the banner
 * activity and saves that it did so.
 */
package com.dradatro.bacommonutils.publicity2

import android.content.Intent
import protection.strings.StringDecoder
import protection.prefs.PreferencesAccess
import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.TimeZone

val ADULT_VISIBLE: String = StringDecoder.decode("20247")

class StartAdultPublicity: BACUFirebaseRemoteConfig {

    private val creditSegment = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.SEGMENTO_CREDITO.name, BACUTypeObjectEncrypted.INT_OBJECT) as Int
    // Read only at construction, so saving SHOWN_BANNER in showBanner does not change this field
    // for the current instance.
    private var shownBanner = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.SHOWN_BANNER.name, BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean
    private var periodDays: Int = 90
    // Null when prefs is unavailable, and a missing key reads as true. validatePublicity takes the
    // transfer-of-age path only when this is exactly false.
    private val adultPreference: Boolean? = Singleton.instance.prefs?.getBoolean(StringDecoder.decode("20214"), true)
    // True only for a strictly positive segment, so zero and negative segments both count as not
    // positive.
    private val hasPositiveSegment: Boolean = creditSegment != 0 && creditSegment > 0
    private val isAdult: Boolean = BACUDatesUtils.isAdult()
    // Gives the same default whether the key is absent or prefs is null. The visible key below is
    // that decoded prefix plus this variant.
    val buildVariant = Singleton.instance.prefs?.let { PreferencesAccess.getString(it, StringDecoder.decode("20216"), StringDecoder.decode("20215")) } ?: StringDecoder.decode("20215")
    val ADULT_VISIBLE_KEY = StringDecoder.decode("20217") + buildVariant

    // Given day and month in the current year, at noon
    fun toMillis(day: Int, month: Int): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode("20218")))
        val year = calendar.get(Calendar.YEAR)
        calendar[Calendar.DAY_OF_MONTH] = day
        // Calendar months are zero-based, so month 5 is stored as 4. The lenient default rolls an
        // overlong day forward, so day 30 of month 2 lands in March.
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.YEAR] = year
        calendar[Calendar.HOUR_OF_DAY] = 12
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun fetchTransferOfAge() {
        val filePath = Singleton.instance.prefs?.let { PreferencesAccess.getString(it, StringDecoder.decode("20223"), StringDecoder.decode("20222")) } ?: StringDecoder.decode("20222")
        val advTypes = arrayOf(BACUAdvType.TRANSFER_OF_AGE_F.value, BACUAdvType.TRANSFER_OF_AGE_S.value, BACUAdvType.TRANSFER_OF_AGE_T.value)
        // The failure callback is empty, so a failed fetch shows nothing and reports nothing.
        GlobalScope.launch { BACUPublicity.fetchAndFilterFromSharedPreferences(advTypes, filePath, { arr: ArrayList<BACUAdvType> -> //onSuccess
            if (arr.isNotEmpty()) {
                BASlidePagerAdultActivity.initPublicity(BACUAppInit.getAppContext(), arr)
            }
        }, { } //onFailure
        )
        }
    }

    fun showBanner() {
        if (!shownBanner) {
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
            // activity.
            val intent = Intent(BACUAppInit.getAppContext(), BACUBannerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BACUAppInit.getAppContext().startActivity(intent)
            BACUAppInit.getBACUSecurity().saveData(BACUKeysSecurity.SHOWN_BANNER.name, true)
        }
    }

    fun goToAdultPublicity() {
        // Only the day and month of this calendar are kept. toMillis rebuilds them at noon, so
        // today's clock time cannot make a same-day birthday look past.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode("20244")))
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH) + 1
        val currentDate = toMillis(day, month)
        val birthday = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.BIRTHDAY_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        // Expects a two-digit day at positions 0-1 and a two-digit month at 3-4, so "15/05" gives
        // day 15, month 5. A shorter or non-numeric string throws.
        var birthDayInMls = toMillis(birthday.subSequence(0, 2).toString().toInt(), birthday.subSequence(3, 5).toString().toInt())
        // The comparison is strict, so a birthday today stays in this year. If today is 10 March,
        // a birthday of 1 February moves to next year, past the window, and the banner path runs.
        if (birthDayInMls < currentDate) {
            val nextBirthday = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode("20218")))
            nextBirthday.timeInMillis = birthDayInMls
            nextBirthday.add(Calendar.YEAR, 1)
            birthDayInMls = nextBirthday.timeInMillis
        }
        // The 24L makes the product Long, which matters: 90 days is 7,776,000,000 ms, past
        // Int.MAX_VALUE. The window runs from today at noon to 90 days later; a birthday earlier
        // in the year than today is taken in the next year.
        val endPromotionDate = currentDate + periodDays * 24L * 60 * 60 * 1000
        validatePublicity(birthDayInMls, currentDate, endPromotionDate)

    }

    fun validatePublicity(date: Long, startDate: Long, endDate: Long) {
        val publicityAllowed = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.DEBIT_PUB.name,BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean
        // When debit publicity is off, none of the three paths runs.
        if (publicityAllowed) {
            // Checked before the date window, so a matching user never reaches the months-before
            // or banner paths.
            if (isAdult && !hasPositiveSegment && adultPreference == false) {
                fetchTransferOfAge()
            } else if (startDate <= date && endDate >= date) {
                fetchMonthsBefore()
            } else {
                showBanner()
            }
        }
    }

    fun fetchMonthsBefore() {
        // Same flow as fetchTransferOfAge, with its own path key and the months-before ad types.
        val filePath = Singleton.instance.prefs?.let { PreferencesAccess.getString(it, StringDecoder.decode("20220"), StringDecoder.decode("20219")) } ?: StringDecoder.decode("20219")
        val advTypes = arrayOf(BACUAdvType.MONTS_BEFORE_F.value, BACUAdvType.MONTS_BEFORE_S.value, BACUAdvType.MONTS_BEFORE_T.value)
        GlobalScope.launch { BACUPublicity.fetchAndFilterFromSharedPreferences(advTypes, filePath, { arr: ArrayList<BACUAdvType> ->
            if (arr.isNotEmpty()) {
                BASlidePagerAdultActivity.initPublicity(BACUAppInit.getAppContext(), arr)
            }
        }, { })
        }
    }

}
