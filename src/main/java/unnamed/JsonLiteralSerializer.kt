/*
 * Serializes kotlinx JsonLiteral values using library internals that the file-level suppression
 * makes reachable. Decoding accepts only a JSON decoder and a literal element. Encoding picks the
 * narrowest matching primitive write, so numbers and booleans stay unquoted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.ULong
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.verify

internal object JsonLiteralSerializer : KSerializer<JsonLiteral> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonLiteral {
        val element = decoder.asJsonDecoder().decodeJsonElement()
        // Objects, arrays and JsonNull are not JsonLiteral, so they raise a decoding error here.
        if (element !is JsonLiteral) throw JsonDecodingException(-1, "Unexpected JSON element, expected JsonLiteral, had ${element::class}", element.toString())
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        verify(encoder)
        when {
            value.isString -> encoder.encodeString(value.content)
            value.coerceToInlineType != null -> encoder.encodeInline(value.coerceToInlineType!!).encodeString(value.content)
            else -> {
                // The checks run in order and the first match wins. "1" is written as a long, not
                // 1.0. "18446744073709551615" fails as a long, parses as a ULong and is written
                // through the ULong inline encoding. "1.5" becomes a double. Only exact "true" or
                // "false" become booleans; anything else stays a string.
                value.content.toLongOrNull()?.let { encoder.encodeLong(it); return }
                value.content.toULongOrNull()?.let { encoder.encodeInline(ULong.serializer().descriptor).encodeLong(it.toLong()); return }
                value.content.toDoubleOrNull()?.let { encoder.encodeDouble(it); return }
                value.content.toBooleanStrictOrNull()?.let { encoder.encodeBoolean(it); return }
                encoder.encodeString(value.content)
            }
        }
    }
}
