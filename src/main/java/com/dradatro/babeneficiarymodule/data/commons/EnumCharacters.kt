/*
 * Maps each vowel and y, in upper and lower case, to its acute form, its diaeresis form and its
 * plain letter, giving a table callers can use to replace accented letters with plain ones.
 */
package com.dradatro.babeneficiarymodule.data.commons

enum class EnumCharacters(val accent: String, val accentPoinit: String, val outAccent: String) {
    CHAR_A_UPPER_CASE("Á", "Ä", "A"),
    CHAR_E_UPPER_CASE("É", "Ë", "E"),
    CHAR_I_UPPER_CASE("Í", "Ï", "I"),
    CHAR_O_UPPER_CASE("Ó", "Ö", "O"),
    CHAR_U_UPPER_CASE("Ú", "Ü", "U"),
    /**
     * The diaeresis slot is empty here, unlike the lower-case entry, so code reading accentPoinit
     * must handle an empty value.
     */
    CHAR_Y_UPPER_CASE("Ý", "", "Y"),
    CHAR_A_LOWER_CASE("á", "ä", "a"),
    CHAR_E_LOWER_CASE("é", "ë", "e"),
    CHAR_I_LOWER_CASE("í", "ï", "i"),
    CHAR_O_LOWER_CASE("ó", "ö", "o"),
    CHAR_U_LOWER_CASE("ú", "ü", "u"),
    CHAR_Y_LOWER_CASE("ý", "ÿ", "y")
}
