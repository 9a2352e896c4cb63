package com.garveno.cwjgjava.event;

/**
 * Posted after a road is added; the add-hole screen reloads the area's roads.
 */
public class AddRoadEvent {
}
