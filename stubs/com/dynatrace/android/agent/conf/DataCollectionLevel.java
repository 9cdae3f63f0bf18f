// Stand-in for Dynatrace (OneAgent SDK): the data collection levels.
package com.dynatrace.android.agent.conf;

public enum DataCollectionLevel { OFF, PERFORMANCE, USER_BEHAVIOR }
