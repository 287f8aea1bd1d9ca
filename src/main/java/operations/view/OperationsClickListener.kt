/*
 * Routes taps on the operations buttons to fixed navigation requests. Each listener holds an
 * integer code, and on click that code picks which BACUCommunicationModel is handed to
 * BACUCommunication.goToOpen. The companion builds one shared instance per code, and the fragment
 * attaches them to its buttons.
 */
package operations.view

import android.view.View
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel

class OperationsClickListener(private val code: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only codes 0 to 4 are handled. A listener built with any other code throws
        // NullPointerException on every click, not at construction.
        when (code) {
            // The notification id is read from BACUAppInit's security store on each click, not
            // cached. The cast to String throws if the stored value is null or of another type.
            NOTIFICATIONS ->
                BACUCommunication.goToOpen(
                    BACUCommunicationModel(
                        idPermission = 4,
                        BACUAppInit
                            .getBACUSecurity()
                            .getData(PrefKey.ID_NOTIFICATION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
                    )
                )
            WITHDRAW -> BACUCommunication.goToOpen(BACUCommunicationModel(idPermission = 9))
            SEND_PAY -> BACUCommunication.goToOpen(BACUCommunicationModel(idPermission = 13))
            AIRTIME -> BACUCommunication.goToOpen(BACUCommunicationModel(idPermission = 140))
            GIFTCARDS -> BACUCommunication.goToOpen(BACUCommunicationModel(idPermission = 19))
            else -> throw NullPointerException()
        }
    }

    /**
     * The codes are private, so callers outside this class can only reach the five prebuilt
     * listeners below.
     */
    companion object {
        private const val NOTIFICATIONS = 0
        private const val WITHDRAW = 1
        private const val SEND_PAY = 2
        private const val AIRTIME = 3
        private const val GIFTCARDS = 4

        /**
         * Each listener carries no state beyond its code, so one instance can serve any number of
         * views.
         */
        @JvmStatic
        val notificationsAction = OperationsClickListener(NOTIFICATIONS)

        @JvmStatic
        val withdrawAction = OperationsClickListener(WITHDRAW)

        @JvmStatic
        val sendPayAction = OperationsClickListener(SEND_PAY)

        @JvmStatic
        val airtimeAction = OperationsClickListener(AIRTIME)

        @JvmStatic
        val giftCardsAction = OperationsClickListener(GIFTCARDS)
    }
}
