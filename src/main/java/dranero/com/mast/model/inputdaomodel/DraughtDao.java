/*
 * Maps Draught objects to rows of the DRAUGHT SQLite table through greenDAO, keyed by a Long in
 * the _id column. The ordinals in Properties fix a column order that createTable, both bindValues
 * overloads, both readEntity methods and readKey all follow. Binding uses the ordinal plus one as
 * the parameter index, and reading uses the cursor offset plus the ordinal. Booleans are stored as
 * INTEGER 1 or 0. The shown flag has the only NOT NULL column and is the only field handled
 * without null checks. After an insert, updateKeyAfterInsert writes the new row id into the
 * entity's id.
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
 * DAO for table "DRAUGHT".
*/
public class DraughtDao extends AbstractDao<Draught, Long> {
	
	public static final String TABLENAME = "DRAUGHT";
	
	/**
     * Properties of entity Draught.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag set. This is the column that readKey reads and that
         * updateKeyAfterInsert fills.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DroughtId = new Property(1, String.class, "DroughtId", false, "DROUGHT_ID");
        public final static Property IsWorking = new Property(2, Boolean.class, "IsWorking", false, "IS_WORKING");
        public final static Property Serviced = new Property(3, Boolean.class, "Serviced", false, "SERVICED");
        public final static Property ServicedRequest = new Property(4, String.class, "ServicedRequest", false, "SERVICED_REQUEST");
        public final static Property DroughtLocationId = new Property(5, Integer.class, "DroughtLocationId", false, "DROUGHT_LOCATION_ID");
        public final static Property OutletId = new Property(6, String.class, "OutletId", false, "OUTLET_ID");
        public final static Property DraughtName = new Property(7, String.class, "DraughtName", false, "DRAUGHT_NAME");
        /**
         * Typed boolean.class rather than Boolean.class because Draught holds this flag as a
         * primitive, so this value can never be null.
         */
        public final static Property IsShown = new Property(8, boolean.class, "isShown", false, "IS_SHOWN");
        /**
         * Ordinal 9 is the last column. A new property would take ordinal 10, a new last column in
         * createTable, bind index 11, and cursor offset plus 10 in both readEntity methods.
         */
        public final static Property DraughtLocation = new Property(9, String.class, "DraughtLocation", false, "DRAUGHT_LOCATION");
    }


    public DraughtDao(DaoConfig config) {
    	super(config);
    }
    
    public DraughtDao(DaoConfig config, DaoSession daoSession) {
    	super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the SQL starts CREATE TABLE IF NOT EXISTS "DRAUGHT", so running
        // it where the table already exists does nothing rather than failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_WORKING and SERVICED are INTEGER columns holding 1 or 0 for the Boolean fields. Every
        // column except _id and IS_SHOWN accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DRAUGHT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DROUGHT_ID\" TEXT," + // 1: DroughtId
                "\"IS_WORKING\" INTEGER," + // 2: IsWorking
                "\"SERVICED\" INTEGER," + // 3: Serviced
                "\"SERVICED_REQUEST\" TEXT," + // 4: ServicedRequest
                "\"DROUGHT_LOCATION_ID\" INTEGER," + // 5: DroughtLocationId
                "\"OUTLET_ID\" TEXT," + // 6: OutletId
                "\"DRAUGHT_NAME\" TEXT," + // 7: DraughtName
                "\"IS_SHOWN\" INTEGER NOT NULL ," + // 8: IsShown
                "\"DRAUGHT_LOCATION\" TEXT);"); // 9: DraughtLocation
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, execSQL fails if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAUGHT\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement at 1-based indexes. clearBindings comes first so that
     * any field skipped for being null is sent as NULL instead of a value left from an earlier use
     * of the statement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Draught entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite writes NULL into the AUTOINCREMENT key
        // and assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String DroughtId = entity.getDroughtId();
        if (DroughtId != null) {
            stmt.bindString(2, DroughtId);
        }
 
        Boolean IsWorking = entity.getIsWorking();
        if (IsWorking != null) {
            // true is bound as 1 and false as 0. A null Boolean is skipped and stored as NULL, so
            // the column has three possible states.
            stmt.bindLong(3, IsWorking ? 1L: 0L);
        }
 
        Boolean Serviced = entity.getServiced();
        if (Serviced != null) {
            stmt.bindLong(4, Serviced ? 1L: 0L);
        }
 
        String ServicedRequest = entity.getServicedRequest();
        if (ServicedRequest != null) {
            stmt.bindString(5, ServicedRequest);
        }
 
        Integer DroughtLocationId = entity.getDroughtLocationId();
        if (DroughtLocationId != null) {
            // The Integer is widened to long for bindLong, and readEntity reads it back with
            // getInt.
            stmt.bindLong(6, DroughtLocationId);
        }
 
        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(7, OutletId);
        }
 
        String DraughtName = entity.getDraughtName();
        if (DraughtName != null) {
            stmt.bindString(8, DraughtName);
        }
        // Bound unconditionally because IS_SHOWN is NOT NULL. Leaving it unbound would store NULL,
        // and the insert would fail.
        stmt.bindLong(9, entity.getIsShown() ? 1L: 0L);
 
        String DraughtLocation = entity.getDraughtLocation();
        if (DraughtLocation != null) {
            stmt.bindString(10, DraughtLocation);
        }
    }

    /**
     * Does the same binding through greenDAO's DatabaseStatement wrapper. It must match the
     * SQLiteStatement overload in indexes, boolean encoding and null skipping.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Draught entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String DroughtId = entity.getDroughtId();
        if (DroughtId != null) {
            stmt.bindString(2, DroughtId);
        }
 
        Boolean IsWorking = entity.getIsWorking();
        if (IsWorking != null) {
            stmt.bindLong(3, IsWorking ? 1L: 0L);
        }
 
        Boolean Serviced = entity.getServiced();
        if (Serviced != null) {
            stmt.bindLong(4, Serviced ? 1L: 0L);
        }
 
        String ServicedRequest = entity.getServicedRequest();
        if (ServicedRequest != null) {
            stmt.bindString(5, ServicedRequest);
        }
 
        Integer DroughtLocationId = entity.getDroughtLocationId();
        if (DroughtLocationId != null) {
            stmt.bindLong(6, DroughtLocationId);
        }
 
        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(7, OutletId);
        }
 
        String DraughtName = entity.getDraughtName();
        if (DraughtName != null) {
            stmt.bindString(8, DraughtName);
        }
        stmt.bindLong(9, entity.getIsShown() ? 1L: 0L);
 
        String DraughtLocation = entity.getDraughtLocation();
        if (DraughtLocation != null) {
            stmt.bindString(10, DraughtLocation);
        }
    }

    /**
     * Returns null for a null entity and for an entity whose id has not yet been assigned by an
     * insert.
     */
    @Override
    public Long getKey(Draught entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Draught readEntity(Cursor cursor, int offset) {
        // Any nonzero stored value reads back as true. For example, a stored 1 in IS_WORKING gives
        // true, 0 gives false, and NULL gives null. IS_SHOWN is read with no isNull check because
        // its column is NOT NULL.
        Draught entity = new Draught( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // DroughtId
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // IsWorking
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // Serviced
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ServicedRequest
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // DroughtLocationId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // OutletId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // DraughtName
            cursor.getShort(offset + 8) != 0, // IsShown
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // DraughtLocation
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Draught entity, int offset) {
        // Overwrites every field of the given instance with the same rules as the constructing
        // readEntity: NULL in a nullable column sets the field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDroughtId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsWorking(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setServiced(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setServicedRequest(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDroughtLocationId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setOutletId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDraughtName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Has no isNull check and relies on the NOT NULL constraint on IS_SHOWN.
        entity.setIsShown(cursor.getShort(offset + 8) != 0);
        entity.setDraughtLocation(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id at the offset, returning null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /**
     * Callback that is triggered after a call to insert().
     *
     * @param entity the inserted entity.
     * @param rowId  the row ID of the newly inserted entity.
     * @return the row ID, now set as the entity's key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Draught entity, long rowId) {
        // The row id equals the _id value because an INTEGER PRIMARY KEY column aliases it, so the
        // entity now holds its stored key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh existing Draught instances in place.
        return true;
    }

}
