/*
 * Stand-in for the game server, which is not rebuilt: a small HTTP server on 127.0.0.1. It answers each
 * "*.php" POST with the packet encryption that PostThread decodes (AES/CBC, zero IV, Base64) around a JSON
 * holding Result, the Protocol name that STR_PROTOCOL gives that request, Message and the fields it received.
 * It serves patch files from a folder for the version check and the additional-file check, answers an
 * unknown page with 404 and refuses every purchase or receipt confirmation. It also serves users' pictures.
 * A test can have a page answer with no packet, or a patch file refused (403).
 * Setting the system properties "tinyfarm.server" and "tinyfarm.avatar" points the client at it.
 */
package com.daldavel.tinyfarm.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GameServer {

	public static final String PACKET_KEY = "ghldmlwhaRMaksgo";
	public static final String GATE = "/gate/iphone/";

	/** Pages whose protocol STR_PROTOCOL names otherwise than the page. */
	private static final Map<String, String> PROTOCOL_OF_PAGE = new HashMap<String, String>();
	static {
		String[][] aliases = {
			{"JoinMember", "Join"}, {"Hub2LoginMember", "Login"}, {"SetBuildingPos", "SetBuilding"},
			{"SetBuildingsPos", "SetBuildingList"}, {"SetAnimalsPos", "SetAnimalList"}, {"GetFriendList", "GetFriends"},
			{"AddFriends", "AddFriend"}, {"DelFriends", "DelFriend"}, {"HunterComplete", "HuntingComplete"},
			{"GetMyHunterShop", "MyHunterShop"}, {"QuestComplete", "QuestReward"},
			{"ReceiptConfirm_Google", "ReceiptInAppProduct_Google"}, {"CheckAdditionFiles", "PatchFiles"},
			{"ReceiptStart_Google", "ReceiptPresent_Google"},
		};
		for (String[] alias : aliases)
			PROTOCOL_OF_PAGE.put(alias[0], alias[1]);
	}

	/** What one POST brought. */
	public static final class Request {
		public final String page;
		public final Map<String, String> fields;

		Request(String page, Map<String, String> fields) {
			this.page = page;
			this.fields = fields;
		}

		@Override
		public String toString() {
			return page + " " + fields;
		}
	}

	private static HttpServer server;
	private static final List<Request> requests = new CopyOnWriteArrayList<Request>();
	private static final List<String> knownPages = new ArrayList<String>();

	/** Users' pictures, "<userNo>.png", served by user ("/user/<userNo>/picture") and by URL ("/avatar/<userNo>.png"). */
	public static volatile File avatarDir;
	/** Folder of patch files: one folder per version, the additional files in "additional". */
	public static volatile File patchDir;
	public static volatile boolean maintenance = false;
	public static volatile boolean needUpdate = false;
	public static volatile String bundleVersion = "1.02.00";
	/** Pages that answer with a body that is not JSON. */
	public static final List<String> brokenPages = new CopyOnWriteArrayList<String>();
	/** Pages that answer with a body that is not a packet at all. */
	public static final List<String> garbledPages = new CopyOnWriteArrayList<String>();
	/** Patch files the server refuses to hand out (403). */
	public static final List<String> refusedFiles = new CopyOnWriteArrayList<String>();
	/** Pages the server does not know (404). */
	public static final List<String> missingPages = new CopyOnWriteArrayList<String>();
	/** Pages whose connection the server drops without an answer. */
	public static final List<String> droppedPages = new CopyOnWriteArrayList<String>();

	private GameServer() {}

	/** Starts the server once for this JVM and points the client at it. */
	public static synchronized String start() throws IOException {
		if (server == null) {
			for (String dir : new String[] {"src/main/java", "stubs/java"})
				collectPages(new File(dir));
			patchDir = Files.createTempDirectory("tinyfarm-patch").toFile();
			avatarDir = Files.createTempDirectory("tinyfarm-avatar").toFile();
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", GameServer::handle);
			server.start();
			System.setProperty("tinyfarm.server", address().substring("http://".length()) + GATE.substring(1));
			System.setProperty("tinyfarm.avatar", address() + "user/%d/picture");
		}
		return address();
	}

	public static String address() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public static List<Request> requests() {
		return new ArrayList<Request>(requests);
	}

	public static void clear() {
		requests.clear();
		brokenPages.clear();
		garbledPages.clear();
		refusedFiles.clear();
		missingPages.clear();
		droppedPages.clear();
		maintenance = false;
		needUpdate = false;
		if (patchDir != null) {
			delete(patchDir.listFiles());
			delete(avatarDir.listFiles());
		}
	}

	private static void delete(File[] files) {
		if (files == null)
			return;
		for (File file : files) {
			delete(file.listFiles());
			file.delete();
		}
	}

	/** The pages the client's posts name (their SUB_URL), read from the sources. */
	private static void collectPages(File dir) throws IOException {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File file : files) {
			if (file.isDirectory()) {
				collectPages(file);
			} else if (file.getName().endsWith(".java")) {
				java.util.regex.Matcher m = java.util.regex.Pattern.compile("SUB_URL\\s*=\\s*\"([^\"]+)\\.php\"").matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
				while (m.find())
					knownPages.add(m.group(1));
			}
		}
	}

	private static void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/patch/")) {
				File file = new File(patchDir, path.substring("/patch/".length()));
				if (refusedFiles.contains(file.getName()))
					reply(exchange, 403, new byte[0]);
				else if (file.isFile())
					reply(exchange, 200, Files.readAllBytes(file.toPath()));
				else
					reply(exchange, 404, new byte[0]);
				return;
			}
			java.util.regex.Matcher picture = java.util.regex.Pattern.compile("/user/(\\d+)/picture|/avatar/(\\d+)\\.png").matcher(path);
			if ("GET".equals(exchange.getRequestMethod()) && picture.matches()) {
				File file = new File(avatarDir, (picture.group(1) != null ? picture.group(1) : picture.group(2)) + ".png");
				reply(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
				return;
			}
			String page = path.startsWith(GATE) && path.endsWith(".php") ? path.substring(GATE.length(), path.length() - 4) : null;
			boolean known = page != null && !missingPages.contains(page) && (knownPages.contains(page) || PROTOCOL_OF_PAGE.containsKey(page) || isProtocol(page));
			if (page == null || !"POST".equals(exchange.getRequestMethod())) {
				reply(exchange, 404, new byte[0]);
				return;
			}
			Map<String, String> fields = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			requests.add(new Request(page, fields));
			if (!known) {
				reply(exchange, 404, new byte[0]);
				return;
			}
			if (droppedPages.contains(page)) {
				exchange.close();
				return;
			}
			if (garbledPages.contains(page)) {
				reply(exchange, 200, "this is not a packet".getBytes(StandardCharsets.UTF_8));
				return;
			}
			if (brokenPages.contains(page)) {
				reply(exchange, 200, encrypt("this is not JSON").getBytes(StandardCharsets.UTF_8));
				return;
			}
			reply(exchange, 200, encrypt(answer(page, fields).toString()).getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			e.printStackTrace();
			reply(exchange, 500, new byte[0]);
		}
	}

	private static boolean isProtocol(String name) {
		for (Enum<?> value : com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables.STR_PROTOCOL.values())
			if (value.name().equals(name))
				return true;
		return false;
	}

	private static JSONObject answer(String page, Map<String, String> fields) throws Exception {
		String protocol = PROTOCOL_OF_PAGE.containsKey(page) ? PROTOCOL_OF_PAGE.get(page) : page;
		JSONObject json = new JSONObject();
		for (Map.Entry<String, String> field : fields.entrySet())
			json.put(field.getKey(), field.getValue());
		json.put("Result", "Success");
		json.put("Protocol", protocol);
		json.put("Message", "");

		if (page.startsWith("Receipt")) {
			json.put("Result", "Fail");
			json.put("ErrorNo", -100);
			json.put("Message", "purchase refused");
		} else if (protocol.equals("Notice")) {
			json.put("ServTimeStamp", System.currentTimeMillis() / 1000);
		} else if (protocol.equals("VersionCheck")) {
			versionCheck(json);
		} else if (protocol.equals("PatchFiles")) {
			List<String> names = new ArrayList<String>();
			List<String> versions = new ArrayList<String>();
			File[] files = new File(patchDir, "additional").listFiles();
			if (files != null) {
				Arrays.sort(files);
				for (File file : files) {
					names.add(file.getName());
					versions.add(tailVersion(file));
				}
			}
			if (!names.isEmpty()) {
				json.put("PatchFiles", new JSONArray(names));
				json.put("Version", new JSONArray(versions));
			}
			json.put("VersionData", new JSONObject().put("DownLoadPath", address() + "patch/additional/").put("BundleVersion", bundleVersion));
		} else if (protocol.equals("GetGuestInfo")) {
			json.put("GuestInfo", new JSONObject().put("Guest_uid", Long.parseLong(fields.get("Guest_uid"))).put("Lv", 1).put("Cash", 0).put("Gold", 0));
		}
		return json;
	}

	/** Lists the patch files of every version folder newer than the client's version. */
	private static void versionCheck(JSONObject json) throws Exception {
		if (needUpdate) {
			json.put("NeedUpdate", 1);
			return;
		}
		String clientVersion = json.optString("Version");
		List<String> names = new ArrayList<String>();
		List<String> versions = new ArrayList<String>();
		String newest = clientVersion;
		File[] dirs = patchDir.listFiles();
		if (dirs != null) {
			Arrays.sort(dirs);
			for (File dir : dirs) {
				if (!dir.isDirectory() || dir.getName().equals("additional") || dir.getName().compareTo(clientVersion) <= 0)
					continue;
				File[] files = dir.listFiles();
				Arrays.sort(files);
				for (File file : files) {
					names.add(file.getName());
					versions.add(dir.getName());
				}
				newest = dir.getName();
			}
		}
		JSONObject versionData = new JSONObject().put("Version", newest).put("DownloadPath", address() + "patch/").put("Maintenance", maintenance ? 1 : 0);
		json.put("VersionData", versionData);
		if (maintenance || !names.isEmpty()) {
			json.put("Result", "Fail");
			if (!names.isEmpty()) {
				json.put("PatchFiles", new JSONArray(names));
				json.put("Version", new JSONArray(versions));
			}
		}
	}

	/** Writes a patch file as DownloadFile checks it: the content, then a 68-byte tail with the version first. */
	public static File writePatchFile(File dir, String name, String version, byte[] content) throws IOException {
		dir.mkdirs();
		byte[] tail = new byte[68];
		byte[] versionBytes = version.getBytes(StandardCharsets.UTF_8);
		System.arraycopy(versionBytes, 0, tail, 0, versionBytes.length);
		byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
		System.arraycopy(nameBytes, 0, tail, 16, Math.min(48, nameBytes.length));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(content);
		out.write(tail);
		File file = new File(dir, name);
		Files.write(file.toPath(), out.toByteArray());
		return file;
	}

	private static String tailVersion(File file) throws IOException {
		byte[] data = Files.readAllBytes(file.toPath());
		return new String(data, data.length - 68, 16, StandardCharsets.UTF_8).trim();
	}

	private static Map<String, String> parse(String body) throws Exception {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		if (body.startsWith("{")) {
			JSONObject json = new JSONObject(body);
			for (java.util.Iterator<String> keys = json.keys(); keys.hasNext();) {
				String key = keys.next();
				fields.put(key, json.get(key).toString());
			}
		} else if (!body.isEmpty()) {
			for (String pair : body.split("&")) {
				int eq = pair.indexOf('=');
				String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
				fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return fields;
	}

	static String encrypt(String text) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(PACKET_KEY.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(new byte[16]));
		return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}

	private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

}
