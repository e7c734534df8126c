package com.youku.gamesdk.data;

/** Stand-in for the Youku game SDK's result base. */
public class Bean {
}
