/*
 * Enumerates social service types, each tagged with an integer code kept in value.
 */
package com.daldavel.peppermint.socialextension;

public enum HubSocialServiceType {
	HubSocialServiceType_Hub(0),
	/**
	 * Default reuses Hub's code, so the code 0 maps to two constants.
	 */
	HubSocialServiceType_Default(HubSocialServiceType_Hub.value),
	HubSocialServiceType_Facebook(1),
	HubSocialServiceType_GooglePlus(2),
	HubSocialServiceType_SinaWeibo(3),
	HubSocialServiceType_Twitter(4);

	int value;

	private HubSocialServiceType(int value) { this.value = value; }
}
