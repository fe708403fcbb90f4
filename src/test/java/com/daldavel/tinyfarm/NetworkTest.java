package com.daldavel.tinyfarm;

import static com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables.NET_PROTOCOL.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables.NET_PROTOCOL;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.*;
import com.daldavel.tinyfarm.host.Engine;
import com.daldavel.tinyfarm.host.GameServer;
import com.daldavel.tinyfarm.host.Host;
import com.daldavel.wrapper.WrapperUserDefined;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The engine's requests through WrapperUserDefined.request and JAVA_Network, against the game server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

	/**
	 * Each test starts with no recorded server requests and user number 7.
	 */
	@Before
	public void setUp() {
		Host.start();
		GameServer.clear();
		Engine.userNo = 7;
	}

	/** A packet with its fields set by name, as the engine fills it. */
	static <T extends Send> T packet(T send, Object... fields) throws Exception {
		for (int i = 0; i < fields.length; i += 2)
			send.getClass().getField((String) fields[i]).set(send, fields[i + 1]);
		return send;
	}

	/**
	 * Any of these four engine calls means an answer arrived: a parsed JSON answer, a character
	 * result, a network event, or the offer-wall close that follows a dropped connection.
	 */
	private static boolean answered() {
		return !Engine.calls("nativeCallJanssonParser").isEmpty() || !Engine.calls("nativeSetPacketRecvCharResult").isEmpty()
				|| !Engine.calls("nativeCallNetworkEvent").isEmpty() || !Engine.calls("nativeCallproCloseOfferWall").isEmpty();
	}

	/** Sends as the engine does; returns the fields the server got on the page, once the engine has its answer. */
	static Map<String, String> send(NET_PROTOCOL protocol, Send packet, String page) {
		// Clearing the engine log first makes answered() see only calls caused by this request.
		Engine.clear();
		// Only requests recorded after this index are searched, so pages sent earlier in the test
		// are not matched again.
		int before = GameServer.requests().size();
		WrapperUserDefined.request(protocol.getOrder(), packet);
		// Waits up to 15000 ms. A request that gets no answer of any of the four kinds fails with
		// the protocol's name.
		assertTrue(protocol + " answered", Host.await(NetworkTest::answered, 15000));
		List<GameServer.Request> requests = GameServer.requests();
		// Returns the first new request to the expected page. Other pages sent along the way are
		// skipped.
		for (GameServer.Request request : requests.subList(before, requests.size()))
			if (request.page.equals(page))
				return request.fields;
		// Lists every new request in the message when none reached the expected page.
		throw new AssertionError(protocol + " did not reach " + page + ": " + requests.subList(before, requests.size()));
	}

	/** Sends each row {protocol, packet, page}; the engine gets each answer with the server's protocol name. */
	static void sendAll(Object[][] rows) {
		for (Object[] row : rows) {
			send((NET_PROTOCOL) row[0], (Send) row[1], (String) row[2]);
			List<String> parsed = Engine.calls("nativeCallJanssonParser");
			// Only answers that went through the JSON parser are checked, and only the first
			// parsed call. Rows answered through an error path pass without this check.
			if (!parsed.isEmpty())
				assertTrue(row[0] + ": " + parsed, parsed.get(0).contains("\"Result\""));
		}
	}

	@Test
	public void logInAndMemberData() throws Exception {
		Map<String, String> join = send(NET_PROTOCOL_JOIN, packet(new Send(), "strUserID", "farmer"), "JoinMember");
		// The server's field name is matched exactly, including its case.
		assertEquals("farmer", join.get("USerID"));
		Map<String, String> login = send(NET_PROTOCOL_LOGIN, packet(new LoginData(), "isTempUser", true), "Hub2LoginMember");
		// The packet's boolean true goes out as "1". The packet sets no language, yet the server
		// receives EN.
		assertEquals("1", login.get("GuestUser"));
		assertEquals("EN", login.get("GameLang"));
		// The answer carries the protocol name "Login", not the page name "Hub2LoginMember".
		assertTrue(Engine.calls("nativeCallJanssonParser").get(0).contains("\"Protocol\":\"Login\""));
		sendAll(new Object[][] {
			{NET_PROTOCOL_INIT_ACCOUNT, new Send(), "InitMember"},
			{NET_PROTOCOL_GET_MEMBER_DATA, new Send(), "GetMemberData"},
			{NET_PROTOCOL_GET_ADDITION_DATA, new Send(), "GetAdditionData"},
			{NET_PROTOCOL_SET_OPTION, packet(new ReqOption(), "i32Push", 1), "SetGameOption"},
		});
	}

	@Test
	public void buildings() throws Exception {
		// cFlip needs (char) 1 because Field.set does not widen an Integer to char. Packet field
		// names differ from the server's: i32PosiX becomes PosX, cFlip becomes Reverse, and the
		// char value goes out as "1".
		Map<String, String> buy = send(NET_PROTOCOL_BUY_BUILDING, packet(new BuyBuilding(), "i32BuildingNo", 22003, "i32PosiX", 4, "i32PosiY", 9, "cFlip", (char) 1, "i32MapNo", 2), "BuyBuilding");
		assertEquals("22003", buy.get("BuildingNo"));
		assertEquals("4", buy.get("PosX"));
		assertEquals("9", buy.get("PosY"));
		assertEquals("1", buy.get("Reverse"));
		assertEquals("2", buy.get("MapNo"));
		// The count given to MoveBuildingList sizes dataID with entries already in place, so
		// dataID[1] can be set directly. List entries go out as Name[index].
		MoveBuildingList moves = packet(new MoveBuildingList(2), "i32MapNo", 1);
		moves.dataID[1].i32ID = 55;
		moves.dataID[1].i32PosiX = 12;
		assertEquals("55", send(NET_PROTOCOL_MOVE_BUILDING_LIST, moves, "SetBuildingsPos").get("BuildingID[1]"));
		sendAll(new Object[][] {
			{NET_PROTOCOL_REQ_BUILDING_DATA, new Send(), "BuildingShop"},
			{NET_PROTOCOL_REQ_BUILDING, new ReqBuildingList(), "GetBuildings"},
			{NET_PROTOCOL_UPGRADE_BUILDING, new ReqUpgradeBuilding(), "UpgradeBuilding"},
			{NET_PROTOCOL_CHECK_BUILDING, new ReqCheckBuilding(), "BuildingCheck"},
			{NET_PROTOCOL_MOVE_BUILDING, new BuyBuilding(), "SetBuildingPos"},
			{NET_PROTOCOL_SELL_BUILDING, new ReqBuilding(), "SellBuilding"},
			{NET_PROTOCOL_GET_BUILDING_INFO, new ReqBuilding(), "GetBuilding"},
			{NET_PROTOCOL_COMPLETE_BUILDING, new ReqBuilding(), "BuildingComplete"},
			{NET_PROTOCOL_COMPLETE_BUILDING_LIST, new ReqCompleteBuildingList(2), "BuildingsComplete"},
			{NET_PROTOCOL_GET_ANIMAL_BARN, new Send(), "GetAnimalStorageList"},
		});
	}

	@Test
	public void animals() throws Exception {
		// The two animal fields, suffixed 0 and 1, arrive as AnimalID1 and AnimalID2.
		Map<String, String> mate = send(NET_PROTOCOL_MATE_ANIMAL, packet(new MateAnimal(), "i32AnimalID_0", 11, "i32AnimalID_1", 12, "i32MapNo", 1), "BreedingAnimal");
		assertEquals("11", mate.get("AnimalID1"));
		assertEquals("12", mate.get("AnimalID2"));
		// Plain id lists such as dataID are arrays of ints, and index 1 arrives as AnimalID[1].
		AnimalFeedingList feeding = packet(new AnimalFeedingList(2), "i32MapNo", 1);
		feeding.dataID[0] = 31;
		feeding.dataID[1] = 32;
		assertEquals("32", send(NET_PROTOCOL_FEEDING_ANIMAL_LIST, feeding, "MealAnimals").get("AnimalID[1]"));
		sendAll(new Object[][] {
			{NET_PROTOCOL_REQ_ANIMAL_DATA, new Send(), "AnimalShop"},
			{NET_PROTOCOL_REQ_ANIMAL, new ReqAnimalList(), "GetAnimals"},
			{NET_PROTOCOL_BUY_ANIMAL, new ReqBuyAnimal(), "BuyAnimal"},
			{NET_PROTOCOL_FEEDING_ANIMAL, new ReqFeedingAnimal(), "MealAnimal"},
			{NET_PROTOCOL_LOVE_ANIMAL, new LoveAnimal(), "LoveAnimals"},
			{NET_PROTOCOL_GROWTH_ANIMAL, new ReqAnimal(), "GrowthCheck"},
			{NET_PROTOCOL_SELL_ANIMAL, new ReqAnimal(), "SellAnimal"},
			{NET_PROTOCOL_CONFIRM_LOVE_ANIMAL, new LoveAnimal(), "ConfirmLove"},
			{NET_PROTOCOL_CONFIRM_LOVE_ANIMAL_LIST, new ReqLoveAnimalList(1), "ConfirmLoves"},
			{NET_PROTOCOL_MOVE_ANIMAL_LIST, new MoveBuildingList(1), "SetAnimalsPos"},
			{NET_PROTOCOL_GET_ANIMAL_INFO, new ReqAnimal(), "GetAnimal"},
			{NET_PROTOCOL_REQ_ANIMAL_MATE_DATA, new Send(), "BreedingTree"},
			{NET_PROTOCOL_STORE_ANIMAL, new ReqAnimal(), "SetAnimalStorage"},
			{NET_PROTOCOL_TAKEOUT_ANIMAL, new ReqStoreAnimal(), "GetAnimalStorage"},
		});
	}

	@Test
	public void farms() throws Exception {
		Map<String, String> seed = send(NET_PROTOCOL_BUY_FARM, packet(new BuyFarm(), "i32BuildingID", 301, "i32SeedNo", 5, "i32MapNo", 1), "BuySeed");
		assertEquals("301", seed.get("BuildingID"));
		assertEquals("5", seed.get("SeedNo"));
		// The two parallel arrays go out under separate names with the same index: BuildingID[1]
		// and SeedNo[1].
		BuyFarmList seeds = new BuyFarmList(2);
		seeds.dataID[1] = 302;
		seeds.seedNo[1] = 6;
		Map<String, String> list = send(NET_PROTOCOL_BUY_FARM_LIST, seeds, "BuySeeds");
		assertEquals("302", list.get("BuildingID[1]"));
		assertEquals("6", list.get("SeedNo[1]"));
		// This answer carries the protocol name BuySeeds, which here matches the page.
		assertTrue(Engine.calls("nativeCallJanssonParser").get(0).contains("\"Protocol\":\"BuySeeds\""));
		sendAll(new Object[][] {
			{NET_PROTOCOL_REQ_FARM_DATA, new Send(), "SeedShop"},
			{NET_PROTOCOL_REQ_FARM, new ReqFarmList(), "GetFarms"},
			{NET_PROTOCOL_COMPLETE_FARM, new ReqFarm(), "FarmComplete"},
			{NET_PROTOCOL_COMPLETE_FARM_LIST, new FarmCompleteList(2), "FarmsComplete"},
			{NET_PROTOCOL_GET_FARM_INFO, new ReqFarm(), "GetFarm"},
			{NET_PROTOCOL_USE_FARM_CASH, new ReqFarm(), "UseCashFarm"},
		});
	}

	@Test
	public void fishAndHunters() throws Exception {
		ReqBuyShipList ships = packet(new ReqBuyShipList(1), "i32MapNo", 1);
		ships.dataID[0].i32BuildingID = 401;
		ships.dataID[0].i32FishNo = 3;
		// The fish list goes out under FishNo_List[index] rather than the packet's field name.
		assertEquals("3", send(NET_PROTOCOL_BUY_FISH_LIST, ships, "BuyFishes").get("FishNo_List[0]"));
		assertEquals("8", send(NET_PROTOCOL_BUY_HUNTER, packet(new BuyHunter(), "i32HunterNo", 8), "BuyHunter").get("HunterNo"));
		sendAll(new Object[][] {
			{NET_PROTOCOL_REQ_FISH_DATA, new Send(), "FishShop"},
			{NET_PROTOCOL_REQ_SHIP, new ReqShip(), "GetShips"},
			{NET_PROTOCOL_REQ_SHIP_DATA, new Send(), "ShipShop"},
			{NET_PROTOCOL_COMPLETE_FISH_LIST, new ReqCompleteShipList(1), "ShipsComplete"},
			{NET_PROTOCOL_USE_SHIP_CASH, new ReqShip(), "UseCashShip"},
			{NET_PROTOCOL_GET_FISH_MASTERY_INFO, new Send(), "GetFishMastery"},
			{NET_PROTOCOL_REQ_HUNTER_DATA, new Send(), "HunterShop"},
			{NET_PROTOCOL_REQ_HUNTER, new ReqHunter(), "GetHunters"},
			{NET_PROTOCOL_COMPLETE_HUNT, new ReqCompleteHunter(), "HunterComplete"},
			{NET_PROTOCOL_GET_MYHUNTERSHOP, new ReqHunter(), "GetMyHunterShop"},
			{NET_PROTOCOL_GET_HUNTER_INFO, new ReqHunterInfo(), "GetHunterInfo"},
			{NET_PROTOCOL_USE_HUNT_CASH, new BuyHunter(), "UseCashHunter"},
			{NET_PROTOCOL_REFRESH_MYHUNTERSHOP, new ReqHunter(), "UpdateHunterShop"},
		});
	}

	@Test
	public void friendsMailGiftsAndTheWall() throws Exception {
		// The value is read from the first field the server received. 9000000001 is beyond the int
		// range, so this checks that the long reaches the server intact.
		assertEquals("9000000001", send(NET_PROTOCOL_ADD_FRIEND, packet(new Send(), "i64HubUID", 9000000001L), "AddFriends").values().iterator().next());
		Map<String, String> search = send(NET_PROTOCOL_SEARCH_MEMBER, packet(new ReqSearchMember(), "strName", "bunny", "i32PageNo", 2, "i32Count", 10), "SearchMember");
		assertTrue(search.containsValue("bunny"));
		// Deleting mail is sent to the TakeGiftMail page.
		Map<String, String> mail = send(NET_PROTOCOL_DEL_MAIL, packet(new DelMail(), "i32UserNo", 7, "i32MailID", 88), "TakeGiftMail");
		assertTrue(mail.containsValue("88"));
		sendAll(new Object[][] {
			{NET_PROTOCOL_REQ_FRIEND, new Send(), "GetFriendList"},
			{NET_PROTOCOL_DEL_FRIEND, new Send(), "DelFriends"},
			{NET_PROTOCOL_RANDOM_MEMBER, new Send(), "RandomMember"},
			{NET_PROTOCOL_SEND_GIFT, new Send(), "SendFreeGift"},
			{NET_PROTOCOL_REQ_MAIL, new ReqMail(), "GetMailBox"},
			{NET_PROTOCOL_GET_GIFT_LIST, new ReqMail(), "GetPresentBox"},
			{NET_PROTOCOL_CONFIRM_GIFT, new GetGift(), "GetPresent"},
			{NET_PROTOCOL_WRITE_WALL, packet(new SendWrite(), "strWrite", "hello"), "WriteWall_New"},
			{NET_PROTOCOL_GET_WALL, new ReqMail(), "GetWall"},
			{NET_PROTOCOL_DEL_WALL, new DelWrite(), "DelWall"},
		});
	}

	@Test
	public void inventoryAndQuests() throws Exception {
		Map<String, String> quest = send(NET_PROTOCOL_REQ_NEW_QUEST, packet(new ReqNewQuest(), "i32UserNo", 7, "i32QuestType", 2, "i32QuestNo", 501), "TakeQuest_New");
		assertEquals("7", quest.get("UserNo"));
		assertEquals("2", quest.get("QuestType"));
		// inven.pNoList[1] is the only entry set, and its value 61 must reach SetInventorys.
		StoreInvenList inven = new StoreInvenList(2, 1);
		inven.pNoList[1] = 61;
		assertTrue(send(NET_PROTOCOL_KEEP_INVEN_LIST, inven, "SetInventorys").containsValue("61"));
		sendAll(new Object[][] {
			{NET_PROTOCOL_REQ_INVEN, new Send(), "GetInventory"},
			{NET_PROTOCOL_USE_INVEN, new UseInven(), "UseInventory"},
			{NET_PROTOCOL_KEEP_INVEN_BUILDING, new ReqStoreInven(), "SetInventory"},
			{NET_PROTOCOL_REQ_QUEST_DATA, new Send(), "QuestData"},
			{NET_PROTOCOL_GET_QUEST_INFO, new Send(), "GetQuests"},
			{NET_PROTOCOL_COMPLETE_NEW_QUEST, new Send(), "QuestReward_New"},
			{NET_PROTOCOL_COMPLETE_QUEST, new ReqCompleteQuest(), "QuestComplete"},
			{NET_PROTOCOL_EXPIRED_QUEST, new Send(), "DelQuest"},
		});
	}

	@Test
	public void cashShopAndPurchaseStarts() throws Exception {
		Map<String, String> buy = send(NET_PROTOCOL_BUY_CASH, packet(new BuyCashProduct(), "i32ProductNo", 12, "i32ProductCount", 3), "BuyCashProduct");
		assertTrue(buy.containsValue("12"));
		assertTrue(buy.containsValue("3"));
		sendAll(new Object[][] {
			{NET_PROTOCOL_REQ_CASH_DATA, new Send(), "CashShop"},
			{NET_PROTOCOL_REQ_INAPP_PRODUCTS, new Send(), "InAppProducts"},
			{NET_PROTOCOL_REQ_INAPP_DATA, new Send(), "InAppData"},
			{NET_PROTOCOL_CHECK_GIFT, new SendGift(), "PresentStart"},
			{NET_PROTOCOL_INAPP_START_GOOGLE, new InAppStart_AD(), "ReceiptStart_Google"},
			{NET_PROTOCOL_RECIEPT_START_AD, new InAppStart_AD(), "ReceiptStart_AD"},
			{NET_PROTOCOL_INAPP_START_TSTORE, new InAppStart_AD(), "ReceiptStart_Tstore"},
			{NET_PROTOCOL_INAPP_START_OLLEH, new InAppStart_AD(), "ReceiptStart_Olleh"},
			{NET_PROTOCOL_INAPP_START_SAMSUNGAPPS, new InAppStart_AD(), "ReceiptStart_SamsungApps"},
		});
	}

	@Test
	public void breedingHouse() throws Exception {
		ReqBreedRefundList refunds = new ReqBreedRefundList(1);
		refunds.arayRejectIDList[0] = 71;
		assertTrue(send(NET_PROTOCOL_REFUND_BREEDING_HOUSE, refunds, "GetRefunds").containsValue("71"));
		sendAll(new Object[][] {
			{NET_PROTOCOL_GET_BREEDING_HOUSE_DATA, new Send(), "GetBreedingHouse"},
			{NET_PROTOCOL_SET_BREEDING_HOUSE_ANIMAL, new Send(), "SetBreedingHouseAnimal"},
			{NET_PROTOCOL_REQUEST_BREEDING_HOUSE, new ReqBreedingHouse(), "RequestBreedingHouse"},
			{NET_PROTOCOL_CANCEL_BREEDING_HOUSE, new Send(), "CancelBreedingHouse"},
			{NET_PROTOCOL_REQ_BREEDING_MATE_DATA, new Send(), "BreedingHouseTree"},
			{NET_PROTOCOL_WAIT_REJECT_BREED_LIST, new ReqWaitRejectBreedList(1), "RejectBreedingHouse"},
			{NET_PROTOCOL_ACCEPT_BREEDING_HOUSE, new Send(), "AcceptBreedingHouse"},
			{NET_PROTOCOL_UPDATE_SPECIAL_BREEDING, new ReqUpdateSpecialBreed(), "UpdateBreedingHouseSpecialAnimal"},
			{NET_PROTOCOL_REFRESH_BREEDING_HOUSE, new Send(), "UseCashBreedingHouse"},
		});
	}

	@Test
	public void tameAndHeroAnimals() throws Exception {
		ReqSkillUseList skills = packet(new ReqSkillUseList(2), "i32AnimalID", 21);
		skills.dataID[1] = 4;
		assertTrue(send(NET_PROTOCOL_USE_HERO_ANIMAL_SKILL, skills, "UseAnimalSkill").containsValue("21"));
		sendAll(new Object[][] {
			{NET_PROTOCOL_GET_TAME_ANIMAL_INFO, new Send(), "GetTameAnimal"},
			{NET_PROTOCOL_LEAVE_TAME_ANIMAL, new Send(), "LeaveTameAnimal"},
			{NET_PROTOCOL_TAME_ANIMAL, new ReqTameAnimal(), "TameAnimal"},
			{NET_PROTOCOL_BUY_TAME_ANIMAL, new Send(), "BuyTameAnimal"},
			{NET_PROTOCOL_GET_TAME_ANIMAL_DATA, new Send(), "TameAnimalData"},
			{NET_PROTOCOL_HERO_ANIMAL_LV_UP, new ReqHeroAnimalLvUp(), "HeroAnimalLvUp"},
			{NET_PROTOCOL_REQ_HERO_ANIMAL_LV_UP_DATA, new Send(), "HeroAnimalData"},
			{NET_PROTOCOL_REQ_HERO_SKILL_DATA, new Send(), "AnimalSkillLvTable"},
		});
	}

	@Test
	public void collectionsGiftHouseAndToyFactory() throws Exception {
		assertTrue(send(NET_PROTOCOL_GET_MASTERY_INFO, packet(new Send(), "i32CollectionNo", 17), "GetAnimalMastery").containsValue("17"));
		assertTrue(send(NET_PROTOCOL_GET_GIFT_HOUSE_REWARD, packet(new ReqGetGiftHouseReward(), "i32GiftLv", 3), "GiftHouseReward").containsValue("3"));
		sendAll(new Object[][] {
			{NET_PROTOCOL_REQ_COLLECTION_DATA, new Send(), "AnimalCollectionData"},
			{NET_PROTOCOL_GET_COLLECTION_INFO, new Send(), "GetAnimalCollection"},
			{NET_PROTOCOL_REQ_MASTERY_DATA, new Send(), "GetAnimalMasteryAll"},
			{NET_PROTOCOL_REQ_OBJECT_COLLECTION_DATA, new Send(), "ObjectCollectionData"},
			{NET_PROTOCOL_GET_OBJECT_COLLECTION, new Send(), "GetObjectCollection"},
			{NET_PROTOCOL_GET_OBJ_COLLECTION_REWARD, new Send(), "ObjectCollectionReward"},
			{NET_PROTOCOL_REQ_GIFT_HOUSE_DATA, new Send(), "GetGiftHouse"},
			{NET_PROTOCOL_TOY_INVEST_LOVE_LIST, new ReqToyGiveLove(), "ToyLove"},
			{NET_PROTOCOL_TOY_MAKE, new Send(), "ToyMaker_New"},
			{NET_PROTOCOL_BUY_TOY, new ReqBuyToy(), "BuyToyProduct"},
		});
	}

	@Test
	public void buffsAndBonuses() throws Exception {
		assertTrue(send(NET_PROTOCOL_CANCEL_BUFF, packet(new Send(), "i32BuffType", 5), "DelBuff").containsValue("5"));
		sendAll(new Object[][] {
			{NET_PROTOCOL_REQ_BUFF_DATA, new Send(), "BuffData"},
			{NET_PROTOCOL_GET_DAILY_BONUS, new Send(), "GetDailyBonus"},
			{NET_PROTOCOL_AD_BONUS, new Send(), "AdBonus"},
			{NET_PROTOCOL_FACEBOOK_LIKE, new Send(), "FacebookLike"},
			{NET_PROTOCOL_FACEBOOK_PROMOTION, packet(new ReqFacebookPromotion(), "strHash", "abc"), "FacebookPromotion"},
			{NET_PROTOCOL_REQ_INVITE_FRIEND_REWARD, packet(new ReqPromotionReward(), "md5str", "x"), "FriendPromotion"},
			{NET_PROTOCOL_GET_LEVEL_UP_PRESENT, new Send(), "MemberLvUpData"},
			{NET_PROTOCOL_REQ_LOCALIZATION_DATA, new Send(), "LocalizationData"},
		});
	}

	@Test
	public void hubGuestDataAndMigration() throws Exception {
		Map<String, String> guest = send(NET_PROTOCOL_HUB_GET_GUEST_DATA, packet(new HubGetGuestInfo(), "strHub1GuestUID", "90000000005", "strHub2GuestUID", "d-1"), "GetGuestInfo");
		assertEquals("90000000005", guest.get("Guest_uid"));
		// The guest-data answer is stored in GlobalVariables.hubGuestDatas[1], with its uid kept
		// as a long beyond the int range.
		assertEquals(90000000005L, GlobalVariables.hubGuestDatas[1].i64HubUID);
		assertEquals(1, GlobalVariables.hubGuestDatas[1].i32Lv);
		// i32ChangeVersion is an int field, so the boxed Integer 2 is accepted by Field.set.
		Map<String, String> android = send(NET_PROTOCOL_HUB_MIGRATION_GUEST_ANDROID, packet(new HubMigrationAndroidData(), "strHubDID", "d-2", "i32ChangeVersion", 2), "HubGuestMigration_Android");
		assertEquals("d-2", android.get("Hub_did"));
		sendAll(new Object[][] {
			{NET_PROTOCOL_MIGRATION_GUEST_UID, new HubMigrationData(), "HubGuestMigration"},
			{NET_PROTOCOL_HUB_GUEST_BIND, new Send(), "HubGuestBind"},
		});
	}

	@Test
	public void refusedReceiptsReachTheEngineAsFailures() throws Exception {
		send(NET_PROTOCOL_INAPP_RECIEPT_GOOGLE, packet(new InAppReceiptGoogle(), "strTransaction", "t-1", "strSignature", "sig"), "ReceiptConfirm_Google");
		// A refused Google receipt still reaches the parser, as JSON whose Result is Fail.
		assertTrue(Engine.calls("nativeCallJanssonParser").get(0).contains("\"Result\":\"Fail\""));
		send(NET_PROTOCOL_INAPP_CONFIRM_TSTORE, packet(new ReqInAppConFirmTstore(), "strDate", "2026-12-10 10:00:00"), "ReceiptConfirm_Tstore");
		// A refused Tstore confirmation does not reach the parser. It arrives as char result 0
		// with error code -100, each called exactly once.
		assertEquals("[nativeSetPacketRecvCharResult(0)]", Engine.calls("nativeSetPacketRecvCharResult").toString());
		assertEquals("[nativeSetPacketRecvErrorCode(-100)]", Engine.calls("nativeSetPacketRecvErrorCode").toString());
		sendAll(new Object[][] {
			{NET_PROTOCOL_INAPP_RECIEPT_AD, packet(new InAppReceipt(), "strReceipt", "r"), "ReceiptInAppProduct_AD"},
			{NET_PROTOCOL_RECIEPT_CONFIRM_AD, packet(new ReceiptConfirm_AD(), "strUserName", "u", "cMarketResult", (char) 1), "ReceiptConfirm_AD"},
			{NET_PROTOCOL_INAPP_PRESENT_RECIEPT_AD, packet(new PresentReceipt(), "strReceipt", "r"), "ReceiptPresent_AD"},
			{NET_PROTOCOL_INAPP_RECIEPT_SAMSUNG_GLOBAL, new InAppReceipt_Samsung_Global(), "ReceiptInAppProduct_Samsung"},
			{NET_PROTOCOL_INAPP_CONFIRM_OLLEH, new ReqInAppConFirmOlleh(), "ReceiptConfirm_Olleh"},
			{NET_PROTOCOL_INAPP_CONFIRM_SAMSUNGAPPS, new ReqInAppConFirmSamsungApps(), "ReceiptConfirm_SamsungApps"},
			{NET_PROTOCOL_INAPP_RECIEPT_GOOGLE_CHINA, packet(new InAppReceiptGoogle_China(), "strPid", "p"), "ReceiptInAppProduct_Google_China"},
		});
	}

	@Test
	public void answerThatIsNotJsonIsAParsingError() throws Exception {
		// A page answering with something that is not JSON gives error code -60, and the parser is
		// never called.
		GameServer.brokenPages.add("GetBuildings");
		send(NET_PROTOCOL_REQ_BUILDING, new ReqBuildingList(), "GetBuildings");
		assertTrue(Host.awaitEngine("nativeSetPacketRecvErrorCode(-60)", 5000));
		assertTrue(Engine.calls("nativeCallJanssonParser").isEmpty());

		// an answer that is not even a packet takes the same path, and the next answer still gets through
		GameServer.brokenPages.clear();
		// A garbled answer takes the same -60 path. The plain request after it shows that the
		// connection is not left stuck.
		GameServer.garbledPages.add("GetBuildings");
		send(NET_PROTOCOL_REQ_BUILDING, new ReqBuildingList(), "GetBuildings");
		assertTrue(Host.awaitEngine("nativeSetPacketRecvErrorCode(-60)", 5000));
		GameServer.garbledPages.clear();
		send(NET_PROTOCOL_REQ_BUILDING, new ReqBuildingList(), "GetBuildings");
		assertFalse(Engine.calls("nativeCallJanssonParser").isEmpty());
	}

	@Test
	public void unknownPageAndDroppedConnectionTakeTheFailurePath() throws Exception {
		GameServer.missingPages.add("GetBuildings");
		send(NET_PROTOCOL_REQ_BUILDING, new ReqBuildingList(), "GetBuildings");
		// An unknown page ends in a network event carrying error code -3.
		assertTrue(Host.awaitEngine("nativeCallNetworkEvent", 5000));
		assertEquals("[nativeSetPacketRecvErrorCode(-3)]", Engine.calls("nativeSetPacketRecvErrorCode").toString());

		// A dropped connection is answered by exactly one nativeCallproCloseOfferWall and no
		// parsed answer.
		GameServer.droppedPages.add("BuyBuilding");
		send(NET_PROTOCOL_BUY_BUILDING, new BuyBuilding(), "BuyBuilding");
		assertEquals(1, Engine.calls("nativeCallproCloseOfferWall").size());
		assertTrue(Engine.calls("nativeCallJanssonParser").isEmpty());
	}
}
