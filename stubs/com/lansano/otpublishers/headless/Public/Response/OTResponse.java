// Stand-in for the com.lansano consent SDK: the answer of a start.
package com.lansano.otpublishers.headless.Public.Response;

public class OTResponse {
    private final String message;

    public OTResponse(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
