package basa.nearby.core.model

/**
 * The signed-in user as the radar server and the nearby devices see them, shared by every radar
 * screen and the home's location service: the encrypted name, last name and account, the phone,
 * the colour picked for this session and the list it was picked from, and the last known position.
 */
object NearbyState {
    var name: String? = null
    var lastName: String? = null
    var account: String? = null
    var phone: String? = null
    var color: String? = null
    var colors: ArrayList<String>? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
