/*
 * Asks ObjectCollectionReward.php for the reward of one collection, identified only by its
 * collection number.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.objectCollection;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class ObjectCollectionRewardPost extends ServerPost {

	private final String SUB_URL = "ObjectCollectionReward.php";

	public ObjectCollectionRewardPost() {
		
	}
	
	public boolean request(int collectionNo) {
		
		CustomParams params = new CustomParams();
		// No user number is sent with this request, only the collection number as text.
		params.put("CollectionNo", String.valueOf(collectionNo));
		
		return super.request(SUB_URL, params);
	}

}
