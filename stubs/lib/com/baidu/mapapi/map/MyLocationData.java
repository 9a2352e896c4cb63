// Stand-in for the Baidu map SDK's MyLocationData: the position shown by the my-location layer.
package com.baidu.mapapi.map;

public class MyLocationData {
    final double latitude, longitude;
    final float accuracy;

    MyLocationData(double latitude, double longitude, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    public static class Builder {
        private double mLat, mLng;
        private float mAccuracy;

        public Builder accuracy(float accuracy) {
            mAccuracy = accuracy;
            return this;
        }

        public Builder latitude(double latitude) {
            mLat = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            mLng = longitude;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(mLat, mLng, mAccuracy);
        }
    }
}
