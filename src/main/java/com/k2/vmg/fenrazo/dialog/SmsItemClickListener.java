/*
 * Sends the SMS for a tapped pack view through SmsSender, using the activity held by TopUpDialog.
 */
package com.k2.vmg.fenrazo.dialog;

import android.view.View;

import com.k2.vmg.fenrazo.AppConfig;
import com.k2.vmg.fenrazo.SmsSender;

class SmsItemClickListener implements View.OnClickListener {
		final TopUpDialog owner;

		SmsItemClickListener(TopUpDialog owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(View view) {
			// The view id is the pack's index in AppConfig.smsPacks, set by setupSmsPacks; a null
			// list or an index past the end sends nothing, and a space is appended to the syntax.
			int id = view.getId();
			System.out.println("-----id=" + id);
			if (AppConfig.smsPacks != null && AppConfig.smsPacks.size() > id) {
				SmsSender.sendSms(AppConfig.smsPacks.get(id).shortCode, AppConfig.smsPacks.get(id).syntax + " ", owner.activity);
			}

		}

	}
