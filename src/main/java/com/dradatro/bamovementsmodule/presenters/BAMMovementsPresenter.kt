/*
 * Fetches the account movements and hands them to a view as one flat list that a screen can
 * render. The constructor builds a Retrofit client from a deciphered base URL and gives it to a
 * BAMModelMovements. requestMovements passes this presenter to the model as the listener, so the
 * model answers later through onMovementsObtained or onFailure. On success the presenter first
 * clears the balance and movements flags in secure storage and sets both of their timestamps. It
 * then puts a DATE header row in front of each day's movements and forwards the list to the view.
 */
package com.dradatro.bamovementsmodule.presenters

import android.content.Context
import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bamovementsmodule.models.BAMModelMovements
import com.dradatro.bamovementsmodule.models.data.BAMDataMovementType
import com.dradatro.bamovementsmodule.models.data.BAMFechaMovimiento
import com.dradatro.bamovementsmodule.models.data.BAMMovimiento
import com.dradatro.bamovementsmodule.models.data.BAMResponseMovements
import com.dradatro.bamovementsmodule.presenters.contracts.BAMContract
import com.google.gson.Gson
import retrofit2.Retrofit

class BAMMovementsPresenter(
    private var view: BAMContract.View?,
    context: Context
) :
    BAMContract.Presenter,
    BAMContract.Model.OnFinishedListener {

    private var model: BAMContract.Model
    /**
     * This property is set before the init block runs, because Kotlin runs property initializers
     * and init blocks in the order they are declared, so the model gets a client that is already
     * built.
     */
    private val retrofit: Retrofit =
        BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl))

    init {
        model = BAMModelMovements(retrofit, Gson())
    }

    override fun requestMovements() {
        model.getMovements(this)
    }

    override fun onMovementsObtained(
        list: List<BAMFechaMovimiento>,
        data: BAMResponseMovements
    ) {
        val bacuSecurity = BACUAppInit.getBACUSecurity()
        // The cast throws if the stored value is null or is not an Int.
        val lapseSeconds = bacuSecurity.getData(
            PrefKey.LAPSE_RECALL.name,
            BACUTypeObjectEncrypted.INT_OBJECT
        ) as Int
        val date = BACUDatesUtils.getDateMoreSeconds(lapseSeconds)
        // The balance and movements entries get the same flag value and the same timestamp, so
        // both share one refresh point.
        bacuSecurity.saveData(PrefKey.SALDO_FLAG.name, false)
        bacuSecurity.saveData(PrefKey.MOVEMENTS_FLAG.name, false)
        bacuSecurity.saveData(PrefKey.SALDO_TIMESTAMP.name, date)
        bacuSecurity.saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, date)

        val movimientos = ArrayList<BAMMovimiento>()

        // Two days holding two and one movements give five rows: header, movement, movement,
        // header, movement. An empty list reaches the view as an empty list.
        list.forEach {
            movimientos.add(
                BAMMovimiento(
                    fechaOperacion = it.fecha,
                    type = BAMDataMovementType.DATE
                )
            )
            movimientos.addAll(it.BAMMovimientos)
        }

        // If the view is null, the result is dropped.
        view?.onMovementsObtained(movimientos, data)
    }

    override fun onFailure(message: String) {
        view?.onFailure(message)
    }

}
