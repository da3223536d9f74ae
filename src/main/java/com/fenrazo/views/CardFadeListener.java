/*
 * Once an animation on a card ends, fades the card out, removes it from the deck layout, and
 * refills the game's hand view from the card list past its first three entries, also adding those
 * to the collected cards.
 */
package com.fenrazo.views;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

class CardFadeListener implements Animation.AnimationListener {

	final ChanCardDeckLayout deckLayout;
	
	 private final CardView card;
	
	CardFadeListener(ChanCardDeckLayout deckLayout, CardView view) {
		this.deckLayout = deckLayout;
		this.card = view;
	}
	@Override
	public void onAnimationEnd(Animation animation) {
			// Runs for 200 ms, and fill-after keeps the card at zero alpha once it finishes.
			Animation anim = new AlphaAnimation(1.0f, 0.0f);
			
			 anim.setDuration(200L);
		    	 anim.setFillAfter(true);
		    	 anim.setFillEnabled(true);
		    	 card.startAnimation(anim);
		    	 deckLayout.removeView(card);
		    	 deckLayout.game.handView.reset();
		    	 // For example, six cards in the list give a count of three, filled from indices
		    	 // 3, 4 and 5.
		    	 deckLayout.game.handView.cardCount = deckLayout.game.cardList.size()-3;
		    	 // every card after the first three goes into the hand view
		    	 for (int i = 0; i < deckLayout.game.cardList.size()-3; i++) {
		    		 deckLayout.game.handView.cards[i] = deckLayout.game.cardList.get(i+3);
		    		 deckLayout.game.collectedCards.add(deckLayout.game.cardList.get(i+3)) ; 
		    
		    	 }
		    	 // Shown only after the reset and refill, so it appears with the new cards.
		    	 deckLayout.game.handView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {		   
	}
	
}
