package lanralix.app.com;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "lanralix.app.com";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 63;
  public static final String VERSION_NAME = "1.5.9";
  // Fields from build type: release
  public static final boolean ISDEBUG = false;
  public static final boolean IS_DEBUG = true;
}
