/*
 * Drives TopUpDialog through the player's tap path on the game table and checks its tabs, SMS
 * rows, store rows and purchase flow. AppConfig and the server's consumed list are static, so the
 * tests reset them around their own use. Purchases go through the BillingHelperBase each dialog
 * receives, which refuses them until setPaid(true).
 */
package com.k2.vmg.fenrazo.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.fenrazo.views.IapView;
import com.fenrazo.views.SmsPackView;
import com.k2.vmg.fenrazo.AppConfig;
import com.k2.vmg.fenrazo.BillingHelper;
import com.k2.vmg.fenrazo.GameActivity;
import com.vn.vdc.ongamex.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopUpDialogTest {
	GameActivity activity;

	/** Opens the dialog as a player does: the table's top-up button. */
	TopUpDialog open() {
		// Each call builds a new activity and dialog, so any AppConfig change made before the call
		// is already in place when the dialog is built.
		activity = Robolectric.setupActivity(GameActivity.class);
		activity.findViewById(R.id.btn_top_up).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return (TopUpDialog) ShadowDialog.getLatestDialog();
	}

	@After
	public void restoreConfig() {
		// Puts back the declared defaults; without this, a setting turned off here would leak into
		// later tests in the same run.
		AppConfig.smsTopUpEnabled = AppConfig.cardTopUpEnabled = true;
		AppConfig.partner = "direct";
		AppConfig.blockedIapPartners = "";
	}

	static int colour(View button) {
		// The cast holds only for a plain colour background, such as setBackgroundColor gives,
		// which is how CustomerButton sets it.
		return ((ColorDrawable) button.getBackground()).getColor();
	}

	@Test
	public void tabsSwitchAndHideWhatIsOff() {
		TopUpDialog dialog = open();
		assertEquals(View.VISIBLE, dialog.napLayout.getVisibility());
		assertEquals(View.GONE, dialog.iapLayout.getVisibility());
		int active = colour(dialog.napButton);
		assertNotEquals(active, colour(dialog.iapButton));

		dialog.iapButton.performClick();
		assertEquals(View.GONE, dialog.napLayout.getVisibility());
		assertEquals(View.VISIBLE, dialog.iapLayout.getVisibility());
		assertEquals(active, colour(dialog.iapButton));
		dialog.napButton.performClick();
		assertEquals(View.VISIBLE, dialog.napLayout.getVisibility());
		assertEquals(active, colour(dialog.napButton));

		// The settings change cumulatively: the third dialog opens with both SMS and card top-up
		// off, which leaves only the store tab.
		AppConfig.smsTopUpEnabled = false;
		dialog = open();
		assertEquals(View.INVISIBLE, dialog.findViewById(R.id.layout).getVisibility());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_wrap_card).getVisibility());

		AppConfig.cardTopUpEnabled = false;
		dialog = open();
		assertEquals(View.GONE, dialog.napButton.getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.btn_tygia).getVisibility());
		assertEquals(View.GONE, dialog.napLayout.getVisibility());
		assertEquals(View.VISIBLE, dialog.iapLayout.getVisibility());
	}

	@Test
	public void smsPackTapOpensTheSmsApp() {
		TopUpDialog dialog = open();
		// Two rows, one per AppConfig.smsPacks entry, with coins grouped by dots: 15000 becomes
		// "15.000 Xu".
		assertEquals(2, dialog.smsLayout.getChildCount());
		SmsPackView pack10 = (SmsPackView) dialog.smsLayout.getChildAt(0);
		SmsPackView pack15 = (SmsPackView) dialog.smsLayout.getChildAt(1);
		assertEquals("10.000 Xu", pack10.coinText.getText().toString());
		assertEquals("15.000 Xu", pack15.coinText.getText().toString());
		assertEquals(R.drawable.sms10, shadowOf(pack10.icon.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.sms15, shadowOf(pack15.icon.getBackground()).getCreatedFromResId());

		pack15.performClick();
		// Robolectric records the started intent instead of opening an app; the body is expected
		// to be the 8776 pack's syntax plus a trailing space.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, intent.getAction());
		assertEquals("smsto:8776", intent.getDataString());
		assertEquals("GAME NAP15 ", intent.getStringExtra("sms_body"));
	}

	@Test
	public void iapTabListsTheStoreProductsUnlessThePartnerIsBlocked() {
		TopUpDialog dialog = open();
		dialog.iapButton.performClick();
		assertEquals(View.GONE, dialog.loadingBar.getVisibility());
		IapView[] views = { dialog.iapView1, dialog.iapView2, dialog.iapView3, dialog.iapView4, dialog.iapView5 };
		for (int i = 0; i < 5; i++) {
			assertEquals(View.VISIBLE, views[i].getVisibility());
			// The catalogue title "Gói 1 (Card table)" is expected to show as "Gói 1 ", with the
			// bracketed app name cut off and the space kept.
			assertEquals("Gói " + (i + 1) + " ", views[i].titleText.getText().toString());
		}
		// Coins follow AppConfig.iapCoins by position: 20000 for the first row and 500000 for the
		// fifth.
		assertEquals("20.000 Xu", dialog.iapView1.coinText.getText().toString());
		assertEquals("500.000 Xu", dialog.iapView5.coinText.getText().toString());

		// Partner "Shop" against the blocked list "other,shop" is expected to hide every store
		// row, so the match must ignore case.
		AppConfig.partner = "Shop";
		AppConfig.blockedIapPartners = "other,shop";
		dialog = open();
		assertEquals(View.GONE, dialog.iapView1.getVisibility());
		assertEquals(View.GONE, dialog.iapView5.getVisibility());
	}

	@Test
	public void purchaseFailsUnpaidAndIsConsumedOnTheServerWhenPaid() {
		List<String[]> consumed = BillingHelper.Billing.api.consumedPurchases;
		// The list lives on the shared static GameServer, so entries left from earlier use are
		// cleared first.
		consumed.clear();
		TopUpDialog dialog = open();
		dialog.iapButton.performClick();
		dialog.iapView2.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		// The first click fails because the new dialog's BillingHelperBase starts unpaid; the
		// error shows in an AlertDialog after idle.
		assertTrue(message, message.startsWith("Error: Error purchasing: "));
		assertTrue(consumed.isEmpty());

		dialog.billingHelper.setPaid(true);
		// No idle runs before the checks, so the test expects the purchase and the consume to
		// finish within the click.
		dialog.iapView2.performClick();
		assertEquals(1, consumed.size());
		assertEquals("com.vn.vdc.ongamex", consumed.get(0)[0]);
		assertEquals("prod.iap2", consumed.get(0)[1]);
		assertEquals(dialog.purchasePayload, consumed.get(0)[2]);
		assertTrue(consumed.get(0)[2].length() > 0);
	}
}
