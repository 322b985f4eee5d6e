/*
 * Declares named int constants and no logic, so other code can refer to each identifier by a
 * readable name. Every field is a compile-time constant, so any class compiled against one embeds
 * its number directly. In declaration order the values rise by exactly one per field, from
 * 0x7f0a082e to 0x7f0a0a00, so no two fields here share a value. Nothing changes at run time, and
 * reads need no set-up step or call order.
 */
package com.zennetra.android_app;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * default one, but an instance would hold no state: every member is static and is read through the
 * class name. Because each field is static, final and set from a constant expression, the compiler
 * copies its value into each class that uses it. If a number here changes, those classes keep the
 * old number until they are recompiled.
 */
public final class R$id {
  /**
   * This is the smallest value in the run: 0x7f0a082e is 2131363886 in decimal. It is below
   * 0x80000000, so the signed int is positive, and so is every later value here, since each adds
   * one and none exceeds 0x7f0a0a00.
   */
  public static final int recent_conversation_header = 0x7f0a082e;

  /**
   * This sorts after recent_conversation_header because at the first differing character 's'
   * (0x73) is above '_' (0x5F), and its value is one higher. The same character-code order holds
   * for every field in the class.
   */
  public static final int recents = 0x7f0a082f;

  public static final int recharge = 0x7f0a0830;

  public static final int rectangle = 0x7f0a0831;

  public static final int rectangles = 0x7f0a0832;

  /**
   * This comes after rectangles because 'u' is above 't' at the fifth character. That is why it
   * takes 0x0833, directly after rectangles at 0x0832.
   */
  public static final int recurrentList = 0x7f0a0833;

  public static final int recurrentListContainer = 0x7f0a0834;

  /**
   * This constant and rvList (0x7f0a088c) are separate identifiers despite similar names. Code
   * that compares against one will never match a view or entry registered under the other.
   */
  public static final int recyclerView = 0x7f0a0835;

  /**
   * The two numbered category constants differ by exactly one (0x0836 and 0x0837), and the _etf
   * pair follows at 0x0838 and 0x0839. Each is still its own field; nothing in the class groups
   * them into a list.
   */
  public static final int recyclerView_categories_1 = 0x7f0a0836;

  public static final int recyclerView_categories_2 = 0x7f0a0837;

  public static final int recyclerView_categories_etf = 0x7f0a0838;

  public static final int recyclerView_categories_etf_2 = 0x7f0a0839;

  public static final int reference = 0x7f0a083a;

  public static final int referenceBottom = 0x7f0a083b;

  public static final int regime = 0x7f0a083c;

  public static final int registryAddressConfirmFragment = 0x7f0a083d;

  public static final int registryAddressConfirmStepFragment = 0x7f0a083e;

  public static final int registryConfirmAddressFragment = 0x7f0a083f;

  public static final int registryNameFragment = 0x7f0a0840;

  public static final int registryPasswordFragment = 0x7f0a0841;

  public static final int registryPhoneFragment = 0x7f0a0842;

  public static final int registryPhoneVerificationFragment = 0x7f0a0843;

  public static final int registryTermsWeBullFragment2 = 0x7f0a0844;

  public static final int related = 0x7f0a0845;

  public static final int relativeProgress = 0x7f0a0846;

  public static final int reload_button = 0x7f0a0847;

  public static final int repeat = 0x7f0a0848;

  /**
   * The four repeatPin constants take the adjacent values 0x0849 through 0x084c, and the container
   * follows at 0x084d. Adjacency only reflects their order in the class. No array or range is
   * declared over them, so each must be named on its own.
   */
  public static final int repeatPin1 = 0x7f0a0849;

  public static final int repeatPin2 = 0x7f0a084a;

  public static final int repeatPin3 = 0x7f0a084b;

  public static final int repeatPin4 = 0x7f0a084c;

  public static final int repeatPinContainer = 0x7f0a084d;

  public static final int reply_options = 0x7f0a084e;

  public static final int report_drawn = 0x7f0a084f;

  public static final int requestNewCallCode = 0x7f0a0850;

  public static final int requestNewSMSCode = 0x7f0a0851;

  public static final int requestOptions = 0x7f0a0852;

  public static final int resendEmail = 0x7f0a0853;

  public static final int restart = 0x7f0a0854;

  public static final int results = 0x7f0a0855;

  public static final int reverse = 0x7f0a0856;

  public static final int reverseSawtooth = 0x7f0a0857;

  public static final int rfc = 0x7f0a0858;

  public static final int rgSex = 0x7f0a0859;

  /**
   * The bare name right (0x085a) sorts first among the right-prefixed fields, because a shorter
   * name that is a prefix of a longer one always comes before it.
   */
  public static final int right = 0x7f0a085a;

  public static final int rightAlignGuideline = 0x7f0a085b;

  public static final int rightContainer = 0x7f0a085c;

  public static final int rightHeader = 0x7f0a085d;

  public static final int rightPhoto = 0x7f0a085e;

  public static final int rightResultMark = 0x7f0a085f;

  /**
   * rightToLeft (0x0860) and right_to_left (0x0865) are distinct constants five apart. Choosing
   * the wrong spelling gives a different number, with no compile error, as long as both names
   * exist.
   */
  public static final int rightToLeft = 0x7f0a0860;

  public static final int rightUnknown = 0x7f0a0861;

  /**
   * This follows rightUnknown because '_' (0x5F) is above 'U' (0x55). Underscore names sort after
   * camel-case names with the same prefix, but before those whose next letter is lowercase.
   */
  public static final int right_action = 0x7f0a0862;

  public static final int right_icon = 0x7f0a0863;

  public static final int right_side = 0x7f0a0864;

  public static final int right_to_left = 0x7f0a0865;

  public static final int rltltoolbar = 0x7f0a0866;

  public static final int root = 0x7f0a0867;

  public static final int root_view = 0x7f0a0868;

  public static final int rounded = 0x7f0a0869;

  /**
   * The row fields mix two naming patterns. For example, row5Data is 0x086d and rowData5 is
   * 0x0879: twelve apart and not interchangeable.
   */
  public static final int row = 0x7f0a086a;

  public static final int row4 = 0x7f0a086b;

  public static final int row5 = 0x7f0a086c;

  public static final int row5Data = 0x7f0a086d;

  public static final int row5Title = 0x7f0a086e;

  public static final int row6 = 0x7f0a086f;

  public static final int row6Data = 0x7f0a0870;

  public static final int row6Title = 0x7f0a0871;

  public static final int row7 = 0x7f0a0872;

  public static final int row7Data = 0x7f0a0873;

  public static final int row7Title = 0x7f0a0874;

  public static final int row8 = 0x7f0a0875;

  public static final int row8Data = 0x7f0a0876;

  public static final int row8Title = 0x7f0a0877;

  /**
   * rowData4 lands after row8Title because 'D' (0x44) is above '8' (0x38) at the fourth character.
   * The numbered row fields therefore sort before the lettered ones.
   */
  public static final int rowData4 = 0x7f0a0878;

  public static final int rowData5 = 0x7f0a0879;

  public static final int rowData6 = 0x7f0a087a;

  public static final int rowTitle2 = 0x7f0a087b;

  public static final int rowTitle3 = 0x7f0a087c;

  public static final int rowTitle4 = 0x7f0a087d;

  public static final int rowTitle5 = 0x7f0a087e;

  public static final int rowTitle6 = 0x7f0a087f;

  /**
   * row_index_key (0x0880) comes after rowTitle6 because '_' is above 'T'. It is an ordinary int
   * constant like the others; the name alone does not set how it is used.
   */
  public static final int row_index_key = 0x7f0a0880;

  public static final int row_reverse = 0x7f0a0881;

  public static final int rtl = 0x7f0a0882;

  /**
   * The rv-prefixed constants run from 0x0883 to 0x089c, a block of 26 values with one field per
   * value.
   */
  public static final int rvBeneficiary = 0x7f0a0883;

  public static final int rvBudget = 0x7f0a0884;

  public static final int rvCategories = 0x7f0a0885;

  public static final int rvChat = 0x7f0a0886;

  public static final int rvChooseStock = 0x7f0a0887;

  public static final int rvCompanies = 0x7f0a0888;

  public static final int rvDocuments = 0x7f0a0889;

  public static final int rvEmoji = 0x7f0a088a;

  public static final int rvIntroModulesItems = 0x7f0a088b;

  public static final int rvList = 0x7f0a088c;

  public static final int rvListData = 0x7f0a088d;

  public static final int rvMovements = 0x7f0a088e;

  public static final int rvPayServices = 0x7f0a088f;

  public static final int rvPendingOrders = 0x7f0a0890;

  public static final int rvPeriodicityOptions = 0x7f0a0891;

  public static final int rvProgressBar = 0x7f0a0892;

  public static final int rvSeeker = 0x7f0a0893;

  public static final int rvServices = 0x7f0a0894;

  public static final int rvStockList = 0x7f0a0895;

  public static final int rvSubServices = 0x7f0a0896;

  public static final int rvTerms = 0x7f0a0897;

  public static final int rvTradeOcupation = 0x7f0a0898;

  public static final int rvTradingItemsList = 0x7f0a0899;

  public static final int rvTransfers = 0x7f0a089a;

  public static final int rvVsChecks = 0x7f0a089b;

  /**
   * rv_progress closes the rv block because '_' outranks every uppercase letter that follows "rv"
   * in the names before it, such as 'V' in rvVsChecks.
   */
  public static final int rv_progress = 0x7f0a089c;

  /**
   * The next field takes 0x089d, one above rv_progress. Values carry straight on across the change
   * of first letter, with no gap.
   */
  public static final int sad_end = 0x7f0a089d;

  public static final int satellite = 0x7f0a089e;

  public static final int save = 0x7f0a089f;

  public static final int save_non_transition_alpha = 0x7f0a08a0;

  public static final int save_overlay_view = 0x7f0a08a1;

  public static final int sawtooth = 0x7f0a08a2;

  public static final int scale = 0x7f0a08a3;

  public static final int scale_down = 0x7f0a08a4;

  public static final int scanWindowBackground = 0x7f0a08a5;

  public static final int scanWindowOverlay = 0x7f0a08a6;

  public static final int screen = 0x7f0a08a7;

  public static final int scroll = 0x7f0a08a8;

  public static final int scrollContent = 0x7f0a08a9;

  public static final int scrollIndicatorDown = 0x7f0a08aa;

  public static final int scrollIndicatorUp = 0x7f0a08ab;

  /**
   * scrollView, scrollView3, scroll_layout and scrollable sort in that order: prefix first, then
   * '3' below nothing else here, then '_' (0x5F), then 'a' (0x61). Their values are 0x08ac through
   * 0x08af.
   */
  public static final int scrollView = 0x7f0a08ac;

  public static final int scrollView3 = 0x7f0a08ad;

  public static final int scroll_layout = 0x7f0a08ae;

  public static final int scrollable = 0x7f0a08af;

  /**
   * The bare name search (0x08b0) comes before all search-prefixed fields, both the camel-case
   * names and the search_ ones that follow.
   */
  public static final int search = 0x7f0a08b0;

  public static final int searchAddressPlacesFragment2 = 0x7f0a08b1;

  public static final int searchBox = 0x7f0a08b2;

  public static final int searchBoxSeeker = 0x7f0a08b3;

  public static final int searchCompanyListStocksFragment = 0x7f0a08b4;

  public static final int searchMovements = 0x7f0a08b5;

  public static final int searchPlace = 0x7f0a08b6;

  public static final int searchServiceFragment = 0x7f0a08b7;

  public static final int searchTradeInit = 0x7f0a08b8;

  /**
   * search_badge follows searchTradeInit because '_' is above 'T'. So every searchX name sorts
   * before every search_x name here.
   */
  public static final int search_badge = 0x7f0a08b9;

  public static final int search_bar = 0x7f0a08ba;

  public static final int search_bar_text_view = 0x7f0a08bb;

  public static final int search_button = 0x7f0a08bc;

  public static final int search_close_btn = 0x7f0a08bd;

  public static final int search_edit_frame = 0x7f0a08be;

  public static final int search_error = 0x7f0a08bf;

  public static final int search_error_team_help = 0x7f0a08c0;

  public static final int search_errors = 0x7f0a08c1;

  public static final int search_go_btn = 0x7f0a08c2;

  public static final int search_mag_icon = 0x7f0a08c3;

  public static final int search_plate = 0x7f0a08c4;

  public static final int search_result_recycler_view = 0x7f0a08c5;

  public static final int search_src_text = 0x7f0a08c6;

  /**
   * The search_view_ constants take thirteen adjacent values, 0x08c7 through 0x08d3, one per
   * suffix, sorted by the suffix.
   */
  public static final int search_view_background = 0x7f0a08c7;

  public static final int search_view_clear_button = 0x7f0a08c8;

  public static final int search_view_content_container = 0x7f0a08c9;

  public static final int search_view_divider = 0x7f0a08ca;

  public static final int search_view_dummy_toolbar = 0x7f0a08cb;

  public static final int search_view_edit_text = 0x7f0a08cc;

  public static final int search_view_header_container = 0x7f0a08cd;

  public static final int search_view_root = 0x7f0a08ce;

  public static final int search_view_scrim = 0x7f0a08cf;

  public static final int search_view_search_prefix = 0x7f0a08d0;

  public static final int search_view_status_bar_spacer = 0x7f0a08d1;

  public static final int search_view_toolbar = 0x7f0a08d2;

  public static final int search_view_toolbar_container = 0x7f0a08d3;

  public static final int search_voice_btn = 0x7f0a08d4;

  /**
   * secondView (0x08d5) comes after search_voice_btn because "sec" beats "sea" at the third
   * character, 'c' being above 'a'.
   */
  public static final int secondView = 0x7f0a08d5;

  public static final int secondaryButton = 0x7f0a08d6;

  public static final int see_previous = 0x7f0a08d7;

  public static final int seeker_img = 0x7f0a08d8;

  public static final int seeker_item_card = 0x7f0a08d9;

  public static final int seeker_title = 0x7f0a08da;

  public static final int select_dialog_listview = 0x7f0a08db;

  public static final int selected = 0x7f0a08dc;

  public static final int selection_type = 0x7f0a08dd;

  public static final int selectorOrder = 0x7f0a08de;

  public static final int selfieProgressBar = 0x7f0a08df;

  public static final int sellAllStock = 0x7f0a08e0;

  public static final int sellAmount = 0x7f0a08e1;

  public static final int sellData = 0x7f0a08e2;

  public static final int sellStock = 0x7f0a08e3;

  public static final int sellTitle = 0x7f0a08e4;

  public static final int send = 0x7f0a08e5;

  public static final int send_button = 0x7f0a08e6;

  public static final int send_button_fading_background = 0x7f0a08e7;

  public static final int separator = 0x7f0a08e8;

  /**
   * setAddress sorts after separator because 't' is above 'p' at the third character.
   * settingsABCCardFragment sorts after setPhone because lowercase 't' (0x74) is above uppercase
   * 'P' (0x50).
   */
  public static final int setAddress = 0x7f0a08e9;

  public static final int setEmail = 0x7f0a08ea;

  public static final int setFlinkerTag = 0x7f0a08eb;

  public static final int setImgListStock = 0x7f0a08ec;

  public static final int setImgProfile = 0x7f0a08ed;

  public static final int setPhone = 0x7f0a08ee;

  public static final int settingsABCCardFragment = 0x7f0a08ef;

  public static final int sexLabel = 0x7f0a08f0;

  public static final int sexOptions = 0x7f0a08f1;

  public static final int shadow_view = 0x7f0a08f2;

  public static final int share = 0x7f0a08f3;

  public static final int shareBtn = 0x7f0a08f4;

  /**
   * sharedValueSet (0x08f5) and sharedValueUnset (0x08f6) are adjacent but separate. Each stays a
   * plain int, and neither holds or tracks any state.
   */
  public static final int sharedValueSet = 0x7f0a08f5;

  public static final int sharedValueUnset = 0x7f0a08f6;

  public static final int sheet_root = 0x7f0a08f7;

  public static final int sheet_view = 0x7f0a08f8;

  /**
   * shimmer (0x08f9) and simmer (0x0905) differ by one letter and by twelve in value. A
   * misspelling picks a different constant, not a compile error.
   */
  public static final int shimmer = 0x7f0a08f9;

  public static final int shopName = 0x7f0a08fa;

  public static final int shortcut = 0x7f0a08fb;

  public static final int showContractFlinkFragment = 0x7f0a08fc;

  public static final int showCustom = 0x7f0a08fd;

  public static final int showDetails = 0x7f0a08fe;

  public static final int showHome = 0x7f0a08ff;

  public static final int showTermsCacaoFragment = 0x7f0a0900;

  public static final int showTitle = 0x7f0a0901;

  public static final int signUp = 0x7f0a0902;

  public static final int signature = 0x7f0a0903;

  public static final int signature_layout = 0x7f0a0904;

  public static final int simmer = 0x7f0a0905;

  public static final int simpleNews = 0x7f0a0906;

  public static final int simple_message_frame_layout = 0x7f0a0907;

  public static final int simple_message_relative_layout = 0x7f0a0908;

  public static final int simple_progress_frame_layout = 0x7f0a0909;

  public static final int sin = 0x7f0a090a;

  public static final int skip = 0x7f0a090b;

  public static final int skipCollapsed = 0x7f0a090c;

  public static final int skipped = 0x7f0a090d;

  public static final int slide = 0x7f0a090e;

  public static final int slideContainer = 0x7f0a090f;

  public static final int slideText = 0x7f0a0910;

  public static final int slideToConfirm = 0x7f0a0911;

  /**
   * slideView (0x0912) and slide_view (0x0913) are adjacent, distinct values. sliderDots follows
   * both because 'r' (0x72) is above '_' at the sixth character.
   */
  public static final int slideView = 0x7f0a0912;

  public static final int slide_view = 0x7f0a0913;

  public static final int sliderDots = 0x7f0a0914;

  public static final int sliding_pane_detail_container = 0x7f0a0915;

  public static final int sliding_pane_layout = 0x7f0a0916;

  public static final int snackbar_action = 0x7f0a0917;

  public static final int snackbar_text = 0x7f0a0918;

  public static final int snap = 0x7f0a0919;

  public static final int snapMargins = 0x7f0a091a;

  public static final int social_button_layout = 0x7f0a091b;

  public static final int software = 0x7f0a091c;

  public static final int south = 0x7f0a091d;

  public static final int space_around = 0x7f0a091e;

  public static final int space_between = 0x7f0a091f;

  public static final int space_evenly = 0x7f0a0920;

  public static final int spacer = 0x7f0a0921;

  public static final int special_effects_controller_view_tag = 0x7f0a0922;

  public static final int speechToTextInstructions = 0x7f0a0923;

  public static final int speiFragment = 0x7f0a0924;

  public static final int spinnerCountry = 0x7f0a0925;

  public static final int spline = 0x7f0a0926;

  public static final int splitDetailInFragment = 0x7f0a0927;

  public static final int splitDetailOutFragment = 0x7f0a0928;

  public static final int split_action_bar = 0x7f0a0929;

  public static final int splitsManagerFragment = 0x7f0a092a;

  public static final int spoofWarning = 0x7f0a092b;

  public static final int spoofWarningContainer = 0x7f0a092c;

  public static final int spread = 0x7f0a092d;

  public static final int spread_inside = 0x7f0a092e;

  public static final int spring = 0x7f0a092f;

  public static final int square = 0x7f0a0930;

  /**
   * squareImageView precedes square_media_image because 'I' (0x49) is below '_' (0x5F).
   */
  public static final int squareImageView = 0x7f0a0931;

  public static final int square_media_image = 0x7f0a0932;

  /**
   * The src_ fields are adjacent, 0x0933 to 0x0935, in the order atop, in, over. That order comes
   * from the characters of the names alone.
   */
  public static final int src_atop = 0x7f0a0933;

  public static final int src_in = 0x7f0a0934;

  public static final int src_over = 0x7f0a0935;

  public static final int standard = 0x7f0a0936;

  public static final int start = 0x7f0a0937;

  public static final int startHorizontal = 0x7f0a0938;

  public static final int startToEnd = 0x7f0a0939;

  public static final int startVertical = 0x7f0a093a;

  public static final int state = 0x7f0a093b;

  public static final int statementViewerFragment = 0x7f0a093c;

  public static final int statements = 0x7f0a093d;

  public static final int statementsFragment = 0x7f0a093e;

  public static final int statementsNodesFragment = 0x7f0a093f;

  /**
   * statements_nav_graph (0x0940) follows statementsNodesFragment because '_' is above 'N'. The
   * related statement names are thus not all contiguous by meaning, only by spelling.
   */
  public static final int statements_nav_graph = 0x7f0a0940;

  public static final int states = 0x7f0a0941;

  public static final int staticLayout = 0x7f0a0942;

  public static final int staticPostLayout = 0x7f0a0943;

  public static final int statsContainer = 0x7f0a0944;

  public static final int status_bar_latest_event_content = 0x7f0a0945;

  public static final int stepBlock = 0x7f0a0946;

  public static final int stockAmountData = 0x7f0a0947;

  public static final int stockAmountTitle = 0x7f0a0948;

  public static final int stockPercentageContainer = 0x7f0a0949;

  public static final int stockPrice = 0x7f0a094a;

  public static final int stocksFilterSelector = 0x7f0a094b;

  public static final int stocksList = 0x7f0a094c;

  public static final int stocksListContainer = 0x7f0a094d;

  public static final int stop = 0x7f0a094e;

  public static final int street = 0x7f0a094f;

  public static final int stretch = 0x7f0a0950;

  public static final int submenuarrow = 0x7f0a0951;

  public static final int submitOnlyState = 0x7f0a0952;

  public static final int submit_area = 0x7f0a0953;

  public static final int subtitle = 0x7f0a0954;

  public static final int subtitleNoWifiSyleno = 0x7f0a0955;

  public static final int subtitleRecurrentInvest = 0x7f0a0956;

  public static final int successAnimation = 0x7f0a0957;

  public static final int success_layout = 0x7f0a0958;

  public static final int suggested = 0x7f0a0959;

  public static final int summary = 0x7f0a095a;

  public static final int supportScrollUp = 0x7f0a095b;

  public static final int svForm = 0x7f0a095c;

  public static final int swap = 0x7f0a095d;

  public static final int swiperefresh = 0x7f0a095e;

  public static final int symbol = 0x7f0a095f;

  public static final int symbolPercent = 0x7f0a0960;

  public static final int symbolValue = 0x7f0a0961;

  /**
   * tabLayout (0x0962), tabMode (0x0963) and tab_layout (0x0964) sort by the fourth character: 'L'
   * is below 'M', which is below '_'. tableAproxMxn (0x0965) comes last because 'l' (0x6C) is
   * above '_'.
   */
  public static final int tabLayout = 0x7f0a0962;

  public static final int tabMode = 0x7f0a0963;

  public static final int tab_layout = 0x7f0a0964;

  public static final int tableAproxMxn = 0x7f0a0965;

  /**
   * The tag_ constants take thirteen adjacent values, 0x0966 through 0x0972. Each is a plain int
   * like every other field; nothing here ties them to any API.
   */
  public static final int tag_accessibility_actions = 0x7f0a0966;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0967;

  public static final int tag_accessibility_heading = 0x7f0a0968;

  public static final int tag_accessibility_pane_title = 0x7f0a0969;

  public static final int tag_on_apply_window_listener = 0x7f0a096a;

  public static final int tag_on_receive_content_listener = 0x7f0a096b;

  public static final int tag_on_receive_content_mime_types = 0x7f0a096c;

  public static final int tag_screen_reader_focusable = 0x7f0a096d;

  public static final int tag_state_description = 0x7f0a096e;

  public static final int tag_transition_group = 0x7f0a096f;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0970;

  public static final int tag_unhandled_key_listeners = 0x7f0a0971;

  public static final int tag_window_insets_animation_callback = 0x7f0a0972;

  public static final int takeAPhoto = 0x7f0a0973;

  public static final int tapToAnswerContent = 0x7f0a0974;

  public static final int taxId = 0x7f0a0975;

  public static final int taxInformationFragment = 0x7f0a0976;

  public static final int team_wallpaper_image = 0x7f0a0977;

  public static final int teammate_wallpaper_image = 0x7f0a0978;

  public static final int template_layout = 0x7f0a0979;

  public static final int terms = 0x7f0a097a;

  public static final int termsConditionsFragment = 0x7f0a097b;

  public static final int terrain = 0x7f0a097c;

  /**
   * text (0x097d) and text2 (0x097e) are adjacent. textEnd follows text2 because 'E' (0x45) is
   * above '2' (0x32).
   */
  public static final int text = 0x7f0a097d;

  public static final int text2 = 0x7f0a097e;

  public static final int textEnd = 0x7f0a097f;

  public static final int textSpacerNoButtons = 0x7f0a0980;

  public static final int textSpacerNoTitle = 0x7f0a0981;

  public static final int textStart = 0x7f0a0982;

  public static final int textSubtitle = 0x7f0a0983;

  public static final int textSubtitle2 = 0x7f0a0984;

  public static final int textTitle = 0x7f0a0985;

  public static final int textTitle2 = 0x7f0a0986;

  public static final int textTop = 0x7f0a0987;

  /**
   * The numbered textView fields sort by characters, not by number value. textView11, 12, 13, 17,
   * 18, 19, 24 and 25 come before textView3, and textView46 precedes textView5.
   */
  public static final int textView = 0x7f0a0988;

  public static final int textView11 = 0x7f0a0989;

  public static final int textView12 = 0x7f0a098a;

  public static final int textView13 = 0x7f0a098b;

  public static final int textView17 = 0x7f0a098c;

  public static final int textView18 = 0x7f0a098d;

  public static final int textView19 = 0x7f0a098e;

  public static final int textView24 = 0x7f0a098f;

  public static final int textView25 = 0x7f0a0990;

  /**
   * textView3 takes 0x0991 after textView25 (0x0990), because '3' is above '2' at the ninth
   * character even though 3 is smaller than 25.
   */
  public static final int textView3 = 0x7f0a0991;

  public static final int textView46 = 0x7f0a0992;

  public static final int textView47 = 0x7f0a0993;

  public static final int textView5 = 0x7f0a0994;

  public static final int textView6 = 0x7f0a0995;

  public static final int textView63 = 0x7f0a0996;

  public static final int textView7 = 0x7f0a0997;

  public static final int textView8 = 0x7f0a0998;

  public static final int textView9 = 0x7f0a0999;

  /**
   * textViewBirthDate follows textView9 because 'B' (0x42) is above '9' (0x39). So every
   * digit-suffixed textView comes before the lettered ones.
   */
  public static final int textViewBirthDate = 0x7f0a099a;

  public static final int textViewConsent = 0x7f0a099b;

  public static final int textViewDesc = 0x7f0a099c;

  public static final int textViewTitle = 0x7f0a099d;

  public static final int textWatcher = 0x7f0a099e;

  /**
   * text_copy_framework follows textWatcher because '_' outranks 'W'. This starts the text_ block,
   * which runs through text_watcher_clear_error at 0x09ad.
   */
  public static final int text_copy_framework = 0x7f0a099f;

  public static final int text_copy_marco = 0x7f0a09a0;

  public static final int text_copy_signature = 0x7f0a09a1;

  public static final int text_input_bank = 0x7f0a09a2;

  public static final int text_input_clabe = 0x7f0a09a3;

  public static final int text_input_concept = 0x7f0a09a4;

  public static final int text_input_end_icon = 0x7f0a09a5;

  public static final int text_input_error_icon = 0x7f0a09a6;

  public static final int text_input_month = 0x7f0a09a7;

  public static final int text_input_start_icon = 0x7f0a09a8;

  public static final int text_input_year = 0x7f0a09a9;

  public static final int text_label = 0x7f0a09aa;

  public static final int text_remaning_amount = 0x7f0a09ab;

  public static final int text_view_title = 0x7f0a09ac;

  public static final int text_watcher_clear_error = 0x7f0a09ad;

  /**
   * textinput_counter sorts after the whole text_ block because lowercase 'i' (0x69) is above '_'.
   * The six textinput_ fields then take 0x09ae to 0x09b3.
   */
  public static final int textinput_counter = 0x7f0a09ae;

  public static final int textinput_error = 0x7f0a09af;

  public static final int textinput_helper_text = 0x7f0a09b0;

  public static final int textinput_placeholder = 0x7f0a09b1;

  public static final int textinput_prefix_text = 0x7f0a09b2;

  public static final int textinput_suffix_text = 0x7f0a09b3;

  public static final int thinWorm = 0x7f0a09b4;

  public static final int threeMonthSelector = 0x7f0a09b5;

  public static final int thumbnail = 0x7f0a09b6;

  public static final int tiBank = 0x7f0a09b7;

  public static final int tickerValue = 0x7f0a09b8;

  public static final int ticket = 0x7f0a09b9;

  public static final int ticket_globe = 0x7f0a09ba;

  public static final int ticket_txt = 0x7f0a09bb;

  public static final int time = 0x7f0a09bc;

  public static final int timestamp = 0x7f0a09bd;

  public static final int timestamp_linear_layout = 0x7f0a09be;

  public static final int timestamp_relative_layout = 0x7f0a09bf;

  public static final int tipranksGlobalContainer = 0x7f0a09c0;

  public static final int tipranksInfoBtn = 0x7f0a09c1;

  /**
   * title (0x09c2) precedes titleContract and the other title-prefixed names. title_template and
   * title_text close the group at 0x09ce and 0x09cf.
   */
  public static final int title = 0x7f0a09c2;

  public static final int titleContract = 0x7f0a09c3;

  public static final int titleDisclaimer = 0x7f0a09c4;

  public static final int titleDividerNoCustom = 0x7f0a09c5;

  public static final int titleEquity = 0x7f0a09c6;

  public static final int titleEtf = 0x7f0a09c7;

  public static final int titleNoWifiSyleno = 0x7f0a09c8;

  public static final int titlePrice = 0x7f0a09c9;

  public static final int titleRecurrentInvest = 0x7f0a09ca;

  public static final int titleResumen = 0x7f0a09cb;

  public static final int titleScreen = 0x7f0a09cc;

  public static final int titleStock = 0x7f0a09cd;

  public static final int title_template = 0x7f0a09ce;

  public static final int title_text = 0x7f0a09cf;

  public static final int toggle = 0x7f0a09d0;

  public static final int toggleTime = 0x7f0a09d1;

  /**
   * toolbar (0x09d2), toolbarTitle (0x09d3) and toolbar_title (0x09d7) are three distinct values.
   * The two title spellings sit four apart and never alias each other.
   */
  public static final int toolbar = 0x7f0a09d2;

  public static final int toolbarTitle = 0x7f0a09d3;

  public static final int toolbar_content_container = 0x7f0a09d4;

  public static final int toolbar_progress_bar = 0x7f0a09d5;

  public static final int toolbar_shadow = 0x7f0a09d6;

  public static final int toolbar_title = 0x7f0a09d7;

  public static final int top = 0x7f0a09d8;

  public static final int topContainer = 0x7f0a09d9;

  public static final int topHeader = 0x7f0a09da;

  public static final int topPanel = 0x7f0a09db;

  public static final int top_border = 0x7f0a09dc;

  public static final int top_padding = 0x7f0a09dd;

  public static final int top_to_bottom = 0x7f0a09de;

  public static final int totalAmountMxn = 0x7f0a09df;

  public static final int totalAmountUsd = 0x7f0a09e0;

  public static final int totalFailureBackIdStatusIcon = 0x7f0a09e1;

  public static final int totalFailureFrontIdStatusIcon = 0x7f0a09e2;

  public static final int touch_outside = 0x7f0a09e3;

  public static final int tradeDataBtnBusiness = 0x7f0a09e4;

  /**
   * tradeDay1 through tradeDay4 take 0x09e5 to 0x09e8. tradeDataBtnBusiness sorts before them
   * because 't' is below 'y' at the seventh character.
   */
  public static final int tradeDay1 = 0x7f0a09e5;

  public static final int tradeDay2 = 0x7f0a09e6;

  public static final int tradeDay3 = 0x7f0a09e7;

  public static final int tradeDay4 = 0x7f0a09e8;

  public static final int tradeInitSubtitle = 0x7f0a09e9;

  public static final int tradeInitTitle = 0x7f0a09ea;

  /**
   * The trading-prefixed constants from here to the end hold 22 adjacent values, 0x09eb through
   * 0x0a00, sorted by the rest of each name.
   */
  public static final int tradingAnnualIncomeFragment = 0x7f0a09eb;

  public static final int tradingBeneficiariesFragment = 0x7f0a09ec;

  public static final int tradingCompanyStockExchangeFragment = 0x7f0a09ed;

  public static final int tradingCompanyTurnFragment = 0x7f0a09ee;

  public static final int tradingEducationLevelFragment = 0x7f0a09ef;

  public static final int tradingExperienceInvestmentFragment = 0x7f0a09f0;

  public static final int tradingFinancialInstrumentsFragment = 0x7f0a09f1;

  public static final int tradingFundsFragment = 0x7f0a09f2;

  public static final int tradingInvestmentFrequencyFragment = 0x7f0a09f3;

  public static final int tradingJobFragment = 0x7f0a09f4;

  public static final int tradingLiquidEquityFragment = 0x7f0a09f5;

  public static final int tradingMonthFrequencyFragment = 0x7f0a09f6;

  public static final int tradingNameCompanyFragment = 0x7f0a09f7;

  public static final int tradingNamePublicCompanyFragment = 0x7f0a09f8;

  public static final int tradingObjectivesInvestmentFragment = 0x7f0a09f9;

  public static final int tradingOccupationStockExchangeFragment = 0x7f0a09fa;

  public static final int tradingPoliticExposeFragment = 0x7f0a09fb;

  public static final int tradingPreviousInvestmentFragment = 0x7f0a09fc;

  public static final int tradingRiskFragment = 0x7f0a09fd;

  public static final int tradingSymbolCompanyFragment = 0x7f0a09fe;

  public static final int tradingTotalEquityFragment = 0x7f0a09ff;

  /**
   * This is the largest value, 0x7f0a0a00, or 2131364352 in decimal. Subtracting the first value,
   * 0x7f0a082e, gives 466, so the class holds 467 constants, each unique.
   */
  public static final int tradingYearFrequencyFragment = 0x7f0a0a00;
}
