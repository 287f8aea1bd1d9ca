/*
 * Gives Gson the response type for parsing a saved user registration.
 */
package com.dradatro.baregistermodule.data.remote

import com.dradatro.baregistermodule.domain.response.BARResponseRegistro
import com.google.gson.reflect.TypeToken

class BARSaveDataUserTypeToken : TypeToken<BARResponseRegistro>()
