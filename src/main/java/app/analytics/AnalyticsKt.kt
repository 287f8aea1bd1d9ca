/*
 * Logs Firebase Analytics events from top-level functions. Each function builds a Bundle of string
 * parameters and logs it through a FirebaseAnalytics instance that is fetched anew on every call.
 * Menu clicks are routed into uiClickInteraction with fixed section, flow and screen values. The
 * popup and user-interaction events take their keys from AnalyticsParam and lowercase every value,
 * while uiClickInteraction uses literal keys and passes its values through unchanged.
 */
@file:JvmName("AnalyticsKt")

package app.analytics

import android.os.Bundle
import app.config.flow.AnalyticsParam
import com.dradatro.bacommonutils.application.BACUAppInit
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Nothing is cached here; each call looks the instance up through the application context that
 * BACUAppInit returns.
 */
fun firebaseAnalyticsInstance(): FirebaseAnalytics =
    FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())

/*****MENU******/
fun menuClickInteraction(element : String) {
    // For example, an element "ayuda" logs ui_interaction with section "operaciones", flow
    // "pantalla_principal", screen_name "menu" and element "ayuda", with its case kept.
    uiClickInteraction("operaciones","pantalla_principal","menu",element)

}

/*****POPUP*****/

fun selectPopUpTag(popup_name : String, previous_screen: String,flow: String, label: String){
    firebaseAnalyticsInstance().logEvent(AnalyticsParam.SELECT_POPUP.lower, Bundle().apply {
        putString(AnalyticsParam.POPUP_NAME.lower,popup_name.toLowerCase())
        putString(AnalyticsParam.PREVIOUS_SCREEN.lower,previous_screen.toLowerCase())
        putString(AnalyticsParam.FLOW.lower,flow.toLowerCase())
        putString(AnalyticsParam.LABEL.lower,label.toLowerCase())
    })
}

/*****USER INTERACTION****/
fun userInteractionTag(action: String, screen_name: String, previous_screen: String, flow: String, label: String){
    // The event name is the enum constant's name lowercased, whereas the other events use the
    // lower property.
    firebaseAnalyticsInstance().logEvent(AnalyticsParam.USER_INTERACTION.name.toLowerCase(), Bundle().apply {
        putString(AnalyticsParam.ACTION.lower,action.toLowerCase())
        putString(AnalyticsParam.SCREEN_NAME.lower,screen_name.toLowerCase())
        putString(AnalyticsParam.PREVIOUS_SCREEN.lower,previous_screen.toLowerCase())
        putString(AnalyticsParam.FLOW.lower,flow.toLowerCase())
        putString(AnalyticsParam.LABEL.lower,label.toLowerCase())
    })
}
/*****ON SCREEN INTERACTION*****/
fun uiClickInteraction(section: String, flow: String, screenName: String, element: String){
    firebaseAnalyticsInstance().logEvent("ui_interaction", Bundle().apply{
        putString("section",section)
        putString("flow",flow)
        putString("screen_name",screenName)
        // The type parameter is always "click", whatever the caller passes.
        putString("type","click")
        putString("element",element)
    })
}
