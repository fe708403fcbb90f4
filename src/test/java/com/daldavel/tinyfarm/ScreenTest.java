package com.daldavel.tinyfarm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daldavel.tinyfarm.host.Engine;
import com.daldavel.tinyfarm.host.Host;
import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.MainActivity;
import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.R;
import com.daldavel.wrapper.WrapperUserDefined;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity's engine UI: text inputs over the GL view, the loading and download screen, and the dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

	private MainActivity activity;

	@Before
	public void setUp() {
		activity = Host.start().get();
		Engine.clear();
	}

	/**
	 * The index is the position in InputContainer; each input is a FrameLayout wrapping its
	 * EditText. It matches the input's id only while inputs are made in order and none before it
	 * was destroyed.
	 */
	private EditText box(int index) {
		FrameLayout frame = (FrameLayout) ((FrameLayout) activity.findViewById(R.id.InputContainer)).getChildAt(index);
		return (EditText) frame.getChildAt(0);
	}

	@Test
	public void textInputsTakeTheirPropertiesAndText() {
		int name = activity.UicCreateTextInput(10, 20, 300, 40, 0, 0);
		int password = activity.UicCreateTextInput(10, 80, 300, 40, 0, 0);
		// Ids start at 0 and count up.
		assertEquals(0, name);
		assertEquals(1, password);

		activity.UicSetTextInputProperty_PLACEHOLDER(name, "Your name");
		activity.UicSetTextInputProperty_TEXT(name, "Bunny");
		activity.UicSetTextInputProperty_TEXT_COLOR(name, 0xFF112233);
		activity.UicSetTextInputProperty_TEXT_SIZE(name, 24);
		// The engine's codes map to Android's as asserted below: keyboard type 7 gives an email
		// keyboard, return key 9 the Done action.
		activity.UicSetTextInputProperty_KEYBOARD_TYPE(name, 7);
		activity.UicSetTextInputProperty_RETURN_KEY_TYPE(name, 9);
		// A frame is {x, y, width, height}; x becomes the left margin and height the wrapper's
		// height. The getter returns the same four values.
		activity.UicSetTextInputProperty_FRAME(name, new int[] {15, 25, 200, 50});
		activity.UicSetTextInputProperty_FOCUS(name, true);
		activity.UicSetTextInputProperty_SECURE(password, true);
		activity.UicSetTextInputProperty_KEYBOARD_CAPITALIZATION(password, 1);

		EditText nameBox = box(name);
		assertEquals("Bunny", nameBox.getText().toString());
		assertEquals("Your name", nameBox.getHint().toString());
		assertEquals(0xFF112233, nameBox.getCurrentTextColor());
		assertEquals(24f, nameBox.getTextSize(), 0.01f);
		assertEquals(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, nameBox.getInputType() & InputType.TYPE_MASK_VARIATION);
		assertEquals(EditorInfo.IME_ACTION_DONE, nameBox.getImeOptions());
		FrameLayout.LayoutParams frame = (FrameLayout.LayoutParams) ((View) nameBox.getParent()).getLayoutParams();
		assertEquals(15, frame.leftMargin);
		assertEquals(50, frame.height);
		assertTrue(nameBox.hasFocus());
		assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, box(password).getInputType() & InputType.TYPE_MASK_VARIATION);

		assertEquals("Bunny", activity.UicGetTextInputProperty_TEXT(name));
		assertEquals(5, activity.UicGetTextInputProperty_TEXT_LENGTH(name));
		assertEquals(1, activity.UicGetTextInputProperty_FOCUS(name));
		assertEquals(0, activity.UicGetTextInputProperty_FOCUS(password));
		assertEquals(1, activity.UicGetTextInputProperty_SECURE(password));
		assertEquals(1, activity.UicGetTextInputProperty_KEYBOARD_CAPITALIZATION(password));
		assertArrayEquals(new int[] {15, 25, 200, 50}, activity.UicGetTextInputProperty_FRAME(name));

		// what the user types reaches the engine's getter
		box(password).setText("s3cret");
		assertEquals("s3cret", activity.UicGetTextInputProperty_TEXT(password));
	}

	@Test
	public void maximumLengthCutsTypingAndTextAndAnIdWithNoBoxIsRefused() {
		int box = activity.UicCreateTextInput(0, 0, 100, 30, 0, 0);
		// The limit cuts what is typed, what the engine sets and what the getter returns:
		// "carrots" becomes "carr".
		activity.UicSetTextInputProperty_MAX_TEXT_LENGTH(box, 4);
		box(box).setText("carrots");
		assertEquals("carr", activity.UicGetTextInputProperty_TEXT(box));
		assertEquals("carr", box(box).getText().toString());
		activity.UicSetTextInputProperty_TEXT(box, "potatoes");
		assertEquals(4, activity.UicGetTextInputProperty_TEXT_LENGTH(box));

		assertEquals(0, activity.UicDestroyTextInput(box));
		assertEquals(0, ((FrameLayout) activity.findViewById(R.id.InputContainer)).getChildCount());
		// Ids that were destroyed or never made are refused with -1 or null, including 31 and -1.
		assertEquals(-1, activity.UicDestroyTextInput(box));
		assertEquals(-1, activity.UicSetTextInputProperty_TEXT(box, "x"));
		assertNull(activity.UicGetTextInputProperty_TEXT(31));
		assertEquals(-1, activity.UicGetTextInputProperty_MAX_TEXT_LENGTH(-1));
		// a freed id is handed out again
		assertEquals(box, activity.UicCreateTextInput(0, 0, 100, 30, 0, 0));
	}

	@Test
	public void loadingAndDownloadScreenShowProgressAndExit() {
		View screen = activity.findViewById(R.id.download_bg_layout);
		activity.initializeBackgroundImage();
		activity.setSkinProperty(0);
		activity.initializeDownloadView();
		activity.showDownloadView(true);
		activity.InitializeProgressStatus("Downloading");
		// 50 of 200 is 25, shown as "25%".
		activity.ProgressBarStatus(50, 200);
		assertEquals(View.VISIBLE, screen.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.Skin_for_CENTER_TOP).getVisibility());
		assertEquals(25, ((ProgressBar) activity.findViewById(R.id.progress_bar)).getProgress());
		assertEquals("25%", ((TextView) activity.findViewById(R.id.progress_text)).getText().toString());
		assertEquals("Downloading", ((TextView) activity.findViewById(R.id.status_text)).getText().toString());

		activity.dismissBackgroundImage();
		assertEquals(View.GONE, activity.findViewById(R.id.image_bg).getVisibility());
		// cancelLoadingDialog is what hides the download screen.
		WrapperUserDefined.cancelLoadingDialog();
		assertEquals(View.GONE, screen.getVisibility());

		activity.InitializeExitButton();
		// The exit button tells the engine to cancel the download and finishes the activity.
		activity.findViewById(R.id.DView_Exit_Btn).performClick();
		assertTrue(Engine.calls().contains("nativeCancelDownloadNewVersion()"));
		assertTrue(activity.isFinishing());
	}

	private Dialog shownDialog() {
		// The dialog may appear through posted work, hence the wait. The wait's result is ignored,
		// so this can return an old or null dialog.
		Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000);
		return ShadowDialog.getLatestDialog();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void inAppPriceDialogStartsThePurchaseInTheEngine() {
		WrapperUserDefined.callInAppPopUp("$0.99");
		Dialog dialog = shownDialog();
		assertEquals("$0.99", text(dialog, R.id.multiLineText1));
		dialog.findViewById(R.id.btn_left).performClick();
		assertTrue(Engine.calls().contains("nativeCallInappStart()"));
		// The left button both starts the purchase and closes the dialog.
		assertTrue(!dialog.isShowing());
	}

	@Test
	public void clientUpdateDialogOpensTheUpdatePage() {
		WrapperUserDefined.showClientUpdateMsg("A new version is out", "Update", "market://details?id=tinyfarm");
		Dialog dialog = shownDialog();
		assertEquals("A new version is out", text(dialog, R.id.multiLineText1));
		dialog.findViewById(R.id.btn_left).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=tinyfarm", opened.getDataString());
	}

	@Test
	public void reviewDialogCarriesItsButtonAndOpensTheReviewPage() {
		WrapperUserDefined.DrawReviewMsg("Like Tiny Farm?", "Leave a review", "Later", "http://review.example/tinyfarm");
		Dialog dialog = shownDialog();
		assertEquals("Leave a review", text(dialog, R.id.multiLineText1));
		assertEquals("Later", ((Button) dialog.findViewById(R.id.btn_right)).getText().toString());
		// The right button only closes the dialog and opens nothing.
		dialog.findViewById(R.id.btn_right).performClick();
		assertTrue(!dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// A second call shows a fresh dialog, whose left button opens the review link.
		WrapperUserDefined.DrawReviewMsg("Like Tiny Farm?", "Leave a review", "Later", "http://review.example/tinyfarm");
		shownDialog().findViewById(R.id.btn_left).performClick();
		assertEquals("http://review.example/tinyfarm", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
