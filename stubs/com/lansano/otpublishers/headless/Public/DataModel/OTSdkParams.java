// Stand-in for the com.lansano consent SDK: start parameters (kept, unused without a server).
package com.lansano.otpublishers.headless.Public.DataModel;

/**
 * The setters here ignore their values, so the built params carry none, unlike the SDK's.
 */
public class OTSdkParams {
    public static class SdkParamsBuilder {
        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String code) {
            return this;
        }

        public SdkParamsBuilder setOTRegionCode(String code) {
            return this;
        }

        public SdkParamsBuilder shouldCreateProfile(String create) {
            return this;
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams params) {
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams();
        }
    }
}
