package basa.nearby.core.model

/**
 * What a device tells the radar server (the "action" of its connection data) and what the server
 * tells the others about a device: it arrived (ADD) or left (DEL_V2, on the socket; DELETE, on
 * devices/v3).
 */
enum class NearbyAction(val code: String) {
    ADD("ADD"),
    DEL_V2("DEL_V2"),
    DELETE("DELETE")
}
