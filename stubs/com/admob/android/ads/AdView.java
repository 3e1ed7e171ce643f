// Stand-in for the AdMob SDK's AdView: a plain view that layouts inflate; it fetches and shows no ad.
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// The real SDK asks its server for an ad here; the stand-in sends nothing anywhere.
	public void requestFreshAd() {
	}
}
