/*
 * Shared constants for the app: intent extra keys, status labels, HTTP and custom response codes,
 * numeric limits, intent action names and mode switches. Most switches are non-final static
 * booleans, so code anywhere can reassign them at runtime and every reader in the process sees the
 * new value. Final primitive and string constants are fixed when compiled. The final class exposes
 * one eager instance.
 */
package utils;

public final class CommonConsts {
	public static final String RESULT_NFC = "SCAN_NFC_RESULT";
	public static final String IS_AUTO_COMPLETE_NFC_SCAN = "IS_AUTO_COMPLETE_NFC_SCAN";
	public static final String SEND_FROM_AUTO_COMPLETE_NFC_SCAN = "SEND_FROM_AUTO_COMPLETE_NFC_SCAN";
	
	/**
	 * Status labels are capitalised words, but SERVER_ERROR is lower-case, so case-sensitive
	 * string comparisons must use this exact value.
	 */
	public static final String DOWNLOADING = "Downloading";
	public static final String REJECTED = "Rejected";
	public static final String RECEIVED = "Received";
	public static final String COMPLETED = "Completed";
	public static final String VIEWED = "Viewed";
	public static final String SERVER_ERROR ="error";
	public static final String ACKNOWNLEDGED = "Acknowledged";
	public static final int MEDIA_LIMIT = 10483712;
	public static final int TITLE_COLOR = 112543;
	// mode switches.
	public static final boolean NO_FILL_DESTINATION = false;
	/**
	 * Use GCM flag
	 */
	public static boolean FLAG_USE_GCM = true;

	/**
	 * Not final, so an assignment anywhere changes the behaviour for every reader of the field.
	 */
	public static boolean ZXING_MODE_FLAG = true;
	public static boolean RUN_AUTO_SAVE_FORM = true;
	public static boolean IMPROVED_SPEED_MODE_FLAG = true;
	public static boolean NO_MENU_MODE_FLAG = true;
	public static boolean NEW_TRACKING_MODE_FLAG = false;
	public static boolean SHOW_MENU_PAGE_FLAG = true;
	
	public static final boolean RUN_GUARANTEED_DELIVERY = true;

	public static boolean IMPROVED_SPEED_TRACE_LOG_FLAG = false;
	public static boolean isCheckLockedUsers = false;

	// Response codes.
	public static final int RESPONSE_CODE_200 = 200;
	/**
	 * Standard HTTP status codes are named by their value, so each name adds nothing beyond the
	 * number.
	 */
	public static final int RESPONSE_CODE_201 = 201;
	public static final int RESPONSE_CODE_400 = 400;
	public static final int RESPONSE_CODE_404 = 404;
	public static final int RESPONSE_CODE_409 = 409;

	public static final int RESPONSE_CODE_301 = 301;

	public static final int RESPONSE_CODE_401 = 401;

	public static final int RESPONSE_CODE_405 = 405;
	public static final int RESPONSE_CODE_406 = 406;
	public static final int RESPONSE_CODE_500 = 500;

	/**
	 * Codes from 900 upwards lie outside the standard HTTP range and are defined here only by
	 * their number.
	 */
	public static final int RESPONSE_CODE_918 = 918;
	public static final int RESPONSE_CODE_922 = 922;
	public static final int RESPONSE_CODE_941 = 941;
	public static final int RESPONSE_CODE_958 = 958;
	public static final int RESPONSE_CODE_959 = 959;
	public static final int RESPONSE_CODE_960 = 960;
	public static final int RESPONSE_CODE_971 = 971;
	public static final int RESPONSE_CODE_981 = 981;
	public static final int RESPONSE_CODE_984 = 984;
	public static final int RESPONSE_CODE_900 = 900;
	public static final int RESPONSE_CODE_901 = 901;
	public static final int RESPONSE_CODE_904 = 904;
	public static final int RESPONSE_CODE_992 = 992;
	public static final int RESPONSE_CODE_991 = 991;
	public static final int RESPONSE_CODE_BAYADA_1004 = 1004;
	public static final int RESPONSE_CODE_BAYADA_1007 = 1007;

	public static final int RESPONSE_CODE_LK_ERROR_HEADER_2001 = 2001;
	public static String BAYADA_ACCOUNT = "exampleaccount";
	/**
	 * Like the mode switches, these action names are non-final and can be reassigned at runtime.
	 */
	public static String INTENT_FORM_ENTRY = "com.mdt.doforms.android.action.FormEntry";
	public static String INTENT_FORM_TABLET_ENTRY = "com.mdt.doforms.android.tablet.action.FormEntry";
	public static String INTENT_PROJECT_FORM_CHOOSER_ENTRY = "com.mdt.doforms.android.action.ProjectFormChooser";
	
	
	/**
	 * Created once when the class loads. All other members are static, so this instance carries no
	 * state of its own.
	 */
	private static CommonConsts inst = new CommonConsts();

	/**
	 * private Constructor.
	 */
	private CommonConsts() {
	}

	/**
	 * Returns the same object on every call. It is never null, because the field is set during
	 * class initialization.
	 */
	public static CommonConsts getInstance() {
		return inst;
	}

}
