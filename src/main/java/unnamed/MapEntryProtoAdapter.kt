/*
 * Serializes one key/value pair as a length-delimited protobuf message and takes its syntax from
 * the value adapter. The size, forward encode and reverse encode methods must all agree on the
 * same two tagged fields.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

// Encodes a single map entry as key (tag 1) and value (tag 2); decoding is not supported
class MapEntryProtoAdapter<K, V>(val keyAdapter: ProtoAdapter<K>, val valueAdapter: ProtoAdapter<V>) :
  ProtoAdapter<Map.Entry<K, V>>(
    FieldEncoding.LENGTH_DELIMITED,
    Map.Entry::class, null as String?,
    valueAdapter.syntax
  ) {
  override fun encodedSize(value: Map.Entry<K, V>): Int {
    return keyAdapter.encodedSizeWithTag(1, value.key) +
      valueAdapter.encodedSizeWithTag(2, value.value)
  }

  override fun encode(
    writer: ReverseProtoWriter,
    value: Map.Entry<K, V>
  ) {
    // ReverseProtoWriter writes from the end backwards, so the value is written first to make the
    // key come first in the bytes. This matches the output of the forward encoder.
    valueAdapter.encodeWithTag(writer, 2, value.value)
    keyAdapter.encodeWithTag(writer, 1, value.key)
  }

  override fun encode(writer: ProtoWriter, value: Map.Entry<K, V>) {
    keyAdapter.encodeWithTag(writer, 1, value.key)
    valueAdapter.encodeWithTag(writer, 2, value.value)
  }

  override fun decode(reader: ProtoReader): Map.Entry<K, V> {
    throw UnsupportedOperationException()
  }

  override fun redact(value: Map.Entry<K, V>): Map.Entry<K, V> {
    throw UnsupportedOperationException()
  }
}
