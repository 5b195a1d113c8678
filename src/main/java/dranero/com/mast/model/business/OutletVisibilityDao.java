/*
 * A greenDAO data-access class that maps OutletVisibility objects to rows of the OUTLET_VISIBILITY
 * table with a Long key. The Properties ordinals, the CREATE TABLE column order, the 1-based bind
 * positions and the cursor offsets all follow one sequence: key, IS_APPLICABLE, IS_AVAILABLE,
 * OPPURTUNITY, OUTLET_ID, so adding or moving a column means changing all of them together. The
 * base AbstractDao calls bindValues for writes, readKey and readEntity for reads, and
 * updateKeyAfterInsert after an insert.
 */
package dranero.com.mast.model.business;

import dranero.com.mast.model.attributes.DaoSession;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "OUTLET_VISIBILITY".
*/
public class OutletVisibilityDao extends AbstractDao<OutletVisibility, Long> {

    public static final String TABLENAME = "OUTLET_VISIBILITY";

    /**
     * Properties of entity OutletVisibility.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark this as the primary key, stored in the _id column.
         */
        public final static Property VisibilityId = new Property(0, Long.class, "visibilityId", true, "_id");
        public final static Property IsApplicable = new Property(1, String.class, "IsApplicable", false, "IS_APPLICABLE");
        public final static Property IsAvailable = new Property(2, String.class, "IsAvailable", false, "IS_AVAILABLE");
        public final static Property Oppurtunity = new Property(3, String.class, "Oppurtunity", false, "OPPURTUNITY");
        public final static Property OutletId = new Property(4, String.class, "OutletId", false, "OUTLET_ID");

    }


    public OutletVisibilityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public OutletVisibilityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The _id column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite generates the key when
        // the bound value is NULL; all other columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"OUTLET_VISIBILITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: visibilityId
                "\"IS_APPLICABLE\" TEXT," + // 1: isApplicable
                "\"IS_AVAILABLE\" TEXT," + // 2: isAvailable
                "\"OPPURTUNITY\" TEXT," + // 3: oppurtunity
                "\"OUTLET_ID\" TEXT);"); // 4: OutletId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OUTLET_VISIBILITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OutletVisibility entity) {
        // Cleared first because the statement is reused across entities; without it a null field
        // would keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        Long visibilityId = entity.getVisibilityId();
        // A null key leaves parameter 1 NULL so SQLite assigns the next row id; a set key, for
        // example 7, is written as given.
        if (visibilityId != null) {
            stmt.bindLong(1, visibilityId);
        }
 
        String isApplicable = entity.getIsApplicable();
        if (isApplicable != null) {
            stmt.bindString(2, isApplicable);
        }
 
        String isAvailable = entity.getIsAvailable();
        if (isAvailable != null) {
            stmt.bindString(3, isAvailable);
        }
 
        String oppurtunity = entity.getOppurtunity();
        if (oppurtunity != null) {
            stmt.bindString(4, oppurtunity);
        }
 
        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(5, OutletId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OutletVisibility entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's DatabaseStatement wrapper;
        // the two must stay identical.
        stmt.clearBindings();
 
        Long visibilityId = entity.getVisibilityId();
        if (visibilityId != null) {
            stmt.bindLong(1, visibilityId);
        }
 
        String isApplicable = entity.getIsApplicable();
        if (isApplicable != null) {
            stmt.bindString(2, isApplicable);
        }
 
        String isAvailable = entity.getIsAvailable();
        if (isAvailable != null) {
            stmt.bindString(3, isAvailable);
        }
 
        String oppurtunity = entity.getOppurtunity();
        if (oppurtunity != null) {
            stmt.bindString(4, oppurtunity);
        }
 
        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(5, OutletId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, hence offset + 0; offset is nonzero when
        // the entity's columns follow others in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OutletVisibility readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so a NULL becomes a Java null rather than
        // whatever the cursor getters return for NULL.
        OutletVisibility entity = new OutletVisibility( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // visibilityId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // isApplicable
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // isAvailable
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // oppurtunity
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // OutletId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OutletVisibility entity, int offset) {
        // Refreshes an existing instance in place, overwriting every persisted field, including
        // setting it to null where the column is NULL; the brand list and element list are not
        // touched.
        entity.setVisibilityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsApplicable(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsAvailable(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOppurtunity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOutletId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OutletVisibility entity, long rowId) {
        // Writes the SQLite row id back as the key; for example, inserting an entity with a null
        // key that SQLite stores as row 12 leaves visibilityId equal to 12.
        entity.setVisibilityId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OutletVisibility entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getVisibilityId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO update existing rows from this entity.
        return true;
    }
    
}
