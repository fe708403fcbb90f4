/*
 * Wraps one MediaPlayer to play a sound once (play) or repeatedly (loop), and keeps its own
 * playing and looping flags beside the player's state. The resource and Uri constructors use
 * MediaPlayer.create, which gives a player that is already prepared. The AssetFileDescriptor and
 * FileDescriptor constructors prepare asynchronously. Until onPrepared runs, every control call is
 * queued as a SavedEvent and replayed in arrival order once preparation ends. Every constructor
 * starts with looping on, and play turns it off.
 */
package com.daldavel.wrapper;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Vector;

public class AudioClip
{
	private String name;
	private MediaPlayer mPlayer;
	private boolean mPlaying = false;
	private boolean mLoop = false;
	private boolean mPrepared = false;
	/**
	 * Holds calls made before preparation, oldest first. onPreparedListener drains it.
	 */
	private Vector<SavedEvent> savedEvent = new Vector<SavedEvent>();
	
	/**
	 * method holds one of the METHOD_CONSTANT_ codes. value holds the volume for methods that take
	 * one, and 0 otherwise.
	 */
	private class SavedEvent
	{
		public int method;
		public float value;
		
		public SavedEvent(int _method, float _value){
			method = _method;
			value = _value;
		}
	}
	
	private class onPreparedListener implements OnPreparedListener
	{
		/** Called when the media file is ready for playback. */
		@Override
		public void onPrepared(MediaPlayer mp) {
			// This must be set before the replay. Otherwise each replayed call would see
			// !mPrepared and queue itself again, and the while loop would never empty the vector.
			mPrepared = true;
			
			while(!savedEvent.isEmpty()) {
				// remove(0) takes the oldest call first. A queued play followed by setVolume(0.5)
				// replays as play, then volume 0.5.
				SavedEvent savedevent = savedEvent.remove(0);
				float value = savedevent.value;
				
				switch(savedevent.method) {
					case METHOD_CONSTANT_PLAY:
						play();
						break;
					case METHOD_CONSTANT_PLAY_WITH_VOL:
						play(value);
						break;
					case METHOD_CONSTANT_PAUSE:
						pause();
						break;
					case METHOD_CONSTANT_RESUME:
						resume();
						break;
					case METHOD_CONSTANT_STOP:
						stop();
						break;
					case METHOD_CONSTANT_LOOP:
						loop(value);
						break;
					case METHOD_CONSTANT_RELEASE:
						release();
						break;
					case METHOD_CONSTANT_SET_VOLUME:
						setVolume(value);
						break;
				}
			}
		}
	}
	
	/**
	 * Codes stored in SavedEvent.method. onPrepared switches on them, so they must stay distinct.
	 */
	private final int METHOD_CONSTANT_PLAY = 0;
	private final int METHOD_CONSTANT_PLAY_WITH_VOL = 1;
	private final int METHOD_CONSTANT_PAUSE = 2;
	private final int METHOD_CONSTANT_RESUME = 3;
	private final int METHOD_CONSTANT_STOP = 4;
	private final int METHOD_CONSTANT_LOOP = 5;
	private final int METHOD_CONSTANT_RELEASE = 6;
	private final int METHOD_CONSTANT_SET_VOLUME = 7;
	
    public AudioClip(Context ctx, int resID)
    {
		name = ctx.getResources().getResourceName(resID);
		mPlayer = MediaPlayer.create(ctx, resID);
		// MediaPlayer.create returns either a prepared player or null, so there is nothing to
		// queue. The null case is guarded just below.
		mPrepared = true;
		mLoop = true;
		if (mPlayer != null)
			mPlayer.setLooping(mLoop);
    }
    public AudioClip(Context ctx, AssetFileDescriptor afd)
    {
		name = afd.toString();
		mPlayer = new MediaPlayer();
	    try {
			mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		    mPlayer.setOnPreparedListener(new onPreparedListener());
		    // prepareAsync returns at once. mPrepared stays false until onPrepared fires, so calls
		    // made meanwhile are queued.
		    mPlayer.prepareAsync();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mLoop = true;
		mPlayer.setLooping(mLoop);
    }
    public AudioClip(Context ctx, Uri uri)
    {
		name = uri.toString();
		mPlayer = MediaPlayer.create(ctx, uri);
		mPrepared = true;
		mLoop = true;
		if (mPlayer != null)
			mPlayer.setLooping(mLoop);
    }
    public AudioClip(Context ctx, FileDescriptor fd)
    {
		name = fd.toString();
		mPlayer = new MediaPlayer();
	    try {
			mPlayer.setDataSource(fd);
		    mPlayer.setOnPreparedListener(new onPreparedListener());
		    mPlayer.prepareAsync();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mLoop = true;
		mPlayer.setLooping(mLoop);
    }

	synchronized public void play() {
		if (!mPrepared) {
			savedEvent.add(new SavedEvent(METHOD_CONSTANT_PLAY, 0));
		}
		else if (mPlayer != null) {
			mLoop = false;
			mPlayer.setLooping(mLoop);
			// If an earlier play already started the clip, rewind it so the sound restarts from
			// the beginning instead of carrying on.
			if (mPlaying) {
				mPlayer.seekTo(0);
			}
			mPlaying = true;
			// A player that is still running just keeps going from the rewound position, so start
			// is called only when it is stopped.
			if (mPlayer.isPlaying() == false)
				mPlayer.start();
		}
	}	
	
	synchronized public void play(float vol) {
		if (!mPrepared) {
			savedEvent.add(new SavedEvent(METHOD_CONSTANT_PLAY_WITH_VOL, vol));
		}
		else if (mPlayer != null) {
			mLoop = false;
			mPlayer.setLooping(false);

			if (mPlaying)
			{
				mPlayer.seekTo(0);
			}
			if (mPlayer != null)
			{
				mPlaying = true;
				// The same level is applied to the left and right channels.
				mPlayer.setVolume(vol, vol);

				if (mPlayer.isPlaying() == false)
					mPlayer.start();
			}
		}
	}

	synchronized public void pause() {
		if (!mPrepared) {
			savedEvent.add(new SavedEvent(METHOD_CONSTANT_PAUSE, 0));
		}
		else if (mPlayer != null && mPlaying)
		{
			mPlaying = false;
			if (mPlayer.isPlaying())
				mPlayer.pause();
		}
	}

	synchronized public void resume() {
		if (!mPrepared) {
			savedEvent.add(new SavedEvent(METHOD_CONSTANT_RESUME, 0));
		}
		else if (mPlayer != null && !mPlaying)
		{
			mPlaying = true;
			// Restores the looping mode recorded by the last play, loop or stop. play and stop
			// clear it, and loop sets it.
			mPlayer.setLooping(mLoop);

			if (mPlayer.isPlaying() == false)
				mPlayer.start();
		}
	}
	
	synchronized public void stop() {
		if (!mPrepared) {
			savedEvent.add(new SavedEvent(METHOD_CONSTANT_STOP, 0));
		}
		else {
			try
			{
				// Clearing mLoop means a later resume plays the clip once instead of looping it.
				mLoop = false;
				if (mPlaying)
				{
					mPlaying = false;

					if (mPlayer.isPlaying())
					{
						// The player is rewound and paused rather than stopped with
						// MediaPlayer.stop. This leaves it startable, so play or resume can start
						// it again without another prepare.
						mPlayer.seekTo(0);
						mPlayer.pause();
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Turns looping on and sets the volume. Unlike play, it never rewinds, so a clip that is
	 * already playing continues from where it is.
	 */
	synchronized public void loop(float vol) {
		if (!mPrepared) {
			savedEvent.add(new SavedEvent(METHOD_CONSTANT_LOOP, vol));
		}
		else if (mPlayer != null) {
			mPlayer.setLooping(true);
			mLoop = true;
			mPlaying = true;
			mPlayer.setVolume(vol,vol);

			if (mPlayer.isPlaying() == false)
				mPlayer.start();
		}
	}
	
	public void release(){
		if (!mPrepared) {
			savedEvent.add(new SavedEvent(METHOD_CONSTANT_RELEASE, 0));
		}
		else {
			if (mPlayer != null)
			{
				mPlayer.release();
				// With mPlayer set to null, the null-checked methods do nothing from here on.
				mPlayer = null;
			}
		}
	}
	
	public String getName()
	{
		return name;
	}
	public void setVolume(float vol)
	{
		if (!mPrepared) {
			savedEvent.add(new SavedEvent(METHOD_CONSTANT_SET_VOLUME, vol));
		}
		else {
			if (mPlayer != null)
				mPlayer.setVolume(vol, vol);
		}
	}		
}
