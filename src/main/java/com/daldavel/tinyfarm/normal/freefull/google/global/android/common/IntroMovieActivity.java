package com.daldavel.tinyfarm.normal.freefull.google.global.android.common;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.daldavel.wrapper.WrapperUserDefined;

/**
 * 인트로 영상을 재생하고, 끝나면 엔진에 알리고 닫는다
 */
public class IntroMovieActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intromovie);

		VideoView videoView = findViewById(R.id.SurfaceView);
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				finishIntro();
			}
		});
		// Returning true marks the error handled, so VideoView shows no error dialog and does not
		// also fire the completion listener, which would call finishIntro a second time.
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer mp, int what, int extra) {
				finishIntro();
				return true;
			}
		});
		// The video plays from the app's own raw resource, addressed by package name and resource
		// id.
		videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro));
		videoView.start();
	}

	// 뒤로 키로 나가도 영상이 끝난 것처럼 엔진에 알린다
	@Override
	public void onBackPressed() {
		finishIntro();
	}

	/**
	 * Every exit path (completion, error, back key) funnels through here, so the engine is always
	 * told the intro is done before the activity closes.
	 */
	private void finishIntro() {
		WrapperUserDefined.nativeSetbyIntroPlay((char) 1);
		finish();
	}
}
