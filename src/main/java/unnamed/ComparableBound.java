/*
 * Empty abstract serializable base over a Comparable type, marked GWT-compatible with emulation.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.io.Serializable;

@GwtCompatible(emulated = true)
public abstract class ComparableBound<C extends Comparable> implements Serializable {
}
