/*
 * Hosts the libGDX game in an Android activity, lays an empty FrameLayout over the game view, and
 * forwards each overridden lifecycle callback to the static SGUnity instance in unity. Game code
 * calls static methods that post Message codes to myHandler. The handler turns those codes into
 * the return-to-menu dialog, a toast or the redeem-code dialog. The static flags finished and
 * isOnRestart outlive a single activity instance, and onCreate uses them either to hand off to
 * onRestart or to relaunch the whole process. Back-key and resume handling read static game state
 * such as MyGameCanvas.gameStatus and GameEngine.isMidMenu to decide what to show.
 */
package com.selrelio.kbz.hengsaojiangshi.success;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.selrelio.GameDatabase.DatabasePaotai;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeach;
import com.selrelio.GameLogic.GameTeachOther;
import com.selrelio.MyMessage.MyMessage;
import com.selrelio.MyMessage.ShowAdCallBack;
import com.selrelio.Ui.BuySuccess;
import com.selrelio.Ui.GameBase;
import com.selrelio.Ui.GameExit;
import com.selrelio.Ui.GameMidMenu;
import com.selrelio.Ui.GameTiger;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.util.GameStage;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityLoginCallback;
import com.sg.brironor.unity.SGUnity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class GameActivity extends AndroidApplication{
	
	/**
	 * Set in onCreate to the newest instance; showToastMessage uses it as the toast context.
	 */
	public static GameActivity me;

	/**
	 * 文本内容
	 */
	public String textStr;
	
	private EditText phoneSecEditText;
	
	public static final int MESSAGE_EXIT=1;
	public static final int MESSAGE_SENDTOAST=2;
	public static final int MESSAGE_CDKEY=3;
	/**
	 * Stays null until initHandler runs in onCreate, so setGameMessage, sendToastMessage and
	 * showCdKey must not be called before then.
	 */
	static Handler myHandler;
	
	/* 是否已经被重新启动过 */
	static boolean isOnRestart =false;

	/**
	 * Holds the text from sendToastMessage until the handler shows it; a second send before the
	 * first is handled overwrites it, so both toasts show the later text.
	 */
	private static String toastMessageStr;
	
	Message mes;
	
	public static SGUnity unity;
	/**
	 * Set by onDestroy and checked by the next onCreate in the same process, which then restarts
	 * the app.
	 */
	static boolean finished;
	/**
	 * Overlay above the game view with zero height and side margins of a quarter of the screen
	 * width; getBlank hands it to other code.
	 */
	public FrameLayout blank;
	public FrameLayout.LayoutParams params;
	public int h;
	public int w;
	/**
	 * The same object is also stored in GameMain.myMessage, and onKeyDown calls its exit.
	 */
	public static MyMessage myAndiroMessage;
	
	/**
	 * Bound to the looper of the thread that builds the activity, so call runs its dial intent
	 * there.
	 */
	Handler phoneHandler = new Handler();
	
	protected void onCreate(Bundle savedInstanceState){
		
		// Returns before super.onCreate, so this instance sets up no game view, handler or unity.
		if(isOnRestart){
			System.out.println("=======onCreate_onRestart======");
			isOnRestart = false;
			finish();
			onRestart();
			return;
		}
		
		
		super.onCreate(savedInstanceState);
		// 0 is the landscape orientation constant.
		super.setRequestedOrientation(0);
		
		me = this;
		
		System.err.println("finished~~~:"+finished);
		// 上次已销毁过：退出进程并重新启动应用
		if(finished){
			finished = false;
			System.err.println("if-finished~~~:"+finished);
			// Starts the launcher activity again and then kills this process, so the new activity
			// starts with every static field back at its initial value.
			Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName() );  
			startActivity(intent);
			System.exit(0);
			return;
		}
		
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useAccelerometer = false; // 加速器
		config.useCompass = false;//指南针
		config.useWakelock = true;//"AndroidWakeLock" permission
		
		
		
		// The libGDX surface for GameMain is wrapped in a FrameLayout so that blank can be stacked
		// above it.
		View view = initializeForView(new GameMain(), config);
		FrameLayout fl = new FrameLayout(this);
		fl.addView(view,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT));
		
		blank = new FrameLayout(this);
		params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0);
		// 屏幕宽高
		w = getWindowManager().getDefaultDisplay().getWidth();
		h = getWindowManager().getDefaultDisplay().getHeight();
		// For a 1280-pixel-wide screen this gives margins of 320 on each side, leaving a 640-wide
		// strip; with a height of 0 the layer takes no space until params change.
		params.setMargins(w/4, 0, w/4, 0);
		
		blank.setLayoutParams(params);
		fl.addView(blank);
		setContentView(fl);
		
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
		// For P
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
		    WindowManager.LayoutParams lp = getWindow().getAttributes();
		    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		    getWindow().setAttributes(lp);
		}
		
		// Must run before anything posts game messages, because myHandler is null until then.
		initHandler();
		
		// The init and login callbacks are empty, so their outcomes have no effect here.
		unity=new SGUnity(this, new UnityInitCallback() {
			
			@Override
			public void success() {
				
			}
			
			@Override
			public void fail(String arg0) {
				
			}
		});
		unity.onCreate();
		unity.init();
		unity.login(new UnityLoginCallback() {
			
			@Override
			public void loginFinish() {
				
			}
		});
		
		myAndiroMessage = new  MyAndiroMessage(this);
		GameMain.myMessage = myAndiroMessage;
		GameMain.myMessage.pause();
	}

@Override
public void onResume() {
	super.onResume();
	
	// 游戏进行中切回前台时打开暂停菜单
	if( MyGameCanvas.gameStatus == 2){

		// The mid menu opens on resume only when no teaching step, mid menu, tiger tip, win, loss
		// or new-plant screen is already showing.
		if(!GameTeach.isTeach && !GameTeachOther.isTeach_baoxiang && !GameTeachOther.isTeach_zhuanpan && !GameEngine.isMidMenu && !GameTiger.isTips && !GameEngine.engine.isWinGame && !GameEngine.engine.gl.isLose && !GameEngine.engine.isGetNewPlant ){
			GameMidMenu.initMidMenu();
		}
		
	}
	
	unity.onResume();
}


@Override
public void onPause() {
	super.onPause();
	
	unity.onPause();
}


@Override
protected void onStart() {
	super.onStart();
	unity.onStart();
}

@Override
protected void onStop() {
	
	// Set before super.onStop. The flag is static, so the next onCreate of this class finishes at
	// once and calls onRestart, instead of building a second game view. onCreate or onDestroy
	// clears the flag again.
	isOnRestart = true;
	
	super.onStop();
	unity.onStop();
}

@Override 
protected void onNewIntent(Intent intent) {
	super.onNewIntent(intent);
	unity.onNewIntent(intent);
}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	unity.onActivityResult(requestCode, resultCode, data);
}

@Override
protected void onRestart() {
	super.onRestart();
	unity.onRestart();
}

@Override
protected void onDestroy() {
	super.onDestroy();
	// With isOnRestart cleared, the next onCreate skips the onRestart shortcut and reaches the
	// finished check, which relaunches the process.
	finished = true;
	isOnRestart = false;
	unity.onDestroy();
}

/**
 * Reads the asset songgeChannel.txt as Java properties through Gdx.files, so it works only after
 * libGDX is set up. Returns null when the key is missing or loading throws.
 */
private String getSonggeChannel() {
	
	String token=null;
	
	InputStream myIs=Gdx.files.internal("songgeChannel.txt").read();
	Properties ps=new Properties();
	try {
		ps.load(myIs);
		
		token=ps.getProperty("songgeChannel");
	} catch (IOException e) {
		
	}
	return token;
}

        /**
         * Returns true only when there is an active network that reports itself connected; any
         * exception gives false.
         */
        public static boolean isHaveInternet(final Context context){
        	boolean ret;
            try{
                ConnectivityManager connManager=(ConnectivityManager)context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo=connManager.getActiveNetworkInfo();
                ret=(networkInfo!=null)&&(networkInfo.isConnected());
            }catch(Exception e){
                ret=false;
            }
            return ret;
        }


	
	/**
	 * Looks the key up in the app's manifest meta-data. A missing key gives null from getString,
	 * while a failed package lookup gives the fixed fallback text.
	 */
	public String getDataString(String channalId){
		String value;
		try
		{
			PackageManager packageManager = this.getPackageManager();
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.getPackageName(),
			PackageManager.GET_META_DATA);

			value = applicationInfo.metaData.getString(channalId);
			return value;
		} 
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		return "meta-data获取失败";
	}
	
	//系统回退键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// In these states no key is handled here; the method returns false without calling super.
		if( GameEngine.isMidMenu || MyGameCanvas.gameStatus == 0 || MyGameCanvas.gameStatus == 3 ){
			//屏蔽返回键功能
		}else{
			if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) {
				
				// While the click-teaching step is active outside status 1, back is consumed and
				// nothing else happens.
				if(GameTeachOther.isTeach_dianjijiaoxue && MyGameCanvas.gameStatus != 1) {
					return true;
				}
				
				// In status 2 the press is swallowed. In any other status it exits through
				// myAndiroMessage when GameMain.isExit is set, and otherwise builds a GameExit
				// prompt.
				if(MyGameCanvas.gameStatus == 2 && !GameEngine.isMidMenu){
					// 游戏进行中不处理
				}else if(MyGameCanvas.gameStatus != 2){
					
					if(GameMain.isExit){
						
						myAndiroMessage.exit();
						
					} else {
						
						new GameExit();
					}
				}
				// Every back press with no repeat that reaches this branch is consumed.
				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		}
		
		return false;
	}

	/**
	 * Runs for MESSAGE_EXIT. Confirm clears the banner, shows an ad when allowed, saves base HP
	 * and task progress, removes the mid menu, and switches the canvas to state 15 in endless mode
	 * or to state 4 otherwise. Both buttons clear GameBase.isTips.
	 */
	public void dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("是否返回菜单?");
		builder.setTitle("提示");
		builder.setPositiveButton("确认",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,	int which) {
					GameMidMenu.clearBanner();
					if(!GameMain.isAE() && GameMain.myMessage.isAD()){
						GameMain.myMessage.showAd(-1, new ShowAdCallBack() {
							
							@Override
							public void success() {
								
							}
							
							@Override
							public void fail() {
								
							}
							
							@Override
							public void click() {
								
							}
							
							@Override
							public void cancel() {
								
							}
						});
					}
					System.out.println("GameMain.myMessage.setGDT(1)~~~");
					GameMain.myMessage.setGDT(1);
					// Saved before the endless branch below overwrites baseNum[2] with tempHp, so
					// the stored value is the one from the run.
					MyGameCanvas.saveData.putInteger("baseNum2",MapData.baseNum[2]);
					MyGameCanvas.saveData.flush();
					GameStage.clearAllLayers();
					MapData.sound.playMusic(3);
					// Each key is the prefix followed by the task index: taskOne 5 stores
					// taskNum[0][5] under "taskNum05".
					MyGameCanvas.saveData.putInteger("taskNum0"+MapData.taskOne, MapData.taskNum[0][MapData.taskOne]);
					MyGameCanvas.saveData.putInteger("taskNum1"+MapData.taskTwo, MapData.taskNum[1][MapData.taskTwo]);
					MyGameCanvas.saveData.putInteger("taskNum2"+MapData.taskThree, MapData.taskNum[2][MapData.taskThree]);
					MyGameCanvas.saveData.flush();
					GameMidMenu.removeAll();// 移除菜单
					GameEngine.isMidMenu = false;
					GameStage.clearAllLayers();
					if(GameEngine.isIntoEndlessMode){
						MyGameCanvas.myGameCanvas.setST(15);
						MapData.baseNum[2] = MapData.tempHp;
					} else {
						MyGameCanvas.myGameCanvas.setST(4);
					}
					GameBase.isTips=false;
					
				}
		});
				
	builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog,	int which) {
			GameBase.isTips=false;
			dialog.dismiss();
		}
	});
				// 使用builder创建出对话框对象
		AlertDialog dialog = builder.create();
				// 显示对话框
		dialog.show();
	
	}
	
	/**
	 * Confirm runs MapData.saveAll before Gdx.app.exit and System.exit, so progress is written
	 * before the process ends.
	 */
	public void dialog1() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
				// 设置Dialog的内容
		builder.setMessage("是否退出游戏?");
		// 设置Dialog的标题
		builder.setTitle("提示");
				// 设置Dialog的第一个按钮
		builder.setPositiveButton("确认",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,	int which) {
						
				MapData.saveAll();
				dialog.dismiss();
					Gdx.app.exit();
					System.exit(0);

			}
						
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog,	int which) {
			dialog.dismiss();
		}
	});
				// 使用builder创建出对话框对象
		AlertDialog dialog = builder.create();
				// 显示对话框
		dialog.show();
	}
	

	
	/**
	 * Reached only through MESSAGE_CDKEY. Confirm stores the trimmed input in textStr and checks
	 * it; cancel does nothing.
	 */
	private void dialog2() {
		System.out.println("请输入兑换码?");
		phoneSecEditText = new EditText(this);
		new AlertDialog.Builder(this).setTitle("请输入兑换码").setView(phoneSecEditText).setPositiveButton("确定", new DialogInterface.OnClickListener() {
							
					@Override	
					public void onClick(DialogInterface dialog, int which) {
							
							textStr=phoneSecEditText.getText().toString().trim();
							checkCdKey();
							System.out.println("textStr:" + textStr);
							
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					}).show();
	}
	
	/**
	 * Posting through myHandler means the dialog is built on the handler's thread, whichever
	 * thread calls this.
	 */
	public  void showCdKey(){
		
		mes = new Message(); 
		mes.what = MESSAGE_CDKEY;
		myHandler.sendMessage(mes);
	}
	
	/**
	 * Both code lists are loaded on first use. A first-list match with its flag unset gives skill
	 * 2 once and 3000 gold; otherwise a second-list match gives skill 2 twice and 6000 gold. Each
	 * flag is saved, so each reward is granted once. A used first-list code falls through to the
	 * second-list check and then to the error toast.
	 */
	public void checkCdKey() {
		if(DatabasePaotai.txtStrings_2 == null){
			DatabasePaotai.txtStrings_2 = DatabasePaotai.readTxt(0);
			DatabasePaotai.txtStrings_4 = DatabasePaotai.readTxt(1);
		}
		if(chectStr(DatabasePaotai.txtStrings_2) && !MapData.isliangyuanjihuoma){
			BuySuccess.addSkill(2,1);
			BuySuccess.addGold(3000);
			sendToastMessage("恭喜你，2元兑换码正确，您将获得金币X3000、核弹X1");
			MapData.isliangyuanjihuoma = true;
			MyGameCanvas.saveData.putBoolean("isliangyuanjihuoma", MapData.isliangyuanjihuoma);
			MyGameCanvas.saveData.flush();
		}else if(chectStr(DatabasePaotai.txtStrings_4) && !MapData.issiyuanjihuoma){
			BuySuccess.addSkill(2,2);
			BuySuccess.addGold(6000);
			sendToastMessage("恭喜你，4元兑换码正确，您将获得金币X6000、核弹X2");
			MapData.issiyuanjihuoma = true;
			MyGameCanvas.saveData.putBoolean("issiyuanjihuoma", MapData.issiyuanjihuoma);
			MyGameCanvas.saveData.flush();
		}else{
			sendToastMessage("兑换码错误，请输入正确的兑换码");
		}
	}
	
	/**
	 * Case-sensitive exact search for textStr: "Ab12" matches only "Ab12", not "ab12". Surrounding
	 * spaces in the input are already trimmed by dialog2.
	 */
	public boolean chectStr(String[] str) {
		
		boolean isSuccess = false;
		for (int i = 0; i < str.length; i++) {
			if (str[i].equals(textStr)) {
				isSuccess = true;
				break;
			}
		}
		return isSuccess;
	}
	
	/**
	 * Can be called from any thread, because the toast itself is shown by the handler.
	 */
	public static void sendToastMessage(String message){
		toastMessageStr = message;
		
		setGameMessage(MESSAGE_SENDTOAST);
		
	}
	
	public static void setGameMessage(int message){
		
		Message localMessage = new Message();
		localMessage.what = message;
		myHandler.sendMessage(localMessage);
	}
	
	private static void showToastMessage(){
		Toast.makeText(me, toastMessageStr, Toast.LENGTH_SHORT).show();
		
	}
	
	/**
	 * A Handler built without a looper binds to the thread running onCreate, the main thread, so
	 * the dialogs and toasts are created there. Unknown codes are ignored.
	 */
	private void initHandler(){
		
		myHandler = new Handler(){
			public void handleMessage(Message localMessage){
				int message = localMessage.what;
				switch(message){

				case MESSAGE_EXIT:
					dialog();
					
					break;
				case MESSAGE_SENDTOAST:
					showToastMessage();
					break;
				case MESSAGE_CDKEY:
					dialog2();
					break;
				default:
				}
			}
		};
	}
	
	public void ydExit(){
		
	}
	
	/**
	 * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
	 */
	public void call(final String phoneno){
		
		phoneHandler.post(new Runnable() {
			
			@Override
			public void run() {
				Intent myIntentDial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ phoneno ));
				startActivity(myIntentDial);
			}
		});
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Installed in attachBaseContext so classes in secondary dex files can load before
		// onCreate runs.
		MultiDex.install(this);
	}
	
	public FrameLayout getBlank(){
		return blank;
	}
	
	/**
	 * Reads the config key "value" from unity: "12" gives 12, while a missing value or "abc" gives
	 * -1.
	 */
	public static int getValue() {
		
		int value = -1;
		
		String s = unity.getConfig("value");
		
		if (s != null) {
			
			try {
				
				value = Integer.parseInt(s);
				
			} catch (NumberFormatException nf) {
				
			}
		}
		
		return value;
	}
	
	/**
	 * Shows a message-only dialog and schedules its dismissal after 5000 ms on a Handler for the
	 * calling thread, which therefore needs a looper.
	 */
	public void tips(String tipsS){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);  
		builder.setMessage(tipsS); 		
		final AlertDialog dialog = builder.create();	
		new Handler().postDelayed(new Runnable() {
			public void run() {
				dialog.dismiss();
			}
		}, 5000);
		dialog.show();
		
	}
	
}
