// Stand-in for Adobe Experience Platform Mobile SDK: the Lifecycle extension, registered by name only.
package com.adobe.marketing.mobile;

public final class Lifecycle {
    public static final Class<?> EXTENSION = Lifecycle.class;
}
