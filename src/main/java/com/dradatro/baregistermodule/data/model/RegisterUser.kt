/*
 * Collects the state of one user registration and turns it into a BARRequestRegisterUser. CURP
 * validation data enters through setResponseDataUserCURP, which must run before
 * buildUserRegistrationRequest because the builder reads the private validation response. Device
 * coordinates from getLocationDevice feed validGeoCerca, and an observer there later fills
 * geoCercaLocation and cpGeoCerca. Address fields typed by the user go into personalDataUser,
 * which must be assigned beforehand because every access dereferences it with !!.
 */
package com.dradatro.baregistermodule.data.model

import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentActivity

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.geolocation.BACUGeoCercaV2
import com.dradatro.baregistermodule.data.model.curp.BARDataUserCurp
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser
import com.dradatro.baregistermodule.data.request.BARRequestRegisterUser
import com.dradatro.baregistermodule.data.response.BARResponseValidCurp
import com.dradatro.baregistermodule.utils.Utils

class RegisterUser {

    var personalDataUser: BARDataUser? = null
    /**
     * Starts as an empty BARDataUserCurp and is filled in place by setResponseDataUserCURP, so
     * validDataAddress and validGeoCerca read whatever data was last set.
     */
    var validDatauserCURP = BARDataUserCurp()
    /**
     * Empty until getLocationDevice runs; validGeoCerca reads indexes 0 and 1, so calling it first
     * fails on the empty list.
     */
    var locationDevice = emptyList<Double>()
    var isValidDataAddress = false
    /**
     * Each lateinit property throws UninitializedPropertyAccessException if it is read before
     * being assigned; buildUserRegistrationRequest reads pwsEnct.
     */
    lateinit var pwsEnct: String
    lateinit var createdPassword: String
    lateinit var codeVerification: String
    lateinit var coordinates: List<Double>
    lateinit var ip: String
    lateinit var cpGeoCerca: String
    lateinit var aliasUser:String
    var geoCercaLocation = emptyList<Double>()
    /**
     * Read by buildUserRegistrationRequest for docFolio and ineDocType, so setResponseDataUserCURP
     * must have run first.
     */
    private lateinit var validateCURPResponse: BARResponseValidCurp

    fun setResponseDataUserCURP(dataCURPresponse: BARResponseValidCurp){
        validateCURPResponse = dataCURPresponse
        validDatauserCURP.setData(dataCURPresponse)
    }

    fun validDataAddress() {
        Log.e(StringDecoder.decode("28538"),"${validDatauserCURP.getCodigoPostal()}")
        Log.e(StringDecoder.decode("28539"),"${validDatauserCURP.getCalle()}")
        Log.e(StringDecoder.decode("28540"),"${validDatauserCURP.getColonia()}")
        Log.e(StringDecoder.decode("28541"),"${validDatauserCURP.getMunicipio()}")
        // The address counts as valid when any one of postal code, municipality or colony is
        // non-blank, and the street is logged but not tested; for example, a blank postal code
        // with a non-blank municipality gives true.
        isValidDataAddress = validDatauserCURP.getCodigoPostal().isNotBlank() ||
                validDatauserCURP.getMunicipio().isNotBlank() ||
                validDatauserCURP.getColonia().isNotBlank()
        Log.e(StringDecoder.decode("28542"),isValidDataAddress.toString())
    }

    fun getLocationDevice(context: Context) {
        val mBarUbicacionUtils = BACUDistanceValidatorV2()
        // The coordinates are read from the static latit and longit of BACUDistanceValidatorV2
        // right after fetchCoordenadas, and the !! throws if either is still null at that moment.
        mBarUbicacionUtils.fetchCoordenadas(context)
        locationDevice =
            listOf(BACUDistanceValidatorV2.latit!!, BACUDistanceValidatorV2.longit!!)
        Log.e(StringDecoder.decode("28518"), "$locationDevice")
    }

    fun validGeoCerca(activity: FragmentActivity) {
        BACUGeoCercaV2.getCalculatedCoords(validDatauserCURP.getColonia(),validDatauserCURP.getMunicipio(),
            validDatauserCURP.getEstado(),validDatauserCURP.getCodigoPostal())
        // Index 0 is passed as latitude and index 1 as longitude, the same order in which
        // getLocationDevice builds the list.
        BACUGeoCercaV2.getPostalCodeWLatLng(latit = locationDevice[0], longit = locationDevice[1])
        // Fields are updated only when the emitted map marks both the postal-code lookup and the
        // coordinate lookup as true; a missing key compares as not true.
        BACUGeoCercaV2.hasFinishedAll.observe(activity){
            if(it[BACUGeoCercaV2.keyCp] == true && it[BACUGeoCercaV2.keyCoords] == true){
                geoCercaLocation = BACUGeoCercaV2.coordResult
                cpGeoCerca = BACUGeoCercaV2.cp
                Log.e(StringDecoder.decode("28498"),"$geoCercaLocation")
                Log.e(StringDecoder.decode("28499"),"$cpGeoCerca")
            }
        }
    }

    fun setDataUserAddress(
        street: String,
        numberExt: String,
        numberInt: String,
        codePostal: String,
        colony: String,
        state: String,
        municipality: String
    ) {
        // Each setter dereferences personalDataUser with !!, so it must be assigned before this
        // call.
        personalDataUser!!.setStreet(street)
        personalDataUser!!.setNumberStreet(numberExt)
        personalDataUser!!.setNumberIn(numberInt)
        personalDataUser!!.setCdPostal(codePostal)
        personalDataUser!!.setColony(colony)
        personalDataUser!!.setState(state)
        personalDataUser!!.setMunicipality(municipality)
    }

    /**
     * Coordinates and ip come from the parameters, not from the properties of the same names;
     * coordinates needs at least two elements, read as latitude then longitude. Each checkbox flag
     * maps its boolean to one of two decoded values, numberIn falls back to a decoded default when
     * null, and codeVerification is read from Utils.registerUser rather than from this instance.
     */
    fun buildUserRegistrationRequest(coordinates:List<Double>,ip:String) =
        BARRequestRegisterUser(
            name = personalDataUser!!.getSurname()!!,
            firstName = StringDecoder.decode("28508"),
            maternalName = personalDataUser!!.getPaternalSurname()!!,
            noticePrivate = personalDataUser!!.getNoticePrivate()!!,
            codePin = StringDecoder.decode("28509"),
            checkedBanca = if (personalDataUser!!.isCheckedBanca()) StringDecoder.decode("28505") else StringDecoder.decode("28506"),
            addressLine1 = personalDataUser!!.getStreet()!!,
            aliasUser = StringDecoder.decode("28510"),
            cdPostal = personalDataUser!!.getCdPostal()!!,
            colony = personalDataUser!!.getColony()!!,
            pwsEnct = pwsEnct,
            checkedContract = if (personalDataUser!!.isCheckedContract()) StringDecoder.decode("28505") else StringDecoder.decode("28506"),
            curp = personalDataUser!!.getCurp()!!,
            email = personalDataUser!!.getEmail()!!,
            state = personalDataUser!!.getState()!!,
            validState = validDatauserCURP.getEstado(),
            birthDate = personalDataUser!!.getBirthDayDDMMYYYY()!!,
            phoneNumber = "",
            docFolio = validateCURPResponse.getFolioIdentificacion(),
            gender = validDatauserCURP.getSexo(),
            app = BACUCommons.CHANNEL_ID.toString(),
            ineDocType = validateCURPResponse.getIdentificacionId(),
            validated = "1",
            numSms = 1.toString(),
            ipDevice = ip,
            latitude = "${coordinates[0]}",
            longitude = "${coordinates[1]}",
            typeIdentification = validDatauserCURP.getMatricula(),
            validMunicipality = validDatauserCURP.getMunicipio(),
            workName = personalDataUser!!.getName()!!,
            addressLine2 = personalDataUser!!.getName()!!,
            streetNumber = personalDataUser!!.getNumberStreet()!!,
            numberIn = if (personalDataUser!!.getNumberIn() == null) StringDecoder.decode("28504") else personalDataUser!!.getNumberIn()!!,
            tmpCode = "",
            cellular = personalDataUser!!.getCellular()!!,
            secondName = personalDataUser!!.getSecondName()!!,
            checkedRequest = if (personalDataUser!!.isCheckedRequest()) StringDecoder.decode("28505") else StringDecoder.decode("28506"),
            noticeTermsConditions = personalDataUser!!.getNoticeTermsConditions()!!,
            program = validDatauserCURP.getPrograma(),
            subProgram = validDatauserCURP.getSubPrograma(),
            codeVerification = Utils.registerUser!!.codeVerification
        )
}
