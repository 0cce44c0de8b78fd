package state;

/**
 * Cast state shared by the screens: whether the cast SDK is bound, whether a device is connected
 * and that device's name ("" when none).
 */
public class AppState {

    public static boolean connected;
    public static boolean bound;
    public static String deviceName = "";
}
