package com.daldavel.tinyfarm.free.android.google.global.network.packet;

/**
 * 보낸 프로토콜과 받은 응답을 담는 메시지 패킷
 */
public class Packet {
	private static Packet packet = new Packet();

	public int		i32SendProtocol;
	public int		i32NetworkState;
	public Recv		recv = new Recv();

	public static class Recv {
		public int		i32Protocol;
		public String	strProtocol;
		public String	strMsg;
		public char		charResult;
	}

	public static Packet getInstance() {
		return packet;
	}
}
