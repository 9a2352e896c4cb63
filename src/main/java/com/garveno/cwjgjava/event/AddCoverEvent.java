package com.garveno.cwjgjava.event;

/**
 * Posted after a hole is added; the hole list reloads.
 */
public class AddCoverEvent {
}
