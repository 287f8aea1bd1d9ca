/*
 * Gson type token that carries the BAURDomainsList type for type-aware Gson calls.
 */
package com.dradatro.baregistermodule.ui.personalData

import com.dradatro.baregistermodule.utils.BAURDomainsList
import com.google.gson.reflect.TypeToken

internal class URPersonalDataFragmentDomainsListType : TypeToken<BAURDomainsList?>()
