/*
 * Adapts a generated Wire message type to the runtime binding interface. New builders come from
 * the supplied factory. Building, unknown-field handling and the cached serialized size are each
 * handed straight to the builder or the message.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.FieldOrOneOfBinding
import com.squareup.wire.internal.MessageBinding
import kotlin.reflect.KClass
import okio.ByteString

internal class WireMessageBinding<M : Message<M, B>, B : Message.Builder<M, B>>(
    override val messageType: KClass<M>,
    builderType: Class<*>,
    private val createBuilder: BuilderFactory,
    override val fields: Map<Int, FieldOrOneOfBinding<M, B>>,
    override val typeUrl: String?,
    override val syntax: Syntax,
) : MessageBinding<M, B> {
    @Suppress("UNCHECKED_CAST")
    override fun newBuilder(): B = createBuilder.invoke() as B

    override fun build(builder: B): M {
        return builder.build()
    }

    override fun addUnknownField(
        builder: B,
        tag: Int,
        fieldEncoding: FieldEncoding,
        value: Any?,
    ) {
        // Unknown fields are kept on the builder, so they must be added before build is called for
        // them to appear in the message.
        builder.addUnknownField(tag, fieldEncoding, value)
    }

    override fun clearUnknownFields(builder: B) {
        builder.clearUnknownFields()
    }

    override fun unknownFields(message: M): ByteString {
        return message.unknownFields
    }

    /**
     * The getter and setter read and write the size cached on the message, so a size computed once
     * can be stored there and read back.
     */
    override fun getCachedSerializedSize(message: M): Int {
        return message.cachedSerializedSize
    }

    override fun setCachedSerializedSize(
        message: M,
        size: Int,
    ) {
        message.cachedSerializedSize = size
    }
}
