/*
 * Holds the channel codes as byte constants. In test it builds a nested JSON configuration keyed
 * by those codes as decimal strings, prints it, encrypts it with DESCoder, prints the Base64
 * ciphertext and decrypts it again. Each channel's settings are a separate JSONObject stored in
 * mAllConfig under its code, so a reader looks up the code string first and then that channel's
 * field names. A second round trip encrypts a short sample string with another key. Any exception
 * is printed and test returns normally.
 */
package com.lorvaria.platform;

import org.json.JSONObject;

public class InitData {

    /**
     * Each value from 11 to 36 is used by exactly one constant, and the config built in test uses
     * the same numbers as its keys.
     */
    public static final byte CH_91 = 16;
    public static final byte CH_91ND = 30;
    public static final byte CH_91DJ = 24;
    public static final byte CH_XIAOMI = 17;
    public static final byte CH_HUAWEI = 27;
    public static final byte CH_ANZHI = 21;
    public static final byte CH_360 = 22;
    public static final byte CH_WALI = 20;
    public static final byte CH_TB = 34;
    public static final byte CH_QQ = 13;
    public static final byte CH_CMCC = 14;
    public static final byte CH_UNICOM = 15;
    public static final byte CH_CT = 19;
    public static final byte CH_DUOKU = 28;
    public static final byte CH_MOYO = 25;
    public static final byte CH_UC = 11;
    public static final byte CH_QIANCHI = 18;
    public static final byte CH_DJ = 12;
    public static final byte CH_WDJ = 23;
    public static final byte CH_LENOVO = 26;
    public static final byte CH_MZW = 31;
    public static final byte CH_SOUGOU = 32;
    public static final byte CH_178 = 33;
    public static final byte CH_OPPO = 29;
    public static final byte CH_VIVO = 35;
    public static final byte CH_KUPAI = 36;

    public static void test() {
        JSONObject mAllConfig = new JSONObject();
        JSONObject mMoyoConfig = new JSONObject();
        JSONObject mUCConfig = new JSONObject();
        JSONObject mXiaomiConfig = new JSONObject();
        JSONObject mQihooConfig = new JSONObject();
        JSONObject m360Config = new JSONObject();
        JSONObject mDJConfig = new JSONObject();
        JSONObject mWDJConfig = new JSONObject();
        JSONObject m91DJConfig = new JSONObject();
        JSONObject mLenovoConfig = new JSONObject();
        JSONObject mHWConfig = new JSONObject();
        JSONObject mU178Config = new JSONObject();
        JSONObject mOppoConfig = new JSONObject();
        JSONObject mMMConfig = new JSONObject();
        JSONObject mMzwConfig = new JSONObject();
        JSONObject mSouGouConfig = new JSONObject();
        JSONObject mTaoBaoConfig = new JSONObject();
        JSONObject mVivoConfig = new JSONObject();
        JSONObject mKuPaiConfig = new JSONObject();
        // Only some codes get an entry: 11, 12, 17, 21 through 33, 35 and 36 are filled. Codes
        // such as 13, 16 or 34 have no key at all.
        try {
            // 配置按渠道号存放
            mMoyoConfig.put("appId", "YOUR_APP_ID");
            mMoyoConfig.put("appKey",
                    "YOUR_APP_KEY");
            mAllConfig.put("25", mMoyoConfig);

            // Fields differ from channel to channel, and so do their types. Numeric values are
            // stored as numbers here and under 17, 30, 32, 33 and 35, while other channels store
            // strings, so a reader must fetch each field with the type its channel uses.
            mUCConfig.put("cpId", 0);
            mUCConfig.put("gameId", 0);
            mUCConfig.put("serverId", 0);
            mAllConfig.put("11", mUCConfig);

            mXiaomiConfig.put("appId", 0);
            mXiaomiConfig.put("appKey", "YOUR_APP_KEY");
            mXiaomiConfig.put("appType", 1);
            mAllConfig.put("17", mXiaomiConfig);

            // 安智用到的
            mQihooConfig.put("appKey", "YOUR_APP_KEY");
            mQihooConfig.put("appSecret", "YOUR_APP_SECRET");
            mQihooConfig.put("name", "黑猫维兹");
            mAllConfig.put("21", mQihooConfig);

            // 360用到的
            m360Config.put("isLandScape", false);
            m360Config.put("isTransparent", false);
            mAllConfig.put("22", m360Config);

            mDJConfig.put("merchantId", "YOUR_MERCHANT_ID");
            mDJConfig.put("appId", "YOUR_APP_ID");
            // serverSeqNum is kept as the string "2", not as a number.
            mDJConfig.put("serverSeqNum", "2");
            mDJConfig.put("appKey", "YOUR_APP_KEY");
            mAllConfig.put("12", mDJConfig);

            mWDJConfig.put("appkeyId", "YOUR_APP_KEY_ID");
            mWDJConfig.put("secretkey", "YOUR_SECRET_KEY");
            mAllConfig.put("23", mWDJConfig);

            m91DJConfig.put("appId", "YOUR_APP_ID");
            m91DJConfig.put("appKey", "YOUR_APP_KEY");
            mAllConfig.put("24", m91DJConfig);

            // 联想用到的
            mLenovoConfig.put("appId", "YOUR_APP_ID");
            mLenovoConfig
                    .put("appKey",
                            "YOUR_APP_KEY");
            mAllConfig.put("26", mLenovoConfig);

            // 华为用到的
            mHWConfig.put("appId", "YOUR_APP_ID");
            mHWConfig.put("userID", "YOUR_USER_ID");
            mHWConfig.put("rsa_private",
                    "YOUR_RSA_PRIVATE_KEY");
            mHWConfig.put("rsa_public",
                    "YOUR_RSA_PUBLIC_KEY");
            mAllConfig.put("27", mHWConfig);

            // 多酷用到的
            mU178Config.put("appId", "YOUR_APP_ID");
            mU178Config.put("appKey", "YOUR_APP_KEY");
            mAllConfig.put("28", mU178Config);

            // Oppo
            mOppoConfig.put("appId", "YOUR_APP_ID");
            mOppoConfig.put("appKey", "YOUR_APP_KEY");
            mOppoConfig.put("secretKey", "YOUR_SECRET_KEY");
            mAllConfig.put("29", mOppoConfig);

            mMMConfig.put("appId", 0);
            mMMConfig.put("appKey", "YOUR_APP_KEY");
            mAllConfig.put("30", mMMConfig);

            // Code 31 maps to an empty object, so a lookup finds the key but no fields, unlike a
            // code that has no entry.
            mAllConfig.put("31", mMzwConfig);

            // 搜狗
            mSouGouConfig.put("gid", 0);
            mSouGouConfig.put("appKey", "YOUR_APP_KEY");
            mSouGouConfig.put("payKey", "YOUR_PAY_KEY");
            mSouGouConfig.put("appSecret", "YOUR_APP_SECRET");
            mAllConfig.put("32", mSouGouConfig);

            mTaoBaoConfig.put("appId", 0);
            mTaoBaoConfig.put("appKey", "YOUR_APP_KEY");
            mAllConfig.put("33", mTaoBaoConfig);

            // Vivo
            mVivoConfig.put("appId", 0);
            mVivoConfig.put("merchantId", "YOUR_MERCHANT_ID");
            mVivoConfig.put("appKey", "YOUR_APP_KEY");
            mAllConfig.put("35", mVivoConfig);
            
            // KuPai
            mKuPaiConfig.put("appId", "YOUR_APP_ID");
            mKuPaiConfig.put("appKey", "YOUR_APP_KEY");
            mAllConfig.put("36", mKuPaiConfig);
            
            
            System.out.println("加密前:");
            System.out.println(mAllConfig.toString());

            String mKey = "YOUR_CONFIG_DES_KEY";

            // getBytes uses the platform default charset. The config holds non-ASCII text, so the
            // encrypted bytes and the text printed after decryption depend on the same charset
            // being used on both sides.
            byte[] enInput = mAllConfig.toString().getBytes();
            byte[] enOutput = com.lorvaria.platform.DESCoder.encrypt(enInput, mKey);
            // encrypt returns Base64 characters, which are ASCII, so making a String here and
            // calling getBytes on it below gives decrypt the same bytes.
            String enStr = new String(enOutput);
            System.out.println("加密后:");
            System.out.println(enStr);

            System.out.println("解密后:");
            System.out.println(new String(DESCoder.decrypt(enStr.getBytes(), mKey)));

            // Repeats the round trip of DESCoder.test with its own key and prints to standard
            // error instead of standard output.
            String mTestKey = "YOUR_TEST_DES_KEY";
            String inputStr = "Test String 123 ...";
            System.err.println("原文:\t" + inputStr);
            System.err.println("密钥:\t" + mTestKey);
            byte[] inputData = inputStr.getBytes();
            inputData = DESCoder.encrypt(inputData, mTestKey);
            System.err.println("加密后:\t" + new String(inputData));

            byte[] outputData = DESCoder.decrypt(inputData, mTestKey);
            String outputStr = new String(outputData);
            System.err.println("解密后:\t" + outputStr);

        } catch (Exception e) {
            // A failure, such as a key string that does not decode to eight bytes, skips every
            // later step, including the second round trip.
            e.printStackTrace();
        }
    }

}
