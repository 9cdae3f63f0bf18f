/*
 * Google API client operation that, when executed, casts the client to zdu form and calls its zzB
 * method with the result of zzbb.a applied to this request.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdu;

public final class LocationApiRequest extends ApiOperation {
  /**
   * A client that is not a zzdu fails here with ClassCastException.
   */
  @Override
  public final void doExecute(final Api.AnyClient client) {
    ((zzdu) client).zzB(zzbb.a(this));
  }

  public LocationApiRequest(GoogleApiClient googleApiClient) {
    super(googleApiClient);
  }
}
