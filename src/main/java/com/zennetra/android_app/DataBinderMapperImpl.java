/*
 * Maps inflated layout roots to their binding classes for androidx data binding. The two static
 * blocks fill layoutIdByResourceId, which turns a layout resource id into a small internal id from
 * 1 to 500. getDataBinder reads that id, requires the root view's tag, and picks a block of fifty
 * ids with (id - 1) / 50. Blocks 0 and 1 are handled in its own switch; the others go through one
 * of the static createBinding helpers. Every case compares the tag with "layout/<name>_0" and then
 * builds the binding, returns null, or throws IllegalArgumentException. getLayoutId,
 * convertBrIdToString and collectDependencies answer the other DataBinderMapper queries, and the
 * last one hands over three library mappers.
 */
package com.zennetra.android_app;

import android.util.SparseIntArray;
import android.view.View;

import com.zennetra.android_app.utils.StringOutlines;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ActivityAccountBeneficiariesCreateBinding;
import app.ui.binding.ActivityAccountBeneficiariesEditBinding;
import app.ui.binding.WebViewToolbarBinding;
import app.ui.binding.CustomDigitKeyboardFormBinding;
import app.ui.binding.ActivityAllCryptoOrdersBinding;
import app.ui.binding.ToolbarBinding4;
import app.ui.binding.ActivityAmountConfirmBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.CardBoostBinding;
import app.ui.binding.CryptoOrderBinding2;
import databinding.OrderBinding;
import app.ui.binding.ActivityCategoriesBinding;
import app.ui.binding.TradingCategoryBindingImpl;
import app.ui.binding.ActivityCategoryCryptoBinding;
import app.ui.binding.PinEntryBinding2;
import app.ui.binding.ActivityConfigurationBinding;
import app.ui.binding.CryptoTicketBinding;
import app.ui.binding.ActivityCryptoTermsBinding;
import app.ui.binding.ExchangeCurrencyBinding;
import app.ui.binding.EnableCardBindingImpl;
import app.ui.binding.ActivityDepositInfoBinding;
import app.ui.binding.ActivityDetailRecurrentTradeBinding;
import app.ui.binding.ActivityDialogCustomAlertBinding;
import app.ui.binding.ActivityDownloadAttachementBinding;
import app.ui.binding.ActivityEnableCardBinding;
import app.ui.binding.ActivitySearchBinding;
import app.ui.binding.SearchInputBinding;
import app.ui.binding.FragmentContainerBinding;
import app.ui.binding.MainDrawerBinding;
import app.ui.binding.ActivityInsideVifaruBinding;
import app.ui.binding.FrameLayoutBinding;
import app.ui.binding.ActivityLeavingAppBinding;
import app.ui.binding.ToolbarLayoutBinding;
import app.ui.binding.ItemListBinding;
import app.ui.binding.FormBinding4;
import app.ui.binding.ActivityMigrationIdentityTutorialBinding;
import app.ui.binding.ActivityMigrationTermsWebullBinding;
import app.ui.binding.ActivityMovementInvestUsdBinding;
import app.ui.binding.ActivityMovementsBinding;
import app.ui.binding.ActivityMovementsVifaruBinding;
import app.ui.binding.ActivityNewDataUserTradingBinding;
import app.ui.binding.ActivityNotificationTradingBinding;
import app.ui.binding.ActivityOnboardingBinding;
import app.ui.binding.CryptoDetailBinding;
import app.ui.binding.TicketCompanyDetailBinding2;
import app.ui.binding.ActivityPendingOrderDetailBinding;
import app.ui.binding.ToolbarRecyclerBinding;
import app.ui.binding.CompanyDetailBinding6;
import app.ui.binding.ActivityPopularTradingBinding;
import app.ui.binding.PortfolioDetailBinding;
import app.ui.binding.ToolbarBinding3;
import app.ui.binding.ToolbarBinding11;
import app.ui.binding.ToolbarBinding9;
import app.ui.binding.SearchItemBinding;
import app.ui.binding.ToolbarBinding12;
import app.ui.binding.ActivityRecurrentTradeListBinding;
import app.ui.binding.ToolbarImageBinding;
import app.ui.binding.ActivityRequestPhysicalCardBinding;
import app.ui.binding.ActivityRootBlockBinding;
import app.ui.binding.ActivitySearchTradingBinding;
import app.ui.binding.SearchListBinding2;
import app.ui.binding.CryptoOrderBinding;
import app.ui.binding.OrderFormBinding2;
import app.ui.binding.TradingOrderBinding;
import app.ui.binding.ToolbarTitleBinding3;
import app.ui.binding.PortfolioFilterBinding4;
import app.ui.binding.ActivitySwipeExchangeBinding;
import app.ui.binding.ActivityTaxInformationBinding;
import app.ui.binding.TransferTicketBinding;
import app.ui.binding.ActivityTransferCacaoBinding;
import app.ui.binding.ViewPagerListBinding;
import app.ui.binding.ActivityTransitionVifaruBinding;
import app.ui.binding.ToolbarFragmentBinding2;
import app.ui.binding.ActivityWebviewBinding;
import app.ui.binding.AnalystRatingDisclaimerButtomsheetBinding;
import app.ui.binding.TwoButtonBinding;
import app.ui.binding.BalanceVifaruLayoutBinding;
import app.ui.binding.BottomAlertLayoutBinding;
import app.ui.binding.BottomSheetSelectorOrderTypeBinding;
import app.ui.binding.DialogAddListStockChooserBinding;
import app.ui.binding.RecyclerTextBinding3;
import app.ui.binding.BoostItemBinding;
import app.ui.binding.DialogBottomsheetButtonActionBinding;
import app.ui.binding.DialogBottomSheetMultipleOptionBinding;
import app.ui.binding.DialogCacaoWelcomeBinding;
import app.ui.binding.DialogCardDetailsBinding;
import app.ui.binding.DialogClabeSelectBankBinding;
import app.ui.binding.DialogDeleteListStockChooserBinding;
import app.ui.binding.DialogDynamicScreenBinding;
import app.ui.binding.DynamicScreenBinding;
import app.ui.binding.DialogDynamicScreenStatusBinding;
import app.ui.binding.DialogErrorOnboardingBinding;
import app.ui.binding.DialogErrorSupportBinding;
import app.ui.binding.DialogImageChooserBinding;
import app.ui.binding.DialogInfoBottomSheetBinding;
import app.ui.binding.DialogLoaderAbcProgressBinding;
import app.ui.binding.DialogLoaderDimensionBinding;
import app.ui.binding.DialogLoaderProgressBinding;
import app.ui.binding.DialogLoadingAdiBinding;
import app.ui.binding.DialogMarketPriceTradingBinding;
import app.ui.binding.DialogMenuListStockChooserBinding;
import app.ui.binding.DialogNotificationOrderTradingBinding;
import app.ui.binding.PortfolioFilterBinding2;
import app.ui.binding.AnimatedStatusBinding;
import app.ui.binding.ButtonGroupBinding;
import app.ui.binding.InputBinding;
import app.ui.binding.TwoButtonFormBindingImpl;
import app.ui.binding.AlertDialogBinding2;
import app.ui.binding.TextDisplayBinding;
import app.ui.binding.AvatarButtonBinding;
import app.ui.binding.DialogTransferAddFavoriteBinding;
import app.ui.binding.RecyclerBinding11;
import app.ui.binding.DialogTransferTrustUserBinding;
import app.ui.binding.OnboardingBinding2;
import app.ui.binding.InvestmentCardBinding;
import app.ui.binding.LoadingOverlayBinding;
import app.ui.binding.ActionButtonsBinding;
import app.ui.binding.ThemedRowBinding;
import app.ui.binding.ClickableContainerBinding;
import app.ui.binding.ButtonTextBinding4;
import app.ui.binding.ProfileHeaderBinding2;
import app.ui.binding.PortfolioBinding3;
import app.ui.binding.ThreeLabelBinding;
import app.ui.binding.MenuItemsBinding;
import app.ui.binding.FormInputBinding5;
import app.ui.binding.PortfolioSummaryBinding;
import app.ui.binding.FragmentAccountOptionsBinding;
import app.ui.binding.ZoomPdfBinding;
import app.ui.binding.FormInputBinding3;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.AddressFormBinding3;
import app.ui.binding.AddressFormBinding5;
import app.ui.binding.CardFormBinding2;
import app.ui.binding.FormFieldsBindingImpl;
import app.ui.binding.ContactFormBinding;
import app.ui.binding.InputFormBinding5;
import app.ui.binding.AbstractStatusBinding;
import app.ui.binding.FragmentBeneficiaryUpdateInfoBinding;
import app.ui.binding.ComposeBinding;
import app.ui.binding.ScrollButtonBinding;
import app.ui.binding.AnimatedNoticeBinding;
import app.ui.binding.TitleDescriptionBinding;
import app.ui.binding.ButtonOnlyBinding;
import app.ui.binding.CardDetailBinding;
import app.ui.binding.CardPickBinding;
import app.ui.binding.IconTextBinding;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.CardPickBinding2;
import app.ui.binding.CardLayoutBinding;
import app.ui.binding.AccountFormBinding2;
import app.ui.binding.WalletCardBinding2;
import app.ui.binding.ButtonListBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.BankAccountBinding;
import app.ui.binding.OrderTypeBinding;
import app.ui.binding.RecyclerHeaderBinding;
import app.ui.binding.TicketCompanyBinding2;
import app.ui.binding.SilentSwitchBinding2;
import app.ui.binding.IntensityBinding;
import app.ui.binding.AddressDetailBinding;
import app.ui.binding.PaymentFormBinding;
import app.ui.binding.WebViewBinding4;
import app.ui.binding.RecyclerScrollBinding;
import app.ui.binding.EmojiItemBinding;
import app.ui.binding.InvestSummaryBindingImpl;
import app.ui.binding.CountBinding;
import app.ui.binding.CurrencyExchangeBinding;
import app.ui.binding.ActionPanelBinding;
import app.ui.binding.TicketOrderCryptoBinding;
import app.ui.binding.OrderItemBinding;
import app.ui.binding.SearchPanelBindingImpl;
import app.ui.binding.TicketCompanyDetailBinding;
import app.ui.binding.SearchScreenBinding;
import app.ui.binding.DiscoverBinding2;
import app.ui.binding.PromoCodeBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.EmojiEditBinding;
import app.ui.binding.FragmentEmailEditBinding;
import app.ui.binding.RecyclerBindingImpl;
import app.ui.binding.ButtonRowBinding3;
import app.ui.binding.RecyclerListBinding10;
import app.ui.binding.TitleBinding3;
import app.ui.binding.UserInputBindingImpl;
import app.ui.binding.ClickableTextBinding2;
import app.ui.binding.AccountFormBinding3;
import app.ui.binding.DialogBindingImpl;
import app.ui.binding.ScatterChartBinding;
import app.ui.binding.TradingHomeBinding;
import app.ui.binding.TitleButtonBinding;
import app.ui.binding.FragmentIneAsPoaBinding;
import app.ui.binding.ButtonRowBinding;
import app.ui.binding.RecyclerBinding4;
import app.ui.binding.SectionListBinding;
import app.ui.binding.ListItemBinding3;
import app.ui.binding.OnboardingFormBinding;
import app.ui.binding.ToolbarListBinding;
import app.ui.binding.ImageListBinding;
import app.ui.binding.TitleBinding4;
import app.ui.binding.RecyclerPanelBinding;
import app.ui.binding.AddressFormBinding9;
import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.RecyclerListBinding4;
import app.ui.binding.AddressColonyBinding;
import app.ui.binding.WebViewBinding2;
import app.ui.binding.IntercomCardBinding;
import app.ui.binding.ConsentItemBinding;
import app.ui.binding.FormFieldsBinding2;
import app.ui.binding.LoginFormBinding2;
import app.ui.binding.OnboardingBinding3;
import app.ui.binding.AddressBinding2;
import app.ui.binding.SearchBinding2;
import app.ui.binding.ScrollFormBinding;
import app.ui.binding.RecyclerListBinding12;
import app.ui.binding.CurrencyInputBinding2;
import app.ui.binding.MovementDetailBinding3;
import app.ui.binding.AccountDetailBinding;
import app.ui.binding.AccountDetailBinding2;
import app.ui.binding.ExpandableBinding;
import app.ui.binding.PdfViewerBinding2;
import app.ui.binding.DiscoverDetailBinding;
import app.ui.binding.HomeScreenBinding;
import app.ui.binding.MovementDetailBinding4;
import app.ui.binding.PortfolioBinding4;
import app.ui.binding.FormBinding7;
import app.ui.binding.ImageButtonBinding2;
import app.ui.binding.TradingDisclaimerBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.AmountKeypadBinding;
import app.ui.binding.RecyclerTextBinding;
import app.ui.binding.CardViewBinding;
import app.ui.binding.PdfZoomBinding4;
import app.ui.binding.QuantityTextBinding;
import app.ui.binding.InfoStatusBinding;
import app.ui.binding.DetailPanelBinding;
import app.ui.binding.AddressFormBinding6;
import app.ui.binding.ActionsBinding;
import app.ui.binding.ToolbarBinding10;
import app.ui.binding.SearchFormBinding2;
import app.ui.binding.DigitKeyboardBinding;
import app.ui.binding.ValidationFormBindingImpl;
import app.ui.binding.FormInputBinding;
import app.ui.binding.TitledInputBinding;
import app.ui.binding.WalletDetailBinding;
import app.ui.binding.EditTextFormBinding;
import app.ui.binding.BannerBinding;
import app.ui.binding.SelectionBinding;
import app.ui.binding.CheckBoxDialogBinding;
import app.ui.binding.SettingsListBinding;
import app.ui.binding.ContentBinding;
import app.ui.binding.PdfViewerBinding3;
import app.ui.binding.SearchResultsBinding3;
import app.ui.binding.VisibilityToggleBinding;
import app.ui.binding.ScrollFormBinding2;
import app.ui.binding.SummaryItemBindingImpl;
import app.ui.binding.TextItemBinding;
import app.ui.binding.PdfZoomBinding2;
import app.ui.binding.OptionsBinding;
import app.ui.binding.WalletCardBinding;
import app.ui.binding.PdfBinding;
import app.ui.binding.FormBinding2;
import app.ui.binding.RecyclerBinding5;
import app.ui.binding.AccountFormBinding;
import app.ui.binding.ReceiptItemBinding;
import app.ui.binding.ItemLabelBinding;
import app.ui.binding.ScreenScaffoldBinding;
import app.ui.binding.LottieCardBinding;
import app.ui.binding.ListCardBinding;
import app.ui.binding.DualButtonBinding2;
import app.ui.binding.RecyclerListBinding2;
import app.ui.binding.RecyclerListBinding3;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.OptionsBinding2;
import app.ui.binding.RecyclerListBinding5;
import app.ui.binding.ListItemBinding2;
import app.ui.binding.SectionListBinding2;
import app.ui.binding.SimpleListBinding;
import app.ui.binding.RecyclerBinding8;
import app.ui.binding.InputFormBinding4;
import app.ui.binding.TextInputFormBinding2;
import app.ui.binding.ListHeaderBinding3;
import app.ui.binding.ButtonBarBinding2;
import app.ui.binding.DualButtonAltBinding;
import app.ui.binding.ListPanelBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.EditTextButtonBinding2;
import app.ui.binding.TradeOrderBinding;
import app.ui.binding.DetailsBinding;
import app.ui.binding.CardFormBinding;
import app.ui.binding.TransferDetailBinding;
import app.ui.binding.SearchListBinding4;
import app.ui.binding.FormBinding6;
import app.ui.binding.TransferDetailBinding2;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.PaymentFormBinding3;
import app.ui.binding.LottieLoadingBinding;
import app.ui.binding.ProviderCardBinding;
import app.ui.binding.PinCodeBinding;
import app.ui.binding.TextInputBinding;
import app.ui.binding.FrameBinding;
import app.ui.binding.FrameBinding2;
import app.ui.binding.TradeDetailsBinding;
import app.ui.binding.TransactionItemBinding;
import app.ui.binding.ListStockItemBinding;
import app.ui.binding.StockRowBinding;
import app.ui.binding.StockItemBinding2;
import app.ui.binding.ExpandableEditBinding;
import app.ui.binding.SimpleLayoutBinding;
import app.ui.binding.BeneficiaryItemBinding;
import app.ui.binding.BoostItemBinding2;
import app.ui.binding.BoostCardBinding2;
import app.ui.binding.CardListBinding;
import app.ui.binding.MoneyInputBinding;
import app.ui.binding.ProgressImageBinding;
import app.ui.binding.ClickableIconBinding;
import app.ui.binding.CardItemBinding2;
import app.ui.binding.CardOrientationBinding;
import app.ui.binding.CategoryCardBinding;
import app.ui.binding.CategoryCardBinding2;
import app.ui.binding.BankClabeBinding;
import app.ui.binding.CryptoTransactionBinding;
import app.ui.binding.CategoryItemBinding2;
import app.ui.binding.StockRowBinding2;
import app.ui.binding.ButtonVisibilityBinding;
import app.ui.binding.StockPriceBindingImpl;
import app.ui.binding.TransactionItemBinding2;
import app.ui.binding.LottieStatusBinding;
import app.ui.binding.EmojiTextBinding;
import app.ui.binding.FlinkerItemBinding;
import app.ui.binding.FlinkerBinding2;
import app.ui.binding.StockListItemBinding;
import app.ui.binding.InfoCardBinding2;
import app.ui.binding.LottieLoaderBinding;
import app.ui.binding.ContainerBinding2;
import app.ui.binding.TitleLayoutBinding;
import app.ui.binding.MovementItemBinding2;
import app.ui.binding.StatusLabelBinding;
import app.ui.binding.ActionButtonsBinding2;
import app.ui.binding.TextPairButtonBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.MovInvestUsdBinding2;
import app.ui.binding.MovementItemBinding3;
import app.ui.binding.MovementDetailBinding;
import app.ui.binding.MovementItemBinding;
import app.ui.binding.NotificationItemBinding;
import app.ui.binding.OrderTypeItemBinding;
import app.ui.binding.ItemOrderTypeBottomSheetBinding;
import app.ui.binding.CompanyTickerBinding;
import app.ui.binding.FrameImageBinding;
import app.ui.binding.TradingOrderItemBinding;
import app.ui.binding.ItemPeriodicityBinding;
import app.ui.binding.CompanyFollowItemBinding;
import app.ui.binding.FilterItemBinding;
import app.ui.binding.RecurrentTradingItemBinding;
import app.ui.binding.RecurrentTradingBinding3;
import app.ui.binding.DiscoverCategoryBinding2;
import app.ui.binding.CompanyDetailBinding2;
import app.ui.binding.CompanyHeaderBinding;
import app.ui.binding.PlaceBinding;
import app.ui.binding.ImageTextBinding3;
import app.ui.binding.ShimmerBinding;
import app.ui.binding.VisibilityButtonBinding;
import app.ui.binding.CompanyNewsBinding4;
import app.ui.binding.TextBinding2;
import app.ui.binding.TitleTextBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.TagTextBinding;
import app.ui.binding.TradePriceBinding;
import app.ui.binding.PortfolioFilterBinding;
import app.ui.binding.TagValueBinding;
import app.ui.binding.CandleChartBinding2;
import app.ui.binding.ContentIconBinding;
import app.ui.binding.StockPriceBinding;
import app.ui.binding.TitleContentBinding;
import app.ui.binding.TwoTextBinding2;
import app.ui.binding.ItemTradingUserDataBinding;
import app.ui.binding.ItemTradingUserDataGridAdiBinding;
import app.ui.binding.TransferItemBinding;
import app.ui.binding.ItemLabelBinding2;
import app.ui.binding.TransferAccountBinding;
import app.ui.binding.BankItemBinding2;
import app.ui.binding.TransferRecordItemBinding;
import app.ui.binding.TwoPanelBinding;
import app.ui.binding.TwoImageBinding;
import app.ui.binding.LoadingAnimationBinding;
import app.ui.binding.CompanyNewsBinding2;
import app.ui.binding.ToggleVisibilityBinding;
import app.ui.binding.DescriptionCardBinding;
import app.ui.binding.OrderListBinding;
import app.ui.binding.VisibilityBinding;
import app.ui.binding.WebViewBinding5;
import app.ui.binding.MovementDetailBinding5;
import app.ui.binding.ExpandableCardBinding;
import app.ui.binding.QuantityBinding2;
import app.ui.binding.ShimmerPlaceholderBinding;
import app.ui.binding.QuantityBinding;
import app.ui.binding.AnimatedCardBinding;
import app.ui.binding.WebViewContainerBinding;
import app.ui.binding.EpoxyListBinding;
import app.ui.binding.TitleActionsBinding;
import app.ui.binding.ButtonTextBinding3;
import app.ui.binding.TransactionBinding2;
import app.ui.binding.CryptoPositionBinding;
import app.ui.binding.TwoTextBindingImpl;
import app.ui.binding.CompanyInfoBinding2;
import app.ui.binding.SectionGraphSylenoBinding;
import app.ui.binding.DiscoverItemBinding;
import app.ui.binding.StockChartBinding;
import app.ui.binding.LineChartBinding;
import app.ui.binding.ExpertsForecastBinding;
import app.ui.binding.DetailRowsBinding;
import app.ui.binding.TradeDetailBinding;
import app.ui.binding.MetricsBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.TransferDetailsBinding;
import app.ui.binding.CardBaseBindingImpl;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.SingleButtonBinding2;
import app.ui.binding.ButtonBinding6;

/**
 * The data-binding runtime asks this mapper for a binding when it binds a layout root. Its only
 * state is the static lookup table, which is filled once when the class initializes; no method
 * here writes to it afterwards, so concurrent lookups only read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout it does not know. A constant set to 0 would make its layout unreachable,
   * and any new id must stay above 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBENEFICIARIESCREATE = 1;
  /**
   * Id 2, also in block 0: (2 - 1) / 50 = 0, so its case sits in the first inline switch of
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBENEFICIARIESEDIT = 2;
  private static final int LAYOUT_ACTIVITYACCOUNTMENU = 3;
  /**
   * Its layout is built with CustomDigitKeyboardFormBinding, the same class the form_fields case
   * at id 500 builds.
   */
  private static final int LAYOUT_ACTIVITYACTIVATEPHYSICALCARD = 4;
  private static final int LAYOUT_ACTIVITYALLCRYPTOORDERS = 5;
  private static final int LAYOUT_ACTIVITYALLORDERS = 6;
  private static final int LAYOUT_ACTIVITYAMOUNTCONFIRM = 7;
  private static final int LAYOUT_ACTIVITYBEGINMIGRATION = 8;
  private static final int LAYOUT_ACTIVITYBOOSTSELECT = 9;
  private static final int LAYOUT_ACTIVITYBUYCRYPTO = 10;
  private static final int LAYOUT_ACTIVITYBUYSTOCK = 11;
  private static final int LAYOUT_ACTIVITYCATEGORIES = 12;
  private static final int LAYOUT_ACTIVITYCATEGORYCOMPANY = 13;
  private static final int LAYOUT_ACTIVITYCATEGORYCRYPTO = 14;
  /**
   * Its layout, activity_changepin, is built with PinEntryBinding2, which the form_edit case at id
   * 499 also builds.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPIN = 15;
  private static final int LAYOUT_ACTIVITYCONFIGURATION = 16;
  private static final int LAYOUT_ACTIVITYCRYPTODETAIL = 17;
  private static final int LAYOUT_ACTIVITYCRYPTOTERMS = 18;
  /**
   * Built as ExchangeCurrencyBinding, the class the activity_currency case at id 471 also
   * constructs.
   */
  private static final int LAYOUT_ACTIVITYCURRENCYEXCHANGE = 19;
  private static final int LAYOUT_ACTIVITYDEPOSITINFO = 20;
  private static final int LAYOUT_ACTIVITYDETAILRECURRENTTRADE = 21;
  /**
   * The case for this id returns null when the tag matches, so a caller binding
   * activity_detail_trading gets no binding from this mapper.
   */
  private static final int LAYOUT_ACTIVITYDETAILTRADING = 22;
  private static final int LAYOUT_ACTIVITYDIALOGCUSTOMALERT = 23;
  private static final int LAYOUT_ACTIVITYDOWNLOADATTACHEMENT = 24;
  /**
   * Keyed by R.layout.activity_enablecard. This is a different resource from activity_enable_card,
   * which has its own id 419 and a different binding class.
   */
  private static final int LAYOUT_ACTIVITYENABLECARD = 25;
  /**
   * The static block keys this id by a literal resource id instead of an R.layout field, and its
   * case accepts only the tag "layout/activity_flinker_search_0". The lookup therefore succeeds
   * only when the inflated layout's resource id equals that literal exactly.
   */
  private static final int LAYOUT_ACTIVITYUSERSEARCH = 26;
  /**
   * Built as SearchInputBinding, which the forgot_password_activity case at id 433 also uses.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 27;
  private static final int LAYOUT_ACTIVITYIDENTITYV2 = 28;
  private static final int LAYOUT_ACTIVITYINSIDE = 29;
  /**
   * Keyed by R.layout.activity_inside_syleno, and its case checks the tag
   * "layout/activity_inside_syleno_0"; search for syleno, not for the constant's name, when
   * tracing this layout.
   */
  private static final int LAYOUT_ACTIVITYINSIDEVIFARU = 30;
  /**
   * Built as FrameLayoutBinding. The cases at ids 429, 450 and 461 build the same class for three
   * other layouts.
   */
  private static final int LAYOUT_ACTIVITYINTRO = 31;
  private static final int LAYOUT_ACTIVITYLEAVINGAPP = 32;
  private static final int LAYOUT_ACTIVITYLINKACCOUNT = 33;
  private static final int LAYOUT_ACTIVITYLISTSTOCKS = 34;
  private static final int LAYOUT_ACTIVITYLOGIN = 35;
  private static final int LAYOUT_ACTIVITYMIGRATIONIDENTITYTUTORIAL = 36;
  private static final int LAYOUT_ACTIVITYMIGRATIONTERMSWEBULL = 37;
  private static final int LAYOUT_ACTIVITYMOVEMENTINVESTUSD = 38;
  private static final int LAYOUT_ACTIVITYMOVEMENTS = 39;
  /**
   * Keyed by R.layout.activity_movements_syleno, and its tag check uses that file name.
   */
  private static final int LAYOUT_ACTIVITYMOVEMENTSVIFARU = 40;
  private static final int LAYOUT_ACTIVITYNEWDATAUSERTRADING = 41;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONTRADING = 42;
  private static final int LAYOUT_ACTIVITYONBOARDING = 43;
  private static final int LAYOUT_ACTIVITYORDERCRYPTO = 44;
  private static final int LAYOUT_ACTIVITYORDERSTOCK = 45;
  /**
   * Its case builds PendingOrderDetailBinding from the databinding package rather than from
   * app.ui.binding.
   */
  private static final int LAYOUT_ACTIVITYPENDINGORDERDETAIL = 46;
  private static final int LAYOUT_ACTIVITYPENDINGORDERSLIST = 47;
  private static final int LAYOUT_ACTIVITYPERIODICITY = 48;
  /**
   * Its case builds DiscoverBinding4 by its fully qualified name; it is a different class from the
   * DiscoverBinding2 that id 168 builds.
   */
  private static final int LAYOUT_ACTIVITYPOPULARTRADING = 49;
  /**
   * Last id of block 0: (50 - 1) / 50 = 0, so it is still matched in the inline switch of
   * getDataBinder rather than in a helper.
   */
  private static final int LAYOUT_ACTIVITYPORTAFOLIOTRADING = 50;
  /**
   * First id of block 1: (51 - 1) / 50 = 1, which selects the second inline switch that holds ids
   * 51 to 100.
   */
  private static final int LAYOUT_ACTIVITYPROFILE = 51;
  private static final int LAYOUT_ACTIVITYPUBLICCHAT = 52;
  private static final int LAYOUT_ACTIVITYRECHARGE = 53;
  private static final int LAYOUT_ACTIVITYRECURRENTTRADELIST = 54;
  private static final int LAYOUT_ACTIVITYREGISTRY = 55;
  private static final int LAYOUT_ACTIVITYREQUESTPHYSICALCARD = 56;
  private static final int LAYOUT_ACTIVITYROOTBLOCK = 57;
  private static final int LAYOUT_ACTIVITYSEARCHTRADING = 58;
  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 59;
  private static final int LAYOUT_ACTIVITYSELLCRYPTO = 60;
  private static final int LAYOUT_ACTIVITYSELLSTOCK = 61;
  /**
   * Its case builds SetLimitPriceBinding from the databinding package.
   */
  private static final int LAYOUT_ACTIVITYSETLIMITPRICE = 62;
  private static final int LAYOUT_ACTIVITYSTATEMENTS = 63;
  private static final int LAYOUT_ACTIVITYSTOCKSPORTAFOLIO = 64;
  private static final int LAYOUT_ACTIVITYSWIPEEXCHANGE = 65;
  private static final int LAYOUT_ACTIVITYTAXINFORMATION = 66;
  /**
   * Built as TransferTicketBinding; the layout_transfer_details case at id 488 uses a different
   * class, TransferTicketBinding2.
   */
  private static final int LAYOUT_ACTIVITYTRANSFER = 67;
  private static final int LAYOUT_ACTIVITYTRANSFERCACAO = 68;
  private static final int LAYOUT_ACTIVITYTRANSFERSRECORDS = 69;
  /**
   * Keyed by R.layout.activity_transition_syleno.
   */
  private static final int LAYOUT_ACTIVITYTRANSITIONVIFARU = 70;
  private static final int LAYOUT_ACTIVITYTRUSTEDCONTACT = 71;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 72;
  private static final int LAYOUT_ANALYSTRATINGDISCLAIMERBUTTOMSHEET = 73;
  private static final int LAYOUT_BALANCEVALIDATIONBUTTOMSHEET = 74;
  /**
   * Keyed by R.layout.balance_syleno_layout; the tag checked is "layout/balance_syleno_layout_0".
   */
  private static final int LAYOUT_BALANCEVIFARULAYOUT = 75;
  private static final int LAYOUT_BOTTOMALERTLAYOUT = 76;
  private static final int LAYOUT_BOTTOMSHEETSELECTORORDERTYPE = 77;
  private static final int LAYOUT_DIALOGADDLISTSTOCKCHOOSER = 78;
  private static final int LAYOUT_DIALOGADILISTBOTTOMSHEET = 79;
  private static final int LAYOUT_DIALOGBOOSTDETAILS = 80;
  private static final int LAYOUT_DIALOGBOTTOMSHEETBUTTONACTION = 81;
  /**
   * Built as DialogBottomSheetMultipleOptionBinding, which id 464 also builds for
   * fragment_button_sheet_multiple_options.
   */
  private static final int LAYOUT_DIALOGBOTTOMSHEETMULTIPLEOPTION = 82;
  private static final int LAYOUT_DIALOGCACAOWELCOME = 83;
  private static final int LAYOUT_DIALOGCARDDETAILS = 84;
  private static final int LAYOUT_DIALOGCLABESELECTBANK = 85;
  private static final int LAYOUT_DIALOGDELETELISTSTOCKCHOOSER = 86;
  private static final int LAYOUT_DIALOGDYNAMICSCREEN = 87;
  private static final int LAYOUT_DIALOGDYNAMICSCREENSTATUS = 88;
  private static final int LAYOUT_DIALOGERRORONBOARDING = 89;
  private static final int LAYOUT_DIALOGERRORSUPPORT = 90;
  private static final int LAYOUT_DIALOGIMAGECHOOSER = 91;
  private static final int LAYOUT_DIALOGINFOBOTTOMSHEET = 92;
  private static final int LAYOUT_DIALOGLOADERABCPROGRESS = 93;
  private static final int LAYOUT_DIALOGLOADERDIMENSION = 94;
  private static final int LAYOUT_DIALOGLOADERPROGRESS = 95;
  private static final int LAYOUT_DIALOGLOADINGADI = 96;
  private static final int LAYOUT_DIALOGMARKETPRICETRADING = 97;
  private static final int LAYOUT_DIALOGMENULISTSTOCKCHOOSER = 98;
  private static final int LAYOUT_DIALOGNOTIFICATIONORDERTRADING = 99;
  /**
   * (100 - 1) / 50 = 1, so this is the last id handled inline; id 101 moves to
   * createBinding101To150.
   */
  private static final int LAYOUT_DIALOGPORTFOLIOFILTERCHOOSER = 100;
  /**
   * First id of createBinding101To150: (101 - 1) / 50 = 2, the first outer case that delegates to
   * a helper.
   */
  private static final int LAYOUT_DIALOGPROGRESSTEP = 101;
  private static final int LAYOUT_DIALOGPROOFSCREEN = 102;
  private static final int LAYOUT_DIALOGREQUESTPASSWORD = 103;
  private static final int LAYOUT_DIALOGSELECTIDSCREEN = 104;
  private static final int LAYOUT_DIALOGSIMPLEALERT = 105;
  private static final int LAYOUT_DIALOGSUCCESS = 106;
  private static final int LAYOUT_DIALOGTERMSORDERTYPE = 107;
  private static final int LAYOUT_DIALOGTRANSFERADDFAVORITE = 108;
  private static final int LAYOUT_DIALOGTRANSFERSELECTBANK = 109;
  private static final int LAYOUT_DIALOGTRANSFERTRUSTUSER = 110;
  private static final int LAYOUT_DIALOGTUTORIALORDERTYPE = 111;
  private static final int LAYOUT_DIALOGVALIDBALANCETRADING = 112;
  private static final int LAYOUT_DIALOGWEBFRAGMENT = 113;
  private static final int LAYOUT_DIALOGWELCOMELAYOUT = 114;
  private static final int LAYOUT_DIALOGWIFIOFF = 115;
  private static final int LAYOUT_EPOXYITEMLIST = 116;
  /**
   * Built as ButtonTextBinding4, shared with dialog_button_text_view at id 427.
   */
  private static final int LAYOUT_ERRORINCODELAYOUT = 117;
  private static final int LAYOUT_FRAGMENTACCOUNTBENEFICIARIES = 118;
  private static final int LAYOUT_FRAGMENTACCOUNTCOMPANYINVEST = 119;
  /**
   * Built as ThreeLabelBinding, shared with three_text_base at id 459.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTCONTRACTS = 120;
  /**
   * Built as MenuItemsBinding, shared with abstract_menu_items at id 416.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTDOWNLOADS = 121;
  /**
   * Built as FormInputBinding5, shared with fragment_getmoney at id 441.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTGETMONEY = 122;
  private static final int LAYOUT_FRAGMENTACCOUNTINVEST = 123;
  private static final int LAYOUT_FRAGMENTACCOUNTOPTIONS = 124;
  /**
   * Built as ZoomPdfBinding, shared with fragment_pdf at id 445.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTPDF = 125;
  /**
   * Built as FormInputBinding3, shared with dropdown_form at id 430.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTPICKER = 126;
  private static final int LAYOUT_FRAGMENTACTUALOCCUPATION = 127;
  private static final int LAYOUT_FRAGMENTADDRESSCONFIRM = 128;
  private static final int LAYOUT_FRAGMENTADDRESSPLACESFORM = 129;
  private static final int LAYOUT_FRAGMENTADDRESSSEARCH = 130;
  /**
   * Built as FormFieldsBindingImpl, shared with fragment_form1 at id 439.
   */
  private static final int LAYOUT_FRAGMENTBENEFICIARYADDRESS = 131;
  /**
   * Built as ContactFormBinding, shared with form_beneficiary at id 434.
   */
  private static final int LAYOUT_FRAGMENTBENEFICIARYINFOGENERAL = 132;
  /**
   * Built as InputFormBinding5, shared with search_form at id 484.
   */
  private static final int LAYOUT_FRAGMENTBENEFICIARYPERCENT = 133;
  /**
   * Built as AbstractStatusBinding, shared with label_button at id 455.
   */
  private static final int LAYOUT_FRAGMENTBENEFICIARYSUCCESS = 134;
  private static final int LAYOUT_FRAGMENTBENEFICIARYUPDATEINFO = 135;
  /**
   * Built as ComposeBinding, shared with compose_host at id 425.
   */
  private static final int LAYOUT_FRAGMENTBLACKLIST = 136;
  private static final int LAYOUT_FRAGMENTBLOCKACCOUNT = 137;
  /**
   * Keyed by R.layout.fragment_blocking_syleno_card.
   */
  private static final int LAYOUT_FRAGMENTBLOCKINGVIFARUCARD = 138;
  private static final int LAYOUT_FRAGMENTCACAOWELCOME = 139;
  private static final int LAYOUT_FRAGMENTCANCELACCOUNT = 140;
  private static final int LAYOUT_FRAGMENTCARD = 141;
  /**
   * Built as CardPickBinding, shared with fragment_physical_card_option at id 498.
   */
  private static final int LAYOUT_FRAGMENTCARDDETAILS = 142;
  private static final int LAYOUT_FRAGMENTCARDPAYBACK = 143;
  private static final int LAYOUT_FRAGMENTCARDPAYFRONT = 144;
  private static final int LAYOUT_FRAGMENTCARDPICKER = 145;
  private static final int LAYOUT_FRAGMENTCASH = 146;
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDABC = 147;
  private static final int LAYOUT_FRAGMENTCHOOSEFUNDING = 148;
  private static final int LAYOUT_FRAGMENTCHOOSESTOCKTRADING = 149;
  /**
   * Last id of createBinding101To150: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTCIVILSTATUS = 150;
  /**
   * First id of createBinding151To200: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTCOMPLETEDORDER = 151;
  private static final int LAYOUT_FRAGMENTCONFIGURATION = 152;
  /**
   * Built as IntensityBinding, shared with edit_fields at id 431.
   */
  private static final int LAYOUT_FRAGMENTCONFIGURATIONPASSWORD = 153;
  private static final int LAYOUT_FRAGMENTCONFIRMADDRESS = 154;
  private static final int LAYOUT_FRAGMENTCONFIRMPAIDSERVICES = 155;
  /**
   * Keyed by R.layout.fragment_create_account_syleno. Its binding class, WebViewBinding4, is also
   * built for fragment_create_account_syleno_2 at id 438.
   */
  private static final int LAYOUT_FRAGMENTCREATEACCOUNTVIFARU = 156;
  private static final int LAYOUT_FRAGMENTCREATEBUDGET = 157;
  private static final int LAYOUT_FRAGMENTCREATELISTSTOCKS = 158;
  private static final int LAYOUT_FRAGMENTCRYPTO = 159;
  private static final int LAYOUT_FRAGMENTCRYPTOORDERS = 160;
  /**
   * Built as CurrencyExchangeBinding, shared with exchange_rate at id 432.
   */
  private static final int LAYOUT_FRAGMENTCURRENCYEXCHANGE = 161;
  private static final int LAYOUT_FRAGMENTCURRENTJOB = 162;
  private static final int LAYOUT_FRAGMENTDETAILCRYPTOPURCHASE = 163;
  private static final int LAYOUT_FRAGMENTDETAILLISTSTOCKS = 164;
  private static final int LAYOUT_FRAGMENTDETAILPAIINFO = 165;
  private static final int LAYOUT_FRAGMENTDETAILPENDINGORDER = 166;
  private static final int LAYOUT_FRAGMENTDISCOVER = 167;
  private static final int LAYOUT_FRAGMENTDISCOVERTOP = 168;
  private static final int LAYOUT_FRAGMENTDYNAMICSCREENREGISTRYBLOCK = 169;
  private static final int LAYOUT_FRAGMENTDYNAMICTRADING = 170;
  private static final int LAYOUT_FRAGMENTEDITLISTSTOCK = 171;
  private static final int LAYOUT_FRAGMENTEMAILEDIT = 172;
  private static final int LAYOUT_FRAGMENTEMOJILIST = 173;
  private static final int LAYOUT_FRAGMENTEXPIREDCODEABC = 174;
  private static final int LAYOUT_FRAGMENTFAVORITESTOCKTRADING = 175;
  private static final int LAYOUT_FRAGMENTFEEBOTTOMSHEET = 176;
  /**
   * Another literal-keyed entry. Its case accepts only "layout/fragment_flinkertag_edit_0" and
   * builds UserInputBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTUSERTAGEDIT = 177;
  private static final int LAYOUT_FRAGMENTFORMFORGOTPASSWORD = 178;
  /**
   * Built as DialogBindingImpl, shared with fragment_geolocation_activation at id 440.
   */
  private static final int LAYOUT_FRAGMENTGEOLOCATION = 179;
  private static final int LAYOUT_FRAGMENTGRAPHBUDGET = 180;
  private static final int LAYOUT_FRAGMENTHOME = 181;
  /**
   * Built as TitleButtonBinding, shared with button_text at id 422.
   */
  private static final int LAYOUT_FRAGMENTIDENTITYTUTORIAL = 182;
  private static final int LAYOUT_FRAGMENTINEASPOA = 183;
  private static final int LAYOUT_FRAGMENTINFONEWFEATURE = 184;
  private static final int LAYOUT_FRAGMENTINVESTMENTSTRATEGY = 185;
  private static final int LAYOUT_FRAGMENTLISTLIQUIDASSETS = 186;
  private static final int LAYOUT_FRAGMENTLISTNETWORTH = 187;
  private static final int LAYOUT_FRAGMENTLOGINABC = 188;
  private static final int LAYOUT_FRAGMENTMENUCONTRACTS = 189;
  /**
   * Built as ImageListBinding, shared with fragment_menu_privacy_policies at id 442.
   */
  private static final int LAYOUT_FRAGMENTMENUPRIVACY = 190;
  private static final int LAYOUT_FRAGMENTMENUTERMCONDITION = 191;
  private static final int LAYOUT_FRAGMENTMIGRATIONACTUALOCCUPATION = 192;
  private static final int LAYOUT_FRAGMENTMIGRATIONADDRESSPLACESFORM = 193;
  private static final int LAYOUT_FRAGMENTMIGRATIONCOMPANYSTOCKEXCHANGE = 194;
  /**
   * Built as RecyclerListBinding4, shared with list_header at id 457.
   */
  private static final int LAYOUT_FRAGMENTMIGRATIONCOMPANYTURN = 195;
  /**
   * Built as AddressColonyBinding, the class the address_form and
   * fragment_registration_address_form cases at ids 414 and 415 also build.
   */
  private static final int LAYOUT_FRAGMENTMIGRATIONCONFIRMADDRESS = 196;
  private static final int LAYOUT_FRAGMENTMIGRATIONCONTRACTSIGN = 197;
  /**
   * Built as IntercomCardBinding, shared with migration_geolocation_fragment at id 458.
   */
  private static final int LAYOUT_FRAGMENTMIGRATIONGEOLOCATION = 198;
  private static final int LAYOUT_FRAGMENTMIGRATIONIDENTITYTUTORIAL = 199;
  /**
   * Last id of createBinding151To200: (200 - 1) / 50 = 3. Its class, FormFieldsBinding2, is shared
   * with linear_form at id 456.
   */
  private static final int LAYOUT_FRAGMENTMIGRATIONNAMECOMPANY = 200;
  /**
   * First id of createBinding201To250: (201 - 1) / 50 = 4. Its class, LoginFormBinding2, is shared
   * with id 443.
   */
  private static final int LAYOUT_FRAGMENTMIGRATIONNAMEPUBLICCOMPANY = 201;
  /**
   * Keyed by R.layout.fragment_migration_out_flink. Its class, OnboardingBinding3, is also built
   * for activity_success_rel at id 420.
   */
  private static final int LAYOUT_FRAGMENTMIGRATIONOUT = 202;
  /**
   * Keyed by R.layout.fragment_migration_p_o_a. Its AddressBinding2 is shared with
   * fragment_address at id 435.
   */
  private static final int LAYOUT_FRAGMENTMIGRATIONPOA = 203;
  /**
   * Built as SearchBinding2, shared with fragment_migration_search_address at id 444.
   */
  private static final int LAYOUT_FRAGMENTMIGRATIONSEARCHADDRESSPLACES = 204;
  /**
   * Built as ScrollFormBinding, shared with checkbox_list at id 424.
   */
  private static final int LAYOUT_FRAGMENTMIGRATIONTERMSWEBULL = 205;
  /**
   * Built as RecyclerListBinding12, shared with fragment_recycler_view3 at id 446.
   */
  private static final int LAYOUT_FRAGMENTMIGRATIONTRADINGJOB = 206;
  private static final int LAYOUT_FRAGMENTMONTHSALARYTRADING = 207;
  private static final int LAYOUT_FRAGMENTMOVEMENTDETAIL = 208;
  private static final int LAYOUT_FRAGMENTMOVEMENTSCOMPANY = 209;
  /**
   * Keyed by R.layout.fragment_movements_syleno.
   */
  private static final int LAYOUT_FRAGMENTMOVEMENTSVIFARU = 210;
  /**
   * Built as PdfViewerBinding2, shared with zoom_pdf at id 462.
   */
  private static final int LAYOUT_FRAGMENTMYCONTRACTS = 211;
  private static final int LAYOUT_FRAGMENTNEWDISCOVER = 212;
  private static final int LAYOUT_FRAGMENTNEWHOME = 213;
  private static final int LAYOUT_FRAGMENTNEWMOVEMENTDETAILS = 214;
  /**
   * Built as PortfolioBinding4, shared with portfolio_detail at id 481.
   */
  private static final int LAYOUT_FRAGMENTNEWPORTAFOLIO = 215;
  /**
   * Built as FormBinding7, shared with bottom_sheet_search_discover at id 421.
   */
  private static final int LAYOUT_FRAGMENTNEWSEARCHDISCOVER = 216;
  private static final int LAYOUT_FRAGMENTNEWTERMSFEATURE = 217;
  private static final int LAYOUT_FRAGMENTNEWS = 218;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 219;
  /**
   * Keyed by R.layout.fragment_out_flink. Its OnboardingBinding is also built for
   * fragment_message_with_img at id 489.
   */
  private static final int LAYOUT_FRAGMENTOUT = 220;
  private static final int LAYOUT_FRAGMENTPAIDPHONESERVICE = 221;
  private static final int LAYOUT_FRAGMENTPAIDSERVICE = 222;
  private static final int LAYOUT_FRAGMENTPAYNET = 223;
  private static final int LAYOUT_FRAGMENTPDFVIEW = 224;
  private static final int LAYOUT_FRAGMENTPENDINGORDERS = 225;
  /**
   * Built as InfoStatusBinding, shared with fragment_confirm_email at id 437.
   */
  private static final int LAYOUT_FRAGMENTPROFILECONFIRMEMAIL = 226;
  private static final int LAYOUT_FRAGMENTPROFILEINFO = 227;
  private static final int LAYOUT_FRAGMENTPROOFADDRESS = 228;
  private static final int LAYOUT_FRAGMENTQUESTIONLIQUIDASSETS = 229;
  private static final int LAYOUT_FRAGMENTQUESTIONNETWORTH = 230;
  private static final int LAYOUT_FRAGMENTREGISTRYBENEFICIARY = 231;
  private static final int LAYOUT_FRAGMENTREGISTRYBIRTHDATE = 232;
  private static final int LAYOUT_FRAGMENTREGISTRYID = 233;
  private static final int LAYOUT_FRAGMENTREGISTRYNAME = 234;
  private static final int LAYOUT_FRAGMENTREGISTRYNATIONALITY = 235;
  /**
   * Built as WalletDetailBinding, shared with fragmet_registry_password at id 452.
   */
  private static final int LAYOUT_FRAGMENTREGISTRYPASSWORD = 236;
  private static final int LAYOUT_FRAGMENTREGISTRYPERSONALDATA = 237;
  /**
   * Built as BannerBinding, shared with action_label at id 417.
   */
  private static final int LAYOUT_FRAGMENTREGISTRYREQUIREMENTS = 238;
  private static final int LAYOUT_FRAGMENTREGISTRYSEX = 239;
  private static final int LAYOUT_FRAGMENTREGISTRYTERMS = 240;
  /**
   * Built as SettingsListBinding, shared with fragment_registry_terms_bull at id 447.
   */
  private static final int LAYOUT_FRAGMENTREGISTRYTERMSWEBULL = 241;
  private static final int LAYOUT_FRAGMENTSCREENNEWAMOUNT = 242;
  private static final int LAYOUT_FRAGMENTSCREENSIGNEDPREVIEW = 243;
  private static final int LAYOUT_FRAGMENTSEARCHADDRESSPLACES = 244;
  private static final int LAYOUT_FRAGMENTSEARCHCOMPANYLISTSTOCKS = 245;
  private static final int LAYOUT_FRAGMENTSEARCHSERVICE = 246;
  private static final int LAYOUT_FRAGMENTSENDCODEFORGOTPASSWORD = 247;
  private static final int LAYOUT_FRAGMENTSETTINGSABCCARD = 248;
  /**
   * Built as PdfZoomBinding2, shared with pdf_zoom at id 490.
   */
  private static final int LAYOUT_FRAGMENTSHOWCONTRACT = 249;
  /**
   * Last id of createBinding201To250. Its OptionsBinding is shared with checkbox_group at id 423.
   */
  private static final int LAYOUT_FRAGMENTSHOWTERMSCACAO = 250;
  /**
   * First id of createBinding251To300: (251 - 1) / 50 = 5. Its WalletCardBinding is shared with
   * fragment_wallet_topup_spei at id 487.
   */
  private static final int LAYOUT_FRAGMENTSPEI = 251;
  /**
   * Built as PdfBinding, shared with fragment_viewer_statement at id 451.
   */
  private static final int LAYOUT_FRAGMENTSTATEMENTVIEWER = 252;
  /**
   * Built as FormBinding2, shared with input_form at id 454.
   */
  private static final int LAYOUT_FRAGMENTSTATEMENTS = 253;
  private static final int LAYOUT_FRAGMENTSTATEMENTSNODES = 254;
  private static final int LAYOUT_FRAGMENTTAXINFORMATION = 255;
  private static final int LAYOUT_FRAGMENTTERMSCONDITIONS = 256;
  private static final int LAYOUT_FRAGMENTTHUNDERLOADERDIALOG = 257;
  private static final int LAYOUT_FRAGMENTTRADING = 258;
  private static final int LAYOUT_FRAGMENTTRADINGBENEFICIARIES = 259;
  private static final int LAYOUT_FRAGMENTTRADINGCATALOGS = 260;
  private static final int LAYOUT_FRAGMENTTRADINGCOMPANYSTOCKEXCHANGE = 261;
  private static final int LAYOUT_FRAGMENTTRADINGCOMPANYTURN = 262;
  private static final int LAYOUT_FRAGMENTTRADINGEDUCATIONLEVEL = 263;
  private static final int LAYOUT_FRAGMENTTRADINGEXPERIENCETRADING = 264;
  private static final int LAYOUT_FRAGMENTTRADINGFINANCIALINSTRUMENTS = 265;
  private static final int LAYOUT_FRAGMENTTRADINGFUNDS = 266;
  private static final int LAYOUT_FRAGMENTTRADINGINVESTMENTFREQUENCY = 267;
  private static final int LAYOUT_FRAGMENTTRADINGINVESTMENTMONTHFREQUENCY = 268;
  private static final int LAYOUT_FRAGMENTTRADINGJOB = 269;
  private static final int LAYOUT_FRAGMENTTRADINGMONTHFREQUENCY = 270;
  private static final int LAYOUT_FRAGMENTTRADINGNAMECOMPANY = 271;
  private static final int LAYOUT_FRAGMENTTRADINGNAMEPUBLICCOMPANY = 272;
  private static final int LAYOUT_FRAGMENTTRADINGOBJECTIVESINVESTMENT = 273;
  private static final int LAYOUT_FRAGMENTTRADINGOCCUPATIONSTOCKEXCHANGE = 274;
  private static final int LAYOUT_FRAGMENTTRADINGPOLITICEXPOSE = 275;
  private static final int LAYOUT_FRAGMENTTRADINGPREVIOUSINVESTMENT = 276;
  private static final int LAYOUT_FRAGMENTTRADINGRISK = 277;
  private static final int LAYOUT_FRAGMENTTRADINGSYMBOLCOMPANY = 278;
  /**
   * Built as TradeOrderBinding, shared with fragment_amount at id 436.
   */
  private static final int LAYOUT_FRAGMENTTRANSFERAMOUNT = 279;
  private static final int LAYOUT_FRAGMENTTRANSFERCACAODETAIL = 280;
  private static final int LAYOUT_FRAGMENTTRANSFERCACAOSENDTO = 281;
  /**
   * Built as TransferDetailBinding, shared with fragment_transfer_send at id 448. The sendto
   * layout at id 285 uses TransferDetailBinding2 instead.
   */
  private static final int LAYOUT_FRAGMENTTRANSFERCOMPLETE = 282;
  private static final int LAYOUT_FRAGMENTTRANSFERFAVORITES = 283;
  private static final int LAYOUT_FRAGMENTTRANSFERRECORDDETAIL = 284;
  private static final int LAYOUT_FRAGMENTTRANSFERSENDTO = 285;
  private static final int LAYOUT_FRAGMENTTRUSTEDCONTACTADDRESS = 286;
  private static final int LAYOUT_FRAGMENTTRUSTEDCONTACTINFO = 287;
  /**
   * Built as LottieLoadingBinding, shared with full_screen_animation at id 453.
   */
  private static final int LAYOUT_FRAGMENTTRUSTEDCONTACTRESULT = 288;
  /**
   * Built as ProviderCardBinding, shared with fragment_user_menu_options at id 449.
   */
  private static final int LAYOUT_FRAGMENTUSERMENU = 289;
  private static final int LAYOUT_FRAGMENTVERIFYPHONECODE = 290;
  private static final int LAYOUT_FRAGMENTVERIFYPHONESEND = 291;
  private static final int LAYOUT_FRAGMENTVIDEOSELFIEIDENTITY = 292;
  private static final int LAYOUT_FRAGMENTVIDEOSELFIEMIGRATION = 293;
  /**
   * Keyed by R.layout.fragment_witdrawal_detail_syleno, spelled that way in both the key and the
   * tag.
   */
  private static final int LAYOUT_FRAGMENTWITDRAWALDETAILVIFARU = 294;
  private static final int LAYOUT_ITEMACTIVIDADTRADING = 295;
  private static final int LAYOUT_ITEMADDCUSTOMLISTADAPTER = 296;
  private static final int LAYOUT_ITEMADISTOCKGRID = 297;
  private static final int LAYOUT_ITEMADISTOCKVERTICAL = 298;
  private static final int LAYOUT_ITEMBENEFICIARY = 299;
  /**
   * Last id of createBinding251To300: (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMBENEFICIARYADD = 300;
  /**
   * First id of createBinding301To350: (301 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMBENEFICIARYLIST = 301;
  private static final int LAYOUT_ITEMBOOSTLIST = 302;
  private static final int LAYOUT_ITEMBOOSTCARD = 303;
  private static final int LAYOUT_ITEMBOTHOMEINVEST = 304;
  private static final int LAYOUT_ITEMBUDGET = 305;
  private static final int LAYOUT_ITEMBUDGETPROGRESS = 306;
  private static final int LAYOUT_ITEMCARDCOLOR = 307;
  private static final int LAYOUT_ITEMCARDIMAGE = 308;
  private static final int LAYOUT_ITEMCARDPICK = 309;
  private static final int LAYOUT_ITEMCATEGORY = 310;
  private static final int LAYOUT_ITEMCATEGORYLIST = 311;
  private static final int LAYOUT_ITEMCLABEBANK = 312;
  private static final int LAYOUT_ITEMCRYPTOTRANSACTION = 313;
  private static final int LAYOUT_ITEMCUSTOMLIST = 314;
  private static final int LAYOUT_ITEMCUSTOMDIGITKEYBOARD = 315;
  private static final int LAYOUT_ITEMDETAILCRYPTOBTN = 316;
  private static final int LAYOUT_ITEMDETAILTRADEBTN = 317;
  private static final int LAYOUT_ITEMDETAILTRANSACTIONTRADING = 318;
  private static final int LAYOUT_ITEMDIALOGORDERTYPEPAGE = 319;
  /**
   * Built as EmojiTextBinding, shared with layout_simple_form at id 472.
   */
  private static final int LAYOUT_ITEMEMOJI = 320;
  /**
   * Literal-keyed; its case accepts only "layout/item_flinker_icon_0".
   */
  private static final int LAYOUT_ITEMUSERICON = 321;
  /**
   * Literal-keyed; its case accepts only "layout/item_flinker_list_0".
   */
  private static final int LAYOUT_ITEMUSERLIST = 322;
  private static final int LAYOUT_ITEMHOMELISTSTOCKS = 323;
  private static final int LAYOUT_ITEMINFOCARD = 324;
  private static final int LAYOUT_ITEMINVALIDFRACTIONAL = 325;
  private static final int LAYOUT_ITEMMAXMINCRYPTO = 326;
  private static final int LAYOUT_ITEMMENUWITHSUBTITLE = 327;
  private static final int LAYOUT_ITEMMOVEMENTCATEGORY = 328;
  private static final int LAYOUT_ITEMMOVEMENTDATE = 329;
  private static final int LAYOUT_ITEMMOVEMENTINVESTUSDLIST = 330;
  /**
   * Built as MovementItemBinding3, shared with movement at id 496.
   */
  private static final int LAYOUT_ITEMMOVEMENTLIST = 331;
  /**
   * Keyed by R.layout.item_movement_list_syleno; its case builds MovementDetailBinding, not one of
   * the MovementItem classes.
   */
  private static final int LAYOUT_ITEMMOVEMENTLISTVIFARU = 332;
  private static final int LAYOUT_ITEMNEWMOVEMENTLIST = 333;
  private static final int LAYOUT_ITEMNOTIFICATIONS = 334;
  private static final int LAYOUT_ITEMORDERTYPE = 335;
  private static final int LAYOUT_ITEMORDERTYPEBOTTOMSHEET = 336;
  private static final int LAYOUT_ITEMOTHERSBUY = 337;
  private static final int LAYOUT_ITEMPDFPAGE = 338;
  private static final int LAYOUT_ITEMPENDINGTRADING = 339;
  private static final int LAYOUT_ITEMPERIODICITY = 340;
  private static final int LAYOUT_ITEMPOPULARTRADING = 341;
  private static final int LAYOUT_ITEMPORTFOLIOFILTER = 342;
  private static final int LAYOUT_ITEMRECURRENTTRADING = 343;
  private static final int LAYOUT_ITEMRECURRENTWBTRADING = 344;
  private static final int LAYOUT_ITEMSEARCHDISCOVERLISTADAPTER = 345;
  private static final int LAYOUT_ITEMSEARCHLISTSTOCKS = 346;
  private static final int LAYOUT_ITEMSEARCHTRADING = 347;
  private static final int LAYOUT_ITEMSEARCHADDRESSRESULT = 348;
  /**
   * Built as ImageTextBinding3, shared with title at id 460.
   */
  private static final int LAYOUT_ITEMSERVICEPAID = 349;
  /**
   * Last id of createBinding301To350: (350 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMSHIMMERNEWS = 350;
  /**
   * First id of createBinding351To400: (351 - 1) / 50 = 7. Its VisibilityButtonBinding is shared
   * with layout_order_info at id 474.
   */
  private static final int LAYOUT_ITEMSHOWMOREEMOJI = 351;
  private static final int LAYOUT_ITEMSIMPLENEWS = 352;
  private static final int LAYOUT_ITEMSTATEMENTNODE = 353;
  private static final int LAYOUT_ITEMTAGTRADING = 354;
  private static final int LAYOUT_ITEMTERMWEBULL = 355;
  /**
   * Built as TagTextBinding, shared with layout_online_status at id 473.
   */
  private static final int LAYOUT_ITEMTITLEEMOJI = 356;
  private static final int LAYOUT_ITEMTRADEPRICEVIEW = 357;
  private static final int LAYOUT_ITEMTRADING = 358;
  private static final int LAYOUT_ITEMTRADINGADIBOTTOMSHEET = 359;
  private static final int LAYOUT_ITEMTRADINGCANDLEDETAILS = 360;
  private static final int LAYOUT_ITEMTRADINGCLOSABLEDISCLAIMER = 361;
  private static final int LAYOUT_ITEMTRADINGCOMPANYHEADER = 362;
  private static final int LAYOUT_ITEMTRADINGSTATICDISCLAIMER = 363;
  private static final int LAYOUT_ITEMTRADINGSTATICDISCLAIMERHOME = 364;
  private static final int LAYOUT_ITEMTRADINGUSERDATA = 365;
  private static final int LAYOUT_ITEMTRADINGUSERDATAGRIDADI = 366;
  private static final int LAYOUT_ITEMTRANSFERACCOUNTFAVORITE = 367;
  private static final int LAYOUT_ITEMTRANSFERACCOUNTICON = 368;
  private static final int LAYOUT_ITEMTRANSFERACCOUNTNAME = 369;
  private static final int LAYOUT_ITEMTRANSFERBANK = 370;
  private static final int LAYOUT_ITEMTRANSFERRECORDS = 371;
  private static final int LAYOUT_ITEMUPDATEFISCAL = 372;
  private static final int LAYOUT_ITEMVALIDATIONINDICATOR = 373;
  private static final int LAYOUT_ITEMVERIFYEMAIL = 374;
  private static final int LAYOUT_ITEMVIDEONEWS = 375;
  private static final int LAYOUT_LAYOUTBLOCKBYSTEP = 376;
  /**
   * Keyed by R.layout.layout_blocking_syleno.
   */
  private static final int LAYOUT_LAYOUTBLOCKINGVIFARU = 377;
  private static final int LAYOUT_LAYOUTCATEGORIES = 378;
  private static final int LAYOUT_LAYOUTCUSTOMLIST = 379;
  private static final int LAYOUT_LAYOUTFULLSCREENWEBVIEW = 380;
  private static final int LAYOUT_LAYOUTHEADERSTEPPER = 381;
  private static final int LAYOUT_LAYOUTPARENT = 382;
  private static final int LAYOUT_LAYOUTPENDINGBUTTON = 383;
  private static final int LAYOUT_LAYOUTSHIMMERCATEGORIES = 384;
  private static final int LAYOUT_LAYOUTTRADINGACTIVITYBUTTON = 385;
  /**
   * Built as AnimatedCardBinding, shared with dialog_button at id 426.
   */
  private static final int LAYOUT_LAYOUTWAITINGCLABE = 386;
  private static final int LAYOUT_LAYOUTWEBVIEW = 387;
  private static final int LAYOUT_LISTBOTTOMSHEETLAYOUT = 388;
  private static final int LAYOUT_OPTIONSELECTORLAYOUT = 389;
  private static final int LAYOUT_PDTBUTTOMSHEET = 390;
  private static final int LAYOUT_PENDINGORDERITEMLIST = 391;
  private static final int LAYOUT_SECTIONDETAILCRYPTOPOSSESION = 392;
  private static final int LAYOUT_SECTIONDETAILTRADINGCOMPANYINFO = 393;
  /**
   * The case for this id returns null on a matching tag, so the layout section_detailtrading_info
   * gets no binding from this mapper.
   */
  private static final int LAYOUT_SECTIONDETAILTRADINGINFO = 394;
  /**
   * Like id 394, this case returns null on a matching tag.
   */
  private static final int LAYOUT_SECTIONDETAILTRADINGPOSSESION = 395;
  private static final int LAYOUT_SECTIONDETAILTRADINGRECURRENTINVEST = 396;
  /**
   * Keyed by R.layout.section_graph_syleno; its case builds SectionGraphSylenoBinding.
   */
  private static final int LAYOUT_SECTIONGRAPHVIFARU = 397;
  /**
   * Built as DiscoverItemBinding, shared with discover_item at id 428.
   */
  private static final int LAYOUT_SECTIONONBOARDINGBLOCK = 398;
  private static final int LAYOUT_SECTIONPERIODGRAPH = 399;
  /**
   * Last id of createBinding351To400: (400 - 1) / 50 = 7.
   */
  private static final int LAYOUT_SECTIONPERIODGRAPHHOME = 400;
  /**
   * First id of block 8: (401 - 1) / 50 = 8. That block goes to createBinding401To409, which
   * handles every id up to 500 despite its name.
   */
  private static final int LAYOUT_SECTIONTIPRANKS = 401;
  private static final int LAYOUT_SECTIONTIPRANKSEXPERTSOPINIONS = 402;
  private static final int LAYOUT_SECTIONTIPRANKSFORECAST = 403;
  private static final int LAYOUT_SECTIONTOPNAVINVEST = 404;
  private static final int LAYOUT_SECTIONTRANSFERTICKET = 405;
  private static final int LAYOUT_SEEKERITEM = 406;
  /**
   * Built as EmptyStateBinding, shared with action_title_text at id 418.
   */
  private static final int LAYOUT_TASAINTERESBOTTOMSHEET = 407;
  private static final int LAYOUT_VALIDTRADEORDERBOTTOMSHEET = 408;
  /**
   * Highest id of the first run of constants. The ids after it are numbered by hand, so any new
   * constant must take an unused value and be given both a put and a case.
   */
  private static final int LAYOUT_VALIDATEONBOARDINGBOTTOMSHEET = 409;
  // Layouts bound by bindings that the generated list above did not name; they land in block 8.
  private static final int LAYOUT_BUTTONPAIR = 410;
  /**
   * (411 - 1) / 50 = 8; the constant keeps the spelling of its resource, buttun_text.
   */
  private static final int LAYOUT_BUTTUNTEXT = 411;
  /**
   * Built as RecyclerBinding, which the recycler_list case at id 465 also builds.
   */
  private static final int LAYOUT_RECYCLER = 412;
  /**
   * Its case builds ActivityCompanyDetailBinding from the databinding package.
   */
  private static final int LAYOUT_COMPANYDETAILACTIVITY = 413;
  // Address forms that the screens declare as AddressFormBinding; their layouts carry the views
  // AddressColonyBinding looks up.
  private static final int LAYOUT_ADDRESSFORM = 414;
  /**
   * Both this id and 414 build AddressColonyBinding, the class that id 196 also builds.
   */
  private static final int LAYOUT_FRAGMENTREGISTRATIONADDRESSFORM = 415;
  // Layouts named after the binding their screen declares. Each gets the generated class of the
  // screen's own layout, whose views it repeats. Ids above 450 form block 9.
  private static final int LAYOUT_SCREEN_ABSTRACTMENUITEMS = 416;
  /**
   * (417 - 1) / 50 = 8, so this and every screen id up to 450 is handled by createBinding401To409
   * through case 8.
   */
  private static final int LAYOUT_SCREEN_ACTIONLABEL = 417;
  private static final int LAYOUT_SCREEN_ACTIONTITLETEXT = 418;
  private static final int LAYOUT_SCREEN_ACTIVITYENABLECARD = 419;
  private static final int LAYOUT_SCREEN_ACTIVITYSUCCESSREL = 420;
  private static final int LAYOUT_SCREEN_BOTTOMSHEETSEARCHDISCOVER = 421;
  private static final int LAYOUT_SCREEN_BUTTONTEXT = 422;
  private static final int LAYOUT_SCREEN_CHECKBOXGROUP = 423;
  private static final int LAYOUT_SCREEN_CHECKBOXLIST = 424;
  private static final int LAYOUT_SCREEN_COMPOSEHOST = 425;
  private static final int LAYOUT_SCREEN_DIALOGBUTTON = 426;
  private static final int LAYOUT_SCREEN_DIALOGBUTTONTEXTVIEW = 427;
  private static final int LAYOUT_SCREEN_DISCOVERITEM = 428;
  private static final int LAYOUT_SCREEN_DOWNLOADATTACHEMENTACTIVITY = 429;
  private static final int LAYOUT_SCREEN_DROPDOWNFORM = 430;
  private static final int LAYOUT_SCREEN_EDITFIELDS = 431;
  private static final int LAYOUT_SCREEN_EXCHANGERATE = 432;
  private static final int LAYOUT_SCREEN_FORGOTPASSWORDACTIVITY = 433;
  private static final int LAYOUT_SCREEN_FORMBENEFICIARY = 434;
  private static final int LAYOUT_SCREEN_FRAGMENTADDRESS = 435;
  private static final int LAYOUT_SCREEN_FRAGMENTAMOUNT = 436;
  private static final int LAYOUT_SCREEN_FRAGMENTCONFIRMEMAIL = 437;
  private static final int LAYOUT_SCREEN_FRAGMENTCREATEACCOUNTSYLENO2 = 438;
  private static final int LAYOUT_SCREEN_FRAGMENTFORM1 = 439;
  private static final int LAYOUT_SCREEN_FRAGMENTGEOLOCATIONACTIVATION = 440;
  private static final int LAYOUT_SCREEN_FRAGMENTGETMONEY = 441;
  private static final int LAYOUT_SCREEN_FRAGMENTMENUPRIVACYPOLICIES = 442;
  private static final int LAYOUT_SCREEN_FRAGMENTMIGRATIONPUBLICCOMPANY = 443;
  private static final int LAYOUT_SCREEN_FRAGMENTMIGRATIONSEARCHADDRESS = 444;
  private static final int LAYOUT_SCREEN_FRAGMENTPDF = 445;
  private static final int LAYOUT_SCREEN_FRAGMENTRECYCLERVIEW3 = 446;
  private static final int LAYOUT_SCREEN_FRAGMENTREGISTRYTERMSBULL = 447;
  private static final int LAYOUT_SCREEN_FRAGMENTTRANSFERSEND = 448;
  private static final int LAYOUT_SCREEN_FRAGMENTUSERMENUOPTIONS = 449;
  /**
   * Last id of block 8: (450 - 1) / 50 = 8.
   */
  private static final int LAYOUT_SCREEN_FRAGMENTVIDEOSELFIE = 450;
  /**
   * First id of block 9: (451 - 1) / 50 = 9. Case 9 calls the same helper as case 8, so placement
   * in block 8 or 9 changes nothing but the arithmetic.
   */
  private static final int LAYOUT_SCREEN_FRAGMENTVIEWERSTATEMENT = 451;
  private static final int LAYOUT_SCREEN_FRAGMETREGISTRYPASSWORD = 452;
  private static final int LAYOUT_SCREEN_FULLSCREENANIMATION = 453;
  private static final int LAYOUT_SCREEN_INPUTFORM = 454;
  private static final int LAYOUT_SCREEN_LABELBUTTON = 455;
  private static final int LAYOUT_SCREEN_LINEARFORM = 456;
  private static final int LAYOUT_SCREEN_LISTHEADER = 457;
  private static final int LAYOUT_SCREEN_MIGRATIONGEOLOCATIONFRAGMENT = 458;
  private static final int LAYOUT_SCREEN_THREETEXTBASE = 459;
  private static final int LAYOUT_SCREEN_TITLE = 460;
  private static final int LAYOUT_SCREEN_VIEWEMPTY = 461;
  private static final int LAYOUT_SCREEN_ZOOMPDF = 462;
  private static final int LAYOUT_SCREEN_CLICKABLETEXT = 463;
  private static final int LAYOUT_SCREEN_FRAGMENTBUTTONSHEETMULTIPLEOPTIONS = 464;
  private static final int LAYOUT_SCREEN_RECYCLERLIST = 465;
  private static final int LAYOUT_SCREEN_AFIACTIVITYPORTFOLIO = 466;
  private static final int LAYOUT_SCREEN_LINEARROWS = 467;
  private static final int LAYOUT_SCREEN_UIINSIDESYLENO = 468;
  private static final int LAYOUT_SCREEN_CONFIGURATIONACTIVITY = 469;
  private static final int LAYOUT_SCREEN_STEPPERSCREEN = 470;
  private static final int LAYOUT_SCREEN_ACTIVITYCURRENCY = 471;
  private static final int LAYOUT_SCREEN_LAYOUTSIMPLEFORM = 472;
  private static final int LAYOUT_SCREEN_LAYOUTONLINESTATUS = 473;
  private static final int LAYOUT_SCREEN_LAYOUTORDERINFO = 474;
  private static final int LAYOUT_SCREEN_ACTIVITYRFC = 475;
  private static final int LAYOUT_SCREEN_BUTTONSHEETACTIONBUTTONINTERNAL = 476;
  private static final int LAYOUT_SCREEN_PAYMENTFORM = 477;
  private static final int LAYOUT_SCREEN_OPTIONSORDERTYPEBOTTOMSHEET = 478;
  private static final int LAYOUT_SCREEN_IMAGETITLE = 479;
  private static final int LAYOUT_SCREEN_ABSTRACTRECYCLERBINDING2 = 480;
  private static final int LAYOUT_SCREEN_PORTFOLIODETAIL = 481;
  private static final int LAYOUT_SCREEN_UIACCBENEFICIARIESCREATE = 482;
  private static final int LAYOUT_SCREEN_UIACCBENEFICIARIESEDIT = 483;
  private static final int LAYOUT_SCREEN_SEARCHFORM = 484;
  /**
   * No constant takes 486, so the next value is 487. Since no put maps a resource to 486,
   * getDataBinder never sees it.
   */
  private static final int LAYOUT_SCREEN_ACTIVITYSEARCHFLINKERS = 485;
  private static final int LAYOUT_SCREEN_FRAGMENTWALLETTOPUPSPEI = 487;
  private static final int LAYOUT_SCREEN_LAYOUTTRANSFERDETAILS = 488;
  private static final int LAYOUT_SCREEN_FRAGMENTMESSAGEWITHIMG = 489;
  private static final int LAYOUT_SCREEN_PDFZOOM = 490;
  /**
   * No constants hold 492 to 495; the next declared values are 497 to 500, followed by 496.
   */
  private static final int LAYOUT_SCREEN_FRAGMENTPOAOPTIONS = 491;
  private static final int LAYOUT_SCREEN_ACTIVITYPHYSICALCARDREQUEST = 497;
  private static final int LAYOUT_SCREEN_FRAGMENTPHYSICALCARDOPTION = 498;
  private static final int LAYOUT_SCREEN_FORMEDIT = 499;
  /**
   * The highest id: (500 - 1) / 50 = 9. A new id of 501 or more would compute block 10, which no
   * case of getDataBinder handles, so it would return null.
   */
  private static final int LAYOUT_SCREEN_FORMFIELDS = 500;
  /**
   * Declared after 500 but valued 496. Only the value matters to the switches, and the compiler
   * rejects a duplicate case label within one switch, which keeps such hand-picked values from
   * colliding inside createBinding401To409.
   */
  private static final int LAYOUT_SCREEN_MOVEMENT = 496;

  /**
   * Keys are layout resource ids and values are the internal ids above. The initial capacity of
   * 409 is only a starting size; SparseIntArray grows as needed, and the two static blocks make
   * 495 puts in all. Lookups are binary searches over keys kept sorted.
   */
  public static final SparseIntArray layoutIdByResourceId = new SparseIntArray(409);

  static {
    // Static initializers run in textual order, so this block fills the table before the block for
    // ids 1 to 409. SparseIntArray.put replaces the value of a key already present, so a resource
    // put in both blocks would keep the id from the later block.
    layoutIdByResourceId.put(R.layout.button_pair, LAYOUT_BUTTONPAIR);
    layoutIdByResourceId.put(R.layout.buttun_text, LAYOUT_BUTTUNTEXT);
    layoutIdByResourceId.put(R.layout.recycler, LAYOUT_RECYCLER);
    layoutIdByResourceId.put(R.layout.company_detail_activity, LAYOUT_COMPANYDETAILACTIVITY);
    // address_form and the next resource both resolve to AddressColonyBinding, each through its
    // own id, 414 and 415.
    layoutIdByResourceId.put(R.layout.address_form, LAYOUT_ADDRESSFORM);
    layoutIdByResourceId.put(R.layout.fragment_registration_address_form, LAYOUT_FRAGMENTREGISTRATIONADDRESSFORM);
    // From here to the end of the block, each resource maps to a hand-numbered id from 416 to 500;
    // each needs a matching case in createBinding401To409, or the lookup ends in null.
    layoutIdByResourceId.put(R.layout.abstract_menu_items, LAYOUT_SCREEN_ABSTRACTMENUITEMS);
    layoutIdByResourceId.put(R.layout.action_label, LAYOUT_SCREEN_ACTIONLABEL);
    layoutIdByResourceId.put(R.layout.action_title_text, LAYOUT_SCREEN_ACTIONTITLETEXT);
    layoutIdByResourceId.put(R.layout.activity_enable_card, LAYOUT_SCREEN_ACTIVITYENABLECARD);
    layoutIdByResourceId.put(R.layout.activity_success_rel, LAYOUT_SCREEN_ACTIVITYSUCCESSREL);
    layoutIdByResourceId.put(R.layout.bottom_sheet_search_discover, LAYOUT_SCREEN_BOTTOMSHEETSEARCHDISCOVER);
    layoutIdByResourceId.put(R.layout.button_text, LAYOUT_SCREEN_BUTTONTEXT);
    layoutIdByResourceId.put(R.layout.checkbox_group, LAYOUT_SCREEN_CHECKBOXGROUP);
    layoutIdByResourceId.put(R.layout.checkbox_list, LAYOUT_SCREEN_CHECKBOXLIST);
    layoutIdByResourceId.put(R.layout.compose_host, LAYOUT_SCREEN_COMPOSEHOST);
    layoutIdByResourceId.put(R.layout.dialog_button, LAYOUT_SCREEN_DIALOGBUTTON);
    layoutIdByResourceId.put(R.layout.dialog_button_text_view, LAYOUT_SCREEN_DIALOGBUTTONTEXTVIEW);
    layoutIdByResourceId.put(R.layout.discover_item, LAYOUT_SCREEN_DISCOVERITEM);
    layoutIdByResourceId.put(R.layout.download_attachement_activity, LAYOUT_SCREEN_DOWNLOADATTACHEMENTACTIVITY);
    layoutIdByResourceId.put(R.layout.dropdown_form, LAYOUT_SCREEN_DROPDOWNFORM);
    layoutIdByResourceId.put(R.layout.edit_fields, LAYOUT_SCREEN_EDITFIELDS);
    layoutIdByResourceId.put(R.layout.exchange_rate, LAYOUT_SCREEN_EXCHANGERATE);
    layoutIdByResourceId.put(R.layout.forgot_password_activity, LAYOUT_SCREEN_FORGOTPASSWORDACTIVITY);
    layoutIdByResourceId.put(R.layout.form_beneficiary, LAYOUT_SCREEN_FORMBENEFICIARY);
    layoutIdByResourceId.put(R.layout.fragment_address, LAYOUT_SCREEN_FRAGMENTADDRESS);
    layoutIdByResourceId.put(R.layout.fragment_amount, LAYOUT_SCREEN_FRAGMENTAMOUNT);
    layoutIdByResourceId.put(R.layout.fragment_confirm_email, LAYOUT_SCREEN_FRAGMENTCONFIRMEMAIL);
    layoutIdByResourceId.put(R.layout.fragment_create_account_syleno_2, LAYOUT_SCREEN_FRAGMENTCREATEACCOUNTSYLENO2);
    layoutIdByResourceId.put(R.layout.fragment_form1, LAYOUT_SCREEN_FRAGMENTFORM1);
    layoutIdByResourceId.put(R.layout.fragment_geolocation_activation, LAYOUT_SCREEN_FRAGMENTGEOLOCATIONACTIVATION);
    layoutIdByResourceId.put(R.layout.fragment_getmoney, LAYOUT_SCREEN_FRAGMENTGETMONEY);
    layoutIdByResourceId.put(R.layout.fragment_menu_privacy_policies, LAYOUT_SCREEN_FRAGMENTMENUPRIVACYPOLICIES);
    layoutIdByResourceId.put(R.layout.fragment_migration_public_company, LAYOUT_SCREEN_FRAGMENTMIGRATIONPUBLICCOMPANY);
    layoutIdByResourceId.put(R.layout.fragment_migration_search_address, LAYOUT_SCREEN_FRAGMENTMIGRATIONSEARCHADDRESS);
    layoutIdByResourceId.put(R.layout.fragment_pdf, LAYOUT_SCREEN_FRAGMENTPDF);
    layoutIdByResourceId.put(R.layout.fragment_recycler_view3, LAYOUT_SCREEN_FRAGMENTRECYCLERVIEW3);
    layoutIdByResourceId.put(R.layout.fragment_registry_terms_bull, LAYOUT_SCREEN_FRAGMENTREGISTRYTERMSBULL);
    layoutIdByResourceId.put(R.layout.fragment_transfer_send, LAYOUT_SCREEN_FRAGMENTTRANSFERSEND);
    layoutIdByResourceId.put(R.layout.fragment_user_menu_options, LAYOUT_SCREEN_FRAGMENTUSERMENUOPTIONS);
    layoutIdByResourceId.put(R.layout.fragment_video_selfie, LAYOUT_SCREEN_FRAGMENTVIDEOSELFIE);
    layoutIdByResourceId.put(R.layout.fragment_viewer_statement, LAYOUT_SCREEN_FRAGMENTVIEWERSTATEMENT);
    layoutIdByResourceId.put(R.layout.fragmet_registry_password, LAYOUT_SCREEN_FRAGMETREGISTRYPASSWORD);
    layoutIdByResourceId.put(R.layout.full_screen_animation, LAYOUT_SCREEN_FULLSCREENANIMATION);
    layoutIdByResourceId.put(R.layout.input_form, LAYOUT_SCREEN_INPUTFORM);
    layoutIdByResourceId.put(R.layout.label_button, LAYOUT_SCREEN_LABELBUTTON);
    layoutIdByResourceId.put(R.layout.linear_form, LAYOUT_SCREEN_LINEARFORM);
    layoutIdByResourceId.put(R.layout.list_header, LAYOUT_SCREEN_LISTHEADER);
    layoutIdByResourceId.put(R.layout.migration_geolocation_fragment, LAYOUT_SCREEN_MIGRATIONGEOLOCATIONFRAGMENT);
    layoutIdByResourceId.put(R.layout.three_text_base, LAYOUT_SCREEN_THREETEXTBASE);
    layoutIdByResourceId.put(R.layout.title, LAYOUT_SCREEN_TITLE);
    layoutIdByResourceId.put(R.layout.view_empty, LAYOUT_SCREEN_VIEWEMPTY);
    layoutIdByResourceId.put(R.layout.zoom_pdf, LAYOUT_SCREEN_ZOOMPDF);
    layoutIdByResourceId.put(R.layout.clickable_text, LAYOUT_SCREEN_CLICKABLETEXT);
    layoutIdByResourceId.put(R.layout.fragment_button_sheet_multiple_options, LAYOUT_SCREEN_FRAGMENTBUTTONSHEETMULTIPLEOPTIONS);
    layoutIdByResourceId.put(R.layout.recycler_list, LAYOUT_SCREEN_RECYCLERLIST);
    layoutIdByResourceId.put(R.layout.afi_activity_portfolio, LAYOUT_SCREEN_AFIACTIVITYPORTFOLIO);
    layoutIdByResourceId.put(R.layout.linear_rows, LAYOUT_SCREEN_LINEARROWS);
    layoutIdByResourceId.put(R.layout.ui_inside_syleno, LAYOUT_SCREEN_UIINSIDESYLENO);
    // The puts need not follow id order, because SparseIntArray sorts keys by resource id whatever
    // order they arrive in.
    layoutIdByResourceId.put(R.layout.fragment_poa_options, LAYOUT_SCREEN_FRAGMENTPOAOPTIONS);
    layoutIdByResourceId.put(R.layout.activity_physical_card_request, LAYOUT_SCREEN_ACTIVITYPHYSICALCARDREQUEST);
    layoutIdByResourceId.put(R.layout.fragment_physical_card_option, LAYOUT_SCREEN_FRAGMENTPHYSICALCARDOPTION);
    layoutIdByResourceId.put(R.layout.form_edit, LAYOUT_SCREEN_FORMEDIT);
    layoutIdByResourceId.put(R.layout.form_fields, LAYOUT_SCREEN_FORMFIELDS);
    // Maps to 496, which was declared out of order; its case builds MovementItemBinding3 like the
    // item_movement_list case.
    layoutIdByResourceId.put(R.layout.movement, LAYOUT_SCREEN_MOVEMENT);
    layoutIdByResourceId.put(R.layout.pdf_zoom, LAYOUT_SCREEN_PDFZOOM);
    layoutIdByResourceId.put(R.layout.fragment_message_with_img, LAYOUT_SCREEN_FRAGMENTMESSAGEWITHIMG);
    layoutIdByResourceId.put(R.layout.layout_transfer_details, LAYOUT_SCREEN_LAYOUTTRANSFERDETAILS);
    layoutIdByResourceId.put(R.layout.fragment_wallet_topup_spei, LAYOUT_SCREEN_FRAGMENTWALLETTOPUPSPEI);
    layoutIdByResourceId.put(R.layout.activity_search_flinkers, LAYOUT_SCREEN_ACTIVITYSEARCHFLINKERS);
    layoutIdByResourceId.put(R.layout.search_form, LAYOUT_SCREEN_SEARCHFORM);
    layoutIdByResourceId.put(R.layout.ui_acc_beneficiaries_edit, LAYOUT_SCREEN_UIACCBENEFICIARIESEDIT);
    layoutIdByResourceId.put(R.layout.ui_acc_beneficiaries_create, LAYOUT_SCREEN_UIACCBENEFICIARIESCREATE);
    layoutIdByResourceId.put(R.layout.portfolio_detail, LAYOUT_SCREEN_PORTFOLIODETAIL);
    layoutIdByResourceId.put(R.layout.abstract_recycler_binding2, LAYOUT_SCREEN_ABSTRACTRECYCLERBINDING2);
    layoutIdByResourceId.put(R.layout.image_title, LAYOUT_SCREEN_IMAGETITLE);
    layoutIdByResourceId.put(R.layout.options_order_type_bottom_sheet, LAYOUT_SCREEN_OPTIONSORDERTYPEBOTTOMSHEET);
    layoutIdByResourceId.put(R.layout.payment_form, LAYOUT_SCREEN_PAYMENTFORM);
    layoutIdByResourceId.put(R.layout.button_sheet_action_button_internal, LAYOUT_SCREEN_BUTTONSHEETACTIONBUTTONINTERNAL);
    layoutIdByResourceId.put(R.layout.activity_rfc, LAYOUT_SCREEN_ACTIVITYRFC);
    layoutIdByResourceId.put(R.layout.layout_order_info, LAYOUT_SCREEN_LAYOUTORDERINFO);
    layoutIdByResourceId.put(R.layout.layout_online_status, LAYOUT_SCREEN_LAYOUTONLINESTATUS);
    layoutIdByResourceId.put(R.layout.layout_simple_form, LAYOUT_SCREEN_LAYOUTSIMPLEFORM);
    layoutIdByResourceId.put(R.layout.activity_currency, LAYOUT_SCREEN_ACTIVITYCURRENCY);
    layoutIdByResourceId.put(R.layout.stepper_screen, LAYOUT_SCREEN_STEPPERSCREEN);
    // Last put of this block, mapping to id 469.
    layoutIdByResourceId.put(R.layout.configuration_activity, LAYOUT_SCREEN_CONFIGURATIONACTIVITY);
  }

  static {
    // One put per constant from 1 to 409. The key is the R.layout field and the value is the
    // internal id that getDataBinder divides into blocks of fifty.
    layoutIdByResourceId.put(R.layout.activity_account_beneficiaries_create, LAYOUT_ACTIVITYACCOUNTBENEFICIARIESCREATE);
    layoutIdByResourceId.put(R.layout.activity_account_beneficiaries_edit, LAYOUT_ACTIVITYACCOUNTBENEFICIARIESEDIT);
    layoutIdByResourceId.put(R.layout.activity_account_menu, LAYOUT_ACTIVITYACCOUNTMENU);
    layoutIdByResourceId.put(R.layout.activity_activatephysicalcard, LAYOUT_ACTIVITYACTIVATEPHYSICALCARD);
    layoutIdByResourceId.put(R.layout.activity_all_crypto_orders, LAYOUT_ACTIVITYALLCRYPTOORDERS);
    layoutIdByResourceId.put(R.layout.activity_all_orders, LAYOUT_ACTIVITYALLORDERS);
    layoutIdByResourceId.put(R.layout.activity_amount_confirm, LAYOUT_ACTIVITYAMOUNTCONFIRM);
    layoutIdByResourceId.put(R.layout.activity_begin_migration, LAYOUT_ACTIVITYBEGINMIGRATION);
    layoutIdByResourceId.put(R.layout.activity_boost_select, LAYOUT_ACTIVITYBOOSTSELECT);
    layoutIdByResourceId.put(R.layout.activity_buy_crypto, LAYOUT_ACTIVITYBUYCRYPTO);
    layoutIdByResourceId.put(R.layout.activity_buy_stock, LAYOUT_ACTIVITYBUYSTOCK);
    layoutIdByResourceId.put(R.layout.activity_categories, LAYOUT_ACTIVITYCATEGORIES);
    layoutIdByResourceId.put(R.layout.activity_category_company, LAYOUT_ACTIVITYCATEGORYCOMPANY);
    layoutIdByResourceId.put(R.layout.activity_category_crypto, LAYOUT_ACTIVITYCATEGORYCRYPTO);
    layoutIdByResourceId.put(R.layout.activity_changepin, LAYOUT_ACTIVITYCHANGEPIN);
    layoutIdByResourceId.put(R.layout.activity_configuration, LAYOUT_ACTIVITYCONFIGURATION);
    layoutIdByResourceId.put(R.layout.activity_crypto_detail, LAYOUT_ACTIVITYCRYPTODETAIL);
    layoutIdByResourceId.put(R.layout.activity_crypto_terms, LAYOUT_ACTIVITYCRYPTOTERMS);
    layoutIdByResourceId.put(R.layout.activity_currency_exchange, LAYOUT_ACTIVITYCURRENCYEXCHANGE);
    layoutIdByResourceId.put(R.layout.activity_deposit_info, LAYOUT_ACTIVITYDEPOSITINFO);
    layoutIdByResourceId.put(R.layout.activity_detail_recurrent_trade, LAYOUT_ACTIVITYDETAILRECURRENTTRADE);
    layoutIdByResourceId.put(R.layout.activity_detail_trading, LAYOUT_ACTIVITYDETAILTRADING);
    layoutIdByResourceId.put(R.layout.activity_dialog_custom_alert, LAYOUT_ACTIVITYDIALOGCUSTOMALERT);
    layoutIdByResourceId.put(R.layout.activity_download_attachement, LAYOUT_ACTIVITYDOWNLOADATTACHEMENT);
    layoutIdByResourceId.put(R.layout.activity_enablecard, LAYOUT_ACTIVITYENABLECARD);
    // A literal integer stands in place of an R.layout field here. If the resource id of the
    // inflated layout differs from it, the lookup returns 0 and getDataBinder returns null without
    // checking the tag.
    layoutIdByResourceId.put(2131558453, LAYOUT_ACTIVITYUSERSEARCH);
    layoutIdByResourceId.put(R.layout.activity_forgotpassword, LAYOUT_ACTIVITYFORGOTPASSWORD);
    layoutIdByResourceId.put(R.layout.activity_identity_v2, LAYOUT_ACTIVITYIDENTITYV2);
    layoutIdByResourceId.put(R.layout.activity_inside, LAYOUT_ACTIVITYINSIDE);
    // The key is activity_inside_syleno even though the constant is named with VIFARU.
    layoutIdByResourceId.put(R.layout.activity_inside_syleno, LAYOUT_ACTIVITYINSIDEVIFARU);
    layoutIdByResourceId.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    layoutIdByResourceId.put(R.layout.activity_leaving_app, LAYOUT_ACTIVITYLEAVINGAPP);
    layoutIdByResourceId.put(R.layout.activity_linkaccount, LAYOUT_ACTIVITYLINKACCOUNT);
    layoutIdByResourceId.put(R.layout.activity_list_stocks, LAYOUT_ACTIVITYLISTSTOCKS);
    layoutIdByResourceId.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdByResourceId.put(R.layout.activity_migration_identity_tutorial, LAYOUT_ACTIVITYMIGRATIONIDENTITYTUTORIAL);
    layoutIdByResourceId.put(R.layout.activity_migration_terms_webull, LAYOUT_ACTIVITYMIGRATIONTERMSWEBULL);
    layoutIdByResourceId.put(R.layout.activity_movement_invest_usd, LAYOUT_ACTIVITYMOVEMENTINVESTUSD);
    layoutIdByResourceId.put(R.layout.activity_movements, LAYOUT_ACTIVITYMOVEMENTS);
    layoutIdByResourceId.put(R.layout.activity_movements_syleno, LAYOUT_ACTIVITYMOVEMENTSVIFARU);
    layoutIdByResourceId.put(R.layout.activity_new_data_user_trading, LAYOUT_ACTIVITYNEWDATAUSERTRADING);
    layoutIdByResourceId.put(R.layout.activity_notification_trading, LAYOUT_ACTIVITYNOTIFICATIONTRADING);
    layoutIdByResourceId.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    layoutIdByResourceId.put(R.layout.activity_order_crypto, LAYOUT_ACTIVITYORDERCRYPTO);
    layoutIdByResourceId.put(R.layout.activity_order_stock, LAYOUT_ACTIVITYORDERSTOCK);
    layoutIdByResourceId.put(R.layout.activity_pending_order_detail, LAYOUT_ACTIVITYPENDINGORDERDETAIL);
    layoutIdByResourceId.put(R.layout.activity_pending_orders_list, LAYOUT_ACTIVITYPENDINGORDERSLIST);
    layoutIdByResourceId.put(R.layout.activity_periodicity, LAYOUT_ACTIVITYPERIODICITY);
    layoutIdByResourceId.put(R.layout.activity_popular_trading, LAYOUT_ACTIVITYPOPULARTRADING);
    layoutIdByResourceId.put(R.layout.activity_portafolio_trading, LAYOUT_ACTIVITYPORTAFOLIOTRADING);
    layoutIdByResourceId.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    layoutIdByResourceId.put(R.layout.activity_publicchat, LAYOUT_ACTIVITYPUBLICCHAT);
    layoutIdByResourceId.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    layoutIdByResourceId.put(R.layout.activity_recurrent_trade_list, LAYOUT_ACTIVITYRECURRENTTRADELIST);
    layoutIdByResourceId.put(R.layout.activity_registry, LAYOUT_ACTIVITYREGISTRY);
    layoutIdByResourceId.put(R.layout.activity_requestphysicalcard, LAYOUT_ACTIVITYREQUESTPHYSICALCARD);
    layoutIdByResourceId.put(R.layout.activity_root_block, LAYOUT_ACTIVITYROOTBLOCK);
    layoutIdByResourceId.put(R.layout.activity_search_trading, LAYOUT_ACTIVITYSEARCHTRADING);
    layoutIdByResourceId.put(R.layout.activity_searchaddress, LAYOUT_ACTIVITYSEARCHADDRESS);
    layoutIdByResourceId.put(R.layout.activity_sell_crypto, LAYOUT_ACTIVITYSELLCRYPTO);
    layoutIdByResourceId.put(R.layout.activity_sell_stock, LAYOUT_ACTIVITYSELLSTOCK);
    layoutIdByResourceId.put(R.layout.activity_set_limit_price, LAYOUT_ACTIVITYSETLIMITPRICE);
    layoutIdByResourceId.put(R.layout.activity_statements, LAYOUT_ACTIVITYSTATEMENTS);
    layoutIdByResourceId.put(R.layout.activity_stocks_portafolio, LAYOUT_ACTIVITYSTOCKSPORTAFOLIO);
    layoutIdByResourceId.put(R.layout.activity_swipe_exchange, LAYOUT_ACTIVITYSWIPEEXCHANGE);
    layoutIdByResourceId.put(R.layout.activity_tax_information, LAYOUT_ACTIVITYTAXINFORMATION);
    layoutIdByResourceId.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    layoutIdByResourceId.put(R.layout.activity_transfer_cacao, LAYOUT_ACTIVITYTRANSFERCACAO);
    layoutIdByResourceId.put(R.layout.activity_transfers_records, LAYOUT_ACTIVITYTRANSFERSRECORDS);
    layoutIdByResourceId.put(R.layout.activity_transition_syleno, LAYOUT_ACTIVITYTRANSITIONVIFARU);
    layoutIdByResourceId.put(R.layout.activity_trusted_contact, LAYOUT_ACTIVITYTRUSTEDCONTACT);
    layoutIdByResourceId.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIdByResourceId.put(R.layout.analyst_rating_disclaimer_buttomsheet, LAYOUT_ANALYSTRATINGDISCLAIMERBUTTOMSHEET);
    layoutIdByResourceId.put(R.layout.balance_validation_buttomsheet, LAYOUT_BALANCEVALIDATIONBUTTOMSHEET);
    layoutIdByResourceId.put(R.layout.balance_syleno_layout, LAYOUT_BALANCEVIFARULAYOUT);
    layoutIdByResourceId.put(R.layout.bottom_alert_layout, LAYOUT_BOTTOMALERTLAYOUT);
    layoutIdByResourceId.put(R.layout.bottom_sheet_selector_order_type, LAYOUT_BOTTOMSHEETSELECTORORDERTYPE);
    layoutIdByResourceId.put(R.layout.dialog_add_list_stock_chooser, LAYOUT_DIALOGADDLISTSTOCKCHOOSER);
    layoutIdByResourceId.put(R.layout.dialog_adi_list_bottomsheet, LAYOUT_DIALOGADILISTBOTTOMSHEET);
    layoutIdByResourceId.put(R.layout.dialog_boost_details, LAYOUT_DIALOGBOOSTDETAILS);
    layoutIdByResourceId.put(R.layout.dialog_bottomsheet_button_action, LAYOUT_DIALOGBOTTOMSHEETBUTTONACTION);
    layoutIdByResourceId.put(R.layout.dialog_bottomsheet_multiple_option, LAYOUT_DIALOGBOTTOMSHEETMULTIPLEOPTION);
    layoutIdByResourceId.put(R.layout.dialog_cacao_welcome, LAYOUT_DIALOGCACAOWELCOME);
    layoutIdByResourceId.put(R.layout.dialog_card_details, LAYOUT_DIALOGCARDDETAILS);
    layoutIdByResourceId.put(R.layout.dialog_clabe_selectbank, LAYOUT_DIALOGCLABESELECTBANK);
    layoutIdByResourceId.put(R.layout.dialog_delete_list_stock_chooser, LAYOUT_DIALOGDELETELISTSTOCKCHOOSER);
    layoutIdByResourceId.put(R.layout.dialog_dynamicscreen, LAYOUT_DIALOGDYNAMICSCREEN);
    layoutIdByResourceId.put(R.layout.dialog_dynamicscreen_status, LAYOUT_DIALOGDYNAMICSCREENSTATUS);
    layoutIdByResourceId.put(R.layout.dialog_error_onboarding, LAYOUT_DIALOGERRORONBOARDING);
    layoutIdByResourceId.put(R.layout.dialog_error_support, LAYOUT_DIALOGERRORSUPPORT);
    layoutIdByResourceId.put(R.layout.dialog_image_chooser, LAYOUT_DIALOGIMAGECHOOSER);
    layoutIdByResourceId.put(R.layout.dialog_info_bottom_sheet, LAYOUT_DIALOGINFOBOTTOMSHEET);
    layoutIdByResourceId.put(R.layout.dialog_loader_abc_progress, LAYOUT_DIALOGLOADERABCPROGRESS);
    layoutIdByResourceId.put(R.layout.dialog_loader_dimension, LAYOUT_DIALOGLOADERDIMENSION);
    layoutIdByResourceId.put(R.layout.dialog_loader_progress, LAYOUT_DIALOGLOADERPROGRESS);
    layoutIdByResourceId.put(R.layout.dialog_loading_adi, LAYOUT_DIALOGLOADINGADI);
    layoutIdByResourceId.put(R.layout.dialog_market_price_trading, LAYOUT_DIALOGMARKETPRICETRADING);
    layoutIdByResourceId.put(R.layout.dialog_menu_list_stock_chooser, LAYOUT_DIALOGMENULISTSTOCKCHOOSER);
    layoutIdByResourceId.put(R.layout.dialog_notification_order_trading, LAYOUT_DIALOGNOTIFICATIONORDERTRADING);
    layoutIdByResourceId.put(R.layout.dialog_portfoliofilter_chooser, LAYOUT_DIALOGPORTFOLIOFILTERCHOOSER);
    layoutIdByResourceId.put(R.layout.dialog_progresstep, LAYOUT_DIALOGPROGRESSTEP);
    layoutIdByResourceId.put(R.layout.dialog_proof_screen, LAYOUT_DIALOGPROOFSCREEN);
    layoutIdByResourceId.put(R.layout.dialog_requestpassword, LAYOUT_DIALOGREQUESTPASSWORD);
    layoutIdByResourceId.put(R.layout.dialog_select_id_screen, LAYOUT_DIALOGSELECTIDSCREEN);
    layoutIdByResourceId.put(R.layout.dialog_simple_alert, LAYOUT_DIALOGSIMPLEALERT);
    layoutIdByResourceId.put(R.layout.dialog_success, LAYOUT_DIALOGSUCCESS);
    layoutIdByResourceId.put(R.layout.dialog_terms_order_type, LAYOUT_DIALOGTERMSORDERTYPE);
    layoutIdByResourceId.put(R.layout.dialog_transfer_addfavorite, LAYOUT_DIALOGTRANSFERADDFAVORITE);
    layoutIdByResourceId.put(R.layout.dialog_transfer_selectbank, LAYOUT_DIALOGTRANSFERSELECTBANK);
    layoutIdByResourceId.put(R.layout.dialog_transfer_trustuser, LAYOUT_DIALOGTRANSFERTRUSTUSER);
    layoutIdByResourceId.put(R.layout.dialog_tutorial_order_type, LAYOUT_DIALOGTUTORIALORDERTYPE);
    layoutIdByResourceId.put(R.layout.dialog_valid_balance_trading, LAYOUT_DIALOGVALIDBALANCETRADING);
    layoutIdByResourceId.put(R.layout.dialog_web_fragment, LAYOUT_DIALOGWEBFRAGMENT);
    layoutIdByResourceId.put(R.layout.dialog_welcome_layout, LAYOUT_DIALOGWELCOMELAYOUT);
    layoutIdByResourceId.put(R.layout.dialog_wifi_off, LAYOUT_DIALOGWIFIOFF);
    layoutIdByResourceId.put(R.layout.epoxy_item_list, LAYOUT_EPOXYITEMLIST);
    layoutIdByResourceId.put(R.layout.error_incode_layout, LAYOUT_ERRORINCODELAYOUT);
    layoutIdByResourceId.put(R.layout.fragment_account_beneficiaries, LAYOUT_FRAGMENTACCOUNTBENEFICIARIES);
    layoutIdByResourceId.put(R.layout.fragment_account_company_invest, LAYOUT_FRAGMENTACCOUNTCOMPANYINVEST);
    layoutIdByResourceId.put(R.layout.fragment_account_contracts, LAYOUT_FRAGMENTACCOUNTCONTRACTS);
    layoutIdByResourceId.put(R.layout.fragment_account_downloads, LAYOUT_FRAGMENTACCOUNTDOWNLOADS);
    layoutIdByResourceId.put(R.layout.fragment_account_getmoney, LAYOUT_FRAGMENTACCOUNTGETMONEY);
    layoutIdByResourceId.put(R.layout.fragment_account_invest, LAYOUT_FRAGMENTACCOUNTINVEST);
    layoutIdByResourceId.put(R.layout.fragment_account_options, LAYOUT_FRAGMENTACCOUNTOPTIONS);
    layoutIdByResourceId.put(R.layout.fragment_account_pdf, LAYOUT_FRAGMENTACCOUNTPDF);
    layoutIdByResourceId.put(R.layout.fragment_account_picker, LAYOUT_FRAGMENTACCOUNTPICKER);
    layoutIdByResourceId.put(R.layout.fragment_actual_occupation, LAYOUT_FRAGMENTACTUALOCCUPATION);
    layoutIdByResourceId.put(R.layout.fragment_address_confirm, LAYOUT_FRAGMENTADDRESSCONFIRM);
    layoutIdByResourceId.put(R.layout.fragment_address_places_form, LAYOUT_FRAGMENTADDRESSPLACESFORM);
    layoutIdByResourceId.put(R.layout.fragment_address_search, LAYOUT_FRAGMENTADDRESSSEARCH);
    layoutIdByResourceId.put(R.layout.fragment_beneficiary_address, LAYOUT_FRAGMENTBENEFICIARYADDRESS);
    layoutIdByResourceId.put(R.layout.fragment_beneficiary_info_general, LAYOUT_FRAGMENTBENEFICIARYINFOGENERAL);
    layoutIdByResourceId.put(R.layout.fragment_beneficiary_percent, LAYOUT_FRAGMENTBENEFICIARYPERCENT);
    layoutIdByResourceId.put(R.layout.fragment_beneficiary_success, LAYOUT_FRAGMENTBENEFICIARYSUCCESS);
    layoutIdByResourceId.put(R.layout.fragment_beneficiary_update_info, LAYOUT_FRAGMENTBENEFICIARYUPDATEINFO);
    layoutIdByResourceId.put(R.layout.fragment_blacklist, LAYOUT_FRAGMENTBLACKLIST);
    layoutIdByResourceId.put(R.layout.fragment_block_account, LAYOUT_FRAGMENTBLOCKACCOUNT);
    layoutIdByResourceId.put(R.layout.fragment_blocking_syleno_card, LAYOUT_FRAGMENTBLOCKINGVIFARUCARD);
    layoutIdByResourceId.put(R.layout.fragment_cacao_welcome, LAYOUT_FRAGMENTCACAOWELCOME);
    layoutIdByResourceId.put(R.layout.fragment_cancel_account, LAYOUT_FRAGMENTCANCELACCOUNT);
    layoutIdByResourceId.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    layoutIdByResourceId.put(R.layout.fragment_card_details, LAYOUT_FRAGMENTCARDDETAILS);
    layoutIdByResourceId.put(R.layout.fragment_card_pay_back, LAYOUT_FRAGMENTCARDPAYBACK);
    layoutIdByResourceId.put(R.layout.fragment_card_pay_front, LAYOUT_FRAGMENTCARDPAYFRONT);
    layoutIdByResourceId.put(R.layout.fragment_card_picker, LAYOUT_FRAGMENTCARDPICKER);
    layoutIdByResourceId.put(R.layout.fragment_cash, LAYOUT_FRAGMENTCASH);
    layoutIdByResourceId.put(R.layout.fragment_change_password_a_b_c, LAYOUT_FRAGMENTCHANGEPASSWORDABC);
    layoutIdByResourceId.put(R.layout.fragment_choose_funding, LAYOUT_FRAGMENTCHOOSEFUNDING);
    layoutIdByResourceId.put(R.layout.fragment_choose_stock_trading, LAYOUT_FRAGMENTCHOOSESTOCKTRADING);
    layoutIdByResourceId.put(R.layout.fragment_civil_status, LAYOUT_FRAGMENTCIVILSTATUS);
    layoutIdByResourceId.put(R.layout.fragment_completed_order, LAYOUT_FRAGMENTCOMPLETEDORDER);
    layoutIdByResourceId.put(R.layout.fragment_configuration, LAYOUT_FRAGMENTCONFIGURATION);
    layoutIdByResourceId.put(R.layout.fragment_configuration_password, LAYOUT_FRAGMENTCONFIGURATIONPASSWORD);
    layoutIdByResourceId.put(R.layout.fragment_confirm_address, LAYOUT_FRAGMENTCONFIRMADDRESS);
    layoutIdByResourceId.put(R.layout.fragment_confirm_paid_services, LAYOUT_FRAGMENTCONFIRMPAIDSERVICES);
    layoutIdByResourceId.put(R.layout.fragment_create_account_syleno, LAYOUT_FRAGMENTCREATEACCOUNTVIFARU);
    layoutIdByResourceId.put(R.layout.fragment_create_budget, LAYOUT_FRAGMENTCREATEBUDGET);
    layoutIdByResourceId.put(R.layout.fragment_create_list_stocks, LAYOUT_FRAGMENTCREATELISTSTOCKS);
    layoutIdByResourceId.put(R.layout.fragment_crypto, LAYOUT_FRAGMENTCRYPTO);
    layoutIdByResourceId.put(R.layout.fragment_crypto_orders, LAYOUT_FRAGMENTCRYPTOORDERS);
    layoutIdByResourceId.put(R.layout.fragment_currency_exchange, LAYOUT_FRAGMENTCURRENCYEXCHANGE);
    layoutIdByResourceId.put(R.layout.fragment_current_job, LAYOUT_FRAGMENTCURRENTJOB);
    layoutIdByResourceId.put(R.layout.fragment_detail_crypto_purchase, LAYOUT_FRAGMENTDETAILCRYPTOPURCHASE);
    layoutIdByResourceId.put(R.layout.fragment_detail_list_stocks, LAYOUT_FRAGMENTDETAILLISTSTOCKS);
    layoutIdByResourceId.put(R.layout.fragment_detail_pai_info, LAYOUT_FRAGMENTDETAILPAIINFO);
    layoutIdByResourceId.put(R.layout.fragment_detail_pending_order, LAYOUT_FRAGMENTDETAILPENDINGORDER);
    layoutIdByResourceId.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    layoutIdByResourceId.put(R.layout.fragment_discover_top, LAYOUT_FRAGMENTDISCOVERTOP);
    layoutIdByResourceId.put(R.layout.fragment_dynamic_screen_registry_block, LAYOUT_FRAGMENTDYNAMICSCREENREGISTRYBLOCK);
    layoutIdByResourceId.put(R.layout.fragment_dynamic_trading, LAYOUT_FRAGMENTDYNAMICTRADING);
    layoutIdByResourceId.put(R.layout.fragment_edit_list_stock, LAYOUT_FRAGMENTEDITLISTSTOCK);
    layoutIdByResourceId.put(R.layout.fragment_email_edit, LAYOUT_FRAGMENTEMAILEDIT);
    layoutIdByResourceId.put(R.layout.fragment_emoji_list, LAYOUT_FRAGMENTEMOJILIST);
    layoutIdByResourceId.put(R.layout.fragment_expired_code_a_b_c, LAYOUT_FRAGMENTEXPIREDCODEABC);
    layoutIdByResourceId.put(R.layout.fragment_favorite_stock_trading, LAYOUT_FRAGMENTFAVORITESTOCKTRADING);
    layoutIdByResourceId.put(R.layout.fragment_fee_bottom_sheet, LAYOUT_FRAGMENTFEEBOTTOMSHEET);
    // Literal resource id again; its id 177 leads to the fragment_flinkertag_edit tag check.
    layoutIdByResourceId.put(2131558625, LAYOUT_FRAGMENTUSERTAGEDIT);
    layoutIdByResourceId.put(R.layout.fragment_form_forgot_password, LAYOUT_FRAGMENTFORMFORGOTPASSWORD);
    layoutIdByResourceId.put(R.layout.fragment_geolocation, LAYOUT_FRAGMENTGEOLOCATION);
    layoutIdByResourceId.put(R.layout.fragment_graph_budget, LAYOUT_FRAGMENTGRAPHBUDGET);
    layoutIdByResourceId.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdByResourceId.put(R.layout.fragment_identity_tutorial, LAYOUT_FRAGMENTIDENTITYTUTORIAL);
    layoutIdByResourceId.put(R.layout.fragment_ine_as_poa, LAYOUT_FRAGMENTINEASPOA);
    layoutIdByResourceId.put(R.layout.fragment_info_new_feature, LAYOUT_FRAGMENTINFONEWFEATURE);
    layoutIdByResourceId.put(R.layout.fragment_investment_strategy, LAYOUT_FRAGMENTINVESTMENTSTRATEGY);
    layoutIdByResourceId.put(R.layout.fragment_list_liquid_assets, LAYOUT_FRAGMENTLISTLIQUIDASSETS);
    layoutIdByResourceId.put(R.layout.fragment_list_net_worth, LAYOUT_FRAGMENTLISTNETWORTH);
    layoutIdByResourceId.put(R.layout.fragment_login_abc, LAYOUT_FRAGMENTLOGINABC);
    layoutIdByResourceId.put(R.layout.fragment_menu_contracts, LAYOUT_FRAGMENTMENUCONTRACTS);
    layoutIdByResourceId.put(R.layout.fragment_menu_privacy, LAYOUT_FRAGMENTMENUPRIVACY);
    layoutIdByResourceId.put(R.layout.fragment_menu_term_condition, LAYOUT_FRAGMENTMENUTERMCONDITION);
    layoutIdByResourceId.put(R.layout.fragment_migration_actual_occupation, LAYOUT_FRAGMENTMIGRATIONACTUALOCCUPATION);
    layoutIdByResourceId.put(R.layout.fragment_migration_address_places_form, LAYOUT_FRAGMENTMIGRATIONADDRESSPLACESFORM);
    layoutIdByResourceId.put(R.layout.fragment_migration_company_stock_exchange, LAYOUT_FRAGMENTMIGRATIONCOMPANYSTOCKEXCHANGE);
    layoutIdByResourceId.put(R.layout.fragment_migration_company_turn, LAYOUT_FRAGMENTMIGRATIONCOMPANYTURN);
    layoutIdByResourceId.put(R.layout.fragment_migration_confirm_address, LAYOUT_FRAGMENTMIGRATIONCONFIRMADDRESS);
    layoutIdByResourceId.put(R.layout.fragment_migration_contract_sign, LAYOUT_FRAGMENTMIGRATIONCONTRACTSIGN);
    layoutIdByResourceId.put(R.layout.fragment_migration_geolocation, LAYOUT_FRAGMENTMIGRATIONGEOLOCATION);
    layoutIdByResourceId.put(R.layout.fragment_migration_identity_tutorial, LAYOUT_FRAGMENTMIGRATIONIDENTITYTUTORIAL);
    layoutIdByResourceId.put(R.layout.fragment_migration_name_company, LAYOUT_FRAGMENTMIGRATIONNAMECOMPANY);
    layoutIdByResourceId.put(R.layout.fragment_migration_name_public_company, LAYOUT_FRAGMENTMIGRATIONNAMEPUBLICCOMPANY);
    // fragment_migration_out_flink maps to the constant named FRAGMENTMIGRATIONOUT.
    layoutIdByResourceId.put(R.layout.fragment_migration_out_flink, LAYOUT_FRAGMENTMIGRATIONOUT);
    layoutIdByResourceId.put(R.layout.fragment_migration_p_o_a, LAYOUT_FRAGMENTMIGRATIONPOA);
    layoutIdByResourceId.put(R.layout.fragment_migration_search_address_places, LAYOUT_FRAGMENTMIGRATIONSEARCHADDRESSPLACES);
    layoutIdByResourceId.put(R.layout.fragment_migration_terms_webull, LAYOUT_FRAGMENTMIGRATIONTERMSWEBULL);
    layoutIdByResourceId.put(R.layout.fragment_migration_trading_job, LAYOUT_FRAGMENTMIGRATIONTRADINGJOB);
    layoutIdByResourceId.put(R.layout.fragment_month_salary_trading, LAYOUT_FRAGMENTMONTHSALARYTRADING);
    layoutIdByResourceId.put(R.layout.fragment_movement_detail, LAYOUT_FRAGMENTMOVEMENTDETAIL);
    layoutIdByResourceId.put(R.layout.fragment_movements_company, LAYOUT_FRAGMENTMOVEMENTSCOMPANY);
    layoutIdByResourceId.put(R.layout.fragment_movements_syleno, LAYOUT_FRAGMENTMOVEMENTSVIFARU);
    layoutIdByResourceId.put(R.layout.fragment_my_contracts, LAYOUT_FRAGMENTMYCONTRACTS);
    layoutIdByResourceId.put(R.layout.fragment_new_discover, LAYOUT_FRAGMENTNEWDISCOVER);
    layoutIdByResourceId.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    layoutIdByResourceId.put(R.layout.fragment_new_movement_details, LAYOUT_FRAGMENTNEWMOVEMENTDETAILS);
    layoutIdByResourceId.put(R.layout.fragment_new_portafolio, LAYOUT_FRAGMENTNEWPORTAFOLIO);
    layoutIdByResourceId.put(R.layout.fragment_new_search_discover, LAYOUT_FRAGMENTNEWSEARCHDISCOVER);
    layoutIdByResourceId.put(R.layout.fragment_new_terms_feature, LAYOUT_FRAGMENTNEWTERMSFEATURE);
    layoutIdByResourceId.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    layoutIdByResourceId.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    // fragment_out_flink maps to the constant named FRAGMENTOUT.
    layoutIdByResourceId.put(R.layout.fragment_out_flink, LAYOUT_FRAGMENTOUT);
    layoutIdByResourceId.put(R.layout.fragment_paid_phone_service, LAYOUT_FRAGMENTPAIDPHONESERVICE);
    layoutIdByResourceId.put(R.layout.fragment_paid_service, LAYOUT_FRAGMENTPAIDSERVICE);
    layoutIdByResourceId.put(R.layout.fragment_paynet, LAYOUT_FRAGMENTPAYNET);
    layoutIdByResourceId.put(R.layout.fragment_pdf_view, LAYOUT_FRAGMENTPDFVIEW);
    layoutIdByResourceId.put(R.layout.fragment_pending_orders, LAYOUT_FRAGMENTPENDINGORDERS);
    layoutIdByResourceId.put(R.layout.fragment_profile_confirmemail, LAYOUT_FRAGMENTPROFILECONFIRMEMAIL);
    layoutIdByResourceId.put(R.layout.fragment_profile_info, LAYOUT_FRAGMENTPROFILEINFO);
    layoutIdByResourceId.put(R.layout.fragment_proof_address, LAYOUT_FRAGMENTPROOFADDRESS);
    layoutIdByResourceId.put(R.layout.fragment_question_liquid_assets, LAYOUT_FRAGMENTQUESTIONLIQUIDASSETS);
    layoutIdByResourceId.put(R.layout.fragment_question_net_worth, LAYOUT_FRAGMENTQUESTIONNETWORTH);
    layoutIdByResourceId.put(R.layout.fragment_registry_beneficiary, LAYOUT_FRAGMENTREGISTRYBENEFICIARY);
    layoutIdByResourceId.put(R.layout.fragment_registry_birthdate, LAYOUT_FRAGMENTREGISTRYBIRTHDATE);
    layoutIdByResourceId.put(R.layout.fragment_registry_id, LAYOUT_FRAGMENTREGISTRYID);
    layoutIdByResourceId.put(R.layout.fragment_registry_name, LAYOUT_FRAGMENTREGISTRYNAME);
    layoutIdByResourceId.put(R.layout.fragment_registry_nationality, LAYOUT_FRAGMENTREGISTRYNATIONALITY);
    layoutIdByResourceId.put(R.layout.fragment_registry_password, LAYOUT_FRAGMENTREGISTRYPASSWORD);
    layoutIdByResourceId.put(R.layout.fragment_registry_personaldata, LAYOUT_FRAGMENTREGISTRYPERSONALDATA);
    layoutIdByResourceId.put(R.layout.fragment_registry_requirements, LAYOUT_FRAGMENTREGISTRYREQUIREMENTS);
    layoutIdByResourceId.put(R.layout.fragment_registry_sex, LAYOUT_FRAGMENTREGISTRYSEX);
    layoutIdByResourceId.put(R.layout.fragment_registry_terms, LAYOUT_FRAGMENTREGISTRYTERMS);
    layoutIdByResourceId.put(R.layout.fragment_registry_terms_webull, LAYOUT_FRAGMENTREGISTRYTERMSWEBULL);
    layoutIdByResourceId.put(R.layout.fragment_screen_new_amount, LAYOUT_FRAGMENTSCREENNEWAMOUNT);
    layoutIdByResourceId.put(R.layout.fragment_screen_signed_preview, LAYOUT_FRAGMENTSCREENSIGNEDPREVIEW);
    layoutIdByResourceId.put(R.layout.fragment_search_address_places, LAYOUT_FRAGMENTSEARCHADDRESSPLACES);
    layoutIdByResourceId.put(R.layout.fragment_search_company_list_stocks, LAYOUT_FRAGMENTSEARCHCOMPANYLISTSTOCKS);
    layoutIdByResourceId.put(R.layout.fragment_search_service, LAYOUT_FRAGMENTSEARCHSERVICE);
    layoutIdByResourceId.put(R.layout.fragment_send_code_forgot_password, LAYOUT_FRAGMENTSENDCODEFORGOTPASSWORD);
    layoutIdByResourceId.put(R.layout.fragment_settings_a_b_c_card, LAYOUT_FRAGMENTSETTINGSABCCARD);
    layoutIdByResourceId.put(R.layout.fragment_show_contract, LAYOUT_FRAGMENTSHOWCONTRACT);
    layoutIdByResourceId.put(R.layout.fragment_show_terms_cacao, LAYOUT_FRAGMENTSHOWTERMSCACAO);
    layoutIdByResourceId.put(R.layout.fragment_spei, LAYOUT_FRAGMENTSPEI);
    layoutIdByResourceId.put(R.layout.fragment_statement_viewer, LAYOUT_FRAGMENTSTATEMENTVIEWER);
    layoutIdByResourceId.put(R.layout.fragment_statements, LAYOUT_FRAGMENTSTATEMENTS);
    layoutIdByResourceId.put(R.layout.fragment_statements_nodes, LAYOUT_FRAGMENTSTATEMENTSNODES);
    layoutIdByResourceId.put(R.layout.fragment_tax_information, LAYOUT_FRAGMENTTAXINFORMATION);
    layoutIdByResourceId.put(R.layout.fragment_terms_conditions, LAYOUT_FRAGMENTTERMSCONDITIONS);
    layoutIdByResourceId.put(R.layout.fragment_thunder_loader_dialog, LAYOUT_FRAGMENTTHUNDERLOADERDIALOG);
    layoutIdByResourceId.put(R.layout.fragment_trading, LAYOUT_FRAGMENTTRADING);
    layoutIdByResourceId.put(R.layout.fragment_trading_beneficiaries, LAYOUT_FRAGMENTTRADINGBENEFICIARIES);
    layoutIdByResourceId.put(R.layout.fragment_trading_catalogs, LAYOUT_FRAGMENTTRADINGCATALOGS);
    layoutIdByResourceId.put(R.layout.fragment_trading_company_stock_exchange, LAYOUT_FRAGMENTTRADINGCOMPANYSTOCKEXCHANGE);
    layoutIdByResourceId.put(R.layout.fragment_trading_company_turn, LAYOUT_FRAGMENTTRADINGCOMPANYTURN);
    layoutIdByResourceId.put(R.layout.fragment_trading_education_level, LAYOUT_FRAGMENTTRADINGEDUCATIONLEVEL);
    layoutIdByResourceId.put(R.layout.fragment_trading_experience_trading, LAYOUT_FRAGMENTTRADINGEXPERIENCETRADING);
    layoutIdByResourceId.put(R.layout.fragment_trading_financial_instruments, LAYOUT_FRAGMENTTRADINGFINANCIALINSTRUMENTS);
    layoutIdByResourceId.put(R.layout.fragment_trading_funds, LAYOUT_FRAGMENTTRADINGFUNDS);
    layoutIdByResourceId.put(R.layout.fragment_trading_investment_frequency, LAYOUT_FRAGMENTTRADINGINVESTMENTFREQUENCY);
    layoutIdByResourceId.put(R.layout.fragment_trading_investment_month_frequency, LAYOUT_FRAGMENTTRADINGINVESTMENTMONTHFREQUENCY);
    layoutIdByResourceId.put(R.layout.fragment_trading_job, LAYOUT_FRAGMENTTRADINGJOB);
    layoutIdByResourceId.put(R.layout.fragment_trading_month_frequency, LAYOUT_FRAGMENTTRADINGMONTHFREQUENCY);
    layoutIdByResourceId.put(R.layout.fragment_trading_name_company, LAYOUT_FRAGMENTTRADINGNAMECOMPANY);
    layoutIdByResourceId.put(R.layout.fragment_trading_name_public_company, LAYOUT_FRAGMENTTRADINGNAMEPUBLICCOMPANY);
    layoutIdByResourceId.put(R.layout.fragment_trading_objectives_investment, LAYOUT_FRAGMENTTRADINGOBJECTIVESINVESTMENT);
    layoutIdByResourceId.put(R.layout.fragment_trading_occupation_stock_exchange, LAYOUT_FRAGMENTTRADINGOCCUPATIONSTOCKEXCHANGE);
    layoutIdByResourceId.put(R.layout.fragment_trading_politic_expose, LAYOUT_FRAGMENTTRADINGPOLITICEXPOSE);
    layoutIdByResourceId.put(R.layout.fragment_trading_previous_investment, LAYOUT_FRAGMENTTRADINGPREVIOUSINVESTMENT);
    layoutIdByResourceId.put(R.layout.fragment_trading_risk, LAYOUT_FRAGMENTTRADINGRISK);
    layoutIdByResourceId.put(R.layout.fragment_trading_symbol_company, LAYOUT_FRAGMENTTRADINGSYMBOLCOMPANY);
    layoutIdByResourceId.put(R.layout.fragment_transfer_amount, LAYOUT_FRAGMENTTRANSFERAMOUNT);
    layoutIdByResourceId.put(R.layout.fragment_transfer_cacao_detail, LAYOUT_FRAGMENTTRANSFERCACAODETAIL);
    layoutIdByResourceId.put(R.layout.fragment_transfer_cacao_sendto, LAYOUT_FRAGMENTTRANSFERCACAOSENDTO);
    layoutIdByResourceId.put(R.layout.fragment_transfer_complete, LAYOUT_FRAGMENTTRANSFERCOMPLETE);
    layoutIdByResourceId.put(R.layout.fragment_transfer_favorites, LAYOUT_FRAGMENTTRANSFERFAVORITES);
    layoutIdByResourceId.put(R.layout.fragment_transfer_record_detail, LAYOUT_FRAGMENTTRANSFERRECORDDETAIL);
    layoutIdByResourceId.put(R.layout.fragment_transfer_sendto, LAYOUT_FRAGMENTTRANSFERSENDTO);
    layoutIdByResourceId.put(R.layout.fragment_trusted_contact_address, LAYOUT_FRAGMENTTRUSTEDCONTACTADDRESS);
    layoutIdByResourceId.put(R.layout.fragment_trusted_contact_info, LAYOUT_FRAGMENTTRUSTEDCONTACTINFO);
    layoutIdByResourceId.put(R.layout.fragment_trusted_contact_result, LAYOUT_FRAGMENTTRUSTEDCONTACTRESULT);
    layoutIdByResourceId.put(R.layout.fragment_usermenu, LAYOUT_FRAGMENTUSERMENU);
    layoutIdByResourceId.put(R.layout.fragment_verifyphone_code, LAYOUT_FRAGMENTVERIFYPHONECODE);
    layoutIdByResourceId.put(R.layout.fragment_verifyphone_send, LAYOUT_FRAGMENTVERIFYPHONESEND);
    layoutIdByResourceId.put(R.layout.fragment_video_selfie_identity, LAYOUT_FRAGMENTVIDEOSELFIEIDENTITY);
    layoutIdByResourceId.put(R.layout.fragment_video_selfie_migration, LAYOUT_FRAGMENTVIDEOSELFIEMIGRATION);
    layoutIdByResourceId.put(R.layout.fragment_witdrawal_detail_syleno, LAYOUT_FRAGMENTWITDRAWALDETAILVIFARU);
    layoutIdByResourceId.put(R.layout.item_actividad_trading, LAYOUT_ITEMACTIVIDADTRADING);
    layoutIdByResourceId.put(R.layout.item_add_custom_list_adapter, LAYOUT_ITEMADDCUSTOMLISTADAPTER);
    layoutIdByResourceId.put(R.layout.item_adi_stock_grid, LAYOUT_ITEMADISTOCKGRID);
    layoutIdByResourceId.put(R.layout.item_adi_stock_vertical, LAYOUT_ITEMADISTOCKVERTICAL);
    layoutIdByResourceId.put(R.layout.item_beneficiary, LAYOUT_ITEMBENEFICIARY);
    layoutIdByResourceId.put(R.layout.item_beneficiary_add, LAYOUT_ITEMBENEFICIARYADD);
    layoutIdByResourceId.put(R.layout.item_beneficiary_list, LAYOUT_ITEMBENEFICIARYLIST);
    layoutIdByResourceId.put(R.layout.item_boost_list, LAYOUT_ITEMBOOSTLIST);
    layoutIdByResourceId.put(R.layout.item_boostcard, LAYOUT_ITEMBOOSTCARD);
    layoutIdByResourceId.put(R.layout.item_bot_home_invest, LAYOUT_ITEMBOTHOMEINVEST);
    layoutIdByResourceId.put(R.layout.item_budget, LAYOUT_ITEMBUDGET);
    layoutIdByResourceId.put(R.layout.item_budget_progress, LAYOUT_ITEMBUDGETPROGRESS);
    layoutIdByResourceId.put(R.layout.item_card_color, LAYOUT_ITEMCARDCOLOR);
    layoutIdByResourceId.put(R.layout.item_card_image, LAYOUT_ITEMCARDIMAGE);
    layoutIdByResourceId.put(R.layout.item_card_pick, LAYOUT_ITEMCARDPICK);
    layoutIdByResourceId.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    layoutIdByResourceId.put(R.layout.item_category_list, LAYOUT_ITEMCATEGORYLIST);
    layoutIdByResourceId.put(R.layout.item_clabe_bank, LAYOUT_ITEMCLABEBANK);
    layoutIdByResourceId.put(R.layout.item_crypto_transaction, LAYOUT_ITEMCRYPTOTRANSACTION);
    layoutIdByResourceId.put(R.layout.item_custom_list, LAYOUT_ITEMCUSTOMLIST);
    layoutIdByResourceId.put(R.layout.item_customdigitkeyboard, LAYOUT_ITEMCUSTOMDIGITKEYBOARD);
    layoutIdByResourceId.put(R.layout.item_detail_crypto_btn, LAYOUT_ITEMDETAILCRYPTOBTN);
    layoutIdByResourceId.put(R.layout.item_detail_trade_btn, LAYOUT_ITEMDETAILTRADEBTN);
    layoutIdByResourceId.put(R.layout.item_detail_transaction_trading, LAYOUT_ITEMDETAILTRANSACTIONTRADING);
    layoutIdByResourceId.put(R.layout.item_dialog_order_type_page, LAYOUT_ITEMDIALOGORDERTYPEPAGE);
    layoutIdByResourceId.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    // The first of two adjacent literal-keyed entries, for ids 321 and 322.
    layoutIdByResourceId.put(2131558905, LAYOUT_ITEMUSERICON);
    layoutIdByResourceId.put(2131558906, LAYOUT_ITEMUSERLIST);
    layoutIdByResourceId.put(R.layout.item_home_list_stocks, LAYOUT_ITEMHOMELISTSTOCKS);
    layoutIdByResourceId.put(R.layout.item_infocard, LAYOUT_ITEMINFOCARD);
    layoutIdByResourceId.put(R.layout.item_invalid_fractional, LAYOUT_ITEMINVALIDFRACTIONAL);
    layoutIdByResourceId.put(R.layout.item_max_min_crypto, LAYOUT_ITEMMAXMINCRYPTO);
    layoutIdByResourceId.put(R.layout.item_menu_with_subtitle, LAYOUT_ITEMMENUWITHSUBTITLE);
    layoutIdByResourceId.put(R.layout.item_movement_category, LAYOUT_ITEMMOVEMENTCATEGORY);
    layoutIdByResourceId.put(R.layout.item_movement_date, LAYOUT_ITEMMOVEMENTDATE);
    layoutIdByResourceId.put(R.layout.item_movement_invest_usd_list, LAYOUT_ITEMMOVEMENTINVESTUSDLIST);
    layoutIdByResourceId.put(R.layout.item_movement_list, LAYOUT_ITEMMOVEMENTLIST);
    layoutIdByResourceId.put(R.layout.item_movement_list_syleno, LAYOUT_ITEMMOVEMENTLISTVIFARU);
    layoutIdByResourceId.put(R.layout.item_new_movement_list, LAYOUT_ITEMNEWMOVEMENTLIST);
    layoutIdByResourceId.put(R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
    layoutIdByResourceId.put(R.layout.item_order_type, LAYOUT_ITEMORDERTYPE);
    layoutIdByResourceId.put(R.layout.item_order_type_bottom_sheet, LAYOUT_ITEMORDERTYPEBOTTOMSHEET);
    layoutIdByResourceId.put(R.layout.item_others_buy, LAYOUT_ITEMOTHERSBUY);
    layoutIdByResourceId.put(R.layout.item_pdf_page, LAYOUT_ITEMPDFPAGE);
    layoutIdByResourceId.put(R.layout.item_pending_trading, LAYOUT_ITEMPENDINGTRADING);
    layoutIdByResourceId.put(R.layout.item_periodicity, LAYOUT_ITEMPERIODICITY);
    layoutIdByResourceId.put(R.layout.item_popular_trading, LAYOUT_ITEMPOPULARTRADING);
    layoutIdByResourceId.put(R.layout.item_portfoliofilter, LAYOUT_ITEMPORTFOLIOFILTER);
    layoutIdByResourceId.put(R.layout.item_recurrent_trading, LAYOUT_ITEMRECURRENTTRADING);
    layoutIdByResourceId.put(R.layout.item_recurrent_wb_trading, LAYOUT_ITEMRECURRENTWBTRADING);
    layoutIdByResourceId.put(R.layout.item_search_discover_list_adapter, LAYOUT_ITEMSEARCHDISCOVERLISTADAPTER);
    layoutIdByResourceId.put(R.layout.item_search_list_stocks, LAYOUT_ITEMSEARCHLISTSTOCKS);
    layoutIdByResourceId.put(R.layout.item_search_trading, LAYOUT_ITEMSEARCHTRADING);
    layoutIdByResourceId.put(R.layout.item_searchaddress_result, LAYOUT_ITEMSEARCHADDRESSRESULT);
    layoutIdByResourceId.put(R.layout.item_service_paid, LAYOUT_ITEMSERVICEPAID);
    layoutIdByResourceId.put(R.layout.item_shimmer_news, LAYOUT_ITEMSHIMMERNEWS);
    layoutIdByResourceId.put(R.layout.item_show_more_emoji, LAYOUT_ITEMSHOWMOREEMOJI);
    layoutIdByResourceId.put(R.layout.item_simple_news, LAYOUT_ITEMSIMPLENEWS);
    layoutIdByResourceId.put(R.layout.item_statement_node, LAYOUT_ITEMSTATEMENTNODE);
    layoutIdByResourceId.put(R.layout.item_tag_trading, LAYOUT_ITEMTAGTRADING);
    layoutIdByResourceId.put(R.layout.item_term_webull, LAYOUT_ITEMTERMWEBULL);
    layoutIdByResourceId.put(R.layout.item_title_emoji, LAYOUT_ITEMTITLEEMOJI);
    layoutIdByResourceId.put(R.layout.item_trade_price_view, LAYOUT_ITEMTRADEPRICEVIEW);
    layoutIdByResourceId.put(R.layout.item_trading, LAYOUT_ITEMTRADING);
    layoutIdByResourceId.put(R.layout.item_trading_adi_bottomsheet, LAYOUT_ITEMTRADINGADIBOTTOMSHEET);
    layoutIdByResourceId.put(R.layout.item_trading_candledetails, LAYOUT_ITEMTRADINGCANDLEDETAILS);
    layoutIdByResourceId.put(R.layout.item_trading_closabledisclaimer, LAYOUT_ITEMTRADINGCLOSABLEDISCLAIMER);
    layoutIdByResourceId.put(R.layout.item_trading_companyheader, LAYOUT_ITEMTRADINGCOMPANYHEADER);
    layoutIdByResourceId.put(R.layout.item_trading_staticdisclaimer, LAYOUT_ITEMTRADINGSTATICDISCLAIMER);
    layoutIdByResourceId.put(R.layout.item_trading_staticdisclaimer_home, LAYOUT_ITEMTRADINGSTATICDISCLAIMERHOME);
    layoutIdByResourceId.put(R.layout.item_trading_user_data, LAYOUT_ITEMTRADINGUSERDATA);
    layoutIdByResourceId.put(R.layout.item_trading_user_data_grid_adi, LAYOUT_ITEMTRADINGUSERDATAGRIDADI);
    layoutIdByResourceId.put(R.layout.item_transfer_accountfavorite, LAYOUT_ITEMTRANSFERACCOUNTFAVORITE);
    layoutIdByResourceId.put(R.layout.item_transfer_accounticon, LAYOUT_ITEMTRANSFERACCOUNTICON);
    layoutIdByResourceId.put(R.layout.item_transfer_accountname, LAYOUT_ITEMTRANSFERACCOUNTNAME);
    layoutIdByResourceId.put(R.layout.item_transfer_bank, LAYOUT_ITEMTRANSFERBANK);
    layoutIdByResourceId.put(R.layout.item_transfer_records, LAYOUT_ITEMTRANSFERRECORDS);
    layoutIdByResourceId.put(R.layout.item_update_fiscal, LAYOUT_ITEMUPDATEFISCAL);
    layoutIdByResourceId.put(R.layout.item_validation_indicator, LAYOUT_ITEMVALIDATIONINDICATOR);
    layoutIdByResourceId.put(R.layout.item_verify_email, LAYOUT_ITEMVERIFYEMAIL);
    layoutIdByResourceId.put(R.layout.item_video_news, LAYOUT_ITEMVIDEONEWS);
    layoutIdByResourceId.put(R.layout.layout_block_by_step, LAYOUT_LAYOUTBLOCKBYSTEP);
    layoutIdByResourceId.put(R.layout.layout_blocking_syleno, LAYOUT_LAYOUTBLOCKINGVIFARU);
    layoutIdByResourceId.put(R.layout.layout_categories, LAYOUT_LAYOUTCATEGORIES);
    layoutIdByResourceId.put(R.layout.layout_custom_list, LAYOUT_LAYOUTCUSTOMLIST);
    layoutIdByResourceId.put(R.layout.layout_full_screen_web_view, LAYOUT_LAYOUTFULLSCREENWEBVIEW);
    layoutIdByResourceId.put(R.layout.layout_header_stepper, LAYOUT_LAYOUTHEADERSTEPPER);
    layoutIdByResourceId.put(R.layout.layout_parent, LAYOUT_LAYOUTPARENT);
    layoutIdByResourceId.put(R.layout.layout_pending_button, LAYOUT_LAYOUTPENDINGBUTTON);
    layoutIdByResourceId.put(R.layout.layout_shimmer_categories, LAYOUT_LAYOUTSHIMMERCATEGORIES);
    layoutIdByResourceId.put(R.layout.layout_trading_activity_button, LAYOUT_LAYOUTTRADINGACTIVITYBUTTON);
    layoutIdByResourceId.put(R.layout.layout_waiting_clabe, LAYOUT_LAYOUTWAITINGCLABE);
    layoutIdByResourceId.put(R.layout.layout_webview, LAYOUT_LAYOUTWEBVIEW);
    layoutIdByResourceId.put(R.layout.list_bottom_sheet_layout, LAYOUT_LISTBOTTOMSHEETLAYOUT);
    layoutIdByResourceId.put(R.layout.option_selector_layout, LAYOUT_OPTIONSELECTORLAYOUT);
    layoutIdByResourceId.put(R.layout.pdt_buttomsheet, LAYOUT_PDTBUTTOMSHEET);
    layoutIdByResourceId.put(R.layout.pending_order_item_list, LAYOUT_PENDINGORDERITEMLIST);
    layoutIdByResourceId.put(R.layout.section_detail_crypto_possesion, LAYOUT_SECTIONDETAILCRYPTOPOSSESION);
    layoutIdByResourceId.put(R.layout.section_detailtrading_company_info, LAYOUT_SECTIONDETAILTRADINGCOMPANYINFO);
    layoutIdByResourceId.put(R.layout.section_detailtrading_info, LAYOUT_SECTIONDETAILTRADINGINFO);
    layoutIdByResourceId.put(R.layout.section_detailtrading_possesion, LAYOUT_SECTIONDETAILTRADINGPOSSESION);
    layoutIdByResourceId.put(R.layout.section_detailtrading_recurrent_invest, LAYOUT_SECTIONDETAILTRADINGRECURRENTINVEST);
    layoutIdByResourceId.put(R.layout.section_graph_syleno, LAYOUT_SECTIONGRAPHVIFARU);
    layoutIdByResourceId.put(R.layout.section_onboarding_block, LAYOUT_SECTIONONBOARDINGBLOCK);
    layoutIdByResourceId.put(R.layout.section_periodgraph, LAYOUT_SECTIONPERIODGRAPH);
    layoutIdByResourceId.put(R.layout.section_periodgraph_home, LAYOUT_SECTIONPERIODGRAPHHOME);
    layoutIdByResourceId.put(R.layout.section_tipranks, LAYOUT_SECTIONTIPRANKS);
    layoutIdByResourceId.put(R.layout.section_tipranks_experts_opinions, LAYOUT_SECTIONTIPRANKSEXPERTSOPINIONS);
    layoutIdByResourceId.put(R.layout.section_tipranks_forecast, LAYOUT_SECTIONTIPRANKSFORECAST);
    layoutIdByResourceId.put(R.layout.section_topnav_invest, LAYOUT_SECTIONTOPNAVINVEST);
    layoutIdByResourceId.put(R.layout.section_transfer_ticket, LAYOUT_SECTIONTRANSFERTICKET);
    layoutIdByResourceId.put(R.layout.seeker_item, LAYOUT_SEEKERITEM);
    layoutIdByResourceId.put(R.layout.tasa_interes_bottomsheet, LAYOUT_TASAINTERESBOTTOMSHEET);
    layoutIdByResourceId.put(R.layout.valid_trade_order_bottomsheet, LAYOUT_VALIDTRADEORDERBOTTOMSHEET);
    // The last put, for id 409. After class initialization the table holds the 495 entries from
    // both blocks.
    layoutIdByResourceId.put(R.layout.validate_onboarding_bottomsheet, LAYOUT_VALIDATEONBOARDINGBOTTOMSHEET);
  }

  /**
   * Handles ids 101 to 150, reached from case 2 of getDataBinder with the internal id and a
   * non-null tag. Each case builds its binding only for the exact tag of its own layout and throws
   * otherwise. The method is public, so it can be called directly, but then getDataBinder's
   * null-tag check is skipped and a null tag reaches the IllegalArgumentException instead.
   */
  public static ViewDataBinding createBinding101To150(DataBindingComponent component, View view,
      int resourceId, Object tag) {
    // The parameter named resourceId receives the internal id from the table, not an R.layout
    // value; the cases compare it with the LAYOUT constants.
    switch (resourceId) {
      // Id 101 is the first id to reach this helper: (101 - 1) / 50 = 2 in getDataBinder.
      case  LAYOUT_DIALOGPROGRESSTEP: {
        // The string literal is the receiver of equals, so a null tag or a tag that is not a
        // String fails the test and goes to the throw instead of raising NullPointerException.
        if ("layout/dialog_progresstep_0".equals(tag)) {
          return new AnimatedStatusBinding(component,view);
        }
        // A root tagged from a qualified resource folder, such as a tag beginning "layout-land/",
        // also lands here, because only the plain "layout/" form is accepted.
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_progresstep is invalid. Received: ", tag));
      }
      // Id 102. Every case in this helper follows the same three steps: match the id, compare the
      // tag, then construct or throw.
      case  LAYOUT_DIALOGPROOFSCREEN: {
        if ("layout/dialog_proof_screen_0".equals(tag)) {
          return new ButtonGroupBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_proof_screen is invalid. Received: ", tag));
      }
      // Id 103. The exception message carries the layout file name and the received tag, which is
      // how a crash points at the mismatching root.
      case  LAYOUT_DIALOGREQUESTPASSWORD: {
        if ("layout/dialog_requestpassword_0".equals(tag)) {
          return new InputBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_requestpassword is invalid. Received: ", tag));
      }
      // Id 104; its case builds an Impl class directly rather than a base binding type.
      case  LAYOUT_DIALOGSELECTIDSCREEN: {
        if ("layout/dialog_select_id_screen_0".equals(tag)) {
          return new TwoButtonFormBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_select_id_screen is invalid. Received: ", tag));
      }
      // Id 105.
      case  LAYOUT_DIALOGSIMPLEALERT: {
        if ("layout/dialog_simple_alert_0".equals(tag)) {
          return new AlertDialogBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_simple_alert is invalid. Received: ", tag));
      }
      // Id 106.
      case  LAYOUT_DIALOGSUCCESS: {
        if ("layout/dialog_success_0".equals(tag)) {
          return new TextDisplayBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_success is invalid. Received: ", tag));
      }
      // Id 107.
      case  LAYOUT_DIALOGTERMSORDERTYPE: {
        if ("layout/dialog_terms_order_type_0".equals(tag)) {
          return new AvatarButtonBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_terms_order_type is invalid. Received: ", tag));
      }
      // Id 108; the binding class name here matches the layout name, unlike most cases in this
      // helper.
      case  LAYOUT_DIALOGTRANSFERADDFAVORITE: {
        if ("layout/dialog_transfer_addfavorite_0".equals(tag)) {
          return new DialogTransferAddFavoriteBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_transfer_addfavorite is invalid. Received: ", tag));
      }
      // Id 109.
      case  LAYOUT_DIALOGTRANSFERSELECTBANK: {
        if ("layout/dialog_transfer_selectbank_0".equals(tag)) {
          return new RecyclerBinding11(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_transfer_selectbank is invalid. Received: ", tag));
      }
      // Id 110.
      case  LAYOUT_DIALOGTRANSFERTRUSTUSER: {
        if ("layout/dialog_transfer_trustuser_0".equals(tag)) {
          return new DialogTransferTrustUserBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_transfer_trustuser is invalid. Received: ", tag));
      }
      // Id 111.
      case  LAYOUT_DIALOGTUTORIALORDERTYPE: {
        if ("layout/dialog_tutorial_order_type_0".equals(tag)) {
          return new OnboardingBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_tutorial_order_type is invalid. Received: ", tag));
      }
      // Id 112.
      case  LAYOUT_DIALOGVALIDBALANCETRADING: {
        if ("layout/dialog_valid_balance_trading_0".equals(tag)) {
          return new InvestmentCardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_valid_balance_trading is invalid. Received: ", tag));
      }
      // Id 113.
      case  LAYOUT_DIALOGWEBFRAGMENT: {
        if ("layout/dialog_web_fragment_0".equals(tag)) {
          return new LoadingOverlayBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_web_fragment is invalid. Received: ", tag));
      }
      // Id 114.
      case  LAYOUT_DIALOGWELCOMELAYOUT: {
        if ("layout/dialog_welcome_layout_0".equals(tag)) {
          return new ActionButtonsBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_welcome_layout is invalid. Received: ", tag));
      }
      // Id 115.
      case  LAYOUT_DIALOGWIFIOFF: {
        if ("layout/dialog_wifi_off_0".equals(tag)) {
          return new ThemedRowBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_wifi_off is invalid. Received: ", tag));
      }
      // Id 116.
      case  LAYOUT_EPOXYITEMLIST: {
        if ("layout/epoxy_item_list_0".equals(tag)) {
          return new ClickableContainerBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for epoxy_item_list is invalid. Received: ", tag));
      }
      // Id 117. ButtonTextBinding4 is also built by the case for id 427. Each case names the class
      // on its own, so replacing it here leaves that other layout unchanged.
      case  LAYOUT_ERRORINCODELAYOUT: {
        if ("layout/error_incode_layout_0".equals(tag)) {
          return new ButtonTextBinding4(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for error_incode_layout is invalid. Received: ", tag));
      }
      // Id 118.
      case  LAYOUT_FRAGMENTACCOUNTBENEFICIARIES: {
        if ("layout/fragment_account_beneficiaries_0".equals(tag)) {
          return new ProfileHeaderBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_account_beneficiaries is invalid. Received: ", tag));
      }
      // Id 119.
      case  LAYOUT_FRAGMENTACCOUNTCOMPANYINVEST: {
        if ("layout/fragment_account_company_invest_0".equals(tag)) {
          return new PortfolioBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_account_company_invest is invalid. Received: ", tag));
      }
      // Id 120. ThreeLabelBinding is also constructed for id 459, and the two cases have to be
      // kept in step by hand if the class changes.
      case  LAYOUT_FRAGMENTACCOUNTCONTRACTS: {
        if ("layout/fragment_account_contracts_0".equals(tag)) {
          return new ThreeLabelBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_account_contracts is invalid. Received: ", tag));
      }
      // Id 121. MenuItemsBinding is also constructed for id 416, reached through block 8.
      case  LAYOUT_FRAGMENTACCOUNTDOWNLOADS: {
        if ("layout/fragment_account_downloads_0".equals(tag)) {
          return new MenuItemsBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_account_downloads is invalid. Received: ", tag));
      }
      // Id 122. FormInputBinding5 is also constructed for id 441.
      case  LAYOUT_FRAGMENTACCOUNTGETMONEY: {
        if ("layout/fragment_account_getmoney_0".equals(tag)) {
          return new FormInputBinding5(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_account_getmoney is invalid. Received: ", tag));
      }
      // Id 123.
      case  LAYOUT_FRAGMENTACCOUNTINVEST: {
        if ("layout/fragment_account_invest_0".equals(tag)) {
          return new PortfolioSummaryBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_account_invest is invalid. Received: ", tag));
      }
      // Id 124.
      case  LAYOUT_FRAGMENTACCOUNTOPTIONS: {
        if ("layout/fragment_account_options_0".equals(tag)) {
          return new FragmentAccountOptionsBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_account_options is invalid. Received: ", tag));
      }
      // Id 125. ZoomPdfBinding is also constructed for id 445.
      case  LAYOUT_FRAGMENTACCOUNTPDF: {
        if ("layout/fragment_account_pdf_0".equals(tag)) {
          return new ZoomPdfBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_account_pdf is invalid. Received: ", tag));
      }
      // Id 126. FormInputBinding3 is also constructed for id 430.
      case  LAYOUT_FRAGMENTACCOUNTPICKER: {
        if ("layout/fragment_account_picker_0".equals(tag)) {
          return new FormInputBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_account_picker is invalid. Received: ", tag));
      }
      // Id 127.
      case  LAYOUT_FRAGMENTACTUALOCCUPATION: {
        if ("layout/fragment_actual_occupation_0".equals(tag)) {
          return new ListScreenBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_actual_occupation is invalid. Received: ", tag));
      }
      // Id 128.
      case  LAYOUT_FRAGMENTADDRESSCONFIRM: {
        if ("layout/fragment_address_confirm_0".equals(tag)) {
          return new AddressFormBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_address_confirm is invalid. Received: ", tag));
      }
      // Id 129.
      case  LAYOUT_FRAGMENTADDRESSPLACESFORM: {
        if ("layout/fragment_address_places_form_0".equals(tag)) {
          return new AddressFormBinding5(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_address_places_form is invalid. Received: ", tag));
      }
      // Id 130.
      case  LAYOUT_FRAGMENTADDRESSSEARCH: {
        if ("layout/fragment_address_search_0".equals(tag)) {
          return new CardFormBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_address_search is invalid. Received: ", tag));
      }
      // Id 131. FormFieldsBindingImpl is also constructed for id 439.
      case  LAYOUT_FRAGMENTBENEFICIARYADDRESS: {
        if ("layout/fragment_beneficiary_address_0".equals(tag)) {
          return new FormFieldsBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_beneficiary_address is invalid. Received: ", tag));
      }
      // Id 132. ContactFormBinding is also constructed for id 434.
      case  LAYOUT_FRAGMENTBENEFICIARYINFOGENERAL: {
        if ("layout/fragment_beneficiary_info_general_0".equals(tag)) {
          return new ContactFormBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_beneficiary_info_general is invalid. Received: ", tag));
      }
      // Id 133. InputFormBinding5 is also constructed for id 484.
      case  LAYOUT_FRAGMENTBENEFICIARYPERCENT: {
        if ("layout/fragment_beneficiary_percent_0".equals(tag)) {
          return new InputFormBinding5(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_beneficiary_percent is invalid. Received: ", tag));
      }
      // Id 134. AbstractStatusBinding is also constructed for id 455.
      case  LAYOUT_FRAGMENTBENEFICIARYSUCCESS: {
        if ("layout/fragment_beneficiary_success_0".equals(tag)) {
          return new AbstractStatusBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_beneficiary_success is invalid. Received: ", tag));
      }
      // Id 135.
      case  LAYOUT_FRAGMENTBENEFICIARYUPDATEINFO: {
        if ("layout/fragment_beneficiary_update_info_0".equals(tag)) {
          return new FragmentBeneficiaryUpdateInfoBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_beneficiary_update_info is invalid. Received: ", tag));
      }
      // Id 136. ComposeBinding is also constructed for id 425.
      case  LAYOUT_FRAGMENTBLACKLIST: {
        if ("layout/fragment_blacklist_0".equals(tag)) {
          return new ComposeBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_blacklist is invalid. Received: ", tag));
      }
      // Id 137.
      case  LAYOUT_FRAGMENTBLOCKACCOUNT: {
        if ("layout/fragment_block_account_0".equals(tag)) {
          return new ScrollButtonBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_block_account is invalid. Received: ", tag));
      }
      // Id 138. The tag carries the syleno spelling of the resource name, not the constant's name.
      case  LAYOUT_FRAGMENTBLOCKINGVIFARUCARD: {
        if ("layout/fragment_blocking_syleno_card_0".equals(tag)) {
          return new AnimatedNoticeBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_blocking_syleno_card is invalid. Received: ", tag));
      }
      // Id 139.
      case  LAYOUT_FRAGMENTCACAOWELCOME: {
        if ("layout/fragment_cacao_welcome_0".equals(tag)) {
          return new TitleDescriptionBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_cacao_welcome is invalid. Received: ", tag));
      }
      // Id 140.
      case  LAYOUT_FRAGMENTCANCELACCOUNT: {
        if ("layout/fragment_cancel_account_0".equals(tag)) {
          return new ButtonOnlyBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_cancel_account is invalid. Received: ", tag));
      }
      // Id 141.
      case  LAYOUT_FRAGMENTCARD: {
        if ("layout/fragment_card_0".equals(tag)) {
          return new CardDetailBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_card is invalid. Received: ", tag));
      }
      // Id 142. CardPickBinding is also constructed for id 498; CardPickBinding2 at id 145 is a
      // different class.
      case  LAYOUT_FRAGMENTCARDDETAILS: {
        if ("layout/fragment_card_details_0".equals(tag)) {
          return new CardPickBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_card_details is invalid. Received: ", tag));
      }
      // Id 143.
      case  LAYOUT_FRAGMENTCARDPAYBACK: {
        if ("layout/fragment_card_pay_back_0".equals(tag)) {
          return new IconTextBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_card_pay_back is invalid. Received: ", tag));
      }
      // Id 144.
      case  LAYOUT_FRAGMENTCARDPAYFRONT: {
        if ("layout/fragment_card_pay_front_0".equals(tag)) {
          return new ItemRowBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_card_pay_front is invalid. Received: ", tag));
      }
      // Id 145.
      case  LAYOUT_FRAGMENTCARDPICKER: {
        if ("layout/fragment_card_picker_0".equals(tag)) {
          return new CardPickBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_card_picker is invalid. Received: ", tag));
      }
      // Id 146.
      case  LAYOUT_FRAGMENTCASH: {
        if ("layout/fragment_cash_0".equals(tag)) {
          return new CardLayoutBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_cash is invalid. Received: ", tag));
      }
      // Id 147; the tag keeps the single-letter segments of the file name, "a_b_c".
      case  LAYOUT_FRAGMENTCHANGEPASSWORDABC: {
        if ("layout/fragment_change_password_a_b_c_0".equals(tag)) {
          return new AccountFormBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_change_password_a_b_c is invalid. Received: ", tag));
      }
      // Id 148.
      case  LAYOUT_FRAGMENTCHOOSEFUNDING: {
        if ("layout/fragment_choose_funding_0".equals(tag)) {
          return new WalletCardBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_choose_funding is invalid. Received: ", tag));
      }
      // Id 149.
      case  LAYOUT_FRAGMENTCHOOSESTOCKTRADING: {
        if ("layout/fragment_choose_stock_trading_0".equals(tag)) {
          return new ButtonListBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_choose_stock_trading is invalid. Received: ", tag));
      }
      // Id 150, the last case of this helper.
      case  LAYOUT_FRAGMENTCIVILSTATUS: {
        if ("layout/fragment_civil_status_0".equals(tag)) {
          return new RecyclerHeaderBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_civil_status is invalid. Received: ", tag));
      }
    }
    // Every id from 101 to 150 has a case above, so this line is reached only when the method is
    // called with an id outside that range.
    return null;
  }

  /**
   * Handles ids 151 to 200, reached from case 3 of getDataBinder; it uses the same match, compare,
   * and build-or-throw steps as the other helpers.
   */
  public static ViewDataBinding createBinding151To200(DataBindingComponent component, View view,
      int resourceId, Object tag) {
    // Again the internal id, not a resource id, despite the parameter name.
    switch (resourceId) {
      // Id 151: (151 - 1) / 50 = 3, the first case of this helper.
      case  LAYOUT_FRAGMENTCOMPLETEDORDER: {
        if ("layout/fragment_completed_order_0".equals(tag)) {
          return new TicketCompanyBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_completed_order is invalid. Received: ", tag));
      }
      // Id 152.
      case  LAYOUT_FRAGMENTCONFIGURATION: {
        if ("layout/fragment_configuration_0".equals(tag)) {
          return new SilentSwitchBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_configuration is invalid. Received: ", tag));
      }
      // Id 153. IntensityBinding is also constructed for id 431.
      case  LAYOUT_FRAGMENTCONFIGURATIONPASSWORD: {
        if ("layout/fragment_configuration_password_0".equals(tag)) {
          return new IntensityBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_configuration_password is invalid. Received: ", tag));
      }
      // Id 154.
      case  LAYOUT_FRAGMENTCONFIRMADDRESS: {
        if ("layout/fragment_confirm_address_0".equals(tag)) {
          return new AddressDetailBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_confirm_address is invalid. Received: ", tag));
      }
      // Id 155.
      case  LAYOUT_FRAGMENTCONFIRMPAIDSERVICES: {
        if ("layout/fragment_confirm_paid_services_0".equals(tag)) {
          return new PaymentFormBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_confirm_paid_services is invalid. Received: ", tag));
      }
      // Id 156; the tag uses fragment_create_account_syleno. WebViewBinding4 is also constructed
      // for id 438.
      case  LAYOUT_FRAGMENTCREATEACCOUNTVIFARU: {
        if ("layout/fragment_create_account_syleno_0".equals(tag)) {
          return new WebViewBinding4(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_create_account_syleno is invalid. Received: ", tag));
      }
      // Id 157.
      case  LAYOUT_FRAGMENTCREATEBUDGET: {
        if ("layout/fragment_create_budget_0".equals(tag)) {
          return new RecyclerScrollBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_create_budget is invalid. Received: ", tag));
      }
      // Id 158.
      case  LAYOUT_FRAGMENTCREATELISTSTOCKS: {
        if ("layout/fragment_create_list_stocks_0".equals(tag)) {
          return new EmojiItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_create_list_stocks is invalid. Received: ", tag));
      }
      // Id 159.
      case  LAYOUT_FRAGMENTCRYPTO: {
        if ("layout/fragment_crypto_0".equals(tag)) {
          return new InvestSummaryBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_crypto is invalid. Received: ", tag));
      }
      // Id 160.
      case  LAYOUT_FRAGMENTCRYPTOORDERS: {
        if ("layout/fragment_crypto_orders_0".equals(tag)) {
          return new CountBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_crypto_orders is invalid. Received: ", tag));
      }
      // Id 161. CurrencyExchangeBinding is also constructed for id 432.
      case  LAYOUT_FRAGMENTCURRENCYEXCHANGE: {
        if ("layout/fragment_currency_exchange_0".equals(tag)) {
          return new CurrencyExchangeBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_currency_exchange is invalid. Received: ", tag));
      }
      // Id 162.
      case  LAYOUT_FRAGMENTCURRENTJOB: {
        if ("layout/fragment_current_job_0".equals(tag)) {
          return new ActionPanelBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_current_job is invalid. Received: ", tag));
      }
      // Id 163.
      case  LAYOUT_FRAGMENTDETAILCRYPTOPURCHASE: {
        if ("layout/fragment_detail_crypto_purchase_0".equals(tag)) {
          return new TicketOrderCryptoBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_detail_crypto_purchase is invalid. Received: ", tag));
      }
      // Id 164.
      case  LAYOUT_FRAGMENTDETAILLISTSTOCKS: {
        if ("layout/fragment_detail_list_stocks_0".equals(tag)) {
          return new OrderItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_detail_list_stocks is invalid. Received: ", tag));
      }
      // Id 165.
      case  LAYOUT_FRAGMENTDETAILPAIINFO: {
        if ("layout/fragment_detail_pai_info_0".equals(tag)) {
          return new SearchPanelBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_detail_pai_info is invalid. Received: ", tag));
      }
      // Id 166; TicketCompanyDetailBinding, distinct from the TicketCompanyDetailBinding2 that id
      // 45 builds.
      case  LAYOUT_FRAGMENTDETAILPENDINGORDER: {
        if ("layout/fragment_detail_pending_order_0".equals(tag)) {
          return new TicketCompanyDetailBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_detail_pending_order is invalid. Received: ", tag));
      }
      // Id 167.
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new SearchScreenBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_discover is invalid. Received: ", tag));
      }
      // Id 168.
      case  LAYOUT_FRAGMENTDISCOVERTOP: {
        if ("layout/fragment_discover_top_0".equals(tag)) {
          return new DiscoverBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_discover_top is invalid. Received: ", tag));
      }
      // Id 169.
      case  LAYOUT_FRAGMENTDYNAMICSCREENREGISTRYBLOCK: {
        if ("layout/fragment_dynamic_screen_registry_block_0".equals(tag)) {
          return new PromoCodeBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_dynamic_screen_registry_block is invalid. Received: ", tag));
      }
      // Id 170.
      case  LAYOUT_FRAGMENTDYNAMICTRADING: {
        if ("layout/fragment_dynamic_trading_0".equals(tag)) {
          return new ImageCardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_dynamic_trading is invalid. Received: ", tag));
      }
      // Id 171.
      case  LAYOUT_FRAGMENTEDITLISTSTOCK: {
        if ("layout/fragment_edit_list_stock_0".equals(tag)) {
          return new EmojiEditBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_edit_list_stock is invalid. Received: ", tag));
      }
      // Id 172.
      case  LAYOUT_FRAGMENTEMAILEDIT: {
        if ("layout/fragment_email_edit_0".equals(tag)) {
          return new FragmentEmailEditBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_email_edit is invalid. Received: ", tag));
      }
      // Id 173.
      case  LAYOUT_FRAGMENTEMOJILIST: {
        if ("layout/fragment_emoji_list_0".equals(tag)) {
          return new RecyclerBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_emoji_list is invalid. Received: ", tag));
      }
      // Id 174.
      case  LAYOUT_FRAGMENTEXPIREDCODEABC: {
        if ("layout/fragment_expired_code_a_b_c_0".equals(tag)) {
          return new ButtonRowBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_expired_code_a_b_c is invalid. Received: ", tag));
      }
      // Id 175.
      case  LAYOUT_FRAGMENTFAVORITESTOCKTRADING: {
        if ("layout/fragment_favorite_stock_trading_0".equals(tag)) {
          return new RecyclerListBinding10(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_favorite_stock_trading is invalid. Received: ", tag));
      }
      // Id 176.
      case  LAYOUT_FRAGMENTFEEBOTTOMSHEET: {
        if ("layout/fragment_fee_bottom_sheet_0".equals(tag)) {
          return new TitleBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_fee_bottom_sheet is invalid. Received: ", tag));
      }
      // Id 177 arrives here only if the inflated layout's resource id equals the literal key from
      // the static block. The tag it then requires is that of fragment_flinkertag_edit.
      case  LAYOUT_FRAGMENTUSERTAGEDIT: {
        if ("layout/fragment_flinkertag_edit_0".equals(tag)) {
          return new UserInputBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_flinkertag_edit is invalid. Received: ", tag));
      }
      // Id 178.
      case  LAYOUT_FRAGMENTFORMFORGOTPASSWORD: {
        if ("layout/fragment_form_forgot_password_0".equals(tag)) {
          return new AccountFormBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_form_forgot_password is invalid. Received: ", tag));
      }
      // Id 179. DialogBindingImpl is also constructed for id 440.
      case  LAYOUT_FRAGMENTGEOLOCATION: {
        if ("layout/fragment_geolocation_0".equals(tag)) {
          return new DialogBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_geolocation is invalid. Received: ", tag));
      }
      // Id 180.
      case  LAYOUT_FRAGMENTGRAPHBUDGET: {
        if ("layout/fragment_graph_budget_0".equals(tag)) {
          return new ScatterChartBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_graph_budget is invalid. Received: ", tag));
      }
      // Id 181, a worked path: fragment_home maps to 181, (181 - 1) / 50 = 3 sends it here, and
      // the tag must be "layout/fragment_home_0".
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new TradingHomeBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_home is invalid. Received: ", tag));
      }
      // Id 182. TitleButtonBinding is also constructed for id 422.
      case  LAYOUT_FRAGMENTIDENTITYTUTORIAL: {
        if ("layout/fragment_identity_tutorial_0".equals(tag)) {
          return new TitleButtonBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_identity_tutorial is invalid. Received: ", tag));
      }
      // Id 183.
      case  LAYOUT_FRAGMENTINEASPOA: {
        if ("layout/fragment_ine_as_poa_0".equals(tag)) {
          return new FragmentIneAsPoaBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_ine_as_poa is invalid. Received: ", tag));
      }
      // Id 184.
      case  LAYOUT_FRAGMENTINFONEWFEATURE: {
        if ("layout/fragment_info_new_feature_0".equals(tag)) {
          return new ButtonRowBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_info_new_feature is invalid. Received: ", tag));
      }
      // Id 185.
      case  LAYOUT_FRAGMENTINVESTMENTSTRATEGY: {
        if ("layout/fragment_investment_strategy_0".equals(tag)) {
          return new RecyclerBinding4(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_investment_strategy is invalid. Received: ", tag));
      }
      // Id 186.
      case  LAYOUT_FRAGMENTLISTLIQUIDASSETS: {
        if ("layout/fragment_list_liquid_assets_0".equals(tag)) {
          return new SectionListBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_list_liquid_assets is invalid. Received: ", tag));
      }
      // Id 187.
      case  LAYOUT_FRAGMENTLISTNETWORTH: {
        if ("layout/fragment_list_net_worth_0".equals(tag)) {
          return new ListItemBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_list_net_worth is invalid. Received: ", tag));
      }
      // Id 188.
      case  LAYOUT_FRAGMENTLOGINABC: {
        if ("layout/fragment_login_abc_0".equals(tag)) {
          return new OnboardingFormBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_login_abc is invalid. Received: ", tag));
      }
      // Id 189.
      case  LAYOUT_FRAGMENTMENUCONTRACTS: {
        if ("layout/fragment_menu_contracts_0".equals(tag)) {
          return new ToolbarListBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_menu_contracts is invalid. Received: ", tag));
      }
      // Id 190. ImageListBinding is also constructed for id 442.
      case  LAYOUT_FRAGMENTMENUPRIVACY: {
        if ("layout/fragment_menu_privacy_0".equals(tag)) {
          return new ImageListBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_menu_privacy is invalid. Received: ", tag));
      }
      // Id 191.
      case  LAYOUT_FRAGMENTMENUTERMCONDITION: {
        if ("layout/fragment_menu_term_condition_0".equals(tag)) {
          return new TitleBinding4(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_menu_term_condition is invalid. Received: ", tag));
      }
      // Id 192.
      case  LAYOUT_FRAGMENTMIGRATIONACTUALOCCUPATION: {
        if ("layout/fragment_migration_actual_occupation_0".equals(tag)) {
          return new RecyclerPanelBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_actual_occupation is invalid. Received: ", tag));
      }
      // Id 193.
      case  LAYOUT_FRAGMENTMIGRATIONADDRESSPLACESFORM: {
        if ("layout/fragment_migration_address_places_form_0".equals(tag)) {
          return new AddressFormBinding9(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_address_places_form is invalid. Received: ", tag));
      }
      // Id 194.
      case  LAYOUT_FRAGMENTMIGRATIONCOMPANYSTOCKEXCHANGE: {
        if ("layout/fragment_migration_company_stock_exchange_0".equals(tag)) {
          return new DialogButtonsBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_company_stock_exchange is invalid. Received: ", tag));
      }
      // Id 195. RecyclerListBinding4 is also constructed for id 457.
      case  LAYOUT_FRAGMENTMIGRATIONCOMPANYTURN: {
        if ("layout/fragment_migration_company_turn_0".equals(tag)) {
          return new RecyclerListBinding4(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_company_turn is invalid. Received: ", tag));
      }
      // Id 196. AddressColonyBinding is also constructed for ids 414 and 415, three layouts over
      // one class.
      case  LAYOUT_FRAGMENTMIGRATIONCONFIRMADDRESS: {
        if ("layout/fragment_migration_confirm_address_0".equals(tag)) {
          return new AddressColonyBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_confirm_address is invalid. Received: ", tag));
      }
      // Id 197.
      case  LAYOUT_FRAGMENTMIGRATIONCONTRACTSIGN: {
        if ("layout/fragment_migration_contract_sign_0".equals(tag)) {
          return new WebViewBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_contract_sign is invalid. Received: ", tag));
      }
      // Id 198. IntercomCardBinding is also constructed for id 458.
      case  LAYOUT_FRAGMENTMIGRATIONGEOLOCATION: {
        if ("layout/fragment_migration_geolocation_0".equals(tag)) {
          return new IntercomCardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_geolocation is invalid. Received: ", tag));
      }
      // Id 199.
      case  LAYOUT_FRAGMENTMIGRATIONIDENTITYTUTORIAL: {
        if ("layout/fragment_migration_identity_tutorial_0".equals(tag)) {
          return new ConsentItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_identity_tutorial is invalid. Received: ", tag));
      }
      // Id 200, the last case here. FormFieldsBinding2 is also constructed for id 456.
      case  LAYOUT_FRAGMENTMIGRATIONNAMECOMPANY: {
        if ("layout/fragment_migration_name_company_0".equals(tag)) {
          return new FormFieldsBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_name_company is invalid. Received: ", tag));
      }
    }
    // All of 151 to 200 are covered, so only an out-of-range direct call reaches this null.
    return null;
  }

  /**
   * Handles ids 201 to 250, reached from case 4 of getDataBinder.
   */
  public static ViewDataBinding createBinding201To250(DataBindingComponent component, View view,
      int resourceId, Object tag) {
    // Matches internal ids; resourceId is the table value.
    switch (resourceId) {
      // Id 201: (201 - 1) / 50 = 4. LoginFormBinding2 is also constructed for id 443.
      case  LAYOUT_FRAGMENTMIGRATIONNAMEPUBLICCOMPANY: {
        if ("layout/fragment_migration_name_public_company_0".equals(tag)) {
          return new LoginFormBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_name_public_company is invalid. Received: ", tag));
      }
      // Id 202; the tag is that of fragment_migration_out_flink. OnboardingBinding3 is also
      // constructed for id 420.
      case  LAYOUT_FRAGMENTMIGRATIONOUT: {
        if ("layout/fragment_migration_out_flink_0".equals(tag)) {
          return new OnboardingBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_out_flink is invalid. Received: ", tag));
      }
      // Id 203. AddressBinding2 is also constructed for id 435.
      case  LAYOUT_FRAGMENTMIGRATIONPOA: {
        if ("layout/fragment_migration_p_o_a_0".equals(tag)) {
          return new AddressBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_p_o_a is invalid. Received: ", tag));
      }
      // Id 204. SearchBinding2 is also constructed for id 444.
      case  LAYOUT_FRAGMENTMIGRATIONSEARCHADDRESSPLACES: {
        if ("layout/fragment_migration_search_address_places_0".equals(tag)) {
          return new SearchBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_search_address_places is invalid. Received: ", tag));
      }
      // Id 205. ScrollFormBinding is also constructed for id 424.
      case  LAYOUT_FRAGMENTMIGRATIONTERMSWEBULL: {
        if ("layout/fragment_migration_terms_webull_0".equals(tag)) {
          return new ScrollFormBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_terms_webull is invalid. Received: ", tag));
      }
      // Id 206. RecyclerListBinding12 is also constructed for id 446.
      case  LAYOUT_FRAGMENTMIGRATIONTRADINGJOB: {
        if ("layout/fragment_migration_trading_job_0".equals(tag)) {
          return new RecyclerListBinding12(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_trading_job is invalid. Received: ", tag));
      }
      // Id 207.
      case  LAYOUT_FRAGMENTMONTHSALARYTRADING: {
        if ("layout/fragment_month_salary_trading_0".equals(tag)) {
          return new CurrencyInputBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_month_salary_trading is invalid. Received: ", tag));
      }
      // Id 208.
      case  LAYOUT_FRAGMENTMOVEMENTDETAIL: {
        if ("layout/fragment_movement_detail_0".equals(tag)) {
          return new MovementDetailBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_movement_detail is invalid. Received: ", tag));
      }
      // Id 209.
      case  LAYOUT_FRAGMENTMOVEMENTSCOMPANY: {
        if ("layout/fragment_movements_company_0".equals(tag)) {
          return new AccountDetailBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_movements_company is invalid. Received: ", tag));
      }
      // Id 210; the tag uses fragment_movements_syleno.
      case  LAYOUT_FRAGMENTMOVEMENTSVIFARU: {
        if ("layout/fragment_movements_syleno_0".equals(tag)) {
          return new AccountDetailBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_movements_syleno is invalid. Received: ", tag));
      }
      // Id 211. PdfViewerBinding2 is also constructed for id 462.
      case  LAYOUT_FRAGMENTMYCONTRACTS: {
        if ("layout/fragment_my_contracts_0".equals(tag)) {
          return new PdfViewerBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_my_contracts is invalid. Received: ", tag));
      }
      // Id 212.
      case  LAYOUT_FRAGMENTNEWDISCOVER: {
        if ("layout/fragment_new_discover_0".equals(tag)) {
          return new DiscoverDetailBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_new_discover is invalid. Received: ", tag));
      }
      // Id 213.
      case  LAYOUT_FRAGMENTNEWHOME: {
        if ("layout/fragment_new_home_0".equals(tag)) {
          return new HomeScreenBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_new_home is invalid. Received: ", tag));
      }
      // Id 214.
      case  LAYOUT_FRAGMENTNEWMOVEMENTDETAILS: {
        if ("layout/fragment_new_movement_details_0".equals(tag)) {
          return new MovementDetailBinding4(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_new_movement_details is invalid. Received: ", tag));
      }
      // Id 215. PortfolioBinding4 is also constructed for id 481.
      case  LAYOUT_FRAGMENTNEWPORTAFOLIO: {
        if ("layout/fragment_new_portafolio_0".equals(tag)) {
          return new PortfolioBinding4(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_new_portafolio is invalid. Received: ", tag));
      }
      // Id 216. FormBinding7 is also constructed for id 421.
      case  LAYOUT_FRAGMENTNEWSEARCHDISCOVER: {
        if ("layout/fragment_new_search_discover_0".equals(tag)) {
          return new FormBinding7(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_new_search_discover is invalid. Received: ", tag));
      }
      // Id 217.
      case  LAYOUT_FRAGMENTNEWTERMSFEATURE: {
        if ("layout/fragment_new_terms_feature_0".equals(tag)) {
          return new ImageButtonBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_new_terms_feature is invalid. Received: ", tag));
      }
      // Id 218.
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new TradingDisclaimerBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_news is invalid. Received: ", tag));
      }
      // Id 219.
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new HomeBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_notifications is invalid. Received: ", tag));
      }
      // Id 220; the tag is that of fragment_out_flink. OnboardingBinding is also constructed for
      // id 489.
      case  LAYOUT_FRAGMENTOUT: {
        if ("layout/fragment_out_flink_0".equals(tag)) {
          return new OnboardingBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_out_flink is invalid. Received: ", tag));
      }
      // Id 221.
      case  LAYOUT_FRAGMENTPAIDPHONESERVICE: {
        if ("layout/fragment_paid_phone_service_0".equals(tag)) {
          return new AmountKeypadBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_paid_phone_service is invalid. Received: ", tag));
      }
      // Id 222.
      case  LAYOUT_FRAGMENTPAIDSERVICE: {
        if ("layout/fragment_paid_service_0".equals(tag)) {
          return new RecyclerTextBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_paid_service is invalid. Received: ", tag));
      }
      // Id 223.
      case  LAYOUT_FRAGMENTPAYNET: {
        if ("layout/fragment_paynet_0".equals(tag)) {
          return new CardViewBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_paynet is invalid. Received: ", tag));
      }
      // Id 224.
      case  LAYOUT_FRAGMENTPDFVIEW: {
        if ("layout/fragment_pdf_view_0".equals(tag)) {
          return new PdfZoomBinding4(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_pdf_view is invalid. Received: ", tag));
      }
      // Id 225.
      case  LAYOUT_FRAGMENTPENDINGORDERS: {
        if ("layout/fragment_pending_orders_0".equals(tag)) {
          return new QuantityTextBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_pending_orders is invalid. Received: ", tag));
      }
      // Id 226. InfoStatusBinding is also constructed for id 437.
      case  LAYOUT_FRAGMENTPROFILECONFIRMEMAIL: {
        if ("layout/fragment_profile_confirmemail_0".equals(tag)) {
          return new InfoStatusBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_profile_confirmemail is invalid. Received: ", tag));
      }
      // Id 227.
      case  LAYOUT_FRAGMENTPROFILEINFO: {
        if ("layout/fragment_profile_info_0".equals(tag)) {
          return new DetailPanelBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_profile_info is invalid. Received: ", tag));
      }
      // Id 228.
      case  LAYOUT_FRAGMENTPROOFADDRESS: {
        if ("layout/fragment_proof_address_0".equals(tag)) {
          return new AddressFormBinding6(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_proof_address is invalid. Received: ", tag));
      }
      // Id 229.
      case  LAYOUT_FRAGMENTQUESTIONLIQUIDASSETS: {
        if ("layout/fragment_question_liquid_assets_0".equals(tag)) {
          return new ActionsBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_question_liquid_assets is invalid. Received: ", tag));
      }
      // Id 230.
      case  LAYOUT_FRAGMENTQUESTIONNETWORTH: {
        if ("layout/fragment_question_net_worth_0".equals(tag)) {
          return new ToolbarBinding10(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_question_net_worth is invalid. Received: ", tag));
      }
      // Id 231.
      case  LAYOUT_FRAGMENTREGISTRYBENEFICIARY: {
        if ("layout/fragment_registry_beneficiary_0".equals(tag)) {
          return new SearchFormBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_registry_beneficiary is invalid. Received: ", tag));
      }
      // Id 232.
      case  LAYOUT_FRAGMENTREGISTRYBIRTHDATE: {
        if ("layout/fragment_registry_birthdate_0".equals(tag)) {
          return new DigitKeyboardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_registry_birthdate is invalid. Received: ", tag));
      }
      // Id 233.
      case  LAYOUT_FRAGMENTREGISTRYID: {
        if ("layout/fragment_registry_id_0".equals(tag)) {
          return new ValidationFormBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_registry_id is invalid. Received: ", tag));
      }
      // Id 234.
      case  LAYOUT_FRAGMENTREGISTRYNAME: {
        if ("layout/fragment_registry_name_0".equals(tag)) {
          return new FormInputBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_registry_name is invalid. Received: ", tag));
      }
      // Id 235.
      case  LAYOUT_FRAGMENTREGISTRYNATIONALITY: {
        if ("layout/fragment_registry_nationality_0".equals(tag)) {
          return new TitledInputBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_registry_nationality is invalid. Received: ", tag));
      }
      // Id 236. WalletDetailBinding is also constructed for id 452.
      case  LAYOUT_FRAGMENTREGISTRYPASSWORD: {
        if ("layout/fragment_registry_password_0".equals(tag)) {
          return new WalletDetailBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_registry_password is invalid. Received: ", tag));
      }
      // Id 237.
      case  LAYOUT_FRAGMENTREGISTRYPERSONALDATA: {
        if ("layout/fragment_registry_personaldata_0".equals(tag)) {
          return new EditTextFormBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_registry_personaldata is invalid. Received: ", tag));
      }
      // Id 238. BannerBinding is also constructed for id 417.
      case  LAYOUT_FRAGMENTREGISTRYREQUIREMENTS: {
        if ("layout/fragment_registry_requirements_0".equals(tag)) {
          return new BannerBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_registry_requirements is invalid. Received: ", tag));
      }
      // Id 239.
      case  LAYOUT_FRAGMENTREGISTRYSEX: {
        if ("layout/fragment_registry_sex_0".equals(tag)) {
          return new SelectionBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_registry_sex is invalid. Received: ", tag));
      }
      // Id 240.
      case  LAYOUT_FRAGMENTREGISTRYTERMS: {
        if ("layout/fragment_registry_terms_0".equals(tag)) {
          return new CheckBoxDialogBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_registry_terms is invalid. Received: ", tag));
      }
      // Id 241. SettingsListBinding is also constructed for id 447.
      case  LAYOUT_FRAGMENTREGISTRYTERMSWEBULL: {
        if ("layout/fragment_registry_terms_webull_0".equals(tag)) {
          return new SettingsListBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_registry_terms_webull is invalid. Received: ", tag));
      }
      // Id 242.
      case  LAYOUT_FRAGMENTSCREENNEWAMOUNT: {
        if ("layout/fragment_screen_new_amount_0".equals(tag)) {
          return new ContentBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_screen_new_amount is invalid. Received: ", tag));
      }
      // Id 243.
      case  LAYOUT_FRAGMENTSCREENSIGNEDPREVIEW: {
        if ("layout/fragment_screen_signed_preview_0".equals(tag)) {
          return new PdfViewerBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_screen_signed_preview is invalid. Received: ", tag));
      }
      // Id 244.
      case  LAYOUT_FRAGMENTSEARCHADDRESSPLACES: {
        if ("layout/fragment_search_address_places_0".equals(tag)) {
          return new SearchResultsBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_search_address_places is invalid. Received: ", tag));
      }
      // Id 245.
      case  LAYOUT_FRAGMENTSEARCHCOMPANYLISTSTOCKS: {
        if ("layout/fragment_search_company_list_stocks_0".equals(tag)) {
          return new VisibilityToggleBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_search_company_list_stocks is invalid. Received: ", tag));
      }
      // Id 246.
      case  LAYOUT_FRAGMENTSEARCHSERVICE: {
        if ("layout/fragment_search_service_0".equals(tag)) {
          return new ScrollFormBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_search_service is invalid. Received: ", tag));
      }
      // Id 247.
      case  LAYOUT_FRAGMENTSENDCODEFORGOTPASSWORD: {
        if ("layout/fragment_send_code_forgot_password_0".equals(tag)) {
          return new SummaryItemBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_send_code_forgot_password is invalid. Received: ", tag));
      }
      // Id 248.
      case  LAYOUT_FRAGMENTSETTINGSABCCARD: {
        if ("layout/fragment_settings_a_b_c_card_0".equals(tag)) {
          return new TextItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_settings_a_b_c_card is invalid. Received: ", tag));
      }
      // Id 249. PdfZoomBinding2 is also constructed for id 490.
      case  LAYOUT_FRAGMENTSHOWCONTRACT: {
        if ("layout/fragment_show_contract_0".equals(tag)) {
          return new PdfZoomBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_show_contract is invalid. Received: ", tag));
      }
      // Id 250: (250 - 1) / 50 = 4, the last case here. OptionsBinding is also constructed for id
      // 423.
      case  LAYOUT_FRAGMENTSHOWTERMSCACAO: {
        if ("layout/fragment_show_terms_cacao_0".equals(tag)) {
          return new OptionsBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_show_terms_cacao is invalid. Received: ", tag));
      }
    }
    // Only an id outside 201 to 250 from a direct call reaches this.
    return null;
  }

  /**
   * Handles ids 251 to 300, reached from case 5 of getDataBinder.
   */
  public static ViewDataBinding createBinding251To300(DataBindingComponent component, View view,
      int resourceId, Object tag) {
    // Internal id, not a resource id.
    switch (resourceId) {
      // Id 251: (251 - 1) / 50 = 5. WalletCardBinding is also constructed for id 487.
      case  LAYOUT_FRAGMENTSPEI: {
        if ("layout/fragment_spei_0".equals(tag)) {
          return new WalletCardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_spei is invalid. Received: ", tag));
      }
      // Id 252. PdfBinding is also constructed for id 451.
      case  LAYOUT_FRAGMENTSTATEMENTVIEWER: {
        if ("layout/fragment_statement_viewer_0".equals(tag)) {
          return new PdfBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_statement_viewer is invalid. Received: ", tag));
      }
      // Id 253. FormBinding2 is also constructed for id 454.
      case  LAYOUT_FRAGMENTSTATEMENTS: {
        if ("layout/fragment_statements_0".equals(tag)) {
          return new FormBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_statements is invalid. Received: ", tag));
      }
      // Id 254.
      case  LAYOUT_FRAGMENTSTATEMENTSNODES: {
        if ("layout/fragment_statements_nodes_0".equals(tag)) {
          return new RecyclerBinding5(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_statements_nodes is invalid. Received: ", tag));
      }
      // Id 255.
      case  LAYOUT_FRAGMENTTAXINFORMATION: {
        if ("layout/fragment_tax_information_0".equals(tag)) {
          return new AccountFormBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_tax_information is invalid. Received: ", tag));
      }
      // Id 256.
      case  LAYOUT_FRAGMENTTERMSCONDITIONS: {
        if ("layout/fragment_terms_conditions_0".equals(tag)) {
          return new ReceiptItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_terms_conditions is invalid. Received: ", tag));
      }
      // Id 257.
      case  LAYOUT_FRAGMENTTHUNDERLOADERDIALOG: {
        if ("layout/fragment_thunder_loader_dialog_0".equals(tag)) {
          return new ItemLabelBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_thunder_loader_dialog is invalid. Received: ", tag));
      }
      // Id 258.
      case  LAYOUT_FRAGMENTTRADING: {
        if ("layout/fragment_trading_0".equals(tag)) {
          return new ScreenScaffoldBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading is invalid. Received: ", tag));
      }
      // Id 259.
      case  LAYOUT_FRAGMENTTRADINGBENEFICIARIES: {
        if ("layout/fragment_trading_beneficiaries_0".equals(tag)) {
          return new LottieCardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_beneficiaries is invalid. Received: ", tag));
      }
      // Id 260.
      case  LAYOUT_FRAGMENTTRADINGCATALOGS: {
        if ("layout/fragment_trading_catalogs_0".equals(tag)) {
          return new ListCardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_catalogs is invalid. Received: ", tag));
      }
      // Id 261.
      case  LAYOUT_FRAGMENTTRADINGCOMPANYSTOCKEXCHANGE: {
        if ("layout/fragment_trading_company_stock_exchange_0".equals(tag)) {
          return new DualButtonBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_company_stock_exchange is invalid. Received: ", tag));
      }
      // Id 262.
      case  LAYOUT_FRAGMENTTRADINGCOMPANYTURN: {
        if ("layout/fragment_trading_company_turn_0".equals(tag)) {
          return new RecyclerListBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_company_turn is invalid. Received: ", tag));
      }
      // Id 263.
      case  LAYOUT_FRAGMENTTRADINGEDUCATIONLEVEL: {
        if ("layout/fragment_trading_education_level_0".equals(tag)) {
          return new RecyclerListBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_education_level is invalid. Received: ", tag));
      }
      // Id 264.
      case  LAYOUT_FRAGMENTTRADINGEXPERIENCETRADING: {
        if ("layout/fragment_trading_experience_trading_0".equals(tag)) {
          return new RecyclerLayoutBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_experience_trading is invalid. Received: ", tag));
      }
      // Id 265.
      case  LAYOUT_FRAGMENTTRADINGFINANCIALINSTRUMENTS: {
        if ("layout/fragment_trading_financial_instruments_0".equals(tag)) {
          return new OptionsBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_financial_instruments is invalid. Received: ", tag));
      }
      // Id 266.
      case  LAYOUT_FRAGMENTTRADINGFUNDS: {
        if ("layout/fragment_trading_funds_0".equals(tag)) {
          return new RecyclerListBinding5(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_funds is invalid. Received: ", tag));
      }
      // Id 267.
      case  LAYOUT_FRAGMENTTRADINGINVESTMENTFREQUENCY: {
        if ("layout/fragment_trading_investment_frequency_0".equals(tag)) {
          return new ListItemBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_investment_frequency is invalid. Received: ", tag));
      }
      // Id 268.
      case  LAYOUT_FRAGMENTTRADINGINVESTMENTMONTHFREQUENCY: {
        if ("layout/fragment_trading_investment_month_frequency_0".equals(tag)) {
          return new SectionListBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_investment_month_frequency is invalid. Received: ", tag));
      }
      // Id 269.
      case  LAYOUT_FRAGMENTTRADINGJOB: {
        if ("layout/fragment_trading_job_0".equals(tag)) {
          return new SimpleListBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_job is invalid. Received: ", tag));
      }
      // Id 270.
      case  LAYOUT_FRAGMENTTRADINGMONTHFREQUENCY: {
        if ("layout/fragment_trading_month_frequency_0".equals(tag)) {
          return new RecyclerBinding8(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_month_frequency is invalid. Received: ", tag));
      }
      // Id 271.
      case  LAYOUT_FRAGMENTTRADINGNAMECOMPANY: {
        if ("layout/fragment_trading_name_company_0".equals(tag)) {
          return new InputFormBinding4(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_name_company is invalid. Received: ", tag));
      }
      // Id 272.
      case  LAYOUT_FRAGMENTTRADINGNAMEPUBLICCOMPANY: {
        if ("layout/fragment_trading_name_public_company_0".equals(tag)) {
          return new TextInputFormBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_name_public_company is invalid. Received: ", tag));
      }
      // Id 273.
      case  LAYOUT_FRAGMENTTRADINGOBJECTIVESINVESTMENT: {
        if ("layout/fragment_trading_objectives_investment_0".equals(tag)) {
          return new ListHeaderBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_objectives_investment is invalid. Received: ", tag));
      }
      // Id 274.
      case  LAYOUT_FRAGMENTTRADINGOCCUPATIONSTOCKEXCHANGE: {
        if ("layout/fragment_trading_occupation_stock_exchange_0".equals(tag)) {
          return new ButtonBarBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_occupation_stock_exchange is invalid. Received: ", tag));
      }
      // Id 275.
      case  LAYOUT_FRAGMENTTRADINGPOLITICEXPOSE: {
        if ("layout/fragment_trading_politic_expose_0".equals(tag)) {
          return new DualButtonAltBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_politic_expose is invalid. Received: ", tag));
      }
      // Id 276.
      case  LAYOUT_FRAGMENTTRADINGPREVIOUSINVESTMENT: {
        if ("layout/fragment_trading_previous_investment_0".equals(tag)) {
          return new ListPanelBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_previous_investment is invalid. Received: ", tag));
      }
      // Id 277.
      case  LAYOUT_FRAGMENTTRADINGRISK: {
        if ("layout/fragment_trading_risk_0".equals(tag)) {
          return new ListItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_risk is invalid. Received: ", tag));
      }
      // Id 278.
      case  LAYOUT_FRAGMENTTRADINGSYMBOLCOMPANY: {
        if ("layout/fragment_trading_symbol_company_0".equals(tag)) {
          return new EditTextButtonBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trading_symbol_company is invalid. Received: ", tag));
      }
      // Id 279. TradeOrderBinding is also constructed for id 436.
      case  LAYOUT_FRAGMENTTRANSFERAMOUNT: {
        if ("layout/fragment_transfer_amount_0".equals(tag)) {
          return new TradeOrderBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_transfer_amount is invalid. Received: ", tag));
      }
      // Id 280.
      case  LAYOUT_FRAGMENTTRANSFERCACAODETAIL: {
        if ("layout/fragment_transfer_cacao_detail_0".equals(tag)) {
          return new DetailsBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_transfer_cacao_detail is invalid. Received: ", tag));
      }
      // Id 281.
      case  LAYOUT_FRAGMENTTRANSFERCACAOSENDTO: {
        if ("layout/fragment_transfer_cacao_sendto_0".equals(tag)) {
          return new CardFormBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_transfer_cacao_sendto is invalid. Received: ", tag));
      }
      // Id 282. TransferDetailBinding is also constructed for id 448.
      case  LAYOUT_FRAGMENTTRANSFERCOMPLETE: {
        if ("layout/fragment_transfer_complete_0".equals(tag)) {
          return new TransferDetailBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_transfer_complete is invalid. Received: ", tag));
      }
      // Id 283.
      case  LAYOUT_FRAGMENTTRANSFERFAVORITES: {
        if ("layout/fragment_transfer_favorites_0".equals(tag)) {
          return new SearchListBinding4(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_transfer_favorites is invalid. Received: ", tag));
      }
      // Id 284.
      case  LAYOUT_FRAGMENTTRANSFERRECORDDETAIL: {
        if ("layout/fragment_transfer_record_detail_0".equals(tag)) {
          return new FormBinding6(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_transfer_record_detail is invalid. Received: ", tag));
      }
      // Id 285; TransferDetailBinding2, not the TransferDetailBinding of id 282.
      case  LAYOUT_FRAGMENTTRANSFERSENDTO: {
        if ("layout/fragment_transfer_sendto_0".equals(tag)) {
          return new TransferDetailBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_transfer_sendto is invalid. Received: ", tag));
      }
      // Id 286.
      case  LAYOUT_FRAGMENTTRUSTEDCONTACTADDRESS: {
        if ("layout/fragment_trusted_contact_address_0".equals(tag)) {
          return new ProfileFormBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trusted_contact_address is invalid. Received: ", tag));
      }
      // Id 287.
      case  LAYOUT_FRAGMENTTRUSTEDCONTACTINFO: {
        if ("layout/fragment_trusted_contact_info_0".equals(tag)) {
          return new PaymentFormBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trusted_contact_info is invalid. Received: ", tag));
      }
      // Id 288. LottieLoadingBinding is also constructed for id 453.
      case  LAYOUT_FRAGMENTTRUSTEDCONTACTRESULT: {
        if ("layout/fragment_trusted_contact_result_0".equals(tag)) {
          return new LottieLoadingBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_trusted_contact_result is invalid. Received: ", tag));
      }
      // Id 289. ProviderCardBinding is also constructed for id 449.
      case  LAYOUT_FRAGMENTUSERMENU: {
        if ("layout/fragment_usermenu_0".equals(tag)) {
          return new ProviderCardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_usermenu is invalid. Received: ", tag));
      }
      // Id 290.
      case  LAYOUT_FRAGMENTVERIFYPHONECODE: {
        if ("layout/fragment_verifyphone_code_0".equals(tag)) {
          return new PinCodeBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_verifyphone_code is invalid. Received: ", tag));
      }
      // Id 291.
      case  LAYOUT_FRAGMENTVERIFYPHONESEND: {
        if ("layout/fragment_verifyphone_send_0".equals(tag)) {
          return new TextInputBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_verifyphone_send is invalid. Received: ", tag));
      }
      // Id 292; FrameBinding and the FrameBinding2 of the next case are separate classes.
      case  LAYOUT_FRAGMENTVIDEOSELFIEIDENTITY: {
        if ("layout/fragment_video_selfie_identity_0".equals(tag)) {
          return new FrameBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_video_selfie_identity is invalid. Received: ", tag));
      }
      // Id 293.
      case  LAYOUT_FRAGMENTVIDEOSELFIEMIGRATION: {
        if ("layout/fragment_video_selfie_migration_0".equals(tag)) {
          return new FrameBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_video_selfie_migration is invalid. Received: ", tag));
      }
      // Id 294; the tag keeps the resource's spelling, fragment_witdrawal_detail_syleno.
      case  LAYOUT_FRAGMENTWITDRAWALDETAILVIFARU: {
        if ("layout/fragment_witdrawal_detail_syleno_0".equals(tag)) {
          return new TradeDetailsBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_witdrawal_detail_syleno is invalid. Received: ", tag));
      }
      // Id 295.
      case  LAYOUT_ITEMACTIVIDADTRADING: {
        if ("layout/item_actividad_trading_0".equals(tag)) {
          return new TransactionItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_actividad_trading is invalid. Received: ", tag));
      }
      // Id 296.
      case  LAYOUT_ITEMADDCUSTOMLISTADAPTER: {
        if ("layout/item_add_custom_list_adapter_0".equals(tag)) {
          return new ListStockItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_add_custom_list_adapter is invalid. Received: ", tag));
      }
      // Id 297.
      case  LAYOUT_ITEMADISTOCKGRID: {
        if ("layout/item_adi_stock_grid_0".equals(tag)) {
          return new StockRowBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_adi_stock_grid is invalid. Received: ", tag));
      }
      // Id 298.
      case  LAYOUT_ITEMADISTOCKVERTICAL: {
        if ("layout/item_adi_stock_vertical_0".equals(tag)) {
          return new StockItemBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_adi_stock_vertical is invalid. Received: ", tag));
      }
      // Id 299.
      case  LAYOUT_ITEMBENEFICIARY: {
        if ("layout/item_beneficiary_0".equals(tag)) {
          return new ExpandableEditBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_beneficiary is invalid. Received: ", tag));
      }
      // Id 300: (300 - 1) / 50 = 5, the last case here.
      case  LAYOUT_ITEMBENEFICIARYADD: {
        if ("layout/item_beneficiary_add_0".equals(tag)) {
          return new SimpleLayoutBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_beneficiary_add is invalid. Received: ", tag));
      }
    }
    // Only an id outside 251 to 300 from a direct call reaches this.
    return null;
  }

  /**
   * Handles ids 301 to 350, reached from case 6 of getDataBinder.
   */
  public static ViewDataBinding createBinding301To350(DataBindingComponent component, View view,
      int resourceId, Object tag) {
    // Internal id, not a resource id.
    switch (resourceId) {
      // Id 301: (301 - 1) / 50 = 6.
      case  LAYOUT_ITEMBENEFICIARYLIST: {
        if ("layout/item_beneficiary_list_0".equals(tag)) {
          return new BeneficiaryItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_beneficiary_list is invalid. Received: ", tag));
      }
      // Id 302.
      case  LAYOUT_ITEMBOOSTLIST: {
        if ("layout/item_boost_list_0".equals(tag)) {
          return new BoostItemBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_boost_list is invalid. Received: ", tag));
      }
      // Id 303.
      case  LAYOUT_ITEMBOOSTCARD: {
        if ("layout/item_boostcard_0".equals(tag)) {
          return new BoostCardBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_boostcard is invalid. Received: ", tag));
      }
      // Id 304.
      case  LAYOUT_ITEMBOTHOMEINVEST: {
        if ("layout/item_bot_home_invest_0".equals(tag)) {
          return new CardListBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_bot_home_invest is invalid. Received: ", tag));
      }
      // Id 305.
      case  LAYOUT_ITEMBUDGET: {
        if ("layout/item_budget_0".equals(tag)) {
          return new MoneyInputBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_budget is invalid. Received: ", tag));
      }
      // Id 306.
      case  LAYOUT_ITEMBUDGETPROGRESS: {
        if ("layout/item_budget_progress_0".equals(tag)) {
          return new ProgressImageBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_budget_progress is invalid. Received: ", tag));
      }
      // Id 307.
      case  LAYOUT_ITEMCARDCOLOR: {
        if ("layout/item_card_color_0".equals(tag)) {
          return new ClickableIconBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_card_color is invalid. Received: ", tag));
      }
      // Id 308.
      case  LAYOUT_ITEMCARDIMAGE: {
        if ("layout/item_card_image_0".equals(tag)) {
          return new CardItemBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_card_image is invalid. Received: ", tag));
      }
      // Id 309.
      case  LAYOUT_ITEMCARDPICK: {
        if ("layout/item_card_pick_0".equals(tag)) {
          return new CardOrientationBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_card_pick is invalid. Received: ", tag));
      }
      // Id 310.
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new CategoryCardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_category is invalid. Received: ", tag));
      }
      // Id 311.
      case  LAYOUT_ITEMCATEGORYLIST: {
        if ("layout/item_category_list_0".equals(tag)) {
          return new CategoryCardBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_category_list is invalid. Received: ", tag));
      }
      // Id 312.
      case  LAYOUT_ITEMCLABEBANK: {
        if ("layout/item_clabe_bank_0".equals(tag)) {
          return new BankAccountBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_clabe_bank is invalid. Received: ", tag));
      }
      // Id 313.
      case  LAYOUT_ITEMCRYPTOTRANSACTION: {
        if ("layout/item_crypto_transaction_0".equals(tag)) {
          return new CryptoTransactionBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_crypto_transaction is invalid. Received: ", tag));
      }
      // Id 314.
      case  LAYOUT_ITEMCUSTOMLIST: {
        if ("layout/item_custom_list_0".equals(tag)) {
          return new CategoryItemBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_custom_list is invalid. Received: ", tag));
      }
      // Id 315.
      case  LAYOUT_ITEMCUSTOMDIGITKEYBOARD: {
        if ("layout/item_customdigitkeyboard_0".equals(tag)) {
          return new StockRowBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_customdigitkeyboard is invalid. Received: ", tag));
      }
      // Id 316.
      case  LAYOUT_ITEMDETAILCRYPTOBTN: {
        if ("layout/item_detail_crypto_btn_0".equals(tag)) {
          return new ButtonVisibilityBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_detail_crypto_btn is invalid. Received: ", tag));
      }
      // Id 317.
      case  LAYOUT_ITEMDETAILTRADEBTN: {
        if ("layout/item_detail_trade_btn_0".equals(tag)) {
          return new StockPriceBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_detail_trade_btn is invalid. Received: ", tag));
      }
      // Id 318.
      case  LAYOUT_ITEMDETAILTRANSACTIONTRADING: {
        if ("layout/item_detail_transaction_trading_0".equals(tag)) {
          return new TransactionItemBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_detail_transaction_trading is invalid. Received: ", tag));
      }
      // Id 319.
      case  LAYOUT_ITEMDIALOGORDERTYPEPAGE: {
        if ("layout/item_dialog_order_type_page_0".equals(tag)) {
          return new LottieStatusBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_dialog_order_type_page is invalid. Received: ", tag));
      }
      // Id 320. EmojiTextBinding is also constructed for id 472.
      case  LAYOUT_ITEMEMOJI: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new EmojiTextBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_emoji is invalid. Received: ", tag));
      }
      // Id 321, literal-keyed in the static block; the tag required is that of item_flinker_icon.
      case  LAYOUT_ITEMUSERICON: {
        if ("layout/item_flinker_icon_0".equals(tag)) {
          return new FlinkerItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_flinker_icon is invalid. Received: ", tag));
      }
      // Id 322, literal-keyed; the tag required is that of item_flinker_list.
      case  LAYOUT_ITEMUSERLIST: {
        if ("layout/item_flinker_list_0".equals(tag)) {
          return new FlinkerBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_flinker_list is invalid. Received: ", tag));
      }
      // Id 323.
      case  LAYOUT_ITEMHOMELISTSTOCKS: {
        if ("layout/item_home_list_stocks_0".equals(tag)) {
          return new StockListItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_home_list_stocks is invalid. Received: ", tag));
      }
      // Id 324.
      case  LAYOUT_ITEMINFOCARD: {
        if ("layout/item_infocard_0".equals(tag)) {
          return new InfoCardBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_infocard is invalid. Received: ", tag));
      }
      // Id 325.
      case  LAYOUT_ITEMINVALIDFRACTIONAL: {
        if ("layout/item_invalid_fractional_0".equals(tag)) {
          return new LottieLoaderBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_invalid_fractional is invalid. Received: ", tag));
      }
      // Id 326.
      case  LAYOUT_ITEMMAXMINCRYPTO: {
        if ("layout/item_max_min_crypto_0".equals(tag)) {
          return new ContainerBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_max_min_crypto is invalid. Received: ", tag));
      }
      // Id 327.
      case  LAYOUT_ITEMMENUWITHSUBTITLE: {
        if ("layout/item_menu_with_subtitle_0".equals(tag)) {
          return new TitleLayoutBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_menu_with_subtitle is invalid. Received: ", tag));
      }
      // Id 328.
      case  LAYOUT_ITEMMOVEMENTCATEGORY: {
        if ("layout/item_movement_category_0".equals(tag)) {
          return new MovementItemBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_movement_category is invalid. Received: ", tag));
      }
      // Id 329.
      case  LAYOUT_ITEMMOVEMENTDATE: {
        if ("layout/item_movement_date_0".equals(tag)) {
          return new StatusLabelBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_movement_date is invalid. Received: ", tag));
      }
      // Id 330.
      case  LAYOUT_ITEMMOVEMENTINVESTUSDLIST: {
        if ("layout/item_movement_invest_usd_list_0".equals(tag)) {
          return new MovInvestUsdBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_movement_invest_usd_list is invalid. Received: ", tag));
      }
      // Id 331. MovementItemBinding3 is also constructed for id 496.
      case  LAYOUT_ITEMMOVEMENTLIST: {
        if ("layout/item_movement_list_0".equals(tag)) {
          return new MovementItemBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_movement_list is invalid. Received: ", tag));
      }
      // Id 332; the tag uses item_movement_list_syleno.
      case  LAYOUT_ITEMMOVEMENTLISTVIFARU: {
        if ("layout/item_movement_list_syleno_0".equals(tag)) {
          return new MovementDetailBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_movement_list_syleno is invalid. Received: ", tag));
      }
      // Id 333.
      case  LAYOUT_ITEMNEWMOVEMENTLIST: {
        if ("layout/item_new_movement_list_0".equals(tag)) {
          return new MovementItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_new_movement_list is invalid. Received: ", tag));
      }
      // Id 334.
      case  LAYOUT_ITEMNOTIFICATIONS: {
        if ("layout/item_notifications_0".equals(tag)) {
          return new NotificationItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_notifications is invalid. Received: ", tag));
      }
      // Id 335.
      case  LAYOUT_ITEMORDERTYPE: {
        if ("layout/item_order_type_0".equals(tag)) {
          return new OrderTypeBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_order_type is invalid. Received: ", tag));
      }
      // Id 336.
      case  LAYOUT_ITEMORDERTYPEBOTTOMSHEET: {
        if ("layout/item_order_type_bottom_sheet_0".equals(tag)) {
          return new ItemOrderTypeBottomSheetBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_order_type_bottom_sheet is invalid. Received: ", tag));
      }
      // Id 337.
      case  LAYOUT_ITEMOTHERSBUY: {
        if ("layout/item_others_buy_0".equals(tag)) {
          return new CompanyTickerBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_others_buy is invalid. Received: ", tag));
      }
      // Id 338.
      case  LAYOUT_ITEMPDFPAGE: {
        if ("layout/item_pdf_page_0".equals(tag)) {
          return new FrameImageBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_pdf_page is invalid. Received: ", tag));
      }
      // Id 339.
      case  LAYOUT_ITEMPENDINGTRADING: {
        if ("layout/item_pending_trading_0".equals(tag)) {
          return new TradingOrderItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_pending_trading is invalid. Received: ", tag));
      }
      // Id 340.
      case  LAYOUT_ITEMPERIODICITY: {
        if ("layout/item_periodicity_0".equals(tag)) {
          return new ItemPeriodicityBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_periodicity is invalid. Received: ", tag));
      }
      // Id 341.
      case  LAYOUT_ITEMPOPULARTRADING: {
        if ("layout/item_popular_trading_0".equals(tag)) {
          return new CompanyFollowItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_popular_trading is invalid. Received: ", tag));
      }
      // Id 342.
      case  LAYOUT_ITEMPORTFOLIOFILTER: {
        if ("layout/item_portfoliofilter_0".equals(tag)) {
          return new FilterItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_portfoliofilter is invalid. Received: ", tag));
      }
      // Id 343.
      case  LAYOUT_ITEMRECURRENTTRADING: {
        if ("layout/item_recurrent_trading_0".equals(tag)) {
          return new RecurrentTradingItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_recurrent_trading is invalid. Received: ", tag));
      }
      // Id 344.
      case  LAYOUT_ITEMRECURRENTWBTRADING: {
        if ("layout/item_recurrent_wb_trading_0".equals(tag)) {
          return new RecurrentTradingBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_recurrent_wb_trading is invalid. Received: ", tag));
      }
      // Id 345.
      case  LAYOUT_ITEMSEARCHDISCOVERLISTADAPTER: {
        if ("layout/item_search_discover_list_adapter_0".equals(tag)) {
          return new DiscoverCategoryBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_search_discover_list_adapter is invalid. Received: ", tag));
      }
      // Id 346.
      case  LAYOUT_ITEMSEARCHLISTSTOCKS: {
        if ("layout/item_search_list_stocks_0".equals(tag)) {
          return new CompanyDetailBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_search_list_stocks is invalid. Received: ", tag));
      }
      // Id 347.
      case  LAYOUT_ITEMSEARCHTRADING: {
        if ("layout/item_search_trading_0".equals(tag)) {
          return new CompanyHeaderBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_search_trading is invalid. Received: ", tag));
      }
      // Id 348.
      case  LAYOUT_ITEMSEARCHADDRESSRESULT: {
        if ("layout/item_searchaddress_result_0".equals(tag)) {
          return new PlaceBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_searchaddress_result is invalid. Received: ", tag));
      }
      // Id 349. ImageTextBinding3 is also constructed for id 460.
      case  LAYOUT_ITEMSERVICEPAID: {
        if ("layout/item_service_paid_0".equals(tag)) {
          return new ImageTextBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_service_paid is invalid. Received: ", tag));
      }
      // Id 350: (350 - 1) / 50 = 6, the last case here.
      case  LAYOUT_ITEMSHIMMERNEWS: {
        if ("layout/item_shimmer_news_0".equals(tag)) {
          return new ShimmerBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_shimmer_news is invalid. Received: ", tag));
      }
    }
    // Only an id outside 301 to 350 from a direct call reaches this.
    return null;
  }

  /**
   * Handles ids 351 to 400, reached from case 7 of getDataBinder. Two of its cases deliberately
   * return null on a matching tag.
   */
  public static ViewDataBinding createBinding351To400(DataBindingComponent component, View view,
      int resourceId, Object tag) {
    // Internal id, not a resource id.
    switch (resourceId) {
      // Id 351: (351 - 1) / 50 = 7. VisibilityButtonBinding is also constructed for id 474.
      case  LAYOUT_ITEMSHOWMOREEMOJI: {
        if ("layout/item_show_more_emoji_0".equals(tag)) {
          return new VisibilityButtonBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_show_more_emoji is invalid. Received: ", tag));
      }
      // Id 352.
      case  LAYOUT_ITEMSIMPLENEWS: {
        if ("layout/item_simple_news_0".equals(tag)) {
          return new CompanyNewsBinding4(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_simple_news is invalid. Received: ", tag));
      }
      // Id 353.
      case  LAYOUT_ITEMSTATEMENTNODE: {
        if ("layout/item_statement_node_0".equals(tag)) {
          return new TextBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_statement_node is invalid. Received: ", tag));
      }
      // Id 354.
      case  LAYOUT_ITEMTAGTRADING: {
        if ("layout/item_tag_trading_0".equals(tag)) {
          return new TitleTextBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_tag_trading is invalid. Received: ", tag));
      }
      // Id 355.
      case  LAYOUT_ITEMTERMWEBULL: {
        if ("layout/item_term_webull_0".equals(tag)) {
          return new SingleTextBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_term_webull is invalid. Received: ", tag));
      }
      // Id 356. TagTextBinding is also constructed for id 473.
      case  LAYOUT_ITEMTITLEEMOJI: {
        if ("layout/item_title_emoji_0".equals(tag)) {
          return new TagTextBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_title_emoji is invalid. Received: ", tag));
      }
      // Id 357.
      case  LAYOUT_ITEMTRADEPRICEVIEW: {
        if ("layout/item_trade_price_view_0".equals(tag)) {
          return new TradePriceBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_trade_price_view is invalid. Received: ", tag));
      }
      // Id 358.
      case  LAYOUT_ITEMTRADING: {
        if ("layout/item_trading_0".equals(tag)) {
          return new PortfolioFilterBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_trading is invalid. Received: ", tag));
      }
      // Id 359.
      case  LAYOUT_ITEMTRADINGADIBOTTOMSHEET: {
        if ("layout/item_trading_adi_bottomsheet_0".equals(tag)) {
          return new TagValueBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_trading_adi_bottomsheet is invalid. Received: ", tag));
      }
      // Id 360.
      case  LAYOUT_ITEMTRADINGCANDLEDETAILS: {
        if ("layout/item_trading_candledetails_0".equals(tag)) {
          return new CandleChartBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_trading_candledetails is invalid. Received: ", tag));
      }
      // Id 361.
      case  LAYOUT_ITEMTRADINGCLOSABLEDISCLAIMER: {
        if ("layout/item_trading_closabledisclaimer_0".equals(tag)) {
          return new ContentIconBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_trading_closabledisclaimer is invalid. Received: ", tag));
      }
      // Id 362.
      case  LAYOUT_ITEMTRADINGCOMPANYHEADER: {
        if ("layout/item_trading_companyheader_0".equals(tag)) {
          return new StockPriceBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_trading_companyheader is invalid. Received: ", tag));
      }
      // Id 363.
      case  LAYOUT_ITEMTRADINGSTATICDISCLAIMER: {
        if ("layout/item_trading_staticdisclaimer_0".equals(tag)) {
          return new TitleContentBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_trading_staticdisclaimer is invalid. Received: ", tag));
      }
      // Id 364.
      case  LAYOUT_ITEMTRADINGSTATICDISCLAIMERHOME: {
        if ("layout/item_trading_staticdisclaimer_home_0".equals(tag)) {
          return new TwoTextBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_trading_staticdisclaimer_home is invalid. Received: ", tag));
      }
      // Id 365.
      case  LAYOUT_ITEMTRADINGUSERDATA: {
        if ("layout/item_trading_user_data_0".equals(tag)) {
          return new ItemTradingUserDataBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_trading_user_data is invalid. Received: ", tag));
      }
      // Id 366.
      case  LAYOUT_ITEMTRADINGUSERDATAGRIDADI: {
        if ("layout/item_trading_user_data_grid_adi_0".equals(tag)) {
          return new ItemTradingUserDataGridAdiBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_trading_user_data_grid_adi is invalid. Received: ", tag));
      }
      // Id 367.
      case  LAYOUT_ITEMTRANSFERACCOUNTFAVORITE: {
        if ("layout/item_transfer_accountfavorite_0".equals(tag)) {
          return new TransferItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_transfer_accountfavorite is invalid. Received: ", tag));
      }
      // Id 368.
      case  LAYOUT_ITEMTRANSFERACCOUNTICON: {
        if ("layout/item_transfer_accounticon_0".equals(tag)) {
          return new ItemLabelBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_transfer_accounticon is invalid. Received: ", tag));
      }
      // Id 369.
      case  LAYOUT_ITEMTRANSFERACCOUNTNAME: {
        if ("layout/item_transfer_accountname_0".equals(tag)) {
          return new TransferAccountBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_transfer_accountname is invalid. Received: ", tag));
      }
      // Id 370.
      case  LAYOUT_ITEMTRANSFERBANK: {
        if ("layout/item_transfer_bank_0".equals(tag)) {
          return new BankItemBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_transfer_bank is invalid. Received: ", tag));
      }
      // Id 371.
      case  LAYOUT_ITEMTRANSFERRECORDS: {
        if ("layout/item_transfer_records_0".equals(tag)) {
          return new TransferRecordItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_transfer_records is invalid. Received: ", tag));
      }
      // Id 372.
      case  LAYOUT_ITEMUPDATEFISCAL: {
        if ("layout/item_update_fiscal_0".equals(tag)) {
          return new TwoPanelBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_update_fiscal is invalid. Received: ", tag));
      }
      // Id 373.
      case  LAYOUT_ITEMVALIDATIONINDICATOR: {
        if ("layout/item_validation_indicator_0".equals(tag)) {
          return new TwoImageBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_validation_indicator is invalid. Received: ", tag));
      }
      // Id 374.
      case  LAYOUT_ITEMVERIFYEMAIL: {
        if ("layout/item_verify_email_0".equals(tag)) {
          return new LoadingAnimationBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_verify_email is invalid. Received: ", tag));
      }
      // Id 375.
      case  LAYOUT_ITEMVIDEONEWS: {
        if ("layout/item_video_news_0".equals(tag)) {
          return new CompanyNewsBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for item_video_news is invalid. Received: ", tag));
      }
      // Id 376.
      case  LAYOUT_LAYOUTBLOCKBYSTEP: {
        if ("layout/layout_block_by_step_0".equals(tag)) {
          return new ToggleVisibilityBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_block_by_step is invalid. Received: ", tag));
      }
      // Id 377; the tag uses layout_blocking_syleno.
      case  LAYOUT_LAYOUTBLOCKINGVIFARU: {
        if ("layout/layout_blocking_syleno_0".equals(tag)) {
          return new DescriptionCardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_blocking_syleno is invalid. Received: ", tag));
      }
      // Id 378.
      case  LAYOUT_LAYOUTCATEGORIES: {
        if ("layout/layout_categories_0".equals(tag)) {
          return new OrderListBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_categories is invalid. Received: ", tag));
      }
      // Id 379.
      case  LAYOUT_LAYOUTCUSTOMLIST: {
        if ("layout/layout_custom_list_0".equals(tag)) {
          return new VisibilityBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_custom_list is invalid. Received: ", tag));
      }
      // Id 380.
      case  LAYOUT_LAYOUTFULLSCREENWEBVIEW: {
        if ("layout/layout_full_screen_web_view_0".equals(tag)) {
          return new WebViewBinding5(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_full_screen_web_view is invalid. Received: ", tag));
      }
      // Id 381.
      case  LAYOUT_LAYOUTHEADERSTEPPER: {
        if ("layout/layout_header_stepper_0".equals(tag)) {
          return new MovementDetailBinding5(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_header_stepper is invalid. Received: ", tag));
      }
      // Id 382.
      case  LAYOUT_LAYOUTPARENT: {
        if ("layout/layout_parent_0".equals(tag)) {
          return new ExpandableCardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_parent is invalid. Received: ", tag));
      }
      // Id 383.
      case  LAYOUT_LAYOUTPENDINGBUTTON: {
        if ("layout/layout_pending_button_0".equals(tag)) {
          return new QuantityBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_pending_button is invalid. Received: ", tag));
      }
      // Id 384.
      case  LAYOUT_LAYOUTSHIMMERCATEGORIES: {
        if ("layout/layout_shimmer_categories_0".equals(tag)) {
          return new ShimmerPlaceholderBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_shimmer_categories is invalid. Received: ", tag));
      }
      // Id 385.
      case  LAYOUT_LAYOUTTRADINGACTIVITYBUTTON: {
        if ("layout/layout_trading_activity_button_0".equals(tag)) {
          return new QuantityBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_trading_activity_button is invalid. Received: ", tag));
      }
      // Id 386. AnimatedCardBinding is also constructed for id 426.
      case  LAYOUT_LAYOUTWAITINGCLABE: {
        if ("layout/layout_waiting_clabe_0".equals(tag)) {
          return new AnimatedCardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_waiting_clabe is invalid. Received: ", tag));
      }
      // Id 387.
      case  LAYOUT_LAYOUTWEBVIEW: {
        if ("layout/layout_webview_0".equals(tag)) {
          return new WebViewContainerBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_webview is invalid. Received: ", tag));
      }
      // Id 388.
      case  LAYOUT_LISTBOTTOMSHEETLAYOUT: {
        if ("layout/list_bottom_sheet_layout_0".equals(tag)) {
          return new EpoxyListBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for list_bottom_sheet_layout is invalid. Received: ", tag));
      }
      // Id 389.
      case  LAYOUT_OPTIONSELECTORLAYOUT: {
        if ("layout/option_selector_layout_0".equals(tag)) {
          return new TitleActionsBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for option_selector_layout is invalid. Received: ", tag));
      }
      // Id 390.
      case  LAYOUT_PDTBUTTOMSHEET: {
        if ("layout/pdt_buttomsheet_0".equals(tag)) {
          return new ButtonTextBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for pdt_buttomsheet is invalid. Received: ", tag));
      }
      // Id 391.
      case  LAYOUT_PENDINGORDERITEMLIST: {
        if ("layout/pending_order_item_list_0".equals(tag)) {
          return new TransactionBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for pending_order_item_list is invalid. Received: ", tag));
      }
      // Id 392.
      case  LAYOUT_SECTIONDETAILCRYPTOPOSSESION: {
        if ("layout/section_detail_crypto_possesion_0".equals(tag)) {
          return new CryptoPositionBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for section_detail_crypto_possesion is invalid. Received: ", tag));
      }
      // Id 393.
      case  LAYOUT_SECTIONDETAILTRADINGCOMPANYINFO: {
        if ("layout/section_detailtrading_company_info_0".equals(tag)) {
          return new TwoTextBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for section_detailtrading_company_info is invalid. Received: ", tag));
      }
      // Id 394. A matching tag yields null and a wrong tag still throws, so the tag check is kept
      // even though no binding is built.
      case  LAYOUT_SECTIONDETAILTRADINGINFO: {
        if ("layout/section_detailtrading_info_0".equals(tag)) {
          // CompanyDetailBinding9 belongs to another version of the trading detail screen, which no screen
          // inflates: it stays out of the build, so this layout gets no binding.
          return null;
        }
        // Reached only for a tag other than "layout/section_detailtrading_info_0"; a matching one
        // has already returned.
        throw new IllegalArgumentException(StringOutlines.concat("The tag for section_detailtrading_info is invalid. Received: ", tag));
      }
      // Id 395, handled like id 394: null on a match, exception otherwise.
      case  LAYOUT_SECTIONDETAILTRADINGPOSSESION: {
        if ("layout/section_detailtrading_possesion_0".equals(tag)) {
          // StockDetailBinding2 belongs to another version of the trading detail screen, which no screen
          // inflates: it stays out of the build, so this layout gets no binding.
          return null;
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for section_detailtrading_possesion is invalid. Received: ", tag));
      }
      // Id 396.
      case  LAYOUT_SECTIONDETAILTRADINGRECURRENTINVEST: {
        if ("layout/section_detailtrading_recurrent_invest_0".equals(tag)) {
          return new CompanyInfoBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for section_detailtrading_recurrent_invest is invalid. Received: ", tag));
      }
      // Id 397; the tag uses section_graph_syleno.
      case  LAYOUT_SECTIONGRAPHVIFARU: {
        if ("layout/section_graph_syleno_0".equals(tag)) {
          return new SectionGraphSylenoBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for section_graph_syleno is invalid. Received: ", tag));
      }
      // Id 398. DiscoverItemBinding is also constructed for id 428.
      case  LAYOUT_SECTIONONBOARDINGBLOCK: {
        if ("layout/section_onboarding_block_0".equals(tag)) {
          return new DiscoverItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for section_onboarding_block is invalid. Received: ", tag));
      }
      // Id 399.
      case  LAYOUT_SECTIONPERIODGRAPH: {
        if ("layout/section_periodgraph_0".equals(tag)) {
          return new StockChartBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for section_periodgraph is invalid. Received: ", tag));
      }
      // Id 400: (400 - 1) / 50 = 7, the last case here.
      case  LAYOUT_SECTIONPERIODGRAPHHOME: {
        if ("layout/section_periodgraph_home_0".equals(tag)) {
          return new LineChartBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for section_periodgraph_home is invalid. Received: ", tag));
      }
    }
    // Only an id outside 351 to 400 from a direct call reaches this.
    return null;
  }

  /**
   * Handles every id from 401 to 500. Case 8 of getDataBinder sends 401 to 450 here, and case 9
   * sends 451 to 500. Unlike the other helpers it is private, so only getDataBinder calls it.
   */
  private static ViewDataBinding createBinding401To409(DataBindingComponent component, View view,
      int resourceId, Object tag) {
    // The cases below are not in id order, but a switch on int constants matches by value, so the
    // order affects only reading. The compiler rejects two labels with the same value, which keeps
    // the hand-numbered ids unique.
    switch (resourceId) {
      // Id 401: (401 - 1) / 50 = 8.
      case  LAYOUT_SECTIONTIPRANKS: {
        if ("layout/section_tipranks_0".equals(tag)) {
          return new ExpertsForecastBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for section_tipranks is invalid. Received: ", tag));
      }
      // Id 402.
      case  LAYOUT_SECTIONTIPRANKSEXPERTSOPINIONS: {
        if ("layout/section_tipranks_experts_opinions_0".equals(tag)) {
          return new DetailRowsBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for section_tipranks_experts_opinions is invalid. Received: ", tag));
      }
      // Id 403.
      case  LAYOUT_SECTIONTIPRANKSFORECAST: {
        if ("layout/section_tipranks_forecast_0".equals(tag)) {
          return new TradeDetailBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for section_tipranks_forecast is invalid. Received: ", tag));
      }
      // Id 404.
      case  LAYOUT_SECTIONTOPNAVINVEST: {
        if ("layout/section_topnav_invest_0".equals(tag)) {
          return new ProfileBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for section_topnav_invest is invalid. Received: ", tag));
      }
      // Id 405.
      case  LAYOUT_SECTIONTRANSFERTICKET: {
        if ("layout/section_transfer_ticket_0".equals(tag)) {
          return new TransferDetailsBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for section_transfer_ticket is invalid. Received: ", tag));
      }
      // Id 406.
      case  LAYOUT_SEEKERITEM: {
        if ("layout/seeker_item_0".equals(tag)) {
          return new CardBaseBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for seeker_item is invalid. Received: ", tag));
      }
      // Id 407. EmptyStateBinding is also constructed for id 418.
      case  LAYOUT_TASAINTERESBOTTOMSHEET: {
        if ("layout/tasa_interes_bottomsheet_0".equals(tag)) {
          return new EmptyStateBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for tasa_interes_bottomsheet is invalid. Received: ", tag));
      }
      // Id 408.
      case  LAYOUT_VALIDTRADEORDERBOTTOMSHEET: {
        if ("layout/valid_trade_order_bottomsheet_0".equals(tag)) {
          return new SingleButtonBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for valid_trade_order_bottomsheet is invalid. Received: ", tag));
      }
      // Id 409, the last of the first run of constants.
      case  LAYOUT_VALIDATEONBOARDINGBOTTOMSHEET: {
        if ("layout/validate_onboarding_bottomsheet_0".equals(tag)) {
          return new ButtonBinding6(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for validate_onboarding_bottomsheet is invalid. Received: ", tag));
      }
      // Id 410: (410 - 1) / 50 = 8, so it shares this switch with 401 to 409.
      case  LAYOUT_BUTTONPAIR: {
        if ("layout/button_pair_0".equals(tag)) {
          return new ActionButtonsBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for button_pair is invalid. Received: ", tag));
      }
      // Id 411; the tag keeps the resource spelling buttun_text.
      case  LAYOUT_BUTTUNTEXT: {
        if ("layout/buttun_text_0".equals(tag)) {
          return new TextPairButtonBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for buttun_text is invalid. Received: ", tag));
      }
      // Id 412. RecyclerBinding is also constructed for id 465.
      case  LAYOUT_RECYCLER: {
        if ("layout/recycler_0".equals(tag)) {
          return new RecyclerBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for recycler is invalid. Received: ", tag));
      }
      // Id 413; the binding class comes from the databinding package.
      case  LAYOUT_COMPANYDETAILACTIVITY: {
        if ("layout/company_detail_activity_0".equals(tag)) {
          return new databinding.ActivityCompanyDetailBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for company_detail_activity is invalid. Received: ", tag));
      }
      // Id 414. AddressColonyBinding is also constructed for ids 196 and 415.
      case  LAYOUT_ADDRESSFORM: {
        if ("layout/address_form_0".equals(tag)) {
          return new AddressColonyBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for address_form is invalid. Received: ", tag));
      }
      // Id 415, the second address form on AddressColonyBinding.
      case  LAYOUT_FRAGMENTREGISTRATIONADDRESSFORM: {
        if ("layout/fragment_registration_address_form_0".equals(tag)) {
          return new AddressColonyBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_registration_address_form is invalid. Received: ", tag));
      }
      // Id 465: (465 - 1) / 50 = 9, reached through case 9. The class is the same one id 412
      // builds.
      case  LAYOUT_SCREEN_RECYCLERLIST: {
        // Declared as RecyclerListBinding by its screen; it holds the views of recycler and more.
        if ("layout/recycler_list_0".equals(tag)) {
          return new RecyclerBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for recycler_list is invalid. Received: ", tag));
      }
      // Id 464: (464 - 1) / 50 = 9. The binding class is the one id 82 builds.
      case  LAYOUT_SCREEN_FRAGMENTBUTTONSHEETMULTIPLEOPTIONS: {
        // Declared as ButtonPairBinding5 by its screen; it holds the views of dialog_bottomsheet_multiple_option and more.
        if ("layout/fragment_button_sheet_multiple_options_0".equals(tag)) {
          return new DialogBottomSheetMultipleOptionBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_button_sheet_multiple_options is invalid. Received: ", tag));
      }
      // Id 466; the class comes from the databinding package, by its qualified name.
      case  LAYOUT_SCREEN_AFIACTIVITYPORTFOLIO: {
        // The portfolio screen declares ActivityPortfolioBinding, which looks its views up by id.
        if ("layout/afi_activity_portfolio_0".equals(tag)) {
          return new databinding.ActivityPortfolioBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for afi_activity_portfolio is invalid. Received: ", tag));
      }
      // Id 467; also a databinding-package class.
      case  LAYOUT_SCREEN_LINEARROWS: {
        // The account options screen declares LinearRowsBinding, which looks its rows up by id.
        if ("layout/linear_rows_0".equals(tag)) {
          return new databinding.LinearRowsBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for linear_rows is invalid. Received: ", tag));
      }
      // Id 469. ToolbarTitleBinding is a different class from the ToolbarTitleBinding3 that id 63
      // builds.
      case  LAYOUT_SCREEN_CONFIGURATIONACTIVITY: {
        // The settings screen declares TextBinding: its title and toolbar.
        if ("layout/configuration_activity_0".equals(tag)) {
          return new app.ui.binding.ToolbarTitleBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for configuration_activity is invalid. Received: ", tag));
      }
      // Id 470; it builds an Impl class by its qualified name.
      case  LAYOUT_SCREEN_STEPPERSCREEN: {
        // the new home (NewHomeFragment)
        if ("layout/stepper_screen_0".equals(tag)) {
          return new app.ui.binding.StepperScreenBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for stepper_screen is invalid. Received: ", tag));
      }
      // Id 471. ExchangeCurrencyBinding is also constructed for id 19, activity_currency_exchange.
      case  LAYOUT_SCREEN_ACTIVITYCURRENCY: {
        // The dollar exchange confirmation (MeltaVexActivity), declared as CurrencyBinding.
        if ("layout/activity_currency_0".equals(tag)) {
          return new app.ui.binding.ExchangeCurrencyBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_currency is invalid. Received: ", tag));
      }
      // Id 472. EmojiTextBinding is also constructed for id 320.
      case  LAYOUT_SCREEN_LAYOUTSIMPLEFORM: {
        // An emoji of the stock lists' emoji picker (EmojiAdapter), declared as SimpleFormBinding.
        if ("layout/layout_simple_form_0".equals(tag)) {
          return new app.ui.binding.EmojiTextBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_simple_form is invalid. Received: ", tag));
      }
      // Id 473. TagTextBinding is also constructed for id 356.
      case  LAYOUT_SCREEN_LAYOUTONLINESTATUS: {
        // A category title of the emoji picker (EmojiAdapter), declared as CounterItemBinding.
        if ("layout/layout_online_status_0".equals(tag)) {
          return new app.ui.binding.TagTextBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_online_status is invalid. Received: ", tag));
      }
      // Id 474. VisibilityButtonBinding is also constructed for id 351.
      case  LAYOUT_SCREEN_LAYOUTORDERINFO: {
        // The emoji picker's show-more toggle (EmojiAdapter), declared as SelectionBinding2.
        if ("layout/layout_order_info_0".equals(tag)) {
          return new app.ui.binding.VisibilityButtonBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_order_info is invalid. Received: ", tag));
      }
      // Id 475; LoginFormBinding3 appears only here.
      case  LAYOUT_SCREEN_ACTIVITYRFC: {
        // TaxInformationActivity's RFC form (CheckBoxFormBinding over IdentityFormViewModel)
        if ("layout/activity_rfc_0".equals(tag)) {
          return new app.ui.binding.LoginFormBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_rfc is invalid. Received: ", tag));
      }
      // Id 476; RowDetailBinding appears only here.
      case  LAYOUT_SCREEN_BUTTONSHEETACTIONBUTTONINTERNAL: {
        // ButtonSheetActionButton's notice sheet (DetailBinding2)
        if ("layout/button_sheet_action_button_internal_0".equals(tag)) {
          return new app.ui.binding.RowDetailBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for button_sheet_action_button_internal is invalid. Received: ", tag));
      }
      // Id 477; CheckoutFormBinding appears only here.
      case  LAYOUT_SCREEN_PAYMENTFORM: {
        // The withdrawal screen (AmountConfirmActivity), declared as PaymentFormBinding2.
        if ("layout/payment_form_0".equals(tag)) {
          return new app.ui.binding.CheckoutFormBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for payment_form is invalid. Received: ", tag));
      }
      // Id 478; RecyclerBinding6 appears only here.
      case  LAYOUT_SCREEN_OPTIONSORDERTYPEBOTTOMSHEET: {
        // the order type sheet of the buy and sell screens (OptionsOrderTypeBottomSheet)
        if ("layout/options_order_type_bottom_sheet_0".equals(tag)) {
          return new app.ui.binding.RecyclerBinding6(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for options_order_type_bottom_sheet is invalid. Received: ", tag));
      }
      // Id 479; LoginFormBinding appears only here.
      case  LAYOUT_SCREEN_IMAGETITLE: {
        // The deposit information screen (DepositMoneyActivity), declared as ImageTitleBinding.
        if ("layout/image_title_0".equals(tag)) {
          return new app.ui.binding.LoginFormBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for image_title is invalid. Received: ", tag));
      }
      // Id 480; ToolbarPeriodBinding appears only here.
      case  LAYOUT_SCREEN_ABSTRACTRECYCLERBINDING2: {
        // all the second account's movements (MovementsSylenoActivity)
        if ("layout/abstract_recycler_binding2_0".equals(tag)) {
          return new app.ui.binding.ToolbarPeriodBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for abstract_recycler_binding2 is invalid. Received: ", tag));
      }
      // Id 481. PortfolioBinding4 is also constructed for id 215.
      case  LAYOUT_SCREEN_PORTFOLIODETAIL: {
        // The portfolio (NewPortafolioFragment), declared as PortfolioDetailBinding2.
        if ("layout/portfolio_detail_0".equals(tag)) {
          return new app.ui.binding.PortfolioBinding4(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for portfolio_detail is invalid. Received: ", tag));
      }
      // Id 482. ToolbarBinding2 is built here and for ids 483 and 497.
      case  LAYOUT_SCREEN_UIACCBENEFICIARIESCREATE: {
        // AccountBeneficiariesCreateActivity, declared as PlainBinding: a toolbar over the nav host.
        if ("layout/ui_acc_beneficiaries_create_0".equals(tag)) {
          return new app.ui.binding.ToolbarBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for ui_acc_beneficiaries_create is invalid. Received: ", tag));
      }
      // Id 483, the second of the three layouts on ToolbarBinding2.
      case  LAYOUT_SCREEN_UIACCBENEFICIARIESEDIT: {
        // AccountBeneficiariesEditActivity, declared as PlainBinding: a toolbar over the nav host.
        if ("layout/ui_acc_beneficiaries_edit_0".equals(tag)) {
          return new app.ui.binding.ToolbarBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for ui_acc_beneficiaries_edit is invalid. Received: ", tag));
      }
      // Id 484. InputFormBinding5 is also constructed for id 133.
      case  LAYOUT_SCREEN_SEARCHFORM: {
        // The beneficiary share screen (BeneficiaryPercentFragment), the views of fragment_beneficiary_percent.
        if ("layout/search_form_0".equals(tag)) {
          return new app.ui.binding.InputFormBinding5(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for search_form is invalid. Received: ", tag));
      }
      // Id 485. ActivitySearchBinding is also constructed for id 26, whose entry is keyed by a
      // literal resource id.
      case  LAYOUT_SCREEN_ACTIVITYSEARCHFLINKERS: {
        // SearchFlinkersActivity, the views of activity_flinker_search.
        if ("layout/activity_search_flinkers_0".equals(tag)) {
          return new app.ui.binding.ActivitySearchBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_search_flinkers is invalid. Received: ", tag));
      }
      // Id 487, following the unused value 486. WalletCardBinding is also constructed for id 251.
      case  LAYOUT_SCREEN_FRAGMENTWALLETTOPUPSPEI: {
        // The SPEI top-up screen (SpeiFragment), the views of fragment_spei.
        if ("layout/fragment_wallet_topup_spei_0".equals(tag)) {
          return new app.ui.binding.WalletCardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_wallet_topup_spei is invalid. Received: ", tag));
      }
      // Id 488; TransferTicketBinding2, a different class from the TransferTicketBinding of id 67.
      case  LAYOUT_SCREEN_LAYOUTTRANSFERDETAILS: {
        // TransferCacaoActivity, declared as AbstractProfileHeaderBinding: the views of activity_transfer.
        if ("layout/layout_transfer_details_0".equals(tag)) {
          return new app.ui.binding.TransferTicketBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for layout_transfer_details is invalid. Received: ", tag));
      }
      // Id 489. OnboardingBinding is also constructed for id 220.
      case  LAYOUT_SCREEN_FRAGMENTMESSAGEWITHIMG: {
        // OutFlinkFragment's layout: the views of fragment_out_flink.
        if ("layout/fragment_message_with_img_0".equals(tag)) {
          return new app.ui.binding.OnboardingBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_message_with_img is invalid. Received: ", tag));
      }
      // Id 490. PdfZoomBinding2 is also constructed for id 249.
      case  LAYOUT_SCREEN_PDFZOOM: {
        // ShowContractFragment's layout: the views of fragment_show_contract.
        if ("layout/pdf_zoom_0".equals(tag)) {
          return new app.ui.binding.PdfZoomBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for pdf_zoom is invalid. Received: ", tag));
      }
      // Id 491; SettingsDetailBindingImpl appears only here.
      case  LAYOUT_SCREEN_FRAGMENTPOAOPTIONS: {
        // IneAsPoaFragment's proof-of-address choice.
        if ("layout/fragment_poa_options_0".equals(tag)) {
          return new app.ui.binding.SettingsDetailBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_poa_options is invalid. Received: ", tag));
      }
      // Id 497, the third layout on ToolbarBinding2.
      case  LAYOUT_SCREEN_ACTIVITYPHYSICALCARDREQUEST: {
        // RequestPhysicalCardActivity, declared as PlainBinding: a toolbar over the nav host.
        if ("layout/activity_physical_card_request_0".equals(tag)) {
          return new app.ui.binding.ToolbarBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_physical_card_request is invalid. Received: ", tag));
      }
      // Id 498. CardPickBinding is also constructed for id 142.
      case  LAYOUT_SCREEN_FRAGMENTPHYSICALCARDOPTION: {
        // The physical card confirmation (PhysicalCardDetailsFragment), the views of fragment_card_details.
        if ("layout/fragment_physical_card_option_0".equals(tag)) {
          return new CardPickBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_physical_card_option is invalid. Received: ", tag));
      }
      // Id 499. PinEntryBinding2 is also constructed for id 15.
      case  LAYOUT_SCREEN_FORMEDIT: {
        // ActivatePhysicalCardActivity's layout: the views of activity_changepin.
        if ("layout/form_edit_0".equals(tag)) {
          return new PinEntryBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for form_edit is invalid. Received: ", tag));
      }
      // Id 500: (500 - 1) / 50 = 9, the highest id. CustomDigitKeyboardFormBinding is also
      // constructed for id 4.
      case  LAYOUT_SCREEN_FORMFIELDS: {
        // ChangePinActivity's layout: the views of activity_activatephysicalcard.
        if ("layout/form_fields_0".equals(tag)) {
          return new CustomDigitKeyboardFormBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for form_fields is invalid. Received: ", tag));
      }
      // Id 496, declared last among the constants. MovementItemBinding3 is also constructed for id
      // 331.
      case  LAYOUT_SCREEN_MOVEMENT: {
        // MovementsAdapter's row: the views of item_movement_list (icon, title, subtitle, amount, date).
        if ("layout/movement_0".equals(tag)) {
          return new MovementItemBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for movement is invalid. Received: ", tag));
      }
      // Id 468; MainNavigationBinding appears only here.
      case  LAYOUT_SCREEN_UIINSIDESYLENO: {
        // The inside screen's bottom navigation (BottomNavBinding).
        if ("layout/ui_inside_syleno_0".equals(tag)) {
          return new app.ui.binding.MainNavigationBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for ui_inside_syleno is invalid. Received: ", tag));
      }
      // Id 463: (463 - 1) / 50 = 9.
      case  LAYOUT_SCREEN_CLICKABLETEXT: {
        // The image chooser sheet; its three texts carry the tags ClickableTextBinding2 maps.
        if ("layout/clickable_text_0".equals(tag)) {
          return new ClickableTextBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for clickable_text is invalid. Received: ", tag));
      }
      // Id 416: (416 - 1) / 50 = 8. MenuItemsBinding is also constructed for id 121.
      case  LAYOUT_SCREEN_ABSTRACTMENUITEMS: {
        // Declared as AbstractMenuItemsBinding by its screen; the views are those of fragment_account_downloads.
        if ("layout/abstract_menu_items_0".equals(tag)) {
          return new MenuItemsBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for abstract_menu_items is invalid. Received: ", tag));
      }
      // Id 417. BannerBinding is also constructed for id 238.
      case  LAYOUT_SCREEN_ACTIONLABEL: {
        // Declared as ActionLabelBinding by its screen; the views are those of fragment_registry_requirements.
        if ("layout/action_label_0".equals(tag)) {
          return new BannerBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for action_label is invalid. Received: ", tag));
      }
      // Id 418. EmptyStateBinding is also constructed for id 407.
      case  LAYOUT_SCREEN_ACTIONTITLETEXT: {
        // Declared as ActionTitleTextBinding by its screen; the views are those of tasa_interes_bottomsheet.
        if ("layout/action_title_text_0".equals(tag)) {
          return new EmptyStateBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for action_title_text is invalid. Received: ", tag));
      }
      // Id 419 for activity_enable_card. Its class differs from the ActivityEnableCardBinding that
      // id 25 builds for activity_enablecard.
      case  LAYOUT_SCREEN_ACTIVITYENABLECARD: {
        // Declared as ButtonBinding by its screen.
        if ("layout/activity_enable_card_0".equals(tag)) {
          return new EnableCardBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_enable_card is invalid. Received: ", tag));
      }
      // Id 420. OnboardingBinding3 is also constructed for id 202.
      case  LAYOUT_SCREEN_ACTIVITYSUCCESSREL: {
        // Declared as ButtonCardBinding by its screen; the views are those of fragment_migration_out_flink.
        if ("layout/activity_success_rel_0".equals(tag)) {
          return new OnboardingBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_success_rel is invalid. Received: ", tag));
      }
      // Id 421. FormBinding7 is also constructed for id 216.
      case  LAYOUT_SCREEN_BOTTOMSHEETSEARCHDISCOVER: {
        // Declared as SearchResultsBinding2 by its screen; the views are those of fragment_new_search_discover.
        if ("layout/bottom_sheet_search_discover_0".equals(tag)) {
          return new FormBinding7(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for bottom_sheet_search_discover is invalid. Received: ", tag));
      }
      // Id 422. TitleButtonBinding is also constructed for id 182.
      case  LAYOUT_SCREEN_BUTTONTEXT: {
        // Declared as ButtonTextBinding by its screen; the views are those of fragment_identity_tutorial.
        if ("layout/button_text_0".equals(tag)) {
          return new TitleButtonBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for button_text is invalid. Received: ", tag));
      }
      // Id 423. OptionsBinding is also constructed for id 250.
      case  LAYOUT_SCREEN_CHECKBOXGROUP: {
        // Declared as CheckboxGroupBinding by its screen; the views are those of fragment_show_terms_cacao.
        if ("layout/checkbox_group_0".equals(tag)) {
          return new OptionsBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for checkbox_group is invalid. Received: ", tag));
      }
      // Id 424. ScrollFormBinding is also constructed for id 205.
      case  LAYOUT_SCREEN_CHECKBOXLIST: {
        // Declared as CheckboxListBinding by its screen; the views are those of fragment_migration_terms_webull.
        if ("layout/checkbox_list_0".equals(tag)) {
          return new ScrollFormBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for checkbox_list is invalid. Received: ", tag));
      }
      // Id 425. ComposeBinding is also constructed for id 136.
      case  LAYOUT_SCREEN_COMPOSEHOST: {
        // Declared as ComposeHostBinding by its screen; the views are those of fragment_blacklist.
        if ("layout/compose_host_0".equals(tag)) {
          return new ComposeBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for compose_host is invalid. Received: ", tag));
      }
      // Id 426. AnimatedCardBinding is also constructed for id 386.
      case  LAYOUT_SCREEN_DIALOGBUTTON: {
        // Declared as ButtonBinding by its screen; the views are those of layout_waiting_clabe.
        if ("layout/dialog_button_0".equals(tag)) {
          return new AnimatedCardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_button is invalid. Received: ", tag));
      }
      // Id 427. ButtonTextBinding4 is also constructed for id 117.
      case  LAYOUT_SCREEN_DIALOGBUTTONTEXTVIEW: {
        // Declared as ButtonTextViewBinding by its screen; the views are those of error_incode_layout.
        if ("layout/dialog_button_text_view_0".equals(tag)) {
          return new ButtonTextBinding4(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_button_text_view is invalid. Received: ", tag));
      }
      // Id 428. DiscoverItemBinding is also constructed for id 398.
      case  LAYOUT_SCREEN_DISCOVERITEM: {
        // Declared as DiscoverItemBinding by its screen; the views are those of section_onboarding_block.
        if ("layout/discover_item_0".equals(tag)) {
          return new DiscoverItemBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for discover_item is invalid. Received: ", tag));
      }
      // Id 429. FrameLayoutBinding is built here and for ids 31, 450 and 461, four layouts in all.
      case  LAYOUT_SCREEN_DOWNLOADATTACHEMENTACTIVITY: {
        // Declared as EmptyBindingBase by its screen; the views are those of activity_intro.
        if ("layout/download_attachement_activity_0".equals(tag)) {
          return new FrameLayoutBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for download_attachement_activity is invalid. Received: ", tag));
      }
      // Id 430. FormInputBinding3 is also constructed for id 126.
      case  LAYOUT_SCREEN_DROPDOWNFORM: {
        // Declared as DropdownFormBinding by its screen; the views are those of fragment_account_picker.
        if ("layout/dropdown_form_0".equals(tag)) {
          return new FormInputBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for dropdown_form is invalid. Received: ", tag));
      }
      // Id 431. IntensityBinding is also constructed for id 153.
      case  LAYOUT_SCREEN_EDITFIELDS: {
        // Declared as EditFieldsBinding by its screen; the views are those of fragment_configuration_password.
        if ("layout/edit_fields_0".equals(tag)) {
          return new IntensityBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for edit_fields is invalid. Received: ", tag));
      }
      // Id 432. CurrencyExchangeBinding is also constructed for id 161.
      case  LAYOUT_SCREEN_EXCHANGERATE: {
        // Declared as ExchangeRateBinding by its screen; the views are those of fragment_currency_exchange.
        if ("layout/exchange_rate_0".equals(tag)) {
          return new CurrencyExchangeBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for exchange_rate is invalid. Received: ", tag));
      }
      // Id 433. SearchInputBinding is also constructed for id 27.
      case  LAYOUT_SCREEN_FORGOTPASSWORDACTIVITY: {
        // Declared as SearchBarBinding by its screen; the views are those of activity_forgotpassword.
        if ("layout/forgot_password_activity_0".equals(tag)) {
          return new SearchInputBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for forgot_password_activity is invalid. Received: ", tag));
      }
      // Id 434. ContactFormBinding is also constructed for id 132.
      case  LAYOUT_SCREEN_FORMBENEFICIARY: {
        // Declared as FormBindingBase by its screen; the views are those of fragment_beneficiary_info_general.
        if ("layout/form_beneficiary_0".equals(tag)) {
          return new ContactFormBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for form_beneficiary is invalid. Received: ", tag));
      }
      // Id 435. AddressBinding2 is also constructed for id 203.
      case  LAYOUT_SCREEN_FRAGMENTADDRESS: {
        // Declared as AddressBinding by its screen; the views are those of fragment_migration_p_o_a.
        if ("layout/fragment_address_0".equals(tag)) {
          return new AddressBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_address is invalid. Received: ", tag));
      }
      // Id 436. TradeOrderBinding is also constructed for id 279.
      case  LAYOUT_SCREEN_FRAGMENTAMOUNT: {
        // Declared as PriceBinding by its screen; the views are those of fragment_transfer_amount.
        if ("layout/fragment_amount_0".equals(tag)) {
          return new TradeOrderBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_amount is invalid. Received: ", tag));
      }
      // Id 437. InfoStatusBinding is also constructed for id 226.
      case  LAYOUT_SCREEN_FRAGMENTCONFIRMEMAIL: {
        // Declared as ChoiceBindingBase by its screen; the views are those of fragment_profile_confirmemail.
        if ("layout/fragment_confirm_email_0".equals(tag)) {
          return new InfoStatusBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_confirm_email is invalid. Received: ", tag));
      }
      // Id 438. WebViewBinding4 is also constructed for id 156.
      case  LAYOUT_SCREEN_FRAGMENTCREATEACCOUNTSYLENO2: {
        // Declared as WebViewBinding3 by its screen; the views are those of fragment_create_account_syleno.
        if ("layout/fragment_create_account_syleno_2_0".equals(tag)) {
          return new WebViewBinding4(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_create_account_syleno_2 is invalid. Received: ", tag));
      }
      // Id 439. FormFieldsBindingImpl is also constructed for id 131.
      case  LAYOUT_SCREEN_FRAGMENTFORM1: {
        // Declared as FormBinding5 by its screen; the views are those of fragment_beneficiary_address.
        if ("layout/fragment_form1_0".equals(tag)) {
          return new FormFieldsBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_form1 is invalid. Received: ", tag));
      }
      // Id 440. DialogBindingImpl is also constructed for id 179.
      case  LAYOUT_SCREEN_FRAGMENTGEOLOCATIONACTIVATION: {
        // Declared as DialogButtonsBinding2 by its screen; the views are those of fragment_geolocation.
        if ("layout/fragment_geolocation_activation_0".equals(tag)) {
          return new DialogBindingImpl(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_geolocation_activation is invalid. Received: ", tag));
      }
      // Id 441. FormInputBinding5 is also constructed for id 122.
      case  LAYOUT_SCREEN_FRAGMENTGETMONEY: {
        // Declared as FragmentGetmoneyBinding by its screen; the views are those of fragment_account_getmoney.
        if ("layout/fragment_getmoney_0".equals(tag)) {
          return new FormInputBinding5(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_getmoney is invalid. Received: ", tag));
      }
      // Id 442. ImageListBinding is also constructed for id 190.
      case  LAYOUT_SCREEN_FRAGMENTMENUPRIVACYPOLICIES: {
        // Declared as SplitLayoutBinding by its screen; the views are those of fragment_menu_privacy.
        if ("layout/fragment_menu_privacy_policies_0".equals(tag)) {
          return new ImageListBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_menu_privacy_policies is invalid. Received: ", tag));
      }
      // Id 443. LoginFormBinding2 is also constructed for id 201.
      case  LAYOUT_SCREEN_FRAGMENTMIGRATIONPUBLICCOMPANY: {
        // Declared as InputFormBinding3 by its screen; the views are those of fragment_migration_name_public_company.
        if ("layout/fragment_migration_public_company_0".equals(tag)) {
          return new LoginFormBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_public_company is invalid. Received: ", tag));
      }
      // Id 444. SearchBinding2 is also constructed for id 204.
      case  LAYOUT_SCREEN_FRAGMENTMIGRATIONSEARCHADDRESS: {
        // Declared as AbstractSearchBinding by its screen; the views are those of fragment_migration_search_address_places.
        if ("layout/fragment_migration_search_address_0".equals(tag)) {
          return new SearchBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_migration_search_address is invalid. Received: ", tag));
      }
      // Id 445. ZoomPdfBinding is also constructed for id 125.
      case  LAYOUT_SCREEN_FRAGMENTPDF: {
        // Declared as PdfViewerBinding by its screen; the views are those of fragment_account_pdf.
        if ("layout/fragment_pdf_0".equals(tag)) {
          return new ZoomPdfBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_pdf is invalid. Received: ", tag));
      }
      // Id 446. RecyclerListBinding12 is also constructed for id 206.
      case  LAYOUT_SCREEN_FRAGMENTRECYCLERVIEW3: {
        // Declared as RecyclerViewBinding3 by its screen; the views are those of fragment_migration_trading_job.
        if ("layout/fragment_recycler_view3_0".equals(tag)) {
          return new RecyclerListBinding12(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_recycler_view3 is invalid. Received: ", tag));
      }
      // Id 447. SettingsListBinding is also constructed for id 241.
      case  LAYOUT_SCREEN_FRAGMENTREGISTRYTERMSBULL: {
        // Declared as CheckoutBinding by its screen; the views are those of fragment_registry_terms_webull.
        if ("layout/fragment_registry_terms_bull_0".equals(tag)) {
          return new SettingsListBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_registry_terms_bull is invalid. Received: ", tag));
      }
      // Id 448. TransferDetailBinding is also constructed for id 282.
      case  LAYOUT_SCREEN_FRAGMENTTRANSFERSEND: {
        // Declared as TransferBinding by its screen; the views are those of fragment_transfer_complete.
        if ("layout/fragment_transfer_send_0".equals(tag)) {
          return new TransferDetailBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_transfer_send is invalid. Received: ", tag));
      }
      // Id 449. ProviderCardBinding is also constructed for id 289.
      case  LAYOUT_SCREEN_FRAGMENTUSERMENUOPTIONS: {
        // Declared as WalletProviderSelectorBinding by its screen; the views are those of fragment_usermenu.
        if ("layout/fragment_user_menu_options_0".equals(tag)) {
          return new ProviderCardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_user_menu_options is invalid. Received: ", tag));
      }
      // Id 450: (450 - 1) / 50 = 8, the last id of block 8. This is another FrameLayoutBinding
      // layout.
      case  LAYOUT_SCREEN_FRAGMENTVIDEOSELFIE: {
        // Declared as EmptyBindingBase by its screen; the views are those of activity_intro.
        if ("layout/fragment_video_selfie_0".equals(tag)) {
          return new FrameLayoutBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_video_selfie is invalid. Received: ", tag));
      }
      // Id 451: (451 - 1) / 50 = 9, the first of block 9. PdfBinding is also constructed for id
      // 252.
      case  LAYOUT_SCREEN_FRAGMENTVIEWERSTATEMENT: {
        // Declared as AbstractPdfTitleBinding by its screen; the views are those of fragment_statement_viewer.
        if ("layout/fragment_viewer_statement_0".equals(tag)) {
          return new PdfBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragment_viewer_statement is invalid. Received: ", tag));
      }
      // Id 452. WalletDetailBinding is also constructed for id 236.
      case  LAYOUT_SCREEN_FRAGMETREGISTRYPASSWORD: {
        // Declared as FormBinding by its screen; the views are those of fragment_registry_password.
        if ("layout/fragmet_registry_password_0".equals(tag)) {
          return new WalletDetailBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for fragmet_registry_password is invalid. Received: ", tag));
      }
      // Id 453. LottieLoadingBinding is also constructed for id 288.
      case  LAYOUT_SCREEN_FULLSCREENANIMATION: {
        // Declared as AnimationBinding by its screen; the views are those of fragment_trusted_contact_result.
        if ("layout/full_screen_animation_0".equals(tag)) {
          return new LottieLoadingBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for full_screen_animation is invalid. Received: ", tag));
      }
      // Id 454. FormBinding2 is also constructed for id 253.
      case  LAYOUT_SCREEN_INPUTFORM: {
        // Declared as InputFormBinding by its screen; the views are those of fragment_statements.
        if ("layout/input_form_0".equals(tag)) {
          return new FormBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for input_form is invalid. Received: ", tag));
      }
      // Id 455. AbstractStatusBinding is also constructed for id 134.
      case  LAYOUT_SCREEN_LABELBUTTON: {
        // Declared as LabelButtonBinding by its screen; the views are those of fragment_beneficiary_success.
        if ("layout/label_button_0".equals(tag)) {
          return new AbstractStatusBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for label_button is invalid. Received: ", tag));
      }
      // Id 456. FormFieldsBinding2 is also constructed for id 200.
      case  LAYOUT_SCREEN_LINEARFORM: {
        // Declared as LinearFormBinding by its screen; the views are those of fragment_migration_name_company.
        if ("layout/linear_form_0".equals(tag)) {
          return new FormFieldsBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for linear_form is invalid. Received: ", tag));
      }
      // Id 457. RecyclerListBinding4 is also constructed for id 195.
      case  LAYOUT_SCREEN_LISTHEADER: {
        // Declared as ListHeaderBinding by its screen; the views are those of fragment_migration_company_turn.
        if ("layout/list_header_0".equals(tag)) {
          return new RecyclerListBinding4(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for list_header is invalid. Received: ", tag));
      }
      // Id 458. IntercomCardBinding is also constructed for id 198.
      case  LAYOUT_SCREEN_MIGRATIONGEOLOCATIONFRAGMENT: {
        // Declared as TwoButtonBinding2 by its screen; the views are those of fragment_migration_geolocation.
        if ("layout/migration_geolocation_fragment_0".equals(tag)) {
          return new IntercomCardBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for migration_geolocation_fragment is invalid. Received: ", tag));
      }
      // Id 459. ThreeLabelBinding is also constructed for id 120.
      case  LAYOUT_SCREEN_THREETEXTBASE: {
        // Declared as ThreeTextBaseBinding by its screen; the views are those of fragment_account_contracts.
        if ("layout/three_text_base_0".equals(tag)) {
          return new ThreeLabelBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for three_text_base is invalid. Received: ", tag));
      }
      // Id 460; the tag is simply "layout/title_0". ImageTextBinding3 is also constructed for id
      // 349.
      case  LAYOUT_SCREEN_TITLE: {
        // Declared as TitleBinding by its screen; the views are those of item_service_paid.
        if ("layout/title_0".equals(tag)) {
          return new ImageTextBinding3(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for title is invalid. Received: ", tag));
      }
      // Id 461, the fourth FrameLayoutBinding layout.
      case  LAYOUT_SCREEN_VIEWEMPTY: {
        // Declared as EmptyBindingBase by its screen; the views are those of activity_intro.
        if ("layout/view_empty_0".equals(tag)) {
          return new FrameLayoutBinding(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for view_empty is invalid. Received: ", tag));
      }
      // Id 462. PdfViewerBinding2 is also constructed for id 211.
      case  LAYOUT_SCREEN_ZOOMPDF: {
        // Declared as ZoomPdfBinding2 by its screen; the views are those of fragment_my_contracts.
        if ("layout/zoom_pdf_0".equals(tag)) {
          return new PdfViewerBinding2(component,view);
        }
        throw new IllegalArgumentException(StringOutlines.concat("The tag for zoom_pdf is invalid. Received: ", tag));
      }
    }
    // Every id from 401 to 500 that the static blocks put has a case above. Only the unused values
    // 486 and 492 to 495, or a direct call with another id, could reach this line.
    return null;
  }

  /**
   * Turns a layout resource id into a binding. It looks the id up in layoutIdByResourceId,
   * requires the root's tag, and dispatches on (id - 1) / 50 to the switch or helper that owns the
   * id. For example, fragment_home maps to 181, (181 - 1) / 50 = 3, and createBinding151To200
   * checks the tag before building TradingHomeBinding. An unknown layout gives null; a root tagged
   * for a different layout throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource this module never put, which the next test turns
    // into a null result without touching the view.
    int id = layoutIdByResourceId.get(layoutId);
    if (id > 0) {
      // The tag is read only for known layouts, so roots of other modules' layouts pass through
      // untouched and the next mapper can try them.
      final Object tag = view.getTag();
      // Each case needs the tag to confirm which layout file produced the root. A root without a
      // tag cannot be checked, so binding stops with an unchecked exception rather than returning
      // null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids in fifties: 1 to 50 give 0, 51 to 100 give 1, and so on up to
      // 451 to 500, which give 9. Subtracting 1 first keeps 50, 100 and the other multiples in the
      // lower block; for example, (100 - 1) / 50 = 1, whereas 100 / 50 would be 2.
      switch((id - 1) / 50) {
        case 0: {
          // Only ids 1 to 50 can reach this inner switch, because the outer one has already chosen
          // block 0.
          switch (id) {
            // Id 1: (1 - 1) / 50 = 0, the lowest block.
            case  LAYOUT_ACTIVITYACCOUNTBENEFICIARIESCREATE: {
              if ("layout/activity_account_beneficiaries_create_0".equals(tag)) {
                return new ActivityAccountBeneficiariesCreateBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_account_beneficiaries_create is invalid. Received: ", tag));
            }
            // Id 2.
            case  LAYOUT_ACTIVITYACCOUNTBENEFICIARIESEDIT: {
              if ("layout/activity_account_beneficiaries_edit_0".equals(tag)) {
                return new ActivityAccountBeneficiariesEditBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_account_beneficiaries_edit is invalid. Received: ", tag));
            }
            // Id 3; the binding class and layout name differ, so trace this layout by its tag.
            case  LAYOUT_ACTIVITYACCOUNTMENU: {
              if ("layout/activity_account_menu_0".equals(tag)) {
                return new WebViewToolbarBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_account_menu is invalid. Received: ", tag));
            }
            // Id 4. CustomDigitKeyboardFormBinding is also constructed for id 500.
            case  LAYOUT_ACTIVITYACTIVATEPHYSICALCARD: {
              if ("layout/activity_activatephysicalcard_0".equals(tag)) {
                return new CustomDigitKeyboardFormBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_activatephysicalcard is invalid. Received: ", tag));
            }
            // Id 5.
            case  LAYOUT_ACTIVITYALLCRYPTOORDERS: {
              if ("layout/activity_all_crypto_orders_0".equals(tag)) {
                return new ActivityAllCryptoOrdersBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_all_crypto_orders is invalid. Received: ", tag));
            }
            // Id 6; ToolbarBinding4 is one of several numbered toolbar classes, each a separate
            // type.
            case  LAYOUT_ACTIVITYALLORDERS: {
              if ("layout/activity_all_orders_0".equals(tag)) {
                return new ToolbarBinding4(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_all_orders is invalid. Received: ", tag));
            }
            // Id 7.
            case  LAYOUT_ACTIVITYAMOUNTCONFIRM: {
              if ("layout/activity_amount_confirm_0".equals(tag)) {
                return new ActivityAmountConfirmBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_amount_confirm is invalid. Received: ", tag));
            }
            // Id 8; plain ToolbarBinding, separate from the numbered ones.
            case  LAYOUT_ACTIVITYBEGINMIGRATION: {
              if ("layout/activity_begin_migration_0".equals(tag)) {
                return new ToolbarBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_begin_migration is invalid. Received: ", tag));
            }
            // Id 9.
            case  LAYOUT_ACTIVITYBOOSTSELECT: {
              if ("layout/activity_boost_select_0".equals(tag)) {
                return new CardBoostBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_boost_select is invalid. Received: ", tag));
            }
            // Id 10.
            case  LAYOUT_ACTIVITYBUYCRYPTO: {
              if ("layout/activity_buy_crypto_0".equals(tag)) {
                return new CryptoOrderBinding2(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_buy_crypto is invalid. Received: ", tag));
            }
            // Id 11; OrderBinding is imported from the databinding package, not from
            // app.ui.binding.
            case  LAYOUT_ACTIVITYBUYSTOCK: {
              if ("layout/activity_buy_stock_0".equals(tag)) {
                return new OrderBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_buy_stock is invalid. Received: ", tag));
            }
            // Id 12.
            case  LAYOUT_ACTIVITYCATEGORIES: {
              if ("layout/activity_categories_0".equals(tag)) {
                return new ActivityCategoriesBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_categories is invalid. Received: ", tag));
            }
            // Id 13.
            case  LAYOUT_ACTIVITYCATEGORYCOMPANY: {
              if ("layout/activity_category_company_0".equals(tag)) {
                return new TradingCategoryBindingImpl(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_category_company is invalid. Received: ", tag));
            }
            // Id 14.
            case  LAYOUT_ACTIVITYCATEGORYCRYPTO: {
              if ("layout/activity_category_crypto_0".equals(tag)) {
                return new ActivityCategoryCryptoBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_category_crypto is invalid. Received: ", tag));
            }
            // Id 15. PinEntryBinding2 is also constructed for id 499.
            case  LAYOUT_ACTIVITYCHANGEPIN: {
              if ("layout/activity_changepin_0".equals(tag)) {
                return new PinEntryBinding2(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_changepin is invalid. Received: ", tag));
            }
            // Id 16.
            case  LAYOUT_ACTIVITYCONFIGURATION: {
              if ("layout/activity_configuration_0".equals(tag)) {
                return new ActivityConfigurationBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_configuration is invalid. Received: ", tag));
            }
            // Id 17.
            case  LAYOUT_ACTIVITYCRYPTODETAIL: {
              if ("layout/activity_crypto_detail_0".equals(tag)) {
                return new CryptoTicketBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_crypto_detail is invalid. Received: ", tag));
            }
            // Id 18.
            case  LAYOUT_ACTIVITYCRYPTOTERMS: {
              if ("layout/activity_crypto_terms_0".equals(tag)) {
                return new ActivityCryptoTermsBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_crypto_terms is invalid. Received: ", tag));
            }
            // Id 19. ExchangeCurrencyBinding is also constructed for id 471.
            case  LAYOUT_ACTIVITYCURRENCYEXCHANGE: {
              if ("layout/activity_currency_exchange_0".equals(tag)) {
                return new ExchangeCurrencyBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_currency_exchange is invalid. Received: ", tag));
            }
            // Id 20.
            case  LAYOUT_ACTIVITYDEPOSITINFO: {
              if ("layout/activity_deposit_info_0".equals(tag)) {
                return new ActivityDepositInfoBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_deposit_info is invalid. Received: ", tag));
            }
            // Id 21.
            case  LAYOUT_ACTIVITYDETAILRECURRENTTRADE: {
              if ("layout/activity_detail_recurrent_trade_0".equals(tag)) {
                return new ActivityDetailRecurrentTradeBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_detail_recurrent_trade is invalid. Received: ", tag));
            }
            // Id 22. A matching tag yields null, just as an unknown layout would, while a wrong
            // tag still throws.
            case  LAYOUT_ACTIVITYDETAILTRADING: {
              if ("layout/activity_detail_trading_0".equals(tag)) {
                // TradingDetailBinding2 belongs to another version of the trading detail screen, which no screen
                // inflates: it stays out of the build, so this layout gets no binding.
                return null;
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_detail_trading is invalid. Received: ", tag));
            }
            // Id 23.
            case  LAYOUT_ACTIVITYDIALOGCUSTOMALERT: {
              if ("layout/activity_dialog_custom_alert_0".equals(tag)) {
                return new ActivityDialogCustomAlertBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_dialog_custom_alert is invalid. Received: ", tag));
            }
            // Id 24.
            case  LAYOUT_ACTIVITYDOWNLOADATTACHEMENT: {
              if ("layout/activity_download_attachement_0".equals(tag)) {
                return new ActivityDownloadAttachementBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_download_attachement is invalid. Received: ", tag));
            }
            // Id 25, activity_enablecard; its class differs from the EnableCardBindingImpl that id
            // 419 builds.
            case  LAYOUT_ACTIVITYENABLECARD: {
              if ("layout/activity_enablecard_0".equals(tag)) {
                return new ActivityEnableCardBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_enablecard is invalid. Received: ", tag));
            }
            // Id 26 is reached only if the resource id equals the literal key in the static block;
            // the tag must then be that of activity_flinker_search.
            case  LAYOUT_ACTIVITYUSERSEARCH: {
              if ("layout/activity_flinker_search_0".equals(tag)) {
                return new ActivitySearchBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_flinker_search is invalid. Received: ", tag));
            }
            // Id 27. SearchInputBinding is also constructed for id 433.
            case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
              if ("layout/activity_forgotpassword_0".equals(tag)) {
                return new SearchInputBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_forgotpassword is invalid. Received: ", tag));
            }
            // Id 28.
            case  LAYOUT_ACTIVITYIDENTITYV2: {
              if ("layout/activity_identity_v2_0".equals(tag)) {
                return new FragmentContainerBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_identity_v2 is invalid. Received: ", tag));
            }
            // Id 29.
            case  LAYOUT_ACTIVITYINSIDE: {
              if ("layout/activity_inside_0".equals(tag)) {
                return new MainDrawerBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_inside is invalid. Received: ", tag));
            }
            // Id 30; the tag uses activity_inside_syleno.
            case  LAYOUT_ACTIVITYINSIDEVIFARU: {
              if ("layout/activity_inside_syleno_0".equals(tag)) {
                return new ActivityInsideVifaruBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_inside_syleno is invalid. Received: ", tag));
            }
            // Id 31. FrameLayoutBinding is also constructed for ids 429, 450 and 461.
            case  LAYOUT_ACTIVITYINTRO: {
              if ("layout/activity_intro_0".equals(tag)) {
                return new FrameLayoutBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_intro is invalid. Received: ", tag));
            }
            // Id 32.
            case  LAYOUT_ACTIVITYLEAVINGAPP: {
              if ("layout/activity_leaving_app_0".equals(tag)) {
                return new ActivityLeavingAppBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_leaving_app is invalid. Received: ", tag));
            }
            // Id 33.
            case  LAYOUT_ACTIVITYLINKACCOUNT: {
              if ("layout/activity_linkaccount_0".equals(tag)) {
                return new ToolbarLayoutBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_linkaccount is invalid. Received: ", tag));
            }
            // Id 34.
            case  LAYOUT_ACTIVITYLISTSTOCKS: {
              // Declared as SingleViewBinding by ListStocksActivity: the toolbar and the lists' navigation host.
              if ("layout/activity_list_stocks_0".equals(tag)) {
                return new ToolbarBinding3(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_list_stocks is invalid. Received: ", tag));
            }
            // Id 35.
            case  LAYOUT_ACTIVITYLOGIN: {
              if ("layout/activity_login_0".equals(tag)) {
                return new FormBinding4(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_login is invalid. Received: ", tag));
            }
            // Id 36.
            case  LAYOUT_ACTIVITYMIGRATIONIDENTITYTUTORIAL: {
              if ("layout/activity_migration_identity_tutorial_0".equals(tag)) {
                return new ActivityMigrationIdentityTutorialBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_migration_identity_tutorial is invalid. Received: ", tag));
            }
            // Id 37.
            case  LAYOUT_ACTIVITYMIGRATIONTERMSWEBULL: {
              if ("layout/activity_migration_terms_webull_0".equals(tag)) {
                return new ActivityMigrationTermsWebullBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_migration_terms_webull is invalid. Received: ", tag));
            }
            // Id 38.
            case  LAYOUT_ACTIVITYMOVEMENTINVESTUSD: {
              if ("layout/activity_movement_invest_usd_0".equals(tag)) {
                return new ExpandableBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_movement_invest_usd is invalid. Received: ", tag));
            }
            // Id 39.
            case  LAYOUT_ACTIVITYMOVEMENTS: {
              if ("layout/activity_movements_0".equals(tag)) {
                return new ActivityMovementsBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_movements is invalid. Received: ", tag));
            }
            // Id 40; the tag uses activity_movements_syleno.
            case  LAYOUT_ACTIVITYMOVEMENTSVIFARU: {
              if ("layout/activity_movements_syleno_0".equals(tag)) {
                return new ActivityMovementsVifaruBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_movements_syleno is invalid. Received: ", tag));
            }
            // Id 41.
            case  LAYOUT_ACTIVITYNEWDATAUSERTRADING: {
              if ("layout/activity_new_data_user_trading_0".equals(tag)) {
                // Declared as NewDataUserTradingBinding by NewDataUserTradingActivity: the toolbar and the registry's navigation host.
                return new ToolbarBinding11(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_new_data_user_trading is invalid. Received: ", tag));
            }
            // Id 42.
            case  LAYOUT_ACTIVITYNOTIFICATIONTRADING: {
              if ("layout/activity_notification_trading_0".equals(tag)) {
                return new ActivityNotificationTradingBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_notification_trading is invalid. Received: ", tag));
            }
            // Id 43.
            case  LAYOUT_ACTIVITYONBOARDING: {
              if ("layout/activity_onboarding_0".equals(tag)) {
                return new ActivityOnboardingBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_onboarding is invalid. Received: ", tag));
            }
            // Id 44.
            case  LAYOUT_ACTIVITYORDERCRYPTO: {
              if ("layout/activity_order_crypto_0".equals(tag)) {
                return new CryptoDetailBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_order_crypto is invalid. Received: ", tag));
            }
            // Id 45.
            case  LAYOUT_ACTIVITYORDERSTOCK: {
              if ("layout/activity_order_stock_0".equals(tag)) {
                return new TicketCompanyDetailBinding2(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_order_stock is invalid. Received: ", tag));
            }
            // Id 46; PendingOrderDetailBinding is named by its qualified databinding-package name.
            case  LAYOUT_ACTIVITYPENDINGORDERDETAIL: {
              if ("layout/activity_pending_order_detail_0".equals(tag)) {
                return new databinding.PendingOrderDetailBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_pending_order_detail is invalid. Received: ", tag));
            }
            // Id 47.
            case  LAYOUT_ACTIVITYPENDINGORDERSLIST: {
              if ("layout/activity_pending_orders_list_0".equals(tag)) {
                return new ToolbarRecyclerBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_pending_orders_list is invalid. Received: ", tag));
            }
            // Id 48.
            case  LAYOUT_ACTIVITYPERIODICITY: {
              if ("layout/activity_periodicity_0".equals(tag)) {
                return new CompanyDetailBinding6(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_periodicity is invalid. Received: ", tag));
            }
            // Id 49; DiscoverBinding4 is named by its qualified name.
            case  LAYOUT_ACTIVITYPOPULARTRADING: {
              if ("layout/activity_popular_trading_0".equals(tag)) {
                return new app.ui.binding.DiscoverBinding4(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_popular_trading is invalid. Received: ", tag));
            }
            // Id 50: (50 - 1) / 50 = 0, the last case of block 0.
            case  LAYOUT_ACTIVITYPORTAFOLIOTRADING: {
              if ("layout/activity_portafolio_trading_0".equals(tag)) {
                return new PortfolioDetailBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_portafolio_trading is invalid. Received: ", tag));
            }
          }
          // Every id from 1 to 50 has a case above, so this line is only a fallback.
          return null;
        }
        // Block 1: ids 51 to 100, still handled inline.
        case 1: {
          switch (id) {
            // Id 51: (51 - 1) / 50 = 1.
            case  LAYOUT_ACTIVITYPROFILE: {
              if ("layout/activity_profile_0".equals(tag)) {
                return new ToolbarBinding9(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_profile is invalid. Received: ", tag));
            }
            // Id 52.
            case  LAYOUT_ACTIVITYPUBLICCHAT: {
              if ("layout/activity_publicchat_0".equals(tag)) {
                return new SearchItemBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_publicchat is invalid. Received: ", tag));
            }
            // Id 53.
            case  LAYOUT_ACTIVITYRECHARGE: {
              if ("layout/activity_recharge_0".equals(tag)) {
                return new ToolbarBinding12(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_recharge is invalid. Received: ", tag));
            }
            // Id 54.
            case  LAYOUT_ACTIVITYRECURRENTTRADELIST: {
              if ("layout/activity_recurrent_trade_list_0".equals(tag)) {
                return new ActivityRecurrentTradeListBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_recurrent_trade_list is invalid. Received: ", tag));
            }
            // Id 55.
            case  LAYOUT_ACTIVITYREGISTRY: {
              if ("layout/activity_registry_0".equals(tag)) {
                return new ToolbarImageBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_registry is invalid. Received: ", tag));
            }
            // Id 56.
            case  LAYOUT_ACTIVITYREQUESTPHYSICALCARD: {
              if ("layout/activity_requestphysicalcard_0".equals(tag)) {
                return new ActivityRequestPhysicalCardBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_requestphysicalcard is invalid. Received: ", tag));
            }
            // Id 57.
            case  LAYOUT_ACTIVITYROOTBLOCK: {
              if ("layout/activity_root_block_0".equals(tag)) {
                return new ActivityRootBlockBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_root_block is invalid. Received: ", tag));
            }
            // Id 58.
            case  LAYOUT_ACTIVITYSEARCHTRADING: {
              if ("layout/activity_search_trading_0".equals(tag)) {
                return new ActivitySearchTradingBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_search_trading is invalid. Received: ", tag));
            }
            // Id 59.
            case  LAYOUT_ACTIVITYSEARCHADDRESS: {
              if ("layout/activity_searchaddress_0".equals(tag)) {
                return new SearchListBinding2(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_searchaddress is invalid. Received: ", tag));
            }
            // Id 60.
            case  LAYOUT_ACTIVITYSELLCRYPTO: {
              if ("layout/activity_sell_crypto_0".equals(tag)) {
                return new CryptoOrderBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_sell_crypto is invalid. Received: ", tag));
            }
            // Id 61.
            case  LAYOUT_ACTIVITYSELLSTOCK: {
              if ("layout/activity_sell_stock_0".equals(tag)) {
                return new OrderFormBinding2(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_sell_stock is invalid. Received: ", tag));
            }
            // Id 62; SetLimitPriceBinding comes from the databinding package.
            case  LAYOUT_ACTIVITYSETLIMITPRICE: {
              if ("layout/activity_set_limit_price_0".equals(tag)) {
                return new databinding.SetLimitPriceBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_set_limit_price is invalid. Received: ", tag));
            }
            // Id 63.
            case  LAYOUT_ACTIVITYSTATEMENTS: {
              if ("layout/activity_statements_0".equals(tag)) {
                return new ToolbarTitleBinding3(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_statements is invalid. Received: ", tag));
            }
            // Id 64.
            case  LAYOUT_ACTIVITYSTOCKSPORTAFOLIO: {
              if ("layout/activity_stocks_portafolio_0".equals(tag)) {
                return new PortfolioFilterBinding4(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_stocks_portafolio is invalid. Received: ", tag));
            }
            // Id 65.
            case  LAYOUT_ACTIVITYSWIPEEXCHANGE: {
              if ("layout/activity_swipe_exchange_0".equals(tag)) {
                return new ActivitySwipeExchangeBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_swipe_exchange is invalid. Received: ", tag));
            }
            // Id 66.
            case  LAYOUT_ACTIVITYTAXINFORMATION: {
              if ("layout/activity_tax_information_0".equals(tag)) {
                return new ActivityTaxInformationBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_tax_information is invalid. Received: ", tag));
            }
            // Id 67; TransferTicketBinding, a different class from the TransferTicketBinding2 of
            // id 488.
            case  LAYOUT_ACTIVITYTRANSFER: {
              if ("layout/activity_transfer_0".equals(tag)) {
                return new TransferTicketBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_transfer is invalid. Received: ", tag));
            }
            // Id 68.
            case  LAYOUT_ACTIVITYTRANSFERCACAO: {
              if ("layout/activity_transfer_cacao_0".equals(tag)) {
                return new ActivityTransferCacaoBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_transfer_cacao is invalid. Received: ", tag));
            }
            // Id 69.
            case  LAYOUT_ACTIVITYTRANSFERSRECORDS: {
              if ("layout/activity_transfers_records_0".equals(tag)) {
                return new ViewPagerListBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_transfers_records is invalid. Received: ", tag));
            }
            // Id 70; the tag uses activity_transition_syleno.
            case  LAYOUT_ACTIVITYTRANSITIONVIFARU: {
              if ("layout/activity_transition_syleno_0".equals(tag)) {
                return new ActivityTransitionVifaruBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_transition_syleno is invalid. Received: ", tag));
            }
            // Id 71.
            case  LAYOUT_ACTIVITYTRUSTEDCONTACT: {
              if ("layout/activity_trusted_contact_0".equals(tag)) {
                return new ToolbarFragmentBinding2(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_trusted_contact is invalid. Received: ", tag));
            }
            // Id 72.
            case  LAYOUT_ACTIVITYWEBVIEW: {
              if ("layout/activity_webview_0".equals(tag)) {
                return new ActivityWebviewBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for activity_webview is invalid. Received: ", tag));
            }
            // Id 73.
            case  LAYOUT_ANALYSTRATINGDISCLAIMERBUTTOMSHEET: {
              if ("layout/analyst_rating_disclaimer_buttomsheet_0".equals(tag)) {
                return new AnalystRatingDisclaimerButtomsheetBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for analyst_rating_disclaimer_buttomsheet is invalid. Received: ", tag));
            }
            // Id 74.
            case  LAYOUT_BALANCEVALIDATIONBUTTOMSHEET: {
              if ("layout/balance_validation_buttomsheet_0".equals(tag)) {
                return new TwoButtonBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for balance_validation_buttomsheet is invalid. Received: ", tag));
            }
            // Id 75; the tag uses balance_syleno_layout.
            case  LAYOUT_BALANCEVIFARULAYOUT: {
              if ("layout/balance_syleno_layout_0".equals(tag)) {
                return new BalanceVifaruLayoutBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for balance_syleno_layout is invalid. Received: ", tag));
            }
            // Id 76.
            case  LAYOUT_BOTTOMALERTLAYOUT: {
              if ("layout/bottom_alert_layout_0".equals(tag)) {
                return new BottomAlertLayoutBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for bottom_alert_layout is invalid. Received: ", tag));
            }
            // Id 77.
            case  LAYOUT_BOTTOMSHEETSELECTORORDERTYPE: {
              if ("layout/bottom_sheet_selector_order_type_0".equals(tag)) {
                return new BottomSheetSelectorOrderTypeBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for bottom_sheet_selector_order_type is invalid. Received: ", tag));
            }
            // Id 78.
            case  LAYOUT_DIALOGADDLISTSTOCKCHOOSER: {
              if ("layout/dialog_add_list_stock_chooser_0".equals(tag)) {
                return new DialogAddListStockChooserBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_add_list_stock_chooser is invalid. Received: ", tag));
            }
            // Id 79.
            case  LAYOUT_DIALOGADILISTBOTTOMSHEET: {
              if ("layout/dialog_adi_list_bottomsheet_0".equals(tag)) {
                return new RecyclerTextBinding3(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_adi_list_bottomsheet is invalid. Received: ", tag));
            }
            // Id 80.
            case  LAYOUT_DIALOGBOOSTDETAILS: {
              if ("layout/dialog_boost_details_0".equals(tag)) {
                return new BoostItemBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_boost_details is invalid. Received: ", tag));
            }
            // Id 81.
            case  LAYOUT_DIALOGBOTTOMSHEETBUTTONACTION: {
              if ("layout/dialog_bottomsheet_button_action_0".equals(tag)) {
                return new DialogBottomsheetButtonActionBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_bottomsheet_button_action is invalid. Received: ", tag));
            }
            // Id 82. DialogBottomSheetMultipleOptionBinding is also constructed for id 464.
            case  LAYOUT_DIALOGBOTTOMSHEETMULTIPLEOPTION: {
              if ("layout/dialog_bottomsheet_multiple_option_0".equals(tag)) {
                return new DialogBottomSheetMultipleOptionBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_bottomsheet_multiple_option is invalid. Received: ", tag));
            }
            // Id 83.
            case  LAYOUT_DIALOGCACAOWELCOME: {
              if ("layout/dialog_cacao_welcome_0".equals(tag)) {
                return new DialogCacaoWelcomeBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_cacao_welcome is invalid. Received: ", tag));
            }
            // Id 84.
            case  LAYOUT_DIALOGCARDDETAILS: {
              if ("layout/dialog_card_details_0".equals(tag)) {
                return new DialogCardDetailsBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_card_details is invalid. Received: ", tag));
            }
            // Id 85.
            case  LAYOUT_DIALOGCLABESELECTBANK: {
              if ("layout/dialog_clabe_selectbank_0".equals(tag)) {
                return new DialogClabeSelectBankBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_clabe_selectbank is invalid. Received: ", tag));
            }
            // Id 86.
            case  LAYOUT_DIALOGDELETELISTSTOCKCHOOSER: {
              if ("layout/dialog_delete_list_stock_chooser_0".equals(tag)) {
                return new DialogDeleteListStockChooserBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_delete_list_stock_chooser is invalid. Received: ", tag));
            }
            // Id 87; the class built is DynamicScreenBinding.
            case  LAYOUT_DIALOGDYNAMICSCREEN: {
              if ("layout/dialog_dynamicscreen_0".equals(tag)) {
                return new DynamicScreenBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_dynamicscreen is invalid. Received: ", tag));
            }
            // Id 88.
            case  LAYOUT_DIALOGDYNAMICSCREENSTATUS: {
              if ("layout/dialog_dynamicscreen_status_0".equals(tag)) {
                return new DialogDynamicScreenStatusBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_dynamicscreen_status is invalid. Received: ", tag));
            }
            // Id 89.
            case  LAYOUT_DIALOGERRORONBOARDING: {
              if ("layout/dialog_error_onboarding_0".equals(tag)) {
                return new DialogErrorOnboardingBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_error_onboarding is invalid. Received: ", tag));
            }
            // Id 90.
            case  LAYOUT_DIALOGERRORSUPPORT: {
              if ("layout/dialog_error_support_0".equals(tag)) {
                return new DialogErrorSupportBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_error_support is invalid. Received: ", tag));
            }
            // Id 91.
            case  LAYOUT_DIALOGIMAGECHOOSER: {
              if ("layout/dialog_image_chooser_0".equals(tag)) {
                return new DialogImageChooserBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_image_chooser is invalid. Received: ", tag));
            }
            // Id 92.
            case  LAYOUT_DIALOGINFOBOTTOMSHEET: {
              if ("layout/dialog_info_bottom_sheet_0".equals(tag)) {
                return new DialogInfoBottomSheetBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_info_bottom_sheet is invalid. Received: ", tag));
            }
            // Id 93.
            case  LAYOUT_DIALOGLOADERABCPROGRESS: {
              if ("layout/dialog_loader_abc_progress_0".equals(tag)) {
                return new DialogLoaderAbcProgressBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_loader_abc_progress is invalid. Received: ", tag));
            }
            // Id 94.
            case  LAYOUT_DIALOGLOADERDIMENSION: {
              if ("layout/dialog_loader_dimension_0".equals(tag)) {
                return new DialogLoaderDimensionBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_loader_dimension is invalid. Received: ", tag));
            }
            // Id 95.
            case  LAYOUT_DIALOGLOADERPROGRESS: {
              if ("layout/dialog_loader_progress_0".equals(tag)) {
                return new DialogLoaderProgressBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_loader_progress is invalid. Received: ", tag));
            }
            // Id 96.
            case  LAYOUT_DIALOGLOADINGADI: {
              if ("layout/dialog_loading_adi_0".equals(tag)) {
                return new DialogLoadingAdiBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_loading_adi is invalid. Received: ", tag));
            }
            // Id 97.
            case  LAYOUT_DIALOGMARKETPRICETRADING: {
              if ("layout/dialog_market_price_trading_0".equals(tag)) {
                return new DialogMarketPriceTradingBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_market_price_trading is invalid. Received: ", tag));
            }
            // Id 98.
            case  LAYOUT_DIALOGMENULISTSTOCKCHOOSER: {
              if ("layout/dialog_menu_list_stock_chooser_0".equals(tag)) {
                return new DialogMenuListStockChooserBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_menu_list_stock_chooser is invalid. Received: ", tag));
            }
            // Id 99.
            case  LAYOUT_DIALOGNOTIFICATIONORDERTRADING: {
              if ("layout/dialog_notification_order_trading_0".equals(tag)) {
                return new DialogNotificationOrderTradingBinding(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_notification_order_trading is invalid. Received: ", tag));
            }
            // Id 100: (100 - 1) / 50 = 1, the last id handled inline.
            case  LAYOUT_DIALOGPORTFOLIOFILTERCHOOSER: {
              if ("layout/dialog_portfoliofilter_chooser_0".equals(tag)) {
                return new PortfolioFilterBinding2(component,view);
              }
              throw new IllegalArgumentException(StringOutlines.concat("The tag for dialog_portfoliofilter_chooser is invalid. Received: ", tag));
            }
          }
          // Every id from 51 to 100 has a case above, so this line is only a fallback.
          return null;
        }
        // Ids 101 to 150. From here on each block passes the internal id and the checked tag to a
        // static helper.
        case 2: {
          return createBinding101To150(component, view, id, tag);
        }
        // Ids 151 to 200.
        case 3: {
          return createBinding151To200(component, view, id, tag);
        }
        // Ids 201 to 250.
        case 4: {
          return createBinding201To250(component, view, id, tag);
        }
        // Ids 251 to 300.
        case 5: {
          return createBinding251To300(component, view, id, tag);
        }
        // Ids 301 to 350.
        case 6: {
          return createBinding301To350(component, view, id, tag);
        }
        // Ids 351 to 400.
        case 7: {
          return createBinding351To400(component, view, id, tag);
        }
        // Ids 401 to 450, which cover 401 to 409, the six ids 410 to 415 and the screen ids 416 to
        // 450.
        case 8: {
          return createBinding401To409(component, view, id, tag);
        }
        // Ids 451 and up: the screen layouts added after the generated list, in the same helper.
        case 9: {
          // (500 - 1) / 50 = 9 is the highest block any defined id reaches. An id of 501 or more
          // would give 10, match no case and return null.
          return createBinding401To409(component, view, id, tag);
        }
      }
    }
    // find which method will have it. -1 is necessary because the first id starts with 1;
    return null;
  }

  /**
   * Handles layouts inflated as several root views. It returns null for an empty array. For a
   * known layout it reads the first view's tag and throws if it is missing, but every path then
   * ends in null, so no layout of this module gets a binding through this overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, which would otherwise throw ArrayIndexOutOfBoundsException.
    if (views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload; a 0 result skips the tag check.
    int id = layoutIdByResourceId.get(layoutId);
    if (id > 0) {
      // Only the first view's tag is examined; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts alike end here.
    return null;
  }

  /**
   * Returns the layout id for a root tag of the form "layout/<file name>_0", or 0 when the tag
   * names no layout of this module.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one of any other shape, gives 0 before any reflection runs; this includes
    // tags from qualified folders that begin "layout-land/".
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Strips the seven-character "layout/" prefix and the two-character "_0" suffix. For
    // "layout/fragment_home_0" this leaves "fragment_home".
    String name = tag.substring("layout/".length(), tag.length() - 2);
    try {
      // Reflection reads the static int field of that name, and getInt(null) works because the
      // field is static. A name with no such field throws NoSuchFieldException, which is caught
      // below.
      int resourceId = R.layout.class.getField(name).getInt(null);
      // Returns the resource id itself, not the internal id from the table, and only when the
      // table holds that resource. A layout whose field exists but that was never put yields 0.
      return layoutIdByResourceId.get(resourceId) > 0 ? resourceId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException and IllegalAccessException are both ReflectiveOperationException, so
      // a missing or inaccessible field counts as an unknown tag.
      return 0;
    }
  }

  /** The bindings name only BR._all; other variable ids have no name here. */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : null;
  }

  /**
   * Lists the other mappers the data-binding runtime should consult, so layouts from the base
   * adapters, the validation support library and Epoxy's data-binding module resolve alongside
   * this module's. Each call builds a new list with new mapper instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper comes first; the runtime can ask the mappers in list order, so
    // order decides which answers first if two claim the same layout.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.ilhasoft.support.validation.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }
}
