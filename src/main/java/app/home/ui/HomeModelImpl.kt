/*
 * Supplies the home screen's data as cold flows: the user's first name and masked account come
 * from encrypted storage, a greeting is chosen by the current hour, and balance, MTCN validation
 * and notifications are fetched through ServiceConsume2. Each service call is paired with a
 * TypeToken subclass that gives the full reply type. The banner publicity is not returned.
 * fetchBannerPublicity asks remote config for the "PUBLICITY" string, and PublicityCallback parses
 * it, filters it by age and posts it to the publicity LiveData, so observers see a value only
 * after that callback has run.
 */
package app.home.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.PrefKey
import app.config.Result2
import app.config.ServiceConsume2
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bienestarazteca.common.enums.BAEnumSaludo
import com.dradatro.bienestarazteca.common.enums.BAEnumServices
import com.dradatro.bienestarazteca.data.domain.request.fragmenthome.BABalanceRequest
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BANotificationsRequest
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAValidaMTCNRequest
import com.dradatro.bienestarazteca.data.domain.response.fragmenthome.BADataOutput
import com.dradatro.bienestarazteca.data.domain.response.fragmenthome.BAValidaMTCNOutput
import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput
import com.dradatro.bienestarazteca.data.model.publicity.BAPublicity
import com.dradatro.bienestarazteca.ui.home.usecase.BAHomeContract.BAHomeModel
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeModelImpl : BAHomeModel, BACUFirebaseRemoteConfig {


    /**
     * Written only by PublicityCallback through postValue, so it can be set from any thread, and
     * observers receive the latest value on the main thread.
     */
    val publicity = MutableLiveData<BAPublicity>()


    /**
     * Storage is read only when the flow is collected, and each collection emits exactly one
     * value. For example, a stored "mARIA" is emitted as "Maria".
     */
    override suspend fun getName(): Flow<String> = flow {

        // The cast throws a ClassCastException during collection if the stored object is not a
        // String.
        var name = BACUAppInit.getBACUSecurity()
            .getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
                as String

        // Capitalize only the first letter
        name = if (name.isEmpty()) ""
        else name.lowercase(Locale.getDefault()).replaceFirstChar { it.uppercase(Locale.getDefault()) }

        emit(name)

    }

    override suspend fun getAccount(): Flow<String> = flow {

        // Unlike getName, toString() accepts any stored object. For example, "0123456789" is
        // emitted as "***6789".
        var account = BACUAppInit.getBACUSecurity()
            .getData(PrefKey.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
                .toString()

        // Mask all but the last four characters
        account =
            StringBuilder("***").append(
                account.substring(account.length - 4, account.length)
            )
                .toString()

        emit(account)

    }


    override suspend fun getGreetings(): Flow<String> = flow {


        // "HH" is the 24-hour clock in the default time zone, so values run from 0 to 23. For
        // example, 14:30 gives 14, which lands in 12..18 and yields the afternoon greeting.
        val hour: Int = SimpleDateFormat("HH").format(Date()).toInt()

        val hour_ = hour.toString()

        var greetings = "Bienvenido"

        // Hours outside every range keep "Bienvenido".
        if (hour in 0..11 ) greetings = BAEnumSaludo.GOOD_MORNING.saludo
        else if (hour in 12..18) greetings = BAEnumSaludo.GOOD_AFTERNOON.saludo
        else if (hour in 19..23) greetings = BAEnumSaludo.GOOD_NIGHT.saludo

        emit(greetings)

    }

    override suspend fun fetchBalance(): Flow<Result2<BADataOutput>> {

        // A new ServiceConsume2 is built for each call. It receives the service code, the request
        // body and the reply Type taken from the TypeToken subclass, because the generic argument
        // alone is erased at runtime.
        return ServiceConsume2<BADataOutput>().service(
            BAEnumServices.DEX0019_GET_SALDO.codeStr,
            BABalanceRequest(),
            BalanceType().type
        )

    }

    override suspend fun validateMTCN(mtcn: String): Flow<Result2<BAValidaMTCNOutput>> {


        // The MTCN travels in the request's references field.
        return ServiceConsume2<BAValidaMTCNOutput>().service(
            BAEnumServices.BAZ0090_VALIDA_MTCN.codeStr,
            BAValidaMTCNRequest(references = mtcn),
            ValidaMtcnType().type
        )

    }

    override suspend fun fetchNotifications(): Flow<Result2<BANotificationsOutput>> {


        return ServiceConsume2<BANotificationsOutput>().service(
            BAEnumServices.DEX0024_GET_NOTIFICATIONS.codeStr,
            BANotificationsRequest(),
            NotificationsType().type
        )

    }


    override suspend fun fetchBannerPublicity(context: Context) {

        // Returns without a result; the parsed value arrives later through PublicityCallback.
        getRemoteConfigString("PUBLICITY", context, PublicityCallback())

    }


    /**
     * Declared inner so it can reach the outer publicity field.
     */
    inner class PublicityCallback : Function1<String, Unit> {
        override fun invoke(json: String) {

            // This local shadows the field, which is why the write below goes through
            // this@HomeModelImpl.
            var publicity: BAPublicity = GsonBuilder().create().fromJson(json, BAPublicity::class.java)

            // Minors don't get the "BAZ" banner
            if (!BACUDatesUtils.isAdult())
                // Builds a new BAPublicity around an ArrayList copy. For example, entries named A,
                // BAZ and C become A and C.
                publicity = BAPublicity(ArrayList(publicity.publicity.filter { it.name != "BAZ" }))

            this@HomeModelImpl.publicity.postValue(publicity)
        }

    }


    /**
     * Subclassing TypeToken keeps the type argument available at runtime through type.
     */
    class BalanceType : TypeToken<BADataOutput>()

    class NotificationsType : TypeToken<BANotificationsOutput>()

    class ValidaMtcnType : TypeToken<BAValidaMTCNOutput>()


}
