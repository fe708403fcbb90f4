package com.daldavel.tinyfarm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import com.daldavel.hub2.Hub2AvatarManager;
import com.daldavel.tinyfarm.host.Engine;
import com.daldavel.tinyfarm.host.GameServer;
import com.daldavel.tinyfarm.host.Host;
import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.MainActivity;
import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.R;
import com.daldavel.wrapper.AudioClip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Avatars downloaded and handed to the engine, and the engine's sound clips. */
@RunWith(RobolectricTestRunner.class)
public class AvatarAndSoundTest {

	private MainActivity activity;

	@Before
	public void setUp() {
		activity = Host.start().get();
		GameServer.clear();
		Engine.clear();
		// Every clip reports a length of 1000 ms. The one-shot check below idles 1500 ms so that
		// playback reaches its end.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/**
	 * Writes a 40x30 PNG named "<userNo>.png" into the directory the avatar server serves.
	 */
	private static void picture(long userNo) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		try (FileOutputStream out = new FileOutputStream(new File(GameServer.avatarDir, userNo + ".png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void avatarsByUserAndByUrlReachTheEngine() throws Exception {
		picture(11);
		picture(12);
		Hub2AvatarManager.downloadAvatarImgWithUserID(11);
		// An avatar fetched by user number reports state 4, while one fetched by URL reports state
		// 3.
		assertTrue(Engine.calls().contains("nativeSetAvatarState(11, 4)"));
		File cached = new File(Hub2AvatarManager.getAvatarFileName(11));
		Bitmap scaled = BitmapFactory.decodeFile(cached.getPath());
		// The 40x30 upload is cached at 100x100, so the cached file is a scaled copy.
		assertEquals(100, scaled.getWidth());
		assertEquals(100, scaled.getHeight());
		assertEquals(cached.length(), Hub2AvatarManager.getUserAvatarLength(11));
		assertArrayEquals(Files.readAllBytes(cached.toPath()), Hub2AvatarManager.getUserAvatar(11));

		Hub2AvatarManager.downloadAvatarImgWithURL(12, GameServer.address() + "avatar/12.png");
		assertTrue(Host.awaitEngine("nativeSetAvatarState(12, 3)", 5000));
		assertTrue(Hub2AvatarManager.isExistAvatar(12));

		// The URL "default" still gives user 14 a non-empty avatar.
		Hub2AvatarManager.downloadAvatarImgWithURL(14, "default");
		assertTrue(Hub2AvatarManager.getUserAvatarLength(14) > 0);

		assertTrue(Hub2AvatarManager.removeAvatarByUserNo(11));
		assertFalse(Hub2AvatarManager.isExistAvatar(11));
	}

	@Test
	public void missingPictureLeavesNoAvatarAndTellsTheEngineNothing() throws Exception {
		Hub2AvatarManager.downloadAvatarImgWithUserID(13);
		Hub2AvatarManager.downloadAvatarImgWithURL(15, GameServer.address() + "avatar/15.png");
		// an answer that is no picture (which a phone cannot decode), and a server that cannot be reached, fail the same way
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		Files.write(new File(GameServer.avatarDir, "16.png").toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
		Hub2AvatarManager.downloadAvatarImgWithUserID(16);
		assertEquals(-1, Hub2AvatarManager.getUserAvatarLength(16));
		String avatarURL = System.getProperty("tinyfarm.avatar");
		// Nothing listens on port 1 of the loopback address, so the connection fails. The finally
		// block puts the server address back for the other tests.
		System.setProperty("tinyfarm.avatar", "http://127.0.0.1:1/user/%d/picture");
		try {
			Hub2AvatarManager.downloadAvatarImgWithUserID(17);
		} finally {
			System.setProperty("tinyfarm.avatar", avatarURL);
		}
		// The condition is never true, so this waits the full 500 ms and gives background
		// downloads time to finish or fail.
		Host.await(() -> false, 500);
		assertTrue(Engine.calls("nativeSetAvatarState").isEmpty());
		assertEquals(-1, Hub2AvatarManager.getUserAvatarLength(13));
		assertNull(Hub2AvatarManager.getUserAvatar(13));
		assertFalse(Hub2AvatarManager.isExistAvatar(15));
	}

	private static MediaPlayer player(AudioClip clip) throws Exception {
		return (MediaPlayer) StartTest.field(AudioClip.class, "mPlayer", clip);
	}

	@Test
	public void clipsFromAResourceAnAssetAndAFilePlayPauseResumeAndLoop() throws Exception {
		AudioClip resource = new AudioClip(activity, R.raw.intro);
		MediaPlayer player = player(resource);
		resource.play();
		assertTrue(player.isPlaying());
		assertFalse(player.isLooping());
		resource.pause();
		assertFalse(player.isPlaying());
		resource.resume();
		assertTrue(player.isPlaying());
		resource.stop();
		assertFalse(player.isPlaying());
		resource.loop(0.5f);
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());

		// a one-shot sound that has played to its end plays again
		AudioClip once = new AudioClip(activity, R.raw.intro);
		once.play();
		// 1500 ms is past the 1000 ms reported length, so the clip finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertFalse(player(once).isPlaying());
		once.play();
		assertTrue(player(once).isPlaying());

		AudioClip uri = new AudioClip(activity, Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.raw.intro));
		uri.play(0.8f);
		assertTrue(player(uri).isPlaying());

		// an asset clip prepares on its own; what the engine asks before that is done once it is ready
		AudioClip asset = new AudioClip(activity, activity.getAssets().openFd("common/game_res/Avatar_default.png.jpg"));
		asset.play();
		// An asset clip prepares asynchronously. play is remembered and starts only once preparing
		// ends.
		assertFalse(player(asset).isPlaying());
		Host.await(() -> false, 100);
		assertTrue(player(asset).isPlaying());

		File file = new File(activity.getFilesDir(), "bgm.ogg");
		// Content is 64 zero bytes. It plays only because the media info provider accepts any
		// source.
		Files.write(file.toPath(), new byte[64]);
		AudioClip fromFile = new AudioClip(activity, new RandomAccessFile(file, "r").getFD());
		fromFile.loop(1f);
		Host.await(() -> false, 100);
		assertTrue(player(fromFile).isLooping());
		assertTrue(player(fromFile).isPlaying());
	}

	@Test
	public void releasedClipIgnoresWhatComesAfter() throws Exception {
		AudioClip clip = new AudioClip(activity, R.raw.intro);
		clip.play();
		clip.release();
		// release drops the player, and every later call must leave it null without throwing.
		assertNull(player(clip));
		clip.pause();
		clip.resume();
		clip.stop();
		clip.setVolume(0.3f);
		assertNull(player(clip));

		// a sound that cannot be decoded leaves the clip without a player, and it ignores the engine's calls
		ShadowMediaPlayer.setMediaInfoProvider(source -> null);
		AudioClip undecodable = new AudioClip(activity, R.raw.intro);
		assertNull(player(undecodable));
		undecodable.play();
		undecodable.play(0.5f);
		undecodable.loop(1f);
	}
}
