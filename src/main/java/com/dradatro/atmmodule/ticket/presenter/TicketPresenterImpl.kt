/*
 * Forwards ticket requests to TicketModelImpl and republishes each result as Result2<TicketData>
 * in the data LiveData for observers. Collection runs in GlobalScope, so fetchTicket returns as
 * soon as collection starts, and that collection is not bound to any lifecycle.
 */
package com.dradatro.atmmodule.ticket.presenter

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.dradatro.atmmodule.ticket.TicketContract
import com.dradatro.atmmodule.ticket.data.TicketData
import com.dradatro.atmmodule.ticket.model.TicketModelImpl

import app.config.Result2

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TicketPresenterImpl : TicketContract.TicketPresenter {
  private val model = TicketModelImpl()
  val data = MutableLiveData<Result2<TicketData>>()

  override suspend fun fetchTicket(qrCode: String, amount: String, otp: String, myLocation: List<Double>) {
    // Success keeps only the response's folio, and Error keeps only its message.
    model.fetchTicket(qrCode, amount, otp, myLocation).onEach {
      when (it) {
        is Result2.Success -> data.postValue(Result2.Success(TicketData(folio = it.data.folio)))
        is Result2.Error -> data.postValue(Result2.Error(it.message))
        // The cast only retypes the shared idle value to match the type parameter of data.
        Result2.Idle.IDLE -> data.postValue(Result2.Idle.IDLE as Result2<TicketData>)
      }
    }.launchIn(GlobalScope)
  }

  override fun showNotification(context: Context, activity: FragmentActivity, amount: String) =
    model.showNotification(context, activity, amount)
}
