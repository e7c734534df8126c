package com.lorvaria.sgrush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Servers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@BeforeClass
	public static void servers() throws Exception {
		Servers.start();
	}

	@Test
	public void launcherOpensTheGameWhenNoUpdate() throws Exception {
		Servers.reset();
		Servers.update.put("v", "0").put("p", "pv").put("ad", "adv").put("adr", "rule");
		InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
			Thread.sleep(20);
			next = shadowOf(init).getNextStartedActivity();
		}
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("25", MainActivity.moyochannelID);
		assertEquals("pv", MainActivity.payValue);
	}
}
