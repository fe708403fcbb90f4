package com.daldavel.tinyfarm;

import static com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables.NET_PROTOCOL.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.host.Engine;
import com.daldavel.tinyfarm.host.GameServer;
import com.daldavel.tinyfarm.host.Host;
import com.daldavel.wrapper.WrapperUserDefined;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Requests the engine builds itself (WrapperUserDefined.Request_C), the version check and the patch download. */
@RunWith(RobolectricTestRunner.class)
public class PatchTest {

	/**
	 * Host.start comes first so the host is up before the server and engine records are cleared;
	 * each test then sees only its own requests and engine calls.
	 */
	@Before
	public void setUp() {
		Host.start();
		GameServer.clear();
		Engine.clear();
	}

	/** A zip of the entries given as name, content, name, content... */
	static byte[] zip(String... namesAndContents) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The zip is only complete once the stream is closed, so the bytes are read after the try
		// block.
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			for (int i = 0; i < namesAndContents.length; i += 2) {
				zip.putNextEntry(new ZipEntry(namesAndContents[i]));
				zip.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
				zip.closeEntry();
			}
		}
		return bytes.toByteArray();
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void serverCheckReachesTheEngineWithTheServerTime() {
		WrapperUserDefined.Request_C(NET_PROTOCOL_SERVER_CHECK.getOrder(), "Notice.php", "{\"Version\":\"1.02.00\"}");
		assertTrue(Host.awaitEngine("nativeCallJanssonParser", 10000));
		assertTrue(Engine.calls("nativeCallJanssonParser").get(0).contains("\"Protocol\":\"Notice\""));
		assertEquals("1.02.00", GameServer.requests().get(0).fields.get("Version"));
		// The server check must also set the server time from the reply.
		assertTrue(GlobalVariables.i64ServerTime > 0);
	}

	@Test
	public void versionCheckDownloadsThePatchesAndUnpacksTheZip() throws Exception {
		File version = new File(GameServer.patchDir, "1.02.01");
		// The third argument is the version written into the file's tail, which the download
		// checks against the listed version.
		GameServer.writePatchFile(version, "1.02.01.zip", "1.02.01", zip("GMATE_map.dat", "new map", "maps/GMATE_farm.dat", "farm"));
		GameServer.writePatchFile(version, "sound.fsb", "1.02.01", "bank".getBytes(StandardCharsets.UTF_8));

		WrapperUserDefined.Request_C(NET_PROTOCOL_VERSION_CHECK.getOrder(), "VersionCheck.php", "{\"Version\":\"1.02.00\"}");
		assertTrue(Host.awaitEngine("unpacked(1.02.01.zip, 1)", 15000));
		// the download ends by telling the engine it is back in the file-downloading state
		assertTrue(Host.awaitEngine("nativeSetNetworkState(" + GlobalVariables.NET_STATE.NET_STATE_FILE_DOWNLOADING.getOrder() + ")", 5000));
		// After unpacking, the download folder is emptied.
		assertEquals(0, new File(WrapperUserDefined.getPatchPath()).list().length);

		assertEquals("new map", read(new File(WrapperUserDefined.getPatchPath_Completed(), "GMATE_map.dat")));
		assertEquals("farm", read(new File(WrapperUserDefined.getPatchPath_Completed(), "maps/GMATE_farm.dat")));
		// Two files: the zip and the sound bank.
		assertTrue(Engine.calls().contains("nativeSetPacketPatchFileCount(2)"));
		assertTrue(Engine.calls().contains("nativeSetPacketPatchStrVersion(1.02.01)"));
		assertTrue(Engine.calls().contains("nativeSetPacketPatchFinishedFileCount(2)"));
		assertTrue(Engine.calls("nativeSetPatchFileError").isEmpty());
	}

	@Test
	public void patchesOfSeveralVersionsUnpackOldestFirst() throws Exception {
		// All four zips write the same entry, so the surviving content shows which one was
		// unpacked last.
		String[] versions = {"1.03.01", "1.10.00", "2.05.00", "3.00.00"};
		for (String version : versions)
			GameServer.writePatchFile(new File(GameServer.patchDir, version), version + ".zip", version, zip("GMATE_map.dat", version));
		WrapperUserDefined.Request_C(NET_PROTOCOL_VERSION_CHECK.getOrder(), "VersionCheck.php", "{\"Version\":\"1.02.00\"}");
		// Seeing the newest one unpacked does not prove the other three finished, hence the count
		// wait.
		assertTrue(Host.awaitEngine("unpacked(3.00.00.zip", 15000));
		assertTrue(Host.await(() -> Engine.calls("unpacked").size() == 4, 5000));
		assertEquals("[nativeCallUnpackingFile(1.03.01.zip), nativeCallUnpackingFile(1.10.00.zip), nativeCallUnpackingFile(2.05.00.zip), nativeCallUnpackingFile(3.00.00.zip)]",
				Engine.calls("nativeCallUnpackingFile").toString());
		assertEquals("3.00.00", read(new File(WrapperUserDefined.getPatchPath_Completed(), "GMATE_map.dat")));
	}

	@Test
	public void additionalFilesAreDownloadedAndUnpacked() throws Exception {
		// The additional file lists the client's own version, 1.02.00.
		GameServer.writePatchFile(new File(GameServer.patchDir, "additional"), "GMATE_extra.zip", "1.02.00", zip("GMATE_extra.dat", "extra"));
		WrapperUserDefined.Request_C(NET_PROTOCOL_CHECK_ADDITION_DOWNLOAD.getOrder(), "CheckAdditionFiles.php", "");
		assertTrue(Host.awaitEngine("unpacked(GMATE_extra.zip, 1)", 15000));
		assertEquals("extra", read(new File(WrapperUserDefined.getPatchPath_Completed(), "GMATE_extra.dat")));
		assertTrue(Engine.calls().contains("nativeSetNetworkState(" + GlobalVariables.NET_STATE.NET_STATE_ADDITION_DOWNLOADING.getOrder() + ")"));
	}

	@Test
	public void guestDataFillsTheGuestSlot() {
		WrapperUserDefined.Request_C(NET_PROTOCOL_HUB_GET_GUEST_DATA.getOrder(), "GetGuestInfo.php", "{\"Guest_uid\":\"4321\"}");
		assertTrue(Host.awaitEngine("nativeCallJanssonParser", 10000));
		assertEquals(4321L, GlobalVariables.hubGuestDatas[0].i64HubUID);
		assertEquals(1, GlobalVariables.hubGuestDatas[0].i32Lv);
	}

	@Test
	public void patchThatFailsItsCheckIsReportedAndKept() throws Exception {
		// listed as 1.02.01, but the file's tail says 1.01.09
		GameServer.writePatchFile(new File(GameServer.patchDir, "1.02.01"), "1.02.01.zip", "1.01.09", zip("GMATE_map.dat", "x"));
		WrapperUserDefined.Request_C(NET_PROTOCOL_VERSION_CHECK.getOrder(), "VersionCheck.php", "{\"Version\":\"1.02.00\"}");
		assertTrue(Host.awaitEngine("nativeSetPatchFileError(1)", 15000));
		assertTrue(Host.awaitEngine("nativeCallNetworkEvent", 5000));
		assertTrue(Engine.calls("nativeCallUnpackingFile").isEmpty());
		// The failed file stays in the download folder at its full server size.
		assertEquals(1, WrapperUserDefined.patchIsExistFile("1.02.01.zip"));
		assertEquals(GameServer.patchDir.toPath().resolve("1.02.01/1.02.01.zip").toFile().length(), WrapperUserDefined.patchGetFileSize("1.02.01.zip"));

		// a file the server refuses is an error too, and nothing is unpacked
		Engine.clear();
		GameServer.refusedFiles.add("1.02.01.zip");
		WrapperUserDefined.Request_C(NET_PROTOCOL_VERSION_CHECK.getOrder(), "VersionCheck.php", "{\"Version\":\"1.02.00\"}");
		assertTrue(Host.awaitEngine("nativeSetPatchFileError(1)", 15000));
		assertTrue(Host.awaitEngine("nativeCallNetworkEvent", 5000));
		assertTrue(Engine.calls("nativeCallUnpackingFile").isEmpty());

		// the next run, with the right file on the server, downloads and unpacks it
		Engine.clear();
		GameServer.refusedFiles.clear();
		// The same path is rewritten, now with a tail that matches its listed version.
		GameServer.writePatchFile(new File(GameServer.patchDir, "1.02.01"), "1.02.01.zip", "1.02.01", zip("GMATE_map.dat", "fixed"));
		WrapperUserDefined.Request_C(NET_PROTOCOL_VERSION_CHECK.getOrder(), "VersionCheck.php", "{\"Version\":\"1.02.00\"}");
		assertTrue(Host.awaitEngine("unpacked(1.02.01.zip, 1)", 15000));
		assertEquals("fixed", read(new File(WrapperUserDefined.getPatchPath_Completed(), "GMATE_map.dat")));
	}

	@Test
	public void maintenanceAndNeedUpdateAreToldToTheEngine() {
		GameServer.maintenance = true;
		WrapperUserDefined.Request_C(NET_PROTOCOL_VERSION_CHECK.getOrder(), "VersionCheck.php", "{\"Version\":\"1.02.00\"}");
		assertTrue(Host.awaitEngine("nativeCallNetworkEvent", 10000));
		assertTrue(Engine.calls().contains("nativeSetPacketMsgCheckVerisonBlMaintenance(1)"));

		Engine.clear();
		GameServer.maintenance = false;
		GameServer.needUpdate = true;
		WrapperUserDefined.Request_C(NET_PROTOCOL_VERSION_CHECK.getOrder(), "VersionCheck.php", "{\"Version\":\"1.02.00\"}");
		assertTrue(Host.awaitEngine("nativeSetPacketMsgCheckVerisonBlNeedUpdate(1)", 10000));
		// Need-update must end without a network event; awaitEngine gives false once the second
		// runs out.
		assertFalse(Host.awaitEngine("nativeCallNetworkEvent", 1000));
	}

	@Test
	public void failedConnectionIsReportedAndAConfirmationIsRetried() {
		GameServer.missingPages.add("Notice");
		WrapperUserDefined.Request_C(NET_PROTOCOL_SERVER_CHECK.getOrder(), "Notice.php", "{\"Version\":\"1.02.00\"}");
		assertTrue(Host.awaitEngine("nativeCallNetworkEvent", 10000));
		// A missing page yields exactly one error code.
		assertEquals("[nativeSetPacketRecvErrorCode(-3)]", Engine.calls("nativeSetPacketRecvErrorCode").toString());

		Engine.clear();
		GameServer.droppedPages.add("ReceiptConfirm_Tstore");
		WrapperUserDefined.Request_C(NET_PROTOCOL_INAPP_CONFIRM_TSTORE.getOrder(), "ReceiptConfirm_Tstore.php", "{\"TID\":\"77\"}");
		// The server records are not cleared here, so the Notice request is the first and two
		// means the dropped confirmation arrived once.
		assertTrue(Host.await(() -> GameServer.requests().size() == 2, 10000));
		GameServer.droppedPages.clear();
		// the retry comes 20 seconds later, to the same page with the same fields
		assertTrue(Host.await(() -> GameServer.requests().size() == 3, 30000));
		assertEquals("ReceiptConfirm_Tstore {TID=77}", GameServer.requests().get(2).toString());
		assertTrue(Host.awaitEngine("nativeSetPacketRecvCharResult(0)", 10000));
	}

	@Test
	public void clientUpdateClearsTheOldBundleFolderAndRemainData() throws Exception {
		// An empty saved version and the bundle's own version give different results: 1, then 0.
		Engine.savedVersion = "";
		assertEquals(1, WrapperUserDefined.InitFolderClientUpdate());
		Engine.savedVersion = WrapperUserDefined.getBundleVersion();
		assertEquals(0, WrapperUserDefined.InitFolderClientUpdate());

		Engine.savedVersion = "1.01.09";
		File old = new File(WrapperUserDefined.getPatchPath_old("1.01.09"));
		old.mkdirs();
		// A folder for an older saved version counts as an additional patch folder until
		// InitFolderClientUpdate removes it, which happens asynchronously.
		assertEquals(1, WrapperUserDefined.checkAdditionalPatchFolder());
		assertEquals(1, WrapperUserDefined.InitFolderClientUpdate());
		assertTrue(Host.await(() -> !old.exists(), 5000));
		assertEquals(0, WrapperUserDefined.checkAdditionalPatchFolder());

		File completed = new File(WrapperUserDefined.getPatchPath_Completed());
		completed.mkdirs();
		Files.write(new File(completed, "GMATE_old.dat").toPath(), new byte[1]);
		Files.write(new File(completed, "GMATE_music.fsb").toPath(), new byte[1]);
		// .fsb files survive; once nothing is left to remove the call returns 0.
		assertEquals(1, WrapperUserDefined.clearRemainData());
		assertFalse(new File(completed, "GMATE_old.dat").exists());
		assertTrue(new File(completed, "GMATE_music.fsb").exists());
		assertEquals(0, WrapperUserDefined.clearRemainData());
	}
}
