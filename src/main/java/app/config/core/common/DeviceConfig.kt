package app.config.core.common

import com.dradatro.bienestarazteca.R

/**
 * Settings of the nearby radar: what the radar server answers with each devices/v3 call (distance
 * in metres a device must move before its position is sent again, time in milliseconds after which
 * it is sent anyway, the hours the radar runs, the speed in km/h above which a fix is ignored) and
 * the texts and icon of the location service's notification.
 */
object DeviceConfig {
    @JvmField var distance: Float = 80F
    @JvmField var ttl: Long = 420_000L
    @JvmField var startHour: Int = 9
    @JvmField var endHour: Int = 21
    @JvmField var speed: Float = 40F
    @JvmField var titleText: String = ""
    @JvmField var mainNotificationText: String = ""
    @JvmField var smallIcon: Int = R.drawable.ic_icono_bienestar_notifications
}
