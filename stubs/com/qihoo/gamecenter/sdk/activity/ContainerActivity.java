package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

/** Stand-in for the 360 game SDK's screen; Matrix answers in its place. */
public class ContainerActivity extends Activity {
}
