/*
 * Checks JZLocationConverter's WGS-84 to GCJ-02 and GCJ-02 to and from BD-09 conversions against
 * fixed expected values, and that BD-09 back to GCJ-02 almost undoes the forward step.
 */
package com.garveno.cwjgjava.widght;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JZLocationConverterTest {
    private static final JZLocationConverter.LatLng P = new JZLocationConverter.LatLng(39.915, 116.404);

    private static void assertPoint(double lat, double lng, JZLocationConverter.LatLng p) {
        assertEquals(lat, p.latitude, 1e-9);
        assertEquals(lng, p.longitude, 1e-9);
    }

    @Test
    public void convertsByTheStandardFormulas() {
        // Each expected value must match to 1e-9 degrees.
        assertPoint(39.91640428150164, 116.41024449916938, JZLocationConverter.wgs84ToGcj02(P));
        assertPoint(39.92133699351021, 116.41036949371029, JZLocationConverter.gcj02ToBd09(P));
        assertPoint(39.90865673957631, 116.39762729119315, JZLocationConverter.bd09ToGcj02(P));
    }

    @Test
    public void bd09RoundTripsToGcj02() {
        // The way back from BD-09 is only approximate, so the round trip is held to 1e-5 degrees,
        // not 1e-9.
        JZLocationConverter.LatLng back = JZLocationConverter.bd09ToGcj02(JZLocationConverter.gcj02ToBd09(P));
        assertEquals(P.latitude, back.latitude, 1e-5);
        assertEquals(P.longitude, back.longitude, 1e-5);
    }
}
