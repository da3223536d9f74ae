/*
 * Shows a tab's state by replacing the button's background with a flat colour: setInactive(true)
 * gives opaque grey and false gives opaque orange.
 */
package com.fenrazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A tab button: orange when active, grey when inactive. */
public class CustomerButton extends Button {

	public CustomerButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setInactive(boolean inactive) {
		setBackgroundColor(inactive ? 0xFFB0B0B0 : 0xFFFF9800);
	}
}
