/*
 * Declares the presenter and model contracts for fetching a ticket from a QR code, amount, OTP and
 * location, and for showing a notification for an amount. Only the model's fetchTicket returns a
 * Flow of Result2 wrapping a TicketResponse; the presenter's version returns nothing.
 */
package com.dradatro.atmmodule.ticket

import android.content.Context

import androidx.fragment.app.FragmentActivity

import app.config.Result2

import com.dradatro.atmmodule.ticket.data.TicketResponse

import kotlinx.coroutines.flow.Flow

class TicketContract {
    interface TicketPresenter{
        suspend  fun fetchTicket(qrCode: String, amount: String, otp: String, myLocation: List<Double>)
        fun showNotification(context: Context, activity: FragmentActivity, amount: String)
    }

    interface TicketModel{
        /**
         * Callers collect the returned flow to get Success or Error results.
         */
        suspend fun fetchTicket(qrCode: String, amount: String, otp: String, myLocation: List<Double>): Flow<Result2<TicketResponse>>
        fun showNotification(context: Context, activity: FragmentActivity, amount: String)
    }
}
