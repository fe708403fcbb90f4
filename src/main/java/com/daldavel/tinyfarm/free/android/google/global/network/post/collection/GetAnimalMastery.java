/*
 * Requests mastery data for one collection from GetAnimalMastery.php, sending the given collection
 * number as the decimal string parameter CollectionNo.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.collection;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetAnimalMastery extends ServerPost {
	
	private final String SUB_URL = "GetAnimalMastery.php";

	public boolean request(int collectionNo) {
		CustomParams params = new CustomParams();
		params.put("CollectionNo", String.valueOf(collectionNo));
		return super.request(SUB_URL, params);
	}
}
