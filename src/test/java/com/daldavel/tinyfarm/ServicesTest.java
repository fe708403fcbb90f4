package com.daldavel.tinyfarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ApplicationInfo;
import android.content.ComponentName;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.host.Engine;
import com.daldavel.tinyfarm.host.GameServer;
import com.daldavel.tinyfarm.host.Host;
import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.IntroMovieActivity;
import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.MainActivity;
import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.R;
import com.daldavel.wrapper.WebSSOHandler;
import com.daldavel.wrapper.WrapperUserDefined;
import com.kontagent.Kontagent;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** WrapperUserDefined's services, called as the engine calls them, on the started MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

	private MainActivity activity;

	@Before
	public void setUp() {
		activity = Host.start().get();
		Engine.clear();
	}

	private ShadowPackageManager packages() {
		return shadowOf(activity.getPackageManager());
	}

	/**
	 * The package is registered with its application info so that lookups by package name find it.
	 */
	private void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		packages().installPackage(info);
	}

	@Test
	public void packetCryptoAndBase64RoundTrip() throws Exception {
		// The packet must come out changed and decode back with the same key.
		String packet = WrapperUserDefined.encodingPacket(GameServer.PACKET_KEY, "{\"Protocol\":\"Login\"}");
		assertNotEquals("{\"Protocol\":\"Login\"}", packet);
		assertEquals("{\"Protocol\":\"Login\"}", WrapperUserDefined.decodingPacket(GameServer.PACKET_KEY, packet));
		assertNull(WrapperUserDefined.decodingPacket("0000000000000000", packet));

		// The text is longer than 76 characters, so an encoder that wraps lines would add a
		// newline. The Hangul covers multibyte UTF-8.
		String text = "토끼 farm, a longer line of text that wraps past the Base64 line length of seventy-six";
		String encoded = WrapperUserDefined.encodeBase64(text);
		assertTrue(!encoded.contains("\n"));
		assertEquals(text, WrapperUserDefined.decodeBase64(encoded));
	}

	@Test
	public void deviceAndSessionInfo() throws Exception {
		byte[] info = WrapperUserDefined.getVariousInformation();
		// The first four bytes are the big-endian length of the JSON that follows: 00 00 01 2C
		// gives 300.
		int length = ((info[0] & 0xFF) << 24) | ((info[1] & 0xFF) << 16) | ((info[2] & 0xFF) << 8) | (info[3] & 0xFF);
		assertEquals(info.length - 4, length);
		JSONObject json = new JSONObject(new String(info, 4, length, StandardCharsets.UTF_8));
		assertEquals("5e1f0a2b3c4d5e6f", json.getString("UDID"));
		assertEquals("", json.getString("Token"));
		assertEquals(Locale.getDefault().getLanguage().toUpperCase(), json.getString("Lang"));

		assertEquals("5e1f0a2b3c4d5e6f", WrapperUserDefined.getDeviceIdentifier());
		assertEquals("1.02.00", WrapperUserDefined.getBundleVersion());
		assertEquals(Locale.getDefault().getLanguage().toUpperCase(), WrapperUserDefined.getDeviceLanguage());
		WrapperUserDefined.setSessionInfo("hub-1", "device-1", "key-1", "guest-1");
		assertEquals("key-1", GlobalVariables.hubSessionInfo.sessionKey);
		assertEquals("device-1", GlobalVariables.hubSessionInfo.uniqueDeviceId);

		// Latin and Hangul can be drawn; Arabic cannot.
		assertEquals(1, WrapperUserDefined.StringCanDrawable("Tiny Farm 타이니팜"));
		assertEquals(0, WrapperUserDefined.StringCanDrawable("مزرعة"));
		// asciiToUTF8 reads EUC-KR bytes. "토끼  " is 6 bytes, padded with zeros to 10; the trailing
		// spaces and zeros are dropped.
		assertEquals("농장", WrapperUserDefined.asciiToUTF8("농장".getBytes("EUC-KR")));
		assertEquals("토끼", WrapperUserDefined.asciiToUTF8(Arrays.copyOf("토끼  ".getBytes("EUC-KR"), 10)));
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DATE, -1);
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()), WrapperUserDefined.getDateByLocale(1));
		// The timestamp is in seconds, within 5 of the clock.
		assertTrue(Math.abs(System.currentTimeMillis() / 1000 - WrapperUserDefined.getCurrentTimeStamp()) < 5);
	}

	@Test
	public void eventPopUpBrowserAndPurchasePage() {
		WrapperUserDefined.openWebView("http://event.example/popup");
		WebView popup = (WebView) activity.findViewById(R.id.webview_eventpopup);
		// "gameurl=none" is always appended, after "?" or after "&" when the URL already has a
		// query.
		assertEquals("http://event.example/popup?gameurl=none", shadowOf(popup).getLastLoadedUrl());

		// the page's link to another game opens it as a browser link would, with no component of the page's choosing
		String game = "com.daldavel.tinypet";
		install(game);
		packages().addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game), resolveInfo(game));
		// Returning true means the pop-up itself does not load the link.
		assertTrue(shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup,
				"intent://open#Intent;scheme=tinypet;package=" + game + ";component=" + game + "/.MainActivity;end"));
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(game, opened.getPackage());
		assertNull(opened.getComponent());
		assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE));

		// Extras of the activity's intent are appended as query parameters.
		activity.setIntent(new Intent().putExtra("from", "push"));
		WrapperUserDefined.openWebView("http://event.example/popup?id=3");
		List<WebView> popups = new ArrayList<>();
		collectWebViews(activity.getWindow().getDecorView(), popups);
		// A second pop-up stacks over the first rather than replacing it.
		assertEquals(2, popups.size());
		assertEquals("http://event.example/popup?id=3&gameurl=none&from=push", shadowOf(popups.get(1)).getLastLoadedUrl());

		// the back key closes the top pop-up and tells the engine; with none showing it leaves the game
		pressBack(activity);
		popups.clear();
		collectWebViews(activity.getWindow().getDecorView(), popups);
		assertEquals(1, popups.size());
		assertEquals("http://event.example/popup?gameurl=none", shadowOf(popups.get(0)).getLastLoadedUrl());
		assertEquals(1, Engine.calls("nativeCloseWebView").size());
		pressBack(activity);
		assertNull(activity.findViewById(R.id.webview_eventpopup));
		assertEquals(2, Engine.calls("nativeCloseWebView").size());
		assertTrue(!activity.isFinishing());

		// An empty URL starts nothing.
		WrapperUserDefined.openURLwithWebBrowser("");
		assertNull(shadowOf(activity).getNextStartedActivity());
		WrapperUserDefined.openURLwithWebBrowser("http://tinyfarm.example/");
		assertEquals("http://tinyfarm.example/", shadowOf(activity).getNextStartedActivity().getDataString());

		WrapperUserDefined.launchLebiPurchaseView("http://shop.example/lebi");
		Dialog page = ShadowDialog.getLatestDialog();
		assertTrue(page.isShowing());
		// The engine hears of the purchase page only once it is dismissed.
		assertTrue(Engine.calls("nativeLebiViewclosed").isEmpty());
		page.dismiss();
		assertTrue(Host.awaitEngine("nativeLebiViewclosed", 2000));

		// With no pop-up left, back finishes the game and sends no close call.
		pressBack(activity);
		assertTrue(activity.isFinishing());
		assertEquals(2, Engine.calls("nativeCloseWebView").size());
	}

	@Test
	public void introMoviePlaysAndFinishesWhenItEnds() {
		WrapperUserDefined.playMovie();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(IntroMovieActivity.class.getName(), started.getComponent().getClassName());

		IntroMovieActivity movie = Robolectric.buildActivity(IntroMovieActivity.class, started).setup().get();
		VideoView video = (VideoView) movie.findViewById(R.id.SurfaceView);
		assertEquals("android.resource://" + movie.getPackageName() + "/" + R.raw.intro, shadowOf(video).getVideoURIString());
		assertTrue(video.isPlaying());
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		assertTrue(movie.isFinishing());
		assertTrue(Engine.calls().contains("nativeSetbyIntroPlay(1)"));

		// leaving with the back key ends the intro the same way
		Engine.clear();
		movie = Robolectric.buildActivity(IntroMovieActivity.class, started).setup().get();
		pressBack(movie);
		assertTrue(movie.isFinishing());
		// Exactly one call: the back key does not report the intro's end twice.
		assertEquals(1, Engine.calls("nativeSetbyIntroPlay(1)").size());
	}

	@Test
	public void guestAccountIsMadeOnceThenSignedInWith() throws Exception {
		// selectGuestAccount is private. The account store may hold accounts already, so one is
		// only expected to be made when there are none.
		Method select = WrapperUserDefined.class.getDeclaredMethod("selectGuestAccount");
		select.setAccessible(true);
		int accounts = WebSSOHandler.getInstance().getNumOfAccounts();
		if (accounts == 0) {
			select.invoke(null);
			Host.await(() -> true, 100);
			assertEquals(1, WebSSOHandler.getInstance().getNumOfAccounts());
		}
		select.invoke(null);
		Host.await(() -> true, 100);
		// A second call signs in with the existing account instead of adding one.
		assertEquals(Math.max(1, accounts), WebSSOHandler.getInstance().getNumOfAccounts());
		assertEquals(2, WebSSOHandler.getInstance().getLastAuthType());
	}

	@Test
	public void kakaoLinkAndKontagentEvents() throws Exception {
		// Without the app's send activity, the check gives 0 and sending starts nothing.
		assertEquals(0, WrapperUserDefined.checkKakaoLink());
		WrapperUserDefined.sendKakaoLink("Come farm with me");
		assertNull(shadowOf(activity).getNextStartedActivity());

		ComponentName kakao = new ComponentName("com.kakao.talk", "com.kakao.talk.activity.SendActivity");
		packages().addActivityIfNotPresent(kakao);
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("kakaolink");
		packages().addIntentFilterForActivity(kakao, filter);
		assertEquals(1, WrapperUserDefined.checkKakaoLink());
		WrapperUserDefined.sendKakaoLink("Come farm with me");
		Uri link = shadowOf(activity).getNextStartedActivity().getData();
		assertEquals("kakaolink", link.getScheme());
		assertEquals("Come farm with me", link.getQueryParameter("msg"));
		assertEquals("1.02.00", link.getQueryParameter("appver"));
		assertTrue(link.getQueryParameter("metainfo").contains("\"os\":\"ios\""));

		// The message queue is shared, so only the two messages added by this test are compared.
		int before = Kontagent.getQueuedMessages().size();
		// Empty strings are dropped with their slot: farm, "", carrot, 3, "" becomes
		// st1=farm&st3=carrot&v=3.
		WrapperUserDefined.sendKontagentCustomEvent("harvest", new String[] {"farm", "", "carrot", "3", ""});
		WrapperUserDefined.sendKontagentMTUMsg(99);
		List<String> sent = Kontagent.getQueuedMessages().subList(before, before + 2);
		assertEquals("evt/?n=harvest&st1=farm&st3=carrot&v=3", sent.get(0));
		assertEquals("mtu/?v=99", sent.get(1));
	}

	@Test
	public void wallpaperRingtoneAndOtherGames() throws Exception {
		String wallpaper = "com.daldavel.tinyfarmlivewallpaper.normal.freefull.google.global.android.common";
		// Installing the package alone is enough for the check to turn from 0 to 1.
		assertEquals(0, WrapperUserDefined.checkWallpaperPackage());
		install(wallpaper);
		assertEquals(1, WrapperUserDefined.checkWallpaperPackage());
		WrapperUserDefined.goDownloadWallpaper();
		assertEquals("market://details?id=" + wallpaper, shadowOf(activity).getNextStartedActivity().getDataString());
		assertEquals(0, WrapperUserDefined.isWallpaperUsed());
		WrapperUserDefined.setWallpaper();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

		// the media store has not indexed the game's ring file on this phone
		assertEquals(0, WrapperUserDefined.checkInstalledRingTone());

		Uri picked = Uri.parse("content://media/internal/audio/media/5");
		// Cancel leaves the ringtone unchanged, OK with a picked URI sets it, and OK without one
		// clears it.
		activity.startActivityForResult(new Intent(RingtoneManager.ACTION_RINGTONE_PICKER), 65001);
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent());
		assertNotEquals(picked, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
		activity.startActivityForResult(new Intent(RingtoneManager.ACTION_RINGTONE_PICKER), 65001);
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
		assertEquals(picked, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
		// the picker's silent choice hands back no sound: the ringtone goes silent
		activity.startActivityForResult(new Intent(RingtoneManager.ACTION_RINGTONE_PICKER), 65001);
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
		// without the ring file on the phone there is nothing to pick
		shadowOf(activity).clearNextStartedActivities();
		WrapperUserDefined.setRingtone();
		assertNull(shadowOf(activity).getNextStartedActivity());

		String game = "com.daldavel.tinypet";
		// An uninstalled game gives 0, and nothing is launched.
		assertEquals(0, WrapperUserDefined.isDaldavelGameInstalled(game));
		assertEquals(0, WrapperUserDefined.playDaldavelGame(game));
		install(game);
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game);
		// Launching needs the launcher entry as well as the installed package.
		packages().addResolveInfoForIntent(launch, resolveInfo(game));
		assertEquals(1, WrapperUserDefined.isDaldavelGameInstalled(game));
		assertEquals(1, WrapperUserDefined.playDaldavelGame(game));
		assertEquals(game, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

		WrapperUserDefined.gameOver();
		assertTrue(activity.isFinishing());
	}

	private static void pressBack(Activity screen) {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private static void collectWebViews(View view, List<WebView> found) {
		if (view instanceof WebView)
			found.add((WebView) view);
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collectWebViews(((ViewGroup) view).getChildAt(i), found);
	}

	private static android.content.pm.ResolveInfo resolveInfo(String packageName) {
		android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".MainActivity";
		info.activityInfo.applicationInfo = new ApplicationInfo();
		info.activityInfo.applicationInfo.packageName = packageName;
		return info;
	}
}
