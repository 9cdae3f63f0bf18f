/*
 * Passes a CompoundButton's checked-state change on to two optional listeners stored on the Chip.
 * The one in field j is called first, with the Chip itself as source. The one in field i is called
 * next, with the button that raised the event.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MaterialCheckable.OnCheckedChangeListener<Chip> onCheckedChangeListener = this.chip.j;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this.chip, isChecked);
        }
        // Both fields are read again on every change, so a listener set after this object was
        // built is still reached.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener2 = this.chip.i;
        if (onCheckedChangeListener2 != null) {
            onCheckedChangeListener2.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
