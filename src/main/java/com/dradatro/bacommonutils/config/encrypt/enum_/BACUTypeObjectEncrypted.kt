/*
 * Five constants naming value types: string, int, boolean, float, long.
 */
package com.dradatro.bacommonutils.config.encrypt.enum_

enum class BACUTypeObjectEncrypted {
    STRING_OBJECT, INT_OBJECT, BOOLEAN_OBJECT, FLOAT_OBJECT, LONG_OBJECT
}
