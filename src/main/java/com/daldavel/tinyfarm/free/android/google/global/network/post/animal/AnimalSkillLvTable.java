/*
 * Sends a request with no parameters to the AnimalSkillLvTable.php endpoint through ServerPost and
 * returns the boolean result of that call.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class AnimalSkillLvTable extends ServerPost {
	private final String SUB_URL = "AnimalSkillLvTable.php";
	
	public AnimalSkillLvTable()
	{
		super();
	}
	
	public boolean request()
	{
		return super.request(SUB_URL, null);
	}
}
