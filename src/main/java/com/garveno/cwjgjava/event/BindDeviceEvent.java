package com.garveno.cwjgjava.event;

/**
 * Posted after a device is bound or unbound; hole detail and list reload.
 */
public class BindDeviceEvent {
}
