package com.lorvaria.net;

public class NetManager$CMDData {

	public static final byte FT_PLAIN = 0x00;

	public static final byte FT_XML = 0x01;

	public static final byte FT_STREAM = 0x02;

	public static final byte FT_JSON = 0x03;

	final NetManager manager;

	String path;

	byte type;

	String postParams;

	HttpResponseEx callback;

	public NetManager$CMDData( NetManager nt , String postParams , String path, byte type,
			 HttpResponseEx callback) {
		super();
		manager = nt;
		this.path = path;
		this.type = type;
		this.postParams = postParams;
		this.callback = callback;
	}
}
