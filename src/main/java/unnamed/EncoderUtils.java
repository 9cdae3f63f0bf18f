/*
 * Provides a get-or-insert helper for lists kept in a LinkedHashMap, and a helper that attaches a
 * numeric property built by zzfa to a Firebase FieldDescriptor builder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.firebase.encoders.FieldDescriptor;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class EncoderUtils {
    public static ArrayList getOrCreateList(LinkedHashMap map, Object key) {
        ArrayList list = (ArrayList) map.get(key);
        // A key mapped to null is treated like a missing key and gets a new list.
        if (list == null) {
            list = new ArrayList();
            map.put(key, list);
        }
        return list;
    }

    public static void addCodeProperty(int code, FieldDescriptor.Builder builder) {
        zzfa protoField = new zzfa();
        protoField.zza(code);
        builder.withProperty(protoField.zzb()).build();
    }
}
