/*
 * Stand-in for the game server: it deals the cards the table shows and records each consumed
 * purchase that the client reports, so that the client runs without a server.
 */
package com.k2.vmg.fenrazo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameServer {
	static final int DECK_SIZE = 100;
	/** Each consumed purchase: package name, sku, token. */
	public final List<String[]> consumedPurchases = new ArrayList<String[]>();

	public List<Integer> dealCards(int count) {
		List<Integer> deck = new ArrayList<Integer>();
		for (int card = 1; card <= DECK_SIZE; card++)
			deck.add(card);
		Collections.shuffle(deck);
		return new ArrayList<Integer>(deck.subList(0, count));
	}

	public void onPurchaseConsumed(String packageName, String sku, String token) {
		consumedPurchases.add(new String[] { packageName, sku, token });
	}
}
