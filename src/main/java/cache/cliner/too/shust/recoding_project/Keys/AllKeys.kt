/*
 * Gathers the app's string constants in one object (preference and extra key names, ad unit
 * identifiers and a policy link) so that every place using a key spells it the same way.
 */
package cache.cliner.too.shust.recoding_project.Keys

object AllKeys {
    /**
     * A plain val rather than const, so Java callers reach it through a getter instead of an
     * inlined constant.
     */
    val FIRST_OPEN_KEY = "thisIsFirst12345"
    const val FIRST_OPEN_KEY_ONE = "keyOpenFirstTineONe"
    const val FIRST_OPEN_EXTRA_ONE = "keyOpenFirstEXTRAkey3"
    val POLICY_KEY_T = "gpdEc"
    const val MESSANGER_KEY = "messangerKey"

    const val SHOW_BTN_IN_PHOTO = "showContinueBtnInImagesPhoto"

    const val DELETE_NOTIFICATION_KEY = "deleteNotif"
    const val PREF_KEY_SUB = "sharedKey"
    const val SORT_KEY = "sortMessangerKey"
    const val EXTRA_R_1 = "rating"
    const val ADS_KEY = "keyAds"
    const val ADS_NAME = "nameAds"

    val AD_OPEN_YANDEX_ID = "R-M-0000000-0"
    const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001"
    const val AD_OPEN_INTENR_ID = "ca-app-pub-0000000000000000/0000000002"
    const val AD_MOB_INNER = "ca-app-pub-0000000000000000/0000000003"

    val showAdMobFirstTime = "SHOW"
    val LINK_POLICY =
        "https://policy.example/privacy-policy"

    const val LOAD_ACT_KEY = "LoadActivityKey"
    const val REV_CAT_KEY = "goog_REVENUECAT_API_KEY"

    @JvmField
    val KEY_ADS_F = "freeAds";
    const val WHAT_ACTIVITY = "whatActivity";
    const val FRAGMENT_ARG = "justFragmentArg"
    const val KEY_ARGS = "KEY_124"
    const val SHOW_BTN_IN_APP_MENU = "showBtnOrNotInAppMenu"

    const val PREF_KEY_SUB_STATUS = "subStatus";
    const val KEY_EXTRA_FO = "keyFirstOpenExtra";
    const val SHOW_IN_GAME = "showAdsInGame"
    val OPEN_FROM_ALWAYS_NOTIF = "OPEN_GAME"

    const val KEY_PHOTO_R_ADS = "showadsInPhotoR"
    const val KEY_SHOW_ADS_IN_P = "showAdInPhot"
    const val BANNER_WITHOUT_NOTIFICATION ="ca-app-pub-0000000000000000/0000000004"
    /**
     * Holds the same string as BANNER_WITHOUT_NOTIFICATION, so both names refer to one ad unit.
     */
    const val BANNER_FROM_NOTIFICATION ="ca-app-pub-0000000000000000/0000000004"
    /**
     * Holds the same string as SHOW_BTN_IN_PHOTO, so a value stored under either name is read back
     * under the other.
     */
    const val SHOW_BTN_IN_MESSANGER ="showContinueBtnInImagesPhoto"

}
