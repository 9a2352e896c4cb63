package com.garveno.cwjgjava.event;

/**
 * Posted after an alarm is dealt with; alarm screens reload.
 */
public class DealAlarmEvent {
}
