/*
 * Maps DraughtTower objects to and from rows of the DRAUGHT_TOWER SQLite table for greenDAO. The
 * ordinals in Properties fix one column order, and every method depends on it: createTable
 * declares the columns in that order, both bindValues methods bind parameter ordinal+1, and both
 * readEntity methods read column offset+ordinal. The key is the auto-increment "_id" column held
 * in TowerId, which updateKeyAfterInsert copies back into the entity after an insert. Adding or
 * moving a column means changing Properties, createTable, both bindValues and both readEntity
 * together.
 */
package dranero.com.mast.model.business;

import dranero.com.mast.model.attributes.DaoSession;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DRAUGHT_TOWER".
*/
public class DraughtTowerDao extends AbstractDao<DraughtTower, Long> {

    /**
     * Table name; it matches the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DRAUGHT_TOWER";

    /**
     * Properties of entity DraughtTower.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag set to true; this is the only property flagged as the
         * key, and it maps to the "_id" column rather than to the "ID" text column below.
         */
        public final static Property TowerId = new Property(0, Long.class, "TowerId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property IsWorking = new Property(3, Boolean.class, "IsWorking", false, "IS_WORKING");
        public final static Property Serviced = new Property(4, Boolean.class, "Serviced", false, "SERVICED");
        public final static Property ServicedRequest = new Property(5, String.class, "ServicedRequest", false, "SERVICED_REQUEST");
        /**
         * Declared as Integer, so it is bound with bindLong and read back with getInt, which keeps
         * values in int range.
         */
        public final static Property DroughtLocationId = new Property(6, Integer.class, "DroughtLocationId", false, "DROUGHT_LOCATION_ID");
        public final static Property DraughtStatus = new Property(7, String.class, "DraughtStatus", false, "DRAUGHT_STATUS");
        public final static Property OutletId = new Property(8, String.class, "OutletId", false, "OUTLET_ID");
        public final static Property DraughtName = new Property(9, String.class, "DraughtName", false, "DRAUGHT_NAME");
        /**
         * Primitive boolean, so the column is declared NOT NULL and the bind and read code never
         * check it for null.
         */
        public final static Property IsShown = new Property(10, boolean.class, "isShown", false, "IS_SHOWN");
        public final static Property DraughtLocation = new Property(11, String.class, "DraughtLocation", false, "DRAUGHT_LOCATION");
    }

    public DraughtTowerDao(DaoConfig config) {
        super(config);
    }
    
    public DraughtTowerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the prefix is empty, so the CREATE statement fails if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because reads use offset+ordinal
        // as the column index.
        db.execSQL("CREATE TABLE " + constraint + "\"DRAUGHT_TOWER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: TowerId
                "\"ID\" TEXT," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"IS_WORKING\" INTEGER," + // 3: IsWorking
                "\"SERVICED\" INTEGER," + // 4: Serviced
                "\"SERVICED_REQUEST\" TEXT," + // 5: ServicedRequest
                "\"DROUGHT_LOCATION_ID\" INTEGER," + // 6: DroughtLocationId
                "\"DRAUGHT_STATUS\" TEXT," + // 7: DraughtStatus
                "\"OUTLET_ID\" TEXT," + // 8: OutletId
                "\"DRAUGHT_NAME\" TEXT," + // 9: DraughtName
                "\"IS_SHOWN\" INTEGER NOT NULL ," + // 10: isShown
                "\"DRAUGHT_LOCATION\" TEXT);"); // 11: DraughtLocation
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The table name is quoted here as well, matching createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAUGHT_TOWER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DraughtTower entity) {
        // Clearing is needed because a null field is skipped rather than bound; without it, a
        // reused statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        Long TowerId = entity.getTowerId();
        if (TowerId != null) {
            // A null TowerId leaves parameter 1 NULL, so on insert SQLite assigns the next
            // AUTOINCREMENT id.
            stmt.bindLong(1, TowerId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Boolean IsWorking = entity.getIsWorking();
        if (IsWorking != null) {
            // Booleans are stored as 1 or 0, so true binds 1L; a null Boolean stays unbound and is
            // stored as NULL, which is why readEntity can return null for this column.
            stmt.bindLong(4, IsWorking ? 1L: 0L);
        }
 
        Boolean Serviced = entity.getServiced();
        if (Serviced != null) {
            stmt.bindLong(5, Serviced ? 1L: 0L);
        }
 
        String ServicedRequest = entity.getServicedRequest();
        if (ServicedRequest != null) {
            stmt.bindString(6, ServicedRequest);
        }
 
        Integer DroughtLocationId = entity.getDroughtLocationId();
        if (DroughtLocationId != null) {
            stmt.bindLong(7, DroughtLocationId);
        }
 
        String DraughtStatus = entity.getDraughtStatus();
        if (DraughtStatus != null) {
            stmt.bindString(8, DraughtStatus);
        }
 
        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(9, OutletId);
        }
 
        String DraughtName = entity.getDraughtName();
        if (DraughtName != null) {
            stmt.bindString(10, DraughtName);
        }
        // Always bound, with no null check, because isShown is a primitive and its column is NOT
        // NULL.
        stmt.bindLong(11, entity.getIsShown() ? 1L: 0L);
 
        String DraughtLocation = entity.getDraughtLocation();
        if (DraughtLocation != null) {
            stmt.bindString(12, DraughtLocation);
        }
    }

    /**
     * Same bindings as the SQLiteStatement version above, but through greenDAO's Database
     * abstraction; both must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DraughtTower entity) {
        stmt.clearBindings();
 
        Long TowerId = entity.getTowerId();
        if (TowerId != null) {
            stmt.bindLong(1, TowerId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Boolean IsWorking = entity.getIsWorking();
        if (IsWorking != null) {
            stmt.bindLong(4, IsWorking ? 1L: 0L);
        }
 
        Boolean Serviced = entity.getServiced();
        if (Serviced != null) {
            stmt.bindLong(5, Serviced ? 1L: 0L);
        }
 
        String ServicedRequest = entity.getServicedRequest();
        if (ServicedRequest != null) {
            stmt.bindString(6, ServicedRequest);
        }
 
        Integer DroughtLocationId = entity.getDroughtLocationId();
        if (DroughtLocationId != null) {
            stmt.bindLong(7, DroughtLocationId);
        }
 
        String DraughtStatus = entity.getDraughtStatus();
        if (DraughtStatus != null) {
            stmt.bindString(8, DraughtStatus);
        }
 
        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(9, OutletId);
        }
 
        String DraughtName = entity.getDraughtName();
        if (DraughtName != null) {
            stmt.bindString(10, DraughtName);
        }
        stmt.bindLong(11, entity.getIsShown() ? 1L: 0L);
 
        String DraughtLocation = entity.getDraughtLocation();
        if (DraughtLocation != null) {
            stmt.bindString(12, DraughtLocation);
        }
    }

    @Override
    public Long getKey(DraughtTower entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getTowerId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public DraughtTower readEntity(Cursor cursor, int offset) {
        // The offset lets this entity be read from a wider row, for example a join; with offset 3,
        // TowerId comes from column 3 and DraughtLocation from column 14.
        DraughtTower entity = new DraughtTower(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // TowerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // IsWorking
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // Serviced
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ServicedRequest
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // DroughtLocationId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // DraughtStatus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // OutletId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // DraughtName
            cursor.getShort(offset + 10) != 0, // isShown
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // DraughtLocation
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DraughtTower entity, int offset) {
        // Fills an existing instance in place, using the same column mapping as the constructor
        // call above.
        entity.setTowerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // A stored 0 becomes false, any other number becomes true, and NULL stays null.
        entity.setIsWorking(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setServiced(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setServicedRequest(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDroughtLocationId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDraughtStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOutletId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDraughtName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // No null check, since the column is declared NOT NULL.
        entity.setIsShown(cursor.getShort(offset + 10) != 0);
        entity.setDraughtLocation(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DraughtTower entity, long rowId) {
        // Because "_id" is an INTEGER PRIMARY KEY, the insert's rowId is the new key; storing it
        // lets the entity carry its key after the insert.
        entity.setTowerId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, as a Long, or null if it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
        
}
