/*
 * Intent extra key and fragment tags shared by the proximity activity.
 */
package com.dradatro.baproximitymodule

const val ACCOUNT_FROM_PROXY = "ACCOUNT_FROM_PROXY"
const val TAG_AIRBAZ_FRAGMENT = "TAG_AIRBAZ_FRAGMENT"
const val TAG_ERROR_FRAGMENT = "TAG_MERROR_FRAGMENT"
