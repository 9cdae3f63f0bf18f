/*
 * Orders Size objects by how close they are to a target rectangle, using the sum of the absolute
 * height and width differences, so an ascending sort puts the nearest size first.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.video.VideoCapture;

import java.util.Comparator;

public final class ClosestSizeComparator implements Comparator {
    public final Rect targetRect;

    public ClosestSizeComparator(Rect targetRect) {
        this.targetRect = targetRect;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        VideoCapture.Defaults defaults = VideoCapture.E;
        // Example: with target 1920x1080, size 1280x720 is at distance 360 + 640 = 1000 and size
        // 1920x1088 at 8 + 0 = 8; the result is 992, so the second sorts first.
        return (Math.abs(size.getHeight() - this.targetRect.height()) + Math.abs(size.getWidth() - this.targetRect.width())) - (Math.abs(size2.getHeight() - this.targetRect.height()) + Math.abs(size2.getWidth() - this.targetRect.width()));
    }
}
