/*
 * Relays the model's Flow to the screen: each state is posted to digiDoc, and collection runs in
 * GlobalScope, so getMiDebito returns at once, unbound to the caller's lifecycle.
 */
package com.dradatro.bienestarazteca.ui.midebito

import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.BACUDataState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PresenterObfuscatedImpl: ContractObfuscatedImpl.Presenter{

    val model = ModelObfuscatedImpl()
    val digiDoc = MutableLiveData<BACUDataState<Any>>()

    override suspend fun getMiDebito() {
        model.getMiDebito().onEach {
            digiDoc.postValue(it)
        }.launchIn(GlobalScope)
    }

}
