// Stand-in for the com.lansano consent SDK: why a consent view is shown.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
}
