package com.garveno.cwjgjava.event;

/**
 * Posted after an inspection record is added; the record list reloads.
 */
public class XcyhEvent {
}
