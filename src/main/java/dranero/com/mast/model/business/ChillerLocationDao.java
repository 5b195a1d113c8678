/*
 * Maps ChillerLocation objects to the two-column CHILLER_LOCATION table for greenDAO's
 * AbstractDao. Unlike ChillerDao, the key is a caller-supplied string in I_D, not a generated
 * number. Inserts therefore rely on the entity already holding its ID, and the SQLite row id is
 * not copied back. Column order, 1-based bind index and cursor offset all follow the Properties
 * ordinals.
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
 * DAO for table "CHILLER_LOCATION".
 */
public class ChillerLocationDao extends AbstractDao<ChillerLocation, String> {

    public static final String TABLENAME = "CHILLER_LOCATION";

    /**
     * Properties of entity ChillerLocation.Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The column name I_D comes from the property name iD. QueryBuilder conditions use these
         * constants, so both names must stay in step with createTable.
         */
        public final static Property ID = new Property(0, String.class, "iD", true, "I_D");
        public final static Property Desciption = new Property(1, String.class, "desciption", false, "DESCIPTION");
    }


    public ChillerLocationDao(DaoConfig config) {
        super(config);
    }

    public ChillerLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEXT PRIMARY KEY NOT NULL makes a plain insert fail when the ID is null or already used.
        db.execSQL("CREATE TABLE " + constraint + "\"CHILLER_LOCATION\" (" + //
                "\"I_D\" TEXT PRIMARY KEY NOT NULL ," + // 0: iD
                "\"DESCIPTION\" TEXT);"); // 1: desciption
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHILLER_LOCATION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChillerLocation entity) {
        // Clearing resets both slots, so a null ID or description is bound as NULL instead of
        // keeping a value from an earlier entity.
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

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChillerLocation entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's Database wrapper; keep the two
        // identical.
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
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the string key from the column at offset; a NULL column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ChillerLocation readEntity(Cursor cursor, int offset) {
        ChillerLocation entity = new ChillerLocation( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // iD
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // desciption
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChillerLocation entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDesciption(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ChillerLocation entity, long rowId) {
        // rowId is ignored because the table's key is the text ID the entity already holds, so the
        // entity is left unchanged.
        return entity.getID();
    }

    /** @inheritdoc */
    @Override
    public String getKey(ChillerLocation entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

}
