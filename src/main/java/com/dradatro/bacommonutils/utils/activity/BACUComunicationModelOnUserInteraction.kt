package com.dradatro.bacommonutils.utils.activity

/**
 *
 * La clase representa el modelo de datos que contiene la acción que debera de realizar el listener.
 *
 * */
class BACUComunicationModelOnUserInteraction(
    val action: String
)
