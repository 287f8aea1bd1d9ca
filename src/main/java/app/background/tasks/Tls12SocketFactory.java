/*
 * Wraps another SSLSocketFactory so the sockets it hands out allow only TLS 1.2. Each createSocket
 * overload gets a socket from the delegate and, if it is an SSLSocket, replaces its enabled
 * protocols with TLS 1.2 before returning it. Cipher suite queries pass straight through.
 */
package app.background.tasks;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/*
    Socket factory wrapper that restricts created SSL sockets to TLS 1.2.
*/
public final class Tls12SocketFactory extends SSLSocketFactory {

    /**
     * setEnabledProtocols replaces the socket's whole list, so every other protocol version is
     * turned off.
     */
    public static final String[]
            ENABLED_PROTOCOLS = { "TLSv1.2" } ;

    /**
     * The constructor stores the base factory unchecked, so a null base only fails on the first
     * call.
     */
    public final SSLSocketFactory delegate ;

    public Tls12SocketFactory(SSLSocketFactory base) {
        this.delegate = base;
    }

    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose)
            throws IOException {
        // Layers TLS over the already open socket s; autoClose decides whether closing the result
        // also closes s.
        Socket socket = delegate.createSocket(s, host, port, autoClose);

        // A non-SSL socket from the delegate is returned unrestricted; a provider lacking TLSv1.2
        // makes this call throw IllegalArgumentException.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(ENABLED_PROTOCOLS);
        }

        return socket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // Cipher suites are not narrowed, only the protocol.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String host, int port)
            throws IOException, UnknownHostException {

        Socket socket = delegate.createSocket(host, port);

        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(ENABLED_PROTOCOLS);
        }

        return socket; }

    @Override
    public final Socket createSocket(String host, int port,
                                     InetAddress localHost, int localPort)
            throws IOException, UnknownHostException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);

        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(ENABLED_PROTOCOLS);
        }

        return socket; }

    @Override
    public final Socket createSocket(InetAddress host, int port)
            throws IOException {
        Socket socket = delegate.createSocket(host, port);

        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(ENABLED_PROTOCOLS);
        }

        return socket; }

    @Override
    public final Socket createSocket(InetAddress address, int port,
                                     InetAddress localAddress, int localPort)
            throws IOException {
        // Same restriction as the other overloads, here with a chosen local bind address.
        Socket socket = delegate.createSocket(address, port, localAddress, localPort);

        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(ENABLED_PROTOCOLS);
        }

        return socket; } }
