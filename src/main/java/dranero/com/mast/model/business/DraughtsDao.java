/*
 * Stores Draughts objects in the DRAUGHTS table, keyed by the outletId text that the caller
 * supplies. Only two columns are persisted, so draughtTowerList is not stored here. Properties,
 * createTable, both bindValues and both readEntity share one column order: ordinal 0 is the key
 * and ordinal 1 is the nullable boolean. Because the key is never generated, updateKeyAfterInsert
 * ignores the row id and returns the key the entity already holds.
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
 * DAO for table "DRAUGHTS".
*/
public class DraughtsDao extends AbstractDao<Draughts, String> {

    public static final String TABLENAME = "DRAUGHTS";

    /**
     * Properties of entity Draughts.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The primary-key flag is true and the key type is String, matching the DAO's String key
         * type.
         */
        public final static Property OutletId = new Property(0, String.class, "outletId", true, "OUTLET_ID");
        public final static Property IsDraughtBeerSold = new Property(1, Boolean.class, "IsDraughtBeerSold", false, "IS_DRAUGHT_BEER_SOLD");
    }

    public DraughtsDao(DaoConfig config) {
        super(config);
    }
    
    public DraughtsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the prefix is empty, so the statement fails if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // OUTLET_ID is a NOT NULL primary key, so inserting an entity whose outletId is null
        // leaves parameter 1 NULL and the insert fails.
        db.execSQL("CREATE TABLE " + constraint + "\"DRAUGHTS\" (" +
                "\"OUTLET_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: outletId
                "\"IS_DRAUGHT_BEER_SOLD\" INTEGER);"); // 1: IsDraughtBeerSold
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAUGHTS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Draughts entity) {
        // Clears values left from an earlier use of the statement, so a null field ends up as NULL
        // rather than a stale value.
        stmt.clearBindings();
 
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(1, outletId);
        }
 
        Boolean IsDraughtBeerSold = entity.getIsDraughtBeerSold();
        if (IsDraughtBeerSold != null) {
            // Stored as 1 or 0; a null Boolean stays unbound and is stored as NULL.
            stmt.bindLong(2, IsDraughtBeerSold ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Draughts entity) {
        // Same bindings as the SQLiteStatement version above; the two must stay in step.
        stmt.clearBindings();
 
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(1, outletId);
        }
 
        Boolean IsDraughtBeerSold = entity.getIsDraughtBeerSold();
        if (IsDraughtBeerSold != null) {
            stmt.bindLong(2, IsDraughtBeerSold ? 1L: 0L);
        }
    }

    @Override
    public String getKey(Draughts entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getOutletId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Draughts readEntity(Cursor cursor, int offset) {
        // Column index is offset+ordinal, so with offset 0, OUTLET_ID is column 0 and
        // IS_DRAUGHT_BEER_SOLD is column 1.
        Draughts entity = new Draughts(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // outletId
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0 // IsDraughtBeerSold
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Draughts entity, int offset) {
        entity.setOutletId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // NULL stays null, 0 becomes false, and any other number becomes true.
        entity.setIsDraughtBeerSold(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(Draughts entity, long rowId) {
        // The rowId is ignored because the key is the caller-supplied text, which is already in
        // the entity.
        return entity.getOutletId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, or null if it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
        
}
