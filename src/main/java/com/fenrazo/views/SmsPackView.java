/*
 * Inserts a square icon at index 0 of the IapView row, ahead of title and coins; callers give the
 * icon its background.
 */
package com.fenrazo.views;

import android.content.Context;
import android.view.View;

/** One SMS pack row: its price tier icon, title and coins. */
public class SmsPackView extends IapView {
	public View icon;

	public SmsPackView(Context context) {
		super(context, null);
		icon = new View(context);
		// 32 dp, which is 48 px at density 1.5.
		int size = (int) (32 * getResources().getDisplayMetrics().density);
		addView(icon, 0, new LayoutParams(size, size));
	}
}
