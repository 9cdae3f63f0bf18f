// Stand-in for Adobe Experience Platform Mobile SDK: an AJO surface, named by the app.
package com.adobe.marketing.mobile.messaging;

public final class Surface {
    private final String uri;

    public Surface(String path) { this.uri = path; }

    @Override
    public boolean equals(Object other) { return other instanceof Surface && ((Surface) other).uri.equals(uri); }

    @Override
    public int hashCode() { return uri.hashCode(); }
}
