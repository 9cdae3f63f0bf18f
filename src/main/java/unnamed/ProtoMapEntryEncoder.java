/*
 * Writes one map entry to a ProtoMapWriter's output, choosing the write method from the ordinal of
 * the key's type. The entry value is cast to the Java type that branch expects, so a value of
 * another type throws ClassCastException. Every branch passes the same first argument. Ordinals 0
 * to 17 are handled, and any other ordinal writes nothing.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvm;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbww;

import java.util.Map;

public final class ProtoMapEntryEncoder
        extends MapEntryEncoderBase {
  @Override
  public final void encode(ProtoWriter protoWriter, Map.Entry entry) {
    MapFieldKey mapFieldKey = (MapFieldKey) entry.getKey();
    zbww wireType = zbww.DOUBLE;
    // Ordinals group by Java type: 0 double; 1 float; 2, 3, 5, 15 and 17 long; 4, 6, 12, 13, 14
    // and 16 int; 7 boolean; 8 String; 9 and 10 messages; 11 zbtc.
    switch (mapFieldKey.type.ordinal()) {
      case 0: {
          // Converted with doubleToRawLongBits, so NaN bit patterns pass unchanged. It is then
          // written with zbj, the same method the long ordinals 5 and 15 use.
          double newValue = ((Double) entry.getValue()).doubleValue();
          ((ProtoMapWriter) protoWriter).output.zbj(32149011, Double.doubleToRawLongBits(newValue));
          break;
        }
      case 1: {
          // Raw float bits go through zbh, the method shared with the int ordinals 6 and 14.
          float newValue = ((Float) entry.getValue()).floatValue();
          ((ProtoMapWriter) protoWriter).output.zbh(32149011, Float.floatToRawIntBits(newValue));
          break;
        }
      case 2:
      // Ordinals 2 and 3 share the zbx long write with no conversion.
      case 3: {
          long newValue = ((Long) entry.getValue()).longValue();
          ((ProtoMapWriter) protoWriter).output.zbx(32149011, newValue);
          break;
        }
      case 4: {
          int newValue = ((Integer) entry.getValue()).intValue();
          ((ProtoMapWriter) protoWriter).output.zbl(32149011, newValue);
          break;
        }
      case 5: {
          long newValue = ((Long) entry.getValue()).longValue();
          ((ProtoMapWriter) protoWriter).output.zbj(32149011, newValue);
          break;
        }
      case 6: {
          int newValue = ((Integer) entry.getValue()).intValue();
          ((ProtoMapWriter) protoWriter).output.zbh(32149011, newValue);
          break;
        }
      case 7: {
          boolean newValue = ((Boolean) entry.getValue()).booleanValue();
          ((ProtoMapWriter) protoWriter).output.zbd(32149011, newValue);
          break;
        }
      case 8: {
          String newValue = (String) entry.getValue();
          ((ProtoMapWriter) protoWriter).output.zbs(32149011, newValue);
          break;
        }
      case 9: {
          Object value = entry.getValue();
          // The schema is looked up from the value's runtime class, not from any declared type.
          ProtoSchema schemaFor = SchemaCache.instance.schemaFor(entry.getValue().getClass());
          ((ProtoMapWriter) protoWriter).writeMessage(32149011, value, schemaFor);
          break;
        }
      case 10: {
          Object value = entry.getValue();
          ProtoSchema schemaFor = SchemaCache.instance.schemaFor(entry.getValue().getClass());
          ProtoMapWriter mapWriter = (ProtoMapWriter) protoWriter;
          zbvm value2 = (zbvm) value;
          // Unlike ordinal 9, this writes directly to output.b with the value cast to zbvm,
          // without going through the writer's writeMessage.
          mapWriter.output.b(32149011, value2, schemaFor);
          break;
        }
      case 11: {
          zbtc newValue = (zbtc) entry.getValue();
          ((ProtoMapWriter) protoWriter).output.zbf(32149011, newValue);
          break;
        }
      case 12: {
          // Ordinals 12 and 16 both use zbv; only 16 transforms the value first.
          int newValue = ((Integer) entry.getValue()).intValue();
          ((ProtoMapWriter) protoWriter).output.zbv(32149011, newValue);
          break;
        }
      case 13: {
          int newValue = ((Integer) entry.getValue()).intValue();
          ((ProtoMapWriter) protoWriter).output.zbl(32149011, newValue);
          break;
        }
      case 14: {
          int newValue = ((Integer) entry.getValue()).intValue();
          ((ProtoMapWriter) protoWriter).output.zbh(32149011, newValue);
          break;
        }
      case 15: {
          long newValue = ((Long) entry.getValue()).longValue();
          ((ProtoMapWriter) protoWriter).output.zbj(32149011, newValue);
          break;
        }
      case 16: {
          // Parsed as (n >> 31) ^ (n + n), because + and >> bind tighter than ^. For example, n =
          // -1 gives -1 ^ -2 = 1, n = 1 gives 0 ^ 2 = 2, and n = -2 gives -1 ^ -4 = 3.
          int newValue = ((Integer) entry.getValue()).intValue();
          // ZigZag encoding
          ((ProtoMapWriter) protoWriter).output.zbv(32149011, newValue >> 31 ^ newValue + newValue);
          break;
        }
      case 17: {
          // Same mapping on 64 bits with shift 63; n + n wraps on overflow. For Long.MIN_VALUE the
          // sum is 0, which XORed with -1 gives -1, the largest unsigned value.
          long newValue = ((Long) entry.getValue()).longValue();
          // ZigZag encoding
          ((ProtoMapWriter) protoWriter).output.zbx(32149011, newValue >> 63 ^ newValue + newValue);
          break;
        }
    }
  }
}
