// Stand-in for the com.lansano consent SDK: the consent views' fonts (not kept: the stand-in's views use the default).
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
