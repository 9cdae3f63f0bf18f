// Stand-in for Adobe Experience Platform Mobile SDK: one identity of a namespace.
package com.adobe.marketing.mobile.edge.identity;

public final class IdentityItem {
    private final String id;

    public IdentityItem(String id, AuthenticatedState state, boolean primary) { this.id = id; }

    public String getId() { return id; }
}
