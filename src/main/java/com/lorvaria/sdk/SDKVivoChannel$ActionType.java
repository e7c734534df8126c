package com.lorvaria.sdk;

public enum SDKVivoChannel$ActionType
	{
		LOGIN, CHANGE, PAY
	}
