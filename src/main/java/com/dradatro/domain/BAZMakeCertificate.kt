/*
 * Builds OkHttpClient.Builder instances whose TLS setup depends on the build type read from
 * BACUSecurity. When that stored value equals a decoded constant, getClientHTTPCertificate ties
 * trust to the certificate in the raw resource. In that case certificateTrustManagerFactory loads
 * the certificate into an in-memory KeyStore, and getSocketFactory and getTrustManager each derive
 * their part from a fresh factory. Any other value takes the getUnsafeOkHttpClient branch. Helper
 * failures are printed and turned into null, which the caller then dereferences with !!.
 */
package com.dradatro.domain

import android.content.Context
import android.util.Log
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUBuildType
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.Objects
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okio.Buffer
import zoom.facetec.resources.R

class BAZMakeCertificate() {
    companion object {
        val TAG: String = StringDecoder.decode("39568")

        var client: OkHttpClient.Builder? = null

        /**
         * Returns a new builder on every call, so callers may add settings before build(); the
         * shared client field is neither read nor written here.
         */
        fun getClientHTTPCertificate(context: Context): OkHttpClient.Builder {
            // This string comparison is the only switch between the two TLS setups, so a build
            // type that does not exactly match the decoded constant, case included, falls through
            // to the else branch.
            if (BACUAppInit.getBACUSecurity().getData(BACUBuildType.BUILD_TYPE.name, BACUTypeObjectEncrypted.STRING_OBJECT) == StringDecoder.decode("39559")) {
                Log.e(StringDecoder.decode("39560"), StringDecoder.decode("39561"))
                // getSocketFactory and getTrustManager return null when loading the certificate
                // throws, and !! then throws NullPointerException, so a missing or unparsable raw
                // certificate fails at this call.
                return OkHttpClient.Builder().sslSocketFactory(getSocketFactory(context)!!, getTrustManager(context)!!)
            } else {
                Log.e(StringDecoder.decode("39560"), "Se crea OkHttpClient sin certificado para desarrollo o QA")
                return getUnsafeOkHttpClient()!!
            }
        }

        class NullX509TrustManager : X509TrustManager {

            @Throws(CertificateException::class)
            override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
            }

            @Throws(CertificateException::class)
            override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return arrayOf()
            }

        }

        /**
         * Parses R.raw.certificate with the decoded certificate type, stores it in an empty
         * in-memory KeyStore and initialises a default-algorithm TrustManagerFactory from that
         * store, so the resulting managers use this one certificate as their trust anchor;
         * exceptions are left for the callers to catch.
         */
        private fun certificateTrustManagerFactory(context: Context): TrustManagerFactory {
            // Modelo de certificado
            val certificateFactory = CertificateFactory.getInstance(StringDecoder.decode("39544"))

            // Obtiene el contenido del archivo certificate
            val certificate = context.resources.openRawResource(R.raw.certificate).use { caInput ->
                certificateFactory.generateCertificate(caInput)
            }

            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with a null stream and null password initialises an empty KeyStore, which
            // must happen before setCertificateEntry can be called.
            keyStore.load(null, null)
            // The alias is a decoded fixed string that only names the single entry in this store.
            keyStore.setCertificateEntry(StringDecoder.decode("39545"), certificate)

            // Instancia de trusted manager
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())

            // Initialising from the KeyStore turns its certificate entry into the trust anchor for
            // every manager this factory hands out.
            trustManagerFactory.init(keyStore)

            return trustManagerFactory
        }

        /**
         * Builds its own factory, so the certificate is parsed again separately from
         * getSocketFactory; both read the same resource, which keeps the trust manager given to
         * OkHttp consistent with the socket factory.
         */
        private fun getTrustManager(context: Context): X509TrustManager? {
            try {
                // Takes the first X509TrustManager; if the factory returns none, the result is
                // null, the same as on an exception.
                return certificateTrustManagerFactory(context).trustManagers
                    .filterIsInstance<X509TrustManager>()
                    .firstOrNull()
            } catch (e: java.lang.Exception) {
                // Any exception is only printed, and execution falls through to return null.
                e.printStackTrace()
            }

            return null
        }

        private fun getSocketFactory(context: Context): SSLSocketFactory? {
            try {
                // A fresh factory from the same raw certificate, independent of the one built in
                // getTrustManager.
                val trustManagerFactory = certificateTrustManagerFactory(context)

                // The protocol name TLS lets the provider negotiate whichever TLS versions it
                // supports.
                val sslContext = SSLContext.getInstance("TLS")

                // Null key managers mean no client certificate is offered; a null SecureRandom
                // makes the context use its default randomness source.
                sslContext.init(null, trustManagerFactory.trustManagers, null)

                return sslContext.socketFactory

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            return null
        }

        fun getUnsafeOkHttpClient(): OkHttpClient.Builder? {
            return try {
                // Create a trust manager that does not validate certificate chains
                val trustAllCerts = arrayOf<TrustManager>(
                    object : X509TrustManager {
                        override fun checkClientTrusted(
                            chain: Array<X509Certificate>,
                            authType: String
                        ) {
                        }

                        override fun checkServerTrusted(
                            chain: Array<X509Certificate>,
                            authType: String
                        ) {
                        }

                        override fun getAcceptedIssuers(): Array<X509Certificate> {
                            return arrayOf()
                        }
                    }
                )

                // Install the all-trusting trust manager
                val sslContext = SSLContext.getInstance(StringDecoder.decode("39562"))
                sslContext.init(null, trustAllCerts, SecureRandom())
                // Create an ssl socket factory with our all-trusting manager
                val sslSocketFactory = sslContext.socketFactory
                val builder = OkHttpClient.Builder()
                builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
                builder.hostnameVerifier(object : HostnameVerifier {
                    override fun verify(hostname: String?, session: SSLSession?): Boolean {
                        return true
                    }

                })
                builder
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

        private fun trustedCertificatesInputStream(): InputStream {
            var certificateStr = StringDecoder.decode("39556")

            certificateStr = certificateStr + StringDecoder.decode("39557")

            val buffer: Buffer = Buffer().writeUtf8(certificateStr)
            return buffer.inputStream()
        }

        @Throws(GeneralSecurityException::class)
        private fun trustManagerForCertificates(inputStream: InputStream): X509TrustManager {
            val certificateFactory: CertificateFactory = CertificateFactory.getInstance(StringDecoder.decode("39548"))

            val certificates: Collection<Certificate> = certificateFactory.generateCertificates(inputStream)
            require(certificates.isNotEmpty()) { StringDecoder.decode("39555") }

            val password = StringDecoder.decode("39550").toCharArray()
            val keyStore: KeyStore = newEmptyKeyStore(password)

            // Mapeo de certificados
            for ((index, certificate) in certificates.withIndex()) {
                keyStore.setCertificateEntry(index.toString(), certificate)
            }

            // Factory
            val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())

            keyManagerFactory.init(keyStore, password)

            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())

            trustManagerFactory.init(keyStore)

            val trustManagers = trustManagerFactory.trustManagers
            check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
                StringDecoder.decode("39554") + Arrays.toString(
                    trustManagers
                )
            }

            return Objects.requireNonNull(trustManagers[0], StringDecoder.decode("39553")) as X509TrustManager
        }

        private fun newEmptyKeyStore(password: CharArray): KeyStore {
            return try {
                val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())

                val inputStream: InputStream? = null // By convention, 'null' creates an empty key store
                keyStore.load(inputStream, password)
                keyStore
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
