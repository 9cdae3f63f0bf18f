package unnamed;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Stores the listeners registered to a container.
 */
public final class PoolingContainerListenerHolder {
    /**
     * Starts empty and, being final, is never replaced; only its contents change.
     */
    @NotNull
    public final ArrayList<PoolingContainerListener> listeners = new ArrayList<>();
}
