/*
 * Enumerates three adapter kinds: home options, home publicity, notifications.
 */
package com.dradatro.bienestarazteca.common

enum class BATypeOfAdapter {
    OPTIONS_HOME,
    PUBLICITY_HOME,
    NOTIFICATIONS
}
