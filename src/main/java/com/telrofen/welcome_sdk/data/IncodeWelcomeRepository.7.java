package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.WelcomeTaskDispatcher;

import java.io.File;
import java.util.List;

/**
 * Application-scoped repository that keeps identity data in the local data source and sends
 * uploads through the remote data source. Before most uploads it asks shouldResumeOnboarding();
 * when that is true, the upload is built inside a flatMap on resumeOnboarding(), so it depends on
 * the resume result.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;
    // Counters that only drive the branch checks below
    private static int base;
    private static int sequence;
    private int pending;
    /**
     * These fields are only kept in memory on this instance. Their setters never pass them to the
     * local data source.
     */
    private Modules currentModule;
    private ScreenName currentScreen;
    private int checkCounter;
    private boolean dynamicLocalisationAvailable;
    private boolean dynamicStylingAvailable;
    private boolean enoughRamAvailableForStreaming;
    private final boolean enabled;

    @Deprecated
    public void setCustomerToken(String customerToken) {
        int i = base + 109;
        sequence = i % 128;
        if (i % 2 == 0) {
            LocalDataSource source = localDataSource;
            // dispatch is static, so the target source travels as the first array element,
            // followed by the value to store.
            LocalDataSource.dispatch(new Object[]{source, customerToken}, -1880371968, 1880371985,
                    System.identityHashCode(source));
            return;
        }
        LocalDataSource source = localDataSource;
        LocalDataSource.dispatch(new Object[]{source, customerToken}, -1880371968, 1880371985,
                System.identityHashCode(source));
        throw null;
    }

    public void setExternalCustomerId(String externalCustomerId) {
        int i = sequence + 15;
        base = i % 128;
        if (!(i % 2 == 0)) {
            localDataSource.setExternalCustomerId(externalCustomerId);
        } else {
            localDataSource.setExternalCustomerId(externalCustomerId);
            throw null;
        }
    }

    public void setCurrentModule(Modules module) {
        int i = base + 99;
        sequence = i % 128;
        if (i % 2 != 0) {
            this.currentModule = module;
            int i2 = 44 / 0;
        } else {
            this.currentModule = module;
        }
    }

    public void setCurrentScreenName(ScreenName screenName) {
        int i = base + 117;
        int i1 = sequence = i % 128;
        int i2 = i % 2;
        this.currentScreen = screenName;
        int i3 = i1 + 1;
        base = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setDynamicLocalisationAvailable(boolean available) {
        int i = base;
        int i2 = i + 29;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            this.dynamicLocalisationAvailable = available;
            throw null;
        }
        this.dynamicLocalisationAvailable = available;
        int i4 = i + 99;
        sequence = i4 % 128;
        if (!(i4 % 2 == 0)) {
            throw null;
        }
    }

    public void setDynamicStylingAvailable(boolean available) {
        int i = base + 111;
        sequence = i % 128;
        if (i % 2 != 0) {
            this.dynamicStylingAvailable = available;
            throw null;
        }
        this.dynamicStylingAvailable = available;
    }

    public void setEnoughRAMAvailableForStreaming(boolean enoughRamValue) {
        int i = base + 71;
        sequence = i % 128;
        if (i % 2 != 0) {
            this.enoughRamAvailableForStreaming = enoughRamValue;
            int i2 = 14 / 0;
        } else {
            this.enoughRamAvailableForStreaming = enoughRamValue;
        }
    }

    public void setCurrentLocation(String currentLocation) {
        int i = base + 45;
        sequence = i % 128;
        int i2 = i % 2;
        this.localDataSource.saveValueFour(currentLocation);
        int i3 = sequence + 115;
        base = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public void setExpireAt(String expiredDate) {
        int i = sequence + 7;
        base = i % 128;
        if (i % 2 == 0) {
            this.localDataSource.saveValueK(expiredDate);
            throw null;
        }
        this.localDataSource.saveValueK(expiredDate);
        int i3 = sequence + 113;
        base = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public void setDocumentNumber(String documentNumber) {
        int i = sequence + 125;
        base = i % 128;
        if (!(i % 2 != 0)) {
            this.localDataSource.setDocumentNumber(documentNumber);
            throw null;
        }
        this.localDataSource.setDocumentNumber(documentNumber);
    }

    public void setCurp(String curp) {
        int i = base + 115;
        sequence = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.setCurp(curp);
            throw null;
        } else {
            this.localDataSource.setCurp(curp);
        }
    }

    public void setBirthDate(String birthDate) {
        int i = base + 93;
        sequence = i % 128;
        int i2 = i % 2;
        LocalDataSource source = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{source, birthDate}, -740122809, 740122819,
                System.identityHashCode(source));
        int i3 = base + 35;
        sequence = i3 % 128;
        if (!(i3 % 2 == 0)) {
            int i4 = 81 / 0;
        }
    }

    public void setCity(String city) {
        int i = base + 77;
        sequence = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.setCity(city);
            throw null;
        }
        this.localDataSource.setCity(city);
    }

    public void setAddress(String address) {
        int i = base + 23;
        sequence = i % 128;
        if (i % 2 == 0) {
            this.localDataSource.setAddress(address);
        } else {
            this.localDataSource.setAddress(address);
            int i1 = 99 / 0;
        }
        int i2 = base + 107;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setDocumentNumberSecondId(String documentNumber) {
        int i = sequence + 105;
        base = i % 128;
        int i2 = i % 2;
        this.localDataSource.setDocumentNumberSecondId(documentNumber);
        int i3 = base + 117;
        sequence = i3 % 128;
        if (!(i3 % 2 == 0)) {
            int i4 = 54 / 0;
        }
    }

    public void setBirthDateSecondId(String birthDate) {
        int i = sequence + 25;
        base = i % 128;
        int i2 = i % 2;
        this.localDataSource.setBirthDateSecondId(birthDate);
        int i3 = base + 105;
        sequence = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return;
        }
        int i4 = 96 / 0;
    }

    public void setExpireAtSecondId(String expiredDateSecondId) {
        int i = base + 125;
        sequence = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.setExpireAtSecondId(expiredDateSecondId);
            int i1 = 58 / 0;
        } else {
            this.localDataSource.setExpireAtSecondId(expiredDateSecondId);
        }
        int i2 = base + 113;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setCustomerUUID(String customerUUID) {
        int i = sequence + 103;
        base = i % 128;
        int i2 = i % 2;
        this.localDataSource.setCustomerUUID(customerUUID);
        int i3 = base + 59;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * When shouldSkipEvents() is true, this returns a ready-made response and makes no remote
     * call. Otherwise the event goes out with the token from getToken().
     */
    public do_.n_2<ResponseInterviewEventsSingle> sendEvent(InterviewEvent event) {
        int i = base + 71;
        sequence = i % 128;
        if (i % 2 == 0) {
            if (shouldSkipEvents()) {
                do_.n_2 just = do_.n_2.just(new ResponseInterviewEventsSingle(""));
                int i2 = sequence + 73;
                base = i2 % 128;
                int i3 = i2 % 2;
                return just;
            }
            return this.remoteDataSource.sendEvent(getToken(), event);
        }
        shouldSkipEvents();
        throw null;
    }

    public do_.n_2<ResponseSuccess> sendDocumentScan(DocumentType localType, File image, String warning,
            UploadProgressRequestBody.UploadProgressListener progressListener, int thumbnailSize) {
        int i = base + 3;
        sequence = i % 128;
        if (i % 2 != 0) {
            shouldResumeOnboarding();
            throw null;
        }
        // The start result from resumeOnboarding() is passed into sendDocumentScanAfterStart
        // together with every scan argument. Any new scan parameter must be added to both this
        // path and the direct dispatch below.
        if (shouldResumeOnboarding()) {
            IncodeWelcomeRepository repository = this;
            return resumeOnboarding().flatMap(start -> repository.sendDocumentScanAfterStart(localType, image,
                    warning, progressListener, thumbnailSize, start));
        }
        // Remote call made through the data source's dispatch table
        do_.n_2 scan = (do_.n_2) RemoteDataSource.dispatch(new Object[]{this.remoteDataSource, getToken(), localType,
                image, warning, progressListener, Integer.valueOf(thumbnailSize)}, 352987392, -352987383,
                thumbnailSize);
        int i2 = sequence + 117;
        base = i2 % 128;
        int i3 = i2 % 2;
        return scan;
    }

    public do_.n_2<ResponseSuccess> sendOtp(OtpCommunicationChannel otpCommunicationChannel) {
        int i = base + 31;
        sequence = i % 128;
        if (i % 2 == 0) {
            if (!shouldResumeOnboarding()) {
                do_.n_2<ResponseSuccess> sendOtp = this.remoteDataSource.sendOtp(getToken(), otpCommunicationChannel);
                int i5 = base + 85;
                sequence = i5 % 128;
                int i6 = i5 % 2;
                return sendOtp;
            }
            // MultiStepMapper carries the channel, so the OTP request is built only after
            // resumeOnboarding() has produced its result.
            do_.n_2 resumed = resumeOnboarding().flatMap(new MultiStepMapper(0, this, otpCommunicationChannel));
            int i3 = base + 29;
            sequence = i3 % 128;
            if (i3 % 2 == 0) {
                return resumed;
            }
            throw null;
        }
        shouldResumeOnboarding();
        throw null;
    }

    public do_.n_2<ResponseSuccess> sendEvents(List<InterviewEvent> events) {
        int current = base;
        int i = current + 93;
        sequence = i % 128;
        if (i % 2 == 0) {
            // Skipped batches report a ResponseSuccess built with false, unlike sendEvent, which
            // returns an event response. Either way, nothing reaches the remote data source.
            if (shouldSkipEvents()) {
                return do_.n_2.just(new ResponseSuccess(false));
            }
            RemoteDataSource source = this.remoteDataSource;
            // The events list is passed to the remote side unchanged. This method does not filter
            // it or check it for emptiness.
            do_.n_2 sent = (do_.n_2) RemoteDataSource.dispatch(new Object[]{source, getToken(), events}, 1213879296,
                    -1213879278, System.identityHashCode(source));
            int i2 = sequence + 19;
            base = i2 % 128;
            if (!(i2 % 2 == 0)) {
                return sent;
            }
            throw null;
        }
        shouldSkipEvents();
        throw null;
    }

    public do_.n_2<ResponseIdScan> sendBackIdScan(UploadIdScanRequest uploadIdScanRequest) {
        int i = base + 125;
        sequence = i % 128;
        if (i % 2 != 0) {
            shouldResumeOnboarding();
            int i2 = 23 / 0;
        } else if (shouldResumeOnboarding()) {
            // The back-side upload is handed to UploadOrQrMapper with this request, so it runs
            // against the resumed onboarding rather than the token read here.
            return resumeOnboarding().flatMap(new UploadOrQrMapper(0, this, uploadIdScanRequest));
        }
        do_.n_2<ResponseIdScan> backScan = this.remoteDataSource.uploadBackIdScan(getToken(), uploadIdScanRequest);
        int i5 = base + 119;
        sequence = i5 % 128;
        if (i5 % 2 == 0) {
            return backScan;
        }
        throw null;
    }

    public do_.n_2<ResponseIdScan> sendFrontIdScan(UploadIdScanRequest uploadIdScanRequest) {
        int i = sequence + 75;
        base = i % 128;
        if (i % 2 != 0) {
            // The front side does no resume check of its own here. It passes a task carrying this
            // request to uploadIdScan.
            return uploadIdScan(new WelcomeTaskDispatcher(3, this, uploadIdScanRequest));
        }
        uploadIdScan(new FrontIdScanMapper(this, uploadIdScanRequest, 1));
        throw null;
    }

    public do_.n_2<ResponseSuccess> sendSignature(File signature,
            UploadProgressRequestBody.UploadProgressListener progressListener) {
        // Here the resume check comes before any counter update, unlike the other upload methods.
        // Both the deferred upload and the direct upload keep the same signature file and progress
        // listener.
        if (shouldResumeOnboarding()) {
            int i = base + 111;
            sequence = i % 128;
            if (i % 2 == 0) {
                return resumeOnboarding().flatMap(start -> sendSignatureAfterStart(this, signature, progressListener,
                        start));
            }
            resumeOnboarding().flatMap(new StartOrUploadProgressMapper(this, signature, progressListener, 1));
            throw null;
        }
        do_.n_2<ResponseSuccess> upload = this.remoteDataSource.sendSignature(getToken(), signature, progressListener);
        int i3 = base + 29;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            return upload;
        }
        throw null;
    }

    public do_.n_2<ResponseGeolocation> sendGeolocation(double llatitude, double longitude, String geoAddress,
            String stateName, String geoCity, String geoIsoCountryCode, String postalCode, String strType,
            String subAdministrativeArea, String thoroughfare, String subThoroughfare) {
        int i = base + 93;
        sequence = i % 128;
        if (!(i % 2 != 0)) {
            if (shouldResumeOnboarding()) {
                int i2 = base + 41;
                sequence = i2 % 128;
                int i3 = i2 % 2;
                // GeoOnboardingMapper receives the location values in the same positional order as
                // the direct sendGeolocation call below. Keep both argument lists in the same
                // order when adding or removing a field.
                return resumeOnboarding().flatMap(new GeoOnboardingMapper(this, llatitude, longitude, geoAddress,
                        stateName, geoCity, geoIsoCountryCode, postalCode, strType, subAdministrativeArea,
                        thoroughfare, subThoroughfare));
            }
            // Values are forwarded as given, with no range check on latitude or longitude and no
            // null check on the address parts.
            return this.remoteDataSource.sendGeolocation(getToken(), llatitude, longitude, geoAddress, stateName,
                    geoCity, geoIsoCountryCode, postalCode, strType, subAdministrativeArea, thoroughfare,
                    subThoroughfare);
        }
        shouldResumeOnboarding();
        throw null;
    }

    public do_.n_2<ResponseSuccess> sendUnsafeEnvironment() {
        int i = sequence + 121;
        base = i % 128;
        if (i % 2 == 0) {
            shouldResumeOnboarding();
            int i2 = 32 / 0;
        } else if (shouldResumeOnboarding()) {
            // ResponseDispatchMapper carries only this repository, because the unsafe-environment
            // report has no payload apart from the token.
            return resumeOnboarding().flatMap(new ResponseDispatchMapper(0, this));
        }
        RemoteDataSource source = this.remoteDataSource;
        do_.n_2 unsafeEnvironment = (do_.n_2) RemoteDataSource.dispatch(new Object[]{source, getToken()}, 1874517557,
                -1874517544, System.identityHashCode(source));
        int i2 = base + 83;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return unsafeEnvironment;
    }

    public do_.n_2<ResponseDeviceFingerprint> sendDeviceInfo(String deviceInfo, String deviceId, String deviceType,
            String deviceModel) {
        // Device info never checks shouldResumeOnboarding(). It is always sent directly with the
        // token from getToken(), even while onboarding would otherwise be resumed.
        int i = base + 85;
        sequence = i % 128;
        int i2 = i % 2;
        RemoteDataSource source = this.remoteDataSource;
        do_.n_2 deviceInfo2 = (do_.n_2) RemoteDataSource.dispatch(new Object[]{source, getToken(), deviceInfo,
                deviceId, deviceType, deviceModel}, 529137393, -529137379, System.identityHashCode(source));
        int i3 = base + 7;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            return deviceInfo2;
        }
        int i4 = 97 / 0;
        return deviceInfo2;
    }

    public do_.n_2<ResponseSuccess> sendZoomedFrame(String documentType, String side) {
        int i = base + 47;
        sequence = i % 128;
        if (i % 2 == 0) {
            if (!shouldResumeOnboarding()) {
                do_.n_2<ResponseSuccess> onZoomedFrame = this.remoteDataSource.sendZoomedFrame(getToken(),
                        documentType, side);
                int i2 = sequence + 103;
                base = i2 % 128;
                int i3 = i2 % 2;
                return onZoomedFrame;
            }
            int i4 = base + 109;
            sequence = i4 % 128;
            int i5 = i4 % 2;
            // The document type and side go into StartOrUploadProgressMapper with selector 0.
            // sendSignature builds the same mapper class with 1, so the last argument chooses
            // which upload it performs.
            return resumeOnboarding().flatMap(new StartOrUploadProgressMapper(this, documentType, side, 0));
        }
        shouldResumeOnboarding();
        throw null;
    }
}
