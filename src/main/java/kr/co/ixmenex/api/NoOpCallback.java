/*
 * Callback that ignores every result, for callers that need no reward outcome notification.
 */
package kr.co.ixmenex.api;

class NoOpCallback implements IxmenexCpeReward.IxmenexCpeRewardCallback {

	final IxmenexCpeReward reward;

	NoOpCallback(IxmenexCpeReward reward) {
		this.reward = reward;
	}

	@Override
	public void onResult(boolean isSucceded, Integer lastProcessIndex,
			String exceptionCode) {
		// do nothing
	}

}
