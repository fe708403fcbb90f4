/*
 * A sensor listener that keeps a smoothed three-axis reading in gyro. Each event is low-pass
 * filtered with a weight that grows with the time since the previous event. The orientation and
 * rotation given at construction decide whether the axes are used as delivered or swapped into a
 * landscape frame. Both paths share g_curTime and g_preTime, and onResume resets g_curTime so the
 * gap during a pause is not counted.
 */
package com.daldavel.wrapper;

import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.Surface;

public class GyroManager implements SensorEventListener {

	private long g_preTime = 0;
	private long g_curTime = 0;
	private float gyro[] = new float[3];
	
	private int mRotation = 0;				// 0:정방향 , 1:왼쪽으로90도회전 2:180도회전 3:오른쪽으로90도회전
	private int	mOrientation = 0;			// 1:세로상태, 2:가로상태
	
	public GyroManager(int _orientation, int _rotation) {
		mOrientation = _orientation;
		mRotation = _rotation;
	}
	
	public GyroManager() {
		// Defaults to portrait, and the one-argument constructor adds ROTATION_0.
		this(Configuration.ORIENTATION_PORTRAIT);
	}
	public GyroManager(int _orientation) {
		this(_orientation, Surface.ROTATION_0);
	}
	public void onResume()
	{
		g_curTime = 0;
	}
	
	/**
	 * Returns the live array, whose values later sensor events overwrite in place.
	 */
	public float[] getGyro()
	{
		return gyro;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		
		// Portrait at 0 or 180 degrees, and landscape at 90 or 270, keep the axes. The cross cases
		// swap them. Any other orientation or rotation value leaves gyro unchanged.
		if(mOrientation == Configuration.ORIENTATION_PORTRAIT)
		{
			switch (mRotation) {
			case Surface.ROTATION_0:
			case Surface.ROTATION_180:
				{
					portraitSensor(event);					
				}
				break;
				
			case Surface.ROTATION_90:
			case Surface.ROTATION_270:
				{
					landscapeSensor(event);
				}
				break;
			default:
				break;
			}
		}	
		else if(mOrientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			switch (mRotation) {
			case Surface.ROTATION_0:
			case Surface.ROTATION_180:
				{
					landscapeSensor(event);
				}
				break;
			case Surface.ROTATION_90:
			case Surface.ROTATION_270:
				{
					portraitSensor(event);
				}
				break;
			default:
				break;
			}
		}
	}
	
	private void portraitSensor(SensorEvent event)
	{
        final float[] value = event.values;
        
        // After onResume, the first event sets both times to the same moment. The ratio is then
        // about 0, so the gap from the pause is not applied as a full-weight step.
        if (g_curTime == 0) 
			g_curTime = System.currentTimeMillis();
		g_preTime = g_curTime;
		g_curTime = System.currentTimeMillis();
		// ratio is elapsed milliseconds times 0.007, capped at 1. A 50 ms gap gives 0.35, so the
		// new sample carries 35% of the weight. Gaps of about 143 ms or more replace the old value
		// outright.
		final float ratio = Math.min((g_curTime - g_preTime) * 0.007f, 1);
		
		gyro[0] = gyro[0] * (1-ratio) + value[0] * ratio ;
		gyro[1] = gyro[1] * (1-ratio) + value[1] * ratio ;
		gyro[2] = gyro[2] * (1-ratio) + value[2] * ratio ;

	}
	
	private void landscapeSensor(SensorEvent event)
	{
        final float[] value = event.values;
        
        if (g_curTime == 0) 
			g_curTime = System.currentTimeMillis();
		g_preTime = g_curTime;
		g_curTime = System.currentTimeMillis();
		final float ratio = Math.min((g_curTime - g_preTime) * 0.007f, 1);
		
		// In the landscape frame, x takes the sensor's y and y takes the negated sensor x, a
		// 90-degree turn of the axes. z is unchanged.
		gyro[0] = gyro[0] * (1-ratio) + value[1] * ratio ;
		gyro[1] = gyro[1] * (1-ratio) - value[0] * ratio ;
		gyro[2] = gyro[2] * (1-ratio) + value[2] * ratio ;
	}

}
