/*
 * Maps beneficiary relationship codes, list positions and display text to one set of constants.
 * Each constant pairs a two-digit code with the text shown to users. Lookups never throw: anything
 * unmatched resolves to NONE or an empty code.
 */
package com.dradatro.babeneficiarymodule.data.model

/**
 * The id is the code stored in PersonalData.relationship, and the description is the matching
 * label text.
 */
enum class BABERelationship (val id: String, val description: String) {
    HERMANO_HERMANA            ("00", "HERMANO/A"),
    HIJO_HIJA                  ("01", "HIJO/A"),
    PADRE_MADRE                ("02", "PADRE/MADRE"),
    ABUELO_ABUELA              ("03", "ABUELO/A"),
    CONYUGE                    ("04", "CONYUGE"),
    NIETO_NIETA                ("05", "NIETO/A"),
    TIO_TIA                    ("06", "TIO/A"),
    SOBRINO_SOBRINA            ("07", "SOBRINO/A"),
    OTRO                       ("08", "OTRO"),
    PADRE                      ("09", "PADRE"),
    MADRE                      ("10", "MADRE"),
    TUTOR                      ("11", "PADRE, MADRE Ó TUTOR"),
    EMPLEADO                   ("99", "EMPLEADO"),
    NONE                       ("",   "");

    companion object{
        /**
         * Takes a stored code to its constant, so "10" gives MADRE. Codes outside the table, such
         * as "12", give NONE.
         */
        fun createById (id: String) = when (id) {
            "00" -> HERMANO_HERMANA
            "01" -> HIJO_HIJA
            "02" -> PADRE_MADRE
            "03" -> ABUELO_ABUELA
            "04" -> CONYUGE
            "05" -> NIETO_NIETA
            "06" -> TIO_TIA
            "07" -> SOBRINO_SOBRINA
            "08" -> OTRO
            "09" -> PADRE
            "10" -> MADRE
            "11" -> TUTOR
            "99" -> EMPLEADO
            else -> NONE
        }

        /**
         * Positions 0 to 12 follow declaration order, so 12 gives EMPLEADO, whose code is "99" and
         * not "12". Any other position, including negatives, gives NONE.
         */
        fun createByPosition (position: Int) = when (position) {
            0  -> HERMANO_HERMANA
            1  -> HIJO_HIJA
            2  -> PADRE_MADRE
            3  -> ABUELO_ABUELA
            4  -> CONYUGE
            5  -> NIETO_NIETA
            6  -> TIO_TIA
            7  -> SOBRINO_SOBRINA
            8  -> OTRO
            9  -> PADRE
            10 -> MADRE
            11 -> TUTOR
            12 -> EMPLEADO
            else -> NONE
        }

        /**
         * Reverses the description lookup by exact, case-sensitive text, so "ABUELO/A" gives "03".
         * Unmatched text returns an empty code.
         */
        fun getIdByDescription (relation: String): String {
            return when (relation) {
                HERMANO_HERMANA.description -> HERMANO_HERMANA.id
                HIJO_HIJA.description -> HIJO_HIJA.id
                PADRE_MADRE.description -> PADRE_MADRE.id
                ABUELO_ABUELA.description -> ABUELO_ABUELA.id
                CONYUGE.description -> CONYUGE.id
                NIETO_NIETA.description -> NIETO_NIETA.id
                TIO_TIA.description -> TIO_TIA.id
                SOBRINO_SOBRINA.description -> SOBRINO_SOBRINA.id
                OTRO.description -> OTRO.id
                PADRE.description -> PADRE.id
                MADRE.description -> MADRE.id
                TUTOR.description -> TUTOR.id
                EMPLEADO.description -> EMPLEADO.id
                else -> ""
            }
        }
    }
}
