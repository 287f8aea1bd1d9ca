/*
 * Builds initials from the first character of each space-separated word, so "Ana Maria Lopez"
 * gives "AML" and "Ana" gives "A".
 */
package com.dradatro.batransferbazmodule.contacts.data

fun getInitials(name: String): String {
    return if (name.contains(" ")) {
        name.split(" ")
                .map {
                    it.take(1)
                }.reduce { rfirst, rnext -> rfirst + rnext }
    } else {
        name.take(1)
    }
}
