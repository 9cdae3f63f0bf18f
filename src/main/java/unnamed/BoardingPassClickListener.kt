/*
 * Dialog button handler that saves the fragment's boarding pass image under a path built from its
 * booking reference.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment

class BoardingPassClickListener(val fragment: BoardingPassImageFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Slashes in the reference become underscores, so it adds no extra path levels; a null
        // reference produces the text null after the prefix.
        this.fragment.saveBoardingPassImage("boarding_pass/" + this.fragment.bookingReference?.replace("/", "_"))
    }
}
