/*
 * Forwards home-navigation requests to one static listener and ignores them while no listener is
 * set.
 */
package com.dradatro.bainterceptormodule

class BAICommunication {

    companion object{
        var listener: BAIOpenInterface? = null

        fun gotoHOME() {
            if (listener != null) {
                listener?.openHome()
            }
        }
    }
}
