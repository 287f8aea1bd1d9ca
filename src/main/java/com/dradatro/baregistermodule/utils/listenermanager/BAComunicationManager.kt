/*
 * Registers the given listener by handing it to BARListener, replacing any earlier one.
 */
package com.dradatro.baregistermodule.utils.listenermanager

import android.content.Context

open class BAComunicationManager {
    fun register(context: Context, listenner: BARListener.BAListennerAction){
        BARListener.setListener(listenner)
    }
}
