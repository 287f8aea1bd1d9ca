/*
 * Lists five actions: two error cases, a Lottie animation, navigation to transfer, and exit.
 */
package com.dradatro.baproximitymodule.ui

enum class BAPROXRadarActions {
    CONFIGURE_ERROR,
    SHOW_LOTTIE,
    SHOW_ERROR,
    GO_TO_TRANSFER_MODULE,
    EXIT
}
