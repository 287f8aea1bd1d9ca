/*
 * Holds one process-wide listener in the companion object: setListener replaces it, and
 * executeAction forwards each model to it, doing nothing until one is set.
 */
package com.dradatro.baregistermodule.utils.listenermanager

class BARListener {

    interface BAListennerAction{
        fun action(
            barComunicationModel: BARComunicationModel
        )
    }

    companion object {
        private var listenner: BAListennerAction? = null

        fun executeAction(barComunicationModel: BARComunicationModel){
            if(listenner!=null) listenner?.action(barComunicationModel)
        }

        fun setListener(listenner: BAListennerAction){
            this.listenner = listenner
        }
    }
}
