/*
 * Maps InputOutlet objects to rows of the INPUT_OUTLET SQLite table through greenDAO's
 * AbstractDao, keyed by the string OutletId. Properties gives each field an ordinal that is its
 * zero-based column index in cursors and one less than its parameter index in insert statements;
 * createTable declares the columns in that same order. Writing goes through bindValues, which
 * clears the statement and binds each field, leaving null objects unbound so they store as NULL.
 * Reading goes through readEntity, which turns each column back into a field. Adding, removing or
 * reordering a field means changing Properties, createTable, both bindValues overloads and both
 * readEntity methods together.
 */
package dranero.com.mast.model.inputdaomodel;

import dranero.com.mast.model.attributes.DaoSession;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The String type argument makes OutletId the key returned by readKey and getKey; the SQLite rowid
 * is not used as the key.
 */
public class InputOutletDao extends AbstractDao<InputOutlet, String> {

    /**
     * Must equal the table name written out literally in createTable and dropTable, which do not
     * read this constant.
     */
    public static final String TABLENAME = "INPUT_OUTLET";

    /**
     * Properties of entity InputOutlet.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, the Java type, the entity field name, a primary-key flag
         * and the column name; only OutletId is flagged as the key. The ordinal drives every index
         * below: Longitude has ordinal 8, sits ninth in createTable, is read at offset+8 and is
         * bound at parameter 9.
         */
        public final static Property OutletId = new Property(0, String.class, "OutletId", true, "OUTLET_ID");
        /**
         * The int and double properties map to NOT NULL columns and are always bound, so those
         * columns never hold NULL.
         */
        public final static Property IsFailure = new Property(1, int.class, "isFailure", false, "IS_FAILURE");
        public final static Property RouteId = new Property(2, String.class, "RouteId", false, "ROUTE_ID");
        public final static Property IsDeviated = new Property(3, int.class, "IsDeviated", false, "IS_DEVIATED");
        public final static Property WorkingWithType = new Property(4, String.class, "WorkingWithType", false, "WORKING_WITH_TYPE");
        public final static Property CallStartDateTime = new Property(5, String.class, "CallStartDateTime", false, "CALL_START_DATE_TIME");
        public final static Property CallEndDateTime = new Property(6, String.class, "CallEndDateTime", false, "CALL_END_DATE_TIME");
        public final static Property EntryType = new Property(7, String.class, "EntryType", false, "ENTRY_TYPE");
        public final static Property Longitude = new Property(8, double.class, "Longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(9, double.class, "Latitude", false, "LATITUDE");
        public final static Property UserId = new Property(10, String.class, "UserId", false, "USER_ID");
        public final static Property TypeOfAccount = new Property(11, String.class, "TypeOfAccount", false, "TYPE_OF_ACCOUNT");
        public final static Property ImageData = new Property(12, String.class, "ImageData", false, "IMAGE_DATA");
        public final static Property ImageName = new Property(13, String.class, "ImageName", false, "IMAGE_NAME");
        public final static Property ImageLocalUri = new Property(14, String.class, "ImageLocalUri", false, "IMAGE_LOCAL_URI");
        /**
         * Boxed Boolean properties map to nullable INTEGER columns, giving three states: null, 0
         * for false and 1 for true.
         */
        public final static Property IsOutletClosed = new Property(15, Boolean.class, "IsOutletClosed", false, "IS_OUTLET_CLOSED");
        public final static Property IsOutletPurchased = new Property(16, Boolean.class, "IsOutletPurchased", false, "IS_OUTLET_PURCHASED");
        /**
         * Volume values are kept as strings in TEXT columns and are never parsed as numbers here.
         */
        public final static Property ActualVolume = new Property(17, String.class, "actualVolume", false, "ACTUAL_VOLUME");
        public final static Property ActualVolumeBud = new Property(18, String.class, "actualVolumeBud", false, "ACTUAL_VOLUME_BUD");
        public final static Property ActualVolumeBecks = new Property(19, String.class, "actualVolumeBecks", false, "ACTUAL_VOLUME_BECKS");
        public final static Property ChillerOwnerPercentageAvailable = new Property(20, Boolean.class, "chillerOwnerPercentageAvailable", false, "CHILLER_OWNER_PERCENTAGE_AVAILABLE");
        public final static Property IsDraughtBeerSold = new Property(21, Boolean.class, "IsDraughtBeerSold", false, "IS_DRAUGHT_BEER_SOLD");
        /**
         * Primitive boolean properties from here to the end map to NOT NULL INTEGER columns, which
         * this class only ever writes as 0 or 1.
         */
        public final static Property IsVisibilityVisited = new Property(22, boolean.class, "isVisibilityVisited", false, "IS_VISIBILITY_VISITED");
        public final static Property IsPromoVisited = new Property(23, boolean.class, "isPromoVisited", false, "IS_PROMO_VISITED");
        public final static Property IsAdvVisited = new Property(24, boolean.class, "isAdvVisited", false, "IS_ADV_VISITED");
        public final static Property IsChillerVisited = new Property(25, boolean.class, "isChillerVisited", false, "IS_CHILLER_VISITED");
        public final static Property IsDraughtVisited = new Property(26, boolean.class, "isDraughtVisited", false, "IS_DRAUGHT_VISITED");
        public final static Property IsStockAvailabilitylVisited = new Property(27, boolean.class, "isStockAvailabilitylVisited", false, "IS_STOCK_AVAILABILITYL_VISITED");
    }


    public InputOutletDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the DaoSession through to AbstractDao along with the config.
     */
    public InputOutletDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS, so running it against
        // an existing table is a no-op instead of an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must follow the Properties ordinals, since reads and binds go by position.
        // OUTLET_ID is a NOT NULL TEXT primary key, so a plain insert of a second row with the
        // same OutletId, or of a row with a null OutletId, is rejected by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"INPUT_OUTLET\" (" +
                "\"OUTLET_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: OutletId
                "\"IS_FAILURE\" INTEGER NOT NULL ," + // 1: isFailure
                "\"ROUTE_ID\" TEXT," + // 2: RouteId
                "\"IS_DEVIATED\" INTEGER NOT NULL ," + // 3: IsDeviated
                "\"WORKING_WITH_TYPE\" TEXT," + // 4: WorkingWithType
                "\"CALL_START_DATE_TIME\" TEXT," + // 5: CallStartDateTime
                "\"CALL_END_DATE_TIME\" TEXT," + // 6: CallEndDateTime
                "\"ENTRY_TYPE\" TEXT," + // 7: EntryType
                "\"LONGITUDE\" REAL NOT NULL ," + // 8: Longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 9: Latitude
                "\"USER_ID\" TEXT," + // 10: UserId
                "\"TYPE_OF_ACCOUNT\" TEXT," + // 11: TypeOfAccount
                "\"IMAGE_DATA\" TEXT," + // 12: ImageData
                "\"IMAGE_NAME\" TEXT," + // 13: ImageName
                "\"IMAGE_LOCAL_URI\" TEXT," + // 14: ImageLocalUri
                "\"IS_OUTLET_CLOSED\" INTEGER," + // 15: IsOutletClosed
                "\"IS_OUTLET_PURCHASED\" INTEGER," + // 16: IsOutletPurchased
                "\"ACTUAL_VOLUME\" TEXT," + // 17: actualVolume
                "\"ACTUAL_VOLUME_BUD\" TEXT," + // 18: actualVolumeBud
                "\"ACTUAL_VOLUME_BECKS\" TEXT," + // 19: actualVolumeBecks
                "\"CHILLER_OWNER_PERCENTAGE_AVAILABLE\" INTEGER," + // 20: chillerOwnerPercentageAvailable
                "\"IS_DRAUGHT_BEER_SOLD\" INTEGER," + // 21: IsDraughtBeerSold
                "\"IS_VISIBILITY_VISITED\" INTEGER NOT NULL ," + // 22: isVisibilityVisited
                "\"IS_PROMO_VISITED\" INTEGER NOT NULL ," + // 23: isPromoVisited
                "\"IS_ADV_VISITED\" INTEGER NOT NULL ," + // 24: isAdvVisited
                "\"IS_CHILLER_VISITED\" INTEGER NOT NULL ," + // 25: isChillerVisited
                "\"IS_DRAUGHT_VISITED\" INTEGER NOT NULL ," + // 26: isDraughtVisited
                "\"IS_STOCK_AVAILABILITYL_VISITED\" INTEGER NOT NULL );"); // 27: isStockAvailabilitylVisited
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw because SQLite reports
        // an error; true turns that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INPUT_OUTLET\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InputOutlet entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound; clearing first makes those parameters NULL instead of leaving the previous
        // entity's values in place.
        stmt.clearBindings();

        // A null OutletId is left unbound, so the row reaches the NOT NULL primary key as NULL and
        // the insert fails.
        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(1, OutletId);
        }
        // Parameter indexes are one-based, one past the ordinal: isFailure has ordinal 1 and binds
        // at 2. Ints go through bindLong, which widens them without loss.
        stmt.bindLong(2, entity.getIsFailure());

        String RouteId = entity.getRouteId();
        if (RouteId != null) {
            stmt.bindString(3, RouteId);
        }
        stmt.bindLong(4, entity.getIsDeviated());

        // Each nullable String follows the same pattern: it is bound when present, and otherwise
        // stays as the NULL left by clearBindings.
        String WorkingWithType = entity.getWorkingWithType();
        if (WorkingWithType != null) {
            stmt.bindString(5, WorkingWithType);
        }

        String CallStartDateTime = entity.getCallStartDateTime();
        if (CallStartDateTime != null) {
            stmt.bindString(6, CallStartDateTime);
        }

        String CallEndDateTime = entity.getCallEndDateTime();
        if (CallEndDateTime != null) {
            stmt.bindString(7, CallEndDateTime);
        }

        String EntryType = entity.getEntryType();
        if (EntryType != null) {
            stmt.bindString(8, EntryType);
        }
        // Longitude and latitude are primitive doubles, bound as REAL without a null check.
        stmt.bindDouble(9, entity.getLongitude());
        stmt.bindDouble(10, entity.getLatitude());

        String UserId = entity.getUserId();
        if (UserId != null) {
            stmt.bindString(11, UserId);
        }

        String TypeOfAccount = entity.getTypeOfAccount();
        if (TypeOfAccount != null) {
            stmt.bindString(12, TypeOfAccount);
        }

        String ImageData = entity.getImageData();
        if (ImageData != null) {
            stmt.bindString(13, ImageData);
        }

        String ImageName = entity.getImageName();
        if (ImageName != null) {
            stmt.bindString(14, ImageName);
        }

        String ImageLocalUri = entity.getImageLocalUri();
        if (ImageLocalUri != null) {
            stmt.bindString(15, ImageLocalUri);
        }

        // true binds 1 and false binds 0; null leaves parameter 16 cleared, so the column stores
        // NULL and reads back as null.
        Boolean IsOutletClosed = entity.getIsOutletClosed();
        if (IsOutletClosed != null) {
            stmt.bindLong(16, IsOutletClosed ? 1L : 0L);
        }

        Boolean IsOutletPurchased = entity.getIsOutletPurchased();
        if (IsOutletPurchased != null) {
            stmt.bindLong(17, IsOutletPurchased ? 1L : 0L);
        }

        String actualVolume = entity.getActualVolume();
        if (actualVolume != null) {
            stmt.bindString(18, actualVolume);
        }

        String actualVolumeBud = entity.getActualVolumeBud();
        if (actualVolumeBud != null) {
            stmt.bindString(19, actualVolumeBud);
        }

        String actualVolumeBecks = entity.getActualVolumeBecks();
        if (actualVolumeBecks != null) {
            stmt.bindString(20, actualVolumeBecks);
        }

        Boolean chillerOwnerPercentageAvailable = entity.getChillerOwnerPercentageAvailable();
        if (chillerOwnerPercentageAvailable != null) {
            stmt.bindLong(21, chillerOwnerPercentageAvailable ? 1L : 0L);
        }

        Boolean IsDraughtBeerSold = entity.getIsDraughtBeerSold();
        if (IsDraughtBeerSold != null) {
            stmt.bindLong(22, IsDraughtBeerSold ? 1L : 0L);
        }
        // The six primitive booleans are bound unconditionally as 0 or 1, matching their NOT NULL
        // columns; parameter 28 is the last one and matches ordinal 27.
        stmt.bindLong(23, entity.getIsVisibilityVisited() ? 1L : 0L);
        stmt.bindLong(24, entity.getIsPromoVisited() ? 1L : 0L);
        stmt.bindLong(25, entity.getIsAdvVisited() ? 1L : 0L);
        stmt.bindLong(26, entity.getIsChillerVisited() ? 1L : 0L);
        stmt.bindLong(27, entity.getIsDraughtVisited() ? 1L : 0L);
        stmt.bindLong(28, entity.getIsStockAvailabilitylVisited() ? 1L : 0L);
    }

    /**
     * Binds exactly as the SQLiteStatement overload does, but through greenDAO's DatabaseStatement
     * abstraction; the two overloads must be edited together so that both paths write the same
     * row.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InputOutlet entity) {
        // Cleared for the same reason as in the other overload: the null fields that get skipped
        // must end up NULL.
        stmt.clearBindings();

        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(1, OutletId);
        }
        stmt.bindLong(2, entity.getIsFailure());

        String RouteId = entity.getRouteId();
        if (RouteId != null) {
            stmt.bindString(3, RouteId);
        }
        stmt.bindLong(4, entity.getIsDeviated());

        String WorkingWithType = entity.getWorkingWithType();
        if (WorkingWithType != null) {
            stmt.bindString(5, WorkingWithType);
        }

        String CallStartDateTime = entity.getCallStartDateTime();
        if (CallStartDateTime != null) {
            stmt.bindString(6, CallStartDateTime);
        }

        String CallEndDateTime = entity.getCallEndDateTime();
        if (CallEndDateTime != null) {
            stmt.bindString(7, CallEndDateTime);
        }

        String EntryType = entity.getEntryType();
        if (EntryType != null) {
            stmt.bindString(8, EntryType);
        }
        stmt.bindDouble(9, entity.getLongitude());
        stmt.bindDouble(10, entity.getLatitude());

        String UserId = entity.getUserId();
        if (UserId != null) {
            stmt.bindString(11, UserId);
        }

        String TypeOfAccount = entity.getTypeOfAccount();
        if (TypeOfAccount != null) {
            stmt.bindString(12, TypeOfAccount);
        }

        String ImageData = entity.getImageData();
        if (ImageData != null) {
            stmt.bindString(13, ImageData);
        }

        String ImageName = entity.getImageName();
        if (ImageName != null) {
            stmt.bindString(14, ImageName);
        }

        String ImageLocalUri = entity.getImageLocalUri();
        if (ImageLocalUri != null) {
            stmt.bindString(15, ImageLocalUri);
        }

        Boolean IsOutletClosed = entity.getIsOutletClosed();
        if (IsOutletClosed != null) {
            stmt.bindLong(16, IsOutletClosed ? 1L : 0L);
        }

        Boolean IsOutletPurchased = entity.getIsOutletPurchased();
        if (IsOutletPurchased != null) {
            stmt.bindLong(17, IsOutletPurchased ? 1L : 0L);
        }

        String actualVolume = entity.getActualVolume();
        if (actualVolume != null) {
            stmt.bindString(18, actualVolume);
        }

        String actualVolumeBud = entity.getActualVolumeBud();
        if (actualVolumeBud != null) {
            stmt.bindString(19, actualVolumeBud);
        }

        String actualVolumeBecks = entity.getActualVolumeBecks();
        if (actualVolumeBecks != null) {
            stmt.bindString(20, actualVolumeBecks);
        }

        Boolean chillerOwnerPercentageAvailable = entity.getChillerOwnerPercentageAvailable();
        if (chillerOwnerPercentageAvailable != null) {
            stmt.bindLong(21, chillerOwnerPercentageAvailable ? 1L : 0L);
        }

        Boolean IsDraughtBeerSold = entity.getIsDraughtBeerSold();
        if (IsDraughtBeerSold != null) {
            stmt.bindLong(22, IsDraughtBeerSold ? 1L : 0L);
        }
        stmt.bindLong(23, entity.getIsVisibilityVisited() ? 1L : 0L);
        stmt.bindLong(24, entity.getIsPromoVisited() ? 1L : 0L);
        stmt.bindLong(25, entity.getIsAdvVisited() ? 1L : 0L);
        stmt.bindLong(26, entity.getIsChillerVisited() ? 1L : 0L);
        stmt.bindLong(27, entity.getIsDraughtVisited() ? 1L : 0L);
        stmt.bindLong(28, entity.getIsStockAvailabilitylVisited() ? 1L : 0L);
    }

    /**
     * The key is this table's first column, so it is read at offset+0; a NULL column gives a null
     * key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity from the current cursor row. offset is the cursor index of this table's
     * first column, so table column k is read at offset+k; with offset 3, OutletId comes from
     * index 3 and Latitude from index 12.
     */
    @Override
    public InputOutlet readEntity(Cursor cursor, int offset) {
        // Arguments must follow the InputOutlet constructor's parameter order. Nullable columns
        // map SQL NULL to null, and boolean columns become true for any nonzero value, so a stored
        // 2 would read as true. NOT NULL columns skip the null check.
        InputOutlet entity = new InputOutlet( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // OutletId
                cursor.getInt(offset + 1), // isFailure
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // RouteId
                cursor.getInt(offset + 3), // IsDeviated
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // WorkingWithType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CallStartDateTime
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CallEndDateTime
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // EntryType
                cursor.getDouble(offset + 8), // Longitude
                cursor.getDouble(offset + 9), // Latitude
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // UserId
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // TypeOfAccount
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ImageData
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ImageName
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ImageLocalUri
                cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // IsOutletClosed
                cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // IsOutletPurchased
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // actualVolume
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // actualVolumeBud
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // actualVolumeBecks
                cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // chillerOwnerPercentageAvailable
                cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0, // IsDraughtBeerSold
                cursor.getShort(offset + 22) != 0, // isVisibilityVisited
                cursor.getShort(offset + 23) != 0, // isPromoVisited
                cursor.getShort(offset + 24) != 0, // isAdvVisited
                cursor.getShort(offset + 25) != 0, // isChillerVisited
                cursor.getShort(offset + 26) != 0, // isDraughtVisited
                cursor.getShort(offset + 27) != 0 // isStockAvailabilitylVisited
        );
        return entity;
    }

    /**
     * Refills an existing entity from the row instead of allocating a new one. It sets every field
     * with the same offsets and null rules as the constructing overload, so no field keeps a stale
     * value.
     */
    @Override
    public void readEntity(Cursor cursor, InputOutlet entity, int offset) {
        entity.setOutletId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // isFailure and IsDeviated come back through getInt, the inverse of their bindLong writes.
        entity.setIsFailure(cursor.getInt(offset + 1));
        entity.setRouteId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsDeviated(cursor.getInt(offset + 3));
        entity.setWorkingWithType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCallStartDateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCallEndDateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEntryType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // REAL columns hold 8-byte doubles, so coordinates written with bindDouble come back
        // through getDouble unchanged.
        entity.setLongitude(cursor.getDouble(offset + 8));
        entity.setLatitude(cursor.getDouble(offset + 9));
        entity.setUserId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTypeOfAccount(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setImageData(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setImageName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setImageLocalUri(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Boxed Boolean setters receive null for NULL columns, so an entity read back keeps the
        // difference between unset and false.
        entity.setIsOutletClosed(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setIsOutletPurchased(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setActualVolume(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setActualVolumeBud(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setActualVolumeBecks(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setChillerOwnerPercentageAvailable(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setIsDraughtBeerSold(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
        // Primitive boolean columns have no null branch; they rely on the NOT NULL schema.
        entity.setIsVisibilityVisited(cursor.getShort(offset + 22) != 0);
        entity.setIsPromoVisited(cursor.getShort(offset + 23) != 0);
        entity.setIsAdvVisited(cursor.getShort(offset + 24) != 0);
        entity.setIsChillerVisited(cursor.getShort(offset + 25) != 0);
        entity.setIsDraughtVisited(cursor.getShort(offset + 26) != 0);
        entity.setIsStockAvailabilitylVisited(cursor.getShort(offset + 27) != 0);
    }

    /**
     * The key is the entity's own OutletId, so the rowId that SQLite assigned is ignored and
     * nothing in the entity changes.
     */
    @Override
    protected final String updateKeyAfterInsert(InputOutlet entity, long rowId) {
        return entity.getOutletId();
    }

    /**
     * A null entity yields a null key instead of a NullPointerException.
     */
    @Override
    public String getKey(InputOutlet entity) {
        return entity != null ? entity.getOutletId() : null;
    }

    /**
     * Returning true reports to AbstractDao that these entities can be modified in place, which
     * the setter-based readEntity overload relies on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
