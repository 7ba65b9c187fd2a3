/*
 * Shows a notice dialog with text from the asset db.txt and records whether the user accepted it.
 * The constructor stores a MyAndiroMessage in a static field, and advance builds and shows the
 * dialog. onClick handles the dialog's two buttons. writeRMS and readRMS move the shared static
 * agree value to and from private preferences. advance, readTxt, writeRMS and readRMS all take
 * their context from MyAndiroMessage.context, so it must be set before they run.
 */
package com.selrelio.kbz.hengsaojiangshi.success;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.sg.bjxgs.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GameNotice implements View.OnClickListener{
	
	public static MyAndiroMessage myAndiroMessage;
	/**
	 * Starts at 0. The ok button sets it to 1, and readRMS loads it, falling back to 0 when
	 * nothing was stored.
	 */
	static int agree;
	Dialog dialog = null;
	
	public GameNotice(Activity a) {
		myAndiroMessage = new MyAndiroMessage(a);
	}

	public void onClick(View view) {
		switch (view.getId()) {
		// Accepting stores 1 and persists it before closing. Declining leaves the dialog open and
		// calls exit on the shared message object.
		case R.id.ok:
			agree = 1;
			writeRMS();
			dialog.dismiss();
			break;
		case R.id.cancel:
			myAndiroMessage.exit();
			break;
		default:
			break;
		}

	}

	public void advance() {
		 Activity context = MyAndiroMessage.context;
		//创建一个Dialog
	   dialog = new Dialog(context);  
		 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		 // The dialog is not cancelable, so back presses and outside touches do nothing and only
		 // the two buttons act.
		 dialog.setCancelable(false);
		// 填充xml布局到一个view
		View main = context.getLayoutInflater().inflate(R.layout.activity_main, null);
		   //获取textview并设置内容
		TextView textView = (TextView) main.findViewById(R.id.text_view);
		
		// readTxt returns null on a read error, which leaves the text view empty.
		textView.setText(readTxt("db.txt"));
		textView.setMovementMethod(ScrollingMovementMethod.getInstance());
		Button ok = (Button) main.findViewById(R.id.ok);
		Button cancel = (Button) main.findViewById(R.id.cancel);
		ok.setOnClickListener(this);
		
		cancel.setOnClickListener(this);
		
		//然后将这个view设置进dialog里面
		dialog.setContentView(main);
		//显示dialog
		dialog.show();
	}
	private String readTxt(String txtName_temp)
    {
        Activity context=MyAndiroMessage.context;
        InputStream in = null;  
        ByteArrayOutputStream out = null;  
        try  
        {  
            //获取assets资源管理器  
            AssetManager assetManager = context.getAssets();  
            //通过管理器打开文件并读取  
            out = new ByteArrayOutputStream();  
            in = assetManager.open(txtName_temp);  
            byte[] buf = new byte[1024];  
            int len;  
            // Copies in 1024-byte chunks until read returns -1 at end of stream. All bytes are
            // then decoded as UTF-8 at once, so a multi-byte character split across two chunks
            // still decodes correctly.
            while ((len = in.read(buf)) > 0)  
            {  
                out.write(buf, 0, len);  
            }  
            return new String(out.toByteArray(),"utf-8");  
        }  
        catch (IOException ex)  
        {  
            ex.printStackTrace();  
        }  
        finally {  
            // Each stream is closed in its own try, so a failing close of one does not skip the
            // other.
            try  
            {  
                if (in != null)  
                    in.close();  
            }  
            catch (IOException ex)  
            {  
            }  
            try  
            {  
                if (out != null)  
                    out.close();  
            }  
            catch (IOException ex)  
            {  
            }  
        }  
      
        return null;  
    } 
	
	
	public static void writeRMS() {
    		Activity context = MyAndiroMessage.context;
    		// Uses preferences file "VivoText" with key "agree", the same pair readRMS reads.
    		SharedPreferences sharedPreferences = context.getSharedPreferences("VivoText", context.MODE_PRIVATE);
    		SharedPreferences.Editor editor = sharedPreferences.edit();
    		// 存入数据
    		editor.putInt("agree", agree);
    		// 提交修改
    		editor.commit();
    		// commit has already written synchronously, so this read-back log shows the stored
    		// value.
    		System.err.println("writeRMS   agree:"+sharedPreferences.getInt("agree", 0));
	}
	public static void readRMS() {
    		Activity context = MyAndiroMessage.context;
    		SharedPreferences sharedPreferences = context.getSharedPreferences("VivoText", context.MODE_PRIVATE);
    		//获取保存在sp中的数据，键不存在时使用默认值
    		agree=sharedPreferences.getInt("agree", 0);
		
    		System.err.println("readRMS agree:"+agree);
	}
}
