/*
 * Downloads one avatar image on its own thread, scales it to 100×100 and saves it as a PNG named
 * after the user ID in the avatar folder. When no error occurred, it reports state 3 to native
 * code through Hub2AvatarManager. The image is written to a temporary file and moved over the old
 * one only after a successful fetch and decode, so a failed request leaves the previous avatar in
 * place. It depends on Hub2AvatarManager.setContext having run, since getAvatarPath reads the
 * stored context.
 */
package com.daldavel.hub2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * 서버와 Download를 하기 위한 class
 * 
 */
public class DownloadThread extends Thread {

    private String strURL;
    private long userID;

    public DownloadThread(long i64UserID, String strURL) {
        this.userID = i64UserID;
        this.strURL = strURL;
    }

    @Override
    public void run() {
        boolean isErrorOccured = false;
        int resCode = 0;
        HttpURLConnection conn = null;

        try {
            URL url = new URL(strURL);
            URLConnection urlConn = url.openConnection();

            if (urlConn instanceof HttpURLConnection)
                conn = (HttpURLConnection) urlConn;
            else
                conn = (HttpsURLConnection) urlConn;

            // Only the connect phase is bounded, at 10000 ms; reads use the connection's default
            // timeout.
            conn.setConnectTimeout(10000);
            resCode = conn.getResponseCode();

            // Any status other than 200, redirects included, counts as an error and nothing is
            // written.
            switch (resCode) {
            	case HttpURLConnection.HTTP_OK:
                    {
                        File imgFolder = new File(Hub2AvatarManager.getAvatarPath());
                        File f = null;
                        File tempFile = null;

                        if (imgFolder.exists()) {
                        	f = new File(imgFolder, userID + ".png");
                            // The temp name is the numeric sum of two longs, not a string join;
                            // for example, user 42 at 1000 ms gives "1042.png".
                            tempFile = new File(imgFolder, (userID + System.currentTimeMillis()) + ".png");
                        } else {
                            // mkdir creates only the last directory level, so the parent external
                            // files directory must already exist.
                            imgFolder.mkdir();
                            f = new File(imgFolder, userID + ".png");
                            tempFile = new File(imgFolder, (userID + System.currentTimeMillis()) + ".png");
                        }

                        BufferedInputStream inputStream = new BufferedInputStream(conn.getInputStream());

                        Bitmap bmp = BitmapFactory.decodeStream(inputStream);

                        // decodeStream returns null for data that is not an image; throwing sends
                        // control to the IOException handler, so no state is reported and the old
                        // file stays.
                        if (bmp == null)
                            throw new IOException("bitmap is Empty.");

                        /** Write file */
                        FileOutputStream fout = new FileOutputStream(tempFile);  // 쓰기

                        // Aspect ratio is not kept: every image becomes 100×100, and the last
                        // argument turns on bilinear filtering.
                        Bitmap imgScaleBitmap = Bitmap.createScaledBitmap(bmp, 100, 100, true);

                        if (imgScaleBitmap.compress(Bitmap.CompressFormat.PNG, 100, fout)) {
                            fout.flush();
                        }

                        inputStream.close();
                        fout.close();

                        // rename: the old avatar goes only once the new one is ready
                        if (f.exists()) {
                            f.delete();
                        }
                        tempFile.renameTo(f);
                        // The connection is disconnected here and again in finally.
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

        // 오류가 없을 경우에만 상태를 알린다
        if (!isErrorOccured) {
        	// Reached only after a 200 response with no exception.
        	Hub2AvatarManager.nativeSetAvatarState(userID, 3);
        }
    }
}
