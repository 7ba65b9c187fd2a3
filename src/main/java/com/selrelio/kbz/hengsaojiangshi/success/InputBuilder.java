/*
 * Builds a non-cancelable dialog that asks for a name and a phone number. Setters store a title,
 * button texts and two listeners, and return the builder for chaining. create then assembles the
 * view in code: a title bar, two label-and-field rows and a row of two equal buttons. Building the
 * view fills the field and button members, and only after that does create attach click handlers.
 * The positive handler trims both entries, passes them to its listener and dismisses. The negative
 * handler calls its listener and dismisses.
 */
package com.selrelio.kbz.hengsaojiangshi.success;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

public class InputBuilder {

	private Context context;
	private String title = "标题";
	/**
	 * The fields and buttons stay null until create runs viewLayout, and each create replaces
	 * them. Click handlers read these members at click time, so after a second create, an earlier
	 * dialog's positive button reads the newer dialog's fields.
	 */
	private EditText editName;
	private EditText editPhone;
	/**
	 * Receives the trimmed name and phone text, so " 138 " arrives as "138" and an empty field
	 * arrives as an empty string.
	 */
	public interface PositiveListener {
		public void positive(String editName,String editPhone);
	}

	public interface NegativelListener {
		public void negative();
	}

	private InputBuilder.PositiveListener positiveButtonClickListener;

	private InputBuilder.NegativelListener negativeButtonClickListener;

	private String positiveButtonText = "确认";
	private String negativeButtonText = "取消";
	private Button positiveButton;
	private Button negativeButton;
	
	public InputBuilder(Context context) {
		this.context = context;
	}

	public InputBuilder setTitle(int title) {
		// The resource must be a plain string, because getText returns a CharSequence and the cast
		// needs a String. The same holds for the button-text setters below.
		this.title = (String) context.getText(title);
		return this;
	}
	
	public InputBuilder setTitle(String title) {
		this.title = title;
		return this;
	}
	
	/** 确定按钮 */
	public InputBuilder setPositiveButton(int postiveId, PositiveListener listener) {
		this.positiveButtonText = (String) context.getText(postiveId);
		this.positiveButtonClickListener = listener;
		return this;
	}
	public InputBuilder setPositiveButton(String postiveText, PositiveListener listener) {
		this.positiveButtonText = postiveText;
		this.positiveButtonClickListener = listener;
		return this;
	}

	/** 取消按钮 */
	public InputBuilder setNegativeButton(int negativeId, NegativelListener listener) {
		this.negativeButtonText = (String) context.getText(negativeId);
		this.negativeButtonClickListener = listener;
		return this;
	}

	public InputBuilder setNegativeButton(String negativeText, NegativelListener listener) {
		this.negativeButtonText = negativeText;
		this.negativeButtonClickListener = listener;
		return this;
	}
	
	public Dialog create() {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		dialog.setCancelable(false);
		LinearLayout layout = viewLayout("姓名：", "电话：");
		dialog.addContentView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// A button without a listener gets no handler, so it neither reports nor closes the
		// dialog. Since the dialog is not cancelable, leaving both listeners unset leaves no way
		// to close it through its buttons, back or outside touch.
		if (positiveButtonClickListener != null) {
			positiveButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String name= editName.getText().toString().trim();
					String phone= editPhone.getText().toString().trim();
					positiveButtonClickListener.positive(name,phone);
					// Dismisses only after the listener returns, so an exception thrown by the
					// listener leaves the dialog open.
					dialog.dismiss();
				}
			});
		}
		if (negativeButtonClickListener != null) {
			negativeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					negativeButtonClickListener.negative();
					dialog.dismiss();
				}
			});
		}
		dialog.setContentView(layout);
		return dialog;
	}
	
	private LinearLayout viewLayout(String leftName, String rightName) {
		android.widget.LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// One params object with a 10 px top margin is reused for the outer layout and both rows,
		// so changing it changes all three.
		param.setMargins(0, 10, 0, 0);
		LinearLayout layout = new LinearLayout(context);
		layout.setLayoutParams(param);
		layout.setBackgroundColor(Color.WHITE);
		layout.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout.LayoutParams LeftParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		LeftParam.setMargins(10, 0, 0, 0);
		LinearLayout.LayoutParams RightParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		RightParam.setMargins(0, 0, 10, 0);
		
		
		layout.addView(titleView(title));
		
		LinearLayout linearLayout = FillLayout(param);
		TextView text = LeftLable(leftName, LeftParam);
		// TYPE_CLASS_TEXT gives a text keyboard for the name. TYPE_CLASS_PHONE below brings up a
		// phone keypad for the number.
		editName = rightEdit(InputType.TYPE_CLASS_TEXT, RightParam);
		linearLayout.addView(text);
		linearLayout.addView(editName);
		
		
		LinearLayout linearLayout2 = FillLayout(param);
		TextView text2 = LeftLable(rightName, LeftParam);
		editPhone = rightEdit(InputType.TYPE_CLASS_PHONE, RightParam);
		linearLayout2.addView(text2);
		linearLayout2.addView(editPhone);
		
		layout.addView(linearLayout);
		layout.addView(linearLayout2);
		// The button row is built last, so positiveButton and negativeButton are assigned only
		// here, before create attaches their handlers.
		layout.addView(buttonLayout(positiveButtonText, negativeButtonText));
		
		bottomText("最终解释权归示例工作室所有");
		return layout;
	}
	private EditText rightEdit(int inputType,android.widget.LinearLayout.LayoutParams rightParam) {
		EditText editText = new EditText(context);
		editText.setLayoutParams(rightParam);
		// Sets the field width to 11 ems, while the right params also let it stretch across the
		// row.
		editText.setEms(11);
		editText.setInputType(inputType);
		return editText;
	}
	private TextView titleView(CharSequence title) {
		TextView textView = new TextView(context);
		textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		textView.setText(title);
		// Creates a blue title bar with white, centered text and 20 px of padding above and below.
		textView.setBackgroundColor(Color.rgb(48, 117, 180));
		textView.setPadding(0, 20, 0, 20);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(Color.WHITE);
		return textView;
	}

	private TextView LeftLable(CharSequence name, android.widget.LinearLayout.LayoutParams leftParam) {
		TextView left = new TextView(context);
		left.setLayoutParams(leftParam);
		left.setText(name);
		left.setTextColor(Color.BLACK);
		return left;
	}
	private LinearLayout FillLayout(android.widget.LinearLayout.LayoutParams param) {
		LinearLayout layout1 = new LinearLayout(context);
		layout1.setLayoutParams(param);
		layout1.setOrientation(LinearLayout.HORIZONTAL);
		layout1.setGravity(Gravity.CENTER);
		return layout1;
	}
	
	private LinearLayout buttonLayout(CharSequence leftName, CharSequence rightName) {
		// The row is a fixed 120 px tall. Each button has width 0 and weight 1, so the two split
		// the width equally after their 10 px side margins.
		LinearLayout linearLayout = FillLayout(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 120));
		android.widget.LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
		param.setMargins(10, 0, 10, 0);

		// The left button is the positive one and the right is the negative one. Both share a
		// single params object.
		positiveButton = button(leftName, param);
		negativeButton = button(rightName, param);
		
		linearLayout.addView(positiveButton);
		linearLayout.addView(negativeButton);
		return linearLayout;
	}
	private Button button(CharSequence text, android.widget.LinearLayout.LayoutParams param) {

		Button button = new Button(context);
		button.setLayoutParams(param);
		button.setGravity(Gravity.CENTER);
		button.setText(text);
		return button;
	}
	private TextView bottomText(CharSequence bottomText) {
		TextView bottom = new TextView(context);
		bottom.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		bottom.setText(bottomText);
		bottom.setBackgroundColor(Color.BLUE);
		bottom.setTextColor(Color.WHITE);
		return bottom;
	}
}
