/*
 * Stores VisibilityUnit objects in a SQLite table through greenDAO's AbstractDao, with the unit ID
 * as a text primary key. Writes go through bindValues, which fills parameters 1 to 3 from the
 * entity. Reads go through readEntity and readKey, which take the columns at offset, offset+1 and
 * offset+2. createTable defines those columns in the same order as the Properties ordinals, so all
 * of these must stay in step.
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
 * DAO for table "VISIBILITY_UNIT".
*/
public class VisibilityUnitDao extends AbstractDao<VisibilityUnit, String> {

    public static final String TABLENAME = "VISIBILITY_UNIT";

    /**
     * Properties of entity VisibilityUnit.
    */
    public static class Properties {
        /**
         * The fourth argument marks UnitID as the sole primary key; each ordinal gives the cursor
         * column relative to offset.
         */
        public final static Property UnitID = new Property(0, String.class, "unitID", true, "UNIT_ID");
        public final static Property UnitCode = new Property(1, String.class, "unitCode", false, "UNIT_CODE");
        public final static Property UnitName = new Property(2, String.class, "unitName", false, "UNIT_NAME");
    }


    public VisibilityUnitDao(DaoConfig config) {
        super(config);
    }
    
    public VisibilityUnitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked, so a repeated call succeeds when the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VISIBILITY_UNIT\" (" + //
                "\"UNIT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: unitID
                "\"UNIT_CODE\" TEXT," + // 1: unitCode
                "\"UNIT_NAME\" TEXT);"); // 2: unitName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIBILITY_UNIT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisibilityUnit entity) {
        // Bindings persist on a reused statement, so they are cleared before null fields are
        // skipped; otherwise a null unit code would be written as the prior entity's code.
        stmt.clearBindings();
 
        String unitID = entity.getUnitID();
        if (unitID != null) {
            stmt.bindString(1, unitID);
        }
 
        String unitCode = entity.getUnitCode();
        if (unitCode != null) {
            stmt.bindString(2, unitCode);
        }
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(3, unitName);
        }
    }

    /**
     * Binds the same positions as the SQLiteStatement overload, for greenDAO's database-statement
     * wrapper.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VisibilityUnit entity) {
        stmt.clearBindings();
 
        String unitID = entity.getUnitID();
        if (unitID != null) {
            stmt.bindString(1, unitID);
        }
 
        String unitCode = entity.getUnitCode();
        if (unitCode != null) {
            stmt.bindString(2, unitCode);
        }
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(3, unitName);
        }
    }

    /**
     * rowId is not used: the text unit ID is the key, and it is returned unchanged from the
     * entity.
     */
    @Override
    protected final String updateKeyAfterInsert(VisibilityUnit entity, long rowId) {
        return entity.getUnitID();
    }
    
    @Override
    public String getKey(VisibilityUnit entity) {
        if (entity != null) {
            return entity.getUnitID();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity through the three-argument constructor; with offset 0 the columns read
     * are 0, 1 and 2.
     */
    @Override
    public VisibilityUnit readEntity(Cursor cursor, int offset) {
        VisibilityUnit entity = new VisibilityUnit( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // unitID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // unitCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // unitName
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance and sets a field to null when its column is
     * NULL.
     */
    @Override
    public void readEntity(Cursor cursor, VisibilityUnit entity, int offset) {
        entity.setUnitID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUnitCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUnitName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

}
