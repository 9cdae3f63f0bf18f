/*
 * Encoder for an ML Kit translation event. Ten field descriptors are built once as static
 * constants, each pairing a name with a distinct number from 1 to 10. encode writes three values
 * taken from the event and writes null for the other seven fields.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzoc;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class TranslateEventEncoder3 implements ObjectEncoder {
    public static final TranslateEventEncoder3 INSTANCE = new TranslateEventEncoder3();
    /**
     * The numbers are unique but do not follow declaration order: durationMs has 1, errorCode 2
     * and isColdCall 3, while this field has 9.
     */
    public static final FieldDescriptor remoteConfigAccelerationDescriptor = EncodingUtils.buildFieldDescriptor(9, FieldDescriptor.builder("remoteConfigValueForAcceleration"));
    public static final FieldDescriptor eventsCountDescriptor = EncodingUtils.buildFieldDescriptor(7, FieldDescriptor.builder("eventsCount"));
    public static final FieldDescriptor isAcceleratedDescriptor = EncodingUtils.buildFieldDescriptor(10, FieldDescriptor.builder("isAccelerated"));
    public static final FieldDescriptor isNnApiEnabledDescriptor = EncodingUtils.buildFieldDescriptor(6, FieldDescriptor.builder("isNnApiEnabled"));
    public static final FieldDescriptor otherErrorsDescriptor = EncodingUtils.buildFieldDescriptor(8, FieldDescriptor.builder("otherErrors"));
    public static final FieldDescriptor autoManageOnBackgroundDescriptor = EncodingUtils.buildFieldDescriptor(4, FieldDescriptor.builder("autoManageModelOnBackground"));
    public static final FieldDescriptor autoManageOnLowMemoryDescriptor = EncodingUtils.buildFieldDescriptor(5, FieldDescriptor.builder("autoManageModelOnLowMemory"));
    public static final FieldDescriptor durationMsDescriptor = EncodingUtils.buildFieldDescriptor(1, FieldDescriptor.builder("durationMs"));
    public static final FieldDescriptor errorCodeDescriptor = EncodingUtils.buildFieldDescriptor(2, FieldDescriptor.builder("errorCode"));
    public static final FieldDescriptor isColdCallDescriptor = EncodingUtils.buildFieldDescriptor(3, FieldDescriptor.builder("isColdCall"));

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        zzoc event = (zzoc) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // The three event values are mapped as zzc() to durationMs, zza() to errorCode and zzb()
        // to isColdCall, and are written in number order 1, 2, 3.
        objectEncoderContext.add(durationMsDescriptor, event.zzc());
        objectEncoderContext.add(errorCodeDescriptor, event.zza());
        objectEncoderContext.add(isColdCallDescriptor, event.zzb());
        // The remaining seven fields are always passed as null; what a null becomes in the output
        // is up to the encoder context. Any IOException from add propagates to the caller.
        objectEncoderContext.add(autoManageOnBackgroundDescriptor, null);
        objectEncoderContext.add(autoManageOnLowMemoryDescriptor, null);
        objectEncoderContext.add(isNnApiEnabledDescriptor, null);
        objectEncoderContext.add(eventsCountDescriptor, null);
        objectEncoderContext.add(otherErrorsDescriptor, null);
        objectEncoderContext.add(remoteConfigAccelerationDescriptor, null);
        objectEncoderContext.add(isAcceleratedDescriptor, null);
    }
}
