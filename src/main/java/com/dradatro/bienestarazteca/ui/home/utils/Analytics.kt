/*
 * Sends click and pop-up interaction tags through BACUTagMethod. The caller supplies the label and
 * previous screen, and the section is always the generic module's flow name.
 */
package com.dradatro.bienestarazteca.ui.home.utils

import protection.strings.StringDecoder
import app.config.flow.FlowModule as BACUFlows
import app.config.flow.AnalyticsParam as BACUTags
import com.dradatro.bacommonutils.common.tags.methods.BACUTagMethod

object Analytics {
    /**
     * The interaction type is the lowercase CLICK tag, and the action is a fixed decoded constant,
     * so only the element and screen vary between calls.
     */
    fun sendAnalytics(label: String, previous_screen: String) {
        BACUTagMethod.userInteractionTag(
            interaction_type = BACUTags.CLICK.lower,
            action = StringDecoder.decode("38984"),
            screen_name = previous_screen,
            section = BACUFlows.GENERIC_MODULE.flowName,
            element_name = label
        )
    }
    fun sendAnalyticsPopUp(label: String, previous_screen: String) {
        BACUTagMethod.selectPopUpTag(
            StringDecoder.decode("38987"),
            previous_screen,
            BACUFlows.GENERIC_MODULE.flowName,
            label
        )
    }
}
