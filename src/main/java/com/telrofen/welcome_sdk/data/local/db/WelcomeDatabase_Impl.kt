/*
 * Implements the Room database for the SDK: it builds the SQLite open helper, an invalidation
 * tracker over three tables, the schema-version-4 create, drop and validation steps, and creates
 * the three DAOs lazily. Every table name, SQL statement, schema hash and column name is produced
 * at run time by decryptNames, decodeText or decodeSql. Each of these writes its result into slot
 * 0 of a one-element array and calls helper methods found by reflection and cached in
 * LayoutInfo.methodCache. Room calls createOpenHelper, which hands OpenDelegate to RoomOpenHelper.
 * The delegate reaches the owning database's callback list and connection field only through the
 * companion's static accessors, several of them routed through dispatch. The tick/tock counters
 * are static, shared by every instance, and updated modulo 128.
 */
package com.telrofen.welcome_sdk.data.local.db

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.CharKeyState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.LongDecodeState
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao_Impl
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Arrays

/**
 * Room's concrete database. Each DAO field is filled at most once, under a lock on this instance,
 * and afterwards read without the lock.
 */
@Suppress("UNCHECKED_CAST")
class WelcomeDatabase_Impl : WelcomeDatabase() {
  @Volatile
  private var featureDao: FeatureConfigDao? = null

  /**
   * Cached template DAO, written only by templateDaoOf, which locks on the same database object as
   * the other accessors.
   */
  @Volatile
  private var templateDao: TemplateModelDao? = null

  /**
   * Cached face DAO, filled on the first call to faceInfoDao and reused after that.
   */
  @Volatile
  private var faceDao: FaceInfoDao? = null

  /**
   * Empties the tables inside one transaction. The three statements run in order, and whether they
   * succeed or throw, the transaction is ended and a follow-up query is run and closed at once. A
   * final statement then runs only if the connection is no longer inside any transaction.
   */
  override fun clearAllTables() {
    val tick = flowTock + 17
    flowTick = tick % 128
    // Room's check throws when this runs on the main thread unless main-thread queries were
    // allowed in the builder, so callers must call it from a worker thread.
    super.assertNotMainThread()
    // The writable connection is taken before the transaction starts, and the same handle runs the
    // follow-up query after endTransaction.
    val db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The transaction is begun through RoomDatabase rather than on the raw connection, so Room's
      // own transaction bookkeeping takes part.
      super.beginTransaction()
      // Each statement is decoded into slot 0 of a fresh one-element array and interned. The
      // arguments are arithmetic on platform calls, so changing any term changes which string is
      // decoded.
      val firstStatement = (arrayOfNulls<Any>(1).also {
        decryptNames(1388702197 - View.MeasureSpec.getSize(0), (KeyEvent.getMaxKeyCode() shr 16).toShort(),
          -68 - KeyEvent.getModifierMetaStateMask().toByte(),
          -1154263954 - (ViewConfiguration.getEdgeSlop() shr 16),
          signOf(PointF.length(0.0f, 0.0f)).toByte(), it)
      }[0] as String).intern()
      db.execSQL(firstStatement)
      val secondStatement = (arrayOfNulls<Any>(1).also {
        decodeText("", TextUtils.indexOf("", "", 0, 0) + 1, it)
      }[0] as String).intern()
      db.execSQL(secondStatement)
      val thirdStatement = (arrayOfNulls<Any>(1).also {
        decodeText("", compareLong(SystemClock.elapsedRealtimeNanos(), 0L), it)
      }[0] as String).intern()
      db.execSQL(thirdStatement)
      // Marks the work as committed. Without this call, the endTransaction below would roll back
      // the deletes.
      super.setTransactionSuccessful()
    } catch (e: Throwable) {
      // On failure the transaction is ended without being marked successful, so its changes are
      // rolled back before the same cleanup runs and the exception is rethrown.
      super.endTransaction()
      val cleanupQuery = (arrayOfNulls<Any>(1).also {
        decryptNames(1388702220 - compareLong(SystemClock.currentThreadTimeMillis(), -1L),
          signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)).toShort(),
          (ViewConfiguration.getScrollDefaultDelay() shr 16) - 63,
          compareLong(SystemClock.currentThreadTimeMillis(), -1L) - 1154263943,
          Color.green(0).toByte(), it)
      }[0] as String).intern()
      // Only running the query matters here; its cursor is closed immediately and never read.
      db.query(cleanupQuery).close()
      // The trailing statement is skipped while an enclosing transaction is still open on this
      // connection.
      if (!db.inTransaction()) {
        val cleanupStatement = (arrayOfNulls<Any>(1).also {
          decodeText("", 1 - ExpandableListView.getPackedPositionGroup(0L), it)
        }[0] as String).intern()
        db.execSQL(cleanupStatement)
      }
      // Rethrows the original failure after cleanup, so callers still see why clearing failed.
      throw e
    }
    // Normal path: ends the committed transaction, then repeats the cleanup used on the failure
    // path.
    super.endTransaction()
    val cleanupQuery = (arrayOfNulls<Any>(1).also {
      decryptNames(Gravity.getAbsoluteGravity(0, 0) + 1388702219, (-1 - MotionEvent.axisFromString("")).toShort(),
        -63 - View.MeasureSpec.makeMeasureSpec(0, 0),
        -1154263942 - ExpandableListView.getPackedPositionType(0L),
        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(), it)
    }[0] as String).intern()
    db.query(cleanupQuery).close()
    // Returns early while an outer transaction is still open, leaving out the trailing statement.
    if (db.inTransaction()) {
      val next = flowTock + 19
      flowTick = next % 128
      return
    }
    val cleanupStatement = (arrayOfNulls<Any>(1).also {
      decodeText("", KeyEvent.getDeadChar(0, 0) + 1, it)
    }[0] as String).intern()
    db.execSQL(cleanupStatement)
  }

  /**
   * Builds the tracker Room uses to tell observers about writes. It has no shadow tables and no
   * views, only three table names decoded at call time. The tracker rejects observers of any table
   * that is missing from tableNames, so every table a DAO query observes has to be listed here.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = HashMap<String, String>(0)
    val viewTables = HashMap<String, Set<String>>(0)
    // Filled in place by index, then spread into the vararg constructor. The tracker numbers its
    // tables in this order.
    val tableNames = Array(3) { "" }
    tableNames[0] = (arrayOfNulls<Any>(1).also {
      decodeText("", View.resolveSizeAndState(0, 0, 0) + 1, it)
    }[0] as String).intern()
    tableNames[1] = (arrayOfNulls<Any>(1).also {
      decryptNames(1388702171 - compareLong(SystemClock.elapsedRealtime(), 0L),
        ExpandableListView.getPackedPositionType(0L).toShort(), TextUtils.indexOf("", "", 0) - 75,
        -1154263921 - TextUtils.indexOf("", '0'),
        (1 - compareLong(Process.getElapsedCpuTime(), 0L)).toByte(), it)
    }[0] as String).intern()
    tableNames[2] = (arrayOfNulls<Any>(1).also {
      decryptNames(1388702183 - ExpandableListView.getPackedPositionChild(0L),
        (compareLong(SystemClock.currentThreadTimeMillis(), -1L) - 1).toShort(),
        -76 - compareLong(ExpandableListView.getPackedPositionForGroup(0), 0L),
        -1154263920 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
        (MotionEvent.axisFromString("") + 1).toByte(), it)
    }[0] as String).intern()
    val tracker = InvalidationTracker(this, shadowTablesMap, viewTables, *tableNames)
    val tick = flowTock + 105
    flowTick = tick % 128
    return tracker
  }

  /**
   * Connects Room's schema checks to SQLite. RoomOpenHelper receives the delegate and two hashes,
   * and is passed as the callback of a helper built by the factory configured in the builder.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val delegate = OpenDelegate(this)
    // Identity hash that RoomOpenHelper compares with the hash stored in the database file. If the
    // stored hash matches neither this value nor the legacy one, RoomOpenHelper refuses to open
    // the database.
    val identityHash = (arrayOfNulls<Any>(1).also {
      decryptNames(TextUtils.getTrimmedLength("") + 1388702139, TextUtils.getCapsMode("", 0, 0).toShort(),
        -58 - TextUtils.indexOf("", ""), -1154263920 - View.MeasureSpec.getMode(0),
        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toByte(), it)
    }[0] as String).intern()
    // Legacy hash, accepted as an alternative match for the stored identity hash.
    val legacyHash = (arrayOfNulls<Any>(1).also {
      decodeText("", (ViewConfiguration.getWindowTouchSlop() shr 8) + 1, it)
    }[0] as String).intern()
    // RoomOpenHelper becomes the SQLite open callback, so create, upgrade, downgrade and open
    // events reach OpenDelegate through it.
    val roomOpenHelper = RoomOpenHelper(config, delegate, identityHash, legacyHash)
    val context = config.context
    val name = config.name
    // Both boolean options of the configuration are off: the no-backup directory and data loss on
    // recovery.
    val configuration = SupportSQLiteOpenHelper.Configuration(context, name, roomOpenHelper, false, false)
    // The factory chosen in the builder decides the concrete helper class; this method only
    // supplies the configuration.
    val helper = config.sqliteOpenHelperFactory.create(configuration)
    val tick = flowTock + 9
    flowTick = tick % 128
    return helper
  }

  /**
   * Registers the single generated auto migration, from version 2 to 3. The supplied spec map is
   * not consulted, which fits the empty set returned by getRequiredAutoMigrationSpecs.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Arrays.asList returns a fixed-size list, so callers cannot add migrations to it.
    val migrations = Arrays.asList<Migration>(WelcomeDatabase_AutoMigration_2_3_Impl())
    val tick = flowTock + 53
    flowTick = tick % 128
    return migrations
  }

  /**
   * No auto migration here declares a spec class, so the set handed to Room is empty.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val specs = HashSet<Class<out AutoMigrationSpec>>()
    val tick = flowTock + 113
    flowTick = tick % 128
    if (tick % 2 == 0) {
      return specs
    }
    throw NullPointerException()
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares. Room uses this
   * to check that every needed converter was supplied to the builder.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    // The keys are the DAO interfaces; the values come from the static list on each
    // implementation.
    typeConvertersMap.put(TemplateModelDao::class.java, TemplateModelDao_Impl.getRequiredConverters())
    typeConvertersMap.put(FaceInfoDao::class.java, FaceInfoDao_Impl.getRequiredConverters())
    typeConvertersMap.put(FeatureConfigDao::class.java, FeatureConfigDao_Impl.getRequiredConverters())
    val tick = flowTock + 75
    flowTick = tick % 128
    if (tick % 2 == 0) {
      return typeConvertersMap
    }
    throw NullPointerException()
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO on the fast path, and
   * the re-check under the lock keeps two threads from building two instances.
   */
  override fun faceInfoDao(): FaceInfoDao {
    if (faceDao != null) {
      return faceDao!!
    } else {
      synchronized(this) {
        if(faceDao == null) {
          faceDao = FaceInfoDao_Impl(this)
        }
        return faceDao!!
      }
    }
  }

  /**
   * Routed through dispatch, whose index is first + second with Int wrap-around. Here 1677796787 +
   * (-1677796784) = 3, which selects templateDaoOf; the identity hash in the last argument does
   * not affect the choice.
   */
  override fun templateModelDao(): TemplateModelDao =
    dispatch(arrayOf<Any?>(this), 1677796787, -1677796784, System.identityHashCode(this)) as TemplateModelDao

  /**
   * Same locking pattern as faceInfoDao, on the same monitor, so the two accessors never build
   * their DAOs concurrently under different locks.
   */
  override fun featureConfigDao(): FeatureConfigDao {
    if (featureDao != null) {
      return featureDao!!
    } else {
      synchronized(this) {
        if(featureDao == null) {
          featureDao = FeatureConfigDao_Impl(this)
        }
        return featureDao!!
      }
    }
  }

  /**
   * Room's open-helper delegate for schema version 4. RoomOpenHelper calls it to create, drop,
   * validate and open the database. It reaches the owning database's callbacks and connection
   * field only through static accessors of the outer companion.
   */
  private class OpenDelegate(
    private val database: WelcomeDatabase_Impl,
  ) : RoomOpenHelper.Delegate(4) {

    /**
     * Runs six decoded statements in order on a new database. A statement that fails throws out of
     * execSQL, and the statements after it do not run.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
      val tick = callbackTick + 59
      callbackTock = tick % 128
      // The decodeSql arguments are an offset into sqlCharTable, a length and a key char. Later
      // calls start further into the table, so each statement reads its own range.
      val firstStatement = (arrayOfNulls<Any>(1).also {
        decodeSql(TextUtils.indexOf("", "", 0), 111 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
          TextUtils.getOffsetAfter("", 0).toChar(), it)
      }[0] as String).intern()
      db.execSQL(firstStatement)
      val secondStatement = (arrayOfNulls<Any>(1).also {
        decodeSql(111 - View.resolveSize(0, 0), 185 - TextUtils.lastIndexOf("", '0'),
          (1 - compareLong(SystemClock.currentThreadTimeMillis(), -1L)).toChar(), it)
      }[0] as String).intern()
      db.execSQL(secondStatement)
      val thirdStatement = (arrayOfNulls<Any>(1).also {
        decodeSql(TextUtils.getTrimmedLength("") + 297, 106 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
          signOf(AudioTrack.getMinVolume()).toChar(), it)
      }[0] as String).intern()
      db.execSQL(thirdStatement)
      val fourthStatement = (arrayOfNulls<Any>(1).also {
        decodeSql(404 - compareLong(SystemClock.currentThreadTimeMillis(), -1L),
          View.combineMeasuredStates(0, 0) + 146, (64969 - TextUtils.getOffsetAfter("", 0)).toChar(), it)
      }[0] as String).intern()
      db.execSQL(fourthStatement)
      val fifthStatement = (arrayOfNulls<Any>(1).also {
        decodeSql(549 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)), TextUtils.getTrimmedLength("") + 88,
          (1961 - compareLong(SystemClock.elapsedRealtime(), 0L)).toChar(), it)
      }[0] as String).intern()
      db.execSQL(fifthStatement)
      val sixthStatement = (arrayOfNulls<Any>(1).also {
        decodeSql(637 - signOf(TypedValue.complexToFloat(0)),
          106 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
          (19390 - ImageFormat.getBitsPerPixel(0)).toChar(), it)
      }[0] as String).intern()
      db.execSQL(sixthStatement)
      val next = callbackTock + 23
      callbackTick = next % 128
      if (next % 2 == 0) {
        return
      }
      throw NullPointerException()
    }

    /**
     * Runs three decoded drop statements, then lets each registered callback react to the
     * destructive migration on the same connection.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
      val tick = callbackTock + 47
      callbackTick = tick % 128
      val firstStatement = (arrayOfNulls<Any>(1).also {
        decodeSql(743 - (ViewConfiguration.getPressedStateDuration() shr 16), 33 - signOf(AudioTrack.getMaxVolume()),
          View.combineMeasuredStates(0, 0).toChar(), it)
      }[0] as String).intern()
      var index = 0
      db.execSQL(firstStatement)
      val secondStatement = (arrayOfNulls<Any>(1).also {
        decodeSql((ViewConfiguration.getTouchSlop() shr 8) + 775, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 38,
          KeyEvent.keyCodeFromString("").toChar(), it)
      }[0] as String).intern()
      db.execSQL(secondStatement)
      val thirdStatement = (arrayOfNulls<Any>(1).also {
        decodeSql(813 - (ViewConfiguration.getScrollDefaultDelay() shr 16), 37 - signOf(AudioTrack.getMinVolume()),
          (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), it)
      }[0] as String).intern()
      db.execSQL(thirdStatement)
      // The callback list is read once for the null check, once for its size and once per element.
      // All three accessors hand back database.mCallbacks.
      if (WelcomeDatabase_Impl.callbacksForDropCheck(database) != null) {
        val size = WelcomeDatabase_Impl.callbacksForDropSize(database)!!.size
        while (index < size) {
          // Callbacks run in list order, after all three statements have been executed.
          WelcomeDatabase_Impl.callbacksForDrop(database)!![index].onDestructiveMigration(db)
          index++
        }
      }
      val next = callbackTock + 43
      callbackTick = next % 128
    }

    /**
     * Forwards creation to the registered callbacks. When the database has no callback list,
     * nothing is called.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
      if (WelcomeDatabase_Impl.callbacksForCreateCheck(database) != null) {
        val tick = callbackTock + 85
        callbackTick = tick % 128
        val size = WelcomeDatabase_Impl.callbacksForCreateSize(database)!!.size
        var index = 0
        while (index < size) {
          val step = callbackTock + 99
          callbackTick = step % 128
          if (step % 2 == 0) {
            WelcomeDatabase_Impl.callbacksForCreate(database)!![index].onCreate(db)
            index++
          } else {
            WelcomeDatabase_Impl.callbacksForCreate(database)!![index].onCreate(db)
            index += 104
          }
          val after = callbackTock + 71
          callbackTick = after % 128
        }
      }
      val next = callbackTick + 85
      callbackTock = next % 128
    }

    /**
     * Publishes the open connection to the database, starts invalidation tracking on it, and then
     * notifies the open callbacks in list order.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
      val tick = callbackTick + 45
      callbackTock = tick % 128
      // mDatabase must be set before the tracker is initialized and before any callback runs
      // queries through the database.
      WelcomeDatabase_Impl.setDatabase(database, db)
      WelcomeDatabase_Impl.initInvalidationTracker(database, db)
      val callbacks = WelcomeDatabase_Impl.callbacksForOpenCheck(database)
      var index = 0
      if (callbacks != null) {
        val step = callbackTock + 49
        callbackTick = step % 128
        // The size is read once before the loop, so callbacks added during notification are not
        // reached.
        val size = WelcomeDatabase_Impl.callbacksForOpenSize(database)!!.size
        while (index < size) {
          val inner = callbackTock + 89
          callbackTick = inner % 128
          WelcomeDatabase_Impl.callbacksForOpen(database)!![index].onOpen(db)
          index++
        }
      }
      val next = callbackTick + 3
      callbackTock = next % 128
    }

    /**
     * Room calls this after the migrations have run; nothing here touches the connection.
     */
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
      val tick = callbackTick + 103
      callbackTock = tick % 128
    }

    /**
     * Removes full-text-search sync triggers before Room runs the migration steps, so those steps
     * do not run with the triggers still attached.
     */
    override fun onPreMigrate(db: SupportSQLiteDatabase) {
      val tick = callbackTick + 119
      callbackTock = tick % 128
      dropFtsSyncTriggers(db)
      val next = callbackTick + 75
      callbackTock = next % 128
      if (next % 2 != 0) {
        return
      }
      throw NullPointerException()
    }

    /**
     * Compares the live schema with the expected schema one table at a time and returns on the
     * first mismatch. RoomOpenHelper calls this after migrations and fails the open when the
     * result is not valid.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
      // One decoded type string, shared by every column that does not decode a type of its own.
      val columnType = (arrayOfNulls<Any>(1).also {
        decodeSql(860 - (ViewConfiguration.getWindowTouchSlop() shr 8), 4 - Color.argb(0, 0, 0, 0),
          (1 - compareLong(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)).toChar(), it)
      }[0] as String).intern()

      // Column maps are keyed by column name, because TableInfo.read builds its map that way and
      // TableInfo equality compares the maps. Each key and the name it maps to are decoded by
      // separate calls and must come out equal.
      val firstColumns = HashMap<String, TableInfo.Column>(2)
      val firstKeyColumn = (arrayOfNulls<Any>(1).also {
        decodeSql(((Process.getThreadPriority(0) + 20) shr 6) + 850, View.MeasureSpec.getMode(0) + 10,
          Color.green(0).toChar(), it)
      }[0] as String).intern()
      val firstKeyName = (arrayOfNulls<Any>(1).also {
        decodeSql(MotionEvent.axisFromString("") + 851, (KeyEvent.getMaxKeyCode() shr 16) + 10,
          (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), it)
      }[0] as String).intern()
      // The Column arguments are name, type, notNull, primary-key position, default value and
      // creation source. This column is non-null and is the table's only primary-key column.
      firstColumns.put(firstKeyColumn, TableInfo.Column(firstKeyName, columnType, true, 1, null, 1))
      val firstValueColumn = (arrayOfNulls<Any>(1).also {
        decodeSql(signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 864, KeyEvent.keyCodeFromString("") + 8,
          KeyEvent.normalizeMetaState(0).toChar(), it)
      }[0] as String).intern()
      val firstValueName = (arrayOfNulls<Any>(1).also {
        decodeSql(KeyEvent.keyCodeFromString("") + 864, 8 - KeyEvent.keyCodeFromString(""),
          signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)).toChar(), it)
      }[0] as String).intern()
      // Nullable, and not part of the primary key.
      firstColumns.put(firstValueColumn, TableInfo.Column(firstValueName, columnType, false, 0, null, 1))
      // This table expects no foreign keys and no indices, so any extra ones found in the file
      // make the comparison fail.
      val firstForeignKeys = HashSet<TableInfo.ForeignKey>(0)
      val firstIndices = HashSet<TableInfo.Index>(0)
      val firstTableName = (arrayOfNulls<Any>(1).also {
        decodeSql(873 - signOf(ViewConfiguration.getScrollFriction()), 57 - AndroidCharacter.getMirror('0').code,
          ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 63391).toChar(), it)
      }[0] as String).intern()
      // The expected shape is compared with what TableInfo.read finds on the connection for a
      // table name that is decoded separately.
      val firstExpected = TableInfo(firstTableName, firstColumns, firstForeignKeys, firstIndices)
      val firstExisting = TableInfo.read(db, (arrayOfNulls<Any>(1).also {
        decodeSql(872 - KeyEvent.keyCodeFromString(""), signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 9,
          (compareLong(ViewConfiguration.getZoomControlsTimeout(), 0L) + 63390).toChar(), it)
      }[0] as String).intern())
      // The mismatch message is built as prefix, expected table, separator, then the table
      // actually found.
      if (firstExpected != firstExisting) {
        val builder = StringBuilder()
        val prefix = (arrayOfNulls<Any>(1).also {
          decodeSql(880 - Process.getGidForName(""), (ViewConfiguration.getTapTimeout() shr 16) + 65,
            View.getDefaultSize(0, 0).toChar(), it)
        }[0] as String).intern()
        val withExpected = builder.append(prefix).append(firstExpected)
        val separator = (arrayOfNulls<Any>(1).also {
          decodeSql(946 - ExpandableListView.getPackedPositionType(0L),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9,
            (signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 42563).toChar(), it)
        }[0] as String).intern()
        val message = withExpected.append(separator).append(firstExisting).toString()
        return RoomOpenHelper.ValidationResult(false, message)
      }

      // Second table: four columns, a single-column primary key and one unique index.
      val secondColumns = HashMap<String, TableInfo.Column>(4)
      val secondKeyColumn = (arrayOfNulls<Any>(1).also {
        decodeSql(955 - ExpandableListView.getPackedPositionType(0L),
          compareLong(ExpandableListView.getPackedPositionForGroup(0), 0L) + 12,
          (1 - signOf(AudioTrack.getMaxVolume())).toChar(), it)
      }[0] as String).intern()
      val secondKeyName = (arrayOfNulls<Any>(1).also {
        decodeSql(955 - ((Process.getThreadPriority(0) + 20) shr 6), 12 - TextUtils.getOffsetAfter("", 0),
          (ViewConfiguration.getEdgeSlop() shr 16).toChar(), it)
      }[0] as String).intern()
      // The key column decodes its own type string instead of using the shared one.
      val secondKeyType = (arrayOfNulls<Any>(1).also {
        decodeSql(Process.getGidForName("") + 968, 7 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
          (31719 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(), it)
      }[0] as String).intern()
      secondColumns.put(secondKeyColumn, TableInfo.Column(secondKeyName, secondKeyType, true, 1, null, 1))
      val secondIndexedColumn = (arrayOfNulls<Any>(1).also {
        decodeSql((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 974,
          11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
          ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 13760).toChar(), it)
      }[0] as String).intern()
      val secondIndexedName = (arrayOfNulls<Any>(1).also {
        decodeSql(((Process.getThreadPriority(0) + 20) shr 6) + 974, 11 - TextUtils.getOffsetAfter("", 0),
          (View.MeasureSpec.getMode(0) + 13760).toChar(), it)
      }[0] as String).intern()
      // Non-null, but not part of the key.
      secondColumns.put(secondIndexedColumn, TableInfo.Column(secondIndexedName, columnType, true, 0, null, 1))
      val secondThirdColumn = (arrayOfNulls<Any>(1).also {
        decodeSql((ViewConfiguration.getFadingEdgeLength() shr 16) + 985, 13 - TextUtils.getTrimmedLength(""),
          (26964 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))).toChar(), it)
      }[0] as String).intern()
      val secondThirdName = (arrayOfNulls<Any>(1).also {
        decodeSql(View.MeasureSpec.getMode(0) + 985, Process.getGidForName("") + 14,
          (View.MeasureSpec.getSize(0) + 26964).toChar(), it)
      }[0] as String).intern()
      secondColumns.put(secondThirdColumn, TableInfo.Column(secondThirdName, columnType, true, 0, null, 1))
      val secondLastColumn = (arrayOfNulls<Any>(1).also {
        decodeSql(998 - (ViewConfiguration.getEdgeSlop() shr 16), signOf(PointF.length(0.0f, 0.0f)) + 13,
          (1 - compareLong(SystemClock.elapsedRealtimeNanos(), 0L)).toChar(), it)
      }[0] as String).intern()
      val secondLastName = (arrayOfNulls<Any>(1).also {
        decodeSql(View.resolveSize(0, 0) + 998, 13 - Gravity.getAbsoluteGravity(0, 0),
          (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), it)
      }[0] as String).intern()
      // The last column is the only nullable one in this table.
      secondColumns.put(secondLastColumn, TableInfo.Column(secondLastName, columnType, false, 0, null, 1))
      val secondForeignKeys = HashSet<TableInfo.ForeignKey>(0)
      // Holds the single index this table is expected to have.
      val secondIndices = HashSet<TableInfo.Index>(1)
      val indexName = (arrayOfNulls<Any>(1).also {
        decodeSql(1011 - signOf(TypedValue.complexToFloat(0)), View.MeasureSpec.getSize(0) + 33,
          (24115 - compareLong(SystemClock.currentThreadTimeMillis(), -1L)).toChar(), it)
      }[0] as String).intern()
      // Index columns and index orders are parallel lists, one entry per indexed column; here each
      // has one entry.
      val indexColumns = Array(1) { "" }
      indexColumns[0] = (arrayOfNulls<Any>(1).also {
        decodeSql(View.MeasureSpec.makeMeasureSpec(0, 0) + 974, ExpandableListView.getPackedPositionType(0L) + 11,
          (Color.rgb(0, 0, 0) + 16790976).toChar(), it)
      }[0] as String).intern()
      val indexColumnList = Arrays.asList(*indexColumns)
      val indexOrders = Array(1) { "" }
      indexOrders[0] = (arrayOfNulls<Any>(1).also {
        decodeSql(1043 - TextUtils.lastIndexOf("", '0', 0, 0),
          4 - compareLong(ViewConfiguration.getZoomControlsTimeout(), 0L), KeyEvent.getDeadChar(0, 0).toChar(), it)
      }[0] as String).intern()
      val indexOrderList = Arrays.asList(*indexOrders)
      // true marks the index as unique. An existing index with the same name and columns but
      // without uniqueness would not match.
      secondIndices.add(TableInfo.Index(indexName, true, indexColumnList, indexOrderList))
      val secondTableName = (arrayOfNulls<Any>(1).also {
        decodeSql(compareLong(ViewConfiguration.getZoomControlsTimeout(), 0L) + 1046,
          ((Process.getThreadPriority(0) + 20) shr 6) + 15, (ViewConfiguration.getEdgeSlop() shr 16).toChar(), it)
      }[0] as String).intern()
      val secondExpected = TableInfo(secondTableName, secondColumns, secondForeignKeys, secondIndices)
      // As with the first table, the name read from the file is decoded separately from the
      // expected name.
      val secondExisting = TableInfo.read(db, (arrayOfNulls<Any>(1).also {
        decodeSql(1046 - TextUtils.indexOf("", '0'), ExpandableListView.getPackedPositionGroup(0L) + 15,
          signOf(TypedValue.complexToFloat(0)).toChar(), it)
      }[0] as String).intern())
      if (secondExpected != secondExisting) {
        val builder = StringBuilder()
        val prefix = (arrayOfNulls<Any>(1).also {
          decodeSql(Process.getGidForName("") + 1063, 71 - TextUtils.lastIndexOf("", '0', 0),
            (45362 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(), it)
        }[0] as String).intern()
        val withExpected = builder.append(prefix).append(secondExpected)
        val separator = (arrayOfNulls<Any>(1).also {
          decodeSql(signOf(PointF.length(0.0f, 0.0f)) + 946, ImageFormat.getBitsPerPixel(0) + 10,
            (42563 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(), it)
        }[0] as String).intern()
        val message = withExpected.append(separator).append(secondExisting).toString()
        return RoomOpenHelper.ValidationResult(false, message)
      }

      // Third table: three non-null columns with the first as primary key. The first and last
      // columns decode their own type strings.
      val thirdColumns = HashMap<String, TableInfo.Column>(3)
      val thirdKeyColumn = (arrayOfNulls<Any>(1).also {
        decodeSql(compareLong(SystemClock.currentThreadTimeMillis(), -1L) + 1133,
          2 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
          (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), it)
      }[0] as String).intern()
      val thirdKeyName = (arrayOfNulls<Any>(1).also {
        decodeSql(1134 - ExpandableListView.getPackedPositionType(0L), 2 - Color.green(0),
          (TextUtils.indexOf("", '0', 0) + 1).toChar(), it)
      }[0] as String).intern()
      val thirdKeyType = (arrayOfNulls<Any>(1).also {
        decodeSql(compareLong(SystemClock.uptimeMillis(), 0L) + 966, Color.rgb(0, 0, 0) + 16777223,
          (31719 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(), it)
      }[0] as String).intern()
      thirdColumns.put(thirdKeyColumn, TableInfo.Column(thirdKeyName, thirdKeyType, true, 1, null, 1))
      val thirdSecondColumn = (arrayOfNulls<Any>(1).also {
        decodeSql((Process.myTid() shr 22) + 1136, 8 - compareLong(SystemClock.elapsedRealtime(), 0L),
          (64381 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), it)
      }[0] as String).intern()
      val thirdSecondName = (arrayOfNulls<Any>(1).also {
        decodeSql(1136 - (ViewConfiguration.getEdgeSlop() shr 16), Drawable.resolveOpacity(0, 0) + 7,
          (64382 - signOf(TypedValue.complexToFloat(0))).toChar(), it)
      }[0] as String).intern()
      thirdColumns.put(thirdSecondColumn, TableInfo.Column(thirdSecondName, columnType, true, 0, null, 1))
      val thirdLastColumn = (arrayOfNulls<Any>(1).also {
        decodeSql(ExpandableListView.getPackedPositionChild(0L) + 1144, signOf(TypedValue.complexToFloat(0)) + 7,
          KeyEvent.normalizeMetaState(0).toChar(), it)
      }[0] as String).intern()
      val thirdLastName = (arrayOfNulls<Any>(1).also {
        decodeSql(1143 - compareLong(ExpandableListView.getPackedPositionForGroup(0), 0L),
          (ViewConfiguration.getFadingEdgeLength() shr 16) + 7, (-1 - Process.getGidForName("")).toChar(), it)
      }[0] as String).intern()
      val thirdLastType = (arrayOfNulls<Any>(1).also {
        decodeSql(View.combineMeasuredStates(0, 0) + 967, Color.red(0) + 7,
          (31720 - compareLong(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)).toChar(), it)
      }[0] as String).intern()
      // Every column of this table is non-null, and only the first one is in the key.
      thirdColumns.put(thirdLastColumn, TableInfo.Column(thirdLastName, thirdLastType, true, 0, null, 1))
      val thirdForeignKeys = HashSet<TableInfo.ForeignKey>(0)
      val thirdIndices = HashSet<TableInfo.Index>(0)
      val thirdTableName = (arrayOfNulls<Any>(1).also {
        decodeSql(compareLong(ExpandableListView.getPackedPositionForGroup(0), 0L) + 1150,
          Gravity.getAbsoluteGravity(0, 0) + 14, (AndroidCharacter.getMirror('0').code + 50781).toChar(), it)
      }[0] as String).intern()
      val thirdExpected = TableInfo(thirdTableName, thirdColumns, thirdForeignKeys, thirdIndices)
      val thirdExisting = TableInfo.read(db, (arrayOfNulls<Any>(1).also {
        decodeSql(signOf(AudioTrack.getMinVolume()) + 1150, 14 - Gravity.getAbsoluteGravity(0, 0),
          (50829 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(), it)
      }[0] as String).intern())
      // The last check. When it passes, the method falls through to the valid result.
      if (thirdExpected != thirdExisting) {
        val builder = StringBuilder()
        val prefix = (arrayOfNulls<Any>(1).also {
          decodeSql((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1164,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 76, (5775 - TextUtils.lastIndexOf("", '0')).toChar(), it)
        }[0] as String).intern()
        val withExpected = builder.append(prefix).append(thirdExpected)
        val separator = (arrayOfNulls<Any>(1).also {
          decodeSql(compareLong(ViewConfiguration.getZoomControlsTimeout(), 0L) + 945,
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 9,
            (signOf(TypedValue.complexToFloat(0)) + 42563).toChar(), it)
        }[0] as String).intern()
        val message = withExpected.append(separator).append(thirdExisting).toString()
        val result = RoomOpenHelper.ValidationResult(false, message)
        val tick = callbackTick + 1
        callbackTock = tick % 128
        return result
      }
      // Reached only after all three tables match. The message is null because nothing failed.
      return RoomOpenHelper.ValidationResult(true, null)
    }

    /**
     * State used by decodeSql and buildMethodName, shared by every delegate instance.
     */
    companion object {
      /**
       * Byte table for buildMethodName. For one-character names only its null-ness is tested.
       */
      private var sqlNameTable: ByteArray? = null

      private var sqlNameSeed: Int = 0

      // Branch counters of the string decoder.
      private var sqlDecodeTick: Int = 0

      private var sqlDecodeTock: Int = 0

      // Branch counters of the delegate callbacks.
      private var callbackTick: Int = 0

      private var callbackTock: Int = 0

      /**
       * Source characters for decodeSql. Each call reads offset up to offset + length, so that
       * range must stay inside the 1240 chars filled at init.
       */
      private lateinit var sqlCharTable: CharArray

      /**
       * Key passed, together with each character, to the value helper in decodeSql.
       */
      private var sqlCharKey: Long = 0L

      /**
       * Runs once, when this companion is first used. It fills the name table, resets the counters
       * to 0 and 1, and reads 1240 chars from a byte buffer, two bytes per char in ByteBuffer's
       * default big-endian order.
       */
      init {
        initNameTable()
        sqlDecodeTick = 0
        sqlDecodeTock = 1
        callbackTick = 0
        callbackTock = 1
        val chars = CharArray(1240)
        ByteBuffer.wrap("".toByteArray(charset(""))).asCharBuffer().get(chars, 0, 1240)
        sqlCharTable = chars
        sqlCharKey = -1315729336630525581L
      }

      /**
       * Stores an empty, non-null array, so buildMethodName never takes its null branch after
       * init.
       */
      @JvmStatic
      fun initNameTable() {
        sqlNameTable = byteArrayOf()
        sqlNameSeed = 120
      }

      // Decodes a run of the char table into a string through the reflective helpers.
      private fun decodeSql(offset: Int, length: Int, key: Char, output: Array<Any?>) {
        // Phase one computes one Long per character: the char at sqlCharTable[offset + i] goes
        // through a reflective mix helper, then through a value helper together with its position,
        // sqlCharKey and the key char. Phase two narrows each Long to a Char and builds the
        // string.
        val session = LongDecodeState()
        // One slot per output character. A length of 0 produces an empty string without any
        // reflective call.
        val values = LongArray(length)
        session.index = 0
        val step = sqlDecodeTock + 37
        sqlDecodeTick = step % 128
        var failure: Throwable
        // session.index is never incremented in this function. Each pass relies on the reflective
        // step call at its end to move the index forward, and each phase runs until the index
        // reaches length.
        decode@ while (true) {
          val index = session.index
          if (index >= length) {
            val chars = CharArray(length)
            session.index = 0
            while (true) {
              val charIndex = session.index
              if (charIndex >= length) {
                output[0] = String(chars)
                return
              }
              chars[charIndex] = values[charIndex].toInt().toChar()
              try {
                val args = arrayOfNulls<Any>(2)
                args[1] = session
                args[0] = session
                // Reflective targets are looked up once and cached in LayoutInfo.methodCache under
                // a fixed Int key; later calls reuse the cached Method.
                val cache = LayoutInfo.methodCache
                var method = cache[-1823624623]
                if (method == null) {
                  // The class is resolved only on a cache miss. Different call sites pass
                  // different expressions to resolveClass for the same cache key.
                  val stepClass = LayoutInfo.resolveClass(
                    (1 - compareLong(SystemClock.elapsedRealtimeNanos(), 0L)).toChar(),
                    2172 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    TextUtils.indexOf("", "") + 79) as Class<*>
                  val nameBuffer = arrayOfNulls<Any>(1)
                  // The method name comes from buildMethodName. With size 0 the name is a single
                  // character of code 100 - start, so start 3 gives code 97.
                  buildMethodName(3, 0, 0, nameBuffer)
                  method = stepClass.getMethod(nameBuffer[0] as String, Any::class.java, Any::class.java)
                  cache.put(-1823624623, method)
                }
                (method as Method).invoke(null, *args)
              } catch (e1: Throwable) {
                // Any failure stops decoding. It is rethrown after the loops, unwrapped to its
                // cause when one exists.
                failure = e1
                break
              }
            }
            break@decode
          }
          val tick = sqlDecodeTick + 51
          sqlDecodeTock = tick % 128
          // Both branches make the same three reflective calls with the same cache keys. They
          // differ only in the expressions that would resolve the classes on a cache miss.
          if (tick % 2 == 0) {
            // Read outside any try block, so an index past the table throws
            // ArrayIndexOutOfBoundsException straight to the caller.
            val encoded = sqlCharTable[offset + index]
            val mixed: Long = try {
              val args = arrayOf<Any?>(encoded.code)
              val cache = LayoutInfo.methodCache
              var method = cache[-764543712]
              if (method == null) {
                val mixClass = LayoutInfo.resolveClass(
                  (1 - compareLong(Process.getElapsedCpuTime(), 0L)).toChar(),
                  View.resolveSizeAndState(0, 0, 0) + 2089, 29 - TextUtils.indexOf("", '0', 0)) as Class<*>
                val nameBuffer = arrayOfNulls<Any>(1)
                // With start 0, buildMethodName yields a one-character name of code 100.
                buildMethodName(0, 0, 0, nameBuffer)
                method = mixClass.getMethod(nameBuffer[0] as String, Int::class.javaPrimitiveType)
                cache.put(-764543712, method)
              }
              (method as Method).invoke(null, *args) as Long
            } catch (e1: Throwable) {
              failure = e1
              break@decode
            }
            // The position is the current output index as a Long, so each character is combined
            // with the place it lands in.
            val position = session.index.toLong()
            val charKey = sqlCharKey
            val value: Long = try {
              val args = arrayOfNulls<Any>(4)
              args[3] = key.code
              args[2] = charKey
              args[1] = position
              args[0] = mixed
              val cache = LayoutInfo.methodCache
              var method = cache[1338015595]
              if (method == null) {
                val valueClass = LayoutInfo.resolveClass((TextUtils.indexOf("", "", 0) + 41959).toChar(),
                  2252 - signOf(AudioTrack.getMaxVolume()),
                  signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 29) as Class<*>
                val nameBuffer = arrayOfNulls<Any>(1)
                // With start 1 the one-character name has code 99.
                buildMethodName(1, 0, 0, nameBuffer)
                method = valueClass.getMethod(nameBuffer[0] as String, Long::class.javaPrimitiveType,
                  Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                cache.put(1338015595, method)
              }
              (method as Method).invoke(null, *args) as Long
            } catch (e1: Throwable) {
              failure = e1
              break@decode
            }
            // Stored at the same index that was read, so values[i] always corresponds to
            // sqlCharTable[offset + i].
            values[index] = value
            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = session
              args[0] = session
              val cache = LayoutInfo.methodCache
              var method = cache[-1823624623]
              if (method == null) {
                val stepClass = LayoutInfo.resolveClass(ExpandableListView.getPackedPositionGroup(0L).toChar(),
                  compareLong(ViewConfiguration.getZoomControlsTimeout(), 0L) + 2171,
                  (ViewConfiguration.getKeyRepeatDelay() shr 16) + 79) as Class<*>
                val nameBuffer = arrayOfNulls<Any>(1)
                buildMethodName(3, 0, 0, nameBuffer)
                method = stepClass.getMethod(nameBuffer[0] as String, Any::class.java, Any::class.java)
                cache.put(-1823624623, method)
              }
              (method as Method).invoke(null, *args)
              continue@decode
            } catch (e1: Throwable) {
              failure = e1
            }
          } else {
            val encoded = sqlCharTable[offset + index]
            val mixed: Long = try {
              val args = arrayOf<Any?>(encoded.code)
              val cache = LayoutInfo.methodCache
              var method = cache[-764543712]
              if (method == null) {
                val mixClass = LayoutInfo.resolveClass(Color.argb(0, 0, 0, 0).toChar(),
                  2090 - compareLong(ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
                  KeyEvent.getModifierMetaStateMask().toByte() + 31) as Class<*>
                val nameBuffer = arrayOfNulls<Any>(1)
                buildMethodName(0, 0, 0, nameBuffer)
                method = mixClass.getMethod(nameBuffer[0] as String, Int::class.javaPrimitiveType)
                cache.put(-764543712, method)
              }
              (method as Method).invoke(null, *args) as Long
            } catch (e1: Throwable) {
              failure = e1
              break@decode
            }
            val position = session.index.toLong()
            val charKey = sqlCharKey
            val value: Long = try {
              val args = arrayOfNulls<Any>(4)
              args[3] = key.code
              args[2] = charKey
              args[1] = position
              args[0] = mixed
              val cache = LayoutInfo.methodCache
              var method = cache[1338015595]
              if (method == null) {
                val valueClass = LayoutInfo.resolveClass((41959 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                  TextUtils.getCapsMode("", 0, 0) + 2251,
                  compareLong(SystemClock.currentThreadTimeMillis(), -1L) + 28) as Class<*>
                val nameBuffer = arrayOfNulls<Any>(1)
                buildMethodName(1, 0, 0, nameBuffer)
                method = valueClass.getMethod(nameBuffer[0] as String, Long::class.javaPrimitiveType,
                  Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                cache.put(1338015595, method)
              }
              (method as Method).invoke(null, *args) as Long
            } catch (e1: Throwable) {
              failure = e1
              break@decode
            }
            values[index] = value
            try {
              val args = arrayOfNulls<Any>(2)
              args[1] = session
              args[0] = session
              val cache = LayoutInfo.methodCache
              var method = cache[-1823624623]
              if (method == null) {
                val stepClass = LayoutInfo.resolveClass(
                  (compareLong(SystemClock.uptimeMillis(), 0L) - 1).toChar(),
                  2220 - AndroidCharacter.getMirror('0').code,
                  (ViewConfiguration.getTapTimeout() shr 16) + 79) as Class<*>
                val nameBuffer = arrayOfNulls<Any>(1)
                buildMethodName(3, 0, 0, nameBuffer)
                method = stepClass.getMethod(nameBuffer[0] as String, Any::class.java, Any::class.java)
                cache.put(-1823624623, method)
              }
              (method as Method).invoke(null, *args)
              continue@decode
            } catch (e1: Throwable) {
              failure = e1
            }
          }
          break@decode
        }
        // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing the
        // cause lets callers see the helper's own exception instead of the wrapper.
        val cause = failure.cause
        if (cause != null) {
          throw cause
        }
        throw failure
      }

      /**
       * Builds a method name byte by byte. The array length is 1 - size * 3, and the first byte is
       * 100 - start. Each later byte adds table[4], table[5] and so on (with shift 0) to the
       * running value. With size 0 only the first byte is written, and the table is never indexed.
       */
      private fun buildMethodName(start: Byte, shift: Short, size: Int, output: Array<Any?>) {
        val table = sqlNameTable
        var index = 3 - shift * 3
        var current = 100 - start
        val length = 1 - size * 3
        val array = ByteArray(length)
        var position = -1
        val last = length - 1
        // A null table restarts the running value at index + last. initNameTable stores an empty
        // array, so this branch is not taken after init.
        if (table == null) {
          current = index + last
          position = -1
        }
        while (true) {
          position++
          index++
          array[position] = current.toByte()
          if (position == last) {
            // Same as the String(bytes, hibyte = 0) constructor.
            output[0] = String(CharArray(array.size) { (array[it].toInt() and 0xff).toChar() })
            return
          }
          current = table!![index] + current
        }
      }
    }
  }

  /**
   * Shared state of decryptNames, decodeText, buildKeyString and the static accessors. It exists
   * once per process, not once per database instance.
   */
  companion object {
    // 0xdfa5b8f9b0ceb9bd as a signed long.
    private const val XOR_KEY = -0x205a47064f314643L

    /**
     * Read by buildKeyString; initNameTable sets it to an empty, non-null array.
     */
    private var nameTable: ByteArray? = null

    private var nameTableSeed: Int = 0

    private var shortTable: ShortArray? = null

    // Branch counters of the string decoders.
    private var decodeTick: Int = 0

    private var decodeTock: Int = 0

    // Branch counters of the database accessors.
    private var flowTick: Int = 0

    private var flowTock: Int = 0

    /**
     * Offset key. decryptNames either XORs it with XOR_KEY or passes it to the length helper
     * alongside the offset.
     */
    private var tableOffset: Int = 0

    /**
     * Byte table used by decryptNames. Each byte read from it is XORed with the low eight bits of
     * XOR_KEY.
     */
    private var byteTable: ByteArray? = null

    /**
     * Passed with lengthSeed to the length helper, and XORed with XOR_KEY when the length is
     * rebuilt from the tables.
     */
    private var lengthKey: Int = 0

    /**
     * Passed as the third argument to the first-character helper in decryptNames.
     */
    private var methodKey: Int = 0

    /**
     * Base key for decodeText. It is XORed with a constant before CharKeyState.decode, and passed
     * unchanged with every character to the char helper.
     */
    private var charKey: Long = 0L

    /**
     * Sets the keys and tables once, when the class loads and before any decoder can run. The
     * counters start at 0 and 1.
     */
    init {
      initNameTable()
      decodeTick = 0
      decodeTock = 1
      flowTick = 0
      flowTock = 1
      tableOffset = 502575096
      byteTable = byteArrayOf()
      lengthKey = -1328629273
      methodKey = -201190805
      charKey = 2273752380296134755L
    }

    /**
     * Resets nameTable to an empty array, so buildKeyString skips its null branch and never reads
     * the table for one-character names.
     */
    @JvmStatic
    fun initNameTable() {
      nameTable = byteArrayOf()
      nameTableSeed = 146
    }

    /**
     * Three-way sign. NaN gives -1 because both comparisons are false, and -0.0f gives 0 because
     * it compares equal to 0.0f.
     */
    private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    /**
     * Same rule for Double: NaN gives -1 and -0.0 gives 0.
     */
    private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

    /**
     * Three-way comparison of two Longs returning -1, 0 or 1; for example, compareLong(5L, -1L) is
     * 1.
     */
    private fun compareLong(value: Long, other: Long): Int = if (value < other) -1 else if (value == other) 0 else 1

    // Routes to one of the accessors below by an index computed from the arguments.
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
      // The bitwise terms reduce to first + second with Int wrap-around, whatever third is.
      // Checking all eight bit combinations, the weighted sum per bit is 0, 1 or 2, exactly the
      // sum of the first and second bits. For example, -631391828 + 631391830 = 2.
      val notSecond = second.inv()
      val notThird = third.inv()
      val index = ((first or notThird).inv() or ((third or first.inv()).inv() or notSecond)) * 45 +
          (((second or first).inv() or (notSecond or third).inv()) * -45 +
          (((notSecond or notThird).inv() or first) * -90 + (second * 46 + first * 46)))
      // Index 1 goes to readCallbacks, 2 to loadCallbacks and 3 to templateDaoOf; any other value
      // goes to fetchCallbacks. callbacksForDropCheck sums to 0 and callbacksForDrop to 1.
      return if (index != 1) {
        if (index != 2) {
          if (index != 3) fetchCallbacks(args) else templateDaoOf(args)
        } else {
          loadCallbacks(args)
        }
      } else {
        readCallbacks(args)
      }
    }

    /**
     * Returns the database's callback list, which may be null; callers test for that before
     * reading it.
     */
    private fun readCallbacks(args: Array<Any?>): Any? {
      val database = args[0] as WelcomeDatabase_Impl
      val tick = flowTick + 29
      val tock = tick % 128
      flowTock = tock
      val callbacks = database.mCallbacks
      val next = tock + 69
      flowTick = next % 128
      if (next % 2 == 0) {
        return callbacks
      }
      throw NullPointerException()
    }

    /**
     * Also returns mCallbacks; it is reached from callbacksForOpenCheck through dispatch index 2.
     */
    private fun loadCallbacks(args: Array<Any?>): Any? {
      val database = args[0] as WelcomeDatabase_Impl
      val tick = flowTock + 99
      var tock = tick % 128
      flowTick = tock
      val odd = if (tick % 2 != 0) 1 else 0
      val callbacks = database.mCallbacks
      if (odd == 0) {
        tock += 53
        flowTock = tock % 128
        return callbacks
      }
      throw NullPointerException()
    }

    /**
     * Returns mCallbacks for dispatch index 0, the case used by callbacksForDropCheck.
     */
    private fun fetchCallbacks(args: Array<Any?>): Any? {
      val database = args[0] as WelcomeDatabase_Impl
      val tock = flowTock
      val tick = tock + 113
      flowTick = tick % 128
      val callbacks = database.mCallbacks
      val next = tock + 117
      flowTick = next % 128
      if (next % 2 != 0) {
        throw ArithmeticException("/ by zero")
      }
      return callbacks
    }

    /**
     * Creates the template DAO with the same double-checked pattern as the other accessors. It
     * locks on the database object, so it shares their monitor.
     */
    private fun templateDaoOf(args: Array<Any?>): Any? {
      val database = args[0] as WelcomeDatabase_Impl
      if (database.templateDao != null) {
        return database.templateDao
      }
      val dao = synchronized(database) {
        if (database.templateDao == null) {
          database.templateDao = TemplateModelDao_Impl(database)
        }
        database.templateDao
      }
      return dao
    }

    /**
     * Hands the connection to Room's internal tracker setup. OpenDelegate.onOpen calls it right
     * after setDatabase.
     */
    @JvmStatic
    fun initInvalidationTracker(database: WelcomeDatabase_Impl, db: SupportSQLiteDatabase) {
      val tick = flowTick + 103
      flowTock = tick % 128
      database.internalInitInvalidationTracker(db)
      val next = flowTick + 117
      flowTock = next % 128
    }

    /**
     * Stores the open connection in the database's mDatabase field and returns that same
     * connection.
     */
    @JvmStatic
    fun setDatabase(database: WelcomeDatabase_Impl, db: SupportSQLiteDatabase): SupportSQLiteDatabase {
      val tick = flowTick + 57
      flowTock = tick % 128
      database.mDatabase = db
      val next = flowTock + 21
      flowTick = next % 128
      return db
    }

    /**
     * Returns mCallbacks for the null test in OpenDelegate.onCreate.
     */
    @JvmStatic
    fun callbacksForCreateCheck(database: WelcomeDatabase_Impl): List<RoomDatabase.Callback>? {
      val tick = flowTick + 11
      var tock = tick % 128
      flowTock = tock
      val even = if (tick % 2 == 0) 1 else 0
      val callbacks = database.mCallbacks
      if (even == 1) {
        throw ArithmeticException("/ by zero")
      }
      tock += 61
      flowTick = tock % 128
      return callbacks
    }

    /**
     * Returns mCallbacks again, so the caller can read its size.
     */
    @JvmStatic
    fun callbacksForCreateSize(database: WelcomeDatabase_Impl): List<RoomDatabase.Callback>? {
      val tick = flowTick
      val first = tick + 93
      flowTock = first % 128
      val callbacks = database.mCallbacks
      val second = tick + 121
      flowTock = second % 128
      return callbacks
    }

    /**
     * Returns mCallbacks for per-element access; onCreate reads it again on every pass of its
     * loop.
     */
    @JvmStatic
    fun callbacksForCreate(database: WelcomeDatabase_Impl): List<RoomDatabase.Callback>? {
      val tock = flowTock + 107
      val tick = tock % 128
      flowTick = tick
      val callbacks = database.mCallbacks
      val next = tick + 17
      flowTock = next % 128
      return callbacks
    }

    /**
     * The first two arguments sum to 2, so dispatch routes to loadCallbacks. The current time in
     * the last argument feeds only terms that cancel out.
     */
    @JvmStatic
    fun callbacksForOpenCheck(database: WelcomeDatabase_Impl): List<RoomDatabase.Callback>? =
      dispatch(arrayOf<Any?>(database), -631391828, 631391830, System.currentTimeMillis().toInt())
        as List<RoomDatabase.Callback>?

    @JvmStatic
    fun callbacksForOpenSize(database: WelcomeDatabase_Impl): List<RoomDatabase.Callback>? {
      // Returns mCallbacks for the size read in onOpen.
      val tick = flowTick + 29
      val tock = tick % 128
      flowTock = tock
      val callbacks = database.mCallbacks
      val next = tock + 31
      flowTick = next % 128
      return callbacks
    }

    /**
     * Returns mCallbacks for the per-element reads in onOpen's loop.
     */
    @JvmStatic
    fun callbacksForOpen(database: WelcomeDatabase_Impl): List<RoomDatabase.Callback>? {
      val tock = flowTock
      val first = tock + 95
      flowTick = first % 128
      val callbacks = database.mCallbacks
      val next = tock + 101
      flowTick = next % 128
      if (next % 2 == 0) {
        return callbacks
      }
      throw NullPointerException()
    }

    /**
     * The first two arguments sum to 0, so dispatch falls through to fetchCallbacks.
     */
    @JvmStatic
    fun callbacksForDropCheck(database: WelcomeDatabase_Impl): List<RoomDatabase.Callback>? =
      dispatch(arrayOf<Any?>(database), 1061146369, -1061146369, System.currentTimeMillis().toInt())
        as List<RoomDatabase.Callback>?

    @JvmStatic
    fun callbacksForDropSize(database: WelcomeDatabase_Impl): List<RoomDatabase.Callback>? {
      // Returns mCallbacks for the size read in dropAllTables.
      val tick = flowTick
      val first = tick + 103
      flowTock = first % 128
      val callbacks = database.mCallbacks
      val second = tick + 45
      flowTock = second % 128
      return callbacks
    }

    /**
     * The first two arguments sum to 1, so dispatch uses readCallbacks.
     */
    @JvmStatic
    fun callbacksForDrop(database: WelcomeDatabase_Impl): List<RoomDatabase.Callback>? =
      dispatch(arrayOf<Any?>(database), -622640268, 622640269, System.currentTimeMillis().toInt())
        as List<RoomDatabase.Callback>?

    // Decodes a string from the byte tables through the reflective helpers.
    private fun decryptNames(
      offset: Int,
      shift: Short,
      lengthSeed: Int,
      startSeed: Int,
      mask: Byte,
      output: Array<Any?>,
    ) {
      // Builds the string in builder. A reflective helper applied to lengthSeed and lengthKey
      // gives the length, which is rebuilt from the tables when the helper returns -1. For a
      // positive length, another helper supplies the first char, and each later char adds an
      // adjusted table value to the previous one.
      val state = CharDecodeState()
      val builder = StringBuilder()
      val lengthKeyValue = lengthKey
      // The run block yields the first Throwable caught. A normal finish writes output[0] and
      // returns from decryptNames itself, so the rethrow code after the block runs only on
      // failure.
      val failure: Throwable = run decode@{
        var length: Int = try {
          val args = arrayOfNulls<Any>(2)
          args[1] = lengthKeyValue
          args[0] = lengthSeed
          val cache = LayoutInfo.methodCache
          var method = cache[827391089]
          if (method == null) {
            val lengthClass = LayoutInfo.resolveClass((AndroidCharacter.getMirror('0').code + 13076).toChar(),
              signOf(AudioTrack.getMinVolume()) + 3428,
              compareLong(SystemClock.elapsedRealtimeNanos(), 0L) + 45) as Class<*>
            method = lengthClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            cache.put(827391089, method)
          }
          (method as Method).invoke(null, *args) as Int
        } catch (e1: Throwable) {
          return@decode e1
        }
        // A length of -1 from the helper is the signal to derive the length from the tables
        // instead.
        val fromTable = if (length == -1) 1 else 0
        if (fromTable != 0) {
          var table = byteTable
          if (table != null) {
            val size = table.size
            // A decoded copy is built byte by byte through a reflective per-byte helper; byteTable
            // itself is left unchanged.
            val decoded = ByteArray(size)
            val step = decodeTock + 41
            decodeTick = step % 128
            for (index in 0 until size) {
              val value = table[index]
              val decodedValue: Byte = try {
                val args = arrayOf<Any?>(value.toInt())
                val cache = LayoutInfo.methodCache
                var method = cache[1227501767]
                if (method == null) {
                  method = (LayoutInfo.resolveClass((KeyEvent.normalizeMetaState(0) + 44463).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 285, View.getDefaultSize(0, 0) + 55) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                  cache.put(1227501767, method)
                }
                (method as Method).invoke(null, *args) as Byte
              } catch (e1: Throwable) {
                return@decode e1
              }
              decoded[index] = decodedValue
            }
            table = decoded
          }
          if (table != null) {
            val staticTable = byteTable
            val offsetKey = tableOffset
            val position: Int = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = offsetKey
              args[0] = offset
              val cache = LayoutInfo.methodCache
              var method = cache[827391089]
              if (method == null) {
                val lengthClass = LayoutInfo.resolveClass((TextUtils.lastIndexOf("", '0', 0) + 13125).toChar(),
                  3428 - ExpandableListView.getPackedPositionType(0L), TextUtils.indexOf("", "") + 46) as Class<*>
                method = lengthClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                cache.put(827391089, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e1: Throwable) {
              return@decode e1
            }
            // The length is one table byte XORed with XOR_KEY, plus lengthKey XORed with XOR_KEY,
            // truncated to a byte. It therefore lies in -128..127.
            length = ((staticTable!![position].toLong() xor XOR_KEY).toInt().toByte() +
                (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
          } else {
            length = ((shortTable!![offset + (tableOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
          }
        }
        // A length of zero or below skips character building and leaves output[0] as an empty
        // string.
        if (length > 0) {
          val step = decodeTick + 13
          decodeTock = step % 128
          val start: Int
          val adjust: Int
          if (step % 2 == 0) {
            start = ((offset shl length) - 2) shr (tableOffset.toLong() and XOR_KEY).toInt()
            adjust = if ((if (fromTable != 0) 0 else 1) == 1) 0 else 1
          } else {
            start = offset + length - 2 + (tableOffset.toLong() xor XOR_KEY).toInt()
            adjust = if (fromTable == 0) 0 else 1
          }
          // state.index is the table position of the next character. The byte and short reads in
          // the loop below post-decrement it, so characters are read moving downward through the
          // table.
          state.index = start + adjust
          val methodKeyValue = methodKey
          // The first character comes from a reflective helper given the state, startSeed,
          // methodKey and the builder. The helper returns the builder, and state.current is
          // appended to it.
          val appended: Any? = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = builder
            args[2] = methodKeyValue
            args[1] = startSeed
            args[0] = state
            val cache = LayoutInfo.methodCache
            var method = cache[760354285]
            if (method == null) {
              val firstCharClass = LayoutInfo.resolveClass((Color.blue(0) + 4351).toChar(), 880 - Color.blue(0),
                66 - KeyEvent.keyCodeFromString("")) as Class<*>
              val nameBuffer = arrayOfNulls<Any>(1)
              buildKeyString(0, 0, 0, nameBuffer)
              val name = nameBuffer[0] as String
              method = firstCharClass.getMethod(name, Any::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Any::class.java)
              cache.put(760354285, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e1: Throwable) {
            return@decode e1
          }
          (appended as StringBuilder).append(state.current)
          // Every later character is computed from state.previous, so the chain of characters
          // starts here.
          state.previous = state.current
          var table = byteTable
          if (table != null) {
            val size = table.size
            val decoded = ByteArray(size)
            for (index in 0 until size) {
              decoded[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
            }
            table = decoded
          }
          val fromBytes: Int
          if (table != null) {
            fromBytes = 1
          } else {
            val tick = decodeTock + 113
            decodeTick = tick % 128
            fromBytes = 0
          }
          // count starts at 1 because the first character is already in the builder, so the loop
          // adds length - 1 more.
          state.count = 1
          while (state.count < length) {
            if (fromBytes != 0) {
              val tick = decodeTick + 27
              decodeTock = tick % 128
              val next: Char
              if (tick % 2 == 0) {
                val staticTable = byteTable
                val position = state.index
                state.index = position / 0
                val value = (staticTable!![position].toLong() % -2331253849541658179L).toInt().toByte()
                next = (state.previous.code shl ((value / shift).toByte().toInt() xor mask.toInt())).toChar()
              } else {
                // The next char is the previous char plus (table byte XOR the low byte of XOR_KEY,
                // plus shift, narrowed to a byte) XORed with mask. With previous char 65 and a
                // term of 2, the result is char 67.
                val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                next = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
              }
              state.current = next
            } else {
              // Same rule with the short table: the sum is narrowed to a short instead of a byte
              // before the XOR with mask.
              val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
              state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.count++
          }
        }
        output[0] = builder.toString()
        return
      }
      // Any failure that carries a cause, such as an InvocationTargetException from Method.invoke,
      // is replaced by that cause; other failures are rethrown as they are.
      val cause = failure.cause
      if (cause != null) {
        throw cause
      }
      throw failure
    }

    /**
     * Turns the input chars into a string. CharKeyState.decode expands them using a key derived
     * from charKey and the seed. From position 4 on, each char is XORed with one of the first four
     * chars, passed through a reflective helper with its offset and charKey, and written back. The
     * result is everything after the first four chars.
     */
    private fun decodeText(input: String?, seed: Int, output: Array<Any?>) {
      var tick = decodeTick
      val first = tick + 85
      decodeTock = first % 128
      val chars: CharArray?
      if (input == null) {
        // A null input passes a null array on to CharKeyState.decode.
        chars = null
      } else {
        tick += 81
        decodeTock = tick % 128
        if (tick % 2 == 0) {
          input.toCharArray()
          throw NullPointerException()
        }
        chars = input.toCharArray()
      }
      val state = CharKeyState()
      val decoded = CharKeyState.decode(charKey xor 0x302514204edeeaaaL, chars, seed)
      // The first four chars serve only as keys; processing starts at position 4.
      state.position = 4
      val step = decodeTick + 77
      decodeTock = step % 128
      while (true) {
        val position = state.position
        if (position >= decoded.size) {
          break
        }
        // offset counts from 0 at the first output char, so position 4 has offset 0 and position 7
        // has offset 3.
        val offsetValue = position - 4
        state.offset = offsetValue
        // position % 4 cycles through the four leading chars; for example, position 9 is mixed
        // with decoded[1].
        val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
        val offsetLong = offsetValue.toLong()
        val key = charKey
        // The run block yields a Throwable only on failure. On success it yields null, and the
        // elvis continue moves on to the next pass.
        val failure: Throwable = run step@{
          val charValue: Char = try {
            val args = arrayOfNulls<Any>(3)
            args[2] = key
            args[1] = offsetLong
            args[0] = mixed
            val cache = LayoutInfo.methodCache
            var method = cache[691594898]
            if (method == null) {
              val charClass = LayoutInfo.resolveClass(
                (53943 - signOf(ViewConfiguration.getScrollFriction())).toChar(),
                TextUtils.lastIndexOf("", '0', 0) + 752, TextUtils.lastIndexOf("", '0', 0) + 66) as Class<*>
              val nameBuffer = arrayOfNulls<Any>(1)
              // With delta 0xd, buildKeyString yields a one-character name of code 103 + 13 = 116.
              buildKeyString(0, 0, (0 or 0xd).toByte(), nameBuffer)
              val name = nameBuffer[0] as String
              method = charClass.getMethod(name, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType)
              cache.put(691594898, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e1: Throwable) {
            return@step e1
          }
          decoded[position] = charValue
          // A reflective step call on state follows each char. The loop never changes
          // state.position itself, so reaching the next position depends on this call.
          try {
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            val cache = LayoutInfo.methodCache
            var method = cache[-252687825]
            if (method == null) {
              val stepClass = LayoutInfo.resolveClass(Color.blue(0).toChar(),
                signOf(TypedValue.complexToFloat(0)) + 3208, 31 - View.MeasureSpec.getMode(0)) as Class<*>
              val nameBuffer = arrayOfNulls<Any>(1)
              // With delta 0xc the one-character name has code 115.
              buildKeyString(0, 0, (0 or 0xc).toByte(), nameBuffer)
              method = stepClass.getMethod(nameBuffer[0] as String, Any::class.java, Any::class.java)
              cache.put(-252687825, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e1: Throwable) {
            return@step e1
          }
          null
        } ?: continue
        val cause = failure.cause
        if (cause != null) {
          throw cause
        }
        throw failure
      }
      // Drops the four leading key chars. decoded must hold at least four chars, or this
      // constructor throws for the negative count.
      output[0] = String(decoded, 4, decoded.size - 4)
    }

    /**
     * Builds a short name byte by byte. The first byte is delta + 103, and each later byte
     * subtracts the next nameTable entry from the running value. With baseValue 0 the name is one
     * char; delta 0 gives code 103.
     */
    private fun buildKeyString(baseValue: Int, step: Byte, delta: Byte, output: Array<Any?>) {
      var current = delta + 103
      var index = step * 2 + 4
      val table = nameTable
      // baseValue 0 gives size 1, so the loop stores one byte and returns before nameTable is
      // read.
      val size = baseValue * 2 + 1
      val array = ByteArray(size)
      val last = size - 1
      var position: Int
      // The null-table branch is not reached after initNameTable, which stores an empty array.
      if (table == null) {
        position = 0
        current = index++ + -current
      } else {
        position = 0
      }
      while (true) {
        array[position] = current.toByte()
        if (position == last) {
          // Same as the String(bytes, hibyte = 0) constructor.
          output[0] = String(CharArray(array.size) { (array[it].toInt() and 0xff).toChar() })
          return
        }
        position++
        val value = table!![index]
        index++
        current += -value
      }
    }
  }
}
