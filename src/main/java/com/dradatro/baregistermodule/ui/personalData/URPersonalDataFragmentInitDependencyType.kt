/*
 * Gson type token that carries the BARDataUserCurp type for type-aware Gson calls.
 */
package com.dradatro.baregistermodule.ui.personalData

import com.dradatro.baregistermodule.data.model.curp.BARDataUserCurp
import com.google.gson.reflect.TypeToken

class URPersonalDataFragmentInitDependencyType : TypeToken<BARDataUserCurp?>()
