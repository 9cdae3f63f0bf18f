/*
 * Writes one extension map entry to a MessageWriter's output. The entry key is an ExtensionKey,
 * and the ordinal of its fieldType picks the branch. Each branch unboxes the value to the Java
 * type it expects and passes key.number plus that value to a write call on writer.output. The two
 * message branches also look up a schema for the value's class in SchemaRegistry. Both writer and
 * value are cast without checks, so a mismatched value type or writer throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzhf;

import java.util.Map;

public final class MapEntryWriter extends EntryVisitor {
    @Override
    public final void visit(ProtoWriter writer, Map.Entry entry) {
        // The key must be an ExtensionKey, and its number is the field number passed to every
        // write call below.
        ExtensionKey key = (ExtensionKey) entry.getKey();
        zzhf doubleType = zzhf.DOUBLE;
        switch (key.fieldType.ordinal()) {
            case 0:
                double doubleValue = ((Double) entry.getValue()).doubleValue();
                MessageWriter messageWriter = (MessageWriter) writer;
                // A Double is turned into its raw IEEE bit pattern, which keeps NaN payloads
                // exactly, and written through zzh, the same call ordinals 5 and 15 use for plain
                // longs.
                messageWriter.output.zzh(key.number, Double.doubleToRawLongBits(doubleValue));
                return;
            case 1:
                float floatValue = ((Float) entry.getValue()).floatValue();
                MessageWriter messageWriter2 = (MessageWriter) writer;
                // A Float is turned into its raw 32-bit pattern and written through zzf, the call
                // that ordinals 6 and 14 use for ints.
                messageWriter2.output.zzf(key.number, Float.floatToRawIntBits(floatValue));
                return;
            case 2:
                long longValue = ((Long) entry.getValue()).longValue();
                MessageWriter messageWriter3 = (MessageWriter) writer;
                // Ordinals 2 and 3 are written identically, both through zzu.
                messageWriter3.output.zzu(key.number, longValue);
                return;
            case 3:
                long longValue2 = ((Long) entry.getValue()).longValue();
                MessageWriter messageWriter4 = (MessageWriter) writer;
                messageWriter4.output.zzu(key.number, longValue2);
                return;
            case 4:
                int intValue = ((Integer) entry.getValue()).intValue();
                MessageWriter messageWriter5 = (MessageWriter) writer;
                // Ordinals 4 and 13 both pass an Integer straight to zzj.
                messageWriter5.output.zzj(key.number, intValue);
                return;
            case 5:
                long longValue3 = ((Long) entry.getValue()).longValue();
                MessageWriter messageWriter6 = (MessageWriter) writer;
                messageWriter6.output.zzh(key.number, longValue3);
                return;
            case 6:
                int intValue2 = ((Integer) entry.getValue()).intValue();
                MessageWriter messageWriter7 = (MessageWriter) writer;
                messageWriter7.output.zzf(key.number, intValue2);
                return;
            case 7:
                boolean booleanValue = ((Boolean) entry.getValue()).booleanValue();
                MessageWriter messageWriter8 = (MessageWriter) writer;
                messageWriter8.output.zzd(key.number, booleanValue);
                return;
            case 8:
                String str = (String) entry.getValue();
                MessageWriter messageWriter9 = (MessageWriter) writer;
                messageWriter9.output.zzp(key.number, str);
                return;
            case 9:
                ((MessageWriter) writer).writeGroup(key.number, entry.getValue(), SchemaRegistry.INSTANCE.schemaFor(entry.getValue().getClass()));
                return;
            case 10:
                int messageFieldNumber = key.number;
                Object value = entry.getValue();
                ((MessageWriter) writer).output.a(messageFieldNumber, (zzfm) value, SchemaRegistry.INSTANCE.schemaFor(entry.getValue().getClass()));
                return;
            case 11:
                zzdf bytes = (zzdf) entry.getValue();
                MessageWriter messageWriter10 = (MessageWriter) writer;
                // The value must already be a zzdf; no conversion happens here.
                messageWriter10.output.zze(key.number, bytes);
                return;
            case 12:
                int intValue3 = ((Integer) entry.getValue()).intValue();
                MessageWriter messageWriter11 = (MessageWriter) writer;
                // Ordinal 12 passes the Integer unchanged to zzs, the same call ordinal 16 uses
                // after transforming its value.
                messageWriter11.output.zzs(key.number, intValue3);
                return;
            case 13:
                int intValue4 = ((Integer) entry.getValue()).intValue();
                MessageWriter messageWriter12 = (MessageWriter) writer;
                messageWriter12.output.zzj(key.number, intValue4);
                return;
            case 14:
                int intValue5 = ((Integer) entry.getValue()).intValue();
                MessageWriter messageWriter13 = (MessageWriter) writer;
                messageWriter13.output.zzf(key.number, intValue5);
                return;
            case 15:
                long longValue4 = ((Long) entry.getValue()).longValue();
                MessageWriter messageWriter14 = (MessageWriter) writer;
                messageWriter14.output.zzh(key.number, longValue4);
                return;
            case 16:
                int intValue6 = ((Integer) entry.getValue()).intValue();
                int sint32FieldNumber = key.number;
                MessageWriter messageWriter15 = (MessageWriter) writer;
                // ZigZag encoding
                messageWriter15.output.zzs(sint32FieldNumber, (intValue6 >> 31) ^ (intValue6 + intValue6));
                return;
            case 17:
                long longValue5 = ((Long) entry.getValue()).longValue();
                int sint64FieldNumber = key.number;
                MessageWriter messageWriter16 = (MessageWriter) writer;
                // ZigZag encoding
                messageWriter16.output.zzu(sint64FieldNumber, (longValue5 >> 63) ^ (longValue5 + longValue5));
                return;
            default:
                // An ordinal above 17 writes nothing and does not report an error.
                return;
        }
    }
}
