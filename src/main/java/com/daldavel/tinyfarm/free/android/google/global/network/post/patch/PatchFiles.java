/*
 * Keeps one static list of strings shared by all callers of addObject.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.patch;

import java.util.ArrayList;

public class PatchFiles {
	private static ArrayList<String> sharedArray = new ArrayList<String>();
	
	public static void addObject(Object object){
		sharedArray.add((String) object);
	}	
}
