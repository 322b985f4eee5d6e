/*
 * Backs LocalDatabase with a two-table SQLite schema, movements and graphItem, at schema version
 * 2. createOpenHelper gives Room a callback whose delegate creates, drops, opens and checks those
 * tables. The identity hash written into room_master_table lets Room notice a stored schema that
 * differs from this one. The invalidation tracker watches the same two tables, and clearAllTables
 * empties them. Each DAO accessor builds its implementation on first call and keeps returning that
 * object.
 */
package com.zennetra.android_app.data.utils.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.movement.ContractRepository
import app.movement.GraphItemDaoImpl
import app.movement.MovementDaoImpl
import app.movement.MovementRepository
import java.util.HashMap
import java.util.HashSet

public class LocalDatabase_Impl : LocalDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls to movementDao() still
     * produce a single MovementDaoImpl for this database.
     */
    private val _movementDao: Lazy<MovementRepository> = lazy {
        MovementDaoImpl(this)
    }

    /**
     * Same pattern as _movementDao, so graphItemDao() always hands back one GraphItemDaoImpl.
     */
    private val _graphItemDao: Lazy<ContractRepository> = lazy {
        GraphItemDaoImpl(this)
    }

    /**
     * Room calls this while building the database. The returned helper opens the file named in
     * config and routes create, upgrade and open events to the version-2 delegate. RoomOpenHelper
     * compares the hash strings passed after the delegate with the hash stored in
     * room_master_table, and refuses to open on a mismatch.
     */
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
            RoomOpenHelper.Delegate(2) {
            // Runs for a new file and again after dropAllTables. IF NOT EXISTS keeps it from
            // failing where a table is already present.
            public override fun createAllTables(db: SupportSQLiteDatabase): Unit {
                db.execSQL("CREATE TABLE IF NOT EXISTS `movements` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `shop` TEXT NOT NULL, `image` TEXT, `amount` REAL NOT NULL, `date` INTEGER NOT NULL, `category` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Serves filters on category, then name, then date. Its name and column order must
                // equal the Index built in onValidateSchema, or validation fails.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_movements_category_name_date` ON `movements` (`category`, `name`, `date`)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `graphItem` (`index` INTEGER NOT NULL, `price` REAL NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`index`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Room keeps the identity hash in the single row with id 42. INSERT OR REPLACE
                // overwrites that row instead of adding another.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '855730fbd7a35ed8c08c84a005416cc4')")
            }

            // Used on the destructive fallback when no migration covers a version change. Both
            // tables and their rows go before createAllTables rebuilds them, and every registered
            // callback is told.
            public override fun dropAllTables(db: SupportSQLiteDatabase): Unit {
                db.execSQL("DROP TABLE IF EXISTS `movements`")
                db.execSQL("DROP TABLE IF EXISTS `graphItem`")
                if (mCallbacks != null) {
                    for (_i: Int in 0..<mCallbacks!!.size) {
                        mCallbacks!![_i].onDestructiveMigration(db)
                    }
                }
            }

            // Reached once the tables exist in a newly created file; it only forwards the event to
            // registered callbacks.
            public override fun onCreate(db: SupportSQLiteDatabase): Unit {
                if (mCallbacks != null) {
                    for (_i: Int in 0..<mCallbacks!!.size) {
                        mCallbacks!![_i].onCreate(db)
                    }
                }
            }

            // mDatabase and the invalidation tracker are set up before the callbacks run, so a
            // callback that queries already finds the database ready.
            public override fun onOpen(db: SupportSQLiteDatabase): Unit {
                mDatabase = db
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    for (_i: Int in 0..<mCallbacks!!.size) {
                        mCallbacks!![_i].onOpen(db)
                    }
                }
            }

            // Clears full-text-search sync triggers before migrations run; this schema declares no
            // FTS tables.
            public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
                dropFtsSyncTriggers(db)
            }

            public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
            }

            // Builds the expected TableInfo for each table and compares it with what
            // TableInfo.read finds in the file. The first mismatch returns false with an
            // Expected/Found message; Room checks this result after migrations.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsMovements: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(8)
                // Column arguments are name, SQL type, NOT NULL flag, primary-key position (0 =
                // not in the key), default and origin. Here id is the sole key column, at position
                // 1.
                _columnsMovements.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsMovements.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsMovements.put("shop", TableInfo.Column("shop", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                // image is the only nullable column, matching its definition without NOT NULL in
                // createAllTables.
                _columnsMovements.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsMovements.put("amount", TableInfo.Column("amount", "REAL", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsMovements.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsMovements.put("category", TableInfo.Column("category", "TEXT", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMovements.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMovements: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesMovements: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                // false marks the index non-unique. The name, column order and ASC orders must all
                // equal the live index.
                _indicesMovements.add(TableInfo.Index("index_movements_category_name_date", false,
                    listOf("category", "name", "date"), listOf("ASC", "ASC", "ASC")))
                val _infoMovements: TableInfo = TableInfo("movements", _columnsMovements,
                    _foreignKeysMovements, _indicesMovements)
                val _existingMovements: TableInfo = TableInfo.read(db, "movements")
                if (!_infoMovements.equals(_existingMovements)) {
                    return RoomOpenHelper.ValidationResult(false, """
                        |movements(com.zennetra.android_app.domain.entities.movement.Movement).
                        | Expected:
                        |""".trimMargin() + _infoMovements + """
                        |
                        | Found:
                        |""".trimMargin() + _existingMovements)
                }
                val _columnsGraphItem: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(3)
                _columnsGraphItem.put("index", TableInfo.Column("index", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsGraphItem.put("price", TableInfo.Column("price", "REAL", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsGraphItem.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysGraphItem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesGraphItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoGraphItem: TableInfo = TableInfo("graphItem", _columnsGraphItem,
                    _foreignKeysGraphItem, _indicesGraphItem)
                val _existingGraphItem: TableInfo = TableInfo.read(db, "graphItem")
                if (!_infoGraphItem.equals(_existingGraphItem)) {
                    return RoomOpenHelper.ValidationResult(false, """
                        |graphItem(com.zennetra.android_app.domain.entities.trading.PortfolioGraphItem).
                        | Expected:
                        |""".trimMargin() + _infoGraphItem + """
                        |
                        | Found:
                        |""".trimMargin() + _existingGraphItem)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "855730fbd7a35ed8c08c84a005416cc4", "4e33f21c8be9c2f04ecf4868f7be848f")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Registers both table names so writes notify their observers. The empty maps mean there are
     * no shadow tables and no views.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, MutableSet<String>> = HashMap<String,
                MutableSet<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "movements", "graphItem")
    }

    /**
     * Deletes every row in one transaction, so either both tables are emptied or, on failure,
     * neither is.
     */
    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `movements`")
            _db.execSQL("DELETE FROM `graphItem`")
            super.setTransactionSuccessful()
        } finally {
            // Runs even after an exception and rolls back unless setTransactionSuccessful was
            // reached.
            super.endTransaction()
            // A full WAL checkpoint copies logged pages back into the main file before VACUUM
            // compacts it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Each DAO class maps to an empty list, so neither needs a type converter supplied on the
     * builder.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
                List<Class<*>>>()
        _typeConvertersMap.put(MovementRepository::class.java, emptyList())
        _typeConvertersMap.put(ContractRepository::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs or auto-migrations exist, so a version change without a builder
     * migration takes the destructive path set in getInstance.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
                AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    public override fun movementDao(): MovementRepository = _movementDao.value

    public override fun graphItemDao(): ContractRepository = _graphItemDao.value
}
