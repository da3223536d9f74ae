/*
 * Checks the deal in two stages. Right after onCreate, one card sits in the deck and the hand is
 * hidden. Once the activity is shown and the main looper has run two seconds, the test expects the
 * deck to be empty and the hand to be visible with cardList's cards 3 to 9.
 */
package com.k2.vmg.fenrazo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vn.vdc.ongamex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Test
	public void startDealsTheHandFromTheDeck() {
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).create();
		GameActivity activity = controller.get();
		ViewGroup deck = activity.findViewById(R.id.deck);
		assertEquals(1, deck.getChildCount());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_top_up).getVisibility());
		assertEquals(View.INVISIBLE, activity.handView.getVisibility());
		controller.start().resume().visible();
		// Two seconds is well past the 600 ms slide that onCreate starts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		// subList(3, 10) holds seven cards; the test expects them in the hand's first seven slots,
		// as cardCount and in collectedCards.
		List<Integer> hand = activity.cardList.subList(3, GameActivity.HAND_SIZE);
		assertEquals(0, deck.getChildCount());
		assertEquals(View.VISIBLE, activity.handView.getVisibility());
		assertEquals(hand.size(), activity.handView.cardCount);
		assertArrayEquals(hand.stream().mapToInt(Integer::intValue).toArray(), Arrays.copyOf(activity.handView.cards, hand.size()));
		assertEquals(hand, activity.collectedCards);
	}
}
