/*
 * Pairs a fragment constant with the title string it carries.
 */
package com.dradatro.bienestarazteca.common

enum class BAFragmentTitle (val title: String){
    FRAGMENT_GET_BECA("Recibir programa social")
}
