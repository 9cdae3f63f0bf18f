/*
 * Singleton Firebase ObjectEncoder for an ML Kit translate record. Its static initializer sets up
 * descriptors named confidence and languageCode, with tags 1 and 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzrd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageIdEncoder2 implements ObjectEncoder {

  public static final LanguageIdEncoder2 INSTANCE = new LanguageIdEncoder2();

  // Builds the tagged field descriptors.
  static {
    // The inner call tags the confidence builder with 1, and the outer call finishes with tag 2.
    ProtoFieldFinisher.tagAndBuild(
        2,
        ProtoFieldBuilder.tagAndNext(1, FieldDescriptor.builder("confidence"), "languageCode"));
  }

  @Override
  public final void encode(Object source, Object encoderContext) {
    zzrd value = (zzrd) source;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }
}
