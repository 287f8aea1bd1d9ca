/*
 * Names feature flags, and each one carries its own name as its string key.
 */
package app.config

enum class FeatureFlag(val valor: String) {
    BAZ_CERT_DISPATCHER("BAZ_CERT_DISPATCHER"),
    MONTO_MAXIMO("MONTO_MAXIMO"),
    ACTIVE_FLOW_TUTOR("ACTIVE_FLOW_TUTOR")

}
