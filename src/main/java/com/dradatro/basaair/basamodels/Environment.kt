package com.dradatro.basaair.basamodels

/**
 * The radar server of each environment: its socket (url) and its REST API (apiUrl). Both are settings: the JVM
 * properties basaair.<NAME>.url and basaair.<NAME>.apiUrl, read once, when the radar first names an environment; the
 * hosts below when they are not set.
 */
enum class Environment(@JvmField val url: String, @JvmField val apiUrl: String) {
    DEVELOPMENT(setting("DEVELOPMENT", "url", "wss://dev.socket-host.example"), setting("DEVELOPMENT", "apiUrl", "https://dev.socket-host.example/")),
    QA(setting("QA", "url", "wss://qa.socket-host.example"), setting("QA", "apiUrl", "https://qa.socket-host.example/")),
    BAZPROD(setting("BAZPROD", "url", "wss://prod.socket-host.example"), setting("BAZPROD", "apiUrl", "https://prod.socket-host.example/"))
}

private fun setting(environment: String, name: String, host: String): String =
    System.getProperty("basaair.$environment.$name") ?: host
