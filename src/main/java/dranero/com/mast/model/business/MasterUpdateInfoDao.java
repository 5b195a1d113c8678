/*
 * Maps MasterUpdateInfo objects to rows of the MASTER_UPDATE_INFO SQLite table through greenDAO,
 * keyed by the text table name rather than a numeric row id. createTable and dropTable manage the
 * schema. When writing, the base class calls bindValues to fill a statement in column order. When
 * reading, it calls readEntity and readKey to pull values from a cursor at a given offset. The
 * bind indexes and cursor offsets used here must match the ordinals in Properties and the column
 * order in createTable.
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
 * DAO for table "MASTER_UPDATE_INFO".
*/
public class MasterUpdateInfoDao extends AbstractDao<MasterUpdateInfo, String> {

    public static final String TABLENAME = "MASTER_UPDATE_INFO";

    /**
     * Properties of entity MasterUpdateInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark this as the primary key column, and the ordinals give
         * the cursor offsets used in readEntity.
         */
        public final static Property Tablename = new Property(0, String.class, "tablename", true, "TABLENAME");
        public final static Property Lastupdatetime = new Property(1, String.class, "lastupdatetime", false, "LASTUPDATETIME");
    }


    public MasterUpdateInfoDao(DaoConfig config) {
        super(config);
    }
    
    public MasterUpdateInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MASTER_UPDATE_INFO\" (" + //
                "\"TABLENAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: tablename
                "\"LASTUPDATETIME\" TEXT);"); // 1: lastupdatetime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MASTER_UPDATE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MasterUpdateInfo entity) {
        // Statements are reused, so clearing first makes any field skipped below bind as SQL NULL
        // rather than keep an earlier entity's value. A null tablename therefore reaches the NOT
        // NULL key column and the insert fails.
        stmt.clearBindings();
 
        String tablename = entity.getTablename();
        if (tablename != null) {
            stmt.bindString(1, tablename);
        }
 
        String lastupdatetime = entity.getLastupdatetime();
        if (lastupdatetime != null) {
            stmt.bindString(2, lastupdatetime);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MasterUpdateInfo entity) {
        // Same bindings as the SQLiteStatement version above, through greenDAO's Database
        // abstraction; both must change together.
        stmt.clearBindings();
 
        String tablename = entity.getTablename();
        if (tablename != null) {
            stmt.bindString(1, tablename);
        }
 
        String lastupdatetime = entity.getLastupdatetime();
        if (lastupdatetime != null) {
            stmt.bindString(2, lastupdatetime);
        }
    }

    @Override
    public String getKey(MasterUpdateInfo entity) {
        if(entity != null) {
            return entity.getTablename();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public MasterUpdateInfo readEntity(Cursor cursor, int offset) {
        // Reads the columns at offset and offset+1. For example, with offset 3 the name comes from
        // column 3 and the time from column 4, and a NULL column becomes a Java null.
        MasterUpdateInfo entity = new MasterUpdateInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tablename
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // lastupdatetime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MasterUpdateInfo entity, int offset) {
        entity.setTablename(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLastupdatetime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(MasterUpdateInfo entity, long rowId) {
        return entity.getTablename();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
    
}
