/*
 * Wraps a certificate list in a zero-argument Kotlin function whose invoke returns that same list
 * reference on every call.
 */
package httpclient;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CertificateListSupplier extends Lambda implements Function0 {
    public final List peerCertificatesCopy;

    public CertificateListSupplier(List list) {
        super(0);
        this.peerCertificatesCopy = list;
    }

    @Override
    public Object invoke() {
        return this.peerCertificatesCopy;
    }
}
