/*
 * A dialog built on the myalertdialog layout, set at construction. It offers chained setters for
 * the labels and click listeners of its left and right buttons, and plain setters for two message
 * text views and a confirmation check box label. Each setter looks up its view by id, so the
 * layout must already be set.
 */
package com.daldavel.tinyfarm.normal.freefull.google.global.android.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public class MyAlertDialog extends Dialog
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{		
		super.onCreate(savedInstanceState);
	}

	public MyAlertDialog(Context context)
	{
		super(context);
		// The content view is set here rather than in onCreate so that the setters can find their
		// views right after construction, before the dialog is shown.
		this.setContentView(R.layout.myalertdialog);
	}
	public MyAlertDialog(Context context,String dialog_title)
	{
		super(context);
		this.setTitle(dialog_title);
		this.setContentView(R.layout.myalertdialog);			
	}	

	/**
	 * Returns the dialog itself, so button calls can be chained, as in
	 * setLeftButtonText(a).setLeftButtonListener(b).
	 */
	public MyAlertDialog setLeftButtonListener(View.OnClickListener _listener)
	{
		Button btn1 = this.findViewById(R.id.btn_left);
		btn1.setOnClickListener(_listener);
		return this;
	}
	public MyAlertDialog setRightButtonListener(View.OnClickListener _listener)
	{
		Button btn2 = this.findViewById(R.id.btn_right);
		btn2.setOnClickListener(_listener);
		return this;
	}
	public MyAlertDialog setLeftButtonText(String text)
	{
		Button btn1 = this.findViewById(R.id.btn_left);
		btn1.setText(text);
		return this;
	}
	public MyAlertDialog setRightButtonText(String text)
	{
		Button btn2 = this.findViewById(R.id.btn_right);
		btn2.setText(text);
		return this;
	}	
	/**
	 * Index 0 writes multiLineText1 and index 1 writes multiLineText2. Any other index returns
	 * without changing anything.
	 */
	public void setText(int index, String message)
	{
		TextView text;
		switch(index) {
			default:
				return;
			case 0:
				text = this.findViewById(R.id.multiLineText1);
				break;
			case 1:
				text = this.findViewById(R.id.multiLineText2);
				break;
		}
		text.setText(message);
		// Makes the message view not focusable.
		text.setFocusable(false);
	}
	public void setCheckBoxText(String text)
	{
		CheckBox chkBoxConfirm = this.findViewById(R.id.checkBox_confirm);
		chkBoxConfirm.setText(text);
	}
}
