/*
 * Gson target for the token endpoint's JSON reply. Each field is nullable, so a missing key stays
 * null. newToken reads only access_token and expires_in, and the dotted email key is mapped
 * explicitly.
 */
package com.dradatro.domain

import com.google.gson.annotations.SerializedName

class ResponseToken {
    var organization_name: String? = null
    var status: String? = null
    var refresh_count: String? = null
    var client_id: String? = null
    var api_product_list: String? = null
    var api_product_list_json: List<String?>? = null
    var expires_in: String? = null
    var refresh_token_expires_in: String? = null
    @SerializedName("developer.email")
    var developerEmail: String? = null
    var token_type: String? = null
    var issued_at: String? = null
    var access_token: String? = null
    var application_name: String? = null
    var scope: String? = null
}
