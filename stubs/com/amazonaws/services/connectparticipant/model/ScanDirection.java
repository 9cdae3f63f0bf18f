// Stand-in for AWS Connect Participant (not served): transcript paging direction.
package com.amazonaws.services.connectparticipant.model;

public enum ScanDirection { FORWARD, BACKWARD }
