/*
 * Runs the model's payment-order validation in a lifecycle coroutine scope and forwards every
 * result the flow emits into paymentOrderLiveData, which the activity observes.
 */
package com.dradatro.bacheckout.ui.main.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.config.Result2
import com.dradatro.bacheckout.ui.main.BACCheckoutMainContract
import com.dradatro.bacheckout.ui.main.data.BACPaymentOrderResponse
import com.dradatro.bacheckout.ui.main.model.BACCheckoutMainModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BACCheckoutMainPresenterImpl(private val scope: LifecycleCoroutineScope) : BACCheckoutMainContract.Presenter {

    private val model = BACCheckoutMainModel()

    val paymentOrderLiveData = MutableLiveData<Result2<BACPaymentOrderResponse>>()

    override fun getPaymentOrder(){
        // The coroutine is tied to the passed scope, so collection stops when that lifecycle is
        // destroyed.
        scope.launch {
            model.validatePaymentOrder().collect { orderResult ->
                when (orderResult) {
                    is Result2.Success -> {
                        val paymentOrder = orderResult.data
                        // postValue hands delivery to the main thread, so it works from any
                        // coroutine context, but rapid successive posts may collapse into the last
                        // one.
                        paymentOrderLiveData.postValue(Result2.Success(paymentOrder))
                    }
                    is Result2.Error -> {
                        paymentOrderLiveData.postValue(Result2.Error(orderResult.message))
                    }
                    Result2.Idle.IDLE -> {
                        paymentOrderLiveData.postValue(Result2.Idle.IDLE as Result2<BACPaymentOrderResponse>)
                    }
                }
            }
        }
    }

}
