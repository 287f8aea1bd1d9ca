/*
 * Pairs each constant with the code string that the models pass to ServiceConsume.service or
 * BACApiRetrofitServiceHealth.getPetitionLoginJson, alongside a request object, to pick the remote
 * call.
 */
package com.dradatro.baupdatedatausermodule.data.enums

enum class CodeServices(val code: String) {
    BAZ0073_PERSONAL_DATA           ( "BAZ0073" ),
    BAZ0074_SAVE_DATA_UPDATED       ( "BAZ0074" ),
    BAZ0075_VALIDATE_ADDRESS        ( "BAZ0075" ),
    BAZ0088_GET_SECURITY_QUESTIONS  ( "BAZ0088" ),
    BAZ0089_VALIDATE_SECURITY_QUESTIONS ( "BAZ0089" ),
    BAZ0091_VALIDATE_PHONE          ( "BAZ0091" ),
    BAZ0092_VALIDATE_OTP            ( "BAZ0092" ),
    BAZV20074_SAVE_DATA_UPDATED     ( "BAZV20074" ),
    DEX0005_VALIDCURP               ( "DEX0005" )
}
