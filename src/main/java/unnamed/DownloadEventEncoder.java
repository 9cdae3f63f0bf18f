/*
 * Serialises a translate-model download event into a Firebase ObjectEncoderContext. Seven field
 * descriptors are built once in static fields, each given a number from 1 to 7 through
 * TranslateDescriptorTag. encode then writes the event's values against them in that order. The
 * class holds no per-call state, so the single INSTANCE serves every call.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzox;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DownloadEventEncoder implements ObjectEncoder {
    public static final DownloadEventEncoder INSTANCE = new DownloadEventEncoder();
    /**
     * Each descriptor takes its field name from the builder and its number from tagAndBuild. The
     * numbers run from 1 to 7 in declaration order, and none repeats.
     */
    public static final FieldDescriptor optionsDescriptor = TranslateDescriptorTag.tagAndBuild(1, FieldDescriptor.builder("options"));
    public static final FieldDescriptor roughDownloadDurationDescriptor = TranslateDescriptorTag.tagAndBuild(2, FieldDescriptor.builder("roughDownloadDurationMs"));
    public static final FieldDescriptor errorCodeDescriptor = TranslateDescriptorTag.tagAndBuild(3, FieldDescriptor.builder("errorCode"));
    public static final FieldDescriptor exactDownloadDurationDescriptor = TranslateDescriptorTag.tagAndBuild(4, FieldDescriptor.builder("exactDownloadDurationMs"));
    public static final FieldDescriptor downloadStatusDescriptor = TranslateDescriptorTag.tagAndBuild(5, FieldDescriptor.builder("downloadStatus"));
    public static final FieldDescriptor downloadFailureStatusDescriptor = TranslateDescriptorTag.tagAndBuild(6, FieldDescriptor.builder("downloadFailureStatus"));
    public static final FieldDescriptor mddDownloadErrorCodesDescriptor = TranslateDescriptorTag.tagAndBuild(7, FieldDescriptor.builder("mddDownloadErrorCodes"));

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        zzox event = (zzox) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // The pairing of getters is fixed: zzc gives options, zze the rough duration, zza the
        // error code, zzb the download status and zzd the failure status.
        objectEncoderContext.add(optionsDescriptor, event.zzc());
        objectEncoderContext.add(roughDownloadDurationDescriptor, event.zze());
        objectEncoderContext.add(errorCodeDescriptor, event.zza());
        // The exact duration and the error-code list are always written as null, so these two
        // fields never carry event data.
        objectEncoderContext.add(exactDownloadDurationDescriptor, null);
        objectEncoderContext.add(downloadStatusDescriptor, event.zzb());
        objectEncoderContext.add(downloadFailureStatusDescriptor, event.zzd());
        objectEncoderContext.add(mddDownloadErrorCodesDescriptor, null);
    }
}
