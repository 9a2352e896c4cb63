package com.garveno.cwjgjava.event;

/**
 * Posted when the map-mode setting changes; map shortcuts follow it.
 */
public class MapChangeEvent {
}
