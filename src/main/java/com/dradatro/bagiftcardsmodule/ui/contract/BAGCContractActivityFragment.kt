/*
 * Operations a host activity offers its fragments: pushing a fragment under a tag, and popping
 * one, with the tag optional.
 */
package com.dradatro.bagiftcardsmodule.ui.contract

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bagiftcardsmodule.util.BAGCFragmentTag

interface BAGCContractActivityFragment {
    interface Activity {
        fun addFragment(fragment: BACUBaseFragment, tag: BAGCFragmentTag)
        fun popFragment(tag: BAGCFragmentTag? = null)
    }
}
