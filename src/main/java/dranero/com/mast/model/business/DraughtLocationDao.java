/*
 * Maps DraughtLocation objects to the DRAUGHT_LOCATION SQLite table for greenDAO's AbstractDao,
 * keyed by the string id in column I_D. bindValues writes the two fields into a prepared
 * statement, readEntity and readKey read them back, and getKey supplies the id for key-based
 * operations. The caller supplies the key rather than SQLite generating it, so
 * updateKeyAfterInsert ignores the row id and returns the entity's own id.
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
 * DAO for table "DRAUGHT_LOCATION".
 */
public class DraughtLocationDao extends AbstractDao<DraughtLocation, String> {

    public static final String TABLENAME = "DRAUGHT_LOCATION";

    /**
     * Properties of entity DraughtLocation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key property; ordinal 0 means cursor offset 0 and bind index 1.
         */
        public final static Property ID = new Property(0, String.class, "iD", true, "I_D");
        public final static Property Desciption = new Property(1, String.class, "desciption", false, "DESCIPTION");
    }


    public DraughtLocationDao(DaoConfig config) {
        super(config);
    }
    
    public DraughtLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRAUGHT_LOCATION\" (" +
                "\"I_D\" TEXT PRIMARY KEY NOT NULL ," + // 0: iD
                "\"DESCIPTION\" TEXT);"); // 1: desciption
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAUGHT_LOCATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DraughtLocation entity) {
        stmt.clearBindings();
 
        // A null id is left unbound, so it reaches the NOT NULL key column as NULL and the insert
        // fails.
        String iD = entity.getID();
        if (iD != null) {
            stmt.bindString(1, iD);
        }
 
        String desciption = entity.getDesciption();
        if (desciption != null) {
            stmt.bindString(2, desciption);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DraughtLocation entity) {
        // Same binding as the SQLiteStatement overload, through the DatabaseStatement wrapper;
        // keep both in step.
        stmt.clearBindings();
 
        String iD = entity.getID();
        if (iD != null) {
            stmt.bindString(1, iD);
        }
 
        String desciption = entity.getDesciption();
        if (desciption != null) {
            stmt.bindString(2, desciption);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's range; NULL becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DraughtLocation readEntity(Cursor cursor, int offset) {
        // With offset 0, the id comes from column 0 and the description from column 1.
        DraughtLocation entity = new DraughtLocation(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // iD
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // desciption
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DraughtLocation entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDesciption(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DraughtLocation entity, long rowId) {
        // The rowId argument is not used, because the text key already set on the entity is the
        // key.
        return entity.getID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DraughtLocation entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
