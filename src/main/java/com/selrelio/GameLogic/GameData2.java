/*
 * Holds daily flags and an ad countdown in static fields and persists them in record SAVE_DAY.
 * readDay loads the record. isToday then resets the daily flags if the date changed, and
 * secondChange shortens the countdown by the time since the last save. writeDay stores the current
 * day and time in the order readDay reads them.
 */
package com.selrelio.GameLogic;

import com.selrelio.util.GRecord;
import com.norsatia.tools.ADCountdown;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;

public final class GameData2 {
	private static int data_version;
	public static final int SAVE_DAY=0;
	public static int day;
	public static long second;
	public static float curSec;
	public static boolean jierilibao = true;
	public static boolean meirilibao = true;
	public static int numerator, denominator = 1;
	public static boolean isThrough;
	
	public static int firstBuy;
	public static boolean firstRelive = true;
	
	public static boolean istest;
	//临时变量
	static boolean isNow;
	
	//判断日期是否发生变化
	public static void isToday() {
		Calendar a = Calendar.getInstance();
		int today = a.get(Calendar.DAY_OF_MONTH);
		Calendar saved = Calendar.getInstance();
		saved.setTimeInMillis(second);
		// The day of month and the year and day of year of the saved timestamp are compared; isNow forces the daily reset regardless.
		if (today != day || a.get(Calendar.YEAR) != saved.get(Calendar.YEAR)
				|| a.get(Calendar.DAY_OF_YEAR) != saved.get(Calendar.DAY_OF_YEAR) || isNow) {
			jierilibao = true;
			meirilibao = true;
			numerator = 0;
			denominator = 1;
			isThrough = false;
			firstRelive = true;
		}
	}
	
	//根据时间的流逝更新倒计时
	public static void secondChange() {
		long nowTime = Calendar.getInstance().getTimeInMillis();
		if(curSec > 0){
			// Elapsed time is cut to whole seconds; a countdown of 60 saved 25.4 s ago becomes 35.
			curSec = curSec - (nowTime-second)/1000;
			
			// A negative curSec is passed on as 0, but curSec itself stays negative.
			if(curSec<0)ADCountdown.setCurSec(0); 
			else ADCountdown.setCurSec(curSec);
		}
		System.err.println("++++++++++++++++++curSec:"+ curSec);
	}
	
	public static void readDay(){
		GRecord.readRecord(SAVE_DAY, new GRecord.RecordReader() {
			@Override
			public void read(DataInputStream dis) throws IOException {
				// The version int is discarded; the read order must match writeDay or later fields
				// get the wrong bytes.
				dis.readInt();
				day = dis.readInt();
				jierilibao = dis.readBoolean();
				meirilibao = dis.readBoolean();
				numerator = dis.readInt();
				denominator = dis.readInt();
				isThrough = dis.readBoolean();
				firstRelive = dis.readBoolean();
				curSec = dis.readFloat();
				second = dis.readLong();
				
				System.err.println("day===============" + day);
				System.err.println("jierilibao===============" + jierilibao);
				System.err.println("meirilibao===============" + meirilibao);
			}
		});
		// Both checks need the values just read, so they must run after the record is loaded.
		isToday();
		secondChange();
	}
	
	public static void writeDay(){
		GRecord.writeRecord(SAVE_DAY, new GRecord.RecordWriter() {
			@Override
			public void write(DataOutputStream dos) throws IOException {
				
				dos.writeInt(data_version);
				
				Calendar a = Calendar.getInstance();
				day = a.get(Calendar.DAY_OF_MONTH);
				
				dos.writeInt(day);
				dos.writeBoolean(jierilibao);
				dos.writeBoolean(meirilibao);
				dos.writeInt(numerator);
				dos.writeInt(denominator);
				dos.writeBoolean(isThrough);
				dos.writeBoolean(firstRelive);
				
				curSec = ADCountdown.getCurSec();
				dos.writeFloat(curSec);
				// This timestamp is what isToday and secondChange compare against on the next
				// load.
				second = a.getTimeInMillis();
				dos.writeLong(second);
			}
		});
	}
	
	
}
