/*
 * Reacts to confirmation results for PasswordRequestFragment. On success it hides the loader,
 * splits the new name, stores each non-empty field of loadDataRequest through the security store
 * and shows NewAccountDoneFragment. On error it shows ErrorFragment2 with the result's message. On
 * idle it shows a loading indicator.
 */
package app.contract.password

import androidx.lifecycle.Observer
import app.config.PrefKey
import app.config.Result2
import app.error.ui.ErrorFragment2
import app.newaccount.ui.NewAccountDoneFragment
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bienestarazteca.R

class StateObserver(private val fragment: PasswordRequestFragment): Observer<Result2<Any>> {
    override fun onChanged(StateData2: Result2<Any>) {
        when(StateData2){
            is Result2.Success ->{
                fragment.apply {
                    showLottieLoad(null,false)

                    var firstName = ""
                    var secondName = ""

                    // The first word becomes firstName and the remaining words, joined by spaces,
                    // become secondName. For example, "Ana Maria Luz" gives "Ana" and "Maria Luz",
                    // and a single word leaves secondName empty. An empty name still splits into
                    // one empty element, so first() does not throw.
                    loadDataRequest.nombreNuevo.split(" ").run {
                        firstName = first()
                        drop(1).let {
                            if(it.isNotEmpty()) secondName = it.joinToString(" ")
                        }
                    }

                    BACUAppInit.getBACUSecurity().run {
                        // Name
                        if(loadDataRequest.nombreNuevo.isNotEmpty()){
                            saveData(PrefKey.FIRST_NAME_USER.name, firstName)

                            if(secondName.isNotEmpty())
                                saveData(PrefKey.SECOND_NAME_USER.name, secondName)
                        }

                        //lastname
                        if(loadDataRequest.apellidoPaternoNuevo.isNotEmpty())
                            saveData(PrefKey.AP_PATERNO_USER.name, loadDataRequest.apellidoPaternoNuevo)

                        if(loadDataRequest.apellidoMaternoNuevo.isNotEmpty())
                            saveData(PrefKey.AP_MATERNO_USER.name, loadDataRequest.apellidoMaternoNuevo)

                        // Data
                        if(loadDataRequest.curpNuevo.isNotEmpty())
                            saveData(PrefKey.CURP.name, loadDataRequest.curpNuevo)

                        if(loadDataRequest.fechaNacimientoNuevo.isNotEmpty())
                            saveData(PrefKey.BIRTHDAY_USER.name, loadDataRequest.fechaNacimientoNuevo)

                        if(loadDataRequest.lugarNacimientoNuevo.isNotEmpty())
                            saveData(PrefKey.PLACE_OF_BIRTH.name, loadDataRequest.lugarNacimientoNuevo)

                        if(loadDataRequest.sexoNuevo.isNotEmpty())
                            saveData(PrefKey.SEX.name, loadDataRequest.sexoNuevo)

                    }

                    // Replaces the content of the R.id.lienzo container with the done screen and
                    // passes loadDataRequest to it. This runs only after the saves above.
                    backHandler.changeFragment(
                        NewAccountDoneFragment.newInstance(loadDataRequest),
                        R.id.lienzo,
                        NewAccountDoneFragment.TAG
                    )


                }
            }
            is Result2.Error -> {
                fragment.apply {
                    showLottieLoad(null,false)
                    backHandler.changeFragment(
                        ErrorFragment2.newInstance(StateData2.message),
                        R.id.lienzo,
                        ErrorFragment2.TAG
                    )
                }


            }
            // Idle shows the loader with a text label instead of going through showLottieLoad.
            Result2.Idle.IDLE -> {
                fragment.showProgressBarCustom("Cargando...", false)
            }
        }
    }
}
