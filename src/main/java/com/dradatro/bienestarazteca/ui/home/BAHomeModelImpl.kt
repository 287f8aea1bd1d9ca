/*
 * Wraps the home screen's data sources behind BAHomeContract.BAHomeModel. The balance, MTCN,
 * notification and document calls each build a fresh BACUServiceConsume and return its Flow of
 * BACUDataState. The name, account and greeting calls return cold flows that read encrypted user
 * data or the clock only when collected, and emit one string. The banner call returns nothing and
 * posts its result into bannerPublicityData, so callers get that result only by observing the
 * field.
 */
package com.dradatro.bienestarazteca.ui.home

import android.content.Context

import androidx.lifecycle.MutableLiveData

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bienestarazteca.data.domain.request.fragmenthome.BABalanceRequest
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BANotificationsRequest
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAValidaMTCNRequest
import com.dradatro.bienestarazteca.data.domain.response.fragmenthome.BADataOutput
import com.dradatro.bienestarazteca.data.domain.response.fragmenthome.BAValidaMTCNOutput
import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput
import com.dradatro.bienestarazteca.data.model.digtalizaDocumento
import com.dradatro.bienestarazteca.data.model.publicity.BAPublicity
import com.dradatro.bienestarazteca.data.model.publicity.BAPublicityModel
import com.dradatro.bienestarazteca.common.enums.BAEnumSaludo
import com.dradatro.bienestarazteca.ui.home.usecase.BAHomeContract
import com.dradatro.bienestarazteca.ui.home.utils.Extensions
import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BAHomeModelImpl: BAHomeContract.BAHomeModel, BACUFirebaseRemoteConfig {

    /**
     * Holds the latest age-filtered banner list. postValue is used so the remote-config callback
     * can update it from any thread, and observers see only the last value posted.
     */
    val bannerPublicityData = MutableLiveData<BAPublicity>()

    override suspend fun fetchBalance(): Flow<BACUDataState<BADataOutput>> {
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson can
        // deserialize the response into BADataOutput; the other service calls repeat this pattern.
        val typeResponse =
            object : TypeToken<BADataOutput>() {}.type

        return BACUServiceConsume().service(
            its = BACUServiceCode.GETSALDO_DEX0019,
            flowkey = BACUFlowKeys.DASHBOARD,
            body = BABalanceRequest(),
            typeResponse = typeResponse
        )
    }

    override suspend fun validateMTCN(references: String): Flow<BACUDataState<BAValidaMTCNOutput>> {
        val typeResponse =
            object : TypeToken<BAValidaMTCNOutput>() {}.type

        return BACUServiceConsume().service(
            its = BACUServiceCode.VALIDATEMTCN_BAZ0090,
            flowkey = BACUFlowKeys.DASHBOARD,
            body = BAValidaMTCNRequest(mtcn = references),
            typeResponse = typeResponse
        )
    }

    override suspend fun fetchNotifications(): Flow<BACUDataState<BANotificationsOutput>> {
        val typeResponse =
            object : TypeToken<BANotificationsOutput>() {}.type

        // Notifications are requested under the COBRO_BECA flow key, while the balance, MTCN and
        // document calls use DASHBOARD.
        return BACUServiceConsume().service(
            its = BACUServiceCode.GETNOTIFICATIONS_DEX0024,
            flowkey = BACUFlowKeys.COBRO_BECA,
            body = BANotificationsRequest(),
            typeResponse = typeResponse
        )
    }

    override suspend fun getMiDebito(): Flow<BACUDataState<Any?>> {
        // No response type is passed here, so the flow's data is typed only as Any?.
        return BACUServiceConsume().service(
            BACUServiceCode.DIGITALIZA_DOCUMENTO_01_BAZV10172_01,
            BACUFlowKeys.DASHBOARD,
            digtalizaDocumento()
        )
    }

    override suspend fun getName(): Flow<String> {
        return flow {
        // The as String cast throws if the stored value is null or not a String, and that
        // exception ends the flow.
        val first = BACUAppInit.getBACUSecurity().getData(
            BACUKeysSecurity.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String
        val rsFirst = Extensions.uFirst(first)
        emit(rsFirst) }
    }

    override suspend fun getAccount(): Flow<String> {
        return flow {
            val label = StringDecoder.decode("38903")
            // The stored value needs at least four characters for the substring below. For
            // example, an account of 1234567890 emits the decoded prefix followed by 7890.
            val typ = BACUAppInit.getBACUSecurity().getData(
                BACUKeysSecurity.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT
            ).toString()
            // Prefix followed by the last four characters of the account
            val account =  label + typ.substring(typ.length - 4, typ.length)
            emit(account)
        }
    }

    override suspend fun getGreetings(): Flow<String> {
        return flow {
            var saludo = ""
            val sdf = SimpleDateFormat(StringDecoder.decode("38906"))
            val currentDate = sdf.format(Date())
            // parseInt throws NumberFormatException unless the formatted date is all digits. For
            // example, a value of 12 selects GOOD_AFTERNOON and 19 selects GOOD_NIGHT.
            val newDate = Integer.parseInt(currentDate)
            // The ranges are inclusive and contiguous from 0 to 23; any other value gets the
            // decoded fallback text.
            when (newDate) {
                in 0..11 -> saludo = BAEnumSaludo.GOOD_MORNING.saludo
                in 12..18 -> saludo = BAEnumSaludo.GOOD_AFTERNOON.saludo
                in 19..23 -> saludo = BAEnumSaludo.GOOD_NIGHT.saludo
                else ->{saludo = StringDecoder.decode("38907")}
            }
            emit(saludo)
        }
    }

    override suspend fun fetchBannerPublicity(context: Context) {
            // The JSON fetched for the decoded remote-config key arrives in this callback, where
            // it is parsed and filtered before anything is posted.
            getRemoteConfigString(StringDecoder.decode("38911"), context) { data ->
                val resPublicity = GsonBuilder().create().fromJson(data, BAPublicity::class.java)
                val publicityListA: ArrayList<BAPublicityModel> = ArrayList()
                val publicityListB: ArrayList<BAPublicityModel> = ArrayList()

                    // An item is kept only when its adult flag equals this result, so the user
                    // sees one of the two groups. For example, with items flagged true, false,
                    // true, an adult gets the two true items.
                    val isAdult = BACUDatesUtils.isAdult()

                    if (isAdult) {
                        for (mItem in resPublicity.publicity) {
                            if (mItem.adult)
                                publicityListA.add(mItem)
                        }

                        val resPublicity = BAPublicity(
                            publicityListA
                        )
                        // The inner val shadows the parsed resPublicity and wraps only the kept
                        // items.
                        bannerPublicityData.postValue(resPublicity)

                    }else if (!isAdult){
                        for (mItem in resPublicity.publicity) {
                            if (!mItem.adult)
                                publicityListB.add(mItem)
                        }
                        val resPublicity = BAPublicity(
                            publicityListB
                        )
                        // If no item is flagged non-adult, an empty list is still posted, and it
                        // replaces any banners posted before.
                        bannerPublicityData.postValue(resPublicity)
                    }
                }
    }

}
