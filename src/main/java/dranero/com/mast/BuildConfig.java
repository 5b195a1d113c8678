package dranero.com.mast;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "dranero.com.mastv2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "2.0.9";
  public static final String IMAGE_UPLOAD_API = "https://mast.example/MASTImage_API/Fileupload/uploadoutletImages";
  public static final String SERVER_BASE_URL = "https://mast.example/MASTV2_Prod/MAST.svc";
}
