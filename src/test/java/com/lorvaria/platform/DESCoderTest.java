/*
 * Checks that DESCoder and Base64 round-trip their data and that a key made from another seed
 * fails with BadPaddingException. It also checks that InitData.test prints the channel config
 * before encryption and prints the same line again at the end.
 */
package com.lorvaria.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DESCoderTest {
	@Test
	public void channelConfigSurvivesEncryptAndDecrypt() throws Exception {
		String key = DESCoder.initKey();
		String config = "{\"25\":{\"appId\":\"1\",\"appKey\":\"k\"}}";
		byte[] sealed = DESCoder.encrypt(config.getBytes("UTF-8"), key);
		// Shows only that the field name cannot be seen when the ciphertext is read as a string.
		assertFalse(new String(sealed).contains("appKey"));
		assertEquals(config, new String(DESCoder.decrypt(sealed, key), "UTF-8"));
	}

	@Test(expected = javax.crypto.BadPaddingException.class)
	public void aWrongKeyDoesNotOpenTheConfig() throws Exception {
		byte[] sealed = DESCoder.encrypt("{\"25\":{}}".getBytes("UTF-8"), DESCoder.initKey("c2VlZDE="));
		DESCoder.decrypt(sealed, DESCoder.initKey("c2VlZDI="));
	}

	@Test
	public void base64RoundTripsEveryByte() {
		byte[] all = new byte[256];
		for (int i = 0; i < all.length; i++) {
			all[i] = (byte) i;
		}
		// "Man" encodes to "TWFu", and all 256 byte values come back unchanged after encoding and
		// decoding.
		assertEquals("TWFu", Base64.encode("Man".getBytes()));
		assertArrayEquals(all, Base64.decode(Base64.encode(all)));
	}

	@Test
	public void initDataWritesTheChannelConfigAndReadsItBack() throws Exception {
		java.io.PrintStream out = System.out;
		java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
		// InitData.test prints its steps, so System.out is redirected to capture them. The finally
		// block restores it even if the test throws.
		System.setOut(new java.io.PrintStream(printed, true, "UTF-8"));
		try {
			InitData.test();
		} finally {
			System.setOut(out);
		}
		String[] lines = printed.toString("UTF-8").split("\n");
		assertEquals("加密前:", lines[0]);
		assertTrue(lines[1].contains("\"25\":{\"appId\""));
		// The last printed line must equal the config line, so the decrypted text matches what was
		// encrypted.
		assertEquals(lines[1], lines[lines.length - 1]);
	}
}
