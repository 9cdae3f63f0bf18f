/*
 * Shared single instance whose zza passes its int to zzan.zza and returns true for any non-zero
 * result.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.photos.vision.barhopper.zzan;

public final class VisionFeatureCheck implements zzel {
	public static final VisionFeatureCheck INSTANCE = new VisionFeatureCheck();

	@Override
	public final boolean zza(final int i) {
		return zzan.zza(i) != 0;
	}
}
