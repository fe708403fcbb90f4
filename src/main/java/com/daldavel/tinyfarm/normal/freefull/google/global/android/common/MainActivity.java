package com.daldavel.tinyfarm.normal.freefull.google.global.android.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daldavel.hub2.Hub2AvatarManager;
import com.daldavel.tinyfarm.free.android.google.global.network.JAVA_Network;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.wrapper.GyroManager;
import com.daldavel.wrapper.WrapperActivity;
import com.daldavel.wrapper.WrapperDirtyRenderer;
import com.daldavel.wrapper.WrapperUserDefined;

public class MainActivity extends WrapperActivity {

	public JAVA_Network NetworkModule;

	/**
	 * Static so getAppIsDebuggable works without an instance. It reads false until the first
	 * onCreate has run.
	 */
	private static boolean isDebuggable = false;

	private FrameLayout inputContainer;
	private View downloadView;
	private ImageView backgroundImage;
	private ProgressBar progressBar;
	private TextView progressText;
	private TextView statusText;

	// 텍스트 입력창 정렬 (0:왼쪽/가운데, 1:가운데/위, 2:오른쪽/아래)
	private int[] g_horiAlign = new int[MAX_NUM_OF_EDITTEXT];
	private int[] g_vertAlign = new int[MAX_NUM_OF_EDITTEXT];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Taken from the installed app's manifest flag, so it follows the build type rather than a
		// constant.
		isDebuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

		// Activity references are handed to the wrapper, network and avatar modules before any
		// view exists, so they are in place before the engine starts calling back.
		wrapperUserDefined.setActivity(this);
		NetworkModule = JAVA_Network.getInstance();
		NetworkModule.setMainActivity(this);
		ServerPost.setActivity(this);
		Hub2AvatarManager.setContext(this);

		wrapperData.setPackageName(getPackageName());
		wrapperData.setUserDir(getFilesDir().getAbsolutePath());
		wrapperData.setApkFilePath(getApplicationInfo().sourceDir);
		wrapperData.setAssetManager(getAssets());

		// The cached views below exist only after setContentView; the UI helpers rely on these
		// fields being non-null.
		setContentView(R.layout.main);
		inputContainer = findViewById(R.id.InputContainer);
		downloadView = findViewById(R.id.download_bg_layout);
		backgroundImage = findViewById(R.id.image_bg);
		progressBar = findViewById(R.id.progress_bar);
		progressText = findViewById(R.id.progress_text);
		statusText = findViewById(R.id.status_text);

		wrapperView = findViewById(R.id.glsurfaceview);
		wrapperRenderer = new WrapperDirtyRenderer(wrapperView, this);
		wrapperView.setOnTouchListener(wrapperEventHandler);

		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		accelerometer_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// Built with the orientation and rotation current at creation time.
		gyroManager = new GyroManager(getResources().getConfiguration().orientation, getWindowManager().getDefaultDisplay().getRotation());
		// Registered here and unregistered in onDestroy, so the listener lives exactly as long as
		// the activity.
		sensorManager.registerListener(gyroManager, accelerometer_sensor, SensorManager.SENSOR_DELAY_GAME);

		wrapperUserDefined.copyFmodAsset();
		// Set last, once the renderer and sensors exist; onDestroy clears it first, before tearing
		// them down.
		wrapperData.setAppRunning(true);
	}

	@Override
	protected void onPause() {
		super.onPause();
		wrapperRenderer.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		gyroManager.onResume();
		wrapperRenderer.onResume();
	}

	@Override
	protected void onDestroy() {
		// Cleared before the renderer and sensor listener are released.
		wrapperData.setAppRunning(false);
		sensorManager.unregisterListener(gyroManager);
		wrapperRenderer.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded so the wrapper can handle requests it started itself.
		wrapperUserDefined.onActivityResult(requestCode, resultCode, data);
	}

	// 이벤트 팝업(openWebView)이 떠 있으면 뒤로 키는 맨 위 팝업만 닫고 엔진에 알린다
	@Override
	public void onBackPressed() {
		ViewGroup content = findViewById(android.R.id.content);
		// addView appends, so the last child of content is the most recently added view, that is,
		// the top popup.
		View popup = content.getChildAt(content.getChildCount() - 1);
		if (popup.findViewById(R.id.webview_eventpopup) != null) {
			content.removeView(popup);
			WrapperUserDefined.nativeCloseWebView();
			return;
		}
		// When no event popup is on top, the default back handling applies.
		super.onBackPressed();
	}

	public static boolean getAppIsDebuggable() {
		return isDebuggable;
	}

	// ---------------------------------------------------------------- loading and download screen

	public void cancelLoadingDialog() {
		// Hides only the download layer; the background image and skin keep their own visibility.
		runOnUiThread(new Runnable() {
			public void run() {
				downloadView.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void initializeBackgroundImage() {
		runOnUiThread(new Runnable() {
			public void run() {
				backgroundImage.setImageResource(R.drawable.download_bg);
				backgroundImage.setVisibility(View.VISIBLE);
				downloadView.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void setBackgroundImageProperty(final int imageIndex) {
		runOnUiThread(new Runnable() {
			public void run() {
				// A negative index hides the image but keeps its layout space (INVISIBLE);
				// dismissBackgroundImage removes it entirely with GONE.
				backgroundImage.setVisibility(imageIndex < 0 ? View.INVISIBLE : View.VISIBLE);
			}
		});
	}

	@Override
	public void dismissBackgroundImage() {
		runOnUiThread(new Runnable() {
			public void run() {
				backgroundImage.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void setSkinProperty(final int skinIndex) {
		runOnUiThread(new Runnable() {
			public void run() {
				// A negative index hides all four skin edges at once; any other value shows all
				// four.
				int visibility = skinIndex < 0 ? View.GONE : View.VISIBLE;
				findViewById(R.id.Skin_for_CENTER_TOP).setVisibility(visibility);
				findViewById(R.id.Skin_for_CENTER_BOTTOM).setVisibility(visibility);
				findViewById(R.id.Skin_for_CENTER_LEFT).setVisibility(visibility);
				findViewById(R.id.Skin_for_CENTER_RIGHT).setVisibility(visibility);
			}
		});
	}

	@Override
	public void initializeDownloadView() {
		runOnUiThread(new Runnable() {
			public void run() {
				progressBar.setMax(100);
				progressBar.setProgress(0);
				progressText.setText("0%");
				statusText.setText("");
			}
		});
	}

	@Override
	public void showDownloadView(final boolean show) {
		runOnUiThread(new Runnable() {
			public void run() {
				int visibility = show ? View.VISIBLE : View.GONE;
				downloadView.setVisibility(visibility);
				progressBar.setVisibility(visibility);
				progressText.setVisibility(visibility);
				statusText.setVisibility(visibility);
				// The rabbit image must hold an AnimationDrawable for the cast below. Its
				// animation runs only while the view is shown.
				ImageView rabbit = findViewById(R.id.rabbit_ani);
				rabbit.setVisibility(visibility);
				AnimationDrawable animation = (AnimationDrawable) rabbit.getDrawable();
				if (show)
					animation.start();
				else
					animation.stop();
			}
		});
	}

	@Override
	public void InitializeProgressStatus(final String title) {
		runOnUiThread(new Runnable() {
			public void run() {
				statusText.setText(title);
				progressBar.setProgress(0);
				progressText.setText("0%");
			}
		});
	}

	@Override
	public void ProgressBarStatus(final int itotalRead, final int iTotalSize) {
		runOnUiThread(new Runnable() {
			public void run() {
				// Computed in long so large byte counts cannot overflow: 30,000,000 * 100 exceeds
				// the int range. Example: 512 of 2048 gives 25. A total of 0 or less shows 0
				// instead of dividing by zero.
				int percent = iTotalSize > 0 ? (int) (itotalRead * 100L / iTotalSize) : 0;
				progressBar.setProgress(percent);
				progressText.setText(percent + "%");
			}
		});
	}

	@Override
	public void InitializeExitButton() {
		runOnUiThread(new Runnable() {
			public void run() {
				// The native cancel is called before finish, so the engine learns of the
				// cancellation while the activity still exists.
				View exitButton = findViewById(R.id.DView_Exit_Btn);
				exitButton.setVisibility(View.VISIBLE);
				exitButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						WrapperUserDefined.nativeCancelDownloadNewVersion();
						finish();
					}
				});
			}
		});
	}

	// ---------------------------------------------------------------- dialogs

	@Override
	protected Dialog onCreateDialog(int id) {
		// These three ids share one alert layout with the confirm checkbox hidden; any other id
		// falls through to the default.
		switch (id) {
		case 129:
		case 144:
		case 145:
			MyAlertDialog dialog = new MyAlertDialog(this);
			dialog.findViewById(R.id.checkBox_confirm).setVisibility(View.GONE);
			return dialog;
		}
		return super.onCreateDialog(id);
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// onPrepareDialog runs on every show, so the texts are reloaded from the wrapper's static
		// fields each time rather than fixed at creation.
		final MyAlertDialog alert = (MyAlertDialog) dialog;
		switch (id) {
		case 129:
			alert.setTitle("");
			alert.setText(0, WrapperUserDefined.price);
			alert.setText(1, "");
			alert.setLeftButtonText(getString(R.string.wrapper_userinput_confirm));
			alert.setRightButtonText(getString(R.string.wrapper_userinput_cancel));
			alert.setLeftButtonListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The dialog is dismissed before the native purchase call, so the native side
					// starts with no alert on screen.
					alert.dismiss();
					WrapperUserDefined.nativeCallInappStart();
				}
			});
			break;
		case 144:
			alert.setTitle(WrapperUserDefined.dialogTitle);
			alert.setText(0, WrapperUserDefined.dialogText);
			alert.setText(1, "");
			alert.setLeftButtonText(getString(R.string.wrapper_userinput_confirm));
			alert.setRightButtonText(getString(R.string.wrapper_userinput_cancel));
			alert.setLeftButtonListener(new View.OnClickListener() {
				public void onClick(View v) {
					alert.dismiss();
					WrapperUserDefined.openURLwithWebBrowser(WrapperUserDefined.update_URL);
				}
			});
			break;
		case 145:
			alert.setTitle(WrapperUserDefined.dialogTitle);
			alert.setText(0, WrapperUserDefined.dialogText);
			alert.setText(1, "");
			alert.setLeftButtonText(getString(R.string.wrapper_userinput_confirm));
			// Unlike the other two ids, the right button label comes from the wrapper rather than
			// a string resource.
			alert.setRightButtonText(WrapperUserDefined.cancelMsg);
			alert.setLeftButtonListener(new View.OnClickListener() {
				public void onClick(View v) {
					alert.dismiss();
					WrapperUserDefined.openURLwithWebBrowser(WrapperUserDefined.review_URL);
				}
			});
			break;
		}
		// For every id, the right button only dismisses the dialog.
		alert.setRightButtonListener(new View.OnClickListener() {
			public void onClick(View v) {
				alert.dismiss();
			}
		});
	}

	// ---------------------------------------------------------------- text inputs

	private boolean hasBox(int inputbox) {
		// Valid only for an in-range index whose slot is currently claimed; all public getters and
		// setters gate on this.
		return inputbox >= 0 && inputbox < MAX_NUM_OF_EDITTEXT && g_checkflag[inputbox];
	}

	private void applyFrame(int inputbox) {
		// The frame array is laid out as {x, y, width, height}. Example: {10, 20, 300, 40} places
		// a 300x40 box 10 px from the left and 20 px from the top.
		int[] frame = g_frameData[inputbox];
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(frame[2], frame[3]);
		params.leftMargin = frame[0];
		params.topMargin = frame[1];
		g_frameLayout[inputbox].setLayoutParams(params);
	}

	private void applyInputType(int inputbox) {
		int inputType;
		// Keyboard codes 2 and 4 both map to numeric input; any unlisted code gets plain text.
		switch (g_keyboardType[inputbox]) {
		case 2:
		case 4:
			inputType = InputType.TYPE_CLASS_NUMBER;
			break;
		case 3:
			inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
			break;
		case 5:
			inputType = InputType.TYPE_CLASS_PHONE;
			break;
		case 7:
			inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
			break;
		default:
			inputType = InputType.TYPE_CLASS_TEXT;
			break;
		}
		// Capitalization flags apply only to the text class.
		if ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
			switch (g_capitalizeType[inputbox]) {
			case 1: inputType |= InputType.TYPE_TEXT_FLAG_CAP_WORDS; break;
			case 2: inputType |= InputType.TYPE_TEXT_FLAG_CAP_SENTENCES; break;
			case 3: inputType |= InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS; break;
			}
			// For text, secure replaces the whole type with password, so any capitalization flags
			// set above are dropped.
			if (g_isSecure[inputbox])
				inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
		} else if (g_isSecure[inputbox]) {
			// Non-text classes instead gain the number password variation on top of their class.
			inputType |= InputType.TYPE_NUMBER_VARIATION_PASSWORD;
		}
		// The multi-line flag is added after the secure handling, so it survives a password
		// switch.
		if (!g_isSingleLine[inputbox])
			inputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
		g_editText[inputbox].setInputType(inputType);
	}

	private void applyGravity(int inputbox) {
		int gravity;
		// Codes 0 and anything out of range fall back to LEFT and CENTER_VERTICAL.
		switch (g_horiAlign[inputbox]) {
		case 1: gravity = Gravity.CENTER_HORIZONTAL; break;
		case 2: gravity = Gravity.RIGHT; break;
		default: gravity = Gravity.LEFT; break;
		}
		switch (g_vertAlign[inputbox]) {
		case 1: gravity |= Gravity.TOP; break;
		case 2: gravity |= Gravity.BOTTOM; break;
		default: gravity |= Gravity.CENTER_VERTICAL; break;
		}
		g_editText[inputbox].setGravity(gravity);
	}

	@Override
	public int UicCreateTextInput(int frameX, int frameY, int frameWidth, int frameHeight, int placeHolderIndex, int placeHolderArrIndex) {
		int id = -1;
		// Claiming a slot happens under the g_checkflag lock, so two concurrent callers cannot get
		// the same index.
		synchronized (g_checkflag) {
			for (int i = 0; i < MAX_NUM_OF_EDITTEXT; i++) {
				if (!g_checkflag[i]) {
					id = i;
					break;
				}
			}
			if (id < 0)
				return -1;
			g_checkflag[id] = true;
		}
		final int inputbox = id;
		// Defaults are stored on the calling thread before the view exists, so getters return them
		// immediately after this call returns.
		g_frameData[inputbox] = new int[] { frameX, frameY, frameWidth, frameHeight };
		g_Text[inputbox] = "";
		g_Hint[inputbox] = "";
		g_maxTextLength[inputbox] = 0;
		g_TextSize[inputbox] = 0;
		g_TextColor[inputbox] = 0xFF000000;
		g_BackColor[inputbox] = 0xFFFFFFFF;
		g_keyboardType[inputbox] = 0;
		g_capitalizeType[inputbox] = 0;
		g_returnKeyType[inputbox] = 0;
		g_isSecure[inputbox] = false;
		g_isFocus[inputbox] = false;
		g_isSingleLine[inputbox] = true;
		g_horiAlign[inputbox] = 0;
		g_vertAlign[inputbox] = 0;

		// The EditText itself is built later on the UI thread. Setter runnables posted after this
		// one run after it, so g_editText is already set when they touch it.
		runOnUiThread(new Runnable() {
			public void run() {
				EditText editText = new EditText(MainActivity.this);
				g_editText[inputbox] = editText;
				g_frameLayout[inputbox] = new FrameLayout(MainActivity.this);
				g_frameLayout[inputbox].addView(editText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
				editText.setSingleLine(true);
				editText.setTextColor(g_TextColor[inputbox]);
				editText.setBackgroundColor(g_BackColor[inputbox]);
				// A size of 0 means "unset"; it is replaced with the EditText's default size in
				// pixels, matching the pixel unit used by the size setter.
				if (g_TextSize[inputbox] == 0)
					g_TextSize[inputbox] = (int) editText.getTextSize();
				applyInputType(inputbox);
				applyGravity(inputbox);
				applyFrame(inputbox);
				g_TextWatcher[inputbox] = new TextWatcher() {
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
					public void afterTextChanged(Editable s) {
						int max = g_maxTextLength[inputbox];
						// A max of 0 or less means no limit. Deleting the excess triggers
						// afterTextChanged again with the shortened text, which then stores it, so
						// this pass returns without storing.
						if (max > 0 && s.length() > max) {
							s.delete(max, s.length());
							return;
						}
						g_Text[inputbox] = s.toString();
					}
				};
				editText.addTextChangedListener(g_TextWatcher[inputbox]);
				inputContainer.addView(g_frameLayout[inputbox]);
			}
		});
		return inputbox;
	}

	@Override
	public int UicDestroyTextInput(final int inputboxId) {
		if (!hasBox(inputboxId))
			return -1;
		// The slot is freed at once on the calling thread; the view teardown follows on the UI
		// thread.
		g_checkflag[inputboxId] = false;
		runOnUiThread(new Runnable() {
			public void run() {
				// The focus reference is dropped so that setEditTextInputType stops matching a
				// removed view.
				if (g_editText[inputboxId] == g_focusededitText)
					g_focusededitText = null;
				g_editText[inputboxId].removeTextChangedListener(g_TextWatcher[inputboxId]);
				inputContainer.removeView(g_frameLayout[inputboxId]);
				g_editText[inputboxId] = null;
				g_frameLayout[inputboxId] = null;
				g_TextWatcher[inputboxId] = null;
			}
		});
		return 0;
	}

	@Override
	public void showInputControls(final boolean show) {
		runOnUiThread(new Runnable() {
			public void run() {
				inputContainer.setVisibility(show ? View.VISIBLE : View.GONE);
			}
		});
	}

	@Override
	public void setEditTextInputType(final int secure) {
		runOnUiThread(new Runnable() {
			public void run() {
				// Applies only to the claimed box whose EditText currently holds focus.
				for (int i = 0; i < MAX_NUM_OF_EDITTEXT; i++) {
					if (g_checkflag[i] && g_editText[i] == g_focusededitText) {
						g_isSecure[i] = secure != 0;
						g_justSecureChanged = true;
						applyInputType(i);
					}
				}
			}
		});
	}

	@Override
	public Object UicGetTextInputProperty_TEXT(int inputbox) {
		return hasBox(inputbox) ? g_Text[inputbox] : null;
	}

	@Override
	public int UicSetTextInputProperty_TEXT(final int inputbox, final String text) {
		if (!hasBox(inputbox))
			return -1;
		int max = g_maxTextLength[inputbox];
		// Truncated to the max length before storing. Example: with a max of 5, "abcdefg" is
		// stored as "abcde". A max of 0 stores the text unchanged.
		g_Text[inputbox] = (max > 0 && text.length() > max) ? text.substring(0, max) : text;
		runOnUiThread(new Runnable() {
			public void run() {
				g_editText[inputbox].setText(g_Text[inputbox]);
			}
		});
		return 0;
	}

	@Override
	public int UicGetTextInputProperty_TEXT_LENGTH(int inputbox) {
		return hasBox(inputbox) ? g_Text[inputbox].length() : -1;
	}

	@Override
	public Object UicGetTextInputProperty_PLACEHOLDER(int inputboxId) {
		return hasBox(inputboxId) ? g_Hint[inputboxId] : null;
	}

	@Override
	public int UicSetTextInputProperty_PLACEHOLDER(final int inputboxId, final String placeholder) {
		if (!hasBox(inputboxId))
			return -1;
		g_Hint[inputboxId] = placeholder;
		runOnUiThread(new Runnable() {
			public void run() {
				g_editText[inputboxId].setHint(placeholder);
			}
		});
		return 0;
	}

	@Override
	public int UicGetTextInputProperty_MAX_TEXT_LENGTH(int inputbox) {
		return hasBox(inputbox) ? g_maxTextLength[inputbox] : -1;
	}

	@Override
	public int UicSetTextInputProperty_MAX_TEXT_LENGTH(int inputbox, int maxTextLength) {
		if (!hasBox(inputbox))
			return -1;
		g_maxTextLength[inputbox] = maxTextLength;
		// The current text is re-set so that a newly lowered limit truncates it right away.
		return UicSetTextInputProperty_TEXT(inputbox, g_Text[inputbox]);
	}

	@Override
	public int UicGetTextInputProperty_SECURE(int inputbox) {
		return hasBox(inputbox) ? (g_isSecure[inputbox] ? 1 : 0) : -1;
	}

	@Override
	public int UicSetTextInputProperty_SECURE(final int inputbox, boolean secure) {
		if (!hasBox(inputbox))
			return -1;
		g_isSecure[inputbox] = secure;
		g_justSecureChanged = true;
		runOnUiThread(new Runnable() {
			public void run() {
				applyInputType(inputbox);
			}
		});
		return 0;
	}

	@Override
	public int UicGetTextInputProperty_KEYBOARD_TYPE(int inputbox) {
		return hasBox(inputbox) ? g_keyboardType[inputbox] : -1;
	}

	@Override
	public int UicSetTextInputProperty_KEYBOARD_TYPE(final int inputbox, int keyboardType) {
		if (!hasBox(inputbox))
			return -1;
		g_keyboardType[inputbox] = keyboardType;
		g_justkeyboardChanged = true;
		runOnUiThread(new Runnable() {
			public void run() {
				applyInputType(inputbox);
			}
		});
		return 0;
	}

	@Override
	public int UicGetTextInputProperty_KEYBOARD_CAPITALIZATION(int inputbox) {
		return hasBox(inputbox) ? g_capitalizeType[inputbox] : -1;
	}

	@Override
	public int UicSetTextInputProperty_KEYBOARD_CAPITALIZATION(final int inputbox, int capitalizeType) {
		if (!hasBox(inputbox))
			return -1;
		g_capitalizeType[inputbox] = capitalizeType;
		runOnUiThread(new Runnable() {
			public void run() {
				applyInputType(inputbox);
			}
		});
		return 0;
	}

	@Override
	public int UicGetTextInputProperty_RETURN_KEY_TYPE(int inputbox) {
		return hasBox(inputbox) ? g_returnKeyType[inputbox] : -1;
	}

	@Override
	public int UicSetTextInputProperty_RETURN_KEY_TYPE(final int inputbox, final int returntype) {
		if (!hasBox(inputbox))
			return -1;
		g_returnKeyType[inputbox] = returntype;
		runOnUiThread(new Runnable() {
			public void run() {
				int imeOptions;
				// Codes 2, 6 and 8 share the search action; unlisted codes leave the action
				// unspecified.
				switch (returntype) {
				case 1: imeOptions = EditorInfo.IME_ACTION_GO; break;
				case 2:
				case 6:
				case 8: imeOptions = EditorInfo.IME_ACTION_SEARCH; break;
				case 4: imeOptions = EditorInfo.IME_ACTION_NEXT; break;
				case 7: imeOptions = EditorInfo.IME_ACTION_SEND; break;
				case 9: imeOptions = EditorInfo.IME_ACTION_DONE; break;
				default: imeOptions = EditorInfo.IME_ACTION_UNSPECIFIED; break;
				}
				g_editText[inputbox].setImeOptions(imeOptions);
			}
		});
		return 0;
	}

	@Override
	public int UicGetTextInputProperty_TEXT_SIZE(int inputbox) {
		return hasBox(inputbox) ? g_TextSize[inputbox] : -1;
	}

	@Override
	public int UicSetTextInputProperty_TEXT_SIZE(final int inputbox, final int textsize) {
		if (!hasBox(inputbox))
			return -1;
		g_TextSize[inputbox] = textsize;
		runOnUiThread(new Runnable() {
			public void run() {
				// The size is in raw pixels, the same unit getTextSize reported for the default.
				g_editText[inputbox].setTextSize(TypedValue.COMPLEX_UNIT_PX, textsize);
			}
		});
		return 0;
	}

	@Override
	public int UicGetTextInputProperty_TEXT_COLOR(int inputbox) {
		return hasBox(inputbox) ? g_TextColor[inputbox] : -1;
	}

	@Override
	public int UicSetTextInputProperty_TEXT_COLOR(final int inputbox, final int textcolor) {
		if (!hasBox(inputbox))
			return -1;
		g_TextColor[inputbox] = textcolor;
		runOnUiThread(new Runnable() {
			public void run() {
				g_editText[inputbox].setTextColor(textcolor);
			}
		});
		return 0;
	}

	@Override
	public int UicGetTextInputProperty_BACK_COLOR(int inputboxId) {
		return hasBox(inputboxId) ? g_BackColor[inputboxId] : -1;
	}

	@Override
	public int UicSetTextInputProperty_BACK_COLOR(final int inputbox, final int backgroundColor) {
		if (!hasBox(inputbox))
			return -1;
		g_BackColor[inputbox] = backgroundColor;
		runOnUiThread(new Runnable() {
			public void run() {
				g_editText[inputbox].setBackgroundColor(backgroundColor);
			}
		});
		return 0;
	}

	@Override
	public int UicGetTextInputProperty_TEXT_ALIGNMENT_HORIZONTAL(int inputbox) {
		return hasBox(inputbox) ? g_horiAlign[inputbox] : -1;
	}

	@Override
	public int UicSetTextInputProperty_TEXT_ALIGNMENT_HORIZONTAL(final int inputbox, int horialigned) {
		if (!hasBox(inputbox))
			return -1;
		g_horiAlign[inputbox] = horialigned;
		runOnUiThread(new Runnable() {
			public void run() {
				applyGravity(inputbox);
			}
		});
		return 0;
	}

	@Override
	public int UicGetTextInputProperty_TEXT_ALIGNMENT_VERTICAL(int inputbox) {
		return hasBox(inputbox) ? g_vertAlign[inputbox] : -1;
	}

	@Override
	public int UicSetTextInputProperty_TEXT_ALIGNMENT_VERTICAL(final int inputbox, int verialigned) {
		if (!hasBox(inputbox))
			return -1;
		g_vertAlign[inputbox] = verialigned;
		runOnUiThread(new Runnable() {
			public void run() {
				applyGravity(inputbox);
			}
		});
		return 0;
	}

	@Override
	public int[] UicGetTextInputProperty_FRAME(int inputbox) {
		return hasBox(inputbox) ? g_frameData[inputbox] : null;
	}

	@Override
	public int UicSetTextInputProperty_FRAME(final int inputbox, int[] frameData) {
		if (!hasBox(inputbox))
			return -1;
		// A copy is stored, so later changes to the caller's array do not move the box.
		g_frameData[inputbox] = frameData.clone();
		runOnUiThread(new Runnable() {
			public void run() {
				applyFrame(inputbox);
			}
		});
		return 0;
	}

	@Override
	public int UicGetTextInputProperty_FOCUS(int inputbox) {
		return hasBox(inputbox) ? (g_isFocus[inputbox] ? 1 : 0) : -1;
	}

	@Override
	public int UicSetTextInputProperty_FOCUS(final int inputbox, final boolean focus) {
		if (!hasBox(inputbox))
			return -1;
		// Focusing one box clears every other box's flag. Unfocusing clears only this box's flag.
		// Example: with box 2 focused, focus(3, true) leaves only box 3 set, while focus(3, false)
		// leaves box 2 set.
		for (int i = 0; i < MAX_NUM_OF_EDITTEXT; i++)
			g_isFocus[i] = focus ? i == inputbox : g_isFocus[i] && i != inputbox;
		runOnUiThread(new Runnable() {
			public void run() {
				EditText editText = g_editText[inputbox];
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (focus) {
					g_focusededitText = editText;
					editText.requestFocus();
					// SHOW_IMPLICIT requests the soft keyboard without forcing it.
					imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
				} else {
					// The focus reference is cleared only if it still points at this box, so
					// unfocusing a box that has no focus leaves another box's reference intact.
					if (g_focusededitText == editText)
						g_focusededitText = null;
					editText.clearFocus();
					imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
				}
			}
		});
		return 0;
	}
}
