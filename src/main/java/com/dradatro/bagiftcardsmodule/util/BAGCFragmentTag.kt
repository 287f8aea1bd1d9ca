/*
 * Four constant tags with no extra data; ordinal follows declaration order, CARDS first.
 */
package com.dradatro.bagiftcardsmodule.util

enum class BAGCFragmentTag {
    CARDS,
    CONFIRM,
    QUANTITY,
    VOUCHER
}
