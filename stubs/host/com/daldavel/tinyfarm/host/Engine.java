/*
 * Stand-in for the game's C++ engine, which is not in the tree. The engine shadows record each native call
 * here, print it on one line, and hand back what the engine would keep (saved bundle version, language index,
 * user number).
 */
package com.daldavel.tinyfarm.host;

import java.util.ArrayList;
import java.util.List;

public final class Engine {

	public static volatile String savedVersion = "";
	public static volatile int language = 1;
	public static volatile int userNo = 0;

	private static final List<String> calls = new ArrayList<String>();
	private static String lastPrinted = "";

	private Engine() {}

	/** Records a native call: its name and arguments. */
	public static void call(String name, Object... args) {
		StringBuilder line = new StringBuilder(name).append('(');
		for (int i = 0; i < args.length; i++) {
			if (i > 0)
				line.append(", ");
			Object arg = args[i];
			if (arg instanceof byte[])
				line.append(new String((byte[]) arg, java.nio.charset.StandardCharsets.UTF_8));
			else if (arg instanceof Character)
				line.append((int) (Character) arg);
			else
				line.append(arg);
		}
		String text = line.append(')').toString();
		synchronized (calls) {
			calls.add(text);
			if (!text.equals(lastPrinted))
				System.out.println("[engine] " + text);
			lastPrinted = text;
		}
	}

	/** The calls recorded so far, oldest first. */
	public static List<String> calls() {
		synchronized (calls) {
			return new ArrayList<String>(calls);
		}
	}

	public static void clear() {
		synchronized (calls) {
			calls.clear();
			lastPrinted = "";
		}
	}

	/** The recorded calls whose text starts with the prefix. */
	public static List<String> calls(String prefix) {
		List<String> found = new ArrayList<String>();
		for (String call : calls())
			if (call.startsWith(prefix))
				found.add(call);
		return found;
	}
}
