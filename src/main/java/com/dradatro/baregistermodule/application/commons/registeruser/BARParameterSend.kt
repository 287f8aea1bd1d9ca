/*
 * Maps each registration parameter to a fixed lowercase string key, read through valueStr; no two
 * keys are the same.
 */
package com.dradatro.baregistermodule.application.commons.registeruser

enum class BARParameterSend(val valueStr: String) {

    PARAM_USER("param_user"),
    PARAM_DATA_VALID("param_data_valid"),
    PARAM_NAME_USER("param_name_user"),
    PARAM_NUM_PHONE("param_num_phone"),
    PARAM_EMAIL("param_email"),
    PARAM_BITMAP("param_bitmap"),
}
