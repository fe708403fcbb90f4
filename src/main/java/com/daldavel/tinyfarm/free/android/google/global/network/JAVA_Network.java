/*
 * Routes every outgoing game request through one shared object. Request switches on a protocol
 * value. Each case builds a new post object of the matching class, casts the generic Send payload
 * to the subtype that case expects, and calls the post's request with that object or with a few of
 * its fields. Some cases also hand the post the stored MainActivity, so setMainActivity has to run
 * before those protocols are requested. Request returns 0 on every normal exit. When the app
 * reports itself debuggable, it logs the boolean that the cases storing their request result put
 * into blRequest.
 */
package com.daldavel.tinyfarm.free.android.google.global.network;

import android.util.Log;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.AnimalFeedingList;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.BuyBuilding;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.BuyCashProduct;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.BuyFarm;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.BuyFarmList;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.BuyHunter;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.DelMail;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.DelWrite;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.FarmCompleteList;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.GetGift;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.HubGetGuestInfo;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.HubMigrationAndroidData;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.HubMigrationData;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.InAppReceipt;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.InAppReceiptGoogle;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.InAppReceiptGoogle_China;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.InAppReceipt_Samsung_Global;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.InAppStart_AD;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.LoginData;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.LoveAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.MateAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.MoveBuildingList;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.PresentReceipt;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReceiptConfirm_AD;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqAnimalList;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqBreedRefundList;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqBreedingHouse;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqBuilding;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqBuildingList;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqBuyAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqBuyShipList;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqBuyToy;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqCheckBuilding;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqCompleteBuildingList;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqCompleteHunter;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqCompleteQuest;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqCompleteShipList;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqFacebookPromotion;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqFarm;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqFarmList;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqFeedingAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqGetGiftHouseReward;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqHeroAnimalLvUp;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqHunter;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqHunterInfo;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqInAppConFirmOlleh;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqInAppConFirmSamsungApps;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqInAppConFirmTstore;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqLoveAnimalList;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqMail;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqNewQuest;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqOption;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqPromotionReward;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqSearchMember;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqShip;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqSkillUseList;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqStoreAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqStoreInven;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqTameAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqToyGiveLove;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqUpdateSpecialBreed;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqUpgradeBuilding;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqWaitRejectBreedList;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.SendGift;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.SendWrite;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.StoreInvenList;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.UseInven;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ToyFactory.BuyToyPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ToyFactory.InvestLoveListPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ToyFactory.ToyMakePost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.AnimalShopPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.AnimalSkillLvTable;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.BreedingAnimalPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.BreedingTreePost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.BuyAnimalPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.ConfirmLoveAnimalPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.ConfirmLoveAnimalsPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.GetAnimalPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.GetAnimalStoragePost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.GetAnimalsPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.GetHeroAnimalData;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.GrowthCheckPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.HeroAnimalLvUpPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.LoveAnimalsPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.MealAnimalPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.MealAnimalsPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.SellAnimalPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.SetAnimalStoragePost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.SetAnimalsPosPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.animal.UseAnimalSkillPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse.AcceptBreedingHousePost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse.BreedingRefundsPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse.CancelBreedingHousePost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse.GetBreedingHouse;
import com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse.GetBreedingMateData;
import com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse.RejectBreedingHousePost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse.RequestBreedingHousePost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse.SetBreedingHouseAnimalPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse.UpdateBreedingHouseSpecialAnimalPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.breedHouse.UseCashBreedingHousePost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.buff.GetBuffDataPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.building.BuildingCheckPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.building.BuildingSell;
import com.daldavel.tinyfarm.free.android.google.global.network.post.building.BuildingShopPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.building.BuildingcompletePost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.building.BuildingsCompletePost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.building.BuyBuildingPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.building.GetAnimalStorageListPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.building.GetBuildingPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.building.GetBuildingsPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.building.SetBuildingPosPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.building.SetBuildingsPosPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.building.UpgradeBuildingPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.cash.BuyCashProductPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.cash.CashShopPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.collection.AnimalCollectionDataPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.collection.GetAnimalCollection;
import com.daldavel.tinyfarm.free.android.google.global.network.post.collection.GetAnimalMastery;
import com.daldavel.tinyfarm.free.android.google.global.network.post.collection.GetAnimalMasteryAll;
import com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub.GetAdditionDataPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub.GetGuestsData;
import com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub.GetMemberDataPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub.Hub2Migration;
import com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub.Hub2MigrationAndroid;
import com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub.HubGuestBind;
import com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub.HubLogin2Post;
import com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub.InitMemberPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub.JoinPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.dailybonus.GetDailyBonus;
import com.daldavel.tinyfarm.free.android.google.global.network.post.etc.AdBonusPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.etc.CancelBuffPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.etc.FacebookLikePost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.etc.GetlevelUpPresent;
import com.daldavel.tinyfarm.free.android.google.global.network.post.etc.LocalizationDataPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.etc.getFriendPromotion;
import com.daldavel.tinyfarm.free.android.google.global.network.post.facebook.GetFacebookPromotion;
import com.daldavel.tinyfarm.free.android.google.global.network.post.farm.FarmBuySeedListPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.farm.FarmBuySeedPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.farm.FarmCompleteListPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.farm.FarmCompletePost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.farm.GetFarm;
import com.daldavel.tinyfarm.free.android.google.global.network.post.farm.GetFarms;
import com.daldavel.tinyfarm.free.android.google.global.network.post.farm.SeedShop;
import com.daldavel.tinyfarm.free.android.google.global.network.post.farm.UseCashFarm;
import com.daldavel.tinyfarm.free.android.google.global.network.post.fish.BuyFishListPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.fish.CompleteFishListPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.fish.FishShop;
import com.daldavel.tinyfarm.free.android.google.global.network.post.fish.GetFishMastery;
import com.daldavel.tinyfarm.free.android.google.global.network.post.fish.GetShips;
import com.daldavel.tinyfarm.free.android.google.global.network.post.fish.ShipShop;
import com.daldavel.tinyfarm.free.android.google.global.network.post.fish.UseCashShip;
import com.daldavel.tinyfarm.free.android.google.global.network.post.friend.AddFriendsPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.friend.DelFriendsPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.friend.GetFriendsPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.friend.RandomMemberPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.friend.SearchMemberPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.friend.SendFreeGiftPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.gameOption.SetGameOptionPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.giftHouse.GetGiftHouse;
import com.daldavel.tinyfarm.free.android.google.global.network.post.giftHouse.GetGiftHouseReward;
import com.daldavel.tinyfarm.free.android.google.global.network.post.hunter.BuyHunterPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.hunter.GetHunterInfoPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.hunter.GetHuntersPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.hunter.GetMyHunterShop;
import com.daldavel.tinyfarm.free.android.google.global.network.post.hunter.HunterShopPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.hunter.HuntingCompletePost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.hunter.UpdateHunterShopPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.hunter.UseCashHunter;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.InAppDataPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.InAppProducts;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.InAppReceipt_SamsungGlobalPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.PresentStartPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.ReceiptConfirm_ADPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.ReceiptConfirm_Olleh;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.ReceiptConfirm_SamsungApps;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.ReceiptConfirm_TstorePost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.ReceiptInAppProductAD;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.ReceiptInAppProductGoogle;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.ReceiptInAppProductGoogle_CN;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.ReceiptPresentAD;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.RecieptStart_AD;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.RecieptStart_Google;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.RecieptStart_Olleh;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.RecieptStart_SamsungApps;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inapp.RecieptStart_Tstore;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inventory.GetInvenPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inventory.SetInventoryPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inventory.StoreInvenListPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.inventory.UseInventoryPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.mail.DelMailPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.mail.GetMailBoxPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.mail.GetPresentBoxPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.mail.GetPresentPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.objectCollection.GetObjectCollectionData;
import com.daldavel.tinyfarm.free.android.google.global.network.post.objectCollection.GetUserObjectCollectionPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.objectCollection.ObjectCollectionRewardPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.patch.CheckAdditionalFIlesPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.patch.ServerCheckPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.patch.VersionCheckPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.quest.CompleteQuestPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.quest.ExpiredQuestPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.quest.GetQuestDataPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.quest.GetQuestInfoPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.quest.QuestReward_NewPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.quest.TakeQuest_NewPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.tameAnimal.BuyTameAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.post.tameAnimal.GetTameAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.post.tameAnimal.GetTameAnimalData;
import com.daldavel.tinyfarm.free.android.google.global.network.post.tameAnimal.LeaveTameAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.post.tameAnimal.TameAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.post.wall.DelWallPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.wall.GetWallPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.wall.WriteWallPost;
import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.MainActivity;

/**
 * One eagerly built instance is shared by all callers. Request keeps its post in a local variable,
 * so this class carries no per-request state between calls; the only state that outlives a call is
 * the mainActivity field.
 */
public class JAVA_Network {

	/**
	 * Built during class initialization, so getInstance never returns null and needs no locking.
	 * Because all callers share this one object, they also share the single mainActivity it holds.
	 */
	private static JAVA_Network java_Network = new JAVA_Network();
	/**
	 * Stays null until setMainActivity runs. Each case in Request that calls post.setMainActivity
	 * passes whatever this field holds at that moment, including null if no activity has been set
	 * yet.
	 */
	protected MainActivity mainActivity;

	/**
	 * Replaces the activity seen by every later Request call on the shared instance. Posts already
	 * built by earlier calls are not revisited here, because Request does not keep them.
	 */
	public void setMainActivity(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	/**
	 * Always returns the same object built in the static initializer, so every caller sees the
	 * same stored activity.
	 */
	public static JAVA_Network getInstance() {
		return java_Network;
	}

	/**
	 * The post class and payload subtype are chosen by protocol. A payload of the wrong subtype
	 * throws ClassCastException out of this method before that case's request call runs. A null
	 * ptSend gets through a cast but throws NullPointerException wherever a field is read. Cases
	 * that never touch ptSend accept null. A null protocol throws NullPointerException at the
	 * switch. Cases are independent, and each ends in a break, so exactly one post is built per
	 * call.
	 */
	public int Request(GlobalVariables.NET_PROTOCOL protocol, Send ptSend) {
		// A local variable, so each call gets its own post object. The default branch never
		// assigns it, so unknown protocols build no post.
		ServerPost post = null;
		// Only cases that assign their request's boolean result change this value. For example,
		// NET_PROTOCOL_REQ_FARM_DATA stores what SeedShop.request() returns, but
		// NET_PROTOCOL_REQ_FISH_DATA discards FishShop.request()'s result, so for the fish case
		// the debug log always shows false.
		boolean blRequest = false;
		switch (protocol) {

		// This case, the version check, login, building shop data and several in-app and migration
		// cases attach the stored activity before requesting. If setMainActivity has not run,
		// these posts receive null. Only strVersion is read from the base Send, so no subtype cast
		// is needed.
		case NET_PROTOCOL_SERVER_CHECK:
			post = new ServerCheckPost();
			post.setMainActivity(this.mainActivity);
			((ServerCheckPost) post).request(ptSend.strVersion);
			break;
		// Reads strVersion and i32NoticeNo directly from the base Send type, so a plain Send with
		// both fields set is enough. The request result is not stored.
		case NET_PROTOCOL_VERSION_CHECK:
			post = new VersionCheckPost();
			post.setMainActivity(this.mainActivity);
			((VersionCheckPost) post).request(ptSend.strVersion,
					ptSend.i32NoticeNo);
			break;
		// Only strUserID comes from ptSend. The notice number is taken from
		// GlobalVariables.gameData rather than from the payload, and unlike the version check, no
		// activity is attached to the post.
		case NET_PROTOCOL_JOIN:
			post = new JoinPost();
			blRequest = ((JoinPost) post).request(ptSend.strUserID, GlobalVariables.gameData.i32NoticeNo);
			break;
		// The cast needs ptSend to be a LoginData. Only its isTempUser flag reaches the post; the
		// result of the login request is not stored, so blRequest stays false here.
		case NET_PROTOCOL_LOGIN:
			post = new HubLogin2Post();
			post.setMainActivity(this.mainActivity);
			LoginData loginData = (LoginData) ptSend;
			((HubLogin2Post) post).request(loginData.isTempUser);
			break;
		// Passes the building ID from the base Send field i32BuildingID. This is the only building
		// case that attaches the activity. The same field also drives
		// NET_PROTOCOL_REFRESH_BREEDING_HOUSE further down.
		case NET_PROTOCOL_REQ_BUILDING_DATA:
			post = new BuildingShopPost();
			post.setMainActivity(this.mainActivity);
			blRequest = ((BuildingShopPost) post).request(ptSend.i32BuildingID);
			break;
		// Like most building cases below, this one casts to its own payload class and passes the
		// whole object, so the post reads whatever fields it needs. The caller has to build
		// exactly the subtype named in the cast.
		case NET_PROTOCOL_REQ_BUILDING:
			ReqBuildingList buildingList = (ReqBuildingList) ptSend;
			post = new GetBuildingsPost();
			blRequest = ((GetBuildingsPost) post).request(buildingList);
			break;
		case NET_PROTOCOL_BUY_BUILDING:
			BuyBuilding buyBuilding = (BuyBuilding) ptSend;
			post = new BuyBuildingPost();
			blRequest = ((BuyBuildingPost) post).request(buyBuilding);
			break;
		case NET_PROTOCOL_UPGRADE_BUILDING:
			ReqUpgradeBuilding upgradeBuilding = (ReqUpgradeBuilding) ptSend;
			post = new UpgradeBuildingPost();
			blRequest = ((UpgradeBuildingPost) post).request(upgradeBuilding);
			break;
		// Needs a ReqCheckBuilding, which is a separate type from the ReqBuilding used by the
		// sell, info and complete cases.
		case NET_PROTOCOL_CHECK_BUILDING:
			ReqCheckBuilding checkBuilding = (ReqCheckBuilding) ptSend;
			post = new BuildingCheckPost();
			blRequest = ((BuildingCheckPost) post).request(checkBuilding);
			break;
		// Moving one building reuses the BuyBuilding payload type rather than a separate move
		// type. Moving several at once needs MoveBuildingList instead.
		case NET_PROTOCOL_MOVE_BUILDING:
			BuyBuilding moveBuilding = (BuyBuilding) ptSend;
			post = new SetBuildingPosPost();
			blRequest = ((SetBuildingPosPost) post).request(moveBuilding);
			break;
		case NET_PROTOCOL_MOVE_BUILDING_LIST:
			MoveBuildingList moveBuildingList = (MoveBuildingList) ptSend;
			post = new SetBuildingsPosPost();
			blRequest = ((SetBuildingsPosPost) post).request(moveBuildingList);
			break;
		// Sell, info and complete all cast to ReqBuilding and differ only in the post class they
		// build, so one ReqBuilding object is valid input for any of the three protocols.
		case NET_PROTOCOL_SELL_BUILDING:
			ReqBuilding sellBuildingData = (ReqBuilding) ptSend;
			post = new BuildingSell();
			blRequest = ((BuildingSell) post).request(sellBuildingData);
			break;
		case NET_PROTOCOL_GET_BUILDING_INFO:
			ReqBuilding buildingInfo = (ReqBuilding) ptSend;
			post = new GetBuildingPost();
			blRequest = ((GetBuildingPost) post).request(buildingInfo);
			break;
		case NET_PROTOCOL_COMPLETE_BUILDING:
			ReqBuilding completeBuilding = (ReqBuilding) ptSend;
			post = new BuildingcompletePost();
			blRequest = ((BuildingcompletePost) post)
					.request(completeBuilding);
			break;

		// The argument is a literal 0 and ptSend is never read, so this protocol works even with a
		// null payload.
		case NET_PROTOCOL_REQ_ANIMAL_DATA:
			post = new AnimalShopPost();
			blRequest = ((AnimalShopPost) post).request(0);
			break;
		// Listing animals needs a ReqAnimalList; single-animal operations below take ReqAnimal.
		case NET_PROTOCOL_REQ_ANIMAL:
			ReqAnimalList reqAnimalList = (ReqAnimalList) ptSend;
			post = new GetAnimalsPost();
			blRequest = ((GetAnimalsPost) post).request(reqAnimalList);
			break;
		case NET_PROTOCOL_BUY_ANIMAL:
			ReqBuyAnimal reqBuyAnimal = (ReqBuyAnimal) ptSend;
			post = new BuyAnimalPost();
			blRequest = ((BuyAnimalPost) post).request(reqBuyAnimal);
			break;
		// Feeding one animal takes ReqFeedingAnimal, and feeding several takes AnimalFeedingList.
		// Each goes to its own post class.
		case NET_PROTOCOL_FEEDING_ANIMAL:
			ReqFeedingAnimal feedingAnimal = (ReqFeedingAnimal) ptSend;
			post = new MealAnimalPost();
			blRequest = ((MealAnimalPost) post).request(feedingAnimal);
			break;
		case NET_PROTOCOL_FEEDING_ANIMAL_LIST:
			AnimalFeedingList feedingAnimals = (AnimalFeedingList) ptSend;
			post = new MealAnimalsPost();
			blRequest = ((MealAnimalsPost) post).request(feedingAnimals);
			break;
		// Both NET_PROTOCOL_LOVE_ANIMAL and NET_PROTOCOL_CONFIRM_LOVE_ANIMAL expect a LoveAnimal
		// payload. The list form of confirmation further down needs ReqLoveAnimalList instead.
		case NET_PROTOCOL_LOVE_ANIMAL:
			LoveAnimal loveAnimal = (LoveAnimal) ptSend;
			post = new LoveAnimalsPost();
			blRequest = ((LoveAnimalsPost) post).request(loveAnimal);
			break;
		// Growth check, selling, animal info and putting an animal into storage all cast to
		// ReqAnimal. Taking one back out of storage needs ReqStoreAnimal, so the same payload
		// object cannot serve both storage directions.
		case NET_PROTOCOL_GROWTH_ANIMAL:
			ReqAnimal reqAnimal = (ReqAnimal) ptSend;
			post = new GrowthCheckPost();
			blRequest = ((GrowthCheckPost) post).request(reqAnimal);
			break;
		case NET_PROTOCOL_SELL_ANIMAL:
			ReqAnimal reqSellAnimal = (ReqAnimal) ptSend;
			post = new SellAnimalPost();
			blRequest = ((SellAnimalPost) post).request(reqSellAnimal);
			break;
		case NET_PROTOCOL_CONFIRM_LOVE_ANIMAL:
			LoveAnimal confirmLoveAnimal = (LoveAnimal) ptSend;
			post = new ConfirmLoveAnimalPost();
			blRequest = ((ConfirmLoveAnimalPost) post)
					.request(confirmLoveAnimal);
			break;
		// Animal positions reuse the MoveBuildingList payload type that
		// NET_PROTOCOL_MOVE_BUILDING_LIST uses, but a different post class.
		case NET_PROTOCOL_MOVE_ANIMAL_LIST:
			MoveBuildingList moveAnimalList = (MoveBuildingList) ptSend;
			post = new SetAnimalsPosPost();
			blRequest = ((SetAnimalsPosPost) post).request(moveAnimalList);
			break;
		case NET_PROTOCOL_GET_ANIMAL_INFO:
			ReqAnimal reqAnimalInfo = (ReqAnimal) ptSend;
			post = new GetAnimalPost();
			blRequest = ((GetAnimalPost) post).request(reqAnimalInfo);
			break;
		// Needs a MateAnimal payload, passed whole to BreedingAnimalPost.
		case NET_PROTOCOL_MATE_ANIMAL:
			MateAnimal mateAnimal = (MateAnimal) ptSend;
			post = new BreedingAnimalPost();
			blRequest = ((BreedingAnimalPost) post).request(mateAnimal);
			break;
		case NET_PROTOCOL_REQ_ANIMAL_MATE_DATA:
			// Takes no arguments and never reads ptSend, so the payload may be null.
			post = new BreedingTreePost();
			blRequest = ((BreedingTreePost) post).request();
			break;

		// Seed shop data needs no payload. The farm cases after it cast to ReqFarmList, BuyFarm,
		// BuyFarmList, ReqFarm or FarmCompleteList, depending on protocol.
		case NET_PROTOCOL_REQ_FARM_DATA:
			post = new SeedShop();
			blRequest = ((SeedShop) post).request();
			break;
		case NET_PROTOCOL_REQ_FARM:
			ReqFarmList reqFarm = (ReqFarmList) ptSend;
			post = new GetFarms();
			blRequest = ((GetFarms) post).request(reqFarm);
			break;
		case NET_PROTOCOL_BUY_FARM:
			BuyFarm buyFarm = (BuyFarm) ptSend;
			post = new FarmBuySeedPost();
			blRequest = ((FarmBuySeedPost) post).request(buyFarm);
			break;
		case NET_PROTOCOL_BUY_FARM_LIST:
			BuyFarmList buyFarmList = (BuyFarmList) ptSend;
			post = new FarmBuySeedListPost();
			blRequest = ((FarmBuySeedListPost) post).request(buyFarmList);
			break;
		// A ReqFarm payload drives completing one plot, reading plot info and spending cash on a
		// plot. The list form of completion takes FarmCompleteList instead.
		case NET_PROTOCOL_COMPLETE_FARM:
			ReqFarm reqCompleteFarm = (ReqFarm) ptSend;
			post = new FarmCompletePost();
			blRequest = ((FarmCompletePost) post).request(reqCompleteFarm);
			break;
		case NET_PROTOCOL_COMPLETE_FARM_LIST:
			FarmCompleteList completeFarmList = (FarmCompleteList) ptSend;
			post = new FarmCompleteListPost();
			blRequest = ((FarmCompleteListPost) post)
					.request(completeFarmList);
			break;
		case NET_PROTOCOL_GET_FARM_INFO:
			ReqFarm farmInfo = (ReqFarm) ptSend;
			post = new GetFarm();
			blRequest = ((GetFarm) post).request(farmInfo);
			break;
		case NET_PROTOCOL_USE_FARM_CASH:
			ReqFarm useCashFarm = (ReqFarm) ptSend;
			post = new UseCashFarm();
			blRequest = ((UseCashFarm) post).request(useCashFarm);
			break;

		// The three fish and ship cases here call request without storing its result, so blRequest
		// stays false for them. REQ_SHIP alone needs a payload, a ReqShip.
		case NET_PROTOCOL_REQ_FISH_DATA:
			post = new FishShop();
			((FishShop) post).request();
			break;
		case NET_PROTOCOL_REQ_SHIP:
			ReqShip reqShip = (ReqShip) ptSend;
			post = new GetShips();
			((GetShips) post).request(reqShip);
			break;
		case NET_PROTOCOL_REQ_SHIP_DATA:
			post = new ShipShop();
			((ShipShop) post).request();
			break;

		// The friend list needs no payload. Adding and deleting a friend each read only i64HubUID
		// from the base Send.
		case NET_PROTOCOL_REQ_FRIEND:
			post = new GetFriendsPost();
			blRequest = ((GetFriendsPost) post).request();
			break;
		case NET_PROTOCOL_ADD_FRIEND:
			post = new AddFriendsPost();
			blRequest = ((AddFriendsPost) post).request(ptSend.i64HubUID);
			break;
		case NET_PROTOCOL_DEL_FRIEND:
			post = new DelFriendsPost();
			blRequest = ((DelFriendsPost) post).request(ptSend.i64HubUID);
			break;
		// The whole ReqSearchMember is not passed. Only strName, i32PageNo and i32Count reach the
		// post, as three separate arguments in that order.
		case NET_PROTOCOL_SEARCH_MEMBER:
			ReqSearchMember searchMember = (ReqSearchMember) ptSend;
			post = new SearchMemberPost();
			blRequest = ((SearchMemberPost) post).request(
					searchMember.strName, searchMember.i32PageNo,
					searchMember.i32Count);
			break;
		// Reads i32Count straight from the base Send, so no subtype is needed.
		case NET_PROTOCOL_RANDOM_MEMBER:
			post = new RandomMemberPost();
			blRequest = ((RandomMemberPost) post).request(ptSend.i32Count);
			break;

		case NET_PROTOCOL_REQ_HUNTER_DATA:
			post = new HunterShopPost();
			blRequest = ((HunterShopPost) post).request();
			break;
		// ReqHunter is also the payload for NET_PROTOCOL_GET_MYHUNTERSHOP and
		// NET_PROTOCOL_REFRESH_MYHUNTERSHOP below.
		case NET_PROTOCOL_REQ_HUNTER:
			ReqHunter reqHunter = (ReqHunter) ptSend;
			post = new GetHuntersPost();
			blRequest = ((GetHuntersPost) post).request(reqHunter);
			break;
		case NET_PROTOCOL_BUY_HUNTER:
			BuyHunter buyHunter = (BuyHunter) ptSend;
			post = new BuyHunterPost();
			blRequest = ((BuyHunterPost) post).request(buyHunter);
			break;
		// Needs ReqCompleteHunter. Hunter info instead needs ReqHunterInfo.
		case NET_PROTOCOL_COMPLETE_HUNT:
			ReqCompleteHunter reqCompleteHunter = (ReqCompleteHunter) ptSend;
			post = new HuntingCompletePost();
			blRequest = ((HuntingCompletePost) post)
					.request(reqCompleteHunter);
			break;
		case NET_PROTOCOL_GET_MYHUNTERSHOP:
			ReqHunter reqMyHunter = (ReqHunter) ptSend;
			post = new GetMyHunterShop();
			blRequest = ((GetMyHunterShop) post)
					.request(reqMyHunter);
			break;
		case NET_PROTOCOL_GET_HUNTER_INFO:
			ReqHunterInfo reqHunterInfo = (ReqHunterInfo) ptSend;
			post = new GetHunterInfoPost();
			blRequest = ((GetHunterInfoPost) post).request(reqHunterInfo);
			break;
		// Spending cash on a hunt reuses the BuyHunter payload type that buying a hunter uses,
		// with UseCashHunter as the post.
		case NET_PROTOCOL_USE_HUNT_CASH:
			BuyHunter useHuntCash = (BuyHunter) ptSend;
			post = new UseCashHunter();
			blRequest = ((UseCashHunter) post).request(useHuntCash);
			break;

		// Passes i32UserNo, i32RequestPage and i32CountPerPage separately. The wall-read and
		// gift-list cases also cast to ReqMail but pass the whole object to their posts.
		case NET_PROTOCOL_REQ_MAIL:
			ReqMail reqMail = (ReqMail) ptSend;
			post = new GetMailBoxPost();
			blRequest = ((GetMailBoxPost) post).request(reqMail.i32UserNo,
					reqMail.i32RequestPage, reqMail.i32CountPerPage);
			break;
		// Only i32UserNo and i32MailID of DelMail reach the post, in that order.
		case NET_PROTOCOL_DEL_MAIL:
			DelMail delMail = (DelMail) ptSend;
			post = new DelMailPost();
			blRequest = ((DelMailPost) post).request(delMail.i32UserNo,
					delMail.i32MailID);
			break;
		// Reads only i32UserNo from the base Send.
		case NET_PROTOCOL_SEND_GIFT:
			post = new SendFreeGiftPost();
			blRequest = ((SendFreeGiftPost) post).request(ptSend.i32UserNo);
			break;

		// Reads the map number from the base field i32MapNo, the same field that
		// NET_PROTOCOL_GET_ANIMAL_BARN passes further down.
		case NET_PROTOCOL_REQ_INVEN:
			post = new GetInvenPost();
			blRequest = ((GetInvenPost) post).request(ptSend.i32MapNo);
			break;
		// Needs a UseInven payload, passed whole.
		case NET_PROTOCOL_USE_INVEN:
			UseInven useInven = (UseInven) ptSend;
			post = new UseInventoryPost();
			blRequest = ((UseInventoryPost) post).request(useInven);
			break;

		// Collection data, collection info and the full mastery table need no payload. Mastery
		// info for one collection reads i32CollectionNo.
		case NET_PROTOCOL_REQ_COLLECTION_DATA:
			post = new AnimalCollectionDataPost();
			blRequest = ((AnimalCollectionDataPost) post).request();
			break;

		case NET_PROTOCOL_GET_MASTERY_INFO:
			post = new GetAnimalMastery();
			blRequest = ((GetAnimalMastery) post).request(ptSend.i32CollectionNo);
			break;
		case NET_PROTOCOL_GET_COLLECTION_INFO:
			post = new GetAnimalCollection();
			blRequest = ((GetAnimalCollection) post).request();
			break;
		case NET_PROTOCOL_REQ_MASTERY_DATA:
			post = new GetAnimalMasteryAll();
			blRequest = ((GetAnimalMasteryAll) post).request();
			break;
		// Quest data and quest info both take no arguments and ignore ptSend.
		case NET_PROTOCOL_REQ_QUEST_DATA:
			post = new GetQuestDataPost();
			blRequest = ((GetQuestDataPost) post).request();
			break;
		case NET_PROTOCOL_GET_QUEST_INFO:
			post = new GetQuestInfoPost();
			blRequest = ((GetQuestInfoPost) post).request();
			break;
		// Takes i32UserNo and i32QuestType from ReqNewQuest. Completing a new quest below instead
		// reads only i32QuestNo from the base Send.
		case NET_PROTOCOL_REQ_NEW_QUEST:
			ReqNewQuest reqNewQuest = (ReqNewQuest) ptSend;
			post = new TakeQuest_NewPost();
			blRequest = ((TakeQuest_NewPost) post).request(reqNewQuest.i32UserNo,
					reqNewQuest.i32QuestType);
			break;
		case NET_PROTOCOL_COMPLETE_NEW_QUEST:
			post = new QuestReward_NewPost();
			blRequest = ((QuestReward_NewPost) post).request(ptSend.i32QuestNo);
			break;
		// The older quest completion passes the whole ReqCompleteQuest and discards the result, so
		// the log shows false for it.
		case NET_PROTOCOL_COMPLETE_QUEST:
			ReqCompleteQuest reqCompleteQuest = (ReqCompleteQuest) ptSend;
			post = new CompleteQuestPost();
			((CompleteQuestPost) post).request(reqCompleteQuest);
			break;
		// Storing an animal casts to ReqAnimal, but taking one out casts to ReqStoreAnimal.
		// Sending the wrong one of these two types for either protocol throws ClassCastException.
		case NET_PROTOCOL_STORE_ANIMAL: // 동물을 창고에 넣는다.
			ReqAnimal reqStoreAnimal = (ReqAnimal) ptSend;
			post = new SetAnimalStoragePost();
			blRequest = ((SetAnimalStoragePost) post).request(reqStoreAnimal);
			break;
		case NET_PROTOCOL_TAKEOUT_ANIMAL: // 동물을 창고에서 꺼낸다.
			ReqStoreAnimal reqTakeoutAnimal = (ReqStoreAnimal) ptSend;
			post = new GetAnimalStoragePost();
			blRequest = ((GetAnimalStoragePost) post)
					.request(reqTakeoutAnimal);
			break;
		// Passes the base field i32MapNo, as NET_PROTOCOL_REQ_INVEN does.
		case NET_PROTOCOL_GET_ANIMAL_BARN: // 창고에 있는 동물 리스트를 얻는다.
			post = new GetAnimalStorageListPost();
			blRequest = ((GetAnimalStorageListPost) post).request(ptSend.i32MapNo);
			break;

		// Writing to the wall passes the SendWrite payload whole. Reading it reuses ReqMail.
		// Deleting passes i32UserNo and i32WriteID from DelWrite as two separate arguments.
		case NET_PROTOCOL_WRITE_WALL: // 방명록 쓰기
			SendWrite sendWall = (SendWrite) ptSend;
			post = new WriteWallPost();
			blRequest = ((WriteWallPost) post).request(sendWall);
			break;
		case NET_PROTOCOL_GET_WALL: // 방명록 받기
			ReqMail getWall = (ReqMail) ptSend;
			post = new GetWallPost();
			blRequest = ((GetWallPost) post).request(getWall);
			break;
		case NET_PROTOCOL_DEL_WALL: // 방명록 삭제
			DelWrite delWall = (DelWrite) ptSend;
			post = new DelWallPost();
			blRequest = ((DelWallPost) post).request(delWall.i32UserNo,
					delWall.i32WriteID);
			break;

		// Cash shop data needs no payload. Buying a cash product needs a BuyCashProduct.
		case NET_PROTOCOL_REQ_CASH_DATA:
			post = new CashShopPost();
			blRequest = ((CashShopPost) post).request();
			break;
		case NET_PROTOCOL_BUY_CASH:
			BuyCashProduct buyCashProduct = (BuyCashProduct) ptSend;
			post = new BuyCashProductPost();
			blRequest = ((BuyCashProductPost) post).request(buyCashProduct);
			break;

		// Takes no payload. Its result is not stored, so the log always shows false for this
		// protocol.
		case NET_PROTOCOL_INIT_ACCOUNT:
			post = new InitMemberPost();
			((InitMemberPost) post).request();
			break;
		// Needs a ReqOption payload, passed whole to SetGameOptionPost.
		case NET_PROTOCOL_SET_OPTION:
			ReqOption option = (ReqOption) ptSend;
			post = new SetGameOptionPost();
			blRequest = ((SetGameOptionPost) post).request(option);
			break;

		// Both in-app data cases attach the stored activity before requesting. The product request
		// reads i32ProductNo from the base Send; the data request needs no payload.
		case NET_PROTOCOL_REQ_INAPP_PRODUCTS:
			post = new InAppProducts();
			post.setMainActivity(this.mainActivity);
			blRequest = ((InAppProducts) post).request(ptSend.i32ProductNo);
			break;
		case NET_PROTOCOL_REQ_INAPP_DATA:
			post = new InAppDataPost();
			post.setMainActivity(this.mainActivity);
			blRequest = ((InAppDataPost) post).request();
			break;

		// The like, localization and member-data requests take no arguments. The ad bonus case
		// also takes none but does not store its result.
		case NET_PROTOCOL_FACEBOOK_LIKE:
			post = new FacebookLikePost();
			blRequest = ((FacebookLikePost) post).request();
			break;
		case NET_PROTOCOL_REQ_LOCALIZATION_DATA:
			post = new LocalizationDataPost();
			blRequest = ((LocalizationDataPost) post).request();
			break;
		case NET_PROTOCOL_GET_MEMBER_DATA:
			post = new GetMemberDataPost();
			blRequest = ((GetMemberDataPost) post).request();
			break;
		case NET_PROTOCOL_AD_BONUS:
			post = new AdBonusPost();
			((AdBonusPost) post).request();
			break;
		// The receipt cases cast inside the request call rather than into a local variable.
		// ReceiptInAppProductAD needs an InAppReceipt and ReceiptInAppProductGoogle needs an
		// InAppReceiptGoogle, and both get the activity first.
		case NET_PROTOCOL_INAPP_RECIEPT_AD:
			post = new ReceiptInAppProductAD();
			post.setMainActivity(this.mainActivity);
			((ReceiptInAppProductAD) post).request((InAppReceipt) ptSend);
			break;
		case NET_PROTOCOL_INAPP_RECIEPT_GOOGLE:

			post = new ReceiptInAppProductGoogle();
			post.setMainActivity(this.mainActivity);
			((ReceiptInAppProductGoogle) post)
					.request((InAppReceiptGoogle) ptSend);
			break;
		// Needs the activity but no payload, and its result is not stored.
		case NET_PROTOCOL_CHECK_ADDITION_DOWNLOAD:
			post = new CheckAdditionalFIlesPost();
			post.setMainActivity(this.mainActivity);
			((CheckAdditionalFIlesPost) post).request();
			break;
		// Reuses the ReqHunter payload. Unlike NET_PROTOCOL_GET_MYHUNTERSHOP, which sends the same
		// type, the result here is not stored.
		case NET_PROTOCOL_REFRESH_MYHUNTERSHOP:
			ReqHunter rqMyHunter = (ReqHunter) ptSend;
			post = new UpdateHunterShopPost();
			((UpdateHunterShopPost) post)
					.request(rqMyHunter);
			break;

		// Keeping a building in the inventory takes a ReqStoreInven, whereas listing kept items
		// takes StoreInvenList.
		case NET_PROTOCOL_KEEP_INVEN_BUILDING: // 창고에 집을 넣는다.
			ReqStoreInven reqStoreInvenItem = (ReqStoreInven) ptSend;
			post = new SetInventoryPost();
			blRequest = ((SetInventoryPost) post).request(reqStoreInvenItem);
			break;
		// The post is built before the cast. If ptSend is not a SendGift, the cast throws after
		// construction and that post is dropped without any request being made.
		case NET_PROTOCOL_CHECK_GIFT:

			post = new PresentStartPost();
			SendGift sendGift = (SendGift) ptSend;
			((PresentStartPost) post).request(sendGift);

			break;
		// Although the post class is the Google one, the payload cast is InAppStart_AD. This is
		// the same type the AD, Tstore, Olleh and SamsungApps start cases use, so one start
		// payload shape feeds every store's start request.
		case NET_PROTOCOL_INAPP_START_GOOGLE: // 게임내 상품 구매
			post = new RecieptStart_Google();
			post.setMainActivity(this.mainActivity);
			InAppStart_AD startGoogle = (InAppStart_AD) ptSend;
			((RecieptStart_Google) post).request(startGoogle);
			break;
		// Reuses the ReqMail payload type, passed whole, as the wall-read case does.
		case NET_PROTOCOL_GET_GIFT_LIST:
			post = new GetPresentBoxPost();
			ReqMail reqGiftList = (ReqMail) ptSend;
			((GetPresentBoxPost) post).request(reqGiftList);
		
			
			break;
			//선물  받기
		case NET_PROTOCOL_CONFIRM_GIFT:
			// Needs a GetGift payload. The result is not stored.
			post = new GetPresentPost();
			GetGift getGift = (GetGift) ptSend;
			((GetPresentPost) post).request(getGift);
			break;		
		// The AD purchase is split into a start step with InAppStart_AD and a confirm step with
		// ReceiptConfirm_AD. Both attach the activity before requesting.
		case NET_PROTOCOL_RECIEPT_START_AD: // 게임내 상품 구매 시작
			post = new RecieptStart_AD();
			post.setMainActivity(this.mainActivity);
			InAppStart_AD inappStart_AD = (InAppStart_AD) ptSend;
			((RecieptStart_AD) post).request(inappStart_AD);
			break;
		case NET_PROTOCOL_RECIEPT_CONFIRM_AD: // 게임내 상품 구매 영수증
			post = new ReceiptConfirm_ADPost();
			post.setMainActivity(this.mainActivity);
			ReceiptConfirm_AD inappConfirm_AD = (ReceiptConfirm_AD) ptSend;
			((ReceiptConfirm_ADPost) post).request(inappConfirm_AD);
			break;
		// Needs a PresentReceipt. Unlike the other AD receipt cases, no activity is attached to
		// this post.
		case NET_PROTOCOL_INAPP_PRESENT_RECIEPT_AD:
				post = new ReceiptPresentAD();
				PresentReceipt presentReciept = (PresentReceipt) ptSend;
				((ReceiptPresentAD) post).request(presentReciept);
				break;

		// Needs an InAppReceipt_Samsung_Global and attaches the activity first.
		case NET_PROTOCOL_INAPP_RECIEPT_SAMSUNG_GLOBAL:
			post = new InAppReceipt_SamsungGlobalPost();
			post.setMainActivity(this.mainActivity);
			InAppReceipt_Samsung_Global samsungGlobal_InappReceipt = (InAppReceipt_Samsung_Global) ptSend;
			((InAppReceipt_SamsungGlobalPost) post)
					.request(samsungGlobal_InappReceipt);

			break;
			//창고 리스트 
		case NET_PROTOCOL_KEEP_INVEN_LIST:
			// Needs a StoreInvenList, passed whole. The result is not stored.
			post = new StoreInvenListPost();
			StoreInvenList invenList = (StoreInvenList) ptSend;
			((StoreInvenListPost)post).request(invenList);
			break;
		// Reads i32QuestNo, the same base field that NET_PROTOCOL_COMPLETE_NEW_QUEST passes.
		case NET_PROTOCOL_EXPIRED_QUEST:
			post = new ExpiredQuestPost();
			((ExpiredQuestPost)post).request(ptSend.i32QuestNo);
			break;
		// Needs an InAppReceiptGoogle_China, a separate type from the InAppReceiptGoogle used by
		// the non-China Google receipt case. The activity is attached first.
		case NET_PROTOCOL_INAPP_RECIEPT_GOOGLE_CHINA:
			post = new ReceiptInAppProductGoogle_CN();
			post.setMainActivity(this.mainActivity);
			InAppReceiptGoogle_China inAppReceiptGoogle_China = (InAppReceiptGoogle_China) ptSend;
			((ReceiptInAppProductGoogle_CN) post)
					.request(inAppReceiptGoogle_China);
			break;
		// Buying a fish list takes ReqBuyShipList and completing one takes ReqCompleteShipList.
		// Spending cash on a ship takes ReqShip, the same type as NET_PROTOCOL_REQ_SHIP.
		case NET_PROTOCOL_BUY_FISH_LIST:

			post = new BuyFishListPost();
			ReqBuyShipList shipList = (ReqBuyShipList) ptSend;
			((BuyFishListPost) post).request(shipList);

			break;
		case NET_PROTOCOL_COMPLETE_FISH_LIST:

			post = new CompleteFishListPost();
			ReqCompleteShipList cShipList = (ReqCompleteShipList) ptSend;
			((CompleteFishListPost) post).request(cShipList);
			break;
		case NET_PROTOCOL_USE_SHIP_CASH:

			post = new UseCashShip();
			ReqShip ucShip = (ReqShip) ptSend;
			((UseCashShip) post).request(ucShip);
			break;
		// Fish mastery and addition data take no arguments, and neither stores its result.
		case NET_PROTOCOL_GET_FISH_MASTERY_INFO:

			post = new GetFishMastery();
			((GetFishMastery) post).request();

			break;
		case NET_PROTOCOL_GET_ADDITION_DATA:
			post = new GetAdditionDataPost();
			((GetAdditionDataPost) post).request();
			break;
		// The braces give this case its own scope. This case and the next both declare a local
		// named rcList, and without the blocks both declarations would sit in the switch's single
		// shared scope and fail to compile.
		case NET_PROTOCOL_COMPLETE_BUILDING_LIST: {
			post = new BuildingsCompletePost();
			ReqCompleteBuildingList rcList = (ReqCompleteBuildingList) ptSend;
			((BuildingsCompletePost) post).request(rcList);
			break;
		}
		// Confirms several animals at once with ReqLoveAnimalList, whereas the single form above
		// uses LoveAnimal.
		case NET_PROTOCOL_CONFIRM_LOVE_ANIMAL_LIST: {
			post = new ConfirmLoveAnimalsPost();
			ReqLoveAnimalList rcList = (ReqLoveAnimalList) ptSend;
			((ConfirmLoveAnimalsPost) post).request(rcList);
			break;
		}
		// Reads only i32BuffType from the base Send. Buff data in the next case needs nothing.
		case NET_PROTOCOL_CANCEL_BUFF: 
			post = new CancelBuffPost();
			((CancelBuffPost)post).request(ptSend.i32BuffType);
			
			break;
		case NET_PROTOCOL_REQ_BUFF_DATA:
			post = new GetBuffDataPost();
			((GetBuffDataPost) post).request();
			break;

			
		// Needs a ReqPromotionReward, passed whole to the getFriendPromotion post.
		case NET_PROTOCOL_REQ_INVITE_FRIEND_REWARD:
			ReqPromotionReward pReward = (ReqPromotionReward) ptSend;
			post = new getFriendPromotion();
			((getFriendPromotion) post).request(pReward);
			break;
		// Braced for the same reason as the list cases above. This case, the Olleh start and the
		// SamsungApps start each declare a local named inAppStart.
		case NET_PROTOCOL_INAPP_START_TSTORE: {
			post = new RecieptStart_Tstore();
			post.setMainActivity(this.mainActivity);
			InAppStart_AD inAppStart = (InAppStart_AD) ptSend;
			((RecieptStart_Tstore) post).request(inAppStart);
			break;
		}
		// Confirmation needs ReqInAppConFirmTstore. Like its start step, it attaches the activity
		// first.
		case NET_PROTOCOL_INAPP_CONFIRM_TSTORE:
			post = new ReceiptConfirm_TstorePost();
			post.setMainActivity(this.mainActivity);
			ReqInAppConFirmTstore inAppConfirmTstore = (ReqInAppConFirmTstore) ptSend;
			((ReceiptConfirm_TstorePost) post).request(inAppConfirmTstore);
			break;

		case NET_PROTOCOL_INAPP_START_OLLEH: {
			post = new RecieptStart_Olleh();
			post.setMainActivity(this.mainActivity);
			InAppStart_AD inAppStart = (InAppStart_AD) ptSend;
			((RecieptStart_Olleh) post).request(inAppStart);
			break;
		}
		// Needs ReqInAppConFirmOlleh and attaches the activity first, matching the Olleh start
		// step.
		case NET_PROTOCOL_INAPP_CONFIRM_OLLEH:
			post = new ReceiptConfirm_Olleh();
			post.setMainActivity(this.mainActivity);
			ReqInAppConFirmOlleh inappConfirm_Olleh = (ReqInAppConFirmOlleh) ptSend;
			((ReceiptConfirm_Olleh) post).request(inappConfirm_Olleh);
			break;
		// Needs a ReqToyGiveLove, passed whole to InvestLoveListPost.
		case NET_PROTOCOL_TOY_INVEST_LOVE_LIST: // 장난감을 만들기 위한 오브젝트가 있는 동물을 조회한다.
			post = new InvestLoveListPost();
			ReqToyGiveLove toyGiveLove = (ReqToyGiveLove) ptSend;
			((InvestLoveListPost) post).request(toyGiveLove);
			break;
			
		// Reads only i32UserNo from the base Send.
		case NET_PROTOCOL_TOY_MAKE: // 장난감을 만든다.
			post = new ToyMakePost();
			((ToyMakePost) post).request(ptSend.i32UserNo);
			break;
			
		// Needs a ReqBuyToy, passed whole.
		case NET_PROTOCOL_BUY_TOY: // 장난감을 구매한다.
			post = new BuyToyPost();
			ReqBuyToy buyToy = (ReqBuyToy) ptSend;
			((BuyToyPost) post).request(buyToy);
			break;
			
		// Unlike the Tstore and Olleh start and confirm cases, neither SamsungApps case attaches
		// the activity before requesting.
		case NET_PROTOCOL_INAPP_START_SAMSUNGAPPS: {
			post = new RecieptStart_SamsungApps();
			InAppStart_AD inAppStart = (InAppStart_AD) ptSend;
			((RecieptStart_SamsungApps) post).request(inAppStart);
			break;
		}
		// Needs a ReqInAppConFirmSamsungApps payload.
		case NET_PROTOCOL_INAPP_CONFIRM_SAMSUNGAPPS:
			post = new ReceiptConfirm_SamsungApps();
			ReqInAppConFirmSamsungApps inappConfirm_SamsungApps = (ReqInAppConFirmSamsungApps) ptSend;
			((ReceiptConfirm_SamsungApps) post).request(inappConfirm_SamsungApps);
			break;
			
		// Takes no payload.
		case NET_PROTOCOL_GET_BREEDING_HOUSE_DATA: // 육종소 데이터를 받아온다.
			post = new GetBreedingHouse();
			((GetBreedingHouse) post).request();
			break;

		// Reads i32AnimalID and i32ReRequest from the base Send and passes them in that order.
		case NET_PROTOCOL_SET_BREEDING_HOUSE_ANIMAL:
			post = new SetBreedingHouseAnimalPost();
			((SetBreedingHouseAnimalPost) post).request(ptSend.i32AnimalID,
					ptSend.i32ReRequest);
			break;
		// Needs a ReqBreedingHouse, passed whole.
		case NET_PROTOCOL_REQUEST_BREEDING_HOUSE:
			ReqBreedingHouse reqBreeding = (ReqBreedingHouse) ptSend;
			post = new RequestBreedingHousePost();

			((RequestBreedingHousePost) post).request(reqBreeding);

			break;

		// Canceling reads only i32UserNo, and NET_PROTOCOL_ACCEPT_BREEDING_HOUSE below reads the
		// same single field.
		case NET_PROTOCOL_CANCEL_BREEDING_HOUSE:
			post = new CancelBreedingHousePost();
			((CancelBreedingHousePost) post).request(ptSend.i32UserNo);
			break;

		case NET_PROTOCOL_REQ_BREEDING_MATE_DATA:
			post = new GetBreedingMateData();
			((GetBreedingMateData) post).request();
			break;
			
		// A ReqWaitRejectBreedList goes to RejectBreedingHousePost.
		case NET_PROTOCOL_WAIT_REJECT_BREED_LIST:
			post = new RejectBreedingHousePost();
			ReqWaitRejectBreedList reqwaitRejectList = (ReqWaitRejectBreedList) ptSend;
			((RejectBreedingHousePost) post).request(reqwaitRejectList);
			break;

		case NET_PROTOCOL_ACCEPT_BREEDING_HOUSE:
			post = new AcceptBreedingHousePost();
			((AcceptBreedingHousePost) post).request(ptSend.i32UserNo);
			
			break;
		// Needs a ReqBreedRefundList, passed whole.
		case NET_PROTOCOL_REFUND_BREEDING_HOUSE:
			post= new BreedingRefundsPost();
			ReqBreedRefundList reqBreedingRefund = (ReqBreedRefundList) ptSend ;
			((BreedingRefundsPost) post).request(reqBreedingRefund);
			
			break;

		// Needs a ReqUpdateSpecialBreed, passed whole.
		case NET_PROTOCOL_UPDATE_SPECIAL_BREEDING:
			post = new UpdateBreedingHouseSpecialAnimalPost();
			ReqUpdateSpecialBreed updateBreed = (ReqUpdateSpecialBreed)ptSend  ;
			((UpdateBreedingHouseSpecialAnimalPost) post).request(updateBreed);

			break;

		// Object collection data and the user's object collection both take no arguments.
		case NET_PROTOCOL_REQ_OBJECT_COLLECTION_DATA:
			post = new GetObjectCollectionData();
			((GetObjectCollectionData) post).request();
			break;

		case NET_PROTOCOL_GET_OBJECT_COLLECTION:
			post = new GetUserObjectCollectionPost();
			((GetUserObjectCollectionPost) post).request();
			break;

		// Reuses the base field i32CollectionNo, as NET_PROTOCOL_GET_MASTERY_INFO does.
		case NET_PROTOCOL_GET_OBJ_COLLECTION_REWARD:
			post = new ObjectCollectionRewardPost();
			((ObjectCollectionRewardPost) post).request(ptSend.i32CollectionNo);
			break;

		// Reads i32BuildingID from the base Send, the same field NET_PROTOCOL_REQ_BUILDING_DATA
		// passes.
		case NET_PROTOCOL_REFRESH_BREEDING_HOUSE:
			post = new UseCashBreedingHousePost();
			((UseCashBreedingHousePost) post).request(ptSend.i32BuildingID);
			break;

		case NET_PROTOCOL_REQ_GIFT_HOUSE_DATA:
			post = new GetGiftHouse();
			((GetGiftHouse) post).request();
			break;

		// The payload is cast to ReqGetGiftHouseReward, but only its i32GiftLv reaches the post.
		case NET_PROTOCOL_GET_GIFT_HOUSE_REWARD:
			post = new GetGiftHouseReward();
			ReqGetGiftHouseReward getgiftHouseReward = (ReqGetGiftHouseReward) ptSend;
			((GetGiftHouseReward) post)
					.request(getgiftHouseReward.i32GiftLv);
			break;

		// Both migration cases attach the activity. Guest-UID migration needs HubMigrationData,
		// and the Android variant further down needs HubMigrationAndroidData.
		case NET_PROTOCOL_MIGRATION_GUEST_UID:
			post = new Hub2Migration();
			post.setMainActivity(this.mainActivity);
			HubMigrationData reqHubMigrationData = (HubMigrationData) ptSend;
			((Hub2Migration) post).request(reqHubMigrationData);
			break;
		// The level-up present and the guest bind take no arguments.
		case NET_PROTOCOL_GET_LEVEL_UP_PRESENT:
			post = new GetlevelUpPresent();
			((GetlevelUpPresent) post).request();
			break;
		case NET_PROTOCOL_HUB_GUEST_BIND:
			post = new HubGuestBind();
			((HubGuestBind) post).request();
			break;
		// Needs a HubGetGuestInfo, passed whole.
		case NET_PROTOCOL_HUB_GET_GUEST_DATA:
			post = new GetGuestsData();
			HubGetGuestInfo stHubGetGuestInfo = (HubGetGuestInfo) ptSend;
			((GetGuestsData) post).request(stHubGetGuestInfo);

			break;
		case NET_PROTOCOL_HUB_MIGRATION_GUEST_ANDROID:
			post = new Hub2MigrationAndroid();
			post.setMainActivity(this.mainActivity);
			HubMigrationAndroidData stHubMigrationAndroidData = (HubMigrationAndroidData) ptSend;
			((Hub2MigrationAndroid) post)
					.request(stHubMigrationAndroidData);
			break;
		// Takes no payload.
		case NET_PROTOCOL_GET_DAILY_BONUS:
			post = new GetDailyBonus();
			((GetDailyBonus) post).request();
			break;
		// Needs a ReqFacebookPromotion, passed whole.
		case NET_PROTOCOL_FACEBOOK_PROMOTION:
			post = new GetFacebookPromotion();
			ReqFacebookPromotion rqFacebook = (ReqFacebookPromotion) ptSend;
			((GetFacebookPromotion) post).request(rqFacebook);
			break;
		// In the tame-animal group, info reads i32UserNo, and leaving, buying and fetching data
		// need no payload. Taming needs a ReqTameAnimal.
		case NET_PROTOCOL_GET_TAME_ANIMAL_INFO:
			post = new GetTameAnimal();
			((GetTameAnimal) post).request(ptSend.i32UserNo);
			break;
		case NET_PROTOCOL_LEAVE_TAME_ANIMAL:
			post = new LeaveTameAnimal();
			((LeaveTameAnimal) post).request();
			break;
		case NET_PROTOCOL_TAME_ANIMAL:
			ReqTameAnimal reqTameAnimal = (ReqTameAnimal) ptSend;
			post = new TameAnimal();
			((TameAnimal) post).request(reqTameAnimal);
			break;
		case NET_PROTOCOL_BUY_TAME_ANIMAL:
			post = new BuyTameAnimal();
			((BuyTameAnimal) post).request();
			break;
		case NET_PROTOCOL_GET_TAME_ANIMAL_DATA:
			post = new GetTameAnimalData();
			((GetTameAnimalData) post).request();
			break;
		// Needs ReqHeroAnimalLvUp. The level-up data case right after it needs no payload.
		case NET_PROTOCOL_HERO_ANIMAL_LV_UP:
			ReqHeroAnimalLvUp reqHeroLvUp = (ReqHeroAnimalLvUp) ptSend;
			post = new HeroAnimalLvUpPost();
			((HeroAnimalLvUpPost) post).request(reqHeroLvUp);
			break;
		case NET_PROTOCOL_REQ_HERO_ANIMAL_LV_UP_DATA:
			post = new GetHeroAnimalData();
			((GetHeroAnimalData) post).request();
			break;

		// Needs ReqSkillUseList. The skill level table in the next case needs no payload.
		case NET_PROTOCOL_USE_HERO_ANIMAL_SKILL:
			ReqSkillUseList reqUseSkillList = (ReqSkillUseList) ptSend;
			post = new UseAnimalSkillPost();
			((UseAnimalSkillPost) post).request(reqUseSkillList);
			break;
		case NET_PROTOCOL_REQ_HERO_SKILL_DATA:
			post = new AnimalSkillLvTable();
			((AnimalSkillLvTable) post).request();
			break;
		// Protocols with no case here build no post and send nothing. blRequest stays false, and
		// the method still returns 0.
		default:
			break;
		}
		// Logs only when MainActivity.getAppIsDebuggable() reports true. The logged value reflects
		// only cases that stored their request result; for every other case it is false.
		if (MainActivity.getAppIsDebuggable())
			Log.d("NETWORK", "blRequest : " + String.valueOf(blRequest));
		// Fixed at 0 for every protocol and every request outcome, so the return value carries no
		// success or failure information.
		return 0;
	}
}
