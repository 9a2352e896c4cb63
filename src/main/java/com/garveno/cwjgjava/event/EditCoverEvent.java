package com.garveno.cwjgjava.event;

/**
 * Posted after a hole is edited; hole detail and list reload.
 */
public class EditCoverEvent {
}
