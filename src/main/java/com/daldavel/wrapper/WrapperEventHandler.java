package com.daldavel.wrapper;

import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * GL 뷰의 터치를 EventItem으로 쌓아 두고 렌더러가 꺼내 간다
 */
public class WrapperEventHandler implements View.OnTouchListener {

	private static WrapperEventHandler wrapperEventHandler = new WrapperEventHandler();

	private ConcurrentLinkedQueue<EventItem> eventQueue = new ConcurrentLinkedQueue<EventItem>();

	public static WrapperEventHandler getInstance() {
		return wrapperEventHandler;
	}

	public boolean isEventEmpty() {
		return eventQueue.isEmpty();
	}

	public EventItem getEvent() {
		return eventQueue.poll();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		eventQueue.add(new EventItem(event.getActionMasked(), (int) event.getX(), (int) event.getY(), event.getPointerCount()));
		return true;
	}
}
