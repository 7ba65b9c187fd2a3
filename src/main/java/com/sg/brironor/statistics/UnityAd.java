/*
 * This adapter forwards ad requests to a huaweiad instance and decides, from string config values
 * read through Unity.getConfig, whether and how each request is passed on. initAd must run first:
 * it stores the Context, creates the Timer and restores the click counter from SharedPreferences,
 * resetting it on a new day. showAd reads the config again on every call. It routes type 1 through
 * showADVideo with an interval check; types 0 and 2 go straight to the wrapped ad when ad360 is
 * "1". After a completed interstitial, showclose advances an alternating counter and may save
 * clicktime together with the date.
 */
package com.sg.brironor.statistics;

import android.content.Context;
import android.content.SharedPreferences;

import com.sg.brironor.pay.Unity;
import com.sg.brironor.pay.UnityADAdapter;
import com.sg.brironor.pay.UnityAdCallback;
import com.sg.brironor.pay.UnityAdInterface;

import java.util.Calendar;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UnityAd extends UnityADAdapter {
	
	/**
	 * All requests are delegated to this instance; its getAdcurrentTimeMillis feeds the interval
	 * check in isOppoTooshort.
	 */
	private UnityAdInterface ad = new huaweiad();
	Context context;
	Timer timer;
	int gdtClicktime;
    boolean  MndjAdIn,isgdt3Inserter,isGdt,isGdt3,isAd,isAdCancel,isOne,isBanner,bannerClose;
    boolean isFirst,isDouble,isAdClose,startgame;
    /**
     * Set from config in showAd, in milliseconds: jiangeTime defaults to 5000, bannerDelay to
     * 10000 and bannerRestart to 30000.
     */
    int jiangeTime,bannerDelay,bannerRestart;
    long bannershowTime,bannerCloseTime;
    int adtime,closeRate;
    /**
     * inserADDownState moves from 0 to 1 when startgame is false or an interstitial closes;
     * nothing here sets it back. writeRMS saves clicktime and firstIn.
     */
    int inserADDownState=0,firstIn=0,clicktime,clicktimeMax;
    int index=1;

	/**
	 * The date of the last save; isOneDay compares it with today, and readRMS defaults each part
	 * to 1 when nothing is stored.
	 */
	int year,month,day ;// 当前年、月、日


	@Override
	public void ApplicationInitAd(Object application) {
		ad.ApplicationInitAd(application);
	}

	@Override
	public void initAd(Object view) {
		showTest("initAd:");
		// The argument is cast to Context and kept for the SharedPreferences access in readRMS and
		// writeRMS; showADBanner needs the timer created here.
		context = (Context) view;
		ad.initAd(view);
        timer=new Timer();
        readRMS();
	}


	@Override
	public void showAd(final int type, final Map<String, Object> map, final UnityAdCallback callback) {
		// A missing key gives false for each "1" test. A present but non-numeric value for a
		// number key makes parseInt throw NumberFormatException out of showAd.
		isAdClose="1".equals(((Unity)unity).getConfig("adClose1"));
		if(((Unity)unity).getConfig("adClose3")==null){
			jiangeTime=5000;
		}else {
			jiangeTime=Integer.parseInt(((Unity)unity).getConfig("adClose3"));
		}
		isgdt3Inserter="1".equals(((Unity)unity).getConfig("mwpay"));

		// startgame is true only when the value is exactly "0"; any other value, a missing one
		// included, moves inserADDownState from 0 to 1.
		startgame="0".equals(((Unity)unity).getConfig("startgame"));
		if(!startgame && inserADDownState==0){
			inserADDownState=1;
		}
		if(((Unity)unity).getConfig("dialTime")==null){
			clicktimeMax=2;
		}else {
			// dialTime is clamped to at least 1, so "0" or "-3" gives 1; a missing value gives 2.
			clicktimeMax=Integer.parseInt(((Unity)unity).getConfig("dialTime"));
			if(clicktimeMax <1){
				clicktimeMax=1;
			}
		}
		startgame="0".equals(((Unity)unity).getConfig("startgame"));
		if(!startgame && inserADDownState==0){
			inserADDownState=1;
		}
		isAdCancel="1".equals(((Unity)unity).getConfig("huoyue"));

		showTest("showAd:"+type);
		isAd="1".equals(((Unity)unity).getConfig("ad360"));
		isGdt="1".equals(((Unity)unity).getConfig("gdt"));
		isGdt3="1".equals(((Unity)unity).getConfig("exitgame"));
		isDouble="1".equals(((Unity)unity).getConfig("load"));
		if (((Unity)unity).getConfig("closeRate")==null){
			closeRate=0;
		}else {
			closeRate=Integer.parseInt(((Unity)unity).getConfig("closeRate"));
		}
		if(((Unity)unity).getConfig("bannerTime")==null){
			bannerDelay=10000;
		}else {
			bannerDelay=Integer.parseInt(((Unity)unity).getConfig("bannerTime"));
		}
		if(((Unity)unity).getConfig("bannerTime2")==null){
			bannerRestart=30000;
		}else {
			bannerRestart=Integer.parseInt(((Unity)unity).getConfig("bannerTime2"));
		}
		isBanner="1".equals(((Unity)unity).getConfig("kbz1"));
		showTest("isAd:"+isAd+"   isGdt:"+isGdt+"    isGdt3:"+isGdt3+"    isDouble:"+isDouble+"   closeRate:"+closeRate+"   jiangeTime:"+jiangeTime+"  startgame:"+startgame+"  inserADDownState:"+inserADDownState+"    bannerDelay:"+bannerDelay+"     "+bannerRestart+"   isBanner:"+isBanner);
		switch (type) {
			case 1: // 插屏
				showADVideo(type,map,callback);
				break;
			case 0: // banner
				// An "ab" value of "0" clears isBanner, but the banner still shows when ad360 is
				// "1".
				if("0".equals(((Unity)unity).getConfig("ab"))){
					isBanner=false;
				}
				if(isAd)
					ad.showAd(type, map, callback);

				break;
			case 2: // 视频
				showTest("TYPE_VIDEO");
				if(isAd){

					ad.showAd(type, map, callback);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Returns without calling the callback when kbz2 is "1". Inside the interval it reports
	 * failed("too short"); otherwise it shows through showMiAd.
	 */
	private void showADVideo(int type, Map<String, Object> map, UnityAdCallback callback) {
		if ("1".equals(((Unity)unity).getConfig("kbz2"))){
			return;
		}
		if (isOppoTooshort()){
			callback.failed("too short");
			return;
		}

		showMiAd(type,map,callback);

		System.out.println("schedule time：");

	}
	/**
	 * Schedules one repeating task that first runs after 1 ms and then every 10000 ms; isOne stops
	 * later calls from scheduling another. Each run shows a banner only when bannerDelay ms have
	 * passed since the last show or close and bannerClose is false. Example: with bannerDelay
	 * 10000 and a show at t=0, the run near t=10000 shows again.
	 */
	public void showADBanner( final int type,  final Map<String, Object> map, final UnityAdCallback callback ){
		bannerClose=false;
		if(isOne)
			return;
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				showTest("showADBanner :"+bannerClose);
				// bannershowTime starts at 0, so on the first run the gap is huge and a banner
				// shows right away.
				long tempTime=System.currentTimeMillis()-bannershowTime;
				if(tempTime < bannerDelay)
					return;
				showTest("showADBanner2 :"+tempTime  );
				if(!bannerClose){
					bannershowTime=System.currentTimeMillis();
					ad.showAd(type, map, new UnityAdCallback() {
						@Override
						public void completed() {

						}

						@Override
						public void close() {
							// A close restarts the delay, so the next banner waits a full
							// bannerDelay after it.
							bannershowTime=System.currentTimeMillis();
						}

						@Override
						public void click() {

						}

						@Override
						public void failed(String msg) {

						}
					});
					showTest("TYPE_BANNER schedule time："+bannerClose);
				}
			}
		}, 1, 10000);
		isOne=true;
	}
	public boolean isOppoTooshort(){
		// 距上次展示广告的时间是否小于间隔时间
		long start1=System.currentTimeMillis()-ad.getAdcurrentTimeMillis();
		// Example: last ad at 1000 ms, now 4000 ms, jiangeTime 5000: the gap is 3000 < 5000, so it
		// is too short.
		boolean tooshort=start1<jiangeTime;
		showTest("isAdTooshort "+tooshort);
		return tooshort;
	}
	void showMiAd(final  int type, final  Map<String, Object> map, final  UnityAdCallback callback) {
		// Reset for each interstitial; after a click, a later failed report is swallowed instead
		// of reaching the caller.
		isadclick=false;
		showTest("showAd " );
		if(type==1){
			ad.showAd(type, map, new UnityAdCallback() {
				@Override
				public void completed() {
					showTest("completed");
					callback.completed();
					// Only a completed interstitial updates the counters through showclose.
					showclose();
				}

				@Override
				public void close() {
					showTest("close");
					callback.close();
					if(inserADDownState==0){
						inserADDownState=1;
					}
				}

				@Override
				public void click() {
					showTest("click");
					callback.click();
					isadclick=true;
				}

				@Override
				public void failed(String msg) {

					showTest("failed" + msg);
					if (isadclick)
						return;
					callback.failed(msg);

				}
			});
		}else {
			// Types other than 1 pass the caller's callback through unchanged.
			ad.showAd(type,map,callback);
		}
	}



		boolean isadclick=false;
	   /**
	    * When adClose1 is on, each interstitial adds 1 to adtime, and every other one is flagged:
	    * with startgame the odd values 1, 3, 5 are flagged, otherwise the even values 0, 2, 4.
	    * Example with startgame: adtime 0 is not flagged and becomes 1; the next show at 1 is
	    * flagged. A flagged show adds 1 to clicktime and saves it. Counting stops once
	    * gdtClicktime reaches clicktimeMax. With adClose1 off, nothing changes.
	    */
	   public void showclose(){
		   showTest("showclose isAdClose:"+isAdClose+"   isAdCancel:"+isAdCancel+"   clicktime:"+clicktime+"    clicktimeMax:"+clicktimeMax+"   firstIn："+firstIn+"  inserADDownState:"+inserADDownState+"   adtime:"+adtime);
		   if(isAdClose && !isAdCancel   ){
			   if(gdtClicktime< clicktimeMax  ){
				   if(startgame){
					   if(adtime>0 && adtime%2==1){
						   MndjAdIn=true;
					   }
				   }else {
					   if(adtime%2==0){
						   MndjAdIn=true;
					   }
				   }
				   adtime++;
			   }
		   }else  if( !isAdClose && isAdCancel  ){

		   }
		   else if( isAdClose && isAdCancel  ){
			   if(gdtClicktime< clicktimeMax   ){
				   if(startgame){
					   if(adtime>0 && adtime%2==1){
						   MndjAdIn=true;
					   }
				   }else {
					   if(adtime%2==0){
						   MndjAdIn=true;
					   }
				   }
				   adtime++;
			   }
		   }
		   if(MndjAdIn){
			   MndjAdIn=false;
			   clicktime++;
			   writeRMS();
		   }


	    }
	   

	@Override
	public void dismissAd(int type) {
		// Only banners (type 0) are dismissed, and only when ad360 was "1" at the last showAd;
		// bannerClose then stops the repeating task from showing more.
		if( type == 0){
			if(isAd) {
				ad.dismissAd(type);
				bannerClose=true;
			}
		} 
	}

	@Override
	public void destroyAd() {
		ad.destroyAd();
		bannerClose=true;
		// A cancelled Timer cannot schedule again; isOne stays true, so a later showADBanner
		// returns before touching it.
		if(timer!=null)
			timer.cancel();
	}

	public void showTest(String msg){
	       System.err.println("huawei:"+msg);
	   }
	private void writeRMS() {
		// Mode 0 is MODE_PRIVATE. The date is saved with the counter so that readRMS can tell
		// whether the count is from today; commit writes synchronously.
		SharedPreferences settings = context.getSharedPreferences("MndjAdclickTime", 0);
		SharedPreferences.Editor editor = settings.edit();
		Calendar calendar = Calendar.getInstance();
		this.year = calendar.get(Calendar.YEAR);
		this.month = calendar.get(Calendar.MONTH) + 1;
		this.day = calendar.get(Calendar.DAY_OF_MONTH);

		editor.putInt("clickTime",clicktime);
		editor.putInt("year", this.year);
		editor.putInt("month", this.month);
		editor.putInt("day", this.day);
		editor.putInt("firstIn", firstIn);
		editor.commit();
		showTest("writeRMS   clickTime:"+settings.getInt("clickTime",0));
	}

	private void readRMS() {
		SharedPreferences settings = context.getSharedPreferences("MndjAdclickTime", 0);
		clicktime = settings.getInt("clickTime", 0);
		year=settings.getInt("year",1);
		month=settings.getInt("month",1);
		day=settings.getInt("day",1);
		firstIn=settings.getInt("firstIn",0);
		showTest("readRMS   clickTime:"+settings.getInt("clickTime",0));
		// A counter from today is kept. One from any other date is reset to 0 in memory only; this
		// includes a never-saved counter, whose default date 1/1/1 never matches.
		if(isOneDay()){

		}else{
			clicktime=0;
		}
		showTest("isOneDay:"+isOneDay()+"    year:"+year+"   month:"+month+"   day:"+day);
	}
	/**
	 * Compares only the year, month and day in the default time zone; the hour, minute and second
	 * reads below have no effect.
	 */
	public boolean isOneDay(){
		Calendar calendar = Calendar.getInstance();
		int toyear = calendar.get(Calendar.YEAR);
		int tomonth = calendar.get(Calendar.MONTH) + 1;
		int today = calendar.get(Calendar.DAY_OF_MONTH);
		calendar.get(Calendar.HOUR_OF_DAY);// 时
		calendar.get(Calendar.MINUTE);// 分
		calendar.get(Calendar.SECOND);// 秒
		return year==toyear && month==tomonth && day==today;

	}
	@Override
	public String getAdName() {
		return "huawei";
	}
}
