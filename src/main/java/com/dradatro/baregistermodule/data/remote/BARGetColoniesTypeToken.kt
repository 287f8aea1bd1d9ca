/*
 * Tells Gson the full generic type for parsing postal-code and colony responses.
 */
package com.dradatro.baregistermodule.data.remote

import com.dradatro.baregistermodule.domain.response.BARResponseDirectionCodePostal
import com.google.gson.reflect.TypeToken

class BARGetColoniesTypeToken : TypeToken<BARResponseDirectionCodePostal>()
