/*
 * Orders views by the maxHeightPercent in their WeightlessLinearLayout layout params, smallest
 * first. A view with any other params type throws ClassCastException.
 */
package unnamed

import android.view.View
import com.urbanairship.android.layout.widget.WeightlessLinearLayout
import java.util.Comparator

class WeightlessHeightComparator : Comparator<View> {
    override fun compare(v1: View, v2: View): Int {
        val weight1 = (v1.getLayoutParams() as WeightlessLinearLayout.LayoutParams).maxHeightPercent
        val weight2 = (v2.getLayoutParams() as WeightlessLinearLayout.LayoutParams).maxHeightPercent
        return weight1.compareTo(weight2)
    }
}
