/*
 * Firebase ObjectEncoder singleton for zznm values. Loading the class passes a "useCases" field
 * descriptor builder and the number 1 to EncoderConfigAdder.add.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zznm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UseCasesEncoder3 implements ObjectEncoder {
  public static final UseCasesEncoder3 INSTANCE = new UseCasesEncoder3();

  static {
    EncoderConfigAdder.add(1, FieldDescriptor.builder("useCases"));
  }

  @Override // com.google.firebase.encoders.ObjectEncoder
  public final void encode(Object obj, Object obj2) {
    // The value is cast to zznm and the context to ObjectEncoderContext, so other types throw
    // ClassCastException.
    zznm value = (zznm) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
