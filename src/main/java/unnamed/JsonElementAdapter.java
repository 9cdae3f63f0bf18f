/*
 * Converts between a token stream and a tree of zzcb elements. Writing recurses in writeElement,
 * mapping each element shape to matching writer calls. Reading in zza peeks a token, opens zzca or
 * zzce containers and fills them using an explicit stack, while other tokens become leaves through
 * readPrimitive.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzca;
import com.google.android.gms.internal.mlkit_translate.zzcb;
import com.google.android.gms.internal.mlkit_translate.zzcd;
import com.google.android.gms.internal.mlkit_translate.zzce;
import com.google.android.gms.internal.mlkit_translate.zzch;
import com.google.android.gms.internal.mlkit_translate.zzck;
import com.google.android.gms.internal.mlkit_translate.zzcm;
import com.google.android.gms.internal.mlkit_translate.zzda;
import com.google.android.gms.internal.mlkit_translate.zzdb;
import com.google.android.gms.internal.mlkit_translate.zzdc;
import com.google.android.gms.internal.mlkit_translate.zzdd;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonElementAdapter extends zzck {
    public static void writeElement(zzdc writer, zzcb element) throws IOException {
        // A Java null and a zzcd element are written the same way.
        if (element == null || (element instanceof zzcd)) {
            writer.zzf();
            return;
        }
        if (element instanceof zzch) {
            zzch primitive = (zzch) element;
            // The zzj test is checked first and zzi second. A zzch passing neither is written as
            // writer.zzh(zze()).
            if (primitive.zzj()) {
                writer.zzg(primitive.zzd());
                return;
            }
            if (primitive.zzi()) {
                writer.zzi(primitive.zzh());
                return;
            } else {
                writer.zzh(primitive.zze());
                return;
            }
        }
        if (element instanceof zzca) {
            writer.zza();
            Iterator it = ((zzca) element).iterator();
            while (it.hasNext()) {
                writeElement(writer, (zzcb) it.next());
            }
            writer.zzc();
            return;
        }
        // Only these four shapes are handled. Any other zzcb subclass throws
        // IllegalArgumentException naming its class.
        if (!(element instanceof zzce)) {
            Class<?> cls = element.getClass();
            throw new IllegalArgumentException("Couldn't write ".concat(cls.toString()));
        }
        writer.zzb();
        // Entries come from element.zzb().zze(), so keys are written with zze in that set's
        // iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) element.zzb().zze()) {
            writer.zze((String) entry.getKey());
            writeElement(writer, (zzcb) entry.getValue());
        }
        writer.zzd();
    }

    public static final zzcb readPrimitive(zzda reader, int i) {
        // Token codes are shifted down by one before matching. Token 6 reads zze into a zzch, 7
        // wraps zze in zzcm, 8 reads a boolean with zzm, and 9 consumes with zzj and returns the
        // shared zzcd.zza.
        int i2 = i - 1;
        if (i2 == 5) {
            return new zzch(reader.zze());
        }
        if (i2 == 6) {
            return new zzch(new zzcm(reader.zze()));
        }
        if (i2 == 7) {
            return new zzch(Boolean.valueOf(reader.zzm()));
        }
        if (i2 == 8) {
            reader.zzj();
            return zzcd.zza;
        }
        // Any other code, such as 2, fails with IllegalStateException naming the token.
        String tokenName = zzdb.zza(i);
        throw new IllegalStateException("Unexpected token: ".concat(tokenName));
    }

    @Override // com.google.android.gms.internal.mlkit_translate.zzck
    public final Object zza(zzda reader) throws zzdd {
        zzcb current;
        int token = reader.zzn();
        int i = token - 1;
        if (i == 0) {
            reader.zzf();
            current = new zzca();
        } else if (i == 2) {
            reader.zzg();
            current = new zzce();
        } else {
            current = null;
        }
        if (current == null) {
            return readPrimitive(reader, token);
        }
        // Containers still being filled, so nesting needs no recursion
        ArrayDeque arrayDeque = new ArrayDeque();
        while (true) {
            if (reader.zzl()) {
                // Keys are read with zzd only inside a zzce. Inside a zzca, name stays null.
                String name = current instanceof zzce ? reader.zzd() : null;
                int childToken = reader.zzn();
                int i2 = childToken - 1;
                zzcb container;
                if (i2 == 0) {
                    reader.zzf();
                    container = new zzca();
                } else if (i2 == 2) {
                    reader.zzg();
                    container = new zzce();
                } else {
                    container = null;
                }
                zzcb child = container == null ? readPrimitive(reader, childToken) : container;
                if (current instanceof zzca) {
                    ((zzca) current).zza(child);
                } else {
                    ((zzce) current).zzf(name, child);
                }
                // Only a new container becomes current, with its parent pushed. A leaf leaves
                // current in place, so the next sibling is read into the same parent.
                if (container != null) {
                    arrayDeque.addLast(current);
                    current = child;
                }
            } else {
                if (current instanceof zzca) {
                    reader.zzh();
                } else {
                    reader.zzi();
                }
                // An empty stack means the closed container is the root. For token 1, then one
                // leaf, then the end, the leaf is added, the zzca is closed with zzh, and it is
                // returned.
                if (arrayDeque.isEmpty()) {
                    return current;
                }
                current = (zzcb) arrayDeque.removeLast();
            }
        }
    }

    @Override // com.google.android.gms.internal.mlkit_translate.zzck
    public final void zzb(zzdc writer, Object obj) throws IOException {
        writeElement(writer, (zzcb) obj);
    }
}
