/*
 * Builds a close-session request from values in the security store, the channel ID and a decoded
 * constant. The stored values are the session code and the phone number, each read as a string.
 * The request goes to the service consumer, which returns the outcome as a Flow of data states for
 * the presenter to collect.
 */
package com.dradatro.bienestarazteca.ui.home

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bienestarazteca.data.domain.request.fragmentprofile.BAGetCloseSessionRequest

import kotlinx.coroutines.flow.Flow

class BAHomeActivityModelImpl: BAHomeActivityContract.BAHomeActivityModel {


    override suspend fun closeSession(): Flow<BACUDataState<String>> {
        // The cast throws if the stored value is null or not a String, and then no request is
        // built.
        val mToken = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val channelId = BACUCommons.CHANNEL_ID
        val phoneNumber = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        // The four values are passed by position, so swapping them changes which request field
        // each one fills.
        val mRequest = BAGetCloseSessionRequest(
            mToken,
            channelId,
            StringDecoder.decode("38897"),
            phoneNumber
        )
        // The service code and flow key select the close-session call; the Flow is returned here
        // without being collected.
        return BACUServiceConsume<String>()
            .serviceStr(BACUServiceCode.CLOSESESSION_DEX0011, BACUFlowKeys.CIERRE_SESION, mRequest)
    }

}
