/*
 * Builds ticket requests for a remote service and posts a local notification about an amount.
 * fetchTicket turns a QR code, an amount, a one-time code and a location pair into a
 * TicketRequest, then returns the flow from ServiceConsume2 unchanged. showNotification fills a
 * remote text template with the amount, the last four characters of the stored account and the
 * current time.
 */
package com.dradatro.atmmodule.ticket.model

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.dradatro.atmmodule.application.SingletonATM
import com.dradatro.atmmodule.ticket.TicketContract
import com.dradatro.atmmodule.ticket.data.TicketRequest
import com.dradatro.atmmodule.ticket.data.TicketResponse
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.notification.BACUNotification

import app.util.AppHelpers.concatStrings

import app.config.Result2
import app.config.ServiceConsume2
import app.config.PrefKey

import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.flow.Flow

class TicketModelImpl : TicketContract.TicketModel {
  override suspend fun fetchTicket(
    qrCode: String, amount: String, otp: String, myLocation: List<Double>
  ): Flow<Result2<TicketResponse>> {
    // myLocation must hold at least two values, with latitude first and longitude second; a
    // shorter list throws IndexOutOfBoundsException. The amount goes through concatStrings with
    // ".00" before it is sent.
    val request = TicketRequest(
      operationToken = otp, latitude = myLocation[0].toString(),
      longitude = myLocation[1].toString(), qrCode = qrCode, amount = concatStrings(amount, ".00")
    )
    // An anonymous TypeToken subclass keeps the generic TicketResponse type at runtime, so the
    // service call can deserialize into it.
    val type = object : TypeToken<TicketResponse>(){}.type
    return ServiceConsume2<TicketResponse>().service(serviceCode = "BAZV10108", request = request, type = type)
  }

  override fun showNotification(context: Context, activity: FragmentActivity, amount: String) {
        // HH gives a 24-hour clock in the default time zone.
        val currentLocalTime = SimpleDateFormat("dd/MM/yyyy, HH:mm:ss").format(Date())
        // The template's placeholders must take three values in this order. substring throws if
        // the stored account value is shorter than four characters.
        val body = String.format(
            SingletonATM.instance.remoteString , concatStrings(amount, ".00"),
            // Last four digits of the stored account number
            BACUAppInit.getBACUSecurity().getData(PrefKey.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
                .toString().let { it.substring(it.length-4, it.length) },
            currentLocalTime
        )
        BACUNotification().notification(
             context, activity, "com.dradatro.atmmodule", "TicketModelImpl",
             "descripcion", "Sample Wallet", body, 0
             )
  }
}
