// Stand-in for the mobile ads SDK's AdRequest (not served here): a request that carries nothing,
// since the stand-in ads reach no network.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
