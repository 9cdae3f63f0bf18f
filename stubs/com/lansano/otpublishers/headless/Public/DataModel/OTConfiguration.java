// Stand-in for the com.lansano consent SDK: the consent views' fonts (kept, no view is shown).
package com.lansano.otpublishers.headless.Public.DataModel;

import android.graphics.Typeface;

public class OTConfiguration {
    public static class OTConfigurationBuilder {
        public static OTConfigurationBuilder newInstance() {
            return new OTConfigurationBuilder();
        }

        public OTConfigurationBuilder addOTTypeFace(String name, Typeface typeface) {
            return this;
        }

        public OTConfiguration build() {
            return new OTConfiguration();
        }
    }
}
