package talravo.smsPack;

/**
 * Settings of this pack: white pack or not, the company whose consent text shows, and the ids of
 * the analytics, channel and vivo accounts.
 */
public class APPConst {
    /**
     * AppCase resets this to false before each test; tests set it true for a run without ads.
     */
    public static boolean WHITEPACK = false;
    // TA, CY, CL or MW; any other code keeps the consent layout's own text.
    public static String Co = "TA";
    public static String TD_Key = "TD_APP_KEY";
    public static String SP_NAME = "vivo";
    public static String SP_APP_ID = "VIVO_APP_ID";
    public static String GET_ID = "uuu";
}
