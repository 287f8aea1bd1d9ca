/*
 * Fetches the voucher for one movement through ServiceConsume2 under operation DEX0031 and returns
 * the result as a Flow of Result2.
 */
package com.dradatro.bamovementsmodule.models

import app.config.Result2
import app.config.ServiceConsume2
import com.dradatro.bamovementsmodule.models.data.BAMMovimiento
import com.dradatro.bamovementsmodule.models.data.BAMRequestVoucher
import com.dradatro.bamovementsmodule.models.data.BAMResponseVoucher
import com.dradatro.bamovementsmodule.presenters.contracts.BAMContract
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.Type

class BAMModelVoucher : BAMContract.VoucherModel {

    override suspend fun getVoucher(
        movement: BAMMovimiento,
        typeToken : Type
    ): Flow<Result2<BAMResponseVoucher>> {
        // The movement's date and operation number must both be non-null; if either is null, a
        // NullPointerException is thrown before any request is made.
        val voucher = BAMRequestVoucher(
            dateMovement = movement.fechaOperacion!!,
            movementNumber = movement.numeroOperacion!!
        )
        // The caller supplies the response Type that service uses to parse the voucher.
        return ServiceConsume2<BAMResponseVoucher>().service("DEX0031", voucher,typeToken)
    }

}
