/*
 * Firebase ObjectEncoder tied to an ML Kit vision log-event type, exposed as one shared instance.
 * Its static block passes the field names logEventKey, eventCount and inferenceDurationStats,
 * numbered 1 to 3, through descriptor helpers into a schema builder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzax;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEventEncoder2 implements ObjectEncoder {
    public static final LogEventEncoder2 instance = new LogEventEncoder2();

    static {
        SchemaBuilder.addMessage(3, DescriptorChain.addProperty(2, DescriptorChain.addProperty(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzax logEvent = (zzax) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
