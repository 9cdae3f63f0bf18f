/*
 * Builds a platform impression report request from an ad selection id and its selection config,
 * passing both straight to the ReportImpressionRequest constructor.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public final class AdSelectionReportFactory {

    public static ReportImpressionRequest createReportImpressionRequest(
        long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }

}
