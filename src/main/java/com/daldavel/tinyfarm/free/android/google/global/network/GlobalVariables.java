package com.daldavel.tinyfarm.free.android.google.global.network;

import com.daldavel.tinyfarm.free.android.google.global.network.modelClass.DeviceInfo;
import com.daldavel.tinyfarm.free.android.google.global.network.modelClass.GameData;
import com.daldavel.tinyfarm.free.android.google.global.network.modelClass.HubSessionInfo;
import com.daldavel.tinyfarm.free.android.google.global.network.modelClass.NetDelayTime;
import com.daldavel.tinyfarm.free.android.google.global.network.modelClass.UserInfo;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.Packet;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.netMsgPkg.HubGuestData;

/**
 * 전역 변수용 클래스
 */
public class GlobalVariables {
	
	//Google 파일러 연동
	public static final boolean isUseGoogleAPKExpansion = false;
	public static final String AppID = "com.daldavel.tinyfarm.normal.freefull.google.global.android.common";
	public static final String fakeAppID = "com.daldavel.tinyfarm.normal.freefull.google.global.android.common";
	
	/* -------------------------------------------------------------
	 * gltest 패키지명은 global AppID로 바꿔서 돌려줌
	 ------------------------------------------------------------- */
	public static String getAppID(String appID)	{
		if (appID.equals("com.daldavel.tinyfarm.normal.freefull.google.gltest.android.common"))
		{
			return AppID;
		}
		return appID;
	}
	
	// 팻말 type(buildingType)
    public static final int BUILD_FUNCTION_BUY_ANIMAL = 1;			// 동물 상점 주인
    public static final int BUILD_FUNCTION_HOME = 2;				// 집 
    public static final int BUILD_FUNCTION_HUNT = 3;				// 사냥꾼 상점 주인
    public static final int BUILD_FUNCTION_CLEANING = 4;			// 동물놀이터 명판
    public static final int BUILD_FUNCTION_LOVE = 5;				// 목초지
    public static final int BUILD_FUNCTION_FOOD = 6;				// 식량창고
    public static final int BUILD_FUNCTION_BUY_SEED = 10;			// 종자 상점 주인
    public static final int BUILD_FUNCTION_BOARD = 51;				// 게시판
    public static final int BUILD_FUNCTION_MAIL_BOX = 50;			// 우편함
    public static final int BUILD_FUNCTION_SND_TRUCK = 101;		// 감자 트럭
    
    public static final int BUILD_NO_HOME = 21001;				// 집 
    public static final int BUILD_NO_ANIMALSHOP = 22001;		// 동물 상점 주인
    public static final int BUILD_NO_HUNTERSHOP = 22004;		// 사냥꾼 상점 주인
    public static final int BUILD_NO_FARM = 22003;				// 텃밭
    public static final int BUILD_NO_BOARD = 25012;				// 게시판
    public static final int BUILD_NO_MAIL_BOX = 25014;			// 우편함
    
    public static final int BUILD_FUNCTION_FENCE = 1000;
    public static final int BUILD_FUNCTION_ROAD = 2000;
    public static final int BUILD_FUNCTION_FREE_BELL = 3000;
	
	public static String VersionName = "1.02.00";
	public static Packet packet = Packet.getInstance();// Message Pcaket
	public static UserInfo  charInfo = new UserInfo();//Player Data
	public static DeviceInfo deviceInfo = DeviceInfo.getInstance();
	public static HubSessionInfo hubSessionInfo = HubSessionInfo.getInstance();	// protocol 사용시
	public static GameData gameData = GameData.getInstance();
	public static long i64ClientTime = 0; // 클라이언트에서 최근 서버와 통신한 시간 초
	public static long i64ServerTime = 0; // 최근 서버와 통신한 시간 초
	
	public static String StrTemp;
	public static String StrTemp01;
	
	public static final int  NET_ERROR_NOTCONNECTED	=-3;
	public static final int  NET_ERROR_NETCONNECT_ERROR	=-6;
	public static final int  NET_ERROR_TIMEOUT_FAIL		=-50;
	public static final int  NET_ERROR_404		=-51;
	public static final int  NET_ERROR_PARSSING		=-60;
	
	public static NetDelayTime netDelay = new NetDelayTime();//커넥션 시작 시간
	public static HubGuestData[] hubGuestDatas = { new HubGuestData(), new HubGuestData() };
	public static boolean blClientUpdateAlertShow = false;//클라이언트 체크 완료해서 알람이 켜져음.
	
	
	public static final char NO = 0;
	public static final char YES = 1;
	public static final char ANOTHER = 2;
	
	public static final int INVEN_MAX = 80;	//인벤 최대 슬롯 개수 
	//인벤 1페이지 동물 종류 개수 : 4*2 = 8
	public static final int INVEN_PAGE_PRE_COUNT = 8;
	
	// 게임 언어 (nativeGetLanguage()의 순서)
	public static enum Language
	{
		KOREAN("KO"),
		ENGLISH("EN"),
		JAPANESE("JA"),
		CHINESE_SIMPLIFIED("ZH-CN"),
		CHINESE_TRADITIONAL("ZH-TW"),
		GERMAN("DE"),
		FRENCH("FR"),
		SPANISH("ES");
		
		private final String langCode;
		
		private Language(String strLangCode)
		{
			this.langCode = strLangCode;
		}

		public String getLangCode()
		{
			return langCode;
		}
	}
	
	// MsgCommandHandler 에서 주고받는 프로토콜 통신 상태 체크용
	public static enum NET_STATE
	{
		NET_STATE_NOT_CONNECT(0),			// 접속 끊긴 상태
		NET_STATE_CONNECTING(1),			// 접속 중 상태(접속 직전까지해서 소켓에 세션완성되기전까지)
		NET_STATE_CONNECT_INIT(2),			// 접속 후 모든 인터페이스가 완성된 상태
		NET_STATE_CONNECTED(3),				// 접속 상태
		NET_STATE_CONNECT_FAIL(4),
		NET_STATE_READY(5),					// 명령을 보낼 수 있는 상태
		NET_STATE_SENDING(6),				// 명령 전송 중 상태
		NET_STATE_RECEIVING(7),				// 명령 수신 중 상태
		NET_STATE_RECEIVE(8),				// 명령 수신 완료 상태
		NET_STATE_DISCONNECTING(9),			// 접속 해제 중 상태
		NET_STATE_DISCONNECTED(10),			// 접속 해제 완료 상태
		NET_STATE_NOTIFY(11),
		NET_STATE_FILE_DOWNLOADING(12),		// 파일 다운로드 상태
		NET_STATE_INAPP_PROCESS(13),		// IAP결제 처리 상태
		NET_STATE_INAPP_FINISH(14),		// IAP결제 처리 완료 상태
		NET_STATE_ADDITION_DOWNLOADING(15),		// 추가 리소스 다운로드 상태(Google API)
		NET_STATE_UNPACKAGE_DOWNLOAD(16),// 패키지 외 데이터 다운로드 상태
		NET_STATE_ERROR(17)
		;
		
		private final int order;
		
		private NET_STATE(int iOrder)
		{
			this.order = iOrder;
		}

		public int getOrder()
		{
			return order;
		}
	}
	
	// MsgCommandHandler 에서 명령 수신 상태 체크용
	public static enum NET_PROSTATE_STATE
	{
		NET_PROSTATE_VERSION_CHECK(0),			
		NET_PROSTATE_HUB_AUTO_LOGIN(1),		// 허브 자동 로그인 요청 상태
		NET_PROSTATE_HUB_LOGIN_JOIN(2),			
		NET_PROSTATE_HUB_LOGIN_POPUP(3),
		NET_PROSTATE_LOGIN_SUCCESS(4),
		;
		
		private final int order;
		
		private NET_PROSTATE_STATE(int iOrder)
		{
			this.order = iOrder;
		}

		public int getOrder()
		{
			return order;
		}
	}
	
	public static enum NET_PROTOCOL
	{
		// lobby service protocol
		NET_PROTOCOL_CONNECT(0),						// 접속 요청
		NET_PROTOCOL_PING(1),	// 접속 확인용 핑
		NET_PROTOCOL_DISCONNECT(2),						// 접속 해제 요청
		NET_PROTOCOL_ERROR(3),							// 에러 응답
		
		NET_PROTOCOL_GMATE_DISCONNECT(50),				// 게임메이트중복 접속
		
		NET_PROTOCOL_SERVER_CHECK(51),						// 서버 정보 조회
		NET_PROTOCOL_VERSION_CHECK(52),						// 버전체크
		NET_PROTOCOL_JOIN(53),								// 회원가입
		NET_PROTOCOL_LOGIN(54),								// 로그인
		NET_PROTOCOL_REQ_BUILDING_DATA(55),					// 시설데이터 요청
		NET_PROTOCOL_REQ_BUILDING(56),						// 시설정보 요청
		NET_PROTOCOL_BUY_BUILDING(57),						// 시설 구매
		NET_PROTOCOL_UPGRADE_BUILDING(58),					// 시설 업그레이드
		NET_PROTOCOL_CHECK_BUILDING(59),					// 시설 사용여부
		NET_PROTOCOL_MOVE_BUILDING(60),						// 시설 위치 이동
		NET_PROTOCOL_MOVE_BUILDING_LIST(61),						// 시설 위치 이동 리스트
		NET_PROTOCOL_SELL_BUILDING(62),						// 시설 판매
		NET_PROTOCOL_GET_BUILDING_INFO(63),					// 구매한 시설 정보 조회
		NET_PROTOCOL_COMPLETE_BUILDING(64),					// 시설 건설 또는 업그레이드 완료
		NET_PROTOCOL_REQ_ANIMAL_DATA(65),					// 동물 데이터 요청
		NET_PROTOCOL_REQ_ANIMAL(66),						// 동물 리스트 요청
		NET_PROTOCOL_BUY_ANIMAL(67),						// 동물 구매
		NET_PROTOCOL_FEEDING_ANIMAL(68),					// 동물에게 먹이를 준다(경험치)
		NET_PROTOCOL_FEEDING_ANIMAL_LIST(69),					// 동물에게 먹이를 준다(경험치)_리스트
		NET_PROTOCOL_LOVE_ANIMAL(70),						// 동물한테 사랑을 준다(애정도)
		NET_PROTOCOL_GROWTH_ANIMAL(71),						// 성장(변신) 가능여부
		NET_PROTOCOL_SELL_ANIMAL(72),						// 동물 판매
		NET_PROTOCOL_CONFIRM_LOVE_ANIMAL(73),				// 애정도 보상 확인
		NET_PROTOCOL_MOVE_ANIMAL(74),						// 동물 위치 이동
		NET_PROTOCOL_MOVE_ANIMAL_LIST(75),						// 동물 위치 이동 리스트
		NET_PROTOCOL_GET_ANIMAL_INFO(76),					// 동물 정보 조회
		NET_PROTOCOL_MATE_ANIMAL(77),						// 동물 교배
		NET_PROTOCOL_REQ_ANIMAL_MATE_DATA(78),				// 교배 연계 동물 데이터 요청
		NET_PROTOCOL_REQ_FARM_DATA(79),						// 농작 데이터 요청
		NET_PROTOCOL_REQ_FARM(80),							// 농작 정보 요청(보유)
		NET_PROTOCOL_BUY_FARM(81),							// 농작 구매
		NET_PROTOCOL_BUY_FARM_LIST(82),							// 농작 구매 리스트
		NET_PROTOCOL_COMPLETE_FARM(83),						// 농작 재배 완료
		NET_PROTOCOL_COMPLETE_FARM_LIST(84),						// 농작 재배 완료 리스트
		NET_PROTOCOL_GET_FARM_INFO(85),						// 농작 정보 조회
		NET_PROTOCOL_USE_FARM_CASH(86),						// 농작 아이템 캐쉬로 사용
		NET_PROTOCOL_REQ_FISH_DATA(87),						// 어선 데이터 요청
		NET_PROTOCOL_REQ_SHIP(88),							// 어선 리스트 요청
		NET_PROTOCOL_REQ_SHIP_DATA(89),						// 어선 리스트의 어획량 요청
		NET_PROTOCOL_REQ_FRIEND(90),						// 이웃 리스트 조회
		NET_PROTOCOL_ADD_FRIEND(91),						// 이웃 추가
		NET_PROTOCOL_DEL_FRIEND(92),						// 이웃 삭제
		NET_PROTOCOL_SEARCH_MEMBER(93),						// 멤버 검색
		NET_PROTOCOL_RANDOM_MEMBER(94),						// 추천 멤버
		NET_PROTOCOL_REQ_HUNTER_DATA(95),					// 사냥 데이터 요청
		NET_PROTOCOL_REQ_HUNTER(96),						// 사냥꾼 정보 조회(보유)
		NET_PROTOCOL_BUY_HUNTER(97),						// 사냥꾼 구매
		NET_PROTOCOL_COMPLETE_HUNT(98),						// 사냥꾼 사냥 완료
		NET_PROTOCOL_GET_MYHUNTERSHOP(99),					// 내 사냥꾼 가게조회
		NET_PROTOCOL_GET_HUNTER_INFO(100),					// 사냥꾼 정보 조회
		NET_PROTOCOL_USE_HUNT_CASH(101),					// 사냥 아이템 캐쉬로 사용
		NET_PROTOCOL_REQ_MAIL(102),							// 선물함 조회
		NET_PROTOCOL_DEL_MAIL(103),							// 선물 삭제
		NET_PROTOCOL_SEND_GIFT(104),						// 이웃에게 선물
		NET_PROTOCOL_REQ_INVEN(105),						// 인벤토리 요청
		NET_PROTOCOL_USE_INVEN(106),						// 인벤토리 아이템 사용
		NET_PROTOCOL_USE_INVEN_BUILDING(107),				// 인벤토리 시설 아이템 사용
		NET_PROTOCOL_USE_INVEN_ANIMAL(108),					// 인벤토리 동물 아이템 사용
		NET_PROTOCOL_REQ_COLLECTION_DATA(109),				// 도감(동물, 시설) 데이터 요청
		NET_PROTOCOL_GET_MASTERY_INFO(110),					// 동물 마스터리 조회
		NET_PROTOCOL_GET_COLLECTION_INFO(111),				// 시설 도감 조회
		NET_PROTOCOL_REQ_MASTERY_DATA(112),					// 동물 마스터리 데이터 요청
		NET_PROTOCOL_REQ_QUEST_DATA(113),					// 퀘스트 데이터 요청
		NET_PROTOCOL_GET_QUEST_INFO(114),					// 퀘스트 정보 요청
		NET_PROTOCOL_REQ_NEW_QUEST(115),					// 퀘스트 받기
		NET_PROTOCOL_COMPLETE_NEW_QUEST(116),				// 퀘스트 완료
		NET_PROTOCOL_COMPLETE_QUEST(117),					// 퀘스트 완료(-)
		NET_PROTOCOL_STORE_ANIMAL(118),						// 동물 수용소에 맡기기
		NET_PROTOCOL_TAKEOUT_ANIMAL(119),					// 수용소의 동물 꺼내오기
		NET_PROTOCOL_GET_ANIMAL_BARN(120),					// 수용소의 동물 정보 조회
		NET_PROTOCOL_WRITE_WALL(121),						// 벽에 글쓰기
		NET_PROTOCOL_GET_WALL(122),							// 벽의 글 조회
		NET_PROTOCOL_DEL_WALL(123),							// 벽 글삭제
		NET_PROTOCOL_REQ_CASH_DATA(124),					// 캐쉬 데이터 요청
		NET_PROTOCOL_BUY_CASH(125),							// 캐쉬 구매 아님
		NET_PROTOCOL_INIT_ACCOUNT(126),						// Account 초기화
		NET_PROTOCOL_SET_OPTION(127),						// 게임 옵션값 설정
		
		// inapp
		NET_PROTOCOL_REQ_INAPP_PRODUCTS(128),
		NET_PROTOCOL_REQ_INAPP_DATA(129),
		NET_PROTOCOL_REQ_INAPP_PURCHASE(130),
		
		NET_PROTOCOL_FACEBOOK_LIKE(131),					// 페이스북 좋아요
		NET_PROTOCOL_REQ_LOCALIZATION_DATA(132),			// 다국어 데이터 요청
		
		NET_PROTOCOL_GET_MEMBER_DATA(133),					// 멤버 데이터 요청
		NET_PROTOCOL_AD_BONUS(134),							// 광고 보너스
		NET_PROTOCOL_INAPP_RECIEPT_AD(135),
		NET_PROTOCOL_INAPP_RECIEPT_GOOGLE(136),
		
		NET_PROTOCOL_CHECK_ADDITION_DOWNLOAD(137),			// Addition File Download Main
		NET_PROTOCOL_REFRESH_MYHUNTERSHOP(138),			// 사냥꾼 상점 키워드 변경
		
		NET_PROTOCOL_KEEP_INVEN_BUILDING(139),				// 인벤토리 시설 아이템 보관
		NET_PROTOCOL_CHECK_GIFT(140),						// 선물 로컬저장
		NET_PROTOCOL_INAPP_START_GOOGLE(141),               // 구글빌링
		NET_PROTOCOL_GET_GIFT_LIST(142),					// 선물함 조회
		NET_PROTOCOL_CONFIRM_GIFT(143),						// 선물 받기
		NET_PROTOCOL_RECIEPT_START_AD(144),					// 에딥엑스 프리게임미들웨어 결제 시작
		NET_PROTOCOL_RECIEPT_CONFIRM_AD(145),				// 에딥엑스 프리게임미들웨어 결제
		NET_PROTOCOL_INAPP_PRESENT_RECIEPT_AD(146),			// 에딥엑스 프리게임미들웨어(선물구매)
		NET_PROTOCOL_INAPP_RECIEPT_SAMSUNG_GLOBAL(147),		// samsung global
		NET_PROTOCOL_KEEP_INVEN_LIST(148),					//인벤 동물 일괄 보관
		NET_PROTOCOL_USE_INVEN_LIST(149),					//인벤 동물 일괄 소환
		
		NET_PROTOCOL_EXPIRED_QUEST(150),					//만료된 퀘스트
		NET_PROTOCOL_INAPP_RECIEPT_GOOGLE_CHINA(151),		//구글빌링(china)

		NET_PROTOCOL_BUY_FISH(152),							// 어선 구매
		NET_PROTOCOL_BUY_FISH_LIST(153),							// 어선 구매 리스트
		NET_PROTOCOL_COMPLETE_FISH(154),						// 어선 완성
		NET_PROTOCOL_COMPLETE_FISH_LIST(155),						// 어선 완성 리스트
		NET_PROTOCOL_USE_SHIP_CASH(156),					// 낚시 아이템 캐쉬로 사용
		
		NET_PROTOCOL_GET_FISH_MASTERY_INFO(157),			// 물고기 마스터리 정보 조회
		NET_PROTOCOL_GET_ADDITION_DATA(158),//추가 데이터 조회
		NET_PROTOCOL_COMPLETE_BUILDING_LIST(159),//Multi Finish
		NET_PROTOCOL_CONFIRM_LOVE_ANIMAL_LIST(160),//Multi Finish
		
		NET_PROTOCOL_CANCEL_BUFF(161),					// 버프 취소
		NET_PROTOCOL_REQ_BUFF_DATA(162),							// 버프 구매 리스트

		NET_PROTOCOL_REQ_INVITE_FRIEND_REWARD(163),							// 친구초대 포상금 요청
		
		NET_PROTOCOL_INAPP_START_TSTORE(164),//tstore 시작
		NET_PROTOCOL_INAPP_CONFIRM_TSTORE(165),//tstore 결제 정보 요청
		NET_PROTOCOL_INAPP_START_OLLEH(166),//올레 시작
		NET_PROTOCOL_INAPP_CONFIRM_OLLEH(167),//올레 결제 정보 요청
		NET_PROTOCOL_STEAL_ANIMAL(168),//도둑고양이.
		NET_PROTOCOL_HELP_ANIMAL(169),
		NET_PROTOCOL_CONFIRM_HELP_ANIMAL_LIST(170),
		NET_PROTOCOL_FEEDING_STEAL_ANIMAL(171),
		NET_PROTOCOL_TOY_INVEST_LOVE_LIST(172),//장난감
		NET_PROTOCOL_TOY_MAKE(173),//장난감
		NET_PROTOCOL_BUY_TOY(174),//장난감
		
		NET_PROTOCOL_INAPP_START_SAMSUNGAPPS(175),//삼성앱스 시작
		NET_PROTOCOL_INAPP_CONFIRM_SAMSUNGAPPS(176),//삼성앱스
		
		// Breeding house
		NET_PROTOCOL_GET_BREEDING_HOUSE_DATA(177),			// 교배소 데이터 요청
		NET_PROTOCOL_SET_BREEDING_HOUSE_ANIMAL(178),		// 교배 신청할 동물을 넣는다
		NET_PROTOCOL_REQUEST_BREEDING_HOUSE(179),			// 교배 요청하기
		NET_PROTOCOL_CANCEL_BREEDING_HOUSE(180),			// 교배 취소하기
		NET_PROTOCOL_REQ_BREEDING_MATE_DATA(181),			// 교배 가능한 동물 데이터 요청
		NET_PROTOCOL_WAIT_REJECT_BREED_LIST(182),			// 거절된 교배 확인
		NET_PROTOCOL_ACCEPT_BREEDING_HOUSE(183),			// 교배 승인하기
		NET_PROTOCOL_REFUND_BREEDING_HOUSE(184),			// 교배 거절하기
		NET_PROTOCOL_UPDATE_SPECIAL_BREEDING(185),			// 특별 교배 요청
		
		// Collection
		NET_PROTOCOL_REQ_OBJECT_COLLECTION_DATA(186),		// 수집품 데이터 요청
		NET_PROTOCOL_GET_OBJECT_COLLECTION(187),			// 수집품 보유 정보
		NET_PROTOCOL_GET_OBJ_COLLECTION_REWARD(188),		// 수집품 완성 보상 받기
		NET_PROTOCOL_REFRESH_BREEDING_HOUSE(189),			// 교배 상점 갱신
		NET_PROTOCOL_REQ_GIFT_HOUSE_DATA(190),			// 선물 데이터 요청
		NET_PROTOCOL_GET_GIFT_HOUSE_REWARD(191),			// 선물 보상 받기
		
		//HUB
		NET_PROTOCOL_MIGRATION_GUEST_UID(192),			//게임시작전 android마켓용 GUEST용 마이그레이션 요청
		NET_PROTOCOL_GET_LEVEL_UP_PRESENT(193),		// 레벨업 보너스
		NET_PROTOCOL_HUB_GUEST_BIND(194),
		NET_PROTOCOL_HUB_GET_GUEST_DATA(195),
		NET_PROTOCOL_HUB_MIGRATION_GUEST_ANDROID(196),//게스트 마이그레이션(Android)
		NET_PROTOCOL_GET_DAILY_BONUS(197),//데일리 보너스
		NET_PROTOCOL_FACEBOOK_PROMOTION(198),//페이스북 프로모션
		//Tame
		NET_PROTOCOL_GET_TAME_ANIMAL_INFO(199),
		NET_PROTOCOL_LEAVE_TAME_ANIMAL(200),
		NET_PROTOCOL_TAME_ANIMAL(201), // 길들이기 부위별 진행
		NET_PROTOCOL_BUY_TAME_ANIMAL(202), // 길들인 동물 구매하기
		NET_PROTOCOL_GET_TAME_ANIMAL_DATA(203), // 길들인 동물 도감 정보
		//Skill
		NET_PROTOCOL_HERO_ANIMAL_LV_UP(204), // 전설동물 돈으로 레벨업하기
		NET_PROTOCOL_REQ_HERO_ANIMAL_LV_UP_DATA(205), // 전설동물 돈으로 레벨업 필요한 데이터 요청하기
		NET_PROTOCOL_USE_HERO_ANIMAL_SKILL(206), // 전설동물 스킬 사용하기
		NET_PROTOCOL_REQ_HERO_SKILL_DATA(207), // 전설동물 스킬 정보 요청하기
		
		NET_PROTOCOL_GET_SEED_MASTERY_INFO(208),//종자 마스터리 가져오기
		
		NET_PROTOCOL_GET_PRESENT_ALL(209), // 선물 한꺼번에 가져오기.
		NET_PROTOCOL_SET_BLOCK_USER(210),//사용자 차단.
		NET_PROTOCOL_GET_BLOCK_USER(211),//차단 사용자 리스트
		NET_PROTOCOL_REQ_LIKEABILITY_SHOP_DATA(212),//호감도 상점 정보!
		NET_PROTOCOL_BUY_LIKEABILITY_PRODUCT(213),//호감도 상품 구매하기!
		NET_PROTOCOL_GET_RANKING(214),
		NET_PROTOCOL_REQ_EGG_SHOP_DATA(215), // 부화 시설 데이터
		NET_PROTOCOL_BUY_EGG_SHOP(216), // 알 구매
		NET_PROTOCOL_REQ_PATCH_DATA(217), // 패치 데이터
		NET_PROTOCOL_GET_TOY_FACTORY_LIST(218), // 장난감 가게
		NET_PROTOCOL_REFRESH_TOY_LIST(219), // 장난감 가게 리프레쉬
		NET_PROTOCOL_COMPLETE_DAILY_QUEST(220),//일일 퀘스트 완료
		NET_PROTOCOL_HATCHERY_EGG_BUY(221),//알 구매
		NET_PROTOCOL_HATCHERY_EGG_HATCH(222),//알 일괄 부화
		NET_PROTOCOL_EFFECT_BUY(223),//치장
		NET_PROTOCOL_EFFECT_USE(224),//치장
		NET_PROTOCOL_EFFECT_OPTION(225),//치장
		NET_PROTOCOL_GET_FOLLOWER_LIST(226),//팔로워
		NET_PROTOCOL_SEARCH_FRIENDS(227),//친구들 검색
		NET_PROTOCOL_GET_ACHIEVEMENT(228),//업적
		NET_PROTOCOL_CHECK_ACHIEVEMENT(229),//업적
		NET_PROTOCOL_GET_HERO_ANIMALS(230),//전설 목록
		NET_PROTOCOL_GET_ACHIEVEMENT_REWARD(231),//업적

		NET_PROTOCOL_TINYFARM_LAUNCH_REFFERER(500),//타이니팜 라운치
		NET_PROTOCOL_END(501)//끝
		;
		
		private final int order;
		
		private NET_PROTOCOL(int iOrder)
		{
			this.order = iOrder;
		}

		public int getOrder()
		{
			return order;
		}
		
		public static NET_PROTOCOL getNetProtocol(int i32Protocol)
		{
			NET_PROTOCOL retValue = null;
			for(NET_PROTOCOL value : NET_PROTOCOL.values())
			{
				if(value.getOrder() == i32Protocol)
				{
					retValue = value;
					break;
				}
			}
			return retValue;
		}
	}
	

	public static enum SETUSERINFO_TYPE
	{
		MSG(0),					// 메시지 데이터
		BUILDING(1),			// 시설물
		ANIMALFEEDING(2),		// 동물 경험치
		ANIMALBUY(3),			// 동물 구매
		QUESTCOMPLETE(4),		// 퀘스트 완료
		ANIMALLOVE(5),			// 동물 애정도
		ANIMALMATE(6),			// 동물 교배
		ANIMALSELL(7),			// 동물 판매
		BUIDINGBUY(8),			// 시설 구매
		BUYSEED(9),				// 종자 구매
		HUNTERBUY(10),			// 사냥꾼 구매
		HUNTERCOMPLETE(11),		// 사냥꾼 수확
		BUILDINGCHECK(12),		// 시설 정보
		BUILDINGCOMPLETE(13),		// 시설 건설, 업그레이드 완료
		CASHBUY(14),				// 캐쉬 구매
		BUILDINGSELL(15),			//시설 판매
		GETMEMBER(16),				//멤버 데이터 조회
		HUNTERLIST(17),				//사냥꾼 리스트
		GETGIFT(18),
		CHECKGIFT(19),
		MEALANIMALS(20),			//체크 다중 동물 밥먹이기
		FARMLIST(21),				//다중 종자 구매
		FARMCOMPLETELIST(22);	//파밍 다중 완성
		
		private final int order;
		
		private SETUSERINFO_TYPE(int iOrder)
		{
			order = iOrder;
		}
		public int getOrder()
		{
			return order;
		}
	}
	public static enum SETDATAINFO_TYPE
	{
		ANIMALFEEDING(0),		// 동물 경험치 먹이
		ANIMALBUY(1),			// 동물 구매
		ANIMALBUY_2(2),			// 동물 구매 2(경험치 있으면 자동으로 채워주기 )
		ANIMALLOVE(3),			// 동물 사랑
		ANIMALMATE_1(4),		// 동물 교배 1
		ANIMALMATE_2(5),		// 동물 교배 2
		ANIMALMATE_3(6),		// 동물 교배 3
		ANIMALSELL(7),			// 동물 판매
		BUILDINGBUY(8),			// 시설 구매
		BUYSEED(9),				// 종자 구매
		HUNTERBUY(10),			// 사냥꾼 구매
		HUNTERGET(11),			// 사냥꾼 수확
		HUNTERCOMPLETE_1(12),	// 사냥꾼 완료1
		HUNTERCOMPLETE_2(13),	// 사냥꾼 완료2
		BUILDINGCHECK(14),		// 시설 정보 조회
		ANIMALCONFIRM(15),		// 동물 confirm
		MSG(16),				// 쪽지
		ANIMALSTORAGE(17),		// 동물 수용소에 넣기
		BUILDINGCOMPLETE(18),	// 시설 건설, 업그레이드 완료
		MEALANIMALS(19),//다중 먹이
		FARMLIST(20),//멀티 파밍 구매
		FARMCOMPLETELIST(21),//멀티 파밍 완성
		KEEPBUILDING(22),//시설물 보관
		BUILDINGSELL(23),//시설물 판매
		ANIMALFEEDING_COLLECTION(24), // 동물 세부 마스터리 정보에 맞추어 먹이
		CASHBUY(25),			// 캐시템 구매
		KEEPBUILDINGLIST(26);	//시설물 보관
		
		private final int order;
		
		private SETDATAINFO_TYPE(int iOrder)
		{
			order = iOrder;
		}
		public int getOrder()
		{
			return order;
		}
	};
	
	
	public static enum STR_PROTOCOL
	{
		// error
		Error(3),

		Access(50),			// 접속
		Notice(51),			// 공지
		VersionCheck(52),	// 버전체크
		Join(53),			// 회원가입
		Login(54),			// 로그인
		BuildingShop(55),	// 시설 정보
		GetBuildings(56),	// 시설 보유
		BuyBuilding(57),		// 시설 구매
		UpgradeBuilding(58),	// 시설 업그레이드
		BuildingCheck(59),		// 시설 사용여부
		SetBuilding(60),		// 시설 위치 변경(이동)
		SetBuildingList(61),		// 시설 위치 변경(이동)-리스트
		SellBuilding(62),	// 시설 판매
		GetBuilding(63),	// 시설 상세 정보
		BuildingComplete(64),// 시설 건설,업그레이드 완료
		AnimalShop(65),		// 동물 정보
		GetAnimals(66),		// 동물 보유
		BuyAnimal(67),		// 동물 구매
		MealAnimal(68),		// 먹이주기
		MealAnimals(69),		// 먹이주기 다중
		LoveAnimals(70), // 애정 주기
		GrowthCheck(71),		// 성장(변신) 가능여부
		SellAnimal(72),		// 동물 판매
		ConfirmLove(73), // 애정도 보상 확인
		SetAnimal(74), // 동물 위치 이동
		SetAnimalList(75), // 동물 위치 이동 리스트
		GetAnimal(76),		// 동물 상세 정보
		BreedingAnimal(77),	// 교배
		BreedingTree(78),	// 교배트리
		SeedShop(79),		// 종자 정보
		GetFarms(80),		// 종자 보유
		BuySeed(81),			// 종자 구매
		BuySeeds(82),		// 종자 다중 구매
		FarmComplete(83),  // 종자 성장완료
		FarmsComplete(84),  // 종자 다중성장완료
		GetFarm(85),		// 종자 상세 정보
		UseCashFarm(86),// 종자 캐쉬셈
		FishShop(87),		// 어선 정보
		GetShips(88),		// 어선 보유
		ShipShop(89),	// 어선 상태
		GetFriends(90),		// 이웃목록
		AddFriend(91),		// 이웃 추가
		DelFriend(92),		// 이웃 삭제
		SearchMember(93),		// 멤버 검색
		RandomMember(94),		// 이웃 추천
		HunterShop(95),		// 사냥꾼 정보
		GetHunters(96),		// 사냥꾼 보유
		BuyHunter(97),		// 사냥꾼 구매
		HuntingComplete(98),  // 사냥꾼 사냥완료
		MyHunterShop(99),	// 내 사냥꾼 가게
		GetHunterInfo(100),	// 사냥꾼 상세 정보
		UseCashHunter(101),// 사냥꾼 캐쉬 사용
		GetMailBox(102),		// 우편함 정보
		TakeGiftMail(103),	// 선물 받기
		SendFreeGift(104),	// 무료 선물 보내기
		GetInventory(105),	// 창고 정보
		UseInventory(106),	// 창고 사용
		UseInvenBuilding(107),	// 창고 사용
		UseInvenAnimal(108),	// 창고 사용
		AnimalCollectionData(109),	// 동물 도감 데이터
		GetAnimalMastery(110),	// 효능 검색
		GetAnimalCollection(111),	// 동물 도감
		GetAnimalMasteryAll(112),	// 효능 검색
		QuestData(113),		// 미션 정보
		GetQuests(114),		// 미션 정보
		TakeQuest_New(115),		// 미션 받기
		QuestReward_New(116),	// 미션 보상
		QuestReward(117),	// 미션 보상
		SetAnimalStorage(118),// 동물 수용소에 보내기
		GetAnimalStorage(119),	// 수용소의 동물 정보
		GetAnimalStorageList(120),	// 수용소의 동물 정보
		WriteWall_New(121),				// 글 쓰기
		GetWall(122),			// 벽 데이터
		DelWall(123),				// 글 삭제
		CashShop(124),	// 캐쉬 상점
		BuyCashProduct(125),	// 캐쉬 상품 구매
		InitMember(126),		// 멤버 초기화(자동 로그인)
		SetGameOption(127),	
		
		InAppProducts(128),						// 인앱 상품 리스트
		InAppData(129),						// 인앱 요청 데이터
		Receipt(130),							// 인앱 요청 결제
		
		FacebookLike(131),				// 페이스북 좋아요
		LocalizationData(132),			// 다국어 번역
		GetMemberData(133),				// 멤버 데이터 조회
		AdBonus(134),				// 광고 보너스
		ReceiptInAppProduct_AD(135),		// 에딥엑스 인앱 결제 영수증
		ReceiptInAppProduct_Google(136),		// 구글 인앱 결제 영수증
		PatchFiles(137),//에셋번들 다운
		UpdateHunterShop(138),//사냥꾼 상점 키워드 업데이트
		SetInventory(139),//인벤동물보관
		
		PresentStart(140),		// 선물 결제 시작
		ReceiptPresent_Google(141),		// 구글 선물 결제
		GetPresentBox(142),		// 선물함 조회(리스트) - 결제
		GetPresent(143),			//선물 꺼내기
		ReceiptStart_AD(144),				// 에딥엑스 프리게임미들웨어 결제 시작
		ReceiptConfirm_AD(145),
		ReceiptPresent_AD(146),
		ReceiptInAppProduct_Samsung(147),		// 삼성 인앱 결제 영수증
		SetInventorys(148),//인벤동물보관(다중)
		UseInvenBuildingList(149),//인벤 창고 사용 다중
		DelQuest(150),
		ReceiptInAppProduct_Google_China(151),		// 구글 인앱 결제 영수증(China)
		BuyFish(152),//어선 구매
		BuyFishes(153),//어선 다중 구매
		ShipComplete(154),//어선 완료
		ShipsComplete(155),//어선 다중 완료
		UseCashShip(156),//어선 캐쉬 사용
		GetFishMastery(157),//물고기 마스터리 조회
		GetAdditionData(158),//추가 데이터 조회
		BuildingsComplete(159),//시설 다중 완료
		ConfirmLoves(160),//애정도 보상 다중 확인
		DelBuff(161),//버프제거
		BuffData(162),//버프데이터 리스트 받기
		FriendPromotion(163),//친구초대 포상금요청
		
		ReceiptStart_Tstore(164),//tstore결제 시작
		ReceiptConfirm_Tstore(165),//tstore결제 정보 요청
		ReceiptStart_Olleh(166),//올레결제 시작
		ReceiptConfirm_Olleh(167),//올레결제 정보 요청
		ToyMaker_New(173),//장난감 만들기
		ReceiptStart_SamsungApps(175),//삼성앱스 결제 시작
		ReceiptConfirm_SamsungApps(176),//삼성앱스 결제 정보 요청
		
		GetGuestInfo(195),//게스트 정보.
		HubGuestMigration_Android(196),//게스트 마이그레이션(Android)
		GetDailyBonus(197),//데일리 보너스.
		FacebookPromotion(198),//facebook promotion
		
		GetTameAnimal(199),//길들이기 정보
		LeaveTameAnimal(200),//길들이기 중지
		TameAnimal(201),//길들이기 요청
		BuyTameAnimal(202),//길들인 동물 구매하기
		TameAnimalData(203),//길들이기 데이터 얻어오기
		
		//skill
		HeroAnimalLvUp(204),//스킬포인트 충전하기
		HeroAnimalData(205),//스킬 데이터 받아오기
		UseAnimalSkill(206),//스킬 사용하기
		AnimalSkillLvTable(207),//애니멀 레벨별 스킬 정보 테이블 받아오기
		
		GetSeedMastery(208),//종자 마스터리 정보 GET
		
		GetPresentAll(209),//선물 한꺼번에 받기
		SetBlockUser(210),//사용자 차단
		GetBlockUserList(211),//차단유저 리스트
		LikeabilityShop(212),//호감도 상점개봉
		BuyLikeabilityProduct(213),//호감도 상품 구매
		GetRanking(214),//랭킹 리스트 가져오기
		
		EggShop(215),//부화 시설 데이터
		BuyEgg(216),//알구매
		PlanData(217),//도면 데이터 받아옴.
		GetToyFactory(218),//장난감 데이터 받아오기
		UpdateToyFactory(219),//장난감 가게 갱신
		
		DailyQuestReward(220),//데일리퀘 리워드
		BuyProduct(221),//알과 사료 구매
		HatchEgg(222),//알 부화
		BuyAnimalEffect(223),//애니멀 치장 구입하기
		UseAnimalEffect(224),//애니멀 치장 사용하기
		UseAnimalOption(225),//애니멀 기본 옵션 사용하기
		GetFollower(226),//팔로워 리스트
		SearchFriends(227),//친구 검색
		//업적
		GetAchievement(228),//업적
		AchievementCheck(229),//업적 체크
		GetHeroAnimals(230),
		AchievementReward(231),
		;
		
		private final int order;
		
		private STR_PROTOCOL(int iOrder)
		{
			order = iOrder;
		}
		public int getOrder()
		{
			return order;
		}
		public static int getOrderByName(String strProtocol)
		{
			int iResult = -1;
			for(STR_PROTOCOL value : STR_PROTOCOL.values())
			{
				if(value.toString().equals(strProtocol))
				{
					iResult = value.getOrder();
					break;
				}
			}
			return iResult;
		}
		public static STR_PROTOCOL getByName(String strProtocol)
		{
			STR_PROTOCOL retValue = null;
			for(STR_PROTOCOL value : STR_PROTOCOL.values())
			{
				if(value.toString().equals(strProtocol))
				{
					retValue = value;
					break;
				}
			}
			return retValue;
		}
	}
}
