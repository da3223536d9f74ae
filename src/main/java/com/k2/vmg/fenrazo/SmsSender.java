/*
 * Only prefills the messaging app with recipient and body, and the user still has to send the SMS;
 * startActivity throws ActivityNotFoundException if no app handles smsto.
 */
package com.k2.vmg.fenrazo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class SmsSender {
	// opens the SMS app with the message to the short code
	public static void sendSms(String shortCode, String body, Activity activity) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + shortCode));
		intent.putExtra("sms_body", body);
		activity.startActivity(intent);
	}
}
