/*
 * Fixed integer codes for six security questions, numbered one through six in declaration order.
 */
package com.dradatro.basecurityquestions.models.enums

enum class QuestionId(val value: Int) {
    WHERE_DID_UR_MOTHER_BORN(1),
    WHOS_UR_BEST_FRIEND(2),
    WHATS_UR_PETS_NAME(3),
    WHOS_UR_FAVOURITE_TEACHER(4),
    WHOS_UR_FAVOURITE_CHARACTER(5),
    WHAT_DOES_UR_GRANDPA_DO(6);
}
