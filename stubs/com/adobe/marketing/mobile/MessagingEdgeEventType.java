// Stand-in for Adobe Experience Platform Mobile SDK: the kinds of proposition events (called members only).
package com.adobe.marketing.mobile;

public enum MessagingEdgeEventType { DISPLAY }
