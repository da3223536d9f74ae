/*
 * Each dealCard call adds a new card view at the layout's top left and slides it down 90 dp over
 * 600 ms. CardFadeListener is given this layout and the card, and it handles the end of the slide.
 * GameActivity.onCreate sets game before the first deal.
 */
package com.fenrazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.k2.vmg.fenrazo.GameActivity;

/** The deck: a dealt card moves down from it and then goes to the hand view. */
public class ChanCardDeckLayout extends RelativeLayout {
	public GameActivity game;

	public ChanCardDeckLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void dealCard(int card) {
		float density = getResources().getDisplayMetrics().density;
		CardView cardView = new CardView(getContext(), card);
		// At density 2 the card is 80 by 120 px and slides down 180 px.
		addView(cardView, new LayoutParams((int) (40 * density), (int) (60 * density)));
		Animation anim = new TranslateAnimation(0, 0, 0, 90 * density);
		anim.setDuration(600L);
		anim.setAnimationListener(new CardFadeListener(this, cardView));
		cardView.startAnimation(anim);
	}
}
