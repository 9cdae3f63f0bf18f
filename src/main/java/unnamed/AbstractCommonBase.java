/*
 * Abstract base type that adds no members of its own to the zzp class it extends.
 */
package unnamed;

import com.google.android.gms.internal.common.zzp;

public abstract class AbstractCommonBase extends zzp {
}
