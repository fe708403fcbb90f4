/*
 * Keeps a local cache of per-user avatar PNGs under the app's external files directory, and lets
 * native code fetch, check, read and remove them by user ID. setContext must be called first,
 * because every path lookup goes through the stored context. Images come from three sources: a
 * blocking download by user ID, a background DownloadThread for an explicit URL, or a bundled
 * asset copied in as the default. Native code learns of finished downloads through
 * nativeSetAvatarState, and reads file bytes through getUserAvatarLength and getUserAvatar.
 */
package com.daldavel.hub2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * 아바타 이미지 캐시를 관리한다.
 */
public class Hub2AvatarManager {
    /**
     * context 변수
     */
    private static Context _context = null;

    /**
     * 해당 context 값 등록
     * 
     * @param context context 객체
     */
    public static void setContext(Context context) {
        // Static and shared by all callers, including DownloadThread, which reaches it through
        // getAvatarPath on its own thread.
        _context = context;
    }

    static Context getContext() {
        return _context;
    }

    public static String getAvatarPath() {
        // Context.getExternalFilesDir returns null when shared storage is unavailable, in which
        // case this call throws NullPointerException.
        return _context.getExternalFilesDir(null).getAbsolutePath() + "/Avatar";
    }

    public static void deleteCachedAvatar() {
        File cacheDir = new File(Hub2AvatarManager.getAvatarPath());

        if (!cacheDir.exists()) {
            // Creating the folder first means listFiles normally returns an empty array rather
            // than null.
            cacheDir.mkdir();
        }

        File[] list = cacheDir.listFiles();
        int length = list.length;

        if (length != 0) {
            // File.delete does not remove non-empty directories, so only plain files and empty
            // subfolders go.
            for (File file : list) {
                file.delete();
            }
        }
    }

    /**
     * 게스트 유저인지 확인한다.
     * 
     * @param i64UserID 특정 userNo
     */
    public static boolean isGuestUser(long i64UserID) {
        // IDs at or above the threshold count as guests; 89999999999 does not.
        return i64UserID >= 90000000000L;
    }

    public static boolean isExistAvatar(long i64UserID) {
        File cacheDir = new File(Hub2AvatarManager.getAvatarPath());
        
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        
        String strFilePath = getAvatarFileName(i64UserID);
        
        // getAvatarFileName returns an empty string when no file exists, so an empty or blank
        // result means no cached avatar.
        if (strFilePath.trim().length() == 0) {
            return false;
        }
        
        File file = new File(strFilePath);
        return file.exists();
    }

    /**
     * 특정 userID의 아바타 파일 경로를 return한다. 없으면 빈 문자열.
     * 
     * @param strUserID userID
     */
    public static String getAvatarFileName(String strUserID) {
        File file = new File(Hub2AvatarManager.getAvatarPath() + "/" + strUserID + ".png");
        if (file.exists()) {
            return file.getAbsolutePath();
        }

        return "";
    }

    public static String getAvatarFileName(long i64UserID) {
        // Same path rule as the String overload, with the ID written in decimal, for example 42
        // gives ".../Avatar/42.png".
        File file = new File(Hub2AvatarManager.getAvatarPath() + "/" + i64UserID + ".png");
        if (file.exists()) {
            return file.getAbsolutePath();
        }

        return "";
    }
    
    /**
     * 특정 유저의 아바타 파일을 삭제한다.
     * 
     * @param i64UserID
     *            특정 userNo
     */
    public static boolean removeAvatarByUserNo(long i64UserID) {
        if (!new File(getAvatarPath()).exists())
            return false;

        // When no avatar exists, the path is empty and deleting new File("") returns false.
        String strFilePath = getAvatarFileName(i64UserID);
        File file = new File(strFilePath);
        return file.delete();
    }

    /**
     * 파일을 카피한다.
     * 
     * @param in InputStream
     * @param out OutputStream
     * @throws IOException
     */
    private static void copyFile(InputStream in, OutputStream out) throws IOException {
        // Copies in 1 KB chunks until end of stream; the caller owns both streams and closes them.
        byte[] buffer = new byte[1024];

        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * userNo로 아바타 이미지를 다운로드하여 저장한다.
     * 
     * @param i64UserID
     *            특정 userNo
     */
    public static void downloadAvatarImgWithUserID(long i64UserID) {
        HttpURLConnection conn = null;
        boolean isErrorOccured = false;

        int resCode = 0;

        try {
            // The URL template comes from the system property "tinyfarm.avatar" when set,
            // otherwise from the built-in default; its %d receives the user ID.
            URL url = new URL(String.format(System.getProperty("tinyfarm.avatar", "http://avatar.example/user/%d/picture"), i64UserID));
            URLConnection urlConn = url.openConnection();

            if (urlConn instanceof HttpURLConnection)
                conn = (HttpURLConnection) urlConn;
            else
                conn = (HttpsURLConnection) urlConn;

            // Unlike downloadAvatarImgWithURL, this runs the whole request on the calling thread
            // and blocks it.
            conn.setConnectTimeout(10000);
            resCode = conn.getResponseCode();
            Log.d("NETWORK", "http DOWNLOAD AVATAR : res Code : " + resCode);

            switch (resCode) {
            	case HttpURLConnection.HTTP_OK:
                    {
                		// The length is only logged; it is -1 when the server sends no length.
                		int length = conn.getContentLength();
                        Log.d("NETWORK", "Content Length : " + length);

                        BufferedInputStream inputStream = new BufferedInputStream(conn.getInputStream());
                        Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        if (bmp == null) {  // 이미지가 아니면 기존 파일을 그대로 둔다
                            isErrorOccured = true;
                            // The break leaves the switch with the error flag set, so no state is
                            // sent.
                            break;
                        }

                        File imgFolder = new File(Hub2AvatarManager.getAvatarPath());
                        File f;

                        if (imgFolder.exists()) {
                        	f = new File(imgFolder, i64UserID + ".png");
                            // Unlike DownloadThread, the old file is removed before the new one is
                            // written, so an exception during the write leaves no cached file for
                            // this user.
                            if (f.exists()) {
                                f.delete();
                            }
                        } else {
                            imgFolder.mkdir();
                            f = new File(imgFolder, i64UserID + ".png");
                        }

                        /** 파일 쓰기 */
                        FileOutputStream fout = new FileOutputStream(f);  // 쓰기

                        Bitmap imgScaleBitmap = Bitmap.createScaledBitmap(bmp, 100, 100, true);

                        if (imgScaleBitmap.compress(Bitmap.CompressFormat.PNG, 100, fout)) {
                            fout.flush();
                        }

                        fout.close();
                        conn.disconnect();
                    }
                    break;
                default:
                    isErrorOccured = true;
                    break;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            Log.e("NETWORK", "MalformedURL");
            isErrorOccured = true;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("NETWORK", "IOException : URL Connection");
            Log.e("ERROR", "MESSAGE : " + e.getMessage());

            isErrorOccured = true;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        if (!isErrorOccured) {
        	// State 4 is sent only after a successful download here, while DownloadThread sends 3.
        	nativeSetAvatarState(i64UserID, 4);
        }
    }

    /**
     * 디폴트 이미지를 설정한다.
     * 
     * @param i64UserID userNo
     */
    public static void loadDefaultImg(long i64UserID) {
        File imgFolder = new File(Hub2AvatarManager.getAvatarPath());
        Log.d("NETWORK", "loadDefaultImg :");

        if (!imgFolder.exists()) {
            imgFolder.mkdir();
        }

        File f = new File(imgFolder, i64UserID + ".png");

        if (!f.exists()) {  // 없으면
            try {
                // The asset is copied byte for byte under the .png name without re-encoding, and
                // only when no file exists, so an existing avatar is never replaced by the
                // default.
                InputStream inputStream = _context.getAssets().open("common/game_res/Avatar_default.png.jpg");
                FileOutputStream fout = new FileOutputStream(f);  // 쓰기
                copyFile(inputStream, fout);
                inputStream.close();
                fout.flush();
                fout.close();
            } catch (IOException e) {
                // Failures are only printed, and no state is sent to native code on this path in
                // any case.
                e.printStackTrace();
            }
        }
    }

    /**
     * URL에서 아바타를 다운로드한다. "default"이면 기본 이미지를 사용한다.
     * 
     * @param i64UserID userNo
     * @param strURL picture url
     */
    public static void downloadAvatarImgWithURL(long i64UserID, String strURL) {
        // The match on "default" is exact and case-sensitive, and a null URL throws; any other
        // value starts a background thread, so this returns before the download ends.
        if (strURL.equals("default")) {
        	loadDefaultImg(i64UserID);
        } else {  // 직접 다운로드
            Thread th = new DownloadThread(i64UserID, strURL);
            th.start();
        }
    }

    /**
     * Native의 해당 유저 이미지를 읽어들인다.
     * 
     * @param i64UserID userNo
     * @return byte Native로 넘어가는 byte값
     */
    public static byte[] getUserAvatar(long i64UserID) {
        int count = -1;
        byte[] nRet = null;

        String fileName = getAvatarFileName(i64UserID);

        // Returns null, not an empty array, when no avatar is cached.
        if (fileName.trim().length() == 0)
            return nRet;

        File f = new File(fileName);

        if (!f.exists())
            return nRet;

        // The size is taken once and cast to int; the loop below stops at end of stream or after
        // that many bytes, so if the file shrank, the tail stays zero.
        int length = (int) f.length();
        nRet = new byte[length];

        try {
            // 해당 파일 명을 찾아 읽어들이기.
            InputStream is = new FileInputStream(f);
            BufferedInputStream input = new BufferedInputStream(is);

            int offset = 0;
            while (((count = input.read()) != -1) && offset < length) {
                nRet[offset++] = (byte) count;
            }

            is.close();
        } catch (FileNotFoundException e) {
            Log.e("ERROR", "FileNotFoundException");
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("ERROR", "IOException");
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            Log.e("ERROR", "IndexOutOfBoundsException");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("ERROR", e.getLocalizedMessage());
        }

        // After a caught exception, the array is still returned, holding whatever was read before
        // the failure.
        Log.d("AVATAR", "read byte length : " + nRet.length);
        return nRet;
    }

    /**
     * byte Length를 Native에서 받음.
     * 
     * @param i64UserID userNo
     * @return length byte Length
     */
    public static int getUserAvatarLength(long i64UserID) {
        // Returns -1 when no file exists, matching the null returned by getUserAvatar.
        int nRet = -1;

        String fileName = getAvatarFileName(i64UserID);

        if (fileName.trim().length() == 0) {
            return -1;
        }

        File f = new File(fileName);

        if (f.exists()) {
            nRet = (int) f.length();
        }

        return nRet;
    }

    /**
     * 아바타 상태를 Native에 알린다.
     * 
     * @param i64UserID 특정 userNo
     * @param state 상태값
     */
    native static void nativeSetAvatarState(long i64UserID, int state);
}
