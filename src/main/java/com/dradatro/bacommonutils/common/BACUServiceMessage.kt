/*
 * Models the message catalogue JSON as three nested levels: modules keyed by flowName hold
 * services, and services keyed by serviceName hold code/message pairs.
 */
package com.dradatro.bacommonutils.common

import protection.strings.StringDecoder

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-arg constructor and fields missing from
 * the JSON keep these defaults.
 */
data class BACUServiceMessage(
    @SerializedName("modules")
    val modules: List<Module> = listOf()
) {
    data class Module(
        @SerializedName("flowName")
        val flowName: String = "",
        @SerializedName("services")
        val services: List<Service> = listOf()
    ) {
        data class Service(
            @SerializedName("messageCode")
            val messageCode: List<MessageCode> = listOf(),
            @SerializedName("serviceName")
            val serviceName: String = ""
        ) {
            /**
             * Both fields default to the same decoded string when absent.
             */
            data class MessageCode(
                @SerializedName("code")
                val code: String = StringDecoder.decode("19022"),
                @SerializedName("message")
                val message: String = StringDecoder.decode("19022")
            )
        }
    }
}
