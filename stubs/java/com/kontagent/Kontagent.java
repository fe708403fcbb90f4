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
		Map<String, String> message = new TreeMap<String, String>();
		if (params != null)
			message.putAll(params);
		message.put("n", eventName);
		send("evt", message);
	}

	public static synchronized void revenueTracking(int valueInCents, Map<String, String> params) {
		Map<String, String> message = new TreeMap<String, String>();
		if (params != null)
			message.putAll(params);
		message.put("v", String.valueOf(valueInCents));
		send("mtu", message);
	}

	private static void send(String type, Map<String, String> message) {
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
