/*
 * Pairs a title with a BATypeOfFragment in a Serializable, immutable value holder.
 */
package com.dradatro.bienestaraztecaapp.utils.identifyfragment

import com.dradatro.bienestarazteca.utils.identifyfragment.enums.BATypeOfFragment
import java.io.Serializable

class BAFragmentSelected(val title: String, val BATypeOfFragment: BATypeOfFragment) : Serializable
