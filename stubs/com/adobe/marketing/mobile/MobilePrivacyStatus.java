// Stand-in for Adobe Experience Platform Mobile SDK: the privacy status that MobileCore holds.
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus { OPT_IN, OPT_OUT }
