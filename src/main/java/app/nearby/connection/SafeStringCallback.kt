/*
 * Wraps a string callback. If it throws, it is called again with null, and an exception from that
 * call is not caught.
 */
package app.nearby.connection

class SafeStringCallback(private val cb:(String?) -> String):(String?) -> String{
    override fun invoke(data: String?): String {
        return try {
            cb.invoke(data)
        } catch (exception: Exception) {
            cb.invoke(null)
        }
    }
}
