/*
 * Declares no members of its own and only gives a concrete zzd type that can be instantiated.
 */
package unnamed;

import com.google.android.gms.internal.common.zzd;

public final class EmptyCommonCallback implements zzd {
}
