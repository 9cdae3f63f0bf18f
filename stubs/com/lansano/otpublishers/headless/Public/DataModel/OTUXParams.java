// Stand-in for the com.lansano consent SDK: the banner's UX parameters (kept, unused without a server).
package com.lansano.otpublishers.headless.Public.DataModel;

import org.json.JSONObject;

public class OTUXParams {
    public static class OTUXParamsBuilder {
        public static OTUXParamsBuilder newInstance() {
            return new OTUXParamsBuilder();
        }

        public OTUXParamsBuilder setUXParams(JSONObject params) {
            return this;
        }

        public OTUXParams build() {
            return new OTUXParams();
        }
    }
}
