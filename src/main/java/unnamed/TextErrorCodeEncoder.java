/*
 * Firebase ObjectEncoder singleton for zzqh values; when the class loads, an errorCode field
 * descriptor chained with 1 and "durationMs" is passed to EncoderRegistrar.addProperty with 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzqh;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextErrorCodeEncoder implements ObjectEncoder {

  public static final TextErrorCodeEncoder instance = new TextErrorCodeEncoder();

  static {
    EncoderRegistrar.addProperty(2,
        TextFieldBuilder.chain(1, FieldDescriptor.builder("errorCode"), "durationMs"));
  }

  @Override
  public final void encode(Object object, Object objectEncoderContext) {
    // Arguments of any other type fail here with ClassCastException.
    zzqh value = (zzqh) object;
    ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
