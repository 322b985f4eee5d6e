/*
 * Declares what a dependency container exposes for the delayed onboarding: one general repository
 * and five per-module ones, for document scan, face match, id scan, id processing and selfie scan.
 * The interface fixes neither the lifetime nor the sharing of what each getter returns;
 * implementations decide that.
 */
package com.telrofen.welcome_sdk.commons.components;

import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

/**
 * The repositories of the delayed onboarding, which keep the captures of each module until they
 * are sent.
 */
public interface DelayedOnboardingRepositoryComponent {
    /**
     * The general repository, declared apart from the per-module ones below; nothing in this
     * interface links them.
     */
    DelayedOnboardingRepository getDelayedOnboardingRepository();

    DocumentScanModuleRepository getDocumentScanModuleRepository();

    FaceMatchModuleRepository getFaceMatchModuleRepository();

    IdScanModuleRepository getIdScanModuleRepository();

    ProcessIdModuleRepository getProcessIdModuleRepository();

    SelfieScanModuleRepository getSelfieScanModuleRepository();
}
