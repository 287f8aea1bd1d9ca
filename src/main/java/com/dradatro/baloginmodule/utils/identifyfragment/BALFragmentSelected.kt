/*
 * Holds a title and a BALTypeOfFragment value together in one Serializable object.
 */
package com.dradatro.baloginmodule.utils.identifyfragment

import com.dradatro.baloginmodule.utils.identifyfragment.enums.BALTypeOfFragment

import java.io.Serializable

class BALFragmentSelected (
    val title: String,
    val BALTypeOfFragment: BALTypeOfFragment,

): Serializable
