/*
 * Declares the MVP contract for the update-data step. The Presenter forwards a recovery request,
 * made from the two surnames, the given name and the CURP, to the Model. The Model's DataListener,
 * mirrored by View, reports either a BARURecoveryUserResponse or an error message.
 */
package com.dradatro.barurecoveryusermodule.presenter.updateData

import com.dradatro.barurecoveryusermodule.data.response.BARURecoveryUserResponse

interface RUFUpdateDataContract {
    interface Model{
        interface DataListener{
            fun onSuccessRecoverUser(response: BARURecoveryUserResponse)
            fun onError(message:String)
        }
        fun recoverUser(apellidoPaterno:String,apellidoMaterno:String,nombre:String,curp:String)
    }
    interface View{
        fun onSuccessRecoverUser(response: BARURecoveryUserResponse)
        fun showLottie(message:String? = null, bool : Boolean)
        fun onError(message: String)
    }
    interface Presenter{
        fun recoverUser(apellidoPaterno:String,apellidoMaterno:String,nombre:String,curp:String)
    }
}
