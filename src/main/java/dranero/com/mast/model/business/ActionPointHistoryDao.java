/*
 * Maps ActionPointHistory objects to and from rows of the ACTION_POINT_HISTORY SQLite table for
 * greenDAO. createTable and dropTable manage the schema, and bindValues copies entity fields into
 * insert or update statements. The readEntity and readKey methods rebuild objects from cursor
 * rows, and updateKeyAfterInsert stores the generated row id back into the entity. Each column
 * sits at the same position in the CREATE TABLE text, the bind indexes, the cursor offsets and the
 * Properties ordinals, so a new column must go in the same place in all four.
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
 * greenDAO access object that maps ActionPointHistory rows in ACTION_POINT_HISTORY, keyed by the
 * Long pkDraneRo stored in the "_id" column.
 */
public class ActionPointHistoryDao extends AbstractDao<ActionPointHistory, Long> {

    /**
     * Table name handed to greenDAO; it must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "ACTION_POINT_HISTORY";

    public ActionPointHistoryDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO is built through a DaoSession, which is passed to greenDAO's base class
     * together with the config.
     */
    public ActionPointHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns the id when none is
        // bound. Every other field, the date included, is stored as TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTION_POINT_HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pkDraneRo
                "\"ACTION_POINT_ID\" TEXT," + // 1: actionPointId
                "\"ACTION_POINT_TYPE\" TEXT," + // 2: actionPointType
                "\"CREATED_BY\" TEXT," + // 3: createdBy
                "\"CREATED_DATE\" TEXT," + // 4: createdDate
                "\"COMMENT\" TEXT," + // 5: comment
                "\"OUTLET_ID\" TEXT);"); // 6: outletId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there raises no SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTION_POINT_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ActionPointHistory entity) {
        // Clearing first resets every parameter to NULL. A field that is null in this entity is
        // therefore written as NULL rather than keeping a value bound for an earlier entity on the
        // reused statement.
        stmt.clearBindings();
 
        // Statement parameters are 1-based and cursor offsets are 0-based, so pkDraneRo goes to
        // parameter 1 and is read back from offset + 0. When it is null, _id stays NULL and SQLite
        // generates a new id on insert.
        Long pkDraneRo = entity.getPkDraneRo();
        if (pkDraneRo != null) {
            stmt.bindLong(1, pkDraneRo);
        }
 
        String actionPointId = entity.getActionPointId();
        if (actionPointId != null) {
            stmt.bindString(2, actionPointId);
        }
 
        String actionPointType = entity.getActionPointType();
        if (actionPointType != null) {
            stmt.bindString(3, actionPointType);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(4, createdBy);
        }
 
        String createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindString(5, createdDate);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(6, comment);
        }
 
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(7, outletId);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ActionPointHistory entity) {
        // Makes the same bindings as the SQLiteStatement overload, through greenDAO's Database
        // abstraction; a change to one needs the same change in the other.
        stmt.clearBindings();
 
        Long pkDraneRo = entity.getPkDraneRo();
        if (pkDraneRo != null) {
            stmt.bindLong(1, pkDraneRo);
        }
 
        String actionPointId = entity.getActionPointId();
        if (actionPointId != null) {
            stmt.bindString(2, actionPointId);
        }
 
        String actionPointType = entity.getActionPointType();
        if (actionPointType != null) {
            stmt.bindString(3, actionPointType);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(4, createdBy);
        }
 
        String createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindString(5, createdDate);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(6, comment);
        }
 
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(7, outletId);
        }
    }

    @Override
    public Long getKey(ActionPointHistory entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getPkDraneRo();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Declares that entity objects may be changed in place, as updateKeyAfterInsert and the
        // setter-based readEntity do.
        return true;
    }
    
    @Override
    public ActionPointHistory readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 2 the
        // comment is read from column 7. Each isNull check keeps SQL NULL as Java null rather than
        // 0.
        ActionPointHistory entity = new ActionPointHistory(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkDraneRo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // actionPointId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // actionPointType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createdBy
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createdDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comment
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // outletId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ActionPointHistory entity, int offset) {
        // Refills an existing object using the same column layout as the constructing readEntity,
        // overwriting every field, the key included.
        entity.setPkDraneRo(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActionPointId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setActionPointType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreatedBy(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreatedDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setComment(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOutletId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    @Override
    protected final Long updateKeyAfterInsert(ActionPointHistory entity, long rowId) {
        // Copies the id SQLite generated into the entity and returns it as the key; for example,
        // an insert that produced row 42 leaves pkDraneRo at 42.
        entity.setPkDraneRo(rowId);
        return rowId;
    }
    
    /**
     * Ordinal is the column position used in createTable and readEntity; only PkDraneRo is flagged
     * as the primary key.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and true marks the primary key. The last
         * argument is the column name, which here is "_id" rather than the field name.
         */
        public final static Property PkDraneRo = new Property(0, Long.class, "pkDraneRo", true, "_id");
        public final static Property ActionPointId = new Property(1, String.class, "actionPointId", false, "ACTION_POINT_ID");
        public final static Property ActionPointType = new Property(2, String.class, "actionPointType", false, "ACTION_POINT_TYPE");
        public final static Property CreatedBy = new Property(3, String.class, "createdBy", false, "CREATED_BY");
        public final static Property CreatedDate = new Property(4, String.class, "createdDate", false, "CREATED_DATE");
        public final static Property Comment = new Property(5, String.class, "comment", false, "COMMENT");
        public final static Property OutletId = new Property(6, String.class, "outletId", false, "OUTLET_ID");
    }

}
