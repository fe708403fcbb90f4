/*
 * Abstract base Activity that gathers the shared singletons a game wrapper needs and declares the
 * hooks its concrete subclass must supply: background image, download view and progress, skin,
 * input controls, and a family of Uic getters and setters that read and change text input boxes
 * addressed by an integer id. The constructor fetches the sound, data, user-defined, Jinterface,
 * event-handler and module-manager instances, while the sensor, audio, gyro, notice and protection
 * fields stay null for the subclass to fill. Per-box keyboard state lives in fixed arrays of 32
 * slots, protected so subclasses share them.
 */
package com.daldavel.wrapper;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.daldavel.module.ModuleManager;
import com.daldavel.wrapper.module.Notice;

public abstract class WrapperActivity extends Activity{
	
	//interface
	public abstract void initializeBackgroundImage();
	public abstract void initializeDownloadView();
	public abstract void showInputControls(boolean show);
	public abstract void showDownloadView(boolean show);
    /**
     * Takes a running count and a total; how they map to a visible bar is left to the subclass.
     */
    public abstract void ProgressBarStatus(int itotalRead, int iTotalSize);
    public abstract void InitializeProgressStatus(String title);
    public abstract void InitializeExitButton();
    public abstract void setSkinProperty(int skinIndex);
    public abstract void setBackgroundImageProperty(int imageIndex);
    public abstract void setEditTextInputType(int secure);
    public abstract void dismissBackgroundImage();

    /**
     * The dialog type codes are consecutive chars from 16 to 22; as chars they widen to int
     * wherever an int is expected, so they can be passed or switched on like numbers.
     */
    public static final char Dialog_type_License = 16;
    public static final char Dialog_type_sdcard_notice = 17;
    public static final char Dialog_type_sdcard_error = 18;
    public static final char Dialog_type_wifi_notice = 19;
    public static final char Dialog_type_wifi_not_active = 20;
    public static final char Dialog_type_wifi_re_check = 21;
    public static final char Dialog_type_download_error = 22;

	/**
	 * Static, so one message is shared by every instance of every subclass; it starts null and
	 * nothing here sets it.
	 */
	protected static String resMsg=null;
	
	//interface.end

    public static boolean isGoingtostartActivity=false;
	
    /**
     * Public static flag, starting false, reachable by any class without an Activity reference.
     */
    public static boolean FOCUS_CHANGED = false;
    
	/**
	 * Returns whatever subclass code stored; the constructor never sets gyroManager, so this is
	 * null until then.
	 */
	public GyroManager getGyroManager(){ return gyroManager;	}

    protected WrapperRenderer wrapperRenderer;
    protected GLSurfaceView wrapperView;
    //for event
    protected SensorManager		   sensorManager = null;
    protected Sensor 		        accelerometer_sensor = null;
    protected GyroManager  		  gyroManager = null;
    protected SoundManager		 soundManager = null;
    protected WrapperData 		 wrapperData = null;
    protected WrapperUserDefined    wrapperUserDefined = null;
    protected WrapperJinterface     wrapperJinterface = null;
    protected AudioManager 		  audioManager = null;
    protected int 		 previousMediaVolInGame = 0;
    protected int 		 	previousMediaVolOutOfGame = 0;
    protected WrapperEventHandler 	wrapperEventHandler = null;
    protected Notice 				wrapperNotice = null;
    protected WrapperProtection 	wrapperProtection = null;
    protected ModuleManager 		mModuleManager = null;
    
    /**
     * Runs when the framework instantiates the Activity, before onCreate, so nothing here can use
     * the Activity as a Context yet; each getInstance returns a process-wide object, so every
     * instance shares the same managers.
     */
    public WrapperActivity() {
    	super();
		soundManager = SoundManager.getInstance();
	    wrapperData = WrapperData.getInstance();
	    wrapperUserDefined = WrapperUserDefined.getInstance();
	    wrapperJinterface = WrapperJinterface.getInstance();
	    wrapperEventHandler = WrapperEventHandler.getInstance();
	    mModuleManager = ModuleManager.getInstance();
	}

    
    // For Keyboard
    protected final int MAX_NUM_OF_EDITTEXT = 32;
    protected EditText g_focusededitText = null;
	/**
	 * All the keyboard arrays below share the MAX_NUM_OF_EDITTEXT length, so a box index must be 0
	 * to 31 or access throws ArrayIndexOutOfBoundsException; slots start as null, 0 or false.
	 */
	protected EditText[] g_editText = new EditText[MAX_NUM_OF_EDITTEXT];
	protected TextWatcher[] g_TextWatcher = new TextWatcher[MAX_NUM_OF_EDITTEXT];
	protected String[] g_Text = new String[MAX_NUM_OF_EDITTEXT];
	protected int[] g_maxTextLength = new int[MAX_NUM_OF_EDITTEXT];
	protected FrameLayout[] g_frameLayout =  new FrameLayout[MAX_NUM_OF_EDITTEXT];
	protected boolean[] g_checkflag = new boolean[MAX_NUM_OF_EDITTEXT];
	/**
	 * Only the outer array is allocated; each slot's int[] stays null until a frame is stored
	 * there.
	 */
	protected int[][] g_frameData = new int[MAX_NUM_OF_EDITTEXT][];
	protected int[] g_TextSize = new int[MAX_NUM_OF_EDITTEXT];
	protected int[] g_BackColor = new int[MAX_NUM_OF_EDITTEXT];
	protected int[] g_TextColor = new int[MAX_NUM_OF_EDITTEXT];
	protected int[] g_keyboardType = new int[MAX_NUM_OF_EDITTEXT];
	protected int[] g_capitalizeType = new int[MAX_NUM_OF_EDITTEXT];
	protected int[] g_userInputCB = new int[MAX_NUM_OF_EDITTEXT];
	protected boolean[] g_isSecure = new boolean[MAX_NUM_OF_EDITTEXT];
	protected boolean[] g_isFocus = new boolean[MAX_NUM_OF_EDITTEXT];
	protected boolean g_justSecureChanged = false;
	protected boolean g_justkeyboardChanged = false;
	protected String[] g_Hint = new String[MAX_NUM_OF_EDITTEXT];
	protected int[] g_returnKeyType = new int[MAX_NUM_OF_EDITTEXT];
	protected boolean[] g_isSingleLine = new boolean[MAX_NUM_OF_EDITTEXT];
	// UIControl
	public abstract int UicGetTextInputProperty_FOCUS(int inputbox);
	public abstract int[] UicGetTextInputProperty_FRAME(int inputbox);
	public abstract int UicGetTextInputProperty_KEYBOARD_CAPITALIZATION(int inputbox);
	public abstract int UicGetTextInputProperty_KEYBOARD_TYPE(int inputbox);
	public abstract int UicGetTextInputProperty_MAX_TEXT_LENGTH(int inputbox);
	public abstract int UicGetTextInputProperty_RETURN_KEY_TYPE(int inputbox);
	public abstract int UicGetTextInputProperty_SECURE(int inputbox);
	public abstract Object UicGetTextInputProperty_TEXT(int inputbox);
	public abstract int UicGetTextInputProperty_TEXT_ALIGNMENT_HORIZONTAL(
			int inputbox);
	public abstract int UicGetTextInputProperty_TEXT_ALIGNMENT_VERTICAL(int inputbox);
	public abstract int UicGetTextInputProperty_TEXT_COLOR(int inputbox);
	public abstract int UicGetTextInputProperty_TEXT_LENGTH(int inputbox);
	public abstract int UicGetTextInputProperty_TEXT_SIZE(int inputbox);
	public abstract Object UicGetTextInputProperty_PLACEHOLDER(int inputboxId);
	public abstract int UicGetTextInputProperty_BACK_COLOR(int inputboxId);
	public abstract int UicSetTextInputProperty_BACK_COLOR(int inputbox, int backgroundColor);
	public abstract int UicSetTextInputProperty_FOCUS(int inputbox, boolean focus);
	public abstract int UicSetTextInputProperty_FRAME(int inputbox, int[] frameData);
	public abstract int UicSetTextInputProperty_KEYBOARD_CAPITALIZATION(int inputbox,int capitalizeType);
	public abstract int UicSetTextInputProperty_KEYBOARD_TYPE(int inputbox, int keyboardType);
	public abstract int UicSetTextInputProperty_MAX_TEXT_LENGTH(int inputbox,int maxTextLength);
	public abstract int UicSetTextInputProperty_PLACEHOLDER(int inputboxId, String placeholder);
	public abstract int UicSetTextInputProperty_RETURN_KEY_TYPE(int inputbox, int returntype);
	public abstract int UicSetTextInputProperty_SECURE(int inputbox, boolean secure);
	public abstract int UicSetTextInputProperty_TEXT(int inputbox, String text);
	public abstract int UicSetTextInputProperty_TEXT_ALIGNMENT_HORIZONTAL(int inputbox, int horialigned);
	public abstract int UicSetTextInputProperty_TEXT_ALIGNMENT_VERTICAL(int inputbox, int verialigned);
	public abstract int UicSetTextInputProperty_TEXT_COLOR(int inputbox,int textcolor);
	public abstract int UicSetTextInputProperty_TEXT_SIZE(int inputbox, int textsize);
	/**
	 * Takes the box's frame as x, y, width and height plus two placeholder indices and returns an
	 * int; UicDestroyTextInput takes an int id for the box to remove.
	 */
	public abstract int UicCreateTextInput(int frameX, int frameY, int frameWidth,
			int frameHeight , int placeHolderIndex, int placeHolderArrIndex);
	public abstract int UicDestroyTextInput(int inputboxId);


	/**
	 * ArmType starts at -1 and ArmID empty; neither is changed here.
	 */
	protected int ArmType = -1;
	protected String ArmID = "";

	
	protected boolean IsMultiTouch = true;

	// text encoding type (e.g. UTF-8, EUC-KR ...)
	public String TextEncodingType = "UTF-8";
	public boolean isExitAppIfCracked = false;

}
