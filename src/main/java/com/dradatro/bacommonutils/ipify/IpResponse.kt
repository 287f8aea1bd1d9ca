/*
 * Holds the ip field read from the IP lookup response body.
 */
package com.dradatro.bacommonutils.ipify

data class IpResponse(val ip: String)
