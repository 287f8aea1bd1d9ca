package com.dradatro.basaair.basamodels

enum class Environment(@JvmField val url: String) {
    DEVELOPMENT("wss://dev.socket-host.example"),
    QA("wss://qa.socket-host.example"),
    BAZPROD("wss://prod.socket-host.example")
}
