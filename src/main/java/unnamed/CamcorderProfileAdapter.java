/*
 * Forwards both CamcorderProfileProvider calls unchanged to the static CamcorderProfile methods,
 * passing the two int arguments through in the same order.
 */
package unnamed;

import android.media.CamcorderProfile;

public final class CamcorderProfileAdapter implements CamcorderProfileProvider {
    @Override
    public final CamcorderProfile get(int i, int i2) {
        return CamcorderProfile.get(i, i2);
    }

    @Override
    public final boolean hasProfile(int i, int i2) {
        return CamcorderProfile.hasProfile(i, i2);
    }
}
