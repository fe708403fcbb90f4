/*
 * Encrypts and decrypts strings with AES, using a key text fetched per key number from a native
 * library and a cipher transformation picked by an integer code. encrypt and decrypt each get the
 * key through getEncKey and the transformation through getTransform, then run a javax.crypto
 * Cipher. Ciphertext travels as Base64 text, except that encrypt emits lowercase hex for key
 * number 3. encrypt returns ciphertext and IV together in a JSONObject, and when
 * PrefInfos.isLogView is set it round-trips CBC output through decryptWithIv and logs the
 * comparison.
 */
package kr.co.ixmenex.api;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AESUtil {
	
	/* Transform Code */
	public static final int AES_TRANSFORM01 = 10;	// "AES/ECB/PKCS5PADDING"
	public static final int AES_TRANSFORM02 = 20;	// "AES/ECB/PKCS7PADDING"
	public static final int AES_TRANSFORM03 = 30;	// "AES/ECB/NoPadding"
	public static final int AES_TRANSFORM04 = 40;	// "AES/CBC/PKCS5PADDING"
	public static final int AES_TRANSFORM05 = 50;	// "AES/CBC/PKCS7PADDING"
	public static final int AES_TRANSFORM06 = 60;	// "AES/CBC/NoPadding"
	
	/* AES Key Number */
	public static final int AES_KEY01 = 1;
	public static final int AES_KEY02 = 2;
	public static final int AES_KEY03 = 3;
	
	/* AES Transform */
	private static String ecbPkcs5Transform = "AES/ECB/PKCS5PADDING";
	private static String ecbPkcs7Transform = "AES/ECB/PKCS7PADDING";
	private static String ecbNoPaddingTransform = "AES/ECB/NoPadding";
	private static String cbcPkcs5Transform = "AES/CBC/PKCS5PADDING";
	private static String cbcPkcs7Transform = "AES/CBC/PKCS7PADDING";
	private static String cbcNoPaddingTransform = "AES/CBC/NoPadding";
	
	static {
		// Runs when the class loads, so the native getEncKey is bound before any encrypt or
		// decrypt call reaches it.
		System.loadLibrary("adlatte.sdk.0.5");
	}
	
    /**
     * The returned text is used through getBytes() as the raw AES key, so its byte length must be
     * 16, 24 or 32, or Cipher.init throws InvalidKeyException.
     */
    static native String getEncKey(int keyNum);
    
    /**
     * Maps a transform code to its transformation string; an unknown code returns "", which
     * Cipher.getInstance rejects with NoSuchAlgorithmException.
     */
    private static String getTransform(int transform) {
    	String trans = "";
    	
    	switch (transform) {
    		case AESUtil.AES_TRANSFORM01 :
    			trans = ecbPkcs5Transform;
    			break;
    		case AESUtil.AES_TRANSFORM02 :
    			trans = ecbPkcs7Transform;
    			break;
    		case AESUtil.AES_TRANSFORM03 :
    			trans = ecbNoPaddingTransform;
    			break;
    		case AESUtil.AES_TRANSFORM04 :
    			trans = cbcPkcs5Transform;
    			break;
    		case AESUtil.AES_TRANSFORM05 :
    			trans = cbcPkcs7Transform;
    			break;
    		case AESUtil.AES_TRANSFORM06 :
    			trans = cbcNoPaddingTransform;
    			break;
    	}
    	
    	return trans;
    }
    
    /**
     * Decrypts Base64 ciphertext with an explicit Base64 IV; any exception is printed and
     * swallowed, so failure yields an empty string rather than a throw.
     */
    private static String decryptWithIv(String encrypted, String iv, int keyNum, int transform) {
    	String encKey = getEncKey(keyNum);
    	String trans = getTransform(transform);
    	
		byte[] rawIv = Base64Coder.decode(iv);
		byte[] encryptedData = Base64Coder.decode(encrypted);

		StringBuilder sb = new StringBuilder("");
		try {
			SecretKeySpec key = new SecretKeySpec(encKey.getBytes(), "AES");
			Cipher cipher = Cipher.getInstance(trans);
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(rawIv));

			sb.append(new String((cipher.doFinal(encryptedData)), "UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return sb.toString();
    }
    
	public static String decrypt(String encrypted, int keyNum, int transform)
			throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		String encKey = getEncKey(keyNum);
		String trans = getTransform(transform);
		if ( PrefInfos.isLogView ) {
			Log.d("AESUtil", "Transform == " + trans);
			Log.d("AESUtil", "Encrypted == " + encrypted);
		}
		
		SecretKeySpec skeySpec = new SecretKeySpec(encKey.getBytes(), "AES");
		Cipher cipher = Cipher.getInstance(trans);
		// Initialised with no IV, so the call depends on the chosen transformation being usable
		// without parameters.
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		byte[] encryptedData = Base64Coder.decode(encrypted);
		if ( PrefInfos.isLogView ) Log.d("AESUtil", "Encrypted Data Length == " + encryptedData.length);
		
		byte[] result = cipher.doFinal(encryptedData);
		
		// Bytes are read as UTF-8, while encrypt produces them with the platform default charset.
		return new String(result, "UTF-8");
	}

	/**
	 * Encrypt
	 * @param message String
	 * @param keyNum
	 * @param transform
	 * @return JSONObject - "Value" -> String, "IV" -> String
	 * @throws IllegalBlockSizeException 
	 * @throws BadPaddingException 
	 * @throws NoSuchPaddingException 
	 * @throws NoSuchAlgorithmException 
	 * @throws InvalidKeyException 
	 * @throws InvalidParameterSpecException 
	 * @throws JSONException 
	 */
	public static JSONObject encrypt(String message, int keyNum, int transform) throws InvalidKeyException, NoSuchAlgorithmException, 
			InvalidParameterSpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
		String encKey = getEncKey(keyNum);
		String trans = getTransform(transform);
		if ( PrefInfos.isLogView ) {
			Log.d("AESUtil", "Transform == " + trans);
			Log.d("AESUtil", "Original Message == " + message);
		}
		
		SecretKeySpec skeySpec = new SecretKeySpec(encKey.getBytes(), "AES");
		Cipher cipher = Cipher.getInstance(trans);
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		// ECB ciphers carry no parameters and return null here, giving a 16-byte all-zero IV; CBC
		// initialised without an IV generates one, which is read back so the caller can send it.
		AlgorithmParameters params = cipher.getParameters();
		byte[] ivArray = null;
		
		if ( params == null ) {
			ivArray = new byte[16];
		} else {
			ivArray = params.getParameterSpec(IvParameterSpec.class).getIV();
		}
		
		byte[] encrypt = null;
		if ( transform == AESUtil.AES_TRANSFORM04 ||
			 transform == AESUtil.AES_TRANSFORM05 ||
			 transform == AESUtil.AES_TRANSFORM06 ) {
			// Wraps CBC messages in 16 spaces on each side, one AES block each. With
			// AES_TRANSFORM06 (no padding) the total byte length must still be a multiple of 16,
			// or doFinal throws IllegalBlockSizeException; a 4-byte message gives 36 bytes and
			// fails.
			message = "                " + message + "                ";
			encrypt = cipher.doFinal(message.getBytes());
		} else {
			encrypt = cipher.doFinal(message.getBytes());
		}
		if ( PrefInfos.isLogView ) Log.d("AESUtil", "Encrypted Data Length == " + encrypt.length +
				", IV Length == " + ivArray.length);
		
		JSONObject json = new JSONObject();
		String value = "";
		String iv = "";
		
		// Key number 3 emits hex ciphertext and leaves "IV" empty; other keys emit Base64 for
		// both.
		if ( keyNum == AES_KEY03 ) {
			StringBuffer hexString = new StringBuffer(encrypt.length * 2);
			
			for ( int i = 0; i < encrypt.length; i++ ){
				// Prefixing "0" and keeping the last two characters zero-pads each byte: 0x0A
				// gives "00a" then "0a", and 0xFF gives "0ff" then "ff".
				String sTmp = "0" + Integer.toHexString(0XFF & encrypt[i]);
				hexString.append(sTmp.substring(sTmp.length() - 2));
			}
			
			value = hexString.toString();
		} else {
			value = new String(Base64Coder.encode(encrypt));
			iv = new String(Base64Coder.encode(ivArray));
			
			if ( PrefInfos.isLogView ) {
				if ( transform == AES_TRANSFORM04 ||
					 transform == AES_TRANSFORM05 ||
					 transform == AES_TRANSFORM06 ) {
					String testResult = decryptWithIv(value, iv, keyNum, transform);
					Log.d("AESUtil", "Test Decrypted == " + testResult);
					// Both sides are trimmed because message still holds the added spaces, so the
					// comparison checks only the original text.
					Log.d("AESUtil", "Test Compare Result == " + (message.trim()).equals(testResult.trim()));
				}
			}
		}
		
		json.put("Value", value);
		json.put("IV", iv);
		
		return json;
	}

}
