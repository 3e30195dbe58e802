/*
 * A single-method contract that maps one X509Certificate to another.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateMapper {
   X509Certificate map(X509Certificate certificate);
}
