/*
 * Builds the request objects for the beneficiary screens and passes each one to BACUServiceConsume
 * with a service code and the BENEFICIARIOS flow key, returning the resulting Flow of
 * BACUDataState. Reading beneficiaries, requesting a confirmation code, looking up a postal code
 * and saving all go through that same call. Typed replies pass a Gson TypeToken so the generic
 * target type survives for parsing, while the calls typed as Any omit it. Saving maps up to three
 * Beneficiary entries into the three fixed slots of the save request.
 */
package com.dradatro.babeneficiarymodule.model

import protection.strings.StringDecoder

import com.dradatro.babeneficiarymodule.Utils
import com.dradatro.babeneficiarymodule.domain.request.BABeGetBeneficiariesDatosPeticion
import com.dradatro.babeneficiarymodule.domain.request.BABeSaveBeneficiariesDatosPeticion
import com.dradatro.babeneficiarymodule.domain.request.BABeSendConfirmationCodeDatosPeticion
import com.dradatro.babeneficiarymodule.domain.response.BeneficiaryResponse
import com.dradatro.babeneficiarymodule.model.data.model.BABEBeneficiaryDTO
import com.dradatro.babeneficiarymodule.model.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.model.request.RequestCdPostal
import com.dradatro.babeneficiarymodule.model.response.ResponseDirectionCodePostal
import com.dradatro.babeneficiarymodule.presenter.contract.ContractBeneficiary
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow

class ModelBeneficiary : ContractBeneficiary.ModelBeneficiary {



    /**
     * Sends a request built with no arguments under GETBENEFICIARIES_DEX0034. The anonymous
     * TypeToken subclass keeps the generic BeneficiaryResponse type available at runtime for
     * parsing.
     */
    override suspend fun getBeneficiary(): Flow<BACUDataState<BeneficiaryResponse>> {
        val peticion = BABeGetBeneficiariesDatosPeticion()
        return BACUServiceConsume<BABeGetBeneficiariesDatosPeticion>().service(
            BACUServiceCode.GETBENEFICIARIES_DEX0034,
            BACUFlowKeys.BENEFICIARIOS,
            peticion, object : TypeToken<BeneficiaryResponse>() {}.type
        )
    }

    override suspend fun sendConfirmation(): Flow<BACUDataState<Any>> {
        // Only the ninth constructor argument is given a value, taken from StringDecoder.decode;
        // the other eight stay null.
        val peticion = BABeSendConfirmationCodeDatosPeticion(
            null, null, null, null, null, null,
            null, null, StringDecoder.decode("12755")
        )

        return BACUServiceConsume<BABeSendConfirmationCodeDatosPeticion>().service(
            BACUServiceCode.GETCODE_DEX0096,
            BACUFlowKeys.BENEFICIARIOS,
            peticion)
    }

    /**
     * The postal code goes into RequestCdPostal unchanged, with no trimming or checking here, so
     * the caller supplies the final string.
     */
    override suspend fun getColonies(cp: String): Flow<BACUDataState<ResponseDirectionCodePostal>> {
        val requestCB = RequestCdPostal(cp)
        return BACUServiceConsume<RequestCdPostal>().service(
            BACUServiceCode.CODEPOSTAL_DEX0025,
            BACUFlowKeys.BENEFICIARIOS,
            requestCB, object : TypeToken<ResponseDirectionCodePostal>() {}.type
        )
    }

    override suspend fun saveBeneficiaryList(
        beneficiaryList: ArrayList<Beneficiary>,
        confirmationCode: String
    ): Flow<BACUDataState<Any>> {
        // confirmationCode is the fifth constructor argument; the beneficiary slots are filled
        // afterwards by the two loops below.
        val peticion = BABeSaveBeneficiariesDatosPeticion(
            null, null, null, null, confirmationCode, null, null, null
        )

        var benef: BABEBeneficiaryDTO
        for (index in beneficiaryList.indices) {
            // Text fields are trimmed, and surname, lastName and name also pass through
            // Utils.changedCharAccent. birthday is passed as is, percentage becomes its string
            // form, and relationship contributes only its id.
            benef = BABEBeneficiaryDTO(
                Utils.changedCharAccent(
                    beneficiaryList[index].personalData.surname.trim()
                ),
                Utils.changedCharAccent(
                    beneficiaryList[index].personalData.lastName.trim()
                ),
                beneficiaryList[index].address.street.trim(),
                beneficiaryList[index].address.city.trim(),
                beneficiaryList[index].address.postalCode.trim(),
                beneficiaryList[index].address.district.trim(),
                beneficiaryList[index].personalData.email.trim(),
                beneficiaryList[index].address.state.trim(),
                beneficiaryList[index].personalData.extension.trim(),
                beneficiaryList[index].personalData.birthday,
                beneficiaryList[index].personalData.lada.trim(),
                Utils.changedCharAccent(
                    beneficiaryList[index].personalData.name.trim()
                ),
                beneficiaryList[index].personalData.phoneNumber.trim(),
                beneficiaryList[index].address.extNumber.trim(),
                beneficiaryList[index].address.intNumber.trim(),
                beneficiaryList[index].percentage.toString(),
                beneficiaryList[index].relationship.id
            )

            // Indices 0, 1 and 2 map to beneficiario1 through beneficiario3. A fourth or later
            // entry is still converted but matches no branch, so it is left out of the request.
            when (index + 1) {
                1 -> peticion.beneficiario1 = benef
                2 -> peticion.beneficiario2 = benef
                3 -> peticion.beneficiario3 = benef
            }
        }

        // Empty beneficiaries fill the remaining slots
        for (index in beneficiaryList.size + 1..3) {
            // Example: with one beneficiary this loop runs for 2 and 3, giving those slots default
            // BABEBeneficiaryDTO objects. With none, all three slots get defaults. With three or
            // more, the range is empty and the loop does nothing.
            when (index) {
                1 -> peticion.beneficiario1 = BABEBeneficiaryDTO()
                2 -> peticion.beneficiario2 = BABEBeneficiaryDTO()
                3 -> peticion.beneficiario3 = BABEBeneficiaryDTO()
            }
        }

        // The save is sent under SAVEBENEFICIARIES_DEX0035 without a TypeToken, which matches its
        // Any result type.
        return BACUServiceConsume<BABeSaveBeneficiariesDatosPeticion>().service(
            BACUServiceCode.SAVEBENEFICIARIES_DEX0035,
            BACUFlowKeys.BENEFICIARIOS,
            peticion)
    }
}
