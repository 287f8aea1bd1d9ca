/*
 * Gives Gson the response type for parsing a confirmation-code send result.
 */
package com.dradatro.baregistermodule.data.remote

import com.dradatro.baregistermodule.domain.response.BARResponseSendCodeConfirm
import com.google.gson.reflect.TypeToken

class BARSendCodeConfirmTypeToken : TypeToken<BARResponseSendCodeConfirm>()
