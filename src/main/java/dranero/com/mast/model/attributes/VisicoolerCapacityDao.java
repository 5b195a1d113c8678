/*
 * Persists VisicoolerCapacity objects in a SQLite table through greenDAO's AbstractDao, keyed by
 * the chiller-capacity ID as text. createTable defines the ID, litres and code columns. bindValues
 * fills statement parameters 1 to 3 in that same order, and the readEntity overloads and readKey
 * read columns offset to offset+2. The Properties ordinals tie these orders together, so they must
 * change as one.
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
 * DAO for table "VISICOOLER_CAPACITY".
*/
public class VisicoolerCapacityDao extends AbstractDao<VisicoolerCapacity, String> {

    public static final String TABLENAME = "VISICOOLER_CAPACITY";

    /**
     * Properties of entity VisicoolerCapacity.
    */
    public static class Properties {
        /**
         * Only the ID carries the primary-key flag; ordinal 1 (litres) is read at offset+1 and
         * bound at position 2.
         */
        public final static Property ChillerCapacityID = new Property(0, String.class, "chillerCapacityID", true, "CHILLER_CAPACITY_ID");
        public final static Property ChillerCapacityLitres = new Property(1, String.class, "chillerCapacityLitres", false, "CHILLER_CAPACITY_LITRES");
        public final static Property ChillerCapacityCode = new Property(2, String.class, "chillerCapacityCode", false, "CHILLER_CAPACITY_CODE");
    }


    public VisicoolerCapacityDao(DaoConfig config) {
        super(config);
    }
    
    public VisicoolerCapacityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The ID column is TEXT PRIMARY KEY NOT NULL, so unlike an integer key it is never filled
        // in by SQLite; each inserted entity must carry its own ID.
        db.execSQL("CREATE TABLE " + constraint + "\"VISICOOLER_CAPACITY\" (" + //
                "\"CHILLER_CAPACITY_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: chillerCapacityID
                "\"CHILLER_CAPACITY_LITRES\" TEXT," + // 1: chillerCapacityLitres
                "\"CHILLER_CAPACITY_CODE\" TEXT);"); // 2: chillerCapacityCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the call does nothing when the table is missing; with false it fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISICOOLER_CAPACITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisicoolerCapacity entity) {
        // Clearing is needed because skipped null fields would otherwise keep bindings from the
        // previous entity written with this statement.
        stmt.clearBindings();
 
        // Position 1 is the ID; leaving it unbound when null makes an insert fail on the NOT NULL
        // constraint.
        String chillerCapacityID = entity.getChillerCapacityID();
        if (chillerCapacityID != null) {
            stmt.bindString(1, chillerCapacityID);
        }
 
        String chillerCapacityLitres = entity.getChillerCapacityLitres();
        if (chillerCapacityLitres != null) {
            stmt.bindString(2, chillerCapacityLitres);
        }
 
        String chillerCapacityCode = entity.getChillerCapacityCode();
        if (chillerCapacityCode != null) {
            stmt.bindString(3, chillerCapacityCode);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VisicoolerCapacity entity) {
        stmt.clearBindings();
 
        String chillerCapacityID = entity.getChillerCapacityID();
        if (chillerCapacityID != null) {
            stmt.bindString(1, chillerCapacityID);
        }
 
        String chillerCapacityLitres = entity.getChillerCapacityLitres();
        if (chillerCapacityLitres != null) {
            stmt.bindString(2, chillerCapacityLitres);
        }
 
        String chillerCapacityCode = entity.getChillerCapacityCode();
        if (chillerCapacityCode != null) {
            stmt.bindString(3, chillerCapacityCode);
        }
    }

    /**
     * The row ID is unused because the key is the text ID already set on the entity.
     */
    @Override
    protected final String updateKeyAfterInsert(VisicoolerCapacity entity, long rowId) {
        return entity.getChillerCapacityID();
    }
    
    @Override
    public String getKey(VisicoolerCapacity entity) {
        // Returns null both for a null entity and for an entity whose ID is unset.
        if (entity != null) {
            return entity.getChillerCapacityID();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public VisicoolerCapacity readEntity(Cursor cursor, int offset) {
        // Maps a NULL column to a null field; with offset 3, for example, litres is read from
        // column 4.
        VisicoolerCapacity entity = new VisicoolerCapacity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chillerCapacityID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chillerCapacityLitres
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // chillerCapacityCode
        );
        return entity;
    }
     
    /**
     * Refills an existing instance in place, one setter per column.
     */
    @Override
    public void readEntity(Cursor cursor, VisicoolerCapacity entity, int offset) {
        entity.setChillerCapacityID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChillerCapacityLitres(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChillerCapacityCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * Reads only the key column, at offset, without building an entity.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

}
