package com.telrofen.welcome_sdk.data.local.db;

import androidx.room.RoomDatabase;

import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao;
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao;

/**
 * The SDK's own Room database: face templates for face login, stored recognition templates and the
 * feature flags fetched from the server. WelcomeDatabase_Impl builds the tables and the DAOs.
 */
public abstract class WelcomeDatabase extends RoomDatabase {
    public abstract FaceInfoDao faceInfoDao();

    public abstract TemplateModelDao templateModelDao();

    public abstract FeatureConfigDao featureConfigDao();

    /** The template DAO under the names LocalDataSource calls it by. */
    public TemplateModelDao templateDao() {
        return templateModelDao();
    }

    public TemplateModelDao dataDao() {
        return templateModelDao();
    }

    public TemplateModelDao getDateOfExpiryCheckDigit() {
        return templateModelDao();
    }

    /** The feature-config DAO under the name LocalDataSource calls it by. */
    public FeatureConfigDao CipherOutputStream() {
        return featureConfigDao();
    }
}
