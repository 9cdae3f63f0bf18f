// Stand-in for Adobe Experience Platform Mobile SDK: log levels.
package com.adobe.marketing.mobile;

public enum LoggingMode { ERROR }
