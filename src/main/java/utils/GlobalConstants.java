/*
 * Holds the app's shared values as static fields with no methods: folder paths built from one
 * storage root, cache file names, integer codes, result codes written as numeric strings, key
 * names, server path segments, timeouts and a list of class names. Other classes read them
 * directly through the class name. The folder paths are plain static fields, so they can be
 * reassigned. The codes, keys, names and timeouts are final.
 */
package utils;

/**
 * Declares only static members and no constructor of its own, so nothing here depends on an
 * instance.
 */
public class GlobalConstants {

	/**
	 * Root for every storage path below except LOGCAT_PATH and INTERNAL_APP_PATH. It is not final,
	 * but each derived path is concatenated once when the class initializes. Assigning a new
	 * APP_PATH later therefore leaves FORMS_PATH and the rest pointing at the old root unless each
	 * is reassigned as well.
	 */
	public static String APP_PATH = "/sdcard/doforms/";

	public static String INTERNAL_APP_PATH = "";

	/**
	 * Built from its own literal rather than from APP_PATH, so it keeps its value if APP_PATH is
	 * changed.
	 */
	public static String LOGCAT_PATH = "/sdcard/doforms_logcat/";

	/**
	 * Each folder path ends with a slash, so a bare file name can be appended directly; for
	 * example FORMS_PATH + CACHE_LIST gives APP_PATH followed by forms/formlist.xml.
	 */
	public static String FORMS_PATH = APP_PATH + "forms/";

	public static String INSTANCES_PATH = APP_PATH + "instances/";

	public static String BACKUP_INSTANCES_PATH = APP_PATH
			+ "backup_instances/";

	public static String DISPATCH_PATH = APP_PATH + "dispatch/";

	public static String CACHE_PATH = APP_PATH + ".cache/"; // hidden folder

	public static String POPULATE_PATH = APP_PATH + "populate/";

	public static String HINT_IMAGE_PATH = APP_PATH + "hintimage/";

	public static String GPS_TRACKING_PATH = APP_PATH + "tracking/";

	public static String MEDIA_PATH = APP_PATH + "media/";

	public static String FORMDEF_PATH = APP_PATH + "formdef/";

	public static String BRANDING_PATH = APP_PATH + "branding/";

	public static String REPORT_PATH = APP_PATH + "report/";

	public static String PDF_PATH = APP_PATH + "pdf/";

	public static String GEO_PATH = APP_PATH + "geo/";

	public static String FORM_THUMBNAIL_PATH = APP_PATH + "thumbnail/";

	public static String FORM_ICON_PATH = APP_PATH + "formicon/";

	/**
	 * Names a file rather than a folder and is built from CACHE_PATH, so its value is APP_PATH
	 * followed by .cache/tmp.jpg. Reassigning CACHE_PATH alone later does not change it.
	 */
	public static String TMPFILE_PATH = CACHE_PATH + "tmp.jpg";

	/**
	 * This and the four names after it are bare file names with no directory part, so a folder
	 * path has to be placed in front of them to locate them on storage.
	 */
	public static final String CACHE_LIST = "formlist.xml";

	public static final String CACHE_SYNC_LIST = "formsynclist.xml";

	public static final String CACHE_DISPATCH_SYNC_LIST = "dispatch_synclist.xml";

	public static final String CACHE_DISPATCH_RECALL_LIST = "dispatch_recall_list.xml";
	
	public static final String CACHE_GET_DATA_SYNC_LIST = "getdata_synclist.xml";
	

	// regex for valid form file names (.xml / .xhtml)
	public static final String VALID_FILENAME = "[ _\\-A-Za-z0-9]*.x[ht]*ml";

	/**
	 * The int codes from here through BARCODE_CAPTURE_PDF417_FOR_OPEN_SAVED_FORM, together with
	 * DETECT_KEYBOARD_HEIGHT, use each value from 1 to 20 exactly once. A new code of this kind
	 * needs a number outside that range to stay distinct from all of them.
	 */
	public static final int BARCODE_CAPTURE = 2;

	public static final int BARCODE_CAPTURE_FOR_OPEN_SAVED_FORM = 19;

	public static final int IMAGE_CAPTURE = 1;
	public static final int AUDIO_CAPTURE = 3;
	public static final int VIDEO_CAPTURE = 4;
	public static final int LOCATION_CAPTURE = 5;
	public static final int LOCATION_CAPTURE_FOR_AUTOSTAMP = 10;
	public static final int LOCATION_CAPTURE_FOR_AUTOSTAMP_QUESTION_ANSWERED = 12;

	public static final int LOCATION_CAPTURE_WHEN_FORM_IS_OPENED = 11;
	public static final int LOCATION_CAPTURE_FOR_ACTION_WIDGET = 18;

	public static final int CHECK_FOR_UPDATES_BEFORE_RELOAD_FORM = 16;
	public static final int CHECK_FOR_UPDATES_BEFORE_LOAD_SELECTED_FORM = 17;

	public static final int SKETCHING_CAPTURE = 6;

	public static final int SIGNATURE_CAPTURE = 7;

	public static final int JUMP_TO_QUESTION = 8;
	
	public static final int NFC_SCAN = 9;
	
	public static final int FLINT_PAYMENT = 15;
	
	public static final int BARCODE_CAPTURE_PDF417 = 14;

	public static final int BARCODE_CAPTURE_PDF417_FOR_OPEN_SAVED_FORM = 20;

	public static final int APPLICATION_FONTSIZE = 23;

	public static final int APP_FONT_TYPE = 2;

	/**
	 * Holds the platform's resource id for its built-in light theme, so the number comes from
	 * android.R at build time rather than from this class.
	 */
	public static final int APPLICATION_THEME = android.R.style.Theme_Light;

	public static final int COUNTER_WIDGET_FONTSIZE = 35;

	/**
	 * The stored strings differ from the constant names (ACTION_NEXT holds next_back). Any text
	 * matched against them has to use these values, not the names spelled out.
	 */
	public static final String ACTION_NEXT = "next_back";
	public static final String ACTION_BACK = "action_back";
	public static final String ACTION_CANCEL = "cancel_back";

	public static final int DETECT_KEYBOARD_HEIGHT = 13;

	
	
	public static final String ACTION_RETRY = "retry";
	public static final String KEY_ACTION = "action";
	public static final String KEY_ACTION_FROM = "action_from";
	public static final String KEY_INSTANCEPATH = "instancepath";
	public static final String KEY_FORMPATH = "formpath";
	public static final String KEY_INSTANCES = "instances";
	public static final String KEY_CHECK_FOR_UPDATES_AFTER_SENT = "checkForUpdates";
	
	/**
	 * HttpConnUtil passes CONNECTION_TIMEOUT to HttpURLConnection as both its connect and read
	 * timeout, which are in milliseconds, so 60000 is 60 seconds. The dispatch list value of
	 * 120000 is twice that.
	 */
	public static final int CONNECTION_TIMEOUT = 60000;
	public static final int DISPATH_GET_LIST_CONNECTION_TIMEOUT = 120000;



	// //////account
	public static final String RESULT_OK = "1";
	/**
	 * Together with RESULT_OK just above, the account and register results are decimal strings
	 * from 0 to 30 with no value repeated. Being strings, they are compared with equals rather
	 * than ==, and a new result needs a string outside that range to stay distinct.
	 */
	public static final String RESULT_FAILED = "0";

	public static final String RESULT_SOCKET_TIMEOUT = "2";

	public static final String RESULT_CONNECTION_ERROR = "3";
	public static final String RESULT_OUT_OF_MEMORY = "4";
	public static final String WEBSITE_NAME_EXISTED = "5";
	public static final String RESULT_ACCOUNT_CHANGED = "6";
	public static final String RESULT_FULL_SDCARD = "7";
	public static final String RESULT_UNKNOWN_FAILED = "8";
	
	public static final String RESULT_GET_DATA_LOCKED = "9";
	public static final String RESULT_GET_DATA_EXISTED = "10";

	public static final String RESULT_SENDLOG_FAILED="11";
	public static final String RESULT_SERVER_TIMEOUT="12";
	
	public static final String RESULT_SERVER_OVERQUOTA = "13";
	public static final String RESULT_WRONG_PASSWORD = "14";

	// REGISTER
	public static final String RESULT_NO_EMAIL = "15";
	public static final String RESULT_WRONG_PARTER_EMAIL = "16";
	public static final String RESULT_NO_MOBILE = "17";
	public static final String RESULT_WRONG_PIN = "18";
	public static final String RESULT_DUPLICATE_DEVICE = "19";
	public static final String RESULT_NO_UNIT = "20";
	public static final String RESULT_DUPLICATE_EMAIL = "21";
	public static final String RESULT_BAYADA_NO_MOBILE = "22";
	
	public static final String RESULT_BAYADA_NO_PHONE_IMEI="23";
	public static final String RESULT_BAYADA_INVENTORY="24";
	public static final String RESULT_BAYADA_STOLEN="25";
	
	public static final String RESULT_DEVICEID_DIFF = "26";
	public static final String RESULT_MOBILE_USER_DISABLE = "27";
	public static final String RESULT_REQUIRE_8_DIGIT_PIN="28";
	
	public static final String RESULT_DEVICE_USED_IN_MULTI_DEMO_ACCOUNT = "29";
	public static final String LICENSE_USED_ON_ANOTHER_DEVICE_ERR="30";

	/**
	 * An int, unlike the string result codes around it. Its value 1 is not the string 30 held by
	 * LICENSE_USED_ON_ANOTHER_DEVICE_ERR, so the two cannot be compared with each other directly.
	 */
	public static final int RESULT_CODE_LICENSE_USED_ON_ANOTHER_DEVICE_ERR = 1;

	/**
	 * These KEY_ constants hold the text of entry names, which does not always follow the constant
	 * name; KEY_STATE_INDEX, for instance, holds state/province. Code that reads or writes these
	 * entries has to match that stored text.
	 */
	public static final String KEY_COUNTRY_INDEX = "countryIndex";
	public static final String KEY_STATE_INDEX = "state/province";
	public static final String KEY_PARTNER_STATE = "partner_state";
	public static final String KEY_PARTNER_EMAIL = "partner_email_address";
	public static final String KEY_SUBSCRIBE_CHECK = "subscribecheck";
	public static final String KEY_WELCOME = "welcome";
	public static final String KEY_WEBSITE_NAME = "websitename";
	public static final String KEY_PRIMARY_USE = "primaryuse";
	public static final String KEY_PHONENUMBER = "phonenumber";
	public static final String KEY_MOBILE_UPDATE = "mobileupdate";
	public static final String KEY_FIRST_NAME = "firstname";
	public static final String KEY_LAST_NAME = "lastname";
	public static final String KEY_EMAIL_ADDRESS = "emailaddress";
	public static final String KEY_PARTNER_PHONE = "partner_phonenumber";
	public static final String KEY_EMAIL_ADDRESS_CONFIRM = "emailaddressconfirm";
	public static final String KEY_PASSWORD = "password";
	public static final String KEY_PASSWORD_CONFIRM = "passwordconfirm";
	public static final String KEY_TERMS_CONDITIONS = "terms_condtions";
	public static final String KEY_ACCOUNT = "account";
	public static final String KEY_SUCCESS = "success";
	public static final String KEY_PIN = "pin";
	public static final String KEY_NICKNAME="nickname";
	public static final String KEY_SIGNUP="signup";


	public static final String TUTORIAL_LINK = "http://www.youtube.com/watch?v=K9lIX-fMXts";
	// /////server

	public static final String FORM_PORTAL_SERVER_URL = "http://open-data-kit.appspot.com";

	/**
	 * Each servlet value is a path that starts with a slash and names no host, so a full request
	 * URL needs a base address in front of it.
	 */
	public static final String FORM_UPLOAD_SERVLET = "/submission";
	public static final String FORM_DOWNLOAD_SERVLET = "/formList";
	public static final String TEST_WEBSITE_NAME_SERVLET = "/customer/customerService";
	public static final String TEST_ACCOUNT_SERVLET = "/clientMobileSetup";
	public static final String SIGNUP_FREE_ACCOUNT_SERVLET = "/mdtadmin/mdtadminaccount";
	public static final String VIDEO_LINK_SERVLET = "/videogetstarted";
	public static final String SETTING_INFO_SERVLET = "/settinginfo";
	public static final String NOTICE_SERVLET="/mobilenoticelist";
	public static final String DISPATCH_LIST_SERVLET="/recordList";
	public static final String UPDATE_DISPATCH_SERVLET="/updateDispatchStatus";
	public static final String UPLOAD_LOG_SERVLET="/submissionlog";
	public static final String CHECK_REQUEST_LOG_SERVLET="/client/CheckRequestSendLogServlet";
	/**
	 * Differs from UPDATE_DISPATCH_SERVLET by a single letter in the path, so take care to pick
	 * the intended constant.
	 */
	public static final String UPDATE_BULK_DISPATCH_SERVLET="/updateDispatchsStatus";
	public static final String CLIENT_VARIABLE_SERVLET="/ClientVariableServlet";
	public static final String GETDATA_LIST_SERVLET="/getDataRecordList";
	public static final String UPDATE_GETDATA_SERVLET="/UpdateGetDataStatus";
	public static final String GPS_TRACKING_SERVLET="/submissionGPS";
	public static final String RETRIEVE_WIDGET_SERVLET="/RetrieveWidgetServlet";
	

	public static final String TABLET_BRANDING_GRAPHIC = "tablet_graphic.jpg";

	/**
	 * Lists 29 fully qualified class names from the org.javarosa packages as plain strings.
	 * Renaming or moving one of those classes is therefore not caught by the compiler.
	 */
	public static final String[] SERIALIABLE_CLASSES = { "org.javarosa.core.model.FormDef",
			"org.javarosa.core.model.GroupDef",
			"org.javarosa.core.model.QuestionDef",
			"org.javarosa.core.model.data.DateData",
			"org.javarosa.core.model.data.DateTimeData",
			"org.javarosa.core.model.data.BigDecimalData",
			"org.javarosa.core.model.data.GeoPointData",
			"org.javarosa.core.model.data.helper.BasicDataPointer",
			"org.javarosa.core.model.data.LongData",
			"org.javarosa.core.model.data.MultiPointerAnswerData",
			"org.javarosa.core.model.data.PointerAnswerData",
			"org.javarosa.core.model.data.SelectMultiData",
			"org.javarosa.core.model.data.SelectOneData",
			"org.javarosa.core.model.data.StringData",
			"org.javarosa.core.model.data.TimeData",
			"org.javarosa.core.model.data.EmailReportData",
			"org.javarosa.core.services.locale.TableLocaleSource",
			"org.javarosa.xpath.expr.XPathArithExpr",
			"org.javarosa.xpath.expr.XPathBoolExpr",
			"org.javarosa.xpath.expr.XPathCmpExpr",
			"org.javarosa.xpath.expr.XPathEqExpr",
			"org.javarosa.xpath.expr.XPathFilterExpr",
			"org.javarosa.xpath.expr.XPathFuncExpr",
			"org.javarosa.xpath.expr.XPathNumericLiteral",
			"org.javarosa.xpath.expr.XPathNumNegExpr",
			"org.javarosa.xpath.expr.XPathPathExpr",
			"org.javarosa.xpath.expr.XPathStringLiteral",
			"org.javarosa.xpath.expr.XPathUnionExpr",
			"org.javarosa.xpath.expr.XPathVariableReference" };
}
