/*
 * Gives each app module a readable Spanish flow name. These values contain spaces and accents,
 * unlike the snake_case values in FlowType, so the two sets are not interchangeable.
 */
package app.config.flow

enum class FlowModule(val flowName: String) {
    GENERATE_NIP("generar nip"),
    CHANGE_NIP("cambiar nip"),
    WITHDRAW_CASH_MODULE("retirar efectivo"),
    RECOVERY_USER_MODULE("recuperar usuario"),
    CHECKOUT_MODULE("recibir apoyo social"),
    REGISTER_MODULE("registro"),
    CREATE_PASSWORD_MODULE("crear contraseña"),
    CHANGED_PASSWORD_MODULE("cambiar contraseña"),
    CONTRACTS_CHILD("apertura de cuenta menores"),
    MY_ACCOUNT("mi cuenta"),
    MOVEMENTS_MODULE("movimientos y estado de cuenta"),
    CELLPHONE_MINUTES("tiempo aire"),
    LOGIN_MODULE("login"),
    GENERIC_MODULE("home y notificaciones"),
    ASSIGN_BENEFICIARIES("asignar beneficiarios"),
    BUY_IN_STORES("compra en tiendas"),
    /**
     * The semicolon only ends the constant list, and no members follow.
     */
    CLARIFICATIONS("aclaraciones");
}
