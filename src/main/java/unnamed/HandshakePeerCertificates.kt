/*
 * Supplies the peer certificates from a connection's handshake as a list of X509 certificates.
 */
package unnamed

import java.security.cert.X509Certificate
import okhttp3.internal.connection.RealConnection

internal class HandshakePeerCertificates(private val connection: RealConnection) : () -> List<X509Certificate> {
  override fun invoke(): List<X509Certificate> {
    // Throws NullPointerException if the connection has no handshake.
    val certificates = connection.handshake()!!.peerCertificates
    val x509Certificates = ArrayList<X509Certificate>(certificates.size)
    for (item in certificates) {
      // A certificate of any other type fails this cast with ClassCastException.
      x509Certificates.add(item as X509Certificate)
    }
    return x509Certificates
  }
}
