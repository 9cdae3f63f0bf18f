// Stand-in for Adobe Experience Platform Mobile SDK: the Assurance extension, registered by name only.
package com.adobe.marketing.mobile;

public final class Assurance {
    public static final Class<?> EXTENSION = Assurance.class;
}
