/*
 * Hosts the signed-in area of the app around a bottom navigation bar. On creation it picks a
 * bottom menu and a list of navigation graphs from the account flow type, wires them into the bar,
 * and sets up a hidden badge item that opens the user menu. It then subscribes to the default
 * EventBus, where most handlers switch tabs by setting the bar's selected item (often after a
 * short CountDownTimer delay) or reset the nav host's start destination through navigateTo. The
 * onboarding screen uses a handshake: a request sets awaitingOnboardingInfo before loading, and
 * the next onboardingStatus emission clears it and shows the screen only when isCacao is true.
 */
package com.zennetra.android_app.presentation.ui.inside

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.MainDrawerBaseBinding as ActivityInsideBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.ui.inside.dialog.WelcomeBottomSheet
import com.zennetra.android_app.presentation.ui.inside.menu.UserMenuFragment
import com.zennetra.android_app.presentation.ui.inside.newHome.discover.NewDiscoverFragment
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.ValidateOnBoardingBottomSheetDialog
import com.zennetra.android_app.utils.NoOpIntentAction
import com.zennetra.android_app.utils.getScreenWidth
import com.zennetra.android_app.utils.setupWithNavController
import com.zennetra.android_app.utils.showMessageDialog
import app.finance.AppDestination
import events.CloseUserMenuEvent
import events.CurveParams
import app.finance.DestinationRequest
import app.finance.DocumentRequest
import events.DocumentType
import events.ErrorAccountABCEvent
import events.GoCardModuleEvent
import events.OpenCryptoModuleEvent
import app.finance.PositionHolder
import app.finance.ProfileUpdateRequestEvent
import app.finance.SessionToken
import events.ShowCryptoViewEvent
import events.ShowDiscoverViewEvent
import events.ShowPortfolioViewEvent
import events.ShowWelcomeScreensEvent
import com.zennetra.android_app.presentation.ui.inside.ActionClickHandler
import handlers.ContractDialogAction
import handlers.OnboardingStatusScreenCallback
import navigation.navControllerOf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.exchange.InsideViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * Also acts as the discover tab's callback, so the crypto banner reaches the same delayed path
 * that an OpenCryptoModuleEvent takes.
 */
class InsideActivity :
    BaseSessionActivity<ActivityInsideBinding>(R.layout.activity_inside),
    NewDiscoverFragment.ActivityCallback {

    /**
     * Holds the LiveData returned by setupWithNavController in onCreate and is null before that;
     * onBackPressed reads its current value to navigate up.
     */
    var navigator: LiveData<NavController>? = null

    // Set when onboarding info is requested; the next onboarding status update consumes it.
    var awaitingOnboardingInfo = false

    /**
     * Resolved through Koin against this activity's viewModelStore and Koin scope.
     * LazyThreadSafetyMode.NONE skips locking, so the first read must happen on one thread; here
     * that is the main thread in onCreate.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    val viewModel: InsideViewModel by lazy(LazyThreadSafetyMode.NONE) {
        org.koin.androidx.viewmodel.resolveViewModel(
            InsideViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope()
        )
    }
    /**
     * Created on first use, which is syncState in onPostCreate, after onCreate has inflated the
     * binding; both description resources are passed as 0.
     */
    val drawerToggle by lazy {
        androidx.appcompat.app.ActionBarDrawerToggle(this, binding.drawerLayout, 0, 0)
    }

    /**
     * CLEAR_TASK together with NEW_TASK makes this activity the root of a fresh task, so back
     * cannot return to the screens that started it.
     */
    object Starter {
        fun start(context: Context) =
            context.startActivity(
                Intent(context, InsideActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
    }

    companion object {
        /** As [Starter.start], for callers that start the screen from its class. */
        fun start(context: Context) = Starter.start(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getDefaultInstance can return null; the login call and the profile push are then both
        // skipped. Both receive the same map, with the view model's savedQuery under the "Email"
        // key, and onUserLogin always runs before pushProfile.
        val cleverTapDefaultInstance = com.clevertap.android.sdk.CleverTapAPI.getDefaultInstance(applicationContext, null)
        val profileUpdate = HashMap<String, Any>()
        var emailCT = viewModel.savedQuery
        profileUpdate["Email"] = emailCT
        if (cleverTapDefaultInstance != null) {
            cleverTapDefaultInstance.onUserLogin(profileUpdate)
        }
        if (cleverTapDefaultInstance != null) {
            cleverTapDefaultInstance.pushProfile(profileUpdate);
        }

        // With the lock set, the drawer cannot be opened by swiping; closeDrawerIfOpen still
        // checks it in case it is open.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // SE OBTIENE CACAO WALLET PROVIDER
        val walletProvDataState = viewModel.balanceUseCase.walletProviderState().value as Pair<Boolean, Int>?
        // VALIDAR SI ES CACAO O DRIVE
        val isCacao = walletProvDataState?.let { it.first }?:false

        // isCacao above is the first value of the provider pair; if the state holds no value it is
        // false, and the onboarding screen is then never shown. It is read once here and captured
        // by the observer below.
        var currentFlow = viewModel.flowTypeUseCase.getFlowType()

        var navGraph: List<Int>
        var menuBottom = 0

        // COMPANY_USER gets the company menu with two graphs, DRIVEWEALTH gets three graphs, and
        // any other flow id, including an unknown one, falls through to the four-graph menu with
        // cacao_nav_graph.
        if (currentFlow == FlowTypeAccount.DRIVEWEALTH.id || currentFlow == FlowTypeAccount.COMPANY_USER.id) {
            if (viewModel.flowTypeUseCase.getFlowType() == FlowTypeAccount.COMPANY_USER.id) {
                menuBottom = R.menu.bottom_nav_menu_pb
                navGraph = listOf(
                    R.navigation.assets_nav_graph,
                    R.navigation.company_nav_graph,
                )
            } else {
                menuBottom = R.menu.bottom_nav_menu_option_final
                navGraph = listOf(
                    R.navigation.assets_nav_graph,
                    R.navigation.discover_nav_graph,
                    R.navigation.invest_nav_graph,
                )
            }
        } else {
            menuBottom = R.menu.bottom_nav_cacao_menu
            navGraph = listOf(
                R.navigation.assets_nav_graph,
                R.navigation.discover_nav_graph,
                R.navigation.invest_nav_graph,
                R.navigation.cacao_nav_graph,
            )
        }

        // Clearing first leaves only the chosen menu's items in the bar. The home item is selected
        // before the graphs are wired to it.
        binding.bottomNavigation.run {
            menu.clear()
            inflateMenu(menuBottom)
            selectedItemId = R.id.trade_portafolio_generic_fragment
        }

        // Keeping the returned LiveData lets back handling reach the current tab's controller; the
        // launching intent is handed on as well.
        navigator = binding.bottomNavigation.setupWithNavController(
            navGraphResIds = navGraph,
            fragmentManager = supportFragmentManager,
            intent = intent
        )

        // The badge is styled with a white number on the errorDeposit color, then set to zero and
        // hidden; nothing in this class makes it visible again.
        binding.badgeDrawable = binding.bottomNavigation.getOrCreateBadge(R.id.bottom_menu_badge_item)
        binding.badgeDrawable?.let { badge ->
            badge.backgroundColor = ContextCompat.getColor(this, R.color.errorDeposit)
        }

        binding.badgeDrawable?.let { badge ->
            ContextCompat.getColor(this, android.R.color.white).also { color ->
                badge.badgeTextColor = color
            }
        }

        binding.badgeDrawable?.number = 0

        binding.badgeDrawable?.isVisible = false

        // No graph stands behind the badge's item: a tap on it opens the user menu, as the home's
        // profile button does, and the tab shown stays selected.
        binding.bottomNavigation.menu.findItem(R.id.bottom_menu_badge_item).setOnMenuItemClickListener {
            UserMenuFragment().show(supportFragmentManager, "UserMenuFragment")
            true
        }

        // An empty reselection listener makes tapping the current tab again do nothing.
        binding.bottomNavigation.setOnItemReselectedListener { }

        // Forces the content area to the full screen width. The !! throws if this layout variant
        // has no contentLayout.
        binding.contentLayout!!.layoutParams
            .apply { width = getScreenWidth(this@InsideActivity) }
            .let(binding.contentLayout!!::setLayoutParams)

        // Emissions that arrive while awaitingOnboardingInfo is false are ignored. Example: an
        // ONBOARDING request sets the flag and loads; the first emission resets the flag and, if
        // isCacao, shows the screen; a later emission does nothing.
        viewModel.onboardingStatus.observe(
            this
        ) { onboardingStatusInfo ->
            if (awaitingOnboardingInfo) {
                awaitingOnboardingInfo = false

                if (isCacao) {
                    OnboardingStatusScreenFragment.newInstance(onboardingStatusInfo).apply {
                        // Both callbacks are attached before show, so the fragment has them from
                        // its first use.
                        statusCallback = OnboardingStatusScreenCallback(this)
                        chatActionCallback = ActionClickHandler(this@InsideActivity)
                    }.show(supportFragmentManager, "onboarding_screen")
                }
            }
        }
        // Registration comes after the bar and navigator are set up, so bus handlers find them
        // ready; onDestroy undoes it.
        EventBus.getDefault().register(this)
        // The title starts from the current user state; onUserInfoUpdated refreshes it when the
        // profile picture changes.
        viewModel.title.setValue(viewModel.flinkerUseCase.userState().value)
    }


    /**
     * Runs two UI-thread steps: the first about 100 ms after the call, and the second about 100 ms
     * after the first. The inner timer starts only in the outer timer's onFinish, so the second
     * step always follows the first.
     */
    override fun postSessionSetup() {
        object : CountDownTimer(100, 10) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                val activity = this@InsideActivity
                activity.runOnUiThread(androidx.room.x_2(4, activity))
                object : CountDownTimer(100, 10) {
                    override fun onTick(millisUntilFinished: Long) {
                    }
                    override fun onFinish() {
                        activity.runOnUiThread(DelayedNavigationRunnables(4, activity))
                    }
                }.start()
            }
        }.start()
    }

    @Subscribe
    fun onUserInfoUpdated(updateRequest: DocumentRequest) {
        // Only PROFILE_PIC requests refresh the title; other document types are ignored.
        if (updateRequest.documentType == DocumentType.PROFILE_PIC) {
            viewModel.title.setValue(viewModel.flinkerUseCase.userState().value)
        }
    }

    /**
     * Uses the same chained-timer pattern as postSessionSetup. The invest-tab step runs first, and
     * the crypto-screen step runs about 100 ms later, so the second acts on the tab the first
     * selected.
     */
    @Subscribe
    fun onOpenCryptoModule(requestNavigation: OpenCryptoModuleEvent) {
        object : CountDownTimer(100, 10) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                val activity = this@InsideActivity
                activity.runOnUiThread(InvestTabRunnables(2,activity))
                object : CountDownTimer(100, 10) {
                    override fun onTick(millisUntilFinished: Long) {
                    }
                    override fun onFinish() {
                        activity.runOnUiThread(OpenCryptoScreenRunnable(5, activity))
                    }
                }.start()
            }
        }.start()
    }

    @Subscribe
    fun onGoCardModule(requestNavigation: GoCardModuleEvent) {
        // Switches to the card tab about 100 ms after the event.
        object : CountDownTimer(100, 10) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                binding.bottomNavigation.selectedItemId = R.id.card_graph
            }
        }.start()
    }

    /**
     * Waits about 150 ms, then chooses the tab from the token. Because ignoreCase is false, the
     * match is case-sensitive: "x_portafolio" opens the portfolio tab, while "PORTAFOLIO" or any
     * other token opens discover.
     */
    @Subscribe
    fun onGoDetailStock(requestNavigation: SessionToken){
        object: CountDownTimer(150,10){
            override fun onTick(p0: Long) {

            }

            override fun onFinish() {
                if(requestNavigation.token.contains("portafolio", false)){
                    binding.bottomNavigation.selectedItemId = R.id.portfolio_nav_host
                }else{
                    binding.bottomNavigation.selectedItemId = R.id.discover_nav_host
                }
            }
        }.start()
    }

    @Subscribe
    fun onCloseUserMenuEvent(event: CloseUserMenuEvent) {
        // The Boolean result is not needed here; an already closed drawer leaves nothing to do.
        closeDrawerIfOpen()
    }

    @Subscribe
    fun onBtnShowAccountView(event: ProfileUpdateRequestEvent) {
        Log.d("debug-portfolio", "evento interno....")
        Log.d("debug-portfolio", "antes de startfragment")
        // Rebuilds the nav host with show_account as its start destination; see navigateTo.
        navigateTo(R.id.show_account)
    }

    @Subscribe
    fun onBtnShowDiscoverView(event: ShowDiscoverViewEvent) {
        binding.bottomNavigation.selectedItemId = R.id.discover_nav_host
    }

    @Subscribe
    fun onBtnShowCryptoView(event: ShowCryptoViewEvent) {

        // The status is the second value of the provider pair, or 0 when there is none. Only a
        // status equal to DepositStep.status goes to the onboarding prompt; any other status shows
        // the bottom sheet, whose continue action returns to the home tab and ignores the
        // category.
        val walletProvDataState = viewModel.balanceUseCase.walletProviderState().value as Pair<Boolean, Int>?
        val statusDrivewealth = walletProvDataState?.let { it.second }?:0
        if (statusDrivewealth == OnBoardingStatusSyleno.DepositStep.status) {
            showOnboardingPrompt()
        } else {
            val validOrderDialog = ValidateOnBoardingBottomSheetDialog()
            validOrderDialog.also {
                it.onContinueCallback = { category ->
                    binding.bottomNavigation.selectedItemId = R.id.trade_portafolio_generic_fragment
                }
            }.show(supportFragmentManager, "ValidTradeOrderBottomSheet")
        }

    }

    /**
     * Reads the provider state again rather than taking it as a parameter. A status of 13 opens
     * cacao_graph through navigateTo; any other status, including the 0 fallback, shows the
     * contract message dialog, which can be cancelled.
     */
    fun showOnboardingPrompt() {
        val walletProvDataState = viewModel.balanceUseCase.walletProviderState().value as Pair<Boolean, Int>?
        val statusDrivewealth = walletProvDataState?.let { it.second }?:0
        if (statusDrivewealth == 13) {
            navigateTo(R.id.cacao_graph)
        } else {
            showMessageDialog(
                body = getString(R.string.txt_label_acepto_sign_syleno_contract),
                isCancelable = true,
                onAccept = ContractDialogAction,
            )
        }

    }

    @Subscribe
    fun onBtnShowPortfolioView(event: ShowPortfolioViewEvent) {
        // Uses navigateTo, so it resets the host's start destination rather than selecting a tab.
        navigateTo(R.id.generic_fragment)
    }

    /**
     * Always inflates invest_nav_graph, whatever tab is showing, and makes id its start
     * destination. The graph is set on the NavHostFragment in nav_host_container, which clears
     * that controller's back stack, and the host is committed as the primary navigation fragment.
     * If that container holds no NavHostFragment, the method does nothing.
     */
    fun navigateTo(id: Int) {
        val navGraph = navControllerOf(this).navInflater.inflate(R.navigation.invest_nav_graph)
        navGraph.setStartDestination(id)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_container) as? NavHostFragment
        if (navHostFragment != null) {
            navHostFragment.navController.setGraph(navGraph, null)
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_container, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }
    }

    /**
     * Returns true only when it closed the drawer, so back handling can stop there. Only the END
     * drawer is checked, but every open drawer is closed.
     */
    fun closeDrawerIfOpen(): Boolean {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawers()
            return true
        }
        return false
    }

    @Subscribe
    fun onErrorAccountABCEvent(u: ErrorAccountABCEvent) {
        // The chat activity is started from a launchWhenStarted block, after the intent has passed
        // through NoOpIntentAction.
        com.zennetra.android_app.utils.LifecycleLaunchers.scopeOf(this).launchWhenStarted {
            val intent = Intent(this@InsideActivity, PublicChatActivity::class.java)
            NoOpIntentAction.invoke(intent)
            startActivity(intent)
        }
    }

    @Subscribe
    fun onInsideNavigationEvent(requestNavigation: DestinationRequest) {
        // Every destination is handled after a 100 ms delay.
        object: CountDownTimer(100,10){
            override fun onTick(p0: Long) {

            }

            override fun onFinish() {
                when (requestNavigation.destination) {
                    AppDestination.HOME -> {
                        binding.bottomNavigation.selectedItemId = R.id.trade_portafolio_generic_fragment
                    }
                    AppDestination.TRADING -> {
                        binding.bottomNavigation.selectedItemId = R.id.portfolio_nav_host
                    }
                    AppDestination.COMPANY_INVESTMENT -> {
                        binding.bottomNavigation.selectedItemId = R.id.company_investment_graph
                    }
                    AppDestination.GOALS -> {
                        binding.bottomNavigation.selectedItemId = R.id.goals_graph
                    }
                    AppDestination.ONBOARDING -> {
                        com.zennetra.android_app.utils.LifecycleLaunchers.scopeOf(this@InsideActivity).launchWhenStarted {
                            // The flag is set before loadOnboardingInfo, so an emission caused by
                            // this load finds it already true; with the order reversed, that
                            // emission could be ignored.
                            this@InsideActivity.awaitingOnboardingInfo = true
                            viewModel.loadOnboardingInfo()
                        }
                    }
                    AppDestination.CARD -> {
                        com.zennetra.android_app.utils.LifecycleLaunchers.scopeOf(this@InsideActivity).launchWhenStarted {
                            // CurveParams is posted on the bus before the card tab is selected.
                            EventBus.getDefault().post(CurveParams())
                            binding.bottomNavigation.selectedItemId = R.id.card_graph
                        }
                    }
                    AppDestination.CHAT -> {
                        // Unlike onErrorAccountABCEvent, this starts the chat directly in the
                        // timer callback, without launchWhenStarted.
                        val intent = Intent(this@InsideActivity, PublicChatActivity::class.java)
                        NoOpIntentAction.invoke(intent)
                        startActivity(intent)
                    }
                    AppDestination.DISCOVER -> {
                        binding.bottomNavigation.selectedItemId = R.id.discover_nav_host
                    }
                    AppDestination.CURRENCY -> {
                        binding.bottomNavigation.selectedItemId = R.id.currency_graph
                    }
                }
            }
        }.start()
    }


    @Subscribe
    fun onStepStatus(str: PositionHolder) {
    }

    @Subscribe
    fun onShowWelcomeScreens(r: ShowWelcomeScreensEvent){
        // The sheet shows for every provider other than CACAO and ABC, including a null
        // walletProvider.
        if( !(viewModel.walletProvider == WalletProvider.CACAO || viewModel.walletProvider == WalletProvider.ABC) ){
            WelcomeBottomSheet().show(supportFragmentManager, "welcome_dialog")
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Syncs the toggle with the drawer state after any instance state has been restored.
        drawerToggle.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwards the new configuration so the toggle can update for it.
        drawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onBackPressed() {
        // An open drawer uses up the back press; only a closed drawer lets navigation go back.
        val closed = closeDrawerIfOpen()
        if (closed) return

        // The default back handling runs only when navigating up fails. If navigator or its value
        // is null, back does nothing.
        if (navigator?.value?.navigateUp() == false) super.onBackPressed()
    }

    override fun onDestroy() {
        // Unregistering before super stops bus events from reaching a destroyed activity; this
        // pairs with register in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }

    /** The crypto banner of the discover tab opens the crypto module. */
    override fun onCryptoBannerClick() {
        // Calls the handler directly with a new event rather than posting it to the bus, so only
        // this activity reacts.
        onOpenCryptoModule(OpenCryptoModuleEvent())
    }
}
