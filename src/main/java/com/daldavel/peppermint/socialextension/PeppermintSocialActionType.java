/*
 * Lists the social actions a plugin can be asked to perform, each with a fixed integer code, where
 * -1 marks no action.
 */
package com.daldavel.peppermint.socialextension;

public enum PeppermintSocialActionType {
	PeppermintSocialActionNone(-1), 
	PeppermintSocialActionRequestUserMe(0), 
	PeppermintSocialActionRequestFriends(1), 
	PeppermintSocialActionRequestInvitationList(2), 
	PeppermintSocialActionShareAppActivity(3), 
	PeppermintSocialActionSendAppMessage(4), 
	PeppermintSocialActionSendAppInvitation(5), 
	PeppermintSocialActionQuery(6);  

	int value;
	PeppermintSocialActionType(int v) {
		this.value = v;
	}
}
