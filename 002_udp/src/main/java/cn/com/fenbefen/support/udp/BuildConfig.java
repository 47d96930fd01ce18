package cn.com.fenbefen.support.udp;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.com.fenbefen.support.udp";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 3105;
    public static final String VERSION_NAME = "3.1.05";
}
