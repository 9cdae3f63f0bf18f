// Stand-in for Adobe Experience Platform Mobile SDK: the Signal extension, registered by name only.
package com.adobe.marketing.mobile;

public final class Signal {
    public static final Class<?> EXTENSION = Signal.class;
}
