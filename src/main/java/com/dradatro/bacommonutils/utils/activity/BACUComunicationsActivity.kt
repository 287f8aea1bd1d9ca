package com.dradatro.bacommonutils.utils.activity

/**
 *
 * La clase representa la comunicación a la que cualquier vista podra estar subscrita para poder responder a
 * estas acciones.
 *
 * El action [BACUListenerActivity.BAListennerActionActivity] sera la clase que implementara la lógica de
 * comunicación entre las vistas afectadas
 *
 * */
class BACUComunicationsActivity {
    fun register(listenner: BACUListenerActivity.BAListennerActionActivity)=BACUListenerActivity.setListener(
        listenner
    )
}
