package unnamed;

import android.media.ApplicationMediaCapabilities;

// Declares HLG HDR support on the builder.
public final class HdrCapabilities {
    public static void addHlgHdrType(ApplicationMediaCapabilities.Builder builder) {
        // Same string as MediaFeature.HdrType.HLG; the builder needs API 31.
        builder.addSupportedHdrType("android.media.feature.hdr.hlg");
    }
}
