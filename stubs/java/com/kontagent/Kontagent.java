/*
 * Stand-in for the Kontagent analytics SDK (com.kontagent), which no registry serves.
 * Only the members the game calls. Each builds the event message the SDK sends ("evt" custom events,
 * "mtu" revenue) and queues it; nothing leaves the machine.
 */
package com.kontagent;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Kontagent {

	private static final List<String> messages = new ArrayList<String>();

	public static synchronized void customEvent(String eventName, Map<String, String> params) {
		send("evt", params, "n", eventName);
	}

	public static synchronized void revenueTracking(int valueInCents, Map<String, String> params) {
		send("mtu", params, "v", String.valueOf(valueInCents));
	}

	private static void send(String type, Map<String, String> params, String key, String value) {
		Map<String, String> message = new TreeMap<String, String>();
		if (params != null)
			message.putAll(params);
		message.put(key, value);
		StringBuilder text = new StringBuilder(type).append("/?");
		for (Map.Entry<String, String> entry : message.entrySet()) {
			if (text.charAt(text.length() - 1) != '?')
				text.append('&');
			text.append(entry.getKey()).append('=').append(entry.getValue());
		}
		messages.add(text.toString());
		Log.d("Kontagent", text.toString());
	}

	/** The messages queued so far, oldest first. */
	public static synchronized List<String> getQueuedMessages() {
		return new ArrayList<String>(messages);
	}
}
