/*
 * Declares no members; it only implements the zzd interface.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzd;

public final class BarcodeMarker implements zzd {
}
