/*
 * Exposes the stream's backing array directly; only its first size() bytes hold written data.
 */
package unnamed

import java.io.ByteArrayOutputStream

class ExposedByteArrayOutputStream(
  size: Int
) : ByteArrayOutputStream(size) {
  fun getBuffer(): ByteArray = buf
}
