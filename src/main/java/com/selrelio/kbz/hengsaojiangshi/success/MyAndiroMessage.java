/*
 * Connects the game's MyMessage calls to the Android activity and to a channel SDK reached through
 * GameActivity.unity. The constructor stores the activity in a static field and calls initSDK at
 * once, so the GameMain channel flags are set as soon as an instance exists. Payment, exit, pause
 * and dialog requests are mostly posted to GameActivity.me.handler, and their SDK callbacks report
 * back through BuySuccess or the caller's ShowAdCallBack. Remote config values from getConfig
 * drive the ad and in-game switches, and pending order keys are kept in the "lost_order" shared
 * preferences.
 */
package com.selrelio.kbz.hengsaojiangshi.success;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.selrelio.GameEntry.GameMain;
import com.selrelio.MyMessage.MyMessage;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.Ui.BuySuccess;
import com.selrelio.my.MyLog;
import com.sg.brironor.pay.UnityAdCallback;
import com.sg.brironor.pay.UnityExitCallback;
import com.sg.brironor.pay.UnityPayCallback;

import java.util.HashMap;
import java.util.Map;

public class MyAndiroMessage implements MyMessage {
	/**
	 * Static, so each new instance replaces the activity seen by every other user of this field;
	 * the methods below reach the activity through GameActivity.me instead.
	 */
	public static Activity context;
	static String[] giftName = { "gift_\u8d85\u503c\u5927\u793c\u5305", "gift_\u9ad8\u5bcc\u5e05\u793c\u5305",
			"gift_\u8865\u5145\u91d1\u5e01", "gift_\u8865\u5145\u5bd2\u51b0\u9635", "gift_\u8865\u5145\u72c2\u66b4",
			"gift_\u8865\u5145\u6838\u5f39", "gift_\u7ec8\u6781\u6b66\u5668\u5927\u793c\u5305", "gift_\u4f53\u529b",
			"gift_\u5927\u5b9d\u7bb1", "gift_\u590d\u6d3b", "gift_\u8001\u864e\u673a" };

	public MyAndiroMessage(Activity context) {
		MyAndiroMessage.context = context;
		initSDK();
	}

	public void initSDK() {
		// A SIM id of 0 sets isjidi and -1 sets isDisanfang; any other id leaves both false.
		GameMain.isjidi = GameActivity.unity.getSimID() == 0;
		GameMain.isDisanfang = GameActivity.unity.getSimID() == -1;
		// 电信
		GameMain.isDianXin = GameActivity.unity.getName().equals("ctcc");
		// 是否是强退
		GameMain.isExit = !GameActivity.unity.exitGameShow();
		// 是否是批批搜
		GameMain.payPPS = GameActivity.unity.getName().equals("iqiyi");
		// 是否开启了更多游戏
		GameMain.isMoreGame = GameActivity.unity.moreGameShow();
		// 小米渠道
		GameMain.isXiaoMi = GameActivity.unity.getName().equals("mi");
		// oppo渠道
		GameMain.isOPPO = GameActivity.unity.getName().equals("oppo");
		// 联想渠道
		GameMain.isLianXiang = GameActivity.unity.getName().equals("lenovo");
		// UC渠道
		GameMain.isUC = GameActivity.unity.getName().equals("uc");
		//安智渠道
		GameMain.isAnZhi= GameActivity.unity.getName().equals("anzhi");
		// Only these three channel names switch payType to PAY_A; every other channel keeps
		// whatever payType GameMain already holds.
		if (GameActivity.unity.getName().equals("cucc")
				|| GameActivity.unity.getName().equals("ctcc")
				|| GameActivity.unity.getName().equals("cmcc")) {
			GameMain.payType = GameMain.PAY_A;
		}
	}

	@Override
	public void showPersonalDialog() {
		// A new dialog object is built per call; showMyAlertDialog does its own posting to the
		// handler, so this returns at once.
		ShowAlertDialog dialog = new ShowAlertDialog();
		dialog.showMyAlertDialog();

	}

	@Override
	public void toMore() {
		GameActivity.unity.moreGame();
	}

	@Override
	public void sendSMS(final int index, String tempStr, String extraStr,
			float costNum, int getNum) {
		// When isTest is on, the purchase is credited immediately and the SDK is never contacted.
		if (isTest) {
			BuySuccess.success(index);
			return;
		}
		// The payment runs later on the handler's thread, so sendSMS returns before any result;
		// the caller learns the outcome only through BuySuccess. Of the parameters, only index
		// reaches the SDK, together with the fixed value 99.
		GameActivity.me.handler.post(new Runnable() {
			@Override
			public void run() {
				// Failure and cancellation both end in BuySuccess.failed, and every callback uses
				// the captured index rather than the SDK's own int argument.
				GameActivity.unity.pay(99, index, new UnityPayCallback() {				
					@Override
					public void paySuccess(int arg0) {
						BuySuccess.success(index);
					}
					@Override
					public void payFail(int arg0, String arg1) {
						BuySuccess.failed(index);
					}		
					@Override
					public void payCancel(int arg0) {
						BuySuccess.failed(index);					
					}
				});
			}
		});
	}

	public void startSendSmsPauseGame() {

	}

	public void endSendSmsResumeGame() {

	}

	@Override
	public void successed(final int type) {
		System.err.println("");
		// Credits the purchase directly, with no SDK call.
		BuySuccess.success(type);
	}

	public void saveSMS() {

	}

	@Override
	public void addSmsDialog(final int index, final boolean isRepeated,
			final boolean useSms) {
		GameActivity.me.handler.post(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	@Override
	public void exit() {
		GameActivity.me.handler.post(new Runnable() {
			@Override
			public void run() {
				// The SDK decides whether to quit: on exit the activity is finished and then
				// System.exit(0) ends the process; on cancel the game keeps running.
				GameActivity.unity.exitGame(new UnityExitCallback() {
					@Override
					public void exit() {
						GameActivity.me.finish();
						System.exit(0);
					}
					@Override
					public void cancel() {

					}
				});
			}
		});

	}

	@Override
	public void showcdk() {
		GameActivity.me.showCdKey();
	}

	@Override
	public void smsInit() {
	}

	@Override
	public void exitGame() {
		GameActivity.me.handler.post(new Runnable() {
			@Override
			public void run() {
				// Unlike exit(), this shows the activity's own dialog instead of the SDK exit
				// flow.
				GameActivity.me.dialog();
			}
		});
	}

	@Override
	public void banner() {

	}

	@Override
	public void call(String phone) {
		GameActivity.me.call(phone);
	}

	@Override
	public void pause() {
		GameActivity.me.handler.post(new Runnable() {
			@Override
			public void run() {
				GameActivity.unity.pause();
			}
		});
	}

	@Override
	public String[] initSGManager() {
		return XiaXing.initSGManager();
	}

	@Override
	public void showStr(String str) {
		GameActivity.sendToastMessage(str);
	}

	@Override
	public void loginbaidu() {
		GameActivity.unity.login(null);
	}

	@Override
	public String getVersion() {
		// Returned unchanged if the package lookup throws NameNotFoundException.
		String version = "1.0.0";
		try {
			version = GameActivity.me.getPackageManager().getPackageInfo(
					GameActivity.me.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	@Override
	public boolean isBilling(int type) {
		// Every billing type is reported as billable.
		return true;
	}

	/**
	 * Read by sendSMS to skip the SDK and credit purchases directly.
	 */
	public static boolean isTest = false;// 控制是否免费

	@Override
	public boolean isMusicEnabled() {
		return false;
	}

	@Override
	public Map<String, String> getSharedPreferences() {
		// Both preference files are logged, but only the "lost_order" entries are returned.
		System.out.println("vivo::============pay_request_ids============="
				+ GameActivity.me.getSharedPreferences("pay_request_ids",
						Context.MODE_PRIVATE).getAll());
		System.out.println("vivo::============lost_order============="
				+ GameActivity.me.getSharedPreferences("lost_order",
						Context.MODE_PRIVATE).getAll());

		return (Map<String, String>) GameActivity.me
				.getSharedPreferences("lost_order", Context.MODE_PRIVATE)
				.getAll();
	}

	@Override
	public void delete(String key) {
		System.out.println("delete::" + key);
		// commit() writes synchronously, so the key is gone from storage before delete returns.
		GameActivity.me.getSharedPreferences("lost_order", Context.MODE_PRIVATE)
				.edit().remove(key).commit();
	}

	@Override
	public void showAd(int type, final ShowAdCallBack back) {
		System.err.println("显示广告方法进入showInterstitialAd");
		UnityAdCallback unityAdCallback = null;
		// The activity serves as both "activity" and "container", and the current gdt field value
		// is passed through to the SDK.
		HashMap<String, Object> args = new HashMap<String, Object>();
		float[] padding = { 0, 0, 0, 0 };
		args.put("activity", GameActivity.me);
		args.put("container", GameActivity.me);
		args.put("rect", padding);
		args.put("gdt", gdt);
		int adType;
		// Types 2 and 5 to 15 map to "fuhuo", 3 to "lucky", 0 and 4 to "guoguan", and 1 to "shop",
		// all as SDK ad type 2. Any other value, such as -1 or 16, becomes ad type 1 with no
		// "video" key.
		switch (type) {
		case 2:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
			args.put("video", "fuhuo");
			adType = 2;
			break;
		case 3:
			args.put("video", "lucky");
			adType = 2;
			break;
		case 0:
		case 4:
			args.put("video", "guoguan");
			adType = 2;
			break;
		case 1:
			args.put("video", "shop");
			adType = 2;
			break;
		default:
			adType = 1;
			break;
		}
		if (adType == 1) {
			// For ad type 1, a click counts as success, close counts as cancel, and completion is
			// ignored.
			unityAdCallback = new UnityAdCallback() {
				@Override
				public void failed(String paramString) {
					if (back != null)
						back.fail();
				}

				@Override
				public void completed() {

				}

				@Override
				public void close() {
					if (back != null)
						back.cancel();
				}

				@Override
				public void click() {
					if (back != null)
						back.success();
				}
			};
		} else if (adType == 2) {
			// For video ads, completion is the success signal and clicks are forwarded separately;
			// a null callback is tolerated in every branch.
			unityAdCallback = new UnityAdCallback() {
				@Override
				public void failed(String paramString) {
					System.out.println("showAd:Me=1===" + back);
					if (back != null)
						back.fail();
				}

				@Override
				public void completed() {
					System.out.println("showAd:Me=2===" + back);
					if (back != null)
						back.success();
				}

				@Override
				public void close() {
					System.out.println("showAd:Me=3===" + back);
					if (back != null)
						back.cancel();
				}

				@Override
				public void click() {
					System.out.println("showAd:Me=4===" + back);
					if (back != null)
						back.click();
				}
			};
		}
		// Called directly on the caller's thread, not posted to the handler as the payment flow
		// is.
		GameActivity.unity.showAd(adType, args, unityAdCallback);
		System.err.println("gdt="+gdt);
	}

	@Override
	public void showAdArg(final String arg) {
		GameActivity.me.handler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(GameActivity.me, "广告:" + arg, Toast.LENGTH_LONG)
						.show();
			}
		});
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	private int dp2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: for example, 54 dp at density
		// 2.75 gives 148.5 + 0.5 = 149 px.
		return (int) (dpValue * scale + 0.5f);
	}

	@Override
	public void showBanner(int type) {
		MyLog.Log_StackTrace("===banner==" + type);
		// For type 1, side margins of w/4 each keep the banner to the middle half (270 px each
		// side when w is 1080), and a 54 dp bottom margin with a top margin of h minus 54 dp
		// confine it to the bottom strip. Every other type keeps the same side margins with zero
		// vertical margins.
		if (type == 1) {
			GameActivity.me.params
					.setMargins(
							GameActivity.me.w / 4,
							GameActivity.me.h - dp2px(GameActivity.me, 54f),
							GameActivity.me.w / 4,
							dp2px(GameActivity.me, 54f));
		} else {
			GameActivity.me.params.setMargins(GameActivity.me.w / 4,
					0, GameActivity.me.w / 4, 0);
		}
		UnityAdCallback unityAdCallback = new UnityAdCallback() {
			@Override
			public void close() {
			}

			@Override
			public void click() {
			}

			@Override
			public void failed(String arg0) {
			}

			@Override
			public void completed() {
			}
		};
		System.err.println("进入显示横幅方法showBanner=="+type);
		HashMap<String, Object> args = new HashMap<String, Object>();
		args.put("activity", GameActivity.me);
		args.put("container", GameActivity.me.getBlank());
		// Here "gdt" carries the banner type argument, not the gdt field that showAd sends.
		args.put("gdt", type);
		// SDK ad slot 0 is the same one clearBanner passes to dismissAd.
		GameActivity.unity.showAd(0, args,
				unityAdCallback);
		System.err.println("gdt="+gdt);
	}

	@Override
	public boolean isAD() {
		int isAD = 0;
		// If "ad360" is absent the result is false; only the value 1 gives true, and a non-numeric
		// value makes parseInt throw NumberFormatException.
		if (GameActivity.unity.getConfig("ad360")!=null) {
			isAD = Integer.parseInt(GameActivity.unity.getConfig("ad360"));
		}
		return isAD == 1;
	}

	/**
	 * Set through setGDT and sent in the args of every showAd call.
	 */
	public int gdt = 1;
	@Override
	public void setGDT(int gdt) {
		this.gdt = gdt;
	}

	@Override
	public void clearBanner() {
		GameActivity.unity.dismissAd(0);
		System.err.println("清除横幅清除横幅清除横幅~~~~~~");
	}

	@Override
	public boolean isPopAd() {
		// Both conditions must hold: the ad360 switch is on and GameActivity.getValue() equals 2.
		return isAD() && GameActivity.getValue() == 2;
	}

	@Override
	public void tips(final String str) {
		GameActivity.me.handler.post(new Runnable() {
			@Override
			public void run() {
				GameActivity.me.tips(str);
			}
		});
	}

	@Override
	public boolean getInGame() {
		// A missing "inGame" key counts as enabled; when the key is present, any non-zero number
		// enables it.
		return GameActivity.unity.getConfig("inGame") == null
				|| Integer.valueOf(GameActivity.unity.getConfig("inGame")) != 0;
	}

	@Override
	public boolean getBestirAd() {
		// A missing "bestirAd" key counts as disabled; only the value 1 enables it.
		return GameActivity.unity.getConfig("bestirAd") != null
				&& Integer.valueOf(GameActivity.unity.getConfig("bestirAd")) == 1;
	}

	@Override
	public void openYinsi() {
		System.err.println("openYinsi");
	GameActivity.me.runOnUiThread(new Runnable() {
		@Override
		public void run() {
			Intent  intent = new Intent ();
			// The target activity is named by a string, so it is resolved only when startActivity
			// runs.
			intent.setClassName(GameActivity.me, "com.leyou.channel.sdk.YhxyActivity");
			GameActivity.me.startActivity(intent);
		}
	});

	}
}
