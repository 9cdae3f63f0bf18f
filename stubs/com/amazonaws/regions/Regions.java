// Stand-in for the AWS Android SDK core (not served): the region the chat is configured with.
package com.amazonaws.regions;

public enum Regions { EU_WEST_2 }
