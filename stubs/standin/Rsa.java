package standin;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * The RSA signatures the billing stand-ins share: keys and signatures in Base64, text in UTF-8,
 * and one key pair of the stand-ins' own for signing what they answer.
 */
public class Rsa {
	private static KeyPair keys;

	public static synchronized KeyPair keys() {
		if (keys == null) {
			try {
				KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
				generator.initialize(1024);
				keys = generator.generateKeyPair();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return keys;
	}

	public static String publicKey() {
		return Base64.getEncoder().encodeToString(keys().getPublic().getEncoded());
	}

	public static String privateKey() {
		return Base64.getEncoder().encodeToString(keys().getPrivate().getEncoded());
	}

	/** Signs the text with the key; a key that is not one throws IllegalArgumentException. */
	public static String sign(String algorithm, String content, String privateKey) {
		try {
			Signature signature = Signature.getInstance(algorithm);
			signature.initSign(KeyFactory.getInstance("RSA")
					.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey))));
			signature.update(content.getBytes("UTF-8"));
			return Base64.getEncoder().encodeToString(signature.sign());
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot sign with this key", e);
		}
	}

	public static boolean verify(String algorithm, String content, String publicKey, String sign) {
		try {
			Signature signature = Signature.getInstance(algorithm);
			signature.initVerify(KeyFactory.getInstance("RSA")
					.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
			signature.update(content.getBytes("UTF-8"));
			return signature.verify(Base64.getDecoder().decode(sign));
		} catch (Exception e) {
			return false;
		}
	}
}
