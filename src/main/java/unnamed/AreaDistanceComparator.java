/*
 * Orders Size values by how close each one's pixel area is to a fixed target area.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.internal.utils.SizeUtil;

import java.util.Comparator;

public final class AreaDistanceComparator implements Comparator {
    public final int targetArea;

    public AreaDistanceComparator(int targetArea) {
        this.targetArea = targetArea;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        // With target 100 and areas 90 and 130, this gives 10 − 30 = −20, so the 90-pixel size
        // sorts first.
        return Math.abs(SizeUtil.getArea(size) - this.targetArea) - Math.abs(SizeUtil.getArea(size2) - this.targetArea);
    }
}
