package basa.nearby.core.model

/**
 * The radar's failures as handed to the screen's error listener: the user's data is missing, the
 * radar server did not answer, the socket failed.
 */
enum class ErrorResponse(val code: Int) {
    INVALID_DATA(0),
    NO_CONNECTION(1),
    ENDPOINT_ERROR(2),
    SOCKET_ERROR(3)
}
