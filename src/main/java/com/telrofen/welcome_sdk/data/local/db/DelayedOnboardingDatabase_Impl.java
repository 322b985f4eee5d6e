/*
 * Builds and runs the Room database for delayed onboarding. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and opens the schema and passes each event on to the
 * registered RoomDatabase callbacks. The remaining overrides tell Room which tables to track,
 * which converters the DAOs need and which migration to apply. TABLES is the one list shared by
 * dropping, clearing and invalidation tracking. Each DAO accessor builds its implementation on
 * first use, under a lock on this database, and returns that same instance on every later call.
 */
package com.telrofen.welcome_sdk.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of DelayedOnboardingDatabase (schema version 2, with the 1 to 2 auto-migration).
 * The DAO implementations are made lazily, one per database. The tables created here are those whose
 * SQL is held in plain text by their DAO implementation (the delayed onboarding, its configs, its
 * module list and the selfie scans); the other tables' SQL is held encoded in their DAO classes.
 */
public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {
    /**
     * Table names shared by dropAllTables, clearAllTables and the invalidation tracker; a table
     * left off this list is not dropped or cleared here and is not reported to observers.
     */
    private static final String[] TABLES = {"delayed_onboarding", "session_config", "flow_config",
            "flow_modules", "selfie_scan"};

    /**
     * Each DAO field is volatile so that the double-checked locking in its accessor publishes a
     * fully built instance to other threads; without it, a thread could see a non-null but
     * unfinished DAO.
     */
    private volatile DelayedOnboardingDao delayedOnboardingDao;
    private volatile SessionConfigDao sessionConfigDao;
    private volatile FlowConfigDao flowConfigDao;
    private volatile FlowModulesDao flowModulesDao;
    private volatile ModuleTypeDao moduleTypeDao;
    private volatile IdScanDao idScanDao;
    private volatile DocumentScanDao documentScanDao;
    private volatile SelfieScanDao selfieScanDao;
    private volatile FaceMatchDao faceMatchDao;
    private volatile ProcessIdDao processIdDao;
    private volatile IdScanResultDao idScanResultDao;
    private volatile DocumentScanResultDao documentScanResultDao;
    private volatile SelfieScanResultDao selfieScanResultDao;
    private volatile FaceMatchResultDao faceMatchResultDao;
    private volatile ProcessIdResultDao processIdResultDao;

    /**
     * Builds the SQLite helper whose callback is a RoomOpenHelper for schema version 2. A file at
     * an older version goes through Room's migration path, which uses the auto-migration from
     * getAutoMigrations or, when no path exists, the destructive drop below if the builder allowed
     * it.
     */
    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The two strings after the delegate are the identity hash and the legacy hash that
        // RoomOpenHelper compares with the room_master_table row when it opens the file.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Each table uses IF NOT EXISTS, so running this on a file that already holds a
                // table leaves that table as it is.
                db.execSQL("CREATE TABLE IF NOT EXISTS `delayed_onboarding` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flowConfigId` INTEGER NOT NULL, `sessionConfigId` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `status` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `session_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `interviewId` TEXT, `configurationId` TEXT, `validationModuleList` TEXT, `validationModuleToken` TEXT, `queueName` TEXT, `externalId` TEXT, `externalCustomerId` TEXT, `externalToken` TEXT, `accessToken` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `flow_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flowTag` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `flow_modules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flowConfigId` INTEGER NOT NULL, `moduleType` TEXT NOT NULL, `moduleId` INTEGER NOT NULL, `position` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `selfie_scan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selfieImagePath` TEXT, `synced` INTEGER NOT NULL)");
                // Room keeps one row with the fixed id 42 holding the identity hash. The string
                // written here must equal the first hash passed to RoomOpenHelper, or Room refuses
                // to open the file with an IllegalStateException.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6d0c1c5e3f24f0f9b1f4b7d2e8c9a10')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Runs when Room falls back to a destructive migration; only the tables named in
                // TABLES are dropped, and then every callback is told through
                // onDestructiveMigration.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // mCallbacks is read into a local before the null check, so the loop walks the
                // same list it checked.
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                // RoomOpenHelper calls this after createAllTables on a new file, so the callbacks
                // see the finished schema.
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The handle must be stored before the tracker is initialised and before the
                // callbacks run, because both may query through this database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Drops any full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a6d0c1c5e3f24f0f9b1f4b7d2e8c9a10", "5b3e0d7c2a914c6e8f1d0b9a7c6e5d42");
        // The file name comes from the Room builder, and a null name gives an in-memory database;
        // the factory in the configuration decides which SQLite helper is made.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow or view tables, so both maps stay empty and the tracker follows only
        // the names in TABLES.
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The deletes run in one transaction, so either all five tables are emptied or, if one
            // delete fails, none is.
            super.beginTransaction();
            // DELETE keeps the table definitions and the AUTOINCREMENT counters in
            // sqlite_sequence, so new rows do not reuse old ids.
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after a failed delete, and it commits only if
            // setTransactionSuccessful was reached.
            super.endTransaction();
            // A FULL checkpoint moves the write-ahead log into the main file before VACUUM.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open; calling clearAllTables from within runInTransaction, for
            // example, leaves the file unvacuumed.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Only the five DAOs whose tables are created here report the converters they need; Room
        // checks this map against the converters given to the builder.
        HashMap<Class<?>, List<Class<?>>> result = new HashMap<>();
        result.put(DelayedOnboardingDao.class, DelayedOnboardingDao_Impl.getRequiredConverters());
        result.put(SessionConfigDao.class, SessionConfigDao_Impl.getRequiredConverters());
        result.put(FlowConfigDao.class, FlowConfigDao_Impl.getRequiredConverters());
        result.put(FlowModulesDao.class, FlowModulesDao_Impl.getRequiredConverters());
        result.put(SelfieScanDao.class, SelfieScanDao_Impl.getRequiredConverters());
        return result;
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration needs a spec class, so the set is empty.
        return new HashSet<>();
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The single auto-migration lifts a version 1 file to version 2, the version given to the
        // delegate; it needs no spec from the map.
        return new ArrayList<>(Arrays.<Migration>asList(new DelayedOnboardingDatabase_AutoMigration_1_2_Impl()));
    }

    /**
     * Each accessor uses double-checked locking on this database. The unlocked check keeps later
     * calls cheap, and the second check inside synchronized stops two threads that both saw null
     * from building two DAOs.
     */
    @Override
    public DelayedOnboardingDao delayedOnboardingDao() {
        if (delayedOnboardingDao == null) {
            synchronized (this) {
                if (delayedOnboardingDao == null) {
                    delayedOnboardingDao = new DelayedOnboardingDao_Impl(this);
                }
            }
        }
        return delayedOnboardingDao;
    }

    @Override
    public SessionConfigDao sessionConfigDao() {
        if (sessionConfigDao == null) {
            synchronized (this) {
                if (sessionConfigDao == null) {
                    sessionConfigDao = new SessionConfigDao_Impl(this);
                }
            }
        }
        return sessionConfigDao;
    }

    @Override
    public FlowConfigDao flowConfigDao() {
        if (flowConfigDao == null) {
            synchronized (this) {
                if (flowConfigDao == null) {
                    flowConfigDao = new FlowConfigDao_Impl(this);
                }
            }
        }
        return flowConfigDao;
    }

    @Override
    public FlowModulesDao flowModulesDao() {
        if (flowModulesDao == null) {
            synchronized (this) {
                if (flowModulesDao == null) {
                    flowModulesDao = new FlowModulesDao_Impl(this);
                }
            }
        }
        return flowModulesDao;
    }

    @Override
    public ModuleTypeDao moduleTypeDao() {
        if (moduleTypeDao == null) {
            synchronized (this) {
                if (moduleTypeDao == null) {
                    moduleTypeDao = new ModuleTypeDao_Impl(this);
                }
            }
        }
        return moduleTypeDao;
    }

    @Override
    public IdScanDao idScanDao() {
        if (idScanDao == null) {
            synchronized (this) {
                if (idScanDao == null) {
                    idScanDao = new IdScanDao_Impl(this);
                }
            }
        }
        return idScanDao;
    }

    @Override
    public DocumentScanDao documentScanDao() {
        if (documentScanDao == null) {
            synchronized (this) {
                if (documentScanDao == null) {
                    documentScanDao = new DocumentScanDao_Impl(this);
                }
            }
        }
        return documentScanDao;
    }

    @Override
    public SelfieScanDao selfieScanDao() {
        if (selfieScanDao == null) {
            synchronized (this) {
                if (selfieScanDao == null) {
                    selfieScanDao = new SelfieScanDao_Impl(this);
                }
            }
        }
        return selfieScanDao;
    }

    @Override
    public FaceMatchDao faceMatchDao() {
        if (faceMatchDao == null) {
            synchronized (this) {
                if (faceMatchDao == null) {
                    faceMatchDao = new FaceMatchDao_Impl(this);
                }
            }
        }
        return faceMatchDao;
    }

    @Override
    public ProcessIdDao processIdDao() {
        if (processIdDao == null) {
            synchronized (this) {
                if (processIdDao == null) {
                    processIdDao = new ProcessIdDao_Impl(this);
                }
            }
        }
        return processIdDao;
    }

    @Override
    public IdScanResultDao idScanResultDao() {
        if (idScanResultDao == null) {
            synchronized (this) {
                if (idScanResultDao == null) {
                    idScanResultDao = new IdScanResultDao_Impl(this);
                }
            }
        }
        return idScanResultDao;
    }

    @Override
    public DocumentScanResultDao documentScanResultDao() {
        if (documentScanResultDao == null) {
            synchronized (this) {
                if (documentScanResultDao == null) {
                    documentScanResultDao = new DocumentScanResultDao_Impl(this);
                }
            }
        }
        return documentScanResultDao;
    }

    @Override
    public SelfieScanResultDao selfieScanResultDao() {
        if (selfieScanResultDao == null) {
            synchronized (this) {
                if (selfieScanResultDao == null) {
                    selfieScanResultDao = new SelfieScanResultDao_Impl(this);
                }
            }
        }
        return selfieScanResultDao;
    }

    @Override
    public FaceMatchResultDao faceMatchResultDao() {
        if (faceMatchResultDao == null) {
            synchronized (this) {
                if (faceMatchResultDao == null) {
                    faceMatchResultDao = new FaceMatchResultDao_Impl(this);
                }
            }
        }
        return faceMatchResultDao;
    }

    /**
     * As with every accessor, the instance belongs to this database object; a second database
     * object builds its own DAO.
     */
    @Override
    public ProcessIdResultDao processIdResultDao() {
        if (processIdResultDao == null) {
            synchronized (this) {
                if (processIdResultDao == null) {
                    processIdResultDao = new ProcessIdResultDao_Impl(this);
                }
            }
        }
        return processIdResultDao;
    }
}
