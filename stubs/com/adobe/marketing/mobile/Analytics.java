// Stand-in for Adobe Experience Platform Mobile SDK: the Analytics extension, registered by name only.
package com.adobe.marketing.mobile;

public final class Analytics {
    public static final Class<?> EXTENSION = Analytics.class;
}
