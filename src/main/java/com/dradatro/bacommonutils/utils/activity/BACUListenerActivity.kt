package com.dradatro.bacommonutils.utils.activity

/**
 *
 * La clase representa el observador establecido, sera el que reciba la acción descrita en
 * [BACUComunicationModelActivity] y la remita al listener registrado.
 *
 * */
class BACUListenerActivity {

    /**
     *
     * La siguiente interface estara siendo el listenner que manejara la acción que recibira el observador
     *
     * */

    interface BAListennerActionActivity {
        fun action(barComunicationModel: BACUComunicationModelActivity)
    }

    companion object {

        private var listenner: BAListennerActionActivity? = null

        /**
         *
         * La siguiente función verificara si a pesar de estar la accion seteada, tambien se tenga un listenner activo
         * en base a la vista, para poder saber a que vista remitir la acción
         *
         * */
        fun executeAction(barComunicationModel: BACUComunicationModelActivity) {
            if(listenner!=null) listenner?.action(barComunicationModel)
        }

        /**
         *
         * La siguiente función sera la que seteara el listener
         *
         * */
        fun setListener(listenner: BAListennerActionActivity){this.listenner = listenner}
    }
}
