// Stand-in for Adobe Experience Platform Mobile SDK: an error handed to AdobeCallbackWithError.fail.
package com.adobe.marketing.mobile;

public final class AdobeError {
    private final String errorName;
    private final int errorCode;

    public AdobeError(String errorName, int errorCode) {
        this.errorName = errorName;
        this.errorCode = errorCode;
    }

    public String getErrorName() { return errorName; }

    public int getErrorCode() { return errorCode; }
}
