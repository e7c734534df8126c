package com.lorvaria.sdk;

/**
 * A lazy singleton with no state and no locking.
 */
final class PipawSingleton {

    private static PipawSingleton instance;

    public static PipawSingleton getInstance() {
        if (instance == null) {
            instance = new PipawSingleton();
        }
        return instance;
    }

    private PipawSingleton() {
    }
}
