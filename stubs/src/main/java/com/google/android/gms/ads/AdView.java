// Stand-in for the mobile ads SDK's banner AdView (not served here): a plain view that a layout can
// inflate; it takes a request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing is loaded here; the SDK's loadAd requests an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
