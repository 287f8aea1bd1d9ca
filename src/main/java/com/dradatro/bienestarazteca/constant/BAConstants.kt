/*
 * Shared app constants kept in a companion object: a service key, the home option list and two
 * icon arrays.
 */
package com.dradatro.bienestarazteca.constant

import app.home.catalog.HomeOptionsCatalog
import app.home.ui.HomeOptionModel
import com.dradatro.bienestarazteca.R

class BAConstants {
    companion object{
        const val SERVICE_PUBLIC = "service_public"

        val OPTIONS_HOME: ArrayList<HomeOptionModel> = HomeOptionsCatalog.option

        /**
         * Keeps the same order as iconsNoColor (home, notification, profile), so one index picks
         * the colored and uncolored variant of an icon.
         */
        val iconos: Array<Int> = arrayOf(R.drawable.ic_home_con_color,R.drawable.ic_notificacion_con_color, R.drawable.ic_icono_perfil_con_color)
        val iconsNoColor: Array<Int> = arrayOf(R.drawable.ic_home_sin_color,R.drawable.ic_notificacion_sin_color, R.drawable.ic_icono_perfil_sin_color)
    }
}
