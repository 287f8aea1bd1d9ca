package com.dradatro.bamovementsmodule.presenters.priterix

/*
    Estados de la tarjeta digital
 */
enum class PriteRixState {
    ON,
    OFF
}
