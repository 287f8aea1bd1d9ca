/*
 * Declares the remote operations behind registration. Each operation takes one request object and
 * delivers its result through a BACUBaseCallback typed to the expected response, not through a
 * return value. Implementations own the transport, so callers read outcomes only inside the
 * callback.
 */
package com.dradatro.baregistermodule.data.repository

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.baregistermodule.data.model.curp.BARDataUserCurp
import com.dradatro.baregistermodule.domain.request.BARRequestCdPostal
import com.dradatro.baregistermodule.domain.request.BARRequestDataValid
import com.dradatro.baregistermodule.domain.request.BARRequestPhoto
import com.dradatro.baregistermodule.domain.request.BARRequestPhotoDelete
import com.dradatro.baregistermodule.domain.request.BARRequestRegisterIntent
import com.dradatro.baregistermodule.domain.request.BARRequestRegisterUser
import com.dradatro.baregistermodule.domain.request.BARRequestSendCodeConfirm
import com.dradatro.baregistermodule.domain.response.BARResponseDirectionCodePostal
import com.dradatro.baregistermodule.domain.response.BARResponseRegisterIntent
import com.dradatro.baregistermodule.domain.response.BARResponseRegistro
import com.dradatro.baregistermodule.domain.response.BARResponseSendCodeConfirm

interface BARServiceDataSource {

    /**
     * Sends folio, channel, country, value id, IP and value for checking, and the result arrives
     * as BARDataUserCurp.
     */
    fun validDataCurp(request: BARRequestDataValid,
                      callBack: BACUBaseCallback<BARDataUserCurp>)

    fun sendCodeConfirm(request: BARRequestSendCodeConfirm,
                        callBack: BACUBaseCallback<BARResponseSendCodeConfirm>)

    fun registerIntent(request: BARRequestRegisterIntent,
                       callBack: BACUBaseCallback<BARResponseRegisterIntent>)

    /**
     * Submits the full user registration, and the callback receives BARResponseRegistro.
     */
    fun saveDataUser(request: BARRequestRegisterUser,
                     callBack: BACUBaseCallback<BARResponseRegistro>)

    /**
     * Looks up address data for a postal code and country id.
     */
    fun getColonies(request: BARRequestCdPostal,
                    callBack: BACUBaseCallback<BARResponseDirectionCodePostal>)

    /**
     * Identifies the photo by channel, country and phone number alone, with no image payload, and
     * reports a plain String result.
     */
    fun deletePhotoUser(request: BARRequestPhotoDelete, callBack: BACUBaseCallback<String>)

    /**
     * Sends the image string with the same identifying fields used for deletion, and also reports
     * a String.
     */
    fun savePhotoUser(request: BARRequestPhoto, callBack: BACUBaseCallback<String>)
}
