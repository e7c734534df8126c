/*
 * Offers static logging methods named e, d, i, v and w, each with and without a Throwable. Every
 * body is empty, so calls discard their arguments and produce no output.
 */
package com.lorvaria.platform;

public class Logger {

  public static void e(String tag, String info) {
  }

  public static void e(String tag, String info, Throwable t) {
  }

  public static void d(String tag, String info) {
  }

  public static void d(String tag, String info, Throwable t) {
  }

  public static void i(String tag, String info) {
  }

  public static void i(String tag, String info, Throwable t) {
  }

  public static void v(String tag, String info) {
  }

  public static void v(String tag, String info, Throwable t) {
  }

  public static void w(String tag, String info) {
  }

  public static void w(String tag, String info, Throwable t) {
  }
}
