/*
 * Asks the player for a name and phone number in an InputBuilder dialog and submits them over
 * HTTP, along with the "game" and "channel" config values. showMyAlertDialog posts its work to
 * GameActivity.me.handler, stops with a toast when there is no network, and checks input with
 * isName and isMobile before sending. The HTTP callbacks post back through GameActivity.myHandler,
 * and on success set isPersonalInfoSaved both in MyGameCanvas.saveData and in GameMain. getChannel
 * is a separate helper that reads one key from a properties file opened through GRes.
 */
package com.selrelio.kbz.hengsaojiangshi.success;

import android.widget.Toast;

import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GRes;
import com.selrelio.Ui.MyGameCanvas;
import com.sg.brironor.util.HttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShowAlertDialog {
	public void showMyAlertDialog() {
		GameActivity.me.handler.post(new Runnable() {
			@Override
			public void run() {
				if (!GameActivity.isHaveInternet(GameActivity.me)) {
					Toast.makeText(GameActivity.me, "未连接互联网",	Toast.LENGTH_LONG).show();
					return;
				}
				InputBuilder builder = new InputBuilder(GameActivity.me);
				builder.setTitle("请输入信息");
				builder.setPositiveButton("提交", new InputBuilder.PositiveListener() {
					@Override
					public void positive(final String name, final String phone) {
						// The name is checked first, so if both fields are wrong only the name
						// error is shown.
						if (!isName(name)) {
							Toast.makeText(GameActivity.me, "姓名格式错误",
									Toast.LENGTH_LONG).show();
						} else if (!isMobile(phone)) {
							Toast.makeText(GameActivity.me, "手机号码格式错误",
									Toast.LENGTH_LONG).show();
						} else {
							try {
								// Only the name is URL-encoded; the phone needs no encoding
								// because isMobile admits only digits.
								String queryString = "gameName="
										+ GameActivity.unity.getConfig("game")
										+ "&channelId="
										+ GameActivity.unity.getConfig("channel")
										+ "&phone="
										+ phone
										+ "&name="
										+ URLEncoder.encode(name, "utf-8");
								HttpClient.sendRequest(
										new HttpClient.Request(queryString) {
											@Override
											public void success(
													final String response)
													throws Exception {
												// Both outcomes are posted through myHandler before
												// they show a toast or touch saved data.
												GameActivity.myHandler
														.post(new Runnable() {
															@Override
															public void run() {
																MyGameCanvas.saveData
																		.putBoolean(
																				"isPersonalInfoSaved",
																				true);
																GameMain.isPersonalInfoSaved = true;
																Toast.makeText(
																		GameActivity.me,
																		"信息已成功提交！感谢您的参与！",
																		Toast.LENGTH_LONG)
																		.show();
															}
														});
											}

											@Override
											public void fail(int errorCode) {
												GameActivity.myHandler
														.post(new Runnable() {
															@Override
															public void run() {
																Toast.makeText(
																		GameActivity.me,
																		"信息提交失败！请重新提交！",
																		Toast.LENGTH_LONG)
																		.show();
															}
														});
											}
										},
										"https://service.example:8080/WebTest/AddUserInfo",
										10000);
							} catch (Exception e) {
								// An encoding or send error is only printed, and the player sees
								// no toast for it.
								e.printStackTrace();
							}
						}
					}
				});
				// Cancelling shows a toast and submits nothing.
				builder.setNegativeButton("取消", new InputBuilder.NegativelListener() {
					@Override
					public void negative() {
						Toast.makeText(GameActivity.me, "取消", Toast.LENGTH_LONG)
								.show();
					}
				});
				builder.create().show();
			}
		});
	}

	/**
	 * 验证姓名是类型
	 * 
	 * @param name
	 *            姓名
	 */
	public static boolean isName(String name) {
		// A name must be either 2 to 7 characters from the range 一 to 龥 or 3 to 10 ASCII letters.
		// Because matches() covers the whole string, "Tom" passes, while "Al" and names with
		// spaces or mixed scripts fail.
		String regex = "(([一-龥]{2,7})|([a-zA-Z]{3,10}))";
		Matcher m = Pattern.compile(regex).matcher(name);
		return m.matches();
	}

	/**
	 * 验证手机号码
	 * 
	 * @param mobile
	 *            手机号码
	 */
	public static boolean isMobile(String mobile) {
		// A number must have 11 digits: 13x or 18x with any x, or 15x where x is a digit other
		// than 4, followed by 8 more digits. For example, "15812345678" passes and "15412345678"
		// fails.
		String regex = "^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$";
		Matcher m = Pattern.compile(regex).matcher(mobile);
		return m.matches();
	}

	public static String getChannel(String path, String s) {
		// Returns null if loading throws IOException, and also when the key is missing; the stream
		// is closed in finally either way.
		InputStream read = GRes.openFileHandle(path).read();
		Properties properties = new Properties();
		try {
			properties.load(read);
		} catch (IOException e) {
			return null;
		} finally {
			try {
				read.close();
			} catch (IOException e) {
			}
		}
		return properties.getProperty(s);
	}
}
