/*
 * Connects the game's native C++ layer to Android. The native declarations let Java call into C++,
 * and the public static methods are what C++ calls back to reach device data, networking, packet
 * encryption, patch folders, dialogs, web views, wallpaper and ringtone settings, analytics and
 * sharing. Many methods read the static activity field, so setActivity must run on the singleton
 * before they are used. Values meant for dialogs and network code travel through public static
 * fields and GlobalVariables rather than return values. Patch archives land in the patch folder,
 * decodeZip unpacks them into a folder named by the app's version name, and InitFolderClientUpdate
 * and clearRemainData keep that folder in line across upgrades.
 */
package com.daldavel.wrapper;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.RequestServer_C_Post;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.tinyfarm.kakaolink.KakaoLink;
import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.IntroMovieActivity;
import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.MainActivity;
import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.R;
import com.google.android.gcm.GCMRegistrar;
import com.kontagent.Kontagent;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.security.spec.AlgorithmParameterSpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class WrapperUserDefined
{
	/**
	 * Shared by all static methods below; it stays null until setActivity is called, and any
	 * method that dereferences it before then throws NullPointerException.
	 */
	static MainActivity	activity	= null;

	/**
	 * Eagerly created single instance; the instance methods setActivity, copyFmodAsset and
	 * onActivityResult are reached through getInstance().
	 */
	private static WrapperUserDefined wrapperUserDefined = new WrapperUserDefined();	
	
	public static WrapperUserDefined getInstance()					
    {
		return wrapperUserDefined;
    }
	
	/**
	 * Writes the static field, so the last activity passed in is the one every static bridge
	 * method uses.
	 */
	public void setActivity( MainActivity activity_)
	{
		activity = activity_;
	}
	
	// Native function (Java -> C++)
	
	public static native void nativeTest(byte[] aaa, int a);

	/**
	 * These native methods are bound by JNI when they are first called, so a call made before the
	 * library that implements them is loaded throws UnsatisfiedLinkError.
	 */
	public static native void nativeCallInappStart();
	
	public static native void nativeCallOllehConnect();
	
	public static native void nativeCallTstoreConnect();
	
	public static native void nativeCallUPLUSConnect();
	
	public static native void nativeCallGameOver();
	
	public static native void nativeCallBillcommConnect();
	
	public static native void nativeSendMigration(int rate);
	
	public static native void nativeSetbyIntroPlay(char introStatus);
	
	public static native void nativeLebiViewclosed();

	public static native void nativeRegisterLocalNotification();
	
	public static native void nativeCancelLocalNotification();
	
	public static native int nativeGetLanguage();
	
	public static native String nativeGetSavedVersion();
	
	public static native void nativeCloseWebView();
	
	public static native void nativeCancelDownloadNewVersion();
	
	
	// Custom Wrapper function (C++ -> Java)!!
	
	public static void YOUR_CUSTOM_FUNCTION()
	{
		System.out.println("THIS IS YOUR_CUSTOM_FUNCTION()!!!!!!");
	}
	
	/**
	 * Records the protocol number in the shared packet state first, then maps the number to its
	 * protocol value and hands that value and the payload to the activity's network module.
	 */
	public static void request(int i32Protocol, Send ptSend)
	{
		GlobalVariables.packet.i32SendProtocol = i32Protocol;
		activity.NetworkModule.Request(GlobalVariables.NET_PROTOCOL.getNetProtocol(i32Protocol), ptSend);
	}
	
	/**
	 * Builds a JSON object of device and locale details and frames it as a 4-byte length followed
	 * by its UTF-8 bytes; returns null if building or encoding throws.
	 */
	public static byte[] getVariousInformation()
	{
		JSONObject jsonObj;
		
		byte[] infoMsg = null;
		
		// With IGNORE set, characters that cannot be encoded are dropped rather than making encode
		// throw, so the length reflects only the bytes that survive.
		Charset charset = Charset.forName("UTF-8");
		CharsetEncoder encoder = charset.newEncoder();
		encoder.onMalformedInput(CodingErrorAction.IGNORE);
		encoder.onUnmappableCharacter(CodingErrorAction.IGNORE);
		
		try
		{
			jsonObj = new JSONObject();
			jsonObj.put("MacAddr", WrapperJinterface.getMacAddressEx());
			jsonObj.put("Device", WrapperJinterface.GetModel());
			jsonObj.put("DeviceVersion", WrapperJinterface.GetSystemversion());
			// GCMRegistrar gives an empty string when the device has no push registration yet, so
			// Token may be empty.
			jsonObj.put("Token", GCMRegistrar.getRegistrationId(activity.getBaseContext()));
			jsonObj.put("DeviceInfo", Build.MANUFACTURER + "-" + Build.MODEL);
			jsonObj.put("UDID", WrapperJinterface.GetUDID());
			jsonObj.put("OSversion",Build.VERSION.RELEASE);
			jsonObj.put("Country",activity.getResources().getConfiguration().locale.getCountry().toUpperCase());
			jsonObj.put("Lang",activity.getResources().getConfiguration().locale.getLanguage().toUpperCase());
			
			TelephonyManager telManager = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
			String mdn = telManager.getLine1Number();
			// getLine1Number can return null on devices that do not expose it; storing "" keeps
			// the MDN key present in the JSON.
			if(mdn == null)
			{
				mdn = "";
			}
			jsonObj.put("MDN",mdn);
			
			ByteBuffer byteBuff = encoder.encode(CharBuffer.wrap(jsonObj.toString().toCharArray()));
			// limit() is the number of encoded bytes; the backing array can be larger than that,
			// which is why the copy below is cut to this length.
			int length = byteBuff.limit();
			
			System.out.println( "test : jsonTostring : "+ jsonObj.toString() +"length : "+length);
			
			// 4-byte big-endian length header followed by the UTF-8 JSON payload
			infoMsg = new byte[length + 4];
			
			// For a 300-byte payload (0x0000012C) the header bytes are 0, 0, 1, 44.
			infoMsg[0] = (byte) ((length >> 24) & 0xFF);
		
			infoMsg[1] = (byte) ((length >> 16) & 0xFF);
		
			infoMsg[2] = (byte) ((length >> 8) & 0xFF);
		
			infoMsg[3] = (byte) (length & 0xFF);
			
			int i = 4;
			// copyOf trims the encoder's backing array to exactly length bytes, which fill indices
			// 4 through length+3.
			for(byte data : java.util.Arrays.copyOf(byteBuff.array(), length) )
			{
				infoMsg[i] = data;
				
				i++;
			}

		} 
		catch(JSONException e)
		{
			e.printStackTrace();	
		}
		catch(CharacterCodingException e)
		{
			e.printStackTrace();
		}
		
		return infoMsg;
	}
	
	/**
	 * Same protocol bookkeeping as request, but sends the JSON string to a sub-URL through the
	 * POST helper; ServerPost is given the activity before the request starts.
	 */
	public static void Request_C(int i32Protocol, String strSubURL, String strJSON)
	{
		ServerPost.setActivity(activity);
		
		Log.d("NETWORK", "i32Protocol : " + i32Protocol);
		Log.d("NETWORK", GlobalVariables.NET_PROTOCOL.getNetProtocol(i32Protocol).toString() );
	
		
		GlobalVariables.packet.i32SendProtocol = i32Protocol;

		RequestServer_C_Post post = new RequestServer_C_Post();
		post.requestT(strSubURL, strJSON);
	}
	
	/**
	 * Removes every newline from the helper's Base64 output so the text stays on one line for the
	 * native caller.
	 */
	public static String encodeBase64(String source)
	{
		String encodeText = WrapperUtility.encodeBase64(source);
		
		if(encodeText.contains("\n"))
		{
			encodeText =  encodeText.replaceAll("\n", "");
		}
		
		System.out.println("encodeText- c ::" + encodeText);
		
		return encodeText;
	}
	
	/**
	 * Strips newlines before decoding, so wrapped Base64 input decodes the same as unwrapped
	 * input.
	 */
	public static String decodeBase64(String source)
	{
		String tmps = source;
		String decodeResult = "";
		
		if(tmps.contains("\n"))
		{
			tmps = tmps.replaceAll("\n", "");
		}
		
		decodeResult = WrapperUtility.decodeBase64(tmps);
		
		return decodeResult;	
	}
	
	/**
	 * AES in CBC mode with PKCS7 padding; key.getBytes() must come to 16, 24 or 32 bytes,
	 * otherwise init throws and the exception reaches the caller.
	 */
	public static synchronized byte[] encrypt(String key, String data) throws Exception {

		// decrypt builds its IV the same way, so it reverses only output made by encrypt with the
		// same key.
		AlgorithmParameterSpec spec = new IvParameterSpec(new byte[16]);
		
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        
		SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
		cipher.init(Cipher.ENCRYPT_MODE, keySpec, spec);
		byte[] encrypted = cipher.doFinal(data.getBytes());
        return encrypted;
    }
	
	/**
	 * Mirror of encrypt; doFinal throws if the input length is not a multiple of 16 or the padding
	 * is wrong.
	 */
	public static synchronized byte[] decrypt(String key, byte[] data) throws Exception {

		AlgorithmParameterSpec spec = new IvParameterSpec(new byte[16]);
		
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        
		SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
		cipher.init(Cipher.DECRYPT_MODE, keySpec, spec);
		byte[] decrypted = cipher.doFinal(data);
       
		return decrypted;
    }
	
	/**
	 * Encrypts and then Base64-encodes without line breaks, so the result is a single-line string
	 * that decodingPacket turns back into the original text.
	 */
	public static synchronized String encodingPacket(String key, String data)
	{
		byte[] encryptText = null;
		byte[] base64EncodeByte = null;
		
		 try
		 {
			 encryptText = encrypt(key, data);
			 base64EncodeByte = Base64.encode(encryptText, Base64.NO_WRAP);
		 }
		 catch (Exception e)
		 {
			 e.printStackTrace();
		 }
		
		 // Builds the text from the Base64 bytes, which are plain ASCII.
		 String base64DataStr = new String(base64EncodeByte);
		 
	 	 return base64DataStr;
	}
	
	/**
	 * Reverses encodingPacket: Base64-decodes, decrypts, then builds a string with the platform
	 * charset; returns null when decryption throws.
	 */
	public static synchronized String decodingPacket(String key, String data)
	{
		byte[] base64DecodeByte = Base64.decode(data.getBytes(), Base64.NO_WRAP);	
		byte[] decryptText = null;
		String retString=null;
		
		try 
		{
			decryptText = decrypt(key, base64DecodeByte);
			retString  = new String(decryptText);
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return retString;
	}
	
	/**
	 * Opens the intro movie screen; FLAG_ACTIVITY_NEW_TASK is added because the intent is built
	 * from the base context rather than the activity itself.
	 */
	public static void playMovie()
	{
		Intent intent = new Intent(activity.getBaseContext(), IntroMovieActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
	
	/**
	 * Reads the Android ID again on each call and caches it in the shared device info before
	 * returning it.
	 */
	public static String getDeviceIdentifier()
	{
		GlobalVariables.deviceInfo.strUDID = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		
		return GlobalVariables.deviceInfo.strUDID; 
	}
	
	/**
	 * Refreshes the cached version name from the package manager; if the lookup fails, the value
	 * cached earlier is returned, which is null if nothing was ever cached.
	 */
	public static String getBundleVersion()
	{
		
		try 
		{
			GlobalVariables.VersionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
				
		// This version name also names the completed-patch folder and is compared with the saved
		// version in InitFolderClientUpdate.
		return GlobalVariables.VersionName;
	}
		
	/**
	 * Copies the session values into the shared hub session; note that gameUserID is stored in the
	 * uniqueDeviceId field.
	 */
	public static void setSessionInfo(String userID, String gameUserID, String sessionKey, String guestID)
	{
		GlobalVariables.hubSessionInfo.uniqueUserId = userID;
		
		GlobalVariables.hubSessionInfo.sessionKey = sessionKey;
		
		GlobalVariables.hubSessionInfo.uniqueDeviceId = gameUserID;
		
		GlobalVariables.hubSessionInfo.uniqueGuestUserId = guestID;
	}
	
	/**
	 * Copies in 1024-byte chunks until read returns -1; it neither flushes nor closes, so the
	 * caller owns both streams.
	 */
	private static void copyFile(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		while((read = in.read(buffer)) != -1){
			out.write(buffer, 0, read);
		}
	}
	
	/**
	 * Copies each asset under "sound" to a sound folder on external storage, or in internal files
	 * when external storage is not mounted, skipping files already there with the asset's exact
	 * size.
	 */
	public void copyFmodAsset() {
		   
		   //read 할 fmod asset file 명을 저장해 둘 string 
		   String[] soundFileNames = null;
		   File tinyfarmExtPath = null;
		   
		   AssetManager assetManager = activity.getAssets();
		        
		   try {
		    //asset file list를 읽어들임
		    soundFileNames = assetManager.list("sound");  //string으로 리턴됨
		   } catch (IOException e) {
		    Log.e("ERROR", e.getMessage());
		   }
		        
		      //sd card가 이용 가능 한지 체크
		      String storageState = Environment.getExternalStorageState();
		            
		      //사용할 디렉토리 경로 설정
		      String strCacheRoot;
		      // getExternalFilesDir is used only when the state is MEDIA_MOUNTED; otherwise the
		      // app's internal files directory holds the copies.
		      if ( Environment.MEDIA_MOUNTED.equals(storageState) ) { //ok
		          File rootCacheDir = activity.getExternalFilesDir(null);
		          strCacheRoot = rootCacheDir.getPath() + "/sound";
		          tinyfarmExtPath = new File(strCacheRoot);
		      } else {
		       File rootCacheDir = activity.getFilesDir();
		       strCacheRoot = rootCacheDir.getPath() + "/sound";
		       tinyfarmExtPath = new File(strCacheRoot);
		      }
		        
		      //디렉토리가 없으면 생성
		      if ( !tinyfarmExtPath.exists() ) {
		       tinyfarmExtPath.mkdirs();
		      }
		 
		      //SD card(External Storage)에 저장된 file과 asset에 저장된 파일의 size 비교를 위한 변수
		      File inFile;
		      
		   //for 문으로 list에 저장된 파일 명으로 읽어들임
		   for (int i = 0; i < soundFileNames.length; i++) {
		         
		    //확장자명 앞부분만 사용할거라서 substring
		    inFile = new File(strCacheRoot, soundFileNames[i].substring(0, soundFileNames[i].length() - 4));
		          
		    //이 부분에서 Asset file과 SD card에 저장된 file의 size비교 및 파일 존재 여부 확인.
		          
		    try {    
		         
		     // The destination name drops the last four characters of the asset name, so "bgm.ogg"
		     // becomes "bgm"; a copy happens when that file is missing or its length differs from
		     // the asset's length.
		     if ( !inFile.exists() || inFile.length() != assetManager.openFd("sound" + "/" + soundFileNames[i]).getLength() ) {
		      
		      //input stream, output stream 설정 후 copy 실행
		      InputStream  is = assetManager.open("sound" + "/" + soundFileNames[i], 0);
		      // A failure on one file is caught below and logged, and the loop goes on to the next
		      // asset.
		      OutputStream os = new FileOutputStream(inFile);
		               
		      copyFile(is, os);
		               
		      is.close();
		      os.flush();
		      os.close();
		      
		     }
		    }
		    catch (Exception ex) { ex.getMessage();
		     Log.e("ERROR", "Copy ERROR");
		    }
		         
		   }
		   
		   // Stored with a trailing slash so a file name can be appended directly.
		   mediaPath = tinyfarmExtPath.getPath();
		   mediaPath = mediaPath + "/";
	}
	
	private static String mediaPath;
	
	/**
	 * Points at the completed-patch folder for the current version name, with a trailing slash,
	 * such as "<files>/1.2.3/".
	 */
	public static String getMediaPath()
	{	
		return (getPatchPath_Completed() + "/");
	}
	
	/**
	 * Download folder for patch archives, created if missing; "mounted" is the string value of
	 * Environment.MEDIA_MOUNTED, so the storage choice matches copyFmodAsset.
	 */
	public static String getPatchPath()
	{
		String strCacheRoot;
		File path;
		
		if ( Environment.getExternalStorageState().equals("mounted") )
		{
			File rootCacheDir = activity.getExternalFilesDir(null);
	        strCacheRoot = rootCacheDir.getPath() + "/patch";
	        path = new File(strCacheRoot);
		} 
		else
		{
			 File rootCacheDir = activity.getFilesDir();
		     strCacheRoot = rootCacheDir.getPath() + "/patch";
		     path = new File(strCacheRoot);
		}
	
		if ( !path.exists() ) {
			path.mkdirs();
		}
		
		return path.getPath(); //patch 
	}
	
	/**
	 * Same storage choice, but the folder is named by the current version name and is not created
	 * here; decodeZip creates its subfolders as it extracts.
	 */
	public static String getPatchPath_Completed()
	{
		String strCacheRoot;
		File path;
		
		if ( Environment.getExternalStorageState().equals("mounted") )
		{
			File rootCacheDir = activity.getExternalFilesDir(null);
	        strCacheRoot = rootCacheDir.getPath() + "/" + getBundleVersion() ;
	        path = new File(strCacheRoot);
		} 
		else
		{
			 File rootCacheDir = activity.getFilesDir();
		     strCacheRoot = rootCacheDir.getPath() + "/" + getBundleVersion() ;
		     path = new File(strCacheRoot);
		}
		
		return path.getPath(); //bundle
	}
	
	/**
	 * Same layout as getPatchPath_Completed for any given version name, which lets callers find or
	 * rename the folder of an earlier version.
	 */
	public static String getPatchPath_old(String bundleVer)
	{
		String strCacheRoot;
		File path;
		
		if ( Environment.getExternalStorageState().equals("mounted") )
		{
			File rootCacheDir = activity.getExternalFilesDir(null);
	        strCacheRoot = rootCacheDir.getPath() + "/" + bundleVer ;
	        path = new File(strCacheRoot);
		} 
		else
		{
			 File rootCacheDir = activity.getFilesDir();
		     strCacheRoot = rootCacheDir.getPath() + "/" + bundleVer ;
		     path = new File(strCacheRoot);
		}
		
		return path.getPath(); //bundle
	}
	
	public static String getDeviceLanguage()
	{
		return GlobalVariables.deviceInfo.strLanguage;
	}
	
	/**
	 * Decodes the bytes as EUC-KR into a Java string; trim then removes leading and trailing
	 * characters at or below U+0020, which includes NUL padding from a fixed-size native buffer.
	 */
	public static String asciiToUTF8(byte[] from)
	{
        Charset charset = Charset.forName("EUC-KR");
        
        ByteBuffer bbuf = ByteBuffer.wrap(from);
        
        String to;
        
        to = charset.decode(bbuf).toString();
        
        to = to.trim();
        
        return to;
	}
	
	/**
	 * Returns 0 as soon as any character is in the Arabic Unicode block and 1 otherwise, so an
	 * empty string gives 1.
	 */
	public static char StringCanDrawable(String target)
	{
		for(int i = 0; i<target.length(); i++)
		{
			if(Character.UnicodeBlock.of( target.charAt(i)) == Character.UnicodeBlock.ARABIC)
			{
				return 0;
			}
		}
		
		return 1;
	}
	
	/**
	 * Returns 1 when a folder named after the version saved by native code exists.
	 */
	public static char checkAdditionalPatchFolder()
	{
		String savedVer = nativeGetSavedVersion();
		
		File pathFile = new File(WrapperUserDefined.getPatchPath_old(savedVer));
		
		if(pathFile.exists())
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}
	
	/**
	 * Compares the current version name with the saved one and returns 1 when no version is saved
	 * or the old folder was removed (or removal or rename failed), 2 when the old folder was
	 * renamed to the current version, and 0 when nothing changed. Both strings must have at least
	 * three dot-separated numeric parts.
	 */
	public static char InitFolderClientUpdate()
	{	
		String currentBundle = WrapperUserDefined.getBundleVersion();
		
		String savedBundle = WrapperUserDefined.nativeGetSavedVersion();
		
		Log.d("TEST", "Current Bundle " +currentBundle);
		Log.d("TEST", "Saved Bundle " +savedBundle);
		
		// An empty saved version is treated like a fresh install, so 1 is returned without
		// touching any folder.
		if(savedBundle.length() == 0)
		{
			return 1;
		}
		
		else if(!currentBundle.equals(savedBundle) )
		{
			Log.d("TEST", "Bundle not equals");
			
			String[] currentParts;
			String[] savedParts;
			
			currentParts = currentBundle.split("\\.");
			savedParts = savedBundle.split("\\.");
			
			Log.d("TEST", "Current Bundle split " + currentParts[0] +  "."  +currentParts[1] + "."  +currentParts[2] );
			Log.d("TEST", "Saved Bundle split " + savedParts[0] +  "."   +savedParts[1] + "."  +savedParts[2] );
		
			// A rise in either of the first two parts discards the old patch folder: current 1.3.0
			// over saved 1.2.5 compares 3 > 2 here and runs "rm -r" on the 1.2.5 folder.
			if( Integer.parseInt(currentParts[0]) > Integer.parseInt(savedParts[0]) || Integer.parseInt(currentParts[1]) > Integer.parseInt(savedParts[1]) )
			{
				Log.d("TEST", "currentParts or savedParts not equal");
				
				String path = WrapperUserDefined.getPatchPath_old(savedBundle);
				
				String deleteCmd = "rm -r " + path;
				
				Runtime runtime = Runtime.getRuntime();
				
    			try 
    			{		    					    			
    				// exec starts the removal and returns without waiting for it, and 1 is
    				// returned whether it succeeds or not.
    				runtime.exec(deleteCmd); 
    				    				
    			} catch (IOException e) 
    			{
    				Log.d("TEST", "DELETE FAILED");
    				return 1;
    			}    			
				
    			return 1;
			}
			else if( Integer.parseInt(currentParts[2]) > Integer.parseInt(savedParts[2]) )
			{
				// Reached when only the third part rose, for example 1.2.6 over 1.2.5; the patched
				// files are kept by renaming the 1.2.5 folder to 1.2.6, which returns 2.
				Log.d("TEST", "s3 not equal");
				
				String path = WrapperUserDefined.getPatchPath_old(savedBundle);
				
				File pathFile = new File(path);
				
				File newName = new File(WrapperUserDefined.getPatchPath_old(currentBundle));
				
				if(pathFile.renameTo(newName))
				{
					return 2;
				}
				else
				{
					Log.d("TEST", "RENAME FAILED");
					return 1;
				}
				
			}
			else
			{
				// Any other difference, such as a third part that fell, leaves the folders as they
				// are.
				Log.d("TEST", "InitFolderClientUpdate END");
				
				return 0; 
			}
		}
		else
		{
			Log.d("TEST", "InitFolderClientUpdate END");
			
			return 0;
		}
	}
	
	public static long getNativeHeapAllocateSize()
	{
		return Debug.getNativeHeapAllocatedSize();
	}
	
	public static long getNativeHeapFreeSize()
	{
		return Debug.getNativeHeapFreeSize();
	}
	
	public static String price;
	/**
	 * Saves the price in a static field, then asks for the dialog on the UI thread, since
	 * showDialog must run there; the dialog reads price when it is built.
	 */
	public static void callInAppPopUp(String price_string)
	{
		Log.d("TEST", "Price : " + price_string);
     
		price = price_string;
		
		activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
            	activity.showDialog(129);
            }
        });
	}
	
	public static void openURLwithWebBrowser(String url)
	{
		// An empty URL opens nothing; any other string is handed to whatever app handles
		// ACTION_VIEW for it.
		if(url.length() != 0)
		{
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW,uri);
			activity.startActivity(intent);
		}
	}
	
	/**
	 * On the UI thread, inflates a full-screen web view layout, sets up its clients, builds the
	 * page URL from eventURL plus launch-intent data, loads it, and adds the layout on top of the
	 * activity's existing content.
	 */
	public static void openWebView(final String eventURL)
	{	
		activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
            	String urls = "";
            	HashMap<String,String> map = new HashMap<String,String>();
            	
            	View v = activity.getLayoutInflater().inflate(R.layout.custom_view_post_webview, null);
    			RelativeLayout parentLayout = new RelativeLayout(activity);
    			v.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    			parentLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    			parentLayout.addView(v);
    			
    			final WebView webView = v.findViewById(R.id.webview_eventpopup);
    			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
    			webView.setWebChromeClient(new WebChromeClient());
    			// Gives the WebView focus on press and release; returning false lets the WebView
    			// still handle the touch itself.
    			webView.setOnTouchListener(new OnTouchListener(){
					public boolean onTouch(View view, MotionEvent event) {
						switch(event.getAction())
						{
							case MotionEvent.ACTION_DOWN:
							case MotionEvent.ACTION_UP:
								if (!view.hasFocus()) {
									view.requestFocus();
								}
								break;
						}	
						return false;
					}});
 
    			// JavaScript and script-opened windows are enabled, while saving passwords and
    			// form data is turned off.
    			WebSettings webSetting = webView.getSettings();              
    			webSetting.setSavePassword(false);
    			webSetting.setSaveFormData(false);
    			webSetting.setJavaScriptEnabled(true);
    			webSetting.setSupportZoom(false);
    			webSetting.setPluginState(android.webkit.WebSettings.PluginState.ON);
    			webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
    			webView.setWebViewClient(new WebViewClient(){
    				
    				public void onPageFinished(WebView view, String url) {
    				}

    				public void onLoadResource(WebView view, String url) {

    				}

    				// Only market, intent and tstore URLs are handled outside the WebView;
    				// returning false for all others lets the WebView load them.
    				public boolean shouldOverrideUrlLoading(WebView view, String url) {
    					if ( url != null && ( url.startsWith("market://") || url.startsWith("intent://") || url.startsWith("tstore://") ) ) {
    						try {
    							Intent intent = null;

    							if ( url.startsWith("intent://") ) {
    								intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
    								if (intent != null) {
    									// a web page may only open what a browser may: no named component or selector
    									intent.addCategory(Intent.CATEGORY_BROWSABLE);
    									intent.setComponent(null);
    									intent.setSelector(null);
    									// An intent URL whose package has a launch intent is
    									// started directly; otherwise the user is sent to that
    									// package's market details page.
    									Intent existPackage = activity.getPackageManager().getLaunchIntentForPackage(intent.getPackage());
    									if (existPackage != null) {
    										activity.startActivity(intent);
    									} else {
    										Intent marketIntent = new Intent(Intent.ACTION_VIEW);
    										marketIntent.setData(Uri.parse("market://details?id="+intent.getPackage()));
    										activity.startActivity(marketIntent);
    									}
    									return true;
    								}
    							} else {
    								// market and tstore links go to whichever app handles
    								// ACTION_VIEW for that scheme.
    								intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    								activity.startActivity(intent);
    								return true;
    							}
    							
    						} catch (URISyntaxException e) {
    							e.printStackTrace();
    						} catch (ActivityNotFoundException e) {
    				            e.printStackTrace();
    				        }
    				    }

    					// Also reached after a URISyntaxException or ActivityNotFoundException, so
    					// a link that cannot be opened falls back to normal WebView loading.
    					return false;
    				}
    			});
    			
    			Intent intent = activity.getIntent();
    			Bundle bundle = intent.getExtras();
    			Uri uri = intent.getData();
    			
    			//야매로 url문자열 생성
    			try {
    				// Chooses the separator for the added parameters: "page?id=3" gets "&", "page"
    				// gets "?".
    				if( URI.create(eventURL).getQuery() != null )
    				{					
    					urls = eventURL + "&";
    				}
    				else
    				{
    					urls = eventURL + "?";
    				}
    				
    				//intent로 실행시 uri가 넘어오는 경우는 push로 실행시킨경우 뿐임
    				if( uri != null )
    				{
    					String[] temp = uri.toString().split("://");
    					String temp2 = "";
    					
    					for(int i =1; i<temp.length; i++)
    					{
    						if(i == temp.length-1)
    						{
    							temp2 = temp2 + temp[i];
    						}
    						else
    						{
    							temp2 = temp2 + temp[i] + "://";
    						}
    					}
    					
    					urls = urls + "gameurl=" + URLEncoder.encode(temp[0]+temp2, "UTF-8");
    					
    					if(bundle != null)
    					{
    						// Each launch extra is turned into a string with String.valueOf, so a
    						// null extra becomes "null".
    						for(String key: bundle.keySet())
    						{
    							map.put(key, String.valueOf(bundle.get(key)));
    						}
    						
    						// In this branch both keys and values are URL-encoded; in the no-URI
    						// branch below only the values are.
    						for (HashMap.Entry<String, String> entry : map.entrySet())
	    					{
    							String str1 = URLEncoder.encode(entry.getKey(), "UTF-8");
    							String str2 = URLEncoder.encode(entry.getValue(), "UTF-8");
    							urls = urls + "&" + str1 + "=" + str2;
	    					}
    					}
    				}
    				else
    				{
    					// Without intent data, gameurl is always sent as "none" so the page still
    					// gets the parameter.
    					urls = urls + "gameurl=" + URLEncoder.encode("none", "UTF-8");
    					
    					if(bundle != null)
    					{
	    					for(String key: bundle.keySet())
	    					{
	    						map.put(key, String.valueOf(bundle.get(key)));
	    					}
	
	    					for (HashMap.Entry<String, String> entry : map.entrySet())
	    					{
	    						urls = urls + "&" + entry.getKey() + "=" + URLEncoder.encode(entry.getValue(), "UTF-8");
	    					}
    					}
    				}
    			} catch (UnsupportedEncodingException e) {
    				e.printStackTrace();
    			}
    			
    			webView.loadUrl(urls);
    			
    			// addContentView places the layout over the current content instead of replacing
    			// it; nothing here removes it again.
    			WindowManager.LayoutParams param = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    			activity.getWindow().addContentView(parentLayout, param);
            }
        });
	}
	
	public static String dialogText;
	public static String dialogTitle;
	public static String cancelMsg;
	public static String update_URL;
	public static String review_URL;
	
	/**
	 * Sets the static text fields read by the dialog and raises the shared flag that marks the
	 * update alert as shown before the dialog is requested on the UI thread.
	 */
	public static void showClientUpdateMsg(String text, String title, String url)
	{
		dialogText = text;
		dialogTitle = title;
		update_URL = url;
		
		GlobalVariables.blClientUpdateAlertShow = true;
		
		activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
            	activity.showDialog(144);
            }
        });
	}
	
	/**
	 * Same pattern as showClientUpdateMsg, but also sets the button text and review URL, and does
	 * not touch the update flag.
	 */
	public static void DrawReviewMsg(String title, String text, String button, String url)
	{
		dialogText = text;
		dialogTitle = title;
		cancelMsg = button;
		review_URL = url;
		
		activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
        	    	activity.showDialog(145);
            }
        });
	
	}
	
	/**
	 * Returns 1 when the named file exists in the patch download folder, 0 otherwise.
	 */
	public static char patchIsExistFile(String strFileName)
	{
		File patchFile = new File(getPatchPath(), strFileName);
		
		if( patchFile.exists() == true )
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}
	
	public static int patchGetFileSize(String strFileName)
	{
		File patchFile = new File(getPatchPath(), strFileName);

		// File.length() gives 0 for a missing file; a size above Integer.MAX_VALUE does not fit
		// the int cast.
		return (int) patchFile.length();
	}
	
	/**
	 * Extracts a zip from the patch download folder into the completed-patch folder, returning 1
	 * on success and 0 when the archive is missing or any I/O error occurs.
	 */
	public static char decodeZip(String strFileName) 
	{
		try
		{
	        File fSourceZip = new File(getPatchPath(), strFileName);
	        
	        if(fSourceZip.exists())
	        {
		        ZipFile zipFile = new ZipFile(fSourceZip);
		        Enumeration<? extends ZipEntry> e = zipFile.entries();
		        
		        while(e.hasMoreElements())
		        {
		           
		        	ZipEntry entry = e.nextElement();
		            
		        	File destinationFilePath = new File(getPatchPath_Completed(), entry.getName());
		        	// Each entry's canonical destination must lie inside the completed folder; an
		        	// entry such as "../x" resolves outside it, so extraction stops and 0 is
		        	// returned.
		        	if (!destinationFilePath.getCanonicalPath().startsWith(new File(getPatchPath_Completed()).getCanonicalPath() + File.separator))
		        	{
		        		zipFile.close();
		        		throw new IOException("entry outside the patch folder: " + entry.getName());
		        	}
		            
		        	
		            // Directory entries write nothing; the mkdirs call below creates any parent
		            // folders a file needs.
		            if ( !entry.isDirectory() )
		            {
			            Log.d("NETWORK", "Extracting " + destinationFilePath);
		            	
		                BufferedInputStream bis = new BufferedInputStream(zipFile.getInputStream(entry));
		                
		                int b;
		                byte buffer[] = new byte[1024];
		                destinationFilePath.getParentFile().mkdirs();
		                FileOutputStream fos = new FileOutputStream(destinationFilePath);
		                BufferedOutputStream bos = new BufferedOutputStream(fos, 1024);
		               
		                while((b = bis.read(buffer, 0, 1024)) != -1){
		                    bos.write(buffer, 0, b);
		                }

		                bos.flush();
		                bos.close();
		                bis.close();
		            }
		        }
		        zipFile.close();
	        }
	        else
	        {
	        	return 0;
	        }	
		} 
		catch(IOException ioe) 
		{
			System.out.println("IOError :" + ioe);
		   return 0;
		}

	   return 1;
	}
	
	public static void cancelLoadingDialog()
	{		
		activity.cancelLoadingDialog();
	}
	
	public static void runInAppPurchase(String PID, String IP)
	{
	}
	
	public static void chartboostLoadInterstitial()
	{
		activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
            		
            }
        });
	}
	
	
	/**
	 * Scans all installed applications for one exact package name and returns 1 when it is found.
	 */
	public static char checkWallpaperPackage()
	{
		List<ApplicationInfo> packages;
	    PackageManager pm;
	    pm = activity.getPackageManager();
	    packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
	    
	    for (ApplicationInfo packageInfo : packages) 
	    {
	    		
	        if("com.daldavel.tinyfarmlivewallpaper.normal.freefull.google.global.android.common".equals(packageInfo.packageName))
	        	return 1;
	    }
	    return 0;
	}
	
	public static void goDownloadWallpaper()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);     
		intent.setData(Uri.parse("market://details?id=com.daldavel.tinyfarmlivewallpaper.normal.freefull.google.global.android.common"));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);		
		activity.startActivity(intent);
	}
	
	public static char isWallpaperUsed()
	{
		char isUsed = 0;
		
		WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());		
	    // getWallpaperInfo returns null when a static image is the wallpaper, so only a live
	    // wallpaper from the matching package gives 1.
	    WallpaperInfo wallInfo = wallpaperManager.getWallpaperInfo();
	    if(wallInfo != null && wallInfo.getPackageName().equals("com.daldavel.tinyfarmlivewallpaper.normal.freefull.google.global.android.common"))
	    	isUsed = 1;
	    else
	    	isUsed = 0;
		
	    return isUsed;
	}
	
	public static void setWallpaper()
	{		
		// Opens the system live-wallpaper chooser with request code 0.
		activity.startActivityForResult(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), 0);		
	}
	
	private static final String ringFilePath = "/sdcard/Daldavel/TinyFarm_MusicBell.ogg";
	
	/**
	 * Returns 1 when the media store holds a row whose DATA column equals the fixed ringtone file
	 * path, 0 otherwise.
	 */
	public static char checkInstalledRingTone()
	{
		File ringFile = new File(ringFilePath);
		char isExist;
		String[] proj = new String[] { MediaStore.Audio.Media.DATA, MediaStore.Audio.Media._ID };
		
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringFile.getAbsolutePath());
		
		Cursor cursor = activity.managedQuery(uri,
									proj,
									MediaStore.Audio.Media.DATA + "=\"" + ringFile.getAbsolutePath() + "\"",
									null,
									null);				
		
		if(cursor.getCount() != 0)
			isExist = 1;
		else
			isExist = 0;
		
		return isExist;
	}
	
	/**
	 * Handles the result of the picker started by setRingtone, which uses the same request code
	 * 65001; on RESULT_OK the picked URI becomes the default ringtone.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    	if(requestCode==65001)
    	{
    		if(resultCode==Activity.RESULT_OK)
    		{
    			Log.d("TEST", "requestCode 65001 RESULT OK");
    			
    			Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
    			Log.d("TEST", "uri : " + uri);
    			try
	            {	            	
	                // Changing the default ringtone needs the system settings permission, so a
	                // refusal is caught and logged here.
	                RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, uri);    
	            }catch(Exception localException)
	            {
	            	Log.d("TEST", "Exception Occured :" + localException.getLocalizedMessage());
	                localException.printStackTrace();
	            }
    		}
    	}
    }
	
	/**
	 * Returns a ringtone picker preselected on the fixed ringtone file, or null when the file is
	 * missing or the media store has no row for it.
	 */
	public static Intent getRingTonePickerIntent()
	{
		Intent ringtonePicker = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
		File ringFile = new File(ringFilePath);
		
		if(ringFile.exists())
		{
			Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringFile.getAbsolutePath());
			
			try 
			{
				String[] proj = new String[] { MediaStore.Audio.Media.DATA, MediaStore.Audio.Media._ID };
					
				Cursor cursor = activity.managedQuery(uri,
									proj,
										MediaStore.Audio.Media.DATA + "=\"" + ringFile.getAbsolutePath() + "\"",
										null,
										null);				
	
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);	
				
				// If the query matched nothing, moveToFirst leaves the cursor before the first row
				// and getString throws CursorIndexOutOfBoundsException, which returns null.
				cursor.moveToFirst();
				
				// Appending the row's _ID gives the content URI for that audio entry, such as
				// ".../media/42".
				uri = Uri.withAppendedPath(uri, cursor.getString(column_index));
			}
			catch(CursorIndexOutOfBoundsException e)
			{
				return null;
			}
			
			ringtonePicker.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uri);
		}	
		else
		{
			return null;
		}
		
		return ringtonePicker;	
	}
	
	/**
	 * Starts the picker only when a preselected ringtone exists; otherwise nothing happens.
	 */
	public static void setRingtone(){	
		Intent intent = getRingTonePickerIntent();
		if(intent == null)
			return;
		activity.startActivityForResult(intent, 65001);
	}
	public static PostWebView postWebView = null;
	/**
	 * Opens the purchase web view and keeps it in the static field; when the view reports it has
	 * finished, native code is told through nativeLebiViewclosed.
	 */
	public static void launchLebiPurchaseView(String InAppPurchaseSupportAddr2) {
		
		IPostWebView listener = new IPostWebView() {
			
			@Override
			public void onWebViewFinish() {
				Log.i("InApp", "onWebViewFinish");
				nativeLebiViewclosed();
			}
		};
		postWebView = new PostWebView(activity, listener);
		postWebView.launchView(InAppPurchaseSupportAddr2);
	}
	
	/**
	 * Finishing the activity closes the game screen.
	 */
	public static void gameOver()
	{
		activity.finish();
	}
	
	/**
	 * param must hold at least five strings; each non-empty one is sent under its own key (st1,
	 * st2, st3, v, l) and empty ones are left out of the event.
	 */
	public static synchronized void sendKontagentCustomEvent(final String key, final String[] param)
	{
		HashMap<String, String> map = new HashMap<String, String>();
		
		if(param[0].length() != 0)
			map.put("st1", param[0]);
		if(param[1].length() != 0)
			map.put("st2", param[1]);
		if(param[2].length() != 0)
			map.put("st3", param[2]);
		if(param[3].length() != 0)
			map.put("v", param[3]);
		if(param[4].length() != 0)
			map.put("l", param[4]);
		
		Kontagent.customEvent(key, map);
	}
	
	/**
	 * Sends a revenue amount in cents with no extra parameters.
	 */
	public static synchronized void sendKontagentMTUMsg(final int cent)
	{
		Kontagent.revenueTracking(cent, null);
	}
	
	/**
	 * Returns 1 when KakaoLink reports that an app can handle its intent.
	 */
	public static synchronized char checkKakaoLink()
	{
		KakaoLink kakaoLink = KakaoLink.getLink(activity.getApplicationContext());
		
		return kakaoLink.isAvailableIntent() ? (char) 1 : (char) 0; 
	}
	
	/**
	 * Builds Android and iOS install and launch details and sends the message only when KakaoLink
	 * is available; otherwise the call does nothing.
	 */
	public static synchronized void sendKakaoLink(final String strMsg)
	{
		ArrayList<Map<String, String>> metaInfoArray = new ArrayList<Map<String, String>>();

	    Map<String, String> metaInfoAndroid = new Hashtable<String, String>(1);
	    metaInfoAndroid.put("os", "android");
	    metaInfoAndroid.put("devicetype", "phone");
	    metaInfoAndroid.put("installurl", "http://m.gamepublisher.example/r?c=1859");
	    metaInfoAndroid.put("executeurl", activity.getPackageName() + "://");

	    Map<String, String> metaInfoIOS = new Hashtable<String, String>(1);
	    metaInfoIOS.put("os", "ios");
	    metaInfoIOS.put("devicetype", "phone");
	    metaInfoIOS.put("installurl", "http://itunes.apple.com/kr/app/tainipam-tiny-farm/id448859328?mt=8");
	    metaInfoIOS.put("executeurl", "tinyfarm://tinyfarm");

	    metaInfoArray.add(metaInfoAndroid);
	    metaInfoArray.add(metaInfoIOS);
	    
	    KakaoLink kakaoLink = KakaoLink.getLink(activity.getApplicationContext());
	    
	    if(kakaoLink.isAvailableIntent())
	    {
		    kakaoLink.openKakaoAppLink(activity,
		            "http://m.gamepublisher.example/r?c=1859",
		            strMsg,
		            activity.getPackageName(),
		            WrapperUserDefined.getBundleVersion(),
		            "TinyFarm",
		            "UTF-8",
		            metaInfoArray); 
	    }
	}
	
	/**
	 * Seconds since the epoch; integer division truncates, so 5,999 ms gives 5.
	 */
	public static long getCurrentTimeStamp()
	{
		Calendar cal = Calendar.getInstance();
		
		long timesec = (( cal.getTimeInMillis() ) / 1000) ;
		
		return timesec;
	}
	
	/**
	 * Runs its cleanup once per install, guarded by the isInstalled preference, and returns 1 only
	 * when the completed-patch folder existed and its matching files were deleted.
	 */
	public static char clearRemainData()
	{
		char returnval = 0;
		SharedPreferences sharedPref = activity.getSharedPreferences("my_installed", Context.MODE_MULTI_PROCESS);
		
		// The contains check runs first, so getString is reached only when the key exists.
		if(!sharedPref.contains("isInstalled") || ! sharedPref.getString("isInstalled", null).equals("true"))
		{
			File path = new File(getPatchPath_Completed());
			
			if( path.exists() ) 
			{
				FilenameFilter filter = new FilenameFilter() {
					public boolean accept(File dir, String name) {
						// Keeps names starting with "GMATE_" but not ending in "fsb":
						// "GMATE_a.png" is deleted, while "GMATE_b.fsb" and "other.png" stay.
						return name.startsWith("GMATE_") && !name.endsWith("fsb");
					}
				};
				
				String[] strList = path.list(filter);
				
				for(int i = 0; i<strList.length; i++)
				{
					char FOLDER_SEPARATOR = '/';
					
					File file = new File(getPatchPath_Completed() + FOLDER_SEPARATOR + strList[i]);
					
					// File.delete removes a directory only when it is empty.
					file.delete();
				}
				
				// The flag is written in both branches, so later calls skip the cleanup and return
				// 0.
				sharedPref.edit().putString("isInstalled", "true").commit();
				
				return 1;
			}
			else
			{
				sharedPref.edit().putString("isInstalled", "true").commit();
			}
		}
		
		return returnval;
	}
	
	/**
	 * On the UI thread, creates a new game account when WebSSOHandler has none, and otherwise
	 * starts an authentication request for the existing one.
	 */
	static void selectGuestAccount()
	{
		activity.runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				// 기존 계정 없음 :: 새로운 계정 생성
				if ( WebSSOHandler.getInstance().getNumOfAccounts() == 0 ) 
				{
					WebSSOHandler.getInstance().setNewGameAccount();
				}
				// 기존 계정 있음 :: 이전 계정으로 LogIn
				else 
				{
					WebSSOHandler.getInstance().AuthRequest(activity, 2);
				}
			}
		});		
	}
	
	/**
	 * Launches the first installed package whose name equals strURI and returns 1; returns 0 when
	 * no such package is installed.
	 */
	public static char playDaldavelGame(String strURI)
	{
		char retDaldavelGameInstalled = 0;
		
		List<ApplicationInfo> packages;
	    PackageManager pm;
	    pm = activity.getPackageManager();
	    packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);	    
	    
	    for (ApplicationInfo packageInfo : packages) 
	    {
	    	if(strURI.equals(packageInfo.packageName))
	    	{
	    		Intent intent = pm.getLaunchIntentForPackage(packageInfo.packageName);
	    		
	    		// The launch intent is copied before starting it.
	    		intent = new Intent(intent);

	    		activity.startActivity(intent);
	    		
	    		retDaldavelGameInstalled = 1; 
	    		
               return retDaldavelGameInstalled; 
	        }        
	    }
	    return retDaldavelGameInstalled;	    
	}
	/**
	 * Same package scan as playDaldavelGame, but only reports whether the package is installed.
	 */
	public static char isDaldavelGameInstalled(String strURI)
	{
		char retDaldavelGameInstalled = 0;
		
		List<ApplicationInfo> packages;
	    PackageManager pm;
	    pm = activity.getPackageManager();
	    packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
	    
	    
	    for (ApplicationInfo packageInfo : packages) 
	    {
	    	if(strURI.equals(packageInfo.packageName))
	        {
	    		retDaldavelGameInstalled = 1; 
	    		
                return retDaldavelGameInstalled; 
	        }        
	    }
	    return retDaldavelGameInstalled;
	}
	

	/**
	 * Formats the date i32TimeInterval days before today as yyyy-MM-dd: 0 gives today, 7 a week
	 * ago, and a negative value a future date.
	 */
	public static String getDateByLocale(int i32TimeInterval)
	{
		Calendar calendar = Calendar.getInstance();
		 
		calendar.add(Calendar.DATE, -i32TimeInterval);
		
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd"); 
		String str = formatter.format(calendar.getTime());

		return str;
	}


}
