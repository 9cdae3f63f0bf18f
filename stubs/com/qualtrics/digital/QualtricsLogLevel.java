// Stand-in for Qualtrics (Digital SDK): log levels.
package com.qualtrics.digital;

public enum QualtricsLogLevel { NONE, INFO }
