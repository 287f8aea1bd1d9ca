/*
 * Groups callback interfaces that report the next step of a flow. They differ in the outcomes they
 * report: NextAny and NextRetrofitAny add cancel and error paths, NextAnyNew has no cancel, and
 * NextAnyErr passes an error and a value in one call.
 */
package com.dradatro.bacommonutils.common

import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import org.json.JSONObject

/**
 * Clase que contiene las interfaces para hacer el seguimiento del flujo de siguiente paso
 */

class BACFlowControl {
    interface Next {
        fun next()
    }

    interface CustomNext {
        fun next()
        fun customAction()
    }

    interface NextAny<T> {
        fun next(t: T)
        fun onCancel()
        fun error(error: BACException)
    }

    interface NextAnyNew<T> {
        fun next(t: T)
        fun error(error: BACException)
    }

    interface NextAnyErr<T> {
        fun next(error: BACException, t: T)
    }
    interface NextJustAny<T>{
        fun next(t: T)
    }
    interface NextRetrofitAny {
        fun next(json: JSONObject?)
        fun onCancel()
        fun error(error: BACException)
    }
}
