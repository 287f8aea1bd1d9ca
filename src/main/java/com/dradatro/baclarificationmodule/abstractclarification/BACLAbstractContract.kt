/*
 * Defines the presenter and model sides of the clarification summary flow. The presenter takes the
 * voucher as a raw string and a nullable telephony operator. The model receives the movement
 * already as a BACUDoClarification and answers with a Flow of Result2 carrying a String. Only
 * doClarificationTelephony requires a non-null operator and a phone number, so telephony requests
 * have their own entry point.
 */
package com.dradatro.baclarificationmodule.abstractclarification

import app.clarification.telephony.model.TelephonyOperator
import clarification.model.TypificationModel
import com.dradatro.bacommonutils.model.BACUDoClarification
import app.config.Result2
import kotlinx.coroutines.flow.Flow

interface BACLAbstractContract {

    interface BACLAbstractPresenter {
        suspend fun buildView(voucherData: String, typification: TypificationModel, email: String)
        suspend fun doClarification(
            typification: TypificationModel,
            voucherData: String,
            disclaimer: String,
            email: String,
            type: String,
            telephony: TelephonyOperator?,
            phone: String
        )
    }

    interface BACLAbstractModel {
        suspend fun doClarification(
            typification: TypificationModel,
            movement: BACUDoClarification,
            disclaimer: String,
            email: String,
            type: String
        ): Flow<Result2<String>>

        suspend fun doClarificationTelephony(
            typification: TypificationModel,
            movement: BACUDoClarification,
            disclaimer: String,
            email: String,
            type: String,
            telephony: TelephonyOperator,
            phoneToClarification: String
        ): Flow<Result2<String>>
    }
}
