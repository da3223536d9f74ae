/*
 * Splits its width into HAND_SIZE equal slots and draws cards[0] to cards[cardCount - 1] from left
 * to right. Callers set those fields directly, must keep cardCount within cards.length, and must
 * call invalidate to repaint, as reset does.
 */
package com.fenrazo.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.k2.vmg.fenrazo.GameActivity;

/** The player's hand: draws its first cardCount cards as placeholders with their numbers. */
public class HandView extends View {
	public int[] cards = new int[GameActivity.HAND_SIZE];
	public int cardCount;
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public HandView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(16 * getResources().getDisplayMetrics().density);
	}

	public void reset() {
		cardCount = 0;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A 500 px wide view gives 50 px slots: card 0 fills x 2 to 48, which leaves a 4 px gap
		// between cards, and its number is centred at x 25.
		int width = getWidth() / cards.length;
		for (int i = 0; i < cardCount; i++) {
			paint.setColor(Color.WHITE);
			canvas.drawRect(i * width + 2, 0, (i + 1) * width - 2, getHeight(), paint);
			paint.setColor(Color.BLACK);
			canvas.drawText(String.valueOf(cards[i]), i * width + width / 2f, getHeight() / 2f, paint);
		}
	}
}
