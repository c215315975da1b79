package pe.edu.syvonix.relme31;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pe.edu.syvonix.relme31";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 110;
  public static final String VERSION_NAME = "1.0";
  public static final String RELME_URL = "http://content.example/www/app/";
  public static final String SYVONIX_URL = "http://webapp.example";
  public static final String TRACKING_ID = "";
  public static final String SECRET_ACCESS = "";
  public static final String ACCESS_KEY_ID = "";
  public static final String VISANET_URL = "";
}
