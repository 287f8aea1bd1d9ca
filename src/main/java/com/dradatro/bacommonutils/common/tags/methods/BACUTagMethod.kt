/*
 * Sends Firebase Analytics events for screens, transfers, popups, promotions, shares, errors,
 * alerts and UI interactions. Every public method builds a fresh Bundle of string or int
 * parameters and hands it to logEvent on the instance from firebaseAnalyticsInstance, so no state
 * is kept between calls. There are two styles. The older methods take parameter keys from
 * StringDecoder.decode with numeric ids, use literal event names and pass values unchanged. The
 * rest take event and key names from BACUTags members and lowercase each string value with the
 * device's default locale. menuClickInteraction is the only method that calls another tag method.
 */
package com.dradatro.bacommonutils.common.tags.methods

import android.os.Bundle

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.flow.AnalyticsParam as BACUTags
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

/**
 * Stateless singleton, so callers invoke BACUTagMethod members directly and need no setup other
 * than an application context being available.
 */
object BACUTagMethod {

    /**
     * Fetches the instance on every call instead of caching it; FirebaseAnalytics.getInstance
     * returns the shared process-wide instance, and it needs BACUAppInit to already supply an
     * application context.
     */
    fun firebaseAnalyticsInstance(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(BACUAppInit.Companion.getAppContext())
    }

    /**
     * Values are stored exactly as given, with no lowercasing; each decoded key id appears only
     * once in this object, so editing one method's keys leaves every other method's keys alone.
     */
    fun pageView(section: String, flow: String, screenName: String) {
        var params = Bundle()
        params.putString(StringDecoder.decode("19257"), section)
        params.putString(StringDecoder.decode("19258"), flow)
        params.putString("screen_name", screenName)
        firebaseAnalyticsInstance().logEvent("pageview", params)
    }

    /**
     * Same parameter shape as transferSuccess but logged as qr_transfer_success; amount travels as
     * a String, so whatever formatting the caller applied is what gets reported.
     */
    fun qrTransferSuccess(section: String, flow: String, screenName: String, amount: String, product: String) {
        var params = Bundle()
        params.putString(StringDecoder.decode("19260"), section)
        params.putString(StringDecoder.decode("19261"), flow)
        params.putString("screen_name", screenName)
        params.putString(StringDecoder.decode("19263"), amount)
        params.putString(StringDecoder.decode("19264"), product)
        firebaseAnalyticsInstance().logEvent("qr_transfer_success", params)
    }

    fun transferSuccess(section: String, flow: String, screenName: String, amount: String, product: String) {
        var params = Bundle()
        params.putString(StringDecoder.decode("19316"), section)
        params.putString(StringDecoder.decode("19317"), flow)
        params.putString("screen_name", screenName)
        params.putString(StringDecoder.decode("19319"), amount)
        params.putString(StringDecoder.decode("19320"), product)
        firebaseAnalyticsInstance().logEvent("transfer_success", params)
    }

    /**
     * Single-argument form; the overload below logs the same event name and adds an int count.
     */
    fun operationSucessTag(flow: String) {
        firebaseAnalyticsInstance().logEvent(
            BACUTags.OPERATION_SUCCESS.lower,
            Bundle().apply {
                putString(BACUTags.FLOW.lower, flow.lowercase(Locale.getDefault()))
            }
        )
    }

    fun operationSucessTag(flow: String, quantity: Int) {
        firebaseAnalyticsInstance().logEvent(
            BACUTags.OPERATION_SUCCESS.lower,
            Bundle().apply {
                putString(BACUTags.FLOW.lower, flow.lowercase(Locale.getDefault()))
                // quantity is stored as an int under the BENEFICIARIES key, not converted to a
                // string.
                putInt(BACUTags.BENEFICIARIES.lower, quantity)
            }
        )
    }

    /**
     * Three overloads log this event: this one, one adding previous_screen, and one adding
     * previous_screen plus an int step; Kotlin picks among them by argument count and types.
     */
    fun selectPopUpTag(popup_name: String, flow: String, label: String) {
        firebaseAnalyticsInstance().logEvent(
            BACUTags.SELECT_POPUP.lower, Bundle().apply {
                putString(BACUTags.POPUP_NAME.lower, popup_name.lowercase(Locale.getDefault()))
                putString(BACUTags.FLOW.lower, flow.lowercase(Locale.getDefault()))
                putString(BACUTags.LABEL.lower, label.lowercase(Locale.getDefault()))
            }
        )
    }

    fun selectPopUpTag(popup_name: String, previous_screen: String, flow: String, label: String) {
        firebaseAnalyticsInstance().logEvent(
            BACUTags.SELECT_POPUP.lower, Bundle().apply {
                putString(BACUTags.POPUP_NAME.lower, popup_name.lowercase(Locale.getDefault()))
                putString(BACUTags.PREVIOUS_SCREEN.lower, previous_screen.lowercase(Locale.getDefault()))
                putString(BACUTags.FLOW.lower, flow.lowercase(Locale.getDefault()))
                putString(BACUTags.LABEL.lower, label.lowercase(Locale.getDefault()))
            }
        )
    }

    fun selectPopUpTag(popup_name: String, previous_screen: String, flow: String, step: Int, label: String) {
        var bundle = Bundle()
        // In this overload popup_name is stored as passed, while the other two selectPopUpTag
        // overloads lowercase it, so the same popup can be reported with different case.
        bundle.putString(BACUTags.POPUP_NAME.lower, popup_name)
        bundle.putString(BACUTags.PREVIOUS_SCREEN.lower, previous_screen.lowercase(Locale.getDefault()))
        bundle.putString(BACUTags.FLOW.lower, flow.lowercase(Locale.getDefault()))
        bundle.putInt(BACUTags.STEP.lower, step)
        bundle.putString(BACUTags.LABEL.lower, label.lowercase(Locale.getDefault()))
        firebaseAnalyticsInstance().logEvent(
            BACUTags.SELECT_POPUP.lower, bundle
        )
    }

    /**
     * All four values are lowercased, including promotion_id, so ids that differ only by letter
     * case report as the same value.
     */
    fun selectPromotionTag(
        promotion_name: String, promotion_id: String,
        screen_name: String, flow: String
    ) {
        firebaseAnalyticsInstance().logEvent(
            BACUTags.SELECT_PROMOTION.lower, Bundle().apply {
                putString(BACUTags.PROMOTION_NAME.lower, promotion_name.lowercase(Locale.getDefault()))
                putString(BACUTags.PROMOTION_ID.lower, promotion_id.lowercase(Locale.getDefault()))
                putString(BACUTags.SCREEN_NAME.lower, screen_name.lowercase(Locale.getDefault()))
                putString(BACUTags.FLOW.lower, flow.lowercase(Locale.getDefault()))
            }
        )
    }

    fun saveTag(screen_name: String, previous_screen: String, flow: String, label: String) {
        firebaseAnalyticsInstance().logEvent(
            BACUTags.SAVE.lower, Bundle().apply {
                putString(BACUTags.SCREEN_NAME.lower, screen_name.lowercase(Locale.getDefault()))
                putString(BACUTags.PREVIOUS_SCREEN.lower, previous_screen.lowercase(Locale.getDefault()))
                putString(BACUTags.FLOW.lower, flow.lowercase(Locale.getDefault()))
                putString(BACUTags.LABEL.lower, label.lowercase(Locale.getDefault()))
            }
        )
    }

    /**
     * The event name comes from the enum constant's name lowercased with the default locale, not
     * from the lower member used by most other methods.
     */
    fun share(content_type: String, flow: String) {
        firebaseAnalyticsInstance().logEvent(
            BACUTags.SHARE.name.lowercase(Locale.getDefault()), Bundle().apply {
                putString(BACUTags.CONTENT_TYPE.lower, content_type.lowercase(Locale.getDefault()))
                putString(BACUTags.FLOW.lower, flow.lowercase(Locale.getDefault()))
            }
        )
    }

    /**
     * Five-string overload of share; it is told apart from the two-string form only by argument
     * count.
     */
    fun share(
        action: String, screen_name: String,
        previous_screen: String, flow: String, label: String
    ) {
        firebaseAnalyticsInstance().logEvent(
            BACUTags.SHARE.name.lowercase(Locale.getDefault()), Bundle().apply {
                putString(BACUTags.ACTION.lower, action.lowercase(Locale.getDefault()))
                putString(BACUTags.SCREEN_NAME.lower, screen_name.lowercase(Locale.getDefault()))
                putString(BACUTags.PREVIOUS_SCREEN.lower, previous_screen.lowercase(Locale.getDefault()))
                putString(BACUTags.FLOW.lower, flow.lowercase(Locale.getDefault()))
                putString(BACUTags.LABEL.lower, label.lowercase(Locale.getDefault()))
            }
        )
    }

    /**
     * userInteractionTag has four overloads, told apart by parameter count and type: four strings,
     * five strings, six strings ending in message, and five strings with an int step.
     */
    fun userInteractionTag(action: String, screen_name: String, flow: String, label: String) {
        firebaseAnalyticsInstance().logEvent(
            BACUTags.USER_INTERACTION.name.lowercase(Locale.getDefault()), Bundle().apply {
                putString(BACUTags.ACTION.lower, action.lowercase(Locale.getDefault()))
                putString(BACUTags.SCREEN_NAME.lower, screen_name.lowercase(Locale.getDefault()))
                putString(BACUTags.FLOW.lower, flow.lowercase(Locale.getDefault()))
                putString(BACUTags.LABEL.lower, label.lowercase(Locale.getDefault()))
            }
        )
    }

    fun userInteractionTag(
        action: String, screen_name: String,
        previous_screen: String, flow: String, label: String, message : String
    ) {
        firebaseAnalyticsInstance().logEvent(
            BACUTags.USER_INTERACTION.name.lowercase(Locale.getDefault()), Bundle().apply {
                putString(BACUTags.ACTION.lower, action.lowercase(Locale.getDefault()))
                putString(BACUTags.SCREEN_NAME.lower, screen_name.lowercase(Locale.getDefault()))
                putString(BACUTags.PREVIOUS_SCREEN.lower, previous_screen.lowercase(Locale.getDefault()))
                putString(BACUTags.FLOW.lower, flow.lowercase(Locale.getDefault()))
                putString(BACUTags.LABEL.lower, label.lowercase(Locale.getDefault()))
                putString(BACUTags.MESSAGE.lower, message.lowercase(Locale.getDefault()))
            }
        )
    }

    /**
     * Differs from the plain five-string overload only by the int step placed before label;
     * positional callers must keep that order.
     */
    fun userInteractionTag(
        action: String, screen_name: String, previous_screen: String,
        flow: String, step: Int, label: String
    ) {
        firebaseAnalyticsInstance().logEvent(
            BACUTags.USER_INTERACTION.name.lowercase(Locale.getDefault()), Bundle().apply {
                putString(BACUTags.ACTION.lower, action.lowercase(Locale.getDefault()))
                putString(BACUTags.SCREEN_NAME.lower, screen_name.lowercase(Locale.getDefault()))
                putString(BACUTags.PREVIOUS_SCREEN.lower, previous_screen.lowercase(Locale.getDefault()))
                putString(BACUTags.FLOW.lower, flow.lowercase(Locale.getDefault()))
                putInt(BACUTags.STEP.lower, step)
                putString(BACUTags.LABEL.lower, label.lowercase(Locale.getDefault()))
            }
        )
    }

    fun userInteractionTag(
        action: String, screen_name: String, previous_screen: String,
        flow: String, label: String
    ) {
        firebaseAnalyticsInstance().logEvent(
            BACUTags.USER_INTERACTION.name.lowercase(Locale.getDefault()), Bundle().apply {
                putString(BACUTags.ACTION.lower, action.lowercase(Locale.getDefault()))
                putString(BACUTags.SCREEN_NAME.lower, screen_name.lowercase(Locale.getDefault()))
                putString(BACUTags.PREVIOUS_SCREEN.lower, previous_screen.lowercase(Locale.getDefault()))
                putString(BACUTags.FLOW.lower, flow.lowercase(Locale.getDefault()))
                putString(BACUTags.LABEL.lower, label.lowercase(Locale.getDefault()))
            }
        )
    }

    /**
     * Logs the popup being shown, with only its name and flow, while selectPopUpTag logs the
     * user's choice inside it.
     */
    fun viewPopup(popup_name: String, flow: String) {
        firebaseAnalyticsInstance().logEvent(
            BACUTags.VIEW_POPUP.lower, Bundle().apply {
                putString(BACUTags.POPUP_NAME.lower, popup_name.lowercase(Locale.getDefault()))
                putString(BACUTags.FLOW.lower, flow.lowercase(Locale.getDefault()))
            }
        )
    }

    /**
     * Carries the same four parameters as selectPromotionTag, so view and select events for one
     * promotion can be matched on name, id, screen and flow.
     */
    fun viewPromotionTag(promotion_name: String, promotion_id: String, screen_name: String, flow: String) {
        firebaseAnalyticsInstance().logEvent(
            BACUTags.VIEW_PROMOTION.lower, Bundle().apply {
                putString(BACUTags.PROMOTION_NAME.lower, promotion_name.lowercase(Locale.getDefault()))
                putString(BACUTags.PROMOTION_ID.lower, promotion_id.lowercase(Locale.getDefault()))
                putString(BACUTags.SCREEN_NAME.lower, screen_name.lowercase(Locale.getDefault()))
                putString(BACUTags.FLOW.lower, flow.lowercase(Locale.getDefault()))
            }
        )
    }

    /**
     * Only the flow key comes from a decoded id; the other keys and the event name are literals,
     * and none of the values is lowercased.
     */
    fun registerErrorMessage(flow: String, serviceCode: String, errorCode: String, errorMessage: String) {
        val params = Bundle()
        params.putString(StringDecoder.decode("19268"), flow)
        params.putString("service_code", serviceCode)
        params.putString("error_code", errorCode)
        params.putString("message", errorMessage)
        firebaseAnalyticsInstance().logEvent("error_message", params)
    }

    fun registerAlert(section: String, flow: String, screen_name: String) {
        val params = Bundle()
        params.putString(StringDecoder.decode("19265"), section)
        params.putString(StringDecoder.decode("19266"), flow)
        // The screen_name argument is stored under alert_name, so callers pass the alert's
        // identifier in this position.
        params.putString("alert_name", screen_name)
        firebaseAnalyticsInstance().logEvent("alert", params)
    }

    fun registerSuccess(section: String, flow: String, screenName: String, amount: String, product: String) {
        val params = Bundle()
        params.putString(StringDecoder.decode("19275"), section)
        params.putString(StringDecoder.decode("19276"), flow)
        params.putString("screen_name", screenName)
        params.putString(StringDecoder.decode("19278"), amount)
        params.putString(StringDecoder.decode("19279"), product)
        // The event name is built at runtime as flow plus a decoded suffix, so the flow text must
        // itself fit Firebase event-name rules: letters, digits and underscores, starting with a
        // letter, at most 40 characters; Firebase rejects events whose names break these rules.
        firebaseAnalyticsInstance().logEvent(flow + StringDecoder.decode("19280"), params)
    }

    /**
     * uiClickInteraction and uiScannerQrInteraction log the same ui_interaction event and differ
     * only in the type value, click or qr_scan, and in their own decoded key ids.
     */
    fun uiClickInteraction(section: String, flow: String, screenName: String, element: String) {
        val params = Bundle()
        params.putString(StringDecoder.decode("19321"), section)
        params.putString(StringDecoder.decode("19322"), flow)
        params.putString("screen_name", screenName)
        params.putString("type", "click")
        params.putString(StringDecoder.decode("19324"), element)
        firebaseAnalyticsInstance().logEvent("ui_interaction", params)
    }

    fun uiScannerQrInteraction(section: String, flow: String, screenName: String, element: String) {
        val params = Bundle()
        params.putString(StringDecoder.decode("19325"), section)
        params.putString(StringDecoder.decode("19326"), flow)
        params.putString("screen_name", screenName)
        params.putString("type", "qr_scan")
        params.putString(StringDecoder.decode("19328"), element)
        firebaseAnalyticsInstance().logEvent("ui_interaction", params)
    }

    /**
     * response is an int code that is translated into a text label before logging, while section,
     * flow and request are stored unchanged under decoded keys.
     */
    fun registerResponse(section: String, flow: String, request: String, response: Int) {
        val params = Bundle()
        params.putString(StringDecoder.decode("19272"), section)
        params.putString(StringDecoder.decode("19273"), flow)
        params.putString(StringDecoder.decode("19274"), request)
        // Maps the numeric response code to its label; unknown codes give an empty value
        params.putString("value", when (response) {
            // For example, response 2 stores incorrecta; the value key is written on every call,
            // even when the code is unknown.
            1 -> "correcta"
            2 -> "incorrecta"
            3 -> "error"
            else -> ""
        })
        firebaseAnalyticsInstance().logEvent("response", params)
    }

    /**
     * Section, flow and screen name are fixed values taken from three decoded ids, so only the
     * clicked element varies; the result is a ui_interaction event of type click.
     */
    fun menuClickInteraction(element: String) {
        uiClickInteraction(
            StringDecoder.decode("19250"),
            StringDecoder.decode("19251"),
            StringDecoder.decode("19252"),
            element
        )
    }

}
