/*
 * Sets up the process when Android creates the application: it installs the initializer, starts
 * Koin with the full module list, brings up the chat, analytics, crash and welcome SDKs, and keeps
 * a shared service holder. The companion object gives code without a context the one App instance,
 * its context and its strings, but only after onCreate has assigned it. A single three-minute
 * countdown tracks idleness. Each touch or keep-alive call restarts it, and when it ends it calls
 * sessionListener, which follows whatever screen is set as currentActivity.
 */
package com.zennetra.android_app.presentation

import adapters2.ActionCallback
import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import app.prefs.AppGlobals
import bootstrap.AppInitializer
import com.telrofen.welcome_sdk.IncodeWelcome
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.zennetra.android_app.utils.AppForegroundTracker
import config.Options
import app.crash.CrashReporter
import app.di.appModule as appDiModule
import app.di.AppModule2
import app.di.AppModule3
import app.di.AppModules
import app.di.AppModules3
import app.di.AppModules4
import app.di.AppModules5
import app.di.AppModules6
import app.di.module as diModule
import app.di.repositoryModule
import app.di.authModule
import app.di.captureModule
import app.di.profileModule
import app.di.coreServicesModule
import app.di.sdkModule
import app.di.featureModule
import app.di.welcomeModule
import app.di.mainModule
import app.di.auxiliaryModule
import app.di.WelcomeModule2
import app.di.WelcomeModule3
import di.appModule
import io.intercom.android.sdk.Intercom
import monitoring.AppCenterStarter
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import sdk.AutoEventSetupManager
import sdk.SdkContext
import service.ServiceHolder
import service.ServiceWrapper
import tracking.ResultCallbackFactory
import validation.ValidationUtils

class App : Application() {

    /**
     * Reads this package's installed version name from the package manager and puts the Spanish
     * label in front of it, so 1.4.2 becomes Versión 1.4.2.
     */
    fun getVersionName(): String {
        val packageName = this.packageName
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        return "Versión $versionName"
    }

    /**
     * At most one countdown exists at a time, because restartSessionTimer cancels the old one
     * before it replaces it.
     */
    private var sessionTimer: CountDownTimer? = null
    /**
     * Built on first use, which is the app_open event in onCreate.
     */
    private val analyticsTracker by lazy {
        ResultCallbackFactory.create(this)
    }
    /**
     * Called once when the idle countdown ends. While it is null the timeout does nothing.
     */
    var sessionListener: ActionCallback? = null

    private val incodeWelcome by lazy { IncodeWelcome.getInstance() }

    companion object AppAccessor {
        /**
         * Lateinit, so every accessor below throws UninitializedPropertyAccessException if it is
         * called before onCreate assigns it.
         */
        lateinit var instance: App

        fun requireInstance(): App {
            return instance
        }

        fun getStringById(stringId: Int): String {
            return instance.resources.getString(stringId) // instance debe estar asignada antes de usarse
        }

        // The same lookups under the names the rest of the code calls them by.
        fun getString(stringId: Int): String = getStringById(stringId)
        fun getStringResource(stringId: Int): String = getStringById(stringId)
        fun getStringRes(stringId: Int): String = getStringById(stringId)
        fun getResourceString(stringId: Int): String = getStringById(stringId)
        fun getResString(stringId: Int): String = getStringById(stringId)
        fun string(stringId: Int): String = getStringById(stringId)

        fun instance(): App = instance
        /**
         * JvmName is needed because the lateinit property already compiles to a JVM getter named
         * getInstance. Java callers see this function as instanceOf.
         */
        @JvmName("instanceOf")
        fun getInstance(): App = instance
        fun b(): App = instance
        val app: App get() = instance

        /** The application context, for code that has no context of its own. */
        fun getContext(): Context = instance.applicationContext
        /**
         * Renamed on the JVM because the appContext property below already compiles to a getter
         * named getAppContext.
         */
        @JvmName("appContextOf")
        fun getAppContext(): Context = getContext()
        fun context(): Context = getContext()
        fun appContext(): Context = getContext()
        val appContext: Context get() = getContext()
    }

    /**
     * The session screen in front. Its timeout handling becomes the session listener, so the
     * timer's end reaches the screen the user left idle.
     */
    var currentActivity: ActionCallback? = null
        set(value) {
            field = value
            // Both fields change together. Setting null also silences the timeout, and a new
            // screen takes over the pending countdown without restarting it.
            sessionListener = value
        }

    /** A touch on a session screen: the 3-minute countdown starts again. */
    fun resetIdleTimer() = restartSessionTimer()

    /** Typing in a sheet or dialog never reaches the screen's onUserInteraction, so it counts here. */
    fun trackEvent() = restartSessionTimer()

    /** Keeps the session alive during flows that have no touches of their own. */
    fun b() = restartSessionTimer()

    /**
     * Cancels any running countdown first, so two timers can never both fire. It then starts a
     * fresh one of 3 × 60 × 1000 = 180000 ms that ticks each second. Each call grants the full
     * three minutes again: a touch 2:59 into the countdown moves the timeout to 5:59 after the
     * first start.
     */
    fun restartSessionTimer() {
        sessionTimer?.cancel()
        sessionTimer = null
        sessionTimer = object : CountDownTimer(3 * 60 * 1000L, 1000) {
            // Ticks are unused. Only the end of the countdown matters.
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                sessionListener?.onAction()
            }
        }
        sessionTimer?.start()
    }

    override fun onCreate() {
        // Runs before super.onCreate and under the class lock, so the initializer is in place
        // before any other startup step.
        synchronized(AppInitializer::class.java) {
            AppInitializer.install(this)
        }
        super.onCreate()

        // Created only when absent, so an AppGlobals that already exists is kept.
        if (AppGlobals.instance == null) {
            AppGlobals.instance = AppGlobals(this)
        }

        // Koin's global context can be started only once per process. All modules are registered
        // in this single call, so a definition in one module can depend on definitions in the
        // others.
        startKoin {
            androidContext(this@App)
            modules(
                listOf(
                    repositoryModule,
                    authModule,
                    AppModules5.module,
                    captureModule,
                    profileModule,
                    AppModule2,
                    coreServicesModule,
                    AppModules3,
                    WelcomeModule2.welcomeModule,
                    WelcomeModule3.module,
                    featureModule,
                    mainModule,
                    AppModules4.appModule,
                    auxiliaryModule,
                    sdkModule,
                    AppModule3.module,
                    welcomeModule,
                    AppModules6.module,
                    appDiModule,
                    AppModules.appModule,
                    appModule,
                    diModule
                )
            )
        }

        Intercom.initialize(
            this,
            "YOUR_INTERCOM_API_KEY",
            "YOUR_INTERCOM_APP_ID"
        )

        // Assigned only here, after Koin and the chat SDK are set up. The companion accessors work
        // from this line on.
        instance = this
        // The first access builds the tracker, which then records the app_open event with no extra
        // data.
        analyticsTracker.handleResult("app_open", null)

        SdkContext.clientToken = "YOUR_CLIENT_TOKEN"

        val appId = "YOUR_APP_ID"

        // The id passes through checkNotEmpty before SdkContext stores it.
        ValidationUtils.checkNotEmpty(appId, "applicationId")
        SdkContext.applicationId = appId

        val autoSetup = AutoEventSetupManager

        // The whole block is skipped when CrashReporter reports this class as crashing. The state
        // is marked started with the current time. An enabled setup then resumes from that state;
        // otherwise a new setup starts. The inner catch covers resume and start, and the outer one
        // covers reading the state and the flag. Both report the Throwable and let startup go on.
        if (!CrashReporter.isCrashing(autoSetup::class.java)) {
            try {
                val setupState = autoSetup.state
                setupState.started = true
                setupState.startTime = System.currentTimeMillis()

                val enabled = autoSetup.isEnabled.get()
                try {
                    if (enabled) autoSetup.resumeSetup(setupState) else autoSetup.startSetup()
                } catch (t: Throwable) {
                    CrashReporter.reportCrash(autoSetup::class.java, t)
                }
            } catch (t: Throwable) {
                CrashReporter.reportCrash(autoSetup::class.java, t)
            }
        }

        SdkContext.initEnabled = true
        // startAndWarnIfNeeded runs with the flag set and while holding the SdkContext class lock.
        synchronized(SdkContext::class.java) {
            SdkContext.startAndWarnIfNeeded(this)
        }
        SdkContext.initEnabled = true

        registerActivityLifecycleCallbacks(
            AppForegroundTracker.LifecycleCallbacks
        )

        // Creates the starter once under its class lock. It is then initialized with the Analytics
        // and Crashes services while the starter itself is held.
        val appCenterStarter = synchronized(AppCenterStarter::class.java) {
            if (AppCenterStarter.instance == null) {
                AppCenterStarter.instance = AppCenterStarter()
            }
            AppCenterStarter.instance
        }
        synchronized(appCenterStarter) {
            appCenterStarter.initialize(
                this,
                arrayOf<Class<*>>(Analytics::class.java, Crashes::class.java)
            )
        }

        // A failure in the welcome SDK builder is printed and ignored, so the app still starts.
        // Only Exception is caught.
        try {
            IncodeWelcome.Builder(
                this,
                "https://saas-api.incodesmile.com/",
                "YOUR_INCODE_API_KEY"
            ).build()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val opts = Options()
        // Built on every onCreate, but kept only if no ServiceHolder exists yet.
        val serviceWrapper = ServiceWrapper(this@App, opts)

        // Double-checked creation of the shared instance
        if (ServiceHolder.instance == null) {
            // The outer check skips the lock once the holder exists. The inner check stops a
            // second thread that waited on the lock from creating another holder.
            synchronized(ServiceHolder.lock) {
                if (ServiceHolder.instance == null) {
                    ServiceHolder.instance = ServiceHolder(serviceWrapper)
                }
            }
        }
    }
}
