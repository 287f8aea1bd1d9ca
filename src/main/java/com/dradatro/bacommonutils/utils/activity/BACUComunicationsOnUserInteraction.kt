package com.dradatro.bacommonutils.utils.activity

/**
 *
 * La clase representa la comunicación a la que cualquier vista podra estar subscrita para poder responder a
 * estas acciones.
 *
 * El action [BACUListenerOnUserInteraction.BAListennerActionOnUserInteraction] sera la clase que implementara la lógica de
 * comunicación entre las vistas afectadas
 *
 * */
class BACUComunicationsOnUserInteraction {
    fun register(listenner: BACUListenerOnUserInteraction.BAListennerActionOnUserInteraction)=BACUListenerOnUserInteraction.setListener(
        listenner
    )
}
