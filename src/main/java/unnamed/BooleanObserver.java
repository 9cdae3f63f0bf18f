package unnamed;

import androidx.lifecycle.Observer;

/**
 * A non-null value that is not a Boolean throws ClassCastException.
 */
public final class BooleanObserver implements Observer {
    @Override
    public final void onChanged(Object o) {
        // The value is not used
        Boolean value = (Boolean) o;
    }
}
