/*
 * Maps VisibilityLocation objects to rows of a three-column SQLite table through greenDAO's
 * AbstractDao, keyed by the text location ID. createTable and dropTable manage the table. The two
 * bindValues overloads copy an entity into statement parameters 1 to 3 for writes. The readEntity
 * overloads and readKey pull the same columns back from a cursor, starting at a given offset. The
 * Properties ordinals, the column order in createTable, the bind positions and the cursor offsets
 * all follow one order (ID, code, name), so a column added or moved must change all four together.
 */
package dranero.com.mast.model.attributes;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VISIBILITY_LOCATION".
*/
public class VisibilityLocationDao extends AbstractDao<VisibilityLocation, String> {

    public static final String TABLENAME = "VISIBILITY_LOCATION";

    /**
     * Properties of entity VisibilityLocation.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 equal each column's cursor position relative to offset, and one higher
         * gives its bind position; only LocationID passes true as the primary-key flag.
         */
        public final static Property LocationID = new Property(0, String.class, "locationID", true, "LOCATION_ID");
        public final static Property LocationCode = new Property(1, String.class, "locationCode", false, "LOCATION_CODE");
        public final static Property LocationName = new Property(2, String.class, "locationName", false, "LOCATION_NAME");
    }


    public VisibilityLocationDao(DaoConfig config) {
        super(config);
    }
    
    public VisibilityLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a call on a
        // database that already has the table succeeds instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VISIBILITY_LOCATION\" (" + //
                "\"LOCATION_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: locationID
                "\"LOCATION_CODE\" TEXT," + // 1: locationCode
                "\"LOCATION_NAME\" TEXT);"); // 2: locationName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIBILITY_LOCATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisibilityLocation entity) {
        // Clearing first matters because a compiled statement can be reused across entities: a
        // field skipped below as null would otherwise keep the previous entity's value instead of
        // binding SQL NULL.
        stmt.clearBindings();
 
        // A null ID stays unbound, which the NOT NULL primary key then rejects on insert.
        String locationID = entity.getLocationID();
        if (locationID != null) {
            stmt.bindString(1, locationID);
        }
 
        String locationCode = entity.getLocationCode();
        if (locationCode != null) {
            stmt.bindString(2, locationCode);
        }
 
        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(3, locationName);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VisibilityLocation entity) {
        stmt.clearBindings();
 
        String locationID = entity.getLocationID();
        if (locationID != null) {
            stmt.bindString(1, locationID);
        }
 
        String locationCode = entity.getLocationCode();
        if (locationCode != null) {
            stmt.bindString(2, locationCode);
        }
 
        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(3, locationName);
        }
    }

    /**
     * The key is the text ID the entity already holds, so the SQLite row ID is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(VisibilityLocation entity, long rowId) {
        return entity.getLocationID();
    }
    
    @Override
    public String getKey(VisibilityLocation entity) {
        if (entity != null) {
            return entity.getLocationID();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public VisibilityLocation readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so SQL NULL comes back as Java null; with
        // offset 4, for example, the ID is read from column 4 and the name from column 6.
        VisibilityLocation entity = new VisibilityLocation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // locationID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // locationCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // locationName
        );
        return entity;
    }
     
    /**
     * Overwrites all three fields of an existing instance instead of allocating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, VisibilityLocation entity, int offset) {
        entity.setLocationID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLocationCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocationName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

}
