/*
 * ValueEncoder that writes a Boolean into the encoding context as a primitive boolean through
 * ValueEncoderContext.add.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class BooleanValueEncoder implements ValueEncoder {
    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-Boolean argument fails this cast with ClassCastException, and a null one fails
        // with NullPointerException when it is unboxed below.
        Boolean value = (Boolean) obj;
        ValueEncoderContext context = (ValueEncoderContext) obj2;
        // Static read on JsonDataEncoderBuilder; the value itself is not used.
        Object builderField = JsonDataEncoderBuilder.e;
        context.add(value.booleanValue());
    }
}
