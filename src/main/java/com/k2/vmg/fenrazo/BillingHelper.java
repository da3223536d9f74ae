/*
 * Only a static holder for one shared GameServer and the selected product id.
 */
package com.k2.vmg.fenrazo;

public class BillingHelper {
	public static class Billing {
		// the game server
		public static GameServer api = new GameServer();
		public static String selectedProductId;
	}
}
