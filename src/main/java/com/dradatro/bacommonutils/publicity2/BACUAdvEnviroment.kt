/*
 * Target environments for an entry; BOTH entries match any build type.
 */
package com.dradatro.bacommonutils.publicity2

enum class BACUAdvEnviroment(value:String) {
    DEV("DEV"),
    PROD("PROD"),
    BOTH("BOTH")
}
