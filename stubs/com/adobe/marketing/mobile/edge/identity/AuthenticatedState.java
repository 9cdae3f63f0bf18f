// Stand-in for Adobe Experience Platform Mobile SDK: the state of an identity.
package com.adobe.marketing.mobile.edge.identity;

public enum AuthenticatedState { AUTHENTICATED }
