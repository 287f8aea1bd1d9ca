/*
 * Gives Gson the response type for parsing user data validation results.
 */
package com.dradatro.baregistermodule.data.remote

import com.dradatro.baregistermodule.domain.response.BARResponseValidCurp
import com.google.gson.reflect.TypeToken

class BARValidDataCurpTypeToken : TypeToken<BARResponseValidCurp>()
