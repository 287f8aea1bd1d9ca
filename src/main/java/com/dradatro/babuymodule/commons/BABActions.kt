/*
 * Lists the two actions a user can take in the module: buying and withdrawing.
 */
package com.dradatro.babuymodule.commons

enum class BABActions {
    ACTION_BUY,
    ACTION_WITHDRAW
}
