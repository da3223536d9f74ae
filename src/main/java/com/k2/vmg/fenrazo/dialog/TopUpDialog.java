/*
 * Shows a top-up dialog with an in-app purchase tab and a card/SMS tab, and drives the in-app
 * billing chain through its listener objects. onCreate binds the views, starts billing setup and
 * builds the SMS pack views; setup leads to a product query whose result fills
 * AppConfig.iapProducts and calls refreshIapProducts. A tap on an IAP view calls launchPurchase,
 * and on success onPurchaseStarted stores the sku and token, then re-queries the inventory. The
 * restore and consume listeners then read those fields to consume the purchase and report it.
 */
package com.k2.vmg.fenrazo.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.k2.vmg.fenrazo.AppConfig;
import com.k2.vmg.fenrazo.PriceFormatter;
import com.k2.vmg.fenrazo.billing.BillingHelperBase;
import com.k2.vmg.fenrazo.billing.ConsumeListener;
import com.k2.vmg.fenrazo.billing.InventoryListener;
import com.k2.vmg.fenrazo.billing.Purchase;
import com.k2.vmg.fenrazo.billing.PurchaseListener;
import com.fenrazo.views.CustomerButton;
import com.fenrazo.views.IapView;
import com.fenrazo.views.SmsPackView;
import com.vn.vdc.ongamex.R;

public class TopUpDialog extends Dialog implements View.OnClickListener {
	ProgressBar loadingBar;
	LinearLayout iapLayout, napLayout, smsLayout;
	CustomerButton iapButton, napButton;
	IapView iapView1, iapView2, iapView3, iapView4, iapView5;

	// The helper object
	protected BillingHelperBase billingHelper;
	// request code for the purchase flow
	protected static final int ITEM_BOUGHTED = 10001;
	/**
	 * View id of the tab currently shown; onCreate sets it to -1 so that the first showTab call
	 * always switches.
	 */
	int selectedTab = 0;
	
	
	/**
	 * Each listener is created once per dialog and holds it as owner, so every callback reads and
	 * writes this dialog's package-access fields.
	 */
	public InventoryListener inventoryListener = new InventoryLoadedListener(this);

	View.OnClickListener iapClickListener = new IapItemClickListener(this);
	
	// Callback for when a purchase is finished
	PurchaseListener purchaseListener = new PurchaseFinishedListener(this);
	InventoryListener restoreListener = new PurchaseRestoreListener(this);
	// Called when consumption is complete
	ConsumeListener consumeListener = new ConsumeFinishedListener(this);

	/**
	 * Set by onPurchaseStarted; purchasePayload holds the purchase token, and both fields are read
	 * later when the purchase is consumed and reported.
	 */
	public String purchaseSku = "";
	public String purchasePayload = "";
	Context context;
	Activity activity;
	String tag = "Test";

	public TopUpDialog(Context context, Activity activity, int theme, BillingHelperBase billingHelper) {
		super(context, theme);
		this.context = context;
		this.activity = activity;
		this.billingHelper = billingHelper;
	}

	/**
	 * resId is a tab button id, either R.id.btn_nap or R.id.btn_iap.
	 */
	private void showTab(final int resId) {
		// With both SMS and card top-up off, only the IAP layout is shown, the rate and nap
		// buttons are hidden, and resId and selectedTab are ignored.
		if (!AppConfig.smsTopUpEnabled&&!AppConfig.cardTopUpEnabled) {
			findViewById(R.id.btn_tygia).setVisibility(View.GONE);
			this.napButton.setVisibility(View.GONE);
			this.iapLayout.setVisibility(View.VISIBLE);
			this.napLayout.setVisibility(View.GONE);
			
			
		}else{
			// INVISIBLE rather than GONE keeps the disabled section's space in the layout.
			if(!AppConfig.smsTopUpEnabled){
				findViewById(R.id.layout).setVisibility(View.INVISIBLE);
			}
			
			if(!AppConfig.cardTopUpEnabled){
				findViewById(R.id.layout_wrap_card).setVisibility(View.INVISIBLE);
			}
			
		// Calling with the tab that is already shown changes nothing below.
		if (selectedTab != resId) {
			
			selectedTab = resId;
			if (selectedTab == R.id.btn_nap) {
				loadingBar.setVisibility(View.GONE);
				napButton.setInactive(false);
				iapButton.setInactive(true);
			
				iapLayout.setVisibility(View.GONE);
				napLayout.setVisibility(View.VISIBLE);
			} else {
				// The spinner stays up on the IAP tab until products have loaded;
				// refreshIapProducts hides it.
				if (AppConfig.iapProducts == null || AppConfig.iapProducts.size() == 0)
					loadingBar.setVisibility(View.VISIBLE);
				napButton.setInactive(true);
				iapButton.setInactive(false);
				
				napLayout.setVisibility(View.GONE);
				iapLayout.setVisibility(View.VISIBLE);
			}
		}
		
		
		
		}

	}

	// Returns the product title without the part starting at "(", or null
	private String getProductName(String productId) {
		String fullName = "";
		try {
			// If several entries share the sku, the last one wins; with no match, fullName stays
			// empty.
			for (int i = 0; i < AppConfig.iapProducts.size(); i++) {
				if (AppConfig.iapProducts.get(i).sku.equals(productId)) {
					fullName = AppConfig.iapProducts.get(i).title;
				}
			}
			// Cuts at the first '(', so "100 Gold (X)" gives "100 Gold " with the trailing space
			// kept; an empty or '('-free title makes indexOf return -1, substring throws, and null
			// is returned.
			fullName = fullName.substring(0, fullName.indexOf("("));
			return fullName;
		} catch (Exception e) {
			return null;
		}

		
	}

	/**
	 * Called from InventoryLoadedListener after AppConfig.iapProducts has been rebuilt.
	 */
	final void refreshIapProducts() {
		// AppConfig.blockedIapPartners is comma-separated and its entries are not trimmed; a
		// case-insensitive match with AppConfig.partner hides all five IAP views.
		String[] blockedPartners = AppConfig.blockedIapPartners.split(",");
		for (int i = 0; i < blockedPartners.length; i++) {
			if (blockedPartners[i].toLowerCase().equals(AppConfig.partner.toLowerCase())) {
				iapView1.setVisibility(View.GONE);
				iapView2.setVisibility(View.GONE);
				iapView3.setVisibility(View.GONE);
				iapView4.setVisibility(View.GONE);
				iapView5.setVisibility(View.GONE);
				Log.e("", "tat cp" + AppConfig.partner);
				return;
			}
		}

		// Exactly five products and five coin amounts are required; any other count hides every
		// view rather than showing a partial set.
		if (AppConfig.iapProducts == null || AppConfig.iapProducts.size() != 5 || AppConfig.iapCoins.size() != 5) {
			iapView1.setVisibility(View.GONE);
			iapView2.setVisibility(View.GONE);
			iapView3.setVisibility(View.GONE);
			iapView4.setVisibility(View.GONE);
			iapView5.setVisibility(View.GONE);

			return;
		}
		loadingBar.setVisibility(View.GONE);
		iapView1.setVisibility(View.VISIBLE);
		iapView2.setVisibility(View.VISIBLE);
		iapView3.setVisibility(View.VISIBLE);
		iapView4.setVisibility(View.VISIBLE);
		iapView5.setVisibility(View.VISIBLE);

		// Views, titles and coin amounts are matched by position: iapView1 takes prod.iap1 and
		// AppConfig.iapCoins index 0, and so on for the other four.
		iapView1.titleText.setText(getProductName("prod.iap1"));
		iapView2.titleText.setText(getProductName("prod.iap2"));
		iapView3.titleText.setText(getProductName("prod.iap3"));
		iapView4.titleText.setText(getProductName("prod.iap4"));
		iapView5.titleText.setText(getProductName("prod.iap5"));

		iapView1.coinText.setText(PriceFormatter.format(AppConfig.iapCoins.get(0).toString()) + " Xu");
		iapView2.coinText.setText(PriceFormatter.format(AppConfig.iapCoins.get(1).toString()) + " Xu");
		iapView3.coinText.setText(PriceFormatter.format(AppConfig.iapCoins.get(2).toString()) + " Xu");
		iapView4.coinText.setText(PriceFormatter.format(AppConfig.iapCoins.get(3).toString()) + " Xu");
		iapView5.coinText.setText(PriceFormatter.format(AppConfig.iapCoins.get(4).toString()) + " Xu");

	}

	/**
	 * Starts the billing flow for one sku with ITEM_BOUGHTED as the request code; the result
	 * arrives in PurchaseFinishedListener.
	 */
	final void launchPurchase(String purchaseSku) {

		
		System.out.println("---------" + activity + "|");
		
		billingHelper.launchPurchaseFlow(activity, purchaseSku, ITEM_BOUGHTED, purchaseListener, "abc");
	}

	/**
	 * Builds one SmsPackView per AppConfig.smsPacks entry, then picks the starting tab.
	 */
	protected void setupSmsPacks() {

		try {
			if (AppConfig.smsPacks != null) {
				for (int i = 0; i < AppConfig.smsPacks.size(); i++) {
					SmsPackView smsItem = new SmsPackView(context);
					smsItem.titleText.setText("");
					smsItem.coinText.setText(PriceFormatter.format(AppConfig.smsPacks.get(i).coins.toString()) + " Xu");

					// The sms10 icon is used when the syntax contains " NAP10" or " 10000", or
					// when the short code's second character is '6'; every other pack gets sms15.
					if (AppConfig.smsPacks.get(i).syntax.contains(" NAP10")||AppConfig.smsPacks.get(i).shortCode.charAt(1)=='6'||AppConfig.smsPacks.get(i).syntax.contains(" 10000")) {

						smsItem.icon.setBackgroundResource(R.drawable.sms10);
					} else {

						smsItem.icon.setBackgroundResource(R.drawable.sms15);
					}
					// The id is the list index, which SmsItemClickListener uses to find the pack
					// again.
					smsItem.setId(i);
					smsLayout.addView(smsItem);
					smsItem.setOnClickListener(new SmsItemClickListener(this));
				}
			}
			// With neither SMS nor card top-up enabled, only the IAP tab can be shown; otherwise
			// the card/SMS tab opens first.
			if (!AppConfig.cardTopUpEnabled && !AppConfig.smsTopUpEnabled) {
				showTab(R.id.btn_iap);
			} else {
				showTab(R.id.btn_nap);
			}
			
		} catch (Exception e) {
		}
	}

	void showError(String mes) {
		Log.e(tag, "**** TrivialDrive Error: " + mes);
		showAlert("Error: " + mes);
	}

	/**
	 * Stores the sku and token before re-querying the inventory, because PurchaseRestoreListener
	 * and ConsumeFinishedListener read them from these fields when the query returns.
	 */
	public void onPurchaseStarted(String sku, String token) {
		purchaseSku = sku;
		purchasePayload = token;
		billingHelper.queryInventory(restoreListener);
		
	}

	boolean verifyPurchase(Purchase p) {
		p.getDeveloperPayload();
		return true;
	}

	protected void onPurchaseFailed() {
		System.out.println("buy failed");
	}

	/**
	 * Built on the dialog's context; the OK button has no listener, so it only closes the alert.
	 */
	void showAlert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(context);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		Log.d(tag, "Showing alert dialog: " + message);
		bld.create().show();
	}

	/**
	 * Handles only the two tab buttons; the IAP product views have their own listener.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_nap:

			showTab(R.id.btn_nap);
			break;
		case R.id.btn_iap:
			showTab(R.id.btn_iap);
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_nap_tien, null));

		loadingBar = findViewById(R.id.loading);
		iapLayout = findViewById(R.id.layout_iap);
		napLayout = findViewById(R.id.layout_nap);
		smsLayout = findViewById(R.id.layout_nap_sms);

		iapButton = findViewById(R.id.btn_iap);
		napButton = findViewById(R.id.btn_nap);
		napButton.setOnClickListener(this);
		iapButton.setOnClickListener(this);
		// -1 matches no tab id, so the showTab call from setupSmsPacks always applies its tab
		// layout.
		selectedTab = -1;

		// The IAP views must be bound before billing setup starts, since its callbacks end in
		// refreshIapProducts, which uses them.
		iapView1 = findViewById(R.id.iap1);
		iapView1.setOnClickListener(iapClickListener);
		iapView2 = findViewById(R.id.iap2);
		iapView2.setOnClickListener(iapClickListener);
		iapView3 = findViewById(R.id.iap3);
		iapView3.setOnClickListener(iapClickListener);
		iapView4 = findViewById(R.id.iap4);
		iapView4.setOnClickListener(iapClickListener);
		iapView5 = findViewById(R.id.iap5);
		iapView5.setOnClickListener(iapClickListener);

		// With no billing helper, setup and the product query are skipped, so this dialog never
		// loads the product list.
		if (billingHelper != null) {
			// Start billing setup; the listener is called once setup completes.
			billingHelper.startSetup(new SetupFinishedListener(this));
		}

		// Runs last because it adds views to smsLayout and calls showTab, which needs the buttons
		// and layouts bound above.
		setupSmsPacks();

	}

}
