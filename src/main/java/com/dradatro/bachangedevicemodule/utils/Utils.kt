/*
 * Module-wide mutable values; correoPadron starts as folio's initial value.
 */
package com.dradatro.bachangedevicemodule.utils

import protection.strings.StringDecoder

object Utils {

    var folio = StringDecoder.decode("17138")
    var enableEmailValidation = false
    var correoPadron = folio
}
