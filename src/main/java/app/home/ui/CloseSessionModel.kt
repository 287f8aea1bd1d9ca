/*
 * Builds a close-session request from stored session data and sends it through the string service,
 * returning a Flow of results for the caller to collect.
 */
package app.home.ui

import app.config.AppConfig
import app.config.PrefKey
import app.config.Result2
import app.config.ServiceConsume2
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bienestarazteca.common.enums.BAEnumServices
import com.dradatro.bienestarazteca.data.domain.request.fragmentprofile.BAGetCloseSessionRequest
import kotlinx.coroutines.flow.Flow

class CloseSessionModel {

    /**
     * The session code is cast to String, so a stored value of another type throws
     * ClassCastException. The phone number goes through getRequiredData, which is given the fourth
     * argument as its message. The third request field is the literal "1".
     */
    suspend fun closeSession(): Flow<Result2<String>> {
        return ServiceConsume2<String>().serviceStr(
            BAEnumServices.DEX0011_CLOSE_SESSION.codeStr,
            BAGetCloseSessionRequest(
                BACUAppInit.getBACUSecurity().getData(
                    PrefKey.CODE_SESSION.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT
                ) as String,
                AppConfig.channelId,
                1.toString(),
                AppHelpers.getRequiredData(PrefKey.NUMERO_TELEFONO, BACUAppInit.getBACUSecurity(), BACUTypeObjectEncrypted.STRING_OBJECT, "null cannot be cast to non-null type kotlin.String") as String
            )
        )
    }

}
