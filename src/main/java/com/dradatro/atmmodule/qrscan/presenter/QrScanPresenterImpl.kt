/*
 * Turns a scanned QR string into QrScanData and emits it once through a flow of Result2. getData
 * rejects full web URLs, wraps strings without the ",$" separator as they are, and sends the rest
 * to splitData, which fills the amount and the integer-sorted suggestions. Failures emit
 * Result2.Error with an empty message.
 */
package com.dradatro.atmmodule.qrscan.presenter

import android.util.Patterns
import app.config.Result2
import com.dradatro.atmmodule.qrscan.QrScanContract
import com.dradatro.atmmodule.qrscan.data.QrScanData
import kotlinx.coroutines.flow.flow

class QrScanPresenterImpl : QrScanContract.QrScanPresenter {

    // Splits the payload on ",$": second part is the amount, the rest are suggested amounts (sorted ascending)
    private fun splitData(data: String): QrScanData? {
        val splitedList = data.split(",$")
        return if (splitedList.isEmpty()) {
            null
        } else {
            // Chain keeps the full input. For example, "ABC,$200,$50,$20" gives four pieces, so
            // maxAmount is "200" and suggestions are ["50", "20"], sorted below to ["20", "50"];
            // more than six pieces keeps only the defaults.
            val responseData = when (splitedList.size) {
                1 -> QrScanData(data)
                2 -> QrScanData(data, splitedList[1])
                3 -> QrScanData(data, splitedList[1], arrayListOf(splitedList[2]))
                4 -> QrScanData(data, splitedList[1], arrayListOf(splitedList[2], splitedList[3]))
                5 -> QrScanData(
                    data,
                    splitedList[1],
                    arrayListOf(splitedList[2], splitedList[3], splitedList[4])
                )
                6 -> QrScanData(
                    data,
                    splitedList[1],
                    arrayListOf(splitedList[2], splitedList[3], splitedList[4], splitedList[5])
                )
                else -> QrScanData(data)
            }
            // Sorted as Int so "20" comes before "100"; a non-numeric suggestion gives null here. The
            // list is refilled in place, so "020" comes back as "20".
            val mSuggestions = responseData.suggestions.map { s -> s.toIntOrNull() ?: return null }.toTypedArray()
            if (mSuggestions.size > 1) mSuggestions.sort()
            responseData.suggestions.clear()
            responseData.suggestions.addAll(mSuggestions.map { it.toString() })
            responseData
        }
    }

    override suspend fun getData(data: String) = flow<Result2<QrScanData>> {
        // Only a payload that matches the URL pattern as a whole takes this error path.
        if (Patterns.WEB_URL.matcher(data).matches())
            emit(Result2.Error(""))
        else {
            // The whole string becomes chain, with no amount and the default suggestions.
            val qrData =
                if (data.contains(",$")) {
                    splitData(data)
                } else {
                    QrScanData(data)
                }
            // Null here comes only from splitData rejecting a non-integer suggestion.
            if (qrData == null) emit(
                Result2.Error("")
            )
            else emit(Result2.Success(qrData))
        }
    }
}
