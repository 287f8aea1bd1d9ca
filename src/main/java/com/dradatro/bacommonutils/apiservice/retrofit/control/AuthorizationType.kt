package com.dradatro.bacommonutils.apiservice.retrofit.control

import okhttp3.Request

/**
 * Attached to a request as a tag keyed by this enum's class.
 */
enum class AuthorizationType {
    ACCESS_TOKEN,

    CLIENT_CREDENTIALS,

    NONE;

    companion object {
        // Reads the type from the request tag, defaulting to ACCESS_TOKEN.
        fun fromRequest(request: Request) =
            request.tag(AuthorizationType::class.java) ?: ACCESS_TOKEN
    }
}
