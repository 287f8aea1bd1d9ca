package com.dradatro.bacommonutils.utils.fragment

import com.dradatro.bacommonutils.utils.BACUBaseFragment

/**
 * Data class utilizado para almacenar el tag_frgment junto con el fagment
 */
data class BACUFragmentPresentation(
    var tag: String,
    var fragment: BACUBaseFragment?
){}
