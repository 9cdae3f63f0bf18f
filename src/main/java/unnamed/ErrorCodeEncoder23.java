/*
 * Firebase ObjectEncoder singleton for zzpu values; when the class loads, an errorCode field
 * descriptor chained with 1 and "options" is passed to EncoderUtils.addCodeProperty with 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzpu;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder23 implements ObjectEncoder {

  public static final ErrorCodeEncoder23 instance = new ErrorCodeEncoder23();

  static {
    EncoderUtils.addCodeProperty(2,
        FieldBuilder.chain(1, FieldDescriptor.builder("errorCode"), "options"));
  }

  @Override
  public final void encode(Object object, Object objectEncoderContext) {
    // Arguments of any other type fail here with ClassCastException.
    zzpu value = (zzpu) object;
    ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
