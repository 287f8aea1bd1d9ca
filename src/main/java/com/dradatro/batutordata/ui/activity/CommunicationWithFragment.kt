/*
 * Lists the callbacks the registration activity offers its fragments. A shared base covers adding
 * and popping fragments, progress, the Dagger component and error dialogs. The user-data screen
 * adds a way to hand over its data, and the address screen adds a way to finish registration.
 */
package com.dradatro.batutordata.ui.activity

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.batutordata.dagger.components.BATDRepositoryCompotent
import com.dradatro.batutordata.data.model.BATDTutorData

interface CommunicationWithFragment {
    interface Activity{
        fun addFragment(fragment: BACUBaseFragment, tag: String)
        fun popFragment(tag: String?)
        fun progress(show: Boolean)
        fun getComponent(): BATDRepositoryCompotent?
        fun showDialogError(message : String)
    }

    interface FragmentDataUser : Activity{
        fun saveDataUser(dataUser: BATDTutorData)
    }

    interface FragmentDataAddress : Activity{
        fun completeRegister(onComplete: (BATDTutorData) -> Unit)
    }
}
