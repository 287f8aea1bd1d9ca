/*
 * Maps each constant to the lowercase string used as an analytics parameter name or value. Callers
 * should read lower and not name. Most values are the snake_case form of the constant, but several
 * carry different Spanish words.
 */
package app.config.flow

enum class AnalyticsParam(val lower:String) {
    /**
     * Here the value is the Spanish word aceptar, not the constant name.
     */
    TO_ACCEPT("aceptar"),
    FLOW("flow"),
    ERROR_MESSAGE("error_message"),
    ERROR_TYPE("error_type"),
    LABEL("label"),
    ACTION("action"),
    NOTIFICATIONS("notificaciones"),
    SCREEN_NAME("screen_name"),
    MESSAGE("message"),
    PREVIOUS_SCREEN("previous_screen"),
    USER_INTERACTION("user_interaction"),
    ERROR_INTERACTION("error_interaction"),
    USER_ERROR("user_error"),
    SYSTEM_ERROR("system_error"),
    SYSTEM("system"),
    OPERATION_SUCCESS("operation_success"),
    TIMER_RESET("timer_reset"),
    CLICK("click"),
    SAVE("save"),
    STEP("step"),
    CHECK("check"),
    UNCHECK("uncheck"),
    SELECT_POPUP("select_popup"),
    SELECT("select"),
    POPUP_NAME("popup_name"),
    SHARE("share"),
    COPY("copy"),
    VIEW_PROMOTION("view_promotion"),
    SELECT_PROMOTION("select_promotion"),
    PROMOTION_NAME("promotion_name"),
    PROMOTION_ID("promotion_id"),
    /**
     * Like the next constant, the value is a Spanish verb that differs from the name.
     */
    TODEPLOY("desplegar"),
    CONTRACT("contraer"),
    BENEFICIARIES("beneficiarios"),
    VIEW_POPUP("view_popup"),
    CONTENT_TYPE("content_type")


}
