package com.lorvaria.sdk;

/**
 * A lazy singleton with no state. It has no locking, so concurrent first calls could create two
 * instances.
 */
final class SdkSingleton {

    private static SdkSingleton instance;

    public static SdkSingleton getInstance() {
        if (instance == null) {
            instance = new SdkSingleton();
        }
        return instance;
    }

    private SdkSingleton() {
    }
}
