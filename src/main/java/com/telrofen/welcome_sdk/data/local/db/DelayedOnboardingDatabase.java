/*
 * Declares the Room database for delayed onboarding as an abstract class whose accessors each
 * return one data access object. The onboarding record, the session and flow configuration, the
 * flow modules and the module types each get their own accessor. The five step kinds (ID scan,
 * document scan, selfie scan, face match and process ID) each get a pair: one DAO for the step and
 * a separate one for its result. Callers reach stored data only through these accessors on a built
 * instance, never by constructing DAOs themselves.
 */
package com.telrofen.welcome_sdk.data.local.db;

import androidx.room.RoomDatabase;

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao;

/**
 * Abstract, so it cannot be created with new; a concrete subclass must supply every accessor
 * below.
 */
public abstract class DelayedOnboardingDatabase extends RoomDatabase {
    /**
     * Entry point for the top-level onboarding record; the other DAOs cover its configuration,
     * steps and results.
     */
    public abstract DelayedOnboardingDao delayedOnboardingDao();
    public abstract SessionConfigDao sessionConfigDao();
    public abstract FlowConfigDao flowConfigDao();
    public abstract FlowModulesDao flowModulesDao();
    public abstract ModuleTypeDao moduleTypeDao();
    /**
     * Step DAOs such as this one are separate from their result DAOs further down, so a step and
     * its result are read and written through different objects.
     */
    public abstract IdScanDao idScanDao();
    public abstract DocumentScanDao documentScanDao();
    public abstract SelfieScanDao selfieScanDao();
    public abstract FaceMatchDao faceMatchDao();
    public abstract ProcessIdDao processIdDao();
    public abstract IdScanResultDao idScanResultDao();
    public abstract DocumentScanResultDao documentScanResultDao();
    public abstract SelfieScanResultDao selfieScanResultDao();
    public abstract FaceMatchResultDao faceMatchResultDao();
    public abstract ProcessIdResultDao processIdResultDao();
}
