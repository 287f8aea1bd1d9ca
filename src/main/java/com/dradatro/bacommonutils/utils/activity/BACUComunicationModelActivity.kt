package com.dradatro.bacommonutils.utils.activity

/**
 *
 * La clase representa el modelo de datos que contiene la acción que debera de realizar el listener y los datos
 * posibles que este contenga.
 *
 * */
class BACUComunicationModelActivity(
    val action:Int,
    val data: Any?
)
