package protection.strings

/**
 * Stand-in for the decoder of the app's hidden strings (`StringDecoder.decode("84224")` and its kin). The code keeps its
 * own strings behind such ids, and the table behind them is not part of this source. By the project's rule none is
 * decoded here: each call returns its argument unchanged, so where the app shows or uses a hidden string it shows or uses
 * its id. What needs the real value at run time is named in the README.
 */
object StringDecoder {

    @JvmStatic
    fun decode(value: String): String = value

    @JvmStatic
    fun decrypt(value: String): String = value
}
