/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.lorvaria.sdk;

public class UpdateNotifierHandler {
}
