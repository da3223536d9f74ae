/*
 * Builds a row of two TextViews, title then coins, which callers fill through the public fields;
 * SmsPackView reuses it with null attrs and an icon in front.
 */
package com.fenrazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One product row: its title and its coins. */
public class IapView extends LinearLayout {
	public TextView titleText, coinText;

	public IapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		titleText = new TextView(context);
		coinText = new TextView(context);
		addView(titleText);
		addView(coinText);
	}
}
