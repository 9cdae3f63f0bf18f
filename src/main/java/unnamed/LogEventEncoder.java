/*
 * Firebase ObjectEncoder for zzfv log events. It writes three fields in order: logEventKey,
 * eventCount and inferenceDurationStats. Each value is taken from one accessor of the event and
 * keyed by a descriptor tagged 1, 2 and 3. The descriptors are built once in static fields and
 * reused for every event.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfv;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder
        implements ObjectEncoder {
  public static final LogEventEncoder INSTANCE = new LogEventEncoder();
  /**
   * Each descriptor is built once and tagged with its own number: 1 here, then 2 and 3 below.
   */
  public static final FieldDescriptor logEventKeyDescriptor =
      FieldDescriptorTagger.tag(1, FieldDescriptor.builder("logEventKey"));
  public static final FieldDescriptor eventCountDescriptor =
      FieldDescriptorTagger.tag(2, FieldDescriptor.builder("eventCount"));
  public static final FieldDescriptor durationStatsDescriptor =
      FieldDescriptorTagger.tag(3, FieldDescriptor.builder("inferenceDurationStats"));

  @Override  // com.google.firebase.encoders.ObjectEncoder
  public final void encode(Object value, Object encoderContext)
          throws IOException {
    zzfv event = (zzfv) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    // The accessors do not follow letter order: zza feeds the key, zzc the count and zzb the
    // duration stats.
    objectEncoderContext.add(LogEventEncoder.logEventKeyDescriptor, event.zza());
    objectEncoderContext.add(LogEventEncoder.eventCountDescriptor, event.zzc());
    objectEncoderContext.add(LogEventEncoder.durationStatsDescriptor, event.zzb());
  }
}
