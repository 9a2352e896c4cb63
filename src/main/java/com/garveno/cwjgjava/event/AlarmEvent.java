package com.garveno.cwjgjava.event;

/**
 * Tells the alarm list to reload its list and counts.
 */
public class AlarmEvent {
}
