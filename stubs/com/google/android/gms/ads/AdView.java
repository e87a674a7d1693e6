// Stand-in for the Google Mobile Ads SDK's AdView, which no registry here serves: an ad service is not
// rebuilt, so this is a plain view that the layout inflates, and loading an ad shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
