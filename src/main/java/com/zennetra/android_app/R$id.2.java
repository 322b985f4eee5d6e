/*
 * Holds int identifier constants, one per name, with no methods, no mutable state and no call
 * order to respect. The values form one unbroken run: containerCheckComplete is 0x7f0a02f5, each
 * later field is exactly one larger, and half_interstitial_button2 ends the run at 0x7f0a04c8, so
 * 468 distinct values are declared. The names are listed in character-code order, so a larger
 * value always means a later name. Every field is a static final int set from a literal, which
 * makes each one a compile-time constant: other classes get the number copied in when they
 * compile, and the constants can be used as switch case labels.
 */
package com.zennetra.android_app;

/**
 * The class is final and has only static members, so callers read its fields directly. No instance
 * is ever needed, and it cannot be subclassed.
 */
public final class R$id {
  /**
   * This is the lowest value in the run, 0x7f0a02f5, which is 2131362549 in decimal. The top byte
   * 0x7f leaves the sign bit clear, so every constant here is a positive int and ordinary < and >
   * comparisons follow the order of the listing.
   */
  public static final int containerCheckComplete = 0x7f0a02f5;

  /**
   * Each value is the previous one plus one: 0x7f0a02f5 + 1 = 0x7f0a02f6. Because the run has no
   * gaps, a constant added here by hand must take a number that no later field already uses, or
   * two names would share one identifier.
   */
  public static final int containerCustomList = 0x7f0a02f6;

  public static final int containerData = 0x7f0a02f7;

  public static final int containerDisclaimer = 0x7f0a02f8;

  public static final int containerFacialRecognitionResults = 0x7f0a02f9;

  public static final int containerFailure = 0x7f0a02fa;

  public static final int containerFeedbackIdBackCamera = 0x7f0a02fb;

  public static final int containerFilter = 0x7f0a02fc;

  /**
   * containerFirst (0x7f0a02fd) and containerSecond (0x7f0a0309) are 12 apart because eleven
   * names, containerFlinkerTag through containerReturnSell, sort between them. Code that expects
   * these two to be adjacent numbers would be wrong.
   */
  public static final int containerFirst = 0x7f0a02fd;

  public static final int containerFlinkerTag = 0x7f0a02fe;

  public static final int containerIdSpecific = 0x7f0a02ff;

  public static final int containerLivenessCheckResults = 0x7f0a0300;

  public static final int containerMatchingImages = 0x7f0a0301;

  public static final int containerNetworkError = 0x7f0a0302;

  public static final int containerOcrValidation = 0x7f0a0303;

  public static final int containerPendingButton = 0x7f0a0304;

  public static final int containerPercentStock = 0x7f0a0305;

  public static final int containerPhotoSecurityAndQuality = 0x7f0a0306;

  public static final int containerRecognitionConfidence = 0x7f0a0307;

  public static final int containerReturnSell = 0x7f0a0308;

  public static final int containerSecond = 0x7f0a0309;

  public static final int containerServiceOxxo = 0x7f0a030a;

  public static final int containerShimmer = 0x7f0a030b;

  /**
   * The text-to-speech failure lines take 0x7f0a030c to 0x7f0a030e, and the matching title comes
   * next at 0x7f0a030f. It follows the lines because 'T' has a higher character code than 'L', not
   * because of any grouping in the code.
   */
  public static final int containerTextToSpeechFailureLine1 = 0x7f0a030c;

  public static final int containerTextToSpeechFailureLine2 = 0x7f0a030d;

  public static final int containerTextToSpeechFailureLine3 = 0x7f0a030e;

  public static final int containerTextToSpeechFailureTitle = 0x7f0a030f;

  public static final int containerTitleAndCloseButton = 0x7f0a0310;

  public static final int containerUploading = 0x7f0a0311;

  public static final int containerUserAlreadyExists = 0x7f0a0312;

  /**
   * container_cat_news comes right after containerUserAlreadyExists. The underscore (0x5F) sorts
   * after every uppercase letter and before every lowercase one, so the snake_case names fall
   * between the camelCase names that share their stem.
   */
  public static final int container_cat_news = 0x7f0a0313;

  public static final int container_cat_news_vertical = 0x7f0a0314;

  public static final int container_chat_fragment = 0x7f0a0315;

  /**
   * container_disclaimer (0x7f0a0316) and containerDisclaimer (0x7f0a02f8) are separate constants
   * with different values. Using one in place of the other refers to a different identifier, and
   * the compiler will not catch the swap.
   */
  public static final int container_disclaimer = 0x7f0a0316;

  /**
   * A name that is a prefix of others sorts before them. So content takes 0x7f0a0317, and
   * contentAnimation through contentView follow it at 0x7f0a0318 to 0x7f0a0334.
   */
  public static final int content = 0x7f0a0317;

  public static final int contentAnimation = 0x7f0a0318;

  public static final int contentBeneficiary = 0x7f0a0319;

  public static final int contentCard = 0x7f0a031a;

  public static final int contentDataAprox = 0x7f0a031b;

  public static final int contentEmail = 0x7f0a031c;

  public static final int contentExpertsOpinion = 0x7f0a031d;

  public static final int contentFirstTrading = 0x7f0a031e;

  public static final int contentForMarketOrder = 0x7f0a031f;

  /**
   * contentForMarketOrder2 extends contentForMarketOrder by one digit and no name sorts between
   * the two. Their values are therefore adjacent: 0x7f0a031f and 0x7f0a0320.
   */
  public static final int contentForMarketOrder2 = 0x7f0a0320;

  public static final int contentForecast = 0x7f0a0321;

  public static final int contentImage = 0x7f0a0322;

  public static final int contentImg = 0x7f0a0323;

  public static final int contentInvestLabels = 0x7f0a0324;

  public static final int contentInvestLimit = 0x7f0a0325;

  public static final int contentListActivity = 0x7f0a0326;

  public static final int contentPanel = 0x7f0a0327;

  public static final int contentPrice = 0x7f0a0328;

  public static final int contentPriceTrade = 0x7f0a0329;

  public static final int contentRecurrentInvest = 0x7f0a032a;

  public static final int contentSymbol = 0x7f0a032b;

  public static final int contentTicket = 0x7f0a032c;

  public static final int contentTipranks = 0x7f0a032d;

  public static final int contentTitle = 0x7f0a032e;

  public static final int contentTrade = 0x7f0a032f;

  public static final int contentTradeLayout = 0x7f0a0330;

  public static final int contentUpdateFiscal = 0x7f0a0331;

  public static final int contentVerify = 0x7f0a0332;

  public static final int contentVerifyEmail = 0x7f0a0333;

  public static final int contentView = 0x7f0a0334;

  /**
   * content_relative_layout (0x7f0a0335) follows contentView by the underscore rule. contents
   * (0x7f0a0337) then comes after content_second_trading, because 's' sorts after '_'.
   */
  public static final int content_relative_layout = 0x7f0a0335;

  public static final int content_second_trading = 0x7f0a0336;

  public static final int contents = 0x7f0a0337;

  public static final int contiguous = 0x7f0a0338;

  public static final int continuousVelocity = 0x7f0a0339;

  public static final int contract = 0x7f0a033a;

  public static final int conversation_coordinator = 0x7f0a033b;

  public static final int conversation_coordinator_layout = 0x7f0a033c;

  public static final int conversation_ended_label = 0x7f0a033d;

  public static final int conversation_fragment_root = 0x7f0a033e;

  public static final int conversation_list = 0x7f0a033f;

  public static final int conversations_list_root = 0x7f0a0340;

  public static final int coordinator = 0x7f0a0341;

  /**
   * coordinator and coordinatorLayout are two distinct constants, 0x7f0a0341 and 0x7f0a0342. So
   * are conversation_coordinator and conversation_coordinator_layout a few lines above.
   */
  public static final int coordinatorLayout = 0x7f0a0342;

  public static final int copy = 0x7f0a0343;

  public static final int copyClable = 0x7f0a0344;

  public static final int corner1 = 0x7f0a0345;

  public static final int corner2 = 0x7f0a0346;

  public static final int cos = 0x7f0a0347;

  public static final int countRecurrent = 0x7f0a0348;

  public static final int countdownContainer = 0x7f0a0349;

  public static final int counter = 0x7f0a034a;

  public static final int counterclockwise = 0x7f0a034b;

  public static final int country = 0x7f0a034c;

  public static final int countrySelector = 0x7f0a034d;

  /**
   * The eight cover_ constants take the unbroken block 0x7f0a034e through 0x7f0a0355.
   * cover_button1 and cover_button2 sit first, since 'b' sorts lowest among the suffixes.
   */
  public static final int cover_button1 = 0x7f0a034e;

  public static final int cover_button2 = 0x7f0a034f;

  public static final int cover_image = 0x7f0a0350;

  public static final int cover_image_relative_layout = 0x7f0a0351;

  public static final int cover_linear_layout = 0x7f0a0352;

  public static final int cover_message = 0x7f0a0353;

  public static final int cover_relative_layout = 0x7f0a0354;

  public static final int cover_title = 0x7f0a0355;

  public static final int cradle = 0x7f0a0356;

  public static final int createAccountSylenoFragment = 0x7f0a0357;

  public static final int createBudgetFragment = 0x7f0a0358;

  public static final int createListStocksFragment = 0x7f0a0359;

  public static final int cryptoFragment = 0x7f0a035a;

  public static final int cryptoList = 0x7f0a035b;

  public static final int cryptoOrdersFragment = 0x7f0a035c;

  public static final int cryptoSubtitle = 0x7f0a035d;

  public static final int cryptoTitle = 0x7f0a035e;

  public static final int crypto_animation = 0x7f0a035f;

  public static final int crypto_background = 0x7f0a0360;

  /**
   * The three call-to-action buttons are consecutive. The n-th is 0x7f0a0361 + (n - 1); for n = 3
   * that gives 0x7f0a0363. Offset arithmetic like this holds only while no other name sorts
   * between them.
   */
  public static final int cta_button_1 = 0x7f0a0361;

  public static final int cta_button_2 = 0x7f0a0362;

  public static final int cta_button_3 = 0x7f0a0363;

  public static final int cta_linear_layout = 0x7f0a0364;

  public static final int currency = 0x7f0a0365;

  /**
   * currency2 (0x7f0a0366) comes before currencyExchangeFragment (0x7f0a0367) because digits sort
   * before uppercase letters.
   */
  public static final int currency2 = 0x7f0a0366;

  public static final int currencyExchangeFragment = 0x7f0a0367;

  public static final int currentJobFragment = 0x7f0a0368;

  public static final int currentState = 0x7f0a0369;

  public static final int custom = 0x7f0a036a;

  public static final int customPanel = 0x7f0a036b;

  public static final int cut = 0x7f0a036c;

  /**
   * The three cvExplorer constants are in alphabetical order of their suffixes, not numeric order:
   * One (0x7f0a036d), Three (0x7f0a036e), Two (0x7f0a036f). So Two gets the largest value even
   * though the words suggest otherwise.
   */
  public static final int cvExplorerOne = 0x7f0a036d;

  public static final int cvExplorerThree = 0x7f0a036e;

  public static final int cvExplorerTwo = 0x7f0a036f;

  public static final int cvvLabel = 0x7f0a0370;

  public static final int dark = 0x7f0a0371;

  public static final int dash = 0x7f0a0372;

  public static final int dataBinding = 0x7f0a0373;

  public static final int dataProtectedView = 0x7f0a0374;

  /**
   * dataUserTxt1 to dataUserTxt3 are consecutive, from 0x7f0a0375 to 0x7f0a0377. The same holds
   * for day1 and day2, at 0x7f0a037f and 0x7f0a0380.
   */
  public static final int dataUserTxt1 = 0x7f0a0375;

  public static final int dataUserTxt2 = 0x7f0a0376;

  public static final int dataUserTxt3 = 0x7f0a0377;

  public static final int dateContainer = 0x7f0a0378;

  public static final int dateContent = 0x7f0a0379;

  public static final int dateMovement = 0x7f0a037a;

  public static final int dateOfBirth = 0x7f0a037b;

  public static final int dateOfBirthLabel = 0x7f0a037c;

  public static final int date_picker_actions = 0x7f0a037d;

  public static final int day = 0x7f0a037e;

  public static final int day1 = 0x7f0a037f;

  public static final int day2 = 0x7f0a0380;

  public static final int daySelector = 0x7f0a0381;

  public static final int dayTradeContainer = 0x7f0a0382;

  public static final int debugRectView = 0x7f0a0383;

  public static final int decelerate = 0x7f0a0384;

  public static final int decelerateAndComplete = 0x7f0a0385;

  public static final int decline = 0x7f0a0386;

  public static final int decor_content_parent = 0x7f0a0387;

  public static final int defaultStrategy = 0x7f0a0388;

  /**
   * Values keep rising by one across the boundary between names starting with c, d and e.
   * default_activity_button is 0x7f0a0389, which is 148 steps above the first constant: 0x7f0a02f5
   * + 0x94.
   */
  public static final int default_activity_button = 0x7f0a0389;

  public static final int deleteList = 0x7f0a038a;

  public static final int deliveryAddressFragment = 0x7f0a038b;

  public static final int deltaRelative = 0x7f0a038c;

  public static final int dependency_ordering = 0x7f0a038d;

  public static final int deposit = 0x7f0a038e;

  public static final int description = 0x7f0a038f;

  public static final int descriptionInvestment = 0x7f0a0390;

  public static final int descriptionWithdrawal = 0x7f0a0391;

  public static final int design_bottom_sheet = 0x7f0a0392;

  public static final int design_menu_item_action_area = 0x7f0a0393;

  public static final int design_menu_item_action_area_stub = 0x7f0a0394;

  public static final int design_menu_item_text = 0x7f0a0395;

  public static final int design_navigation_view = 0x7f0a0396;

  public static final int detailCryptoPurchaseFragment = 0x7f0a0397;

  public static final int detailInfoPaidServiceFragment = 0x7f0a0398;

  public static final int detailListStocksFragment = 0x7f0a0399;

  public static final int detailPendingOrderFragment = 0x7f0a039a;

  public static final int detailStatusPaidServiceFragment = 0x7f0a039b;

  public static final int dfn_progress_fragment = 0x7f0a039c;

  public static final int dialogIcon = 0x7f0a039d;

  public static final int dialogTitle = 0x7f0a039e;

  public static final int dialog_button = 0x7f0a039f;

  public static final int dimensions = 0x7f0a03a0;

  public static final int direct = 0x7f0a03a1;

  public static final int disableHome = 0x7f0a03a2;

  public static final int disableIntraAutoTransition = 0x7f0a03a3;

  public static final int disablePostScroll = 0x7f0a03a4;

  public static final int disableScroll = 0x7f0a03a5;

  public static final int disabled = 0x7f0a03a6;

  public static final int disabled_view = 0x7f0a03a7;

  public static final int disclaimer = 0x7f0a03a8;

  public static final int disclaimer3 = 0x7f0a03a9;

  public static final int disclaimerBarrier = 0x7f0a03aa;

  public static final int disclaimerOrder = 0x7f0a03ab;

  public static final int discoverFragment = 0x7f0a03ac;

  public static final int discoverSearchFragment = 0x7f0a03ad;

  public static final int discoverTopFragment = 0x7f0a03ae;

  public static final int disjoint = 0x7f0a03af;

  public static final int dismiss = 0x7f0a03b0;

  public static final int div_view = 0x7f0a03b1;

  public static final int divider = 0x7f0a03b2;

  public static final int dividerBottom = 0x7f0a03b3;

  public static final int dividerTop = 0x7f0a03b4;

  public static final int divider_center = 0x7f0a03b5;

  public static final int documentNumber = 0x7f0a03b6;

  public static final int documentNumberLabel = 0x7f0a03b7;

  public static final int documentScanHelp = 0x7f0a03b8;

  /**
   * dot1, dot2 and dot3 are adjacent, from 0x7f0a03b9 to 0x7f0a03bb. An index i from 1 to 3 maps
   * to 0x7f0a03b8 + i.
   */
  public static final int dot1 = 0x7f0a03b9;

  public static final int dot2 = 0x7f0a03ba;

  public static final int dot3 = 0x7f0a03bb;

  public static final int down = 0x7f0a03bc;

  public static final int downloads = 0x7f0a03bd;

  public static final int dpDateOfBirth = 0x7f0a03be;

  public static final int dragAnticlockwise = 0x7f0a03bf;

  public static final int dragClockwise = 0x7f0a03c0;

  public static final int dragDown = 0x7f0a03c1;

  public static final int dragEnd = 0x7f0a03c2;

  public static final int dragLeft = 0x7f0a03c3;

  public static final int dragRight = 0x7f0a03c4;

  public static final int dragStart = 0x7f0a03c5;

  public static final int dragUp = 0x7f0a03c6;

  /**
   * drawerLayout (0x7f0a03c7) and drawer_layout (0x7f0a03c8) differ only in naming style but are
   * separate identifiers. The same applies to dropdownMenu and dropdown_menu further down.
   */
  public static final int drawerLayout = 0x7f0a03c7;

  public static final int drawer_layout = 0x7f0a03c8;

  public static final int drop = 0x7f0a03c9;

  /**
   * dropDownGender and dropDownState, with an uppercase D, sort before dropdownMenu because 'D' is
   * below 'd'. This puts the camelCase and lowercase spellings at non-adjacent values.
   */
  public static final int dropDownGender = 0x7f0a03ca;

  public static final int dropDownState = 0x7f0a03cb;

  public static final int dropdownMenu = 0x7f0a03cc;

  public static final int dropdown_menu = 0x7f0a03cd;

  public static final int dynamicTradingFragment = 0x7f0a03ce;

  /**
   * easeIn, easeInOut and easeOut run from 0x7f0a03cf to 0x7f0a03d1. easeInOut sits between the
   * other two because it extends easeIn.
   */
  public static final int easeIn = 0x7f0a03cf;

  public static final int easeInOut = 0x7f0a03d0;

  public static final int easeOut = 0x7f0a03d1;

  public static final int east = 0x7f0a03d2;

  public static final int edNameBen = 0x7f0a03d3;

  public static final int edPercentBen = 0x7f0a03d4;

  public static final int edPhoneBen = 0x7f0a03d5;

  public static final int edReference = 0x7f0a03d6;

  public static final int editGoalFragment = 0x7f0a03d7;

  public static final int editImgListStock = 0x7f0a03d8;

  public static final int editList = 0x7f0a03d9;

  public static final int editListStockFragment = 0x7f0a03da;

  public static final int editPercent = 0x7f0a03db;

  public static final int editProfile = 0x7f0a03dc;

  public static final int editTextCurp = 0x7f0a03dd;

  public static final int editTextEmailAddress = 0x7f0a03de;

  public static final int editTextFirstLastName = 0x7f0a03df;

  public static final int editTextName = 0x7f0a03e0;

  public static final int editTextPhone = 0x7f0a03e1;

  public static final int editTextPhoneNumber = 0x7f0a03e2;

  public static final int editTextSecondLastName = 0x7f0a03e3;

  public static final int editTextTaxId = 0x7f0a03e4;

  public static final int edit_query = 0x7f0a03e5;

  public static final int edit_text_amount = 0x7f0a03e6;

  public static final int edit_text_id = 0x7f0a03e7;

  public static final int elastic = 0x7f0a03e8;

  public static final int email = 0x7f0a03e9;

  public static final int embed = 0x7f0a03ea;

  public static final int emojiListFragment = 0x7f0a03eb;

  public static final int empty_action_button = 0x7f0a03ec;

  public static final int empty_text_subtitle = 0x7f0a03ed;

  public static final int empty_text_title = 0x7f0a03ee;

  public static final int empty_view_layout = 0x7f0a03ef;

  public static final int enabled = 0x7f0a03f0;

  public static final int end = 0x7f0a03f1;

  public static final int endSubtitle = 0x7f0a03f2;

  public static final int endTitle = 0x7f0a03f3;

  public static final int endToStart = 0x7f0a03f4;

  public static final int end_padder = 0x7f0a03f5;

  public static final int enterAlways = 0x7f0a03f6;

  public static final int enterAlwaysCollapsed = 0x7f0a03f7;

  public static final int epoxy_model_group_child_container = 0x7f0a03f8;

  public static final int epoxy_recycler_view_child_initial_size_id = 0x7f0a03f9;

  public static final int epoxy_saved_view_style = 0x7f0a03fa;

  public static final int epoxy_touch_helper_selection_status = 0x7f0a03fb;

  public static final int epoxy_visibility_tracker = 0x7f0a03fc;

  public static final int error = 0x7f0a03fd;

  public static final int errorAnimation = 0x7f0a03fe;

  /**
   * errorCode is 0x7f0a03ff, and the next constant, errorConfirmPassword, is 0x7f0a0400. The
   * increment carries into the third hex digit with no gap, so 0x03ff + 1 = 0x0400 as in plain
   * integer addition.
   */
  public static final int errorCode = 0x7f0a03ff;

  public static final int errorConfirmPassword = 0x7f0a0400;

  public static final int errorGenericFragment = 0x7f0a0401;

  /**
   * errorGenericFragment2 is one above errorGenericFragment, at 0x7f0a0402 against 0x7f0a0401. The
   * trailing digit gives no separate numbering scheme.
   */
  public static final int errorGenericFragment2 = 0x7f0a0402;

  public static final int errorMessageSection = 0x7f0a0403;

  public static final int errorNewPassword = 0x7f0a0404;

  public static final int errorOldPassword = 0x7f0a0405;

  public static final int errorPassword = 0x7f0a0406;

  public static final int errorPercent = 0x7f0a0407;

  public static final int error_card_layout = 0x7f0a0408;

  public static final int error_layout_conversation = 0x7f0a0409;

  public static final int error_layout_empty_screen = 0x7f0a040a;

  public static final int error_layout_home_screen = 0x7f0a040b;

  public static final int error_layout_inbox = 0x7f0a040c;

  public static final int error_layout_sheet = 0x7f0a040d;

  public static final int error_text = 0x7f0a040e;

  /**
   * The et-prefixed names form one block of 31 constants, from etAcc at 0x7f0a040f to etZipCode at
   * 0x7f0a042d. 0x42d - 0x40f = 30 steps, so 31 values.
   */
  public static final int etAcc = 0x7f0a040f;

  public static final int etAmerican = 0x7f0a0410;

  public static final int etAmount = 0x7f0a0411;

  public static final int etAmountBudget = 0x7f0a0412;

  public static final int etBeneficiario = 0x7f0a0413;

  public static final int etBusinessAddress2 = 0x7f0a0414;

  public static final int etBusinessName = 0x7f0a0415;

  public static final int etChat = 0x7f0a0416;

  public static final int etCity = 0x7f0a0417;

  public static final int etClave = 0x7f0a0418;

  public static final int etConcepto = 0x7f0a0419;

  public static final int etDate = 0x7f0a041a;

  public static final int etEmail = 0x7f0a041b;

  public static final int etField = 0x7f0a041c;

  public static final int etFirstName = 0x7f0a041d;

  public static final int etHouseNumber = 0x7f0a041e;

  public static final int etMonto = 0x7f0a041f;

  public static final int etName = 0x7f0a0420;

  public static final int etNameBeneficiary = 0x7f0a0421;

  public static final int etPercentBeneficiary = 0x7f0a0422;

  public static final int etPhone = 0x7f0a0423;

  public static final int etPhoneBeneficiary = 0x7f0a0424;

  public static final int etPostalCode = 0x7f0a0425;

  public static final int etReferencia = 0x7f0a0426;

  public static final int etState = 0x7f0a0427;

  public static final int etStreet = 0x7f0a0428;

  public static final int etSurname = 0x7f0a0429;

  public static final int etTaxId = 0x7f0a042a;

  public static final int etTradeDataNameBusiness = 0x7f0a042b;

  public static final int etTradeDataSymbolBusiness = 0x7f0a042c;

  public static final int etZipCode = 0x7f0a042d;

  /**
   * event_name follows etZipCode because 'v' sorts after 't'. That places it after the whole et
   * block and not next to the e-names before etAcc.
   */
  public static final int event_name = 0x7f0a042e;

  public static final int exitUntilCollapsed = 0x7f0a042f;

  public static final int expDate = 0x7f0a0430;

  public static final int expDateCard = 0x7f0a0431;

  public static final int expDateLabel = 0x7f0a0432;

  public static final int expand_activities_button = 0x7f0a0433;

  public static final int expand_arrow = 0x7f0a0434;

  public static final int expandableBeneficiary = 0x7f0a0435;

  public static final int expandable_item = 0x7f0a0436;

  public static final int expanded_fragment = 0x7f0a0437;

  public static final int expanded_menu = 0x7f0a0438;

  public static final int expiredCodeABCFragment = 0x7f0a0439;

  public static final int expiryDate = 0x7f0a043a;

  public static final int expiryDateLabel = 0x7f0a043b;

  public static final int extNum = 0x7f0a043c;

  public static final int fade = 0x7f0a043d;

  public static final int fail_layout = 0x7f0a043e;

  public static final int favoriteStockTradingFragment = 0x7f0a043f;

  public static final int favorites = 0x7f0a0440;

  public static final int feedbackContainer = 0x7f0a0441;

  public static final int feedbackTopMessage = 0x7f0a0442;

  public static final int feedbackView = 0x7f0a0443;

  public static final int feedbackViewMessage = 0x7f0a0444;

  public static final int female = 0x7f0a0445;

  public static final int fill = 0x7f0a0446;

  public static final int fill_horizontal = 0x7f0a0447;

  public static final int fill_vertical = 0x7f0a0448;

  public static final int filled = 0x7f0a0449;

  public static final int fingerprint_description = 0x7f0a044a;

  public static final int fingerprint_error = 0x7f0a044b;

  public static final int fingerprint_icon = 0x7f0a044c;

  public static final int fingerprint_subtitle = 0x7f0a044d;

  public static final int finish = 0x7f0a044e;

  public static final int finishActions = 0x7f0a044f;

  public static final int firstName = 0x7f0a0450;

  public static final int firstView = 0x7f0a0451;

  public static final int fitCenter = 0x7f0a0452;

  public static final int fitEnd = 0x7f0a0453;

  public static final int fitStart = 0x7f0a0454;

  public static final int fitToContents = 0x7f0a0455;

  public static final int fitXY = 0x7f0a0456;

  public static final int fixed = 0x7f0a0457;

  public static final int flag_view = 0x7f0a0458;

  public static final int flex_end = 0x7f0a0459;

  public static final int flex_start = 0x7f0a045a;

  public static final int flinkerConcept = 0x7f0a045b;

  public static final int flinkerName = 0x7f0a045c;

  public static final int flinkerTag = 0x7f0a045d;

  public static final int flinkers = 0x7f0a045e;

  public static final int flip = 0x7f0a045f;

  public static final int floating = 0x7f0a0460;

  public static final int follow = 0x7f0a0461;

  public static final int followingList = 0x7f0a0462;

  public static final int footer = 0x7f0a0463;

  public static final int footer_button_1 = 0x7f0a0464;

  public static final int footer_button_2 = 0x7f0a0465;

  public static final int footer_frame_layout = 0x7f0a0466;

  public static final int footer_icon = 0x7f0a0467;

  /**
   * The three footer_linear_layout constants are consecutive, from 0x7f0a0468 to 0x7f0a046a,
   * between footer_icon and footer_message.
   */
  public static final int footer_linear_layout_1 = 0x7f0a0468;

  public static final int footer_linear_layout_2 = 0x7f0a0469;

  public static final int footer_linear_layout_3 = 0x7f0a046a;

  public static final int footer_message = 0x7f0a046b;

  public static final int footer_relative_layout = 0x7f0a046c;

  public static final int footer_title = 0x7f0a046d;

  public static final int forever = 0x7f0a046e;

  public static final int forgotPassword = 0x7f0a046f;

  public static final int formContainer = 0x7f0a0470;

  public static final int formTitle = 0x7f0a0471;

  public static final int formTitleOccupation = 0x7f0a0472;

  public static final int formTitleState = 0x7f0a0473;

  public static final int fragment = 0x7f0a0474;

  public static final int fragmentCancelAccount = 0x7f0a0475;

  /**
   * fragmentContainer (0x7f0a0476) and fragment_container (0x7f0a047a) are four apart, since three
   * other fragment-prefixed camelCase names sort between them. fragment_container_view_tag follows
   * at 0x7f0a047b.
   */
  public static final int fragmentContainer = 0x7f0a0476;

  public static final int fragmentForm = 0x7f0a0477;

  public static final int fragmentSendCode = 0x7f0a0478;

  public static final int fragmentSplit = 0x7f0a0479;

  public static final int fragment_container = 0x7f0a047a;

  public static final int fragment_container_view_tag = 0x7f0a047b;

  public static final int fromGallery = 0x7f0a047c;

  public static final int frontIdStatusContainer = 0x7f0a047d;

  public static final int frost = 0x7f0a047e;

  public static final int fullAccountContainer = 0x7f0a047f;

  public static final int fullName = 0x7f0a0480;

  public static final int fullNameLabel = 0x7f0a0481;

  public static final int full_image = 0x7f0a0482;

  public static final int fullscreen_header = 0x7f0a0483;

  public static final int fullscreen_video_layout = 0x7f0a0484;

  public static final int futureBalance = 0x7f0a0485;

  public static final int gallery_content_layout = 0x7f0a0486;

  public static final int gallery_empty_view = 0x7f0a0487;

  public static final int gallery_expand_button = 0x7f0a0488;

  public static final int gallery_recycler_view = 0x7f0a0489;

  public static final int gallery_root_view = 0x7f0a048a;

  public static final int geolocationFragment = 0x7f0a048b;

  public static final int getEmail = 0x7f0a048c;

  public static final int ghost_view = 0x7f0a048d;

  public static final int ghost_view_holder = 0x7f0a048e;

  public static final int gifImage = 0x7f0a048f;

  public static final int glEnd = 0x7f0a0490;

  public static final int glStart = 0x7f0a0491;

  public static final int glide_custom_view_target_tag = 0x7f0a0492;

  public static final int goSupport = 0x7f0a0493;

  public static final int goalDetailFragment = 0x7f0a0494;

  public static final int goalsFragment = 0x7f0a0495;

  public static final int gone = 0x7f0a0496;

  public static final int graph = 0x7f0a0497;

  public static final int graphBudgetFragment = 0x7f0a0498;

  public static final int graphTypeSelector = 0x7f0a0499;

  public static final int graph_wrap = 0x7f0a049a;

  /**
   * The 21 group names from group1B1 to group7B3 form one block. groupNBk equals 0x7f0a049b + 3 ×
   * (N − 1) + (k − 1). For group4B2: 0x49b + 9 + 1 = 0x4a5, which matches its field.
   */
  public static final int group1B1 = 0x7f0a049b;

  public static final int group1B2 = 0x7f0a049c;

  public static final int group1B3 = 0x7f0a049d;

  public static final int group2B1 = 0x7f0a049e;

  public static final int group2B2 = 0x7f0a049f;

  public static final int group2B3 = 0x7f0a04a0;

  public static final int group3B1 = 0x7f0a04a1;

  public static final int group3B2 = 0x7f0a04a2;

  public static final int group3B3 = 0x7f0a04a3;

  public static final int group4B1 = 0x7f0a04a4;

  public static final int group4B2 = 0x7f0a04a5;

  public static final int group4B3 = 0x7f0a04a6;

  public static final int group5B1 = 0x7f0a04a7;

  public static final int group5B2 = 0x7f0a04a8;

  public static final int group5B3 = 0x7f0a04a9;

  public static final int group6B1 = 0x7f0a04aa;

  public static final int group6B2 = 0x7f0a04ab;

  public static final int group6B3 = 0x7f0a04ac;

  public static final int group7B1 = 0x7f0a04ad;

  public static final int group7B2 = 0x7f0a04ae;

  /**
   * group7B3 (0x7f0a04af) closes the grid. groupAudioPermission comes next because digits sort
   * before uppercase letters. group_divider sorts after every groupX name because of the
   * underscore.
   */
  public static final int group7B3 = 0x7f0a04af;

  public static final int groupAudioPermission = 0x7f0a04b0;

  public static final int groupForm = 0x7f0a04b1;

  public static final int groupInsertAmount = 0x7f0a04b2;

  public static final int groupInsertAmountToPay = 0x7f0a04b3;

  public static final int groupProcessing = 0x7f0a04b4;

  public static final int groupResult = 0x7f0a04b5;

  public static final int groupScreenRecordingPermission = 0x7f0a04b6;

  public static final int group_divider = 0x7f0a04b7;

  public static final int grouping = 0x7f0a04b8;

  public static final int groups = 0x7f0a04b9;

  /**
   * The guide_ names (0x7f0a04ba to 0x7f0a04bd) come before guideline at 0x7f0a04be. In "guide_"
   * against "guidel", the underscore 0x5F sorts below 'l' 0x6C.
   */
  public static final int guide_end = 0x7f0a04ba;

  public static final int guide_middle = 0x7f0a04bb;

  public static final int guide_start = 0x7f0a04bc;

  public static final int guide_top = 0x7f0a04bd;

  /**
   * guideline, guideline2, guidelineH93 and guidelineV25, V50 and V75 take 0x7f0a04be to
   * 0x7f0a04c3 in character-code order. guideline_end and guideline_start then follow by the
   * underscore rule.
   */
  public static final int guideline = 0x7f0a04be;

  public static final int guideline2 = 0x7f0a04bf;

  public static final int guidelineH93 = 0x7f0a04c0;

  public static final int guidelineV25 = 0x7f0a04c1;

  public static final int guidelineV50 = 0x7f0a04c2;

  public static final int guidelineV75 = 0x7f0a04c3;

  public static final int guideline_end = 0x7f0a04c4;

  public static final int guideline_start = 0x7f0a04c5;

  /**
   * halfHorizontalGuideline (0x7f0a04c6) sorts before half_interstitial_button1 because uppercase
   * 'H' is below the underscore.
   */
  public static final int halfHorizontalGuideline = 0x7f0a04c6;

  public static final int half_interstitial_button1 = 0x7f0a04c7;

  /**
   * This is the highest value, 0x7f0a04c8. Its distance from the first constant is 0x04c8 − 0x02f5
   * = 0x1d3 = 467 steps, which confirms the 468 constants with no gaps or repeated numbers.
   */
  public static final int half_interstitial_button2 = 0x7f0a04c8;
}
