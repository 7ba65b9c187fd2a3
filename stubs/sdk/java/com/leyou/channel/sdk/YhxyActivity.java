// Stand-in for the channel SDK's privacy page (the real SDK can't be had): a plain activity, started by
// name from MyAndiroMessage.openYinsi(), that shows the agreement and privacy texts of assets/yhxy/
// one after another. Back closes it.
package com.leyou.channel.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class YhxyActivity extends Activity {
	static final String PATH = "yhxy";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StringBuilder text = new StringBuilder();
		try {
			String[] names = getAssets().list(PATH);
			Arrays.sort(names);
			for (String name : names) {
				InputStream in = getAssets().open(PATH + "/" + name);
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1;)
					bytes.write(buffer, 0, n);
				in.close();
				text.append(bytes.toString("UTF-8")).append("\n\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		TextView view = new TextView(this);
		view.setPadding(24, 24, 24, 24);
		view.setText(text);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(view);
		setContentView(scroll);
	}
}
