/*
 * Sends a skill use to UseAnimalSkill.php. The request carries the indexed target IDs, the map
 * number and the acting animal's ID, taken from a ReqSkillUseList, and ServerPost sends it.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqSkillUseList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class UseAnimalSkillPost extends ServerPost {
	private final String SUB_URL = "UseAnimalSkill.php";

	public UseAnimalSkillPost()
	{
		super();
	}
	
	public boolean request(ReqSkillUseList skillUseData)
	{
		CustomParams params = new CustomParams();
		int idx = 0;
		
		// Bounded by i32Count, so the count must not exceed dataID.length. For example, a count of
		// 2 with dataID {11, 12} sends TargetIDList[0]=11 and TargetIDList[1]=12.
		for(idx = 0; idx < skillUseData.i32Count; idx++)
		{
			params.put("TargetIDList["+ idx +"]", String.valueOf(skillUseData.dataID[idx]));
		}
		
		params.put("MapNo", String.valueOf(skillUseData.i32MapNo));
		// The acting animal's ID is added after the targets and MapNo, under the key AnimalID.
		params.put("AnimalID", String.valueOf(skillUseData.i32AnimalID));
		
		return super.request(SUB_URL, params);
	}
}
