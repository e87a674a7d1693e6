// Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves: an ad service is not
// rebuilt, so this holds only the members MyTab calls.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
