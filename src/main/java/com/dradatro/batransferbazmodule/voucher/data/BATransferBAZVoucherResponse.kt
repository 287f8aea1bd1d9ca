/*
 * Gson fills these properties from the transfer reply's JSON keys when the model parses the
 * response.
 */
package com.dradatro.batransferbazmodule.voucher.data

import com.google.gson.annotations.SerializedName

data class BATransferBAZVoucherResponse(
    @SerializedName("fecOpe") val operationDate: String,
    @SerializedName("horaOpe") val operationTime: String,
    @SerializedName("folio") val folio: String,
    @SerializedName("ctaDes") val account: String
)
