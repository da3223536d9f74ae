/*
 * Holds the top-up settings as public static fields that are read and changed at run time, so a
 * change is seen process-wide; TopUpDialogTest resets them after each test for that reason.
 */
package com.k2.vmg.fenrazo;

import com.k2.vmg.fenrazo.billing.SkuDetails;
import com.k2.vmg.fenrazo.model.SmsPack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppConfig {
	public static boolean smsTopUpEnabled = true;
	public static boolean cardTopUpEnabled = true;
	public static String partner = "direct";
	// partner codes that get no in-app purchases, comma separated
	public static String blockedIapPartners = "";
	// filled by the inventory query
	public static ArrayList<SkuDetails> iapProducts;
	// coins for prod.iap1..5
	public static List<Integer> iapCoins = Arrays.asList(20000, 50000, 100000, 200000, 500000);
	/**
	 * Arrays.asList makes these lists fixed size: set works, but add and remove throw.
	 */
	public static List<SmsPack> smsPacks = Arrays.asList(new SmsPack("8676", "GAME NAP10", 10000), new SmsPack("8776", "GAME NAP15", 15000));
}
