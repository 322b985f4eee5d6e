/*
 * When run, checks whether automatic event setup is on for this app and device. It stops if a
 * crash is already recorded for AutoEventSetupManager, if advertiser id collection or the
 * eventSetupEnabled setting is off, or if no advertiser id is available. Otherwise it sends a
 * GraphRequest carrying the advertiser id. It reads auto_event_setup_enabled from the JSON that
 * comes back into AutoEventSetupManager's shared state, which is then saved. The fetchInProgress
 * flag it shares with that manager is cleared on every normal exit after the crash check.
 */
package app.sdk.background;

import android.content.Context;
import android.os.Bundle;

import app.crash.CrashReporter;

import com.facebook.GraphRequest;

import core.AdvertiserInfo;
import core.FeatureManager;
import core.FeatureSettings;

import org.json.JSONObject;

public final class AutoEventSetupTask implements Runnable {
    public final long timestamp;

    public AutoEventSetupTask(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        long now = timestamp;

        // This return leaves fetchInProgress as it is, and a recorded crash stops the task before
        // any setting is read.
        if (CrashReporter.isReported(AutoEventSetupManager.class)) {
            return;
        }
        try {
            if (!AutoEventSetupManager.advertiserIdCollection.isEnabled()) {
                AutoEventSetupManager.fetchInProgress.set(false);
                return;
            }

            FeatureManager featureManager = FeatureManager.INSTANCE;
            FeatureSettings settings = FeatureManager.getSettings(SdkContext.getAppId(), false);
            if (settings == null || !settings.eventSetupEnabled) {
                AutoEventSetupManager.fetchInProgress.set(false);
                return;
            }

            Context appContext = SdkContext.getContext();
            AdvertiserInfo sharedInfo = AdvertiserInfo.shared;
            AdvertiserInfo advertiserInfoProvider = AdvertiserInfo.AdvertiserInfoProvider.fromContext(appContext);
            // The id is null when no provider can be built from the context or the provider has no
            // id, and either case ends the task below.
            String advertiserId = (advertiserInfoProvider == null || advertiserInfoProvider.getAdvertiserId() == null)
                    ? null
                    : advertiserInfoProvider.getAdvertiserId();

            if (advertiserId == null) {
                AutoEventSetupManager.fetchInProgress.set(false);
                return;
            }

            Bundle params = new Bundle();
            params.putString("advertiser_id", advertiserId);
            params.putString("fields", "auto_event_setup_enabled");
            String graphVersion = GraphRequest.j;
            GraphRequest request = GraphRequest.c_2.g(null, "app", null);
            request.d = params;
            JSONObject json = request.c().b;

            // With no JSON, the stored state and its timestamp stay unchanged, though the flag is
            // still cleared. A missing field stores false.
            if (json != null) {
                AutoEventSetupManager.AutoEventSetupState state = AutoEventSetupManager.autoEventSetup;
                state.enabled = json.optBoolean("auto_event_setup_enabled", false);
                state.lastTimestamp = now;
                AutoEventSetupManager.INSTANCE.saveSetting(state);
            }

            AutoEventSetupManager.fetchInProgress.set(false);
        } catch (Throwable th) {
            CrashReporter.reportCrash(AutoEventSetupManager.class, th);
        }
    }
}
