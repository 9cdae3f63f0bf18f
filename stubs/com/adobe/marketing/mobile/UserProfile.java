// Stand-in for Adobe Experience Platform Mobile SDK: the UserProfile extension, registered by name only.
package com.adobe.marketing.mobile;

public final class UserProfile {
    public static final Class<?> EXTENSION = UserProfile.class;
}
