package com.dradatro.batransferbazmodule

const val ENABLE_AIRBAZ = "ENABLE_AIRBAZ"
const val FREQUENT_SELECTED = "FREQUENT_SELECTED"
const val MAX_VALUE = "MAX_VALUE"
const val NOTIFICATION_DEFAULT = "Envío de dinero el %s por %s %s %s Dudas 5555550100 Banca Ejemplo."
const val NOTIFICATION_MESSAGE = "NOTIFICATION_MESSAGE"
