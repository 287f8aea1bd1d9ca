package com.dradatro.bacommonutils.utils.activity

/**
 *
 * La clase representa el observador establecido, sera el que reciba la acción descrita en
 * [BACUComunicationModelOnUserInteraction] y la remita al listener registrado.
 *
 * */
class BACUListenerOnUserInteraction {

    /**
     *
     * La siguiente interface estara siendo el listenner que manejara la acción que recibira el observador
     *
     * */

    interface BAListennerActionOnUserInteraction {
        fun action(barComunicationModel: BACUComunicationModelOnUserInteraction)
    }

    companion object {

        private var listenner: BAListennerActionOnUserInteraction? = null

        /**
         *
         * La siguiente función verificara si a pesar de estar la accion seteada, tambien se tenga un listenner activo
         * en base a la vista, para poder saber a que vista remitir la acción
         *
         * */
        fun executeAction(barComunicationModel: BACUComunicationModelOnUserInteraction) {
            if(listenner!=null) listenner?.action(barComunicationModel)
        }

        /**
         *
         * La siguiente función sera la que seteara el listener
         *
         * */
        fun setListener(listenner: BAListennerActionOnUserInteraction){this.listenner = listenner}
    }
}
