/*
 * onCreate fills cardList with HAND_SIZE cards from the shared GameServer, links the deck layout
 * back to this activity and deals only cardList.get(0) onto it. Every click on the top-up button
 * opens a new TopUpDialog.
 */
package com.k2.vmg.fenrazo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.fenrazo.views.ChanCardDeckLayout;
import com.fenrazo.views.HandView;
import com.k2.vmg.fenrazo.billing.BillingHelperBase;
import com.k2.vmg.fenrazo.dialog.TopUpDialog;
import com.vn.vdc.ongamex.R;

import java.util.ArrayList;
import java.util.List;

/** The card table: deals a hand from the game server and opens the top-up dialog. */
public class GameActivity extends Activity implements View.OnClickListener {
	public static final int HAND_SIZE = 10;
	public HandView handView;
	public List<Integer> cardList;
	public List<Integer> collectedCards = new ArrayList<Integer>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		handView = findViewById(R.id.hand);
		findViewById(R.id.btn_top_up).setOnClickListener(this);

		cardList = BillingHelper.Billing.api.dealCards(HAND_SIZE);
		ChanCardDeckLayout deckLayout = findViewById(R.id.deck);
		deckLayout.game = this;
		// game is set before dealCard so that CardFadeListener, which receives this deck, can
		// already reach the activity through it.
		deckLayout.dealCard(cardList.get(0));
	}

	@Override
	public void onClick(View v) {
		// Each dialog gets its own new BillingHelperBase, so every dialog starts unpaid and with
		// nothing owned.
		new TopUpDialog(this, this, android.R.style.Theme_DeviceDefault_Dialog, new BillingHelperBase()).show();
	}
}
