// Stand-in for AWS Connect Participant (not served): transcript sort order.
package com.amazonaws.services.connectparticipant.model;

public enum SortKey { DESCENDING, ASCENDING }
