package com.telrofen.welcome_sdk.data;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.StringConcat;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import java.io.File;
import java.util.List;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters advanced on every call; their parity steers the branch checks below.
    private static int callIndex;

    private static int phase;

    private int retryCount;
    private boolean isReady;
    private int editOcrViews;
    private final boolean offlineMode;
    private int pendingCount;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    public String getDocumentNumberSecondId() {
        int i = callIndex + 87;
        phase = i % 128;
        int i1 = i % 2;
        String documentNumber = this.localDataSource.getDocumentNumberSecondId();
        int i2 = callIndex + 99;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return documentNumber;
    }

    public File getDownloadsDirectory() {
        int i = phase + 77;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return this.localDataSource.getDownloadsDirectory();
        }
        this.localDataSource.getDownloadsDirectory();
        throw null;
    }

    public int getEditOcrViewsCount() {
        int i = phase + 95;
        callIndex = i % 128;
        int editOcrViews;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            editOcrViews = this.editOcrViews;
            int i1 = 48 / 0;
        } else {
            editOcrViews = this.editOcrViews;
        }
        return editOcrViews;
    }

    public do_.n_2<ResponseEventReport> getEventReport(String str, File file) {
        int i = phase + 25;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 87 : 39) != 87) {
            RemoteDataSource remoteDataSource = this.remoteDataSource;
            return (do_.n_2) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), str, file}, 2025896637,
                    -2025896620, System.identityHashCode(remoteDataSource));
        }
        RemoteDataSource remoteDataSource = this.remoteDataSource;
        do_.n_2 report = (do_.n_2) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), str, file},
                2025896637, -2025896620, System.identityHashCode(remoteDataSource));
        throw null;
    }

    public do_.n_2<?> getEventsSignature() {
        int i = phase + 67;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 23 : 5) != 23) {
            if (isMockMode()) {
                return do_.n_2.just(new Object());
            }
            do_.n_2<ResponseSignature> signature = this.remoteDataSource.getEventsSignature(getToken());
            int i1 = phase + 107;
            callIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                return signature;
            }
            throw null;
        }
        isMockMode();
        throw null;
    }

    public String getExpireAt() {
        int i = callIndex + 67;
        phase = i % 128;
        int i1 = i % 2;
        LocalDataSource source = this.localDataSource;
        String expireAt = (String) LocalDataSource.dispatch(new Object[]{source}, 1169756119, -1169756097,
                System.identityHashCode(source));
        int i2 = phase + 77;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        return expireAt;
    }

    public String getExpireAtSecondId() {
        int i = callIndex + 111;
        phase = i % 128;
        if ((i % 2 == 0 ? 11 : 25) == 25) {
            return this.localDataSource.getExpireAtSecondId();
        }
        this.localDataSource.getExpireAtSecondId();
        throw null;
    }

    public String getExternalCustomerId() {
        int i = phase + 123;
        callIndex = i % 128;
        String externalCustomerId;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            externalCustomerId = this.localDataSource.getExternalCustomerId();
        } else {
            externalCustomerId = this.localDataSource.getExternalCustomerId();
            int i1 = 49 / 0;
        }
        return externalCustomerId;
    }

    public String getExternalId() {
        int i = callIndex + 89;
        phase = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return this.localDataSource.getExternalId();
        }
        this.localDataSource.getExternalId();
        throw null;
    }

    public do_.n_2<ResponseExternalScreenGenerateUploadUrl> getExternalScreenshotUploadUrl(String str) {
        int i = phase + 111;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            if (offlineMode()) {
                do_.n_2<ResponseExternalScreenGenerateUploadUrl> just =
                        do_.n_2.just(new ResponseExternalScreenGenerateUploadUrl(""));
                int i1 = phase + 11;
                callIndex = i1 % 128;
                int i2 = i1 % 2;
                return just;
            }
            return this.remoteDataSource.getExternalScreenshotUploadUrl(getToken(), str);
        }
        offlineMode();
        throw null;
    }

    public do_.n_2<ResponseFaceTemplate> getFaceTemplate(String str, String str2, String str3, String str4) {
        int i = phase + 113;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 85 : 52) != 85) {
            return this.remoteDataSource.getFaceTemplate(str, str2, str3, str4);
        }
        this.remoteDataSource.getFaceTemplate(str, str2, str3, str4);
        throw null;
    }

    public do_.j_2<List<FaceInfo>> getFaces() {
        int i = callIndex + 1;
        phase = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            do_.j_2<List<FaceInfo>> faces = this.localDataSource.getFaces();
            int i1 = callIndex + 95;
            phase = i1 % 128;
            int i2 = i1 % 2;
            return faces;
        }
        this.localDataSource.getFaces();
        throw null;
    }

    public do_.j_2<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        int i = phase + 109;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 79 : 69) == 69) {
            LocalDataSource source = this.localDataSource;
            do_.j_2 faces = (do_.j_2) LocalDataSource.dispatch(new Object[]{source, customerId}, -346773884,
                    346773884, System.identityHashCode(source));
            int i1 = phase + 13;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            return faces;
        }
        LocalDataSource source = this.localDataSource;
        do_.j_2 faces = (do_.j_2) LocalDataSource.dispatch(new Object[]{source, customerId}, -346773884, 346773884,
                System.identityHashCode(source));
        throw null;
    }

    public String getFirstName() {
        int i = callIndex + 17;
        phase = i % 128;
        int i1 = i % 2;
        String firstName = this.localDataSource.getFirstName();
        int i2 = phase + 57;
        callIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 37 : 66) != 37) {
            return firstName;
        }
        throw null;
    }

    public String getFrontIdFaceCropPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        // The path segments are decoded at runtime.
        byte b1 = (byte) (KeyEvent.keyCodeFromString("") + 100);
        int i = 1 - TextUtils.indexOf("", "");
        Object[] os = new Object[1];
        decryptText("", b1, i, os);
        StringBuilder builder1 = builder.append(((String) os[0]).intern());
        byte b2 = (byte) (43 - KeyEvent.getDeadChar(0, 0));
        int i1 = 18 - View.getDefaultSize(0, 0);
        Object[] os1 = new Object[1];
        decryptText("", b2, i1, os1);
        String path = StringConcat.appendAndGet((String) os1[0], builder1);
        int i2 = callIndex + 41;
        phase = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return path;
        }
        int i3 = 96 / 0;
        return path;
    }

    public String getFrontSecondIdFaceCropPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        // The path segments are decoded at runtime.
        byte b1 = (byte) (MotionEvent.axisFromString("") + 101);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        decryptText("", b1, i, os);
        StringBuilder builder1 = builder.append(((String) os[0]).intern());
        int[] is = {};
        int i1 = 25 - Color.argb(0, 0, 0, 0);
        Object[] os1 = new Object[1];
        decryptCodes(is, i1, os1);
        String path = StringConcat.appendAndGet((String) os1[0], builder1);
        int i2 = callIndex + 11;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return path;
    }

    public String getFullFrameSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        // The path segments are decoded at runtime.
        byte b1 = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 100);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
        Object[] os = new Object[1];
        decryptText("", b1, i, os);
        StringBuilder builder1 = builder.append(((String) os[0]).intern());
        int[] is = {};
        int i1 = (android.os.Process.myTid() >> 22) + 17;
        Object[] os1 = new Object[1];
        decryptCodes(is, i1, os1);
        String path = StringConcat.appendAndGet((String) os1[0], builder1);
        int i2 = callIndex + 17;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return path;
    }

    public String getFullName() {
        int i = phase + 77;
        callIndex = i % 128;
        int i1 = i % 2;
        String fullName = this.localDataSource.getFullName();
        int i2 = phase + 53;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        return fullName;
    }

    public String getFullNameSecondId() {
        int i = phase + 85;
        callIndex = i % 128;
        String fullName;
        if ((i % 2 != 0 ? 93 : 22) != 93) {
            fullName = this.localDataSource.getFullNameSecondId();
        } else {
            fullName = this.localDataSource.getFullNameSecondId();
            int i1 = 74 / 0;
        }
        return fullName;
    }

    public String getGender() {
        int i = phase + 99;
        callIndex = i % 128;
        int i1 = i % 2;
        String gender = this.localDataSource.getGender();
        int i2 = phase + 23;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        return gender;
    }

    public String getGivenNameMrz() {
        int i = callIndex + 89;
        phase = i % 128;
        int i1 = i % 2;
        LocalDataSource source = this.localDataSource;
        String givenName = (String) LocalDataSource.dispatch(new Object[]{source}, -968226565, 968226590,
                System.identityHashCode(source));
        int i2 = phase + 55;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        return givenName;
    }

    public String getHouseNumber() {
        int i = callIndex + 35;
        phase = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            String houseNumber = this.localDataSource.getHouseNumber();
            int i1 = phase + 71;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            return houseNumber;
        }
        this.localDataSource.getHouseNumber();
        throw null;
    }

    public IdScanResult getIdBackResult() {
        int i = phase + 43;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            IdScanResult result = this.localDataSource.loadIdScanResult();
            int i1 = callIndex + 35;
            phase = i1 % 128;
            int i2 = i1 % 2;
            return result;
        }
        this.localDataSource.loadIdScanResult();
        throw null;
    }

    public String getIdCic() {
        int i = phase + 99;
        callIndex = i % 128;
        String idCic;
        if ((i % 2 != 0 ? 85 : 2) != 2) {
            idCic = this.localDataSource.getIdCic();
            int i1 = 59 / 0;
        } else {
            idCic = this.localDataSource.getIdCic();
        }
        return idCic;
    }

    public IdScanResult getIdFrontResult() {
        int i = callIndex + 9;
        phase = i % 128;
        int i1 = i % 2;
        IdScanResult result = this.localDataSource.getIdFrontResult();
        int i2 = phase + 73;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    public IdScan.IdType getIdType(IdCategory idCategory) {
        int i = phase + 107;
        callIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            LocalDataSource source = this.localDataSource;
            IdScan.IdType type = (IdScan.IdType) LocalDataSource.dispatch(new Object[]{source, idCategory},
                    -1429071373, 1429071393, System.identityHashCode(source));
            int i1 = phase + 103;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            return type;
        }
        LocalDataSource source = this.localDataSource;
        IdScan.IdType type = (IdScan.IdType) LocalDataSource.dispatch(new Object[]{source, idCategory},
                -1429071373, 1429071393, System.identityHashCode(source));
        throw null;
    }

    public do_.n_2<ResponseGetImages> getImages(final ImageType[] imageTypes, final boolean flag) {
        if (isMockMode()) {
            return do_.n_2.just(new ResponseGetImages());
        }
        if ((shouldResumeOnboarding() ? 0 : 1) != 0) {
            return this.remoteDataSource.getImages(getToken(), imageTypes, flag);
        }
        int i = phase + 63;
        callIndex = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = this;
        do_.n_2 images = resumeOnboarding().flatMap(start -> repository.fetchImagesAfterResume(imageTypes, flag, start));
        int i2 = callIndex + 89;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return images;
    }

    public File getImagesDirectory() {
        int i = callIndex + 53;
        phase = i % 128;
        int i1 = i % 2;
        File directory = this.localDataSource.getImagesDirectory();
        int i2 = callIndex + 87;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return directory;
    }

    public File getInternalImagesDirectory() {
        int i = callIndex + 95;
        phase = i % 128;
        File directory;
        if ((i % 2 == 0 ? 91 : 5) != 5) {
            directory = this.localDataSource.getInternalImagesDirectory();
            int i1 = 70 / 0;
        } else {
            directory = this.localDataSource.getInternalImagesDirectory();
        }
        int i2 = callIndex + 109;
        phase = i2 % 128;
        if ((i2 % 2 == 0 ? 31 : 13) != 31) {
            return directory;
        }
        int i3 = 44 / 0;
        return directory;
    }

    public String getInterviewCode() {
        int i = callIndex + 123;
        phase = i % 128;
        int i1 = i % 2;
        String interviewCode = this.localDataSource.getInterviewCode();
        int i2 = phase + 23;
        callIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            int i3 = 24 / 0;
            return interviewCode;
        }
        return interviewCode;
    }

    public String getInterviewId() {
        int i = phase + 55;
        callIndex = i % 128;
        int i1 = i % 2;
        LocalDataSource source = this.localDataSource;
        String interviewId = (String) LocalDataSource.dispatch(new Object[]{source}, -734242130, 734242137,
                System.identityHashCode(source));
        int i2 = callIndex + 77;
        phase = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return interviewId;
        }
        throw null;
    }

    public String getInterviewSessionId() {
        int i = phase + 23;
        callIndex = i % 128;
        String sessionId;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            sessionId = this.localDataSource.getInterviewSessionId();
            int i1 = 33 / 0;
        } else {
            sessionId = this.localDataSource.getInterviewSessionId();
        }
        int i2 = callIndex + 71;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return sessionId;
    }

    public String getInterviewToken() {
        int i = callIndex + 67;
        phase = i % 128;
        int i1 = i % 2;
        String interviewToken = this.localDataSource.getInterviewToken();
        int i2 = phase + 43;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        return interviewToken;
    }

}
