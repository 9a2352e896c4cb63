package com.garveno.cwjgjava.event;

/**
 * Posted after a hole is armed or disarmed; the hole list reloads.
 */
public class CoverBfEvent {
}
