package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;

public class SDKVivoChannel$VivoInfo
	{
		public static Context context;
		public static OnMoyoProcessListener loginListener;
		public static OnMoyoProcessListener changeListener;
		public static MoyoPayInfo payInfo;
		public static OnMoyoProcessListener payListener;
		public static SDKVivoChannel$ActionType action_type;
	}
