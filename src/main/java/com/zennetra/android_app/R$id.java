/*
 * Maps each identifier name to an int so that Java code can refer to views, screen destinations,
 * navigation actions and graphs by number rather than by string. Every value here has 0x7f0a as
 * its high half, and the low half counts up by one per declaration, from 0x0000 at the first
 * constant to 0x0126 at the last, so no two names share a number. The constants have no behaviour
 * of their own. Callers pass them to Android lookup or navigation calls, which resolve each number
 * against the compiled resource table built alongside this class.
 */
package com.zennetra.android_app;

/**
 * Generated view and navigation identifier constants.
 */
public final class R$id {
  /**
   * Android resource ids pack three parts as 0xPPTTEEEE. Here 0x7f is the application package,
   * 0x0a is the type slot that these id entries occupy in this build, and 0x0000 is the entry
   * index, so ALT is entry 0 of the table.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * Each field is static final with a literal initializer, which makes it a compile-time constant.
   * javac copies 0x7f0a0001 into every class that reads BOTTOM_END, so a class compiled against an
   * older value keeps that older number until it is recompiled.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  /**
   * Because these are compile-time constants, they can serve as case labels in a switch over a
   * view id. That is a common way for one click handler to tell several views apart, and two
   * fields with equal values would stop such a switch from compiling.
   */
  public static final int BOTTOM_START = 0x7f0a0002;

  public static final int CIRCLE = 0x7f0a0003;

  /**
   * 0x0004 is entry 4. The number comes only from the constant's position among the entries; it is
   * not derived from the text of the name.
   */
  public static final int CTRL = 0x7f0a0004;

  public static final int FUNCTION = 0x7f0a0005;

  public static final int META = 0x7f0a0006;

  public static final int NO_DEBUG = 0x7f0a0007;

  public static final int ROUNDED_RECT = 0x7f0a0008;

  /**
   * A field name is the identifier exactly as written in the resources, including the leading
   * capital here. Renaming the field by itself would break the link to the view or resource that
   * declares this id.
   */
  public static final int RvCategories = 0x7f0a0009;

  public static final int SHIFT = 0x7f0a000a;

  public static final int SHOW_ALL = 0x7f0a000b;

  public static final int SHOW_PATH = 0x7f0a000c;

  public static final int SHOW_PROGRESS = 0x7f0a000d;

  public static final int SYM = 0x7f0a000e;

  public static final int TOP_END = 0x7f0a000f;

  /**
   * 0x0010 is 16, which makes TOP_START the seventeenth entry counted from ALT at zero.
   */
  public static final int TOP_START = 0x7f0a0010;

  /**
   * A screen destination and the actions that lead to it are separate entries. This name appears
   * again as the target part of the action at 0x7f0a009c, but the two numbers are unrelated, and
   * passing one where the other is expected resolves to a different resource.
   */
  public static final int TradingMonthInvestFrequencyFragment = 0x7f0a0011;

  public static final int WelcomeCacaoFragment = 0x7f0a0012;

  public static final int about = 0x7f0a0013;

  public static final int accelerate = 0x7f0a0014;

  public static final int accept = 0x7f0a0015;

  public static final int acceptTermsFlink = 0x7f0a0016;

  public static final int acceptTermsFlinkApp = 0x7f0a0017;

  /**
   * Ids like this one are used as keys, for example for actions attached to views. The value only
   * has to be unique within the table; its size means nothing.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a0018;

  /**
   * The 32 constants from accessibility_custom_action_0 to _31 are not numbered by their suffix.
   * _0 is 0x0019 and _1 is 0x001a, then _10 follows at 0x001b because "10" sorts before "2" as
   * text. Code that needs slot n must name the field or keep its own array of fields, and must
   * never compute the first value plus n.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0019;

  public static final int accessibility_custom_action_1 = 0x7f0a001a;

  /**
   * Worked example: _10 is 0x001b, or 27, which is only two entries after _0 at 25, even though
   * ten slots separate them by suffix.
   */
  public static final int accessibility_custom_action_10 = 0x7f0a001b;

  public static final int accessibility_custom_action_11 = 0x7f0a001c;

  public static final int accessibility_custom_action_12 = 0x7f0a001d;

  public static final int accessibility_custom_action_13 = 0x7f0a001e;

  public static final int accessibility_custom_action_14 = 0x7f0a001f;

  public static final int accessibility_custom_action_15 = 0x7f0a0020;

  public static final int accessibility_custom_action_16 = 0x7f0a0021;

  public static final int accessibility_custom_action_17 = 0x7f0a0022;

  public static final int accessibility_custom_action_18 = 0x7f0a0023;

  public static final int accessibility_custom_action_19 = 0x7f0a0024;

  /**
   * _2 is 0x0025, or 37, which is twelve entries after _0. The entries _1 and _10 through _19 sit
   * between them.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0025;

  /**
   * _20 is 0x0026, or 38, directly after _2, because text order places "20" right after "2". This
   * pattern repeats for _3 at 0x0030 and _30 at 0x0031.
   */
  public static final int accessibility_custom_action_20 = 0x7f0a0026;

  public static final int accessibility_custom_action_21 = 0x7f0a0027;

  public static final int accessibility_custom_action_22 = 0x7f0a0028;

  public static final int accessibility_custom_action_23 = 0x7f0a0029;

  public static final int accessibility_custom_action_24 = 0x7f0a002a;

  public static final int accessibility_custom_action_25 = 0x7f0a002b;

  public static final int accessibility_custom_action_26 = 0x7f0a002c;

  public static final int accessibility_custom_action_27 = 0x7f0a002d;

  public static final int accessibility_custom_action_28 = 0x7f0a002e;

  public static final int accessibility_custom_action_29 = 0x7f0a002f;

  public static final int accessibility_custom_action_3 = 0x7f0a0030;

  public static final int accessibility_custom_action_30 = 0x7f0a0031;

  /**
   * _31 is 0x0032, or 50, the highest value in this group, yet its slot number is not the largest
   * that any earlier constant in the group carries by position.
   */
  public static final int accessibility_custom_action_31 = 0x7f0a0032;

  public static final int accessibility_custom_action_4 = 0x7f0a0033;

  public static final int accessibility_custom_action_5 = 0x7f0a0034;

  public static final int accessibility_custom_action_6 = 0x7f0a0035;

  public static final int accessibility_custom_action_7 = 0x7f0a0036;

  public static final int accessibility_custom_action_8 = 0x7f0a0037;

  /**
   * _9 closes the group at 0x0038, or 56. So the slot with the smallest single-digit suffix after
   * _2 through _8 carries the largest number.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0038;

  /**
   * 0x0039 is 57, the first entry after the accessibility group. Any entry added anywhere above
   * this point moves every later value up by one.
   */
  public static final int account = 0x7f0a0039;

  public static final int accountBeneficiariesFragment = 0x7f0a003a;

  public static final int accountContractsFragment = 0x7f0a003b;

  public static final int accountDownloadsFragment = 0x7f0a003c;

  public static final int accountGetmoneyFragment = 0x7f0a003d;

  public static final int evdaLixFragment = 0x7f0a003e;

  public static final int accountOptionsFragment = 0x7f0a003f;

  public static final int accountPdfFragment = 0x7f0a0040;

  public static final int accountPickerFragment = 0x7f0a0041;

  /**
   * Graph ids such as this one share one numbering space with view ids and action ids. The number
   * alone cannot tell a caller whether it refers to a view, a destination or a graph.
   */
  public static final int account_menu_syleno_nav_graph = 0x7f0a0042;

  public static final int account_status = 0x7f0a0043;

  public static final int action = 0x7f0a0044;

  public static final int action0 = 0x7f0a0045;

  public static final int actionDown = 0x7f0a0046;

  public static final int actionDownUp = 0x7f0a0047;

  public static final int actionUp = 0x7f0a0048;

  /**
   * Names of the form action_source_to_destination identify transitions. The value 0x7f0a0049,
   * entry 73, encodes neither endpoint, so only the name records which screens it joins.
   */
  public static final int action_TradingMonthInvestFrequencyFragment_to_questionNetWorthFragment = 0x7f0a0049;

  public static final int action_accountContractsFragment_to_accountPdfFragment = 0x7f0a004a;

  public static final int action_accountDownloadFragment_to_accountPickerFragment = 0x7f0a004b;

  public static final int action_accountOptionsFragment_to_beneficiariesFragment = 0x7f0a004c;

  public static final int action_accountOptionsFragment_to_contractsFragment = 0x7f0a004d;

  public static final int action_accountOptionsFragment_to_downloadsFragment = 0x7f0a004e;

  public static final int action_accountOptionsFragment_to_getmoneyFragment = 0x7f0a004f;

  public static final int action_accountPickersFragment_to_accountPdfFragment = 0x7f0a0050;

  public static final int action_actualOccupationFragment_to_civilStatusFragment = 0x7f0a0051;

  public static final int action_addressPlacesFormFragment2_to_tradingCompanyTurnFragment = 0x7f0a0052;

  public static final int action_amountFragment_to_confirmationFragment = 0x7f0a0053;

  /**
   * Not every name that starts with action_ is a transition. action_bar and the six names after
   * it, down to action_bar_title, sit among the transition ids only because of where their names
   * fall in the list. The prefix therefore cannot be used to sort one kind from the other.
   */
  public static final int action_bar = 0x7f0a0054;

  public static final int action_bar_activity_content = 0x7f0a0055;

  public static final int action_bar_container = 0x7f0a0056;

  public static final int action_bar_root = 0x7f0a0057;

  public static final int action_bar_spinner = 0x7f0a0058;

  public static final int action_bar_subtitle = 0x7f0a0059;

  public static final int action_bar_title = 0x7f0a005a;

  public static final int action_beneficiaryAddressFragment_to_beneficiarySuccessFragment = 0x7f0a005b;

  public static final int action_beneficiaryInfoGeneralFragment_to_beneficiaryAddressFragment = 0x7f0a005c;

  public static final int action_beneficiaryPercentFragment_to_beneficiaryInfoGeneralFragment = 0x7f0a005d;

  public static final int action_beneficiaryUpdateInfoFragment_to_beneficiarySuccessFragmentEdit = 0x7f0a005e;

  public static final int action_boostGoalFragment_to_goalDetailFragment = 0x7f0a005f;

  /**
   * action_button, like action_bar, is a plain identifier placed among transition names. Treat it
   * the same as any view id.
   */
  public static final int action_button = 0x7f0a0060;

  public static final int action_cardFragment_to_settingsABCCardFragment = 0x7f0a0061;

  public static final int action_cardPayFrontFragment_to_cardPayBackFragment = 0x7f0a0062;

  public static final int action_cardPickerFragment_to_deliveryAddressFragment = 0x7f0a0063;

  public static final int action_changeAddressFragment_to_confirmAddressFragment = 0x7f0a0064;

  public static final int action_changeEmailFragment_to_confirmEmailFragment = 0x7f0a0065;

  public static final int action_changeFlinkerTagFragment_pop = 0x7f0a0066;

  public static final int action_changePasswordFragment_pop = 0x7f0a0067;

  public static final int action_changePhoneFragment_to_confirmPhoneFragment = 0x7f0a0068;

  public static final int action_chat = 0x7f0a0069;

  /**
   * Three actions start from chooseFundingFragment and use 0x006a, 0x006b and 0x006c. Each leads
   * to a different destination, and swapping their numbers would send a caller to the wrong screen
   * without any error at compile time.
   */
  public static final int action_chooseFundingFragment_to_cashFragment = 0x7f0a006a;

  public static final int action_chooseFundingFragment_to_paynetFragment = 0x7f0a006b;

  public static final int action_chooseFundingFragment_to_speiFragment = 0x7f0a006c;

  public static final int action_chooseStockTradingFragment_to_favoriteStockTradingFragment = 0x7f0a006d;

  public static final int action_civilStatusFragment_to_tradingJobFragment = 0x7f0a006e;

  public static final int action_civilStatusFragment_to_tradingPoliticExposeFragment = 0x7f0a006f;

  public static final int action_close = 0x7f0a0070;

  public static final int action_configurationFragment_to_changePasswordFragment = 0x7f0a0071;

  public static final int action_configurationFragment_to_fragmentCancelAccount = 0x7f0a0072;

  public static final int action_confirmAddressFragment_to_profileInfoFragment2 = 0x7f0a0073;

  public static final int action_confirmDeliveryAddressFragment_to_physicalCardDetailsFragment = 0x7f0a0074;

  public static final int action_confirmEmailFragment_to_profileInfoFragment = 0x7f0a0075;

  public static final int action_confirmPaidServiceFragment_to_detailStatusPaidServiceFragment = 0x7f0a0076;

  public static final int action_confirmPhoneFragment_to_profileInfoFragment = 0x7f0a0077;

  public static final int action_container = 0x7f0a0078;

  public static final int action_context_bar = 0x7f0a0079;

  public static final int action_createBudgetFragment_to_graphBudgetFragment = 0x7f0a007a;

  /**
   * Source and destination in this name are the same screen. The constant is still just entry
   * 0x7b, or 123, and nothing in it ties it to the screen it names.
   */
  public static final int action_createListStocksFragment_self = 0x7f0a007b;

  public static final int action_createListStocksFragment_to_detailListStocksFragment = 0x7f0a007c;

  public static final int action_createListStocksFragment_to_emojiListFragment = 0x7f0a007d;

  public static final int action_cryptoOrdersFragment_to_detailCryptoPurchaseFragment = 0x7f0a007e;

  public static final int action_currentJobFragment_to_migrationActualOccupationFragment = 0x7f0a007f;

  public static final int action_currentJobFragment_to_migrationSearchAddressPlaces = 0x7f0a0080;

  public static final int action_delete = 0x7f0a0081;

  public static final int action_deliveryAddressFragment_to_confirmDeliveryAddressFragment = 0x7f0a0082;

  public static final int action_deliveryAddressFragment_to_physicalCardDetailsFragment = 0x7f0a0083;

  public static final int action_detailInfoPaidServiceFragment_to_confirmPaidServiceFragment = 0x7f0a0084;

  public static final int action_detailInfoPaidServiceFragment_to_detailStatusPaidServiceFragment2 = 0x7f0a0085;

  public static final int action_detailInfoPaidServiceFragment_to_paidPhoneServiceFragment = 0x7f0a0086;

  public static final int action_detailListStocksFragment_to_editListStockFragment = 0x7f0a0087;

  public static final int action_detailListStocksFragment_to_searchCompanyListStocksFragment = 0x7f0a0088;

  public static final int action_discoverFragment_to_discoverSearchFragment = 0x7f0a0089;

  public static final int action_discoverFragment_to_discoverTopFragment = 0x7f0a008a;

  /**
   * action_divider is again a non-transition id placed among actions by its name.
   */
  public static final int action_divider = 0x7f0a008b;

  public static final int action_dynamicTradingFragment_to_newsFragment = 0x7f0a008c;

  public static final int action_editGoalFragment_to_goalDetailFragment = 0x7f0a008d;

  public static final int action_editListStockFragment_to_emojiListFragment = 0x7f0a008e;

  public static final int action_emojiListFragment_to_createListStocksFragment = 0x7f0a008f;

  public static final int action_emojiListFragment_to_editListStockFragment = 0x7f0a0090;

  public static final int action_fragmentForm_to_expiredCodeABCFragment = 0x7f0a0091;

  public static final int action_fragmentSendCode_to_fragmentForm = 0x7f0a0092;

  public static final int action_geolocationFragment_to_outFlinkFragment = 0x7f0a0093;

  public static final int action_geolocationFragment_to_registryTermsWeBullFragment2 = 0x7f0a0094;

  public static final int action_goalDetailFragment_to_boostGoalFragment = 0x7f0a0095;

  public static final int action_goalDetailFragment_to_editGoalFragment = 0x7f0a0096;

  public static final int action_identityTutorialFragment_to_taxInformationFragment = 0x7f0a0097;

  public static final int action_identityTutorialFragment_to_videoSelfieIdentityFragment = 0x7f0a0098;

  public static final int action_image = 0x7f0a0099;

  public static final int action_ineAsPoaFragment_to_proofAddressFragment = 0x7f0a009a;

  public static final int action_ineAsPoaFragment_to_registryAddressConfirmFragment = 0x7f0a009b;

  public static final int action_investmentStrategyFragment_to_TradingMonthInvestFrequencyFragment = 0x7f0a009c;

  public static final int action_linkAccountPhoneFragment_to_linkAccountPhoneVerificationFragment = 0x7f0a009d;

  public static final int action_listLiquidAssetsFragment_to_monthSalaryTradingFragment = 0x7f0a009e;

  public static final int action_listNetWorthFragment_to_questionLiquidAssetsFragment = 0x7f0a009f;

  public static final int action_loginFragment_to_blockAccountFragment = 0x7f0a00a0;

  public static final int action_loginFragment_to_cardFragment = 0x7f0a00a1;

  public static final int action_menuContractsFragment_to_menuPrivacyFragment = 0x7f0a00a2;

  public static final int action_menuContractsFragment_to_menuTermConditionFragment = 0x7f0a00a3;

  public static final int action_menuContractsFragment_to_myContractsFragment = 0x7f0a00a4;

  public static final int action_menu_divider = 0x7f0a00a5;

  public static final int action_menu_presenter = 0x7f0a00a6;

  public static final int action_migrationActualOccupationFragment_to_migrationTradingJobFragment = 0x7f0a00a7;

  public static final int action_migrationAddressPlacesFormFragment_to_migrationCompanyTurnFragment = 0x7f0a00a8;

  public static final int action_migrationGeolocationFragment_to_migrationTermsWeBullFragment = 0x7f0a00a9;

  public static final int action_migrationIdentityTutorialFragment_to_migrationPOAFragment = 0x7f0a00aa;

  public static final int action_migrationIdentityTutorialFragment_to_videoSelfieMigrationFragment = 0x7f0a00ab;

  public static final int action_migrationNameCompany_to_migrationSearchAddressPlaces = 0x7f0a00ac;

  public static final int action_migrationNamePublicCompanyFragment_to_migrationSearchAddressPlaces = 0x7f0a00ad;

  public static final int action_migrationOutFlinkFragment_to_migrationContractSignFragment = 0x7f0a00ae;

  public static final int action_migrationPOAFragment_to_migrationConfirmAddressFragment2 = 0x7f0a00af;

  public static final int action_migrationSearchAddressPlaces_to_migrationAddressPlacesFormFragment = 0x7f0a00b0;

  public static final int action_migrationStockExchangeCompanyFragment_to_migrationNameCompany = 0x7f0a00b1;

  public static final int action_migrationStockExchangeCompanyFragment_to_migrationNamePublicCompanyFragment = 0x7f0a00b2;

  public static final int action_migrationTradingJobFragment_to_migrationNameCompany = 0x7f0a00b3;

  public static final int action_migrationTradingJobFragment_to_migrationStockExchangeCompanyFragment = 0x7f0a00b4;

  /**
   * action_mode_bar, action_mode_bar_stub and action_mode_close_button take three consecutive
   * entries, 0x00b5 to 0x00b7. They are adjacent only because their names are adjacent, not
   * because they are grouped by use.
   */
  public static final int action_mode_bar = 0x7f0a00b5;

  public static final int action_mode_bar_stub = 0x7f0a00b6;

  public static final int action_mode_close_button = 0x7f0a00b7;

  public static final int action_monthSalaryTradingFragment_to_tradingMonthFrequencyFragment = 0x7f0a00b8;

  public static final int action_nameFragment_to_amountFragment = 0x7f0a00b9;

  public static final int action_nameFragment_to_confirmationFragment = 0x7f0a00ba;

  public static final int action_outFlinkFragment_to_createAccountSylenoFragment = 0x7f0a00bb;

  public static final int action_paidPhoneServiceFragment_to_confirmPaidServiceFragment = 0x7f0a00bc;

  public static final int action_paidServiceFragment_to_searchServiceFragment = 0x7f0a00bd;

  public static final int action_pendingOrdersFragment_to_completedOrderFragment = 0x7f0a00be;

  public static final int action_pendingOrdersFragment_to_detailPendingOrderFragment = 0x7f0a00bf;

  public static final int action_profileInfoFragment_to_changeAddressFragment = 0x7f0a00c0;

  public static final int action_profileInfoFragment_to_changeEmailFragment = 0x7f0a00c1;

  public static final int action_profileInfoFragment_to_changeFlinkerTagFragment = 0x7f0a00c2;

  public static final int action_profileInfoFragment_to_changePhoneFragment = 0x7f0a00c3;

  public static final int action_profileInfoFragment_to_confirmAddressFragment = 0x7f0a00c4;

  public static final int action_proofAddressFragment_to_geolocationFragment = 0x7f0a00c5;

  public static final int action_proofAddressFragment_to_registryAddressConfirmFragment = 0x7f0a00c6;

  public static final int action_proofAddressFragment_to_registryAddressConfirmStepFragment = 0x7f0a00c7;

  public static final int action_questionLiquidAssetsFragment_to_listLiquidAssetsFragment = 0x7f0a00c8;

  public static final int action_questionLiquidAssetsFragment_to_monthSalaryTradingFragment = 0x7f0a00c9;

  public static final int action_questionNetWorthFragment_to_listNetWorthFragment = 0x7f0a00ca;

  public static final int action_questionNetWorthFragment_to_questionLiquidAssetsFragment = 0x7f0a00cb;

  public static final int action_registryAddressConfirmFragment_to_geolocationFragment = 0x7f0a00cc;

  public static final int action_registryConfirmAddressFragment_to_geolocationFragment = 0x7f0a00cd;

  /**
   * Several actions can reach the same destination. registryPhoneFragment, for example, is reached
   * from both the name screen here and the password screen at 0x00cf. Each path has its own id, so
   * editing one leaves the other unchanged.
   */
  public static final int action_registryNameFragment_to_registryPhoneFragment = 0x7f0a00ce;

  public static final int action_registryPasswordFragment_to_registryPhoneFragment = 0x7f0a00cf;

  public static final int action_registryPhoneFragment_to_registryPasswordFragment = 0x7f0a00d0;

  /**
   * The phone screen has two outgoing actions, at 0x00d0 and 0x00d1. Code that chooses between
   * them must pass the exact constant, because neighbouring numbers belong to unrelated actions.
   */
  public static final int action_registryPhoneFragment_to_registryValidatePhoneFragment = 0x7f0a00d1;

  public static final int action_registryPhoneVerificationFragment_to_registryPasswordFragment = 0x7f0a00d2;

  public static final int action_registryTermsWeBullFragment2_to_showContractFlinkFragment = 0x7f0a00d3;

  public static final int action_searchAddressPlacesFragment2_to_addressPlacesFormFragment2 = 0x7f0a00d4;

  /**
   * action_settings, at 0x00d5 or 213, lies between two transition ids and is not one itself.
   */
  public static final int action_settings = 0x7f0a00d5;

  public static final int action_settingsABCCardFragment_to_changePasswordABCFragment = 0x7f0a00d6;

  public static final int action_showContractFlinkFragment_to_outFlinkFragment = 0x7f0a00d7;

  public static final int action_showTermsCacaoFragment_to_geolocationFragment = 0x7f0a00d8;

  public static final int action_showTermsCacaoFragment_to_outFlinkFragment = 0x7f0a00d9;

  public static final int action_splitDetailInFragment_to_splitDetailOutFragment = 0x7f0a00da;

  public static final int action_statementsFragment_to_statementViewerFragment = 0x7f0a00db;

  public static final int action_statementsNodesFragment_to_statementsFragment2 = 0x7f0a00dc;

  public static final int action_taxInformationFragment_to_videoSelfieIdentityFragment = 0x7f0a00dd;

  public static final int action_termsConditionsFragment_to_actualOccupationFragment = 0x7f0a00de;

  public static final int action_text = 0x7f0a00df;

  public static final int action_tradingAnnualIncomeFragment_to_tradingLiquidEquityFragment = 0x7f0a00e0;

  public static final int action_tradingCompanyStockExchangeFragment_to_tradingNamePublicCompanyFragment = 0x7f0a00e1;

  public static final int action_tradingCompanyStockExchangeFragment_to_tradingPoliticExposeFragment = 0x7f0a00e2;

  public static final int action_tradingCompanyTurnFragment_to_tradingCompanyStockExchangeFragment = 0x7f0a00e3;

  public static final int action_tradingCompanyTurnFragment_to_tradingPoliticExposeFragment = 0x7f0a00e4;

  public static final int action_tradingEducationLevelFragment_to_tradingFinancialInstrumentsFragment = 0x7f0a00e5;

  public static final int action_tradingExperienceInvestmentFragment_to_investmentStrategyFragment = 0x7f0a00e6;

  public static final int action_tradingFinancialInstrumentsFragment_to_tradingBeneficiariesFragment = 0x7f0a00e7;

  public static final int action_tradingFundsFragment_to_tradingObjectivesInvestmentFragment = 0x7f0a00e8;

  public static final int action_tradingJobFragment_to_tradingNameCompanyFragment = 0x7f0a00e9;

  public static final int action_tradingLiquidEquityFragment_to_tradingTotalEquityFragment = 0x7f0a00ea;

  public static final int action_tradingMonthFrequencyFragment_to_tradingFundsFragment = 0x7f0a00eb;

  public static final int action_tradingNameCompanyFragment_to_searchAddressPlacesFragment2 = 0x7f0a00ec;

  public static final int action_tradingNamePublicCompanyFragment_to_tradingPoliticExposeFragment = 0x7f0a00ed;

  public static final int action_tradingObjectivesInvestmentFragment_to_chooseStockTradingFragment = 0x7f0a00ee;

  public static final int action_tradingOccupationStockExchangeFragment_to_investmentStrategyFragment = 0x7f0a00ef;

  public static final int action_tradingOccupationStockExchangeFragment_to_tradingExperienceInvestmentFragment = 0x7f0a00f0;

  public static final int action_tradingPoliticExposeFragment_to_tradingOccupationStockExchangeFragment = 0x7f0a00f1;

  public static final int action_tradingTotalEquityFragment_to_tradingRiskFragment = 0x7f0a00f2;

  public static final int action_tradingYearFrequencyFragment_to_tradingPreviousInvestmentFragment = 0x7f0a00f3;

  public static final int action_transferAmountFragment_to_transferCacaoSendToFragment = 0x7f0a00f4;

  public static final int action_transferAmountFragment_to_transferFavoritesFragment = 0x7f0a00f5;

  public static final int action_transferAmountFragment_to_transferSendToFragment = 0x7f0a00f6;

  public static final int action_transferFavoritesFragment_to_transferSendToFragment = 0x7f0a00f7;

  /**
   * transferSendToFragment and transferAmountFragment have actions in both directions, at 0x00f6
   * and 0x00f8. Each direction is a separate entry, so removing one does not remove the other.
   */
  public static final int action_transferSendToFragment_to_transferAmountFragment = 0x7f0a00f8;

  public static final int action_transferSendToFragment_to_transferCompleteFragment = 0x7f0a00f9;

  public static final int action_miraTorAddressFragment_to_miraTorResult = 0x7f0a00fa;

  public static final int action_miraTorInfoFragment_to_miraTorAddressFragment = 0x7f0a00fb;

  public static final int action_videoSelfieIdentityFragment_to_poaChoices = 0x7f0a00fc;

  public static final int action_videoSelfieIdentityFragment_to_proofAddressFragment = 0x7f0a00fd;

  public static final int action_videoSelfieMigrationFragment_to_migrationPOAFragment = 0x7f0a00fe;

  public static final int action_sylenoCreateGoalFragment_to_goalEditFragment = 0x7f0a00ff;

  public static final int action_welcomeCacao_to_movementsSylenoFragment = 0x7f0a0100;

  public static final int action_welcomeTradingFragment_to_newsFragment = 0x7f0a0101;

  /**
   * Bare names such as actions, activate and add carry the same kind of value as the longer names.
   * Entry 0x0102 is 258.
   */
  public static final int actions = 0x7f0a0102;

  public static final int activate = 0x7f0a0103;

  /**
   * 0x0104 is entry 260. Container ids are looked up the same way as any other view id.
   */
  public static final int activityContainer = 0x7f0a0104;

  public static final int activity_chooser_view_content = 0x7f0a0105;

  public static final int actualOccupationFragment = 0x7f0a0106;

  public static final int actualPassword = 0x7f0a0107;

  public static final int add = 0x7f0a0108;

  public static final int addCompany = 0x7f0a0109;

  public static final int addSplitAmountFragment = 0x7f0a010a;

  public static final int addSplitConfirmationFragment = 0x7f0a010b;

  public static final int addSplitNameFragment = 0x7f0a010c;

  public static final int address = 0x7f0a010d;

  public static final int addressLabel = 0x7f0a010e;

  public static final int addressPlacesFormFragment2 = 0x7f0a010f;

  /**
   * adjust_height and adjust_width take 0x0110 and 0x0111 purely because their names are adjacent.
   */
  public static final int adjust_height = 0x7f0a0110;

  public static final int adjust_width = 0x7f0a0111;

  /**
   * The aesUpload group has ten constants, from 0x0112 to 0x011b. They are consecutive only
   * because their names are adjacent, so a loop over this range would break as soon as a name
   * sorting between them is added.
   */
  public static final int aesUploadAddDocTv = 0x7f0a0112;

  public static final int aesUploadContainer = 0x7f0a0113;

  public static final int aesUploadContinueBtn = 0x7f0a0114;

  public static final int aesUploadContractNameTv = 0x7f0a0115;

  public static final int aesUploadDivider1 = 0x7f0a0116;

  public static final int aesUploadDivider2 = 0x7f0a0117;

  public static final int aesUploadDocumentIcon = 0x7f0a0118;

  public static final int aesUploadRemoveDocTv = 0x7f0a0119;

  public static final int aesUploadSubtitle = 0x7f0a011a;

  /**
   * aesUploadTitle closes the group at 0x011b, or 283, ten entries after aesUploadAddDocTv at
   * 0x0112, or 274.
   */
  public static final int aesUploadTitle = 0x7f0a011b;

  public static final int alertTitle = 0x7f0a011c;

  public static final int aligned = 0x7f0a011d;

  public static final int all = 0x7f0a011e;

  public static final int allMovements = 0x7f0a011f;

  public static final int allStates = 0x7f0a0120;

  /**
   * A graph id again, at 0x0121 or 289. It is numbered in the same sequence as nearby view ids
   * such as allStates and alphabet.
   */
  public static final int all_crypto_orders_nav_graph = 0x7f0a0121;

  public static final int alphabet = 0x7f0a0122;

  /**
   * 0x0123 is entry 291. A short common-word name like this is still a distinct id from every
   * other field here.
   */
  public static final int always = 0x7f0a0123;

  public static final int amount = 0x7f0a0124;

  public static final int amountMxnData = 0x7f0a0125;

  /**
   * The last entry is 0x0126, or 294, which makes 295 constants in all, counting from zero at ALT.
   */
  public static final int amountMxnTitle = 0x7f0a0126;
}
