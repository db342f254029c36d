package com.game.cskb.vivo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.game.cskb.vivo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vivo_mk";
  public static final int VERSION_CODE = 113;
  public static final String VERSION_NAME = "1.1.3";
  public static final String COMPANY_NAME = "Example Studio Co.";
  public static final String AUTHOR = "Sample Developer Co.";
  public static final String COMPANY_EMAIL = "contact@mail.example";
  public static final String NUMBER = "2024SA0001759";
  public static final long BUILD_TIMESTAMP = 1778601600000L;
}
