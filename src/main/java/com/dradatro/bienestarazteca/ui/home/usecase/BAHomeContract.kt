/*
 * Declares the home screen's presenter and model contracts, nested in one holder class. Presenter
 * calls return nothing and take Android context or a lifecycle owner where they need one. Model
 * calls suspend and mostly hand back Flows, several wrapping their data in Result2.
 */
package com.dradatro.bienestarazteca.ui.home.usecase

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.config.Result2
import com.dradatro.bienestarazteca.data.domain.response.fragmenthome.BADataOutput
import com.dradatro.bienestarazteca.data.domain.response.fragmenthome.BAValidaMTCNOutput
import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput
import kotlinx.coroutines.flow.Flow

class BAHomeContract {
    interface BAHomePresenter {
        fun fetchBannerPublicity(lifecycleOwner: LifecycleOwner, context: Context)
        fun fetchBalance(context: Context)
        fun fetchNotifications()
        fun getGreetings()
        fun getName()
        fun getAccount()
        fun initAirbazRadar(list: List<Double>, context: Context)
        fun configureRemoteIp()
        fun stopairbazRadar()
    }

    interface BAHomeModel {
        /**
         * Unlike the other model calls, this one returns Unit rather than a Flow, so callers see
         * no result or error through this contract.
         */
        suspend fun fetchBannerPublicity(context: Context)
        suspend fun fetchBalance(): Flow<Result2<BADataOutput>>
        suspend fun fetchNotifications(): Flow<Result2<BANotificationsOutput>>
        suspend fun getGreetings(): Flow<String>
        suspend fun getName(): Flow<String>
        suspend fun getAccount(): Flow<String>
        /**
         * This model call has no matching presenter method.
         */
        suspend fun validateMTCN(mtcn: String): Flow<Result2<BAValidaMTCNOutput>>
    }
}
