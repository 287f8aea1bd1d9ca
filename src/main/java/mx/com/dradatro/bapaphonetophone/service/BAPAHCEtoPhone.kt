/*
 * Emulates an NFC tag that serves one NDEF message holding a URI built from a QR string.
 * defineData is fed either by a start command or, on the first APDU, by the stored deep link and
 * QR. It encodes the message and its two-byte length. processCommandApdu answers the reader's
 * fixed select and capability commands and serves read-binary requests from that length followed
 * by the message. isSuccess records that a read happened, and onDeactivated broadcasts it when the
 * link is lost, then clears it.
 */
package mx.com.dradatro.bapaphonetophone.service

import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.cardemulation.HostApduService
import android.os.Bundle
import protection.strings.StringDecoder
import java.math.BigInteger
import mx.com.dradatro.bapaphonetophone.utils.APDU_SELECT
import mx.com.dradatro.bapaphonetophone.utils.A_ERROR
import mx.com.dradatro.bapaphonetophone.utils.A_OKAY
import mx.com.dradatro.bapaphonetophone.utils.BAPASharedPrefUtils
import mx.com.dradatro.bapaphonetophone.utils.CAPABILITY_CONTAINER_OK
import mx.com.dradatro.bapaphonetophone.utils.NDEF_READ_BINARY
import mx.com.dradatro.bapaphonetophone.utils.NDEF_READ_BINARY_NLEN
import mx.com.dradatro.bapaphonetophone.utils.NDEF_SELECT_OK
import mx.com.dradatro.bapaphonetophone.utils.READ_CAPABILITY_CONTAINER
import mx.com.dradatro.bapaphonetophone.utils.READ_CAPABILITY_CONTAINER_RESPONSE
import mx.com.dradatro.bapaphonetophone.utils.fillByteArrayToFixedDimension
import mx.com.dradatro.bapaphonetophone.utils.log
import mx.com.dradatro.bapaphonetophone.utils.toHex

class BAPAHCEtoPhone : HostApduService() {


    /**
     * Bandera que evita responder dos veces seguidas a *READ_CAPABILITY_CONTAINER*
     */
    private var READ_CAPABILITY_CONTAINER_CHECK = false

    /**
     * Contiene los bytes del mensaje NDEF (*URI*)
     */
    private var ndefUriByte: ByteArray?= null

    /**
     * Contiene los bytes del tamaño del mensaje NDEF (*URI*)
     */
    private var ndefUriSize = BigInteger.valueOf(0).toByteArray().fillByteArrayToFixedDimension(2)

    private var BAPAShared: BAPASharedPrefUtils? = null

    /**
     * Set by any read-binary response and cleared on every deactivation, so it covers one reader
     * session.
     */
    private var isSuccess = false

    companion object {
        @JvmField
        val ActionFilter: String = StringDecoder.decode("84276")
        @JvmField
        val keyQrData: String = StringDecoder.decode("84277")
        @JvmField
        val keySuccess: String = StringDecoder.decode("84278")
    }

    /**
     * A missing or empty extra leaves the current message in place. START_STICKY asks the system
     * to recreate the service if it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        var qrData = ""
        if (intent != null) {
            qrData = intent.getStringExtra("qrWhitAmount") ?: ""
        }
        if (qrData.isNotEmpty()) {
            defineData(qrData)
        }
        return START_STICKY
    }

    private fun defineData(qrString: String){
        // Three fixed substring replacements adjust the string before it is encoded.
        val qrAdapter = qrString
            .replace(StringDecoder.decode("84280"), StringDecoder.decode("84281"))
            .replace(StringDecoder.decode("84282"), StringDecoder.decode("84283"))
            .replace(StringDecoder.decode("84284"), StringDecoder.decode("84285"))
        log(this, "${qrAdapter.length} $qrAdapter${StringDecoder.decode("84286")}")
        // Builds a single absolute-URI record whose type field carries the adjusted string, with
        // an empty id and payload.
        ndefUriByte = NdefMessage(NdefRecord(NdefRecord.TNF_ABSOLUTE_URI, qrAdapter.toByteArray(), ByteArray(0), ByteArray(0))).toByteArray()
        // BigInteger.toByteArray gives one byte for counts up to 127 and two bytes from 128 to
        // 32767 because of the sign byte. The helper fits the result to the two bytes that the
        // length field uses.
        ndefUriSize = BigInteger.valueOf(ndefUriByte?.size?.toLong() ?: 0).toByteArray().fillByteArrayToFixedDimension(2)
        log(this, "${ndefUriByte?.size} ${ndefUriSize.toHex()} ${ndefUriSize.size}")
    }

    override fun processCommandApdu(
        commandApdu: ByteArray,
        extras: Bundle?
    ): ByteArray? {

        if (BAPAShared == null ){
            BAPAShared = BAPASharedPrefUtils(this)
        }
        // This fallback covers a reader that arrives before any start command by serving the
        // stored prefix plus the stored QR.
        if (ndefUriByte == null ){
            defineData("${BAPAShared?.deepLink}${BAPAShared?.getQr}")
        }

        val myByteArray = commandApdu
        when {
            // Each fixed command is matched on its whole content, and anything unmatched falls
            // through to A_ERROR.
            APDU_SELECT.contentEquals(myByteArray) ->{
                return A_OKAY
            }
            CAPABILITY_CONTAINER_OK.contentEquals(myByteArray) ->{
                return A_OKAY
            }
            // This is answered once. A repeated request fails the check and falls through to the
            // later branches until an NLEN read or a binary read clears the flag.
            READ_CAPABILITY_CONTAINER.contentEquals(myByteArray) && !READ_CAPABILITY_CONTAINER_CHECK ->{
                READ_CAPABILITY_CONTAINER_CHECK = true
                return READ_CAPABILITY_CONTAINER_RESPONSE
            }
            NDEF_SELECT_OK.contentEquals(myByteArray) ->{
                return A_OKAY
            }
            NDEF_READ_BINARY_NLEN.contentEquals(myByteArray) ->{
                READ_CAPABILITY_CONTAINER_CHECK = false
                //El tamaño del mensaje NDEF "ndefUriSize"
                return ndefUriSize + A_OKAY
            }
            // The first two bytes must equal NDEF_READ_BINARY. Bytes 2 and 3 hold the offset and
            // byte 4 holds Le, and each is parsed from hex as an unsigned big-endian number.
            myByteArray.size >= 5 && myByteArray.sliceArray(0..1).contentEquals(NDEF_READ_BINARY) ->{
                //offset => posición desde la que se lee
                val offset = commandApdu.sliceArray(2..3).toHex().toInt(16)
                //Le => cantidad de bytes que se piden
                var le = commandApdu.sliceArray(4..4).toHex().toInt(16)

                //Une ndefUriSize y el mensaje NDEF y lo corta desde la posición offset hasta el final
                val fullMessage = ndefUriSize + (ndefUriByte ?: ByteArray(0))
                // Example: a 30-byte message gives a 32-byte fullMessage. With offset 0x0010 and
                // Le 0x20, 16 bytes remain, so le drops to 16 and the reply is those 16 bytes plus
                // A_OKAY. An offset past the end yields an empty slice, so the reply is just
                // A_OKAY.
                val responseArray = fullMessage.sliceArray(offset.coerceAtMost(fullMessage.size) until fullMessage.size)
                //No se envían más bytes de los que quedan
                if (responseArray.size <= le) {
                    le = responseArray.size
                }
                // Copia los bytes pedidos y agrega A_OKAY al final
                val sentMessage =
                    ByteArray(A_OKAY.size + le)
                System.arraycopy(responseArray, 0, sentMessage, 0, le)
                System.arraycopy(
                    A_OKAY,
                    0,
                    sentMessage,
                    le,
                    A_OKAY.size
                )
                READ_CAPABILITY_CONTAINER_CHECK = false
                // Any read marks success, even one that returns no data.
                isSuccess = true
                return sentMessage
            }
            else -> {
                return A_ERROR
            }
        }
    }

    override fun onDeactivated(reason: Int) {
        // Only link loss reports the result, and every other deactivation reason just resets
        // isSuccess.
        if (reason == DEACTIVATION_LINK_LOSS) {
            val intent = Intent(StringDecoder.decode("84290")).putExtra(StringDecoder.decode("84291"), isSuccess)
            sendBroadcast(intent)
        }
        isSuccess = false
    }

    /**
     * Lets the slices above call the top-level toHex helper as an extension.
     */
    private fun ByteArray.toHex(): String = toHex(this)

}
