/*
 * Empty implementation of zzb that adds no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.cloudmessaging.zzb;

public final class CloudMessagingListener implements zzb {}
