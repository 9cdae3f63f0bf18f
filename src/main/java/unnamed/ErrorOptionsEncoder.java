/*
 * Firebase ObjectEncoder singleton for a zznl value. Its static initializer builds an errorCode
 * field descriptor and registers it with EncoderConfigRegistry.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zznl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorOptionsEncoder implements ObjectEncoder {
  /**
   * Shared single instance; the class keeps no state.
   */
  public static final ErrorOptionsEncoder INSTANCE = new ErrorOptionsEncoder();

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    // Runs once, when the class is first loaded: it tags the errorCode descriptor with 1 and the
    // "options" label, then registers the result under 2.
    EncoderConfigRegistry.register(2, ProtoFieldBuilder.withTag(1, builder, "options"));
  }

  // Encoding this type is unsupported and always throws.
  @Override
  public final void encode(Object obj, Object obj2) {
    zznl value = (zznl) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
