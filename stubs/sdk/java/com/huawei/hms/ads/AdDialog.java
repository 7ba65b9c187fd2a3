// Part of the Huawei Ads Kit stand-ins (not an SDK class): the plain dialog that stands in for a
// shown ad, with one button that clicks the ad and one that closes it.
package com.huawei.hms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class AdDialog {
	/** Button texts: clicks the ad, closes the ad. */
	public static final String CLICK = "点击广告", CLOSE = "关闭广告";

	private AdDialog() {
	}

	/** Shows the dialog for the ad named kind; the buttons run click or close. */
	public static AlertDialog show(Context context, String kind, final Runnable click, final Runnable close) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("广告");
		builder.setMessage(kind);
		builder.setCancelable(false);
		builder.setPositiveButton(CLICK, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				click.run();
			}
		});
		builder.setNegativeButton(CLOSE, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				close.run();
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
		return dialog;
	}
}
