/*
 * Subclassed so Gson gets BACDataUpdateResponse as a runtime type through the type property.
 */
package app.contract.service

import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse
import com.google.gson.reflect.TypeToken

class ConfirmationDataTypeToken: TypeToken<BACDataUpdateResponse>() {
}
