package app.core.login.settings.remote

/**
 * The login module's Remote Config switches, kept for the life of the process. The login screen
 * sets them after each successful fetch; the login data source reads them.
 */
class LoginRemoteSettings {

    /**
     * ENABLE_LOGIN_TOKEN_VALIDATION: whether login asks the backend for the token status
     * (BAZV10112) before opening the session.
     */
    var tokenValidationEnabled: Boolean = true

    companion object {
        val instance = LoginRemoteSettings()
    }
}
