/*
 * Draws the card number centred in black on white; its size comes from the parent's layout params,
 * which are 40 by 60 dp in ChanCardDeckLayout.dealCard.
 */
package com.fenrazo.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** One card: a plain placeholder showing the card's number. */
public class CardView extends TextView {

	public CardView(Context context, int card) {
		super(context);
		setText(String.valueOf(card));
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.WHITE);
	}
}
