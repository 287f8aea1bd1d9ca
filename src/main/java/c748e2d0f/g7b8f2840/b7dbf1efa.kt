package c748e2d0f.g7b8f2840

/**
 * Stand-in for a hidden-string helper under a hashed name, with the one member its callers use: like
 * protection.strings.StringDecoder, it decodes nothing and returns its argument unchanged.
 */
object b7dbf1efa {

    @JvmStatic
    fun d72b4fa1e(value: String): String = value
}
