/*
 * Submits a tutor's registration. The form values in BATDTutorData and the session values from
 * secure storage are mapped into a BATDRequestTutorData and posted under BAZ0096 through callData.
 * The caller receives a success flag and any error message.
 */
package com.dradatro.batutordata.data.repository

import app.config.AppConfig
import app.config.PrefKey
import app.util.AppHelpers
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.batutordata.data.domain.BATDEnumServices
import com.dradatro.batutordata.data.domain.request.BATDRequestTutorData
import com.dradatro.batutordata.data.model.BATDTutorData
import com.dradatro.batutordata.presenter.contractor.ContractRegisterTutor
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject
import retrofit2.Retrofit

class BATDRepositoryRegisterTutor @Inject constructor(
        private val retrofit: Retrofit,
        private val gson: Gson
    ) : BATDRepository(retrofit, gson), ContractRegisterTutor.Model {
    override fun saveData(
        data: BATDTutorData,
        cb: (Boolean, String?) -> Unit
    ) {
        // Name fields are upper-cased with the device's default locale. Other null fields become
        // empty strings, except noInt, which defaults to "0". idChannel goes through toInt, which
        // throws NumberFormatException if the channel id's text is not an integer.
        val request = BATDRequestTutorData(
            codeSession = AppHelpers.getDataAsString(PrefKey.CODE_SESSION, BACUAppInit.getBACUSecurity(), BACUTypeObjectEncrypted.STRING_OBJECT),
            phoneNumber = AppHelpers.getDataAsString(PrefKey.NUMERO_TELEFONO, BACUAppInit.getBACUSecurity(), BACUTypeObjectEncrypted.STRING_OBJECT),
            idChannel = AppConfig.channelId.toString().toInt(),
            idCountry = 1.toString().toInt(),
            enrollment = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
            apFather = data.apFather?.uppercase(Locale.getDefault()) ?: "",
            apMother = data.apMother?.uppercase(Locale.getDefault()) ?: "",
            street = data.street ?: "",
            zipCode = data.zipCode ?: "",
            colony = data.colony ?: "",
            email = data.email ?: "",
            entityBirth = data.entityBirth ?: "",
            state = data.state ?: "",
            birthday = data.birthday ?: "",
            gener = data.gener ?: "",
            municipy = data.municipy ?: "",
            name = data.name?.uppercase(Locale.getDefault()) ?: "",
            noExt = data.noExt ?: "",
            noInt = data.noInt ?: "0",
            phoneNumberTutor = data.phoneNumberTutor ?: "",
            secondName = data.secondName?.uppercase(Locale.getDefault()) ?: ""
        )
        // Success means either no exception or the first argument equal to "ERR0008", which
        // callData fills with tipoMensaje on error paths. For example, code 0 with tipoMensaje
        // "ERR0008" gives true plus that exception's message. A cancellation has no exception, so
        // it also gives true.
        callData(
            BACApiRetrofitServiceHealth.getPetitionLoginJson(
                BATDEnumServices.BAZ0096_UP_TUTOR.codeStr,
                request,
                gson
            )
        ) { s, e ->
            cb(e == null || s == "ERR0008", e?.message)
        }
    }
}
