/*
 * Maps CompetitorOutputSKU objects to rows of the COMPETITOR_OUTPUT_SKU SQLite table through
 * greenDAO, keyed by a Long in the _id column. The ordinals in Properties set one column order
 * that the rest of the class must follow. createTable declares the columns in that order, and both
 * bindValues overloads bind each field at its ordinal plus one. The readEntity and readKey methods
 * read each field at the cursor offset plus its ordinal. After an insert, updateKeyAfterInsert
 * copies the new row id into the entity, so getKey returns it from then on.
 */
package dranero.com.mast.model.inputdaomodel;

import dranero.com.mast.model.attributes.DaoSession;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMPETITOR_OUTPUT_SKU".
*/
public class CompetitorOutputSKUDao extends AbstractDao<CompetitorOutputSKU, Long> {

    public static final String TABLENAME = "COMPETITOR_OUTPUT_SKU";

    /**
     * Properties of entity CompetitorOutputSKU.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property PkSKUComp = new Property(0, Long.class, "pkSKUComp", true, "_id");
        public final static Property OutletId = new Property(1, String.class, "OutletId", false, "OUTLET_ID");
        public final static Property CompId = new Property(2, String.class, "CompId", false, "COMP_ID");
        public final static Property SkuId = new Property(3, String.class, "SkuId", false, "SKU_ID");
        /**
         * The ordinals must match the column order in createTable and the positions used by
         * bindValues and readEntity. For example, SkuId at ordinal 3 is bound at index 4 and read
         * from the cursor at offset plus 3.
         */
        public final static Property Availability = new Property(4, String.class, "Availability", false, "AVAILABILITY");
    }


    public CompetitorOutputSKUDao(DaoConfig config) {
        super(config);
    }
    
    public CompetitorOutputSKUDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the SQL becomes CREATE TABLE IF NOT EXISTS
        // "COMPETITOR_OUTPUT_SKU" (...), so running it where the table already exists does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMPETITOR_OUTPUT_SKU\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pkSKUComp
                "\"OUTLET_ID\" TEXT," + // 1: OutletId
                "\"COMP_ID\" TEXT," + // 2: CompId
                "\"SKU_ID\" TEXT," + // 3: SkuId
                "\"AVAILABILITY\" TEXT);"); // 4: Availability
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPETITOR_OUTPUT_SKU\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement using 1-based SQLite parameter indexes. clearBindings
     * runs first so that a field skipped for being null is sent as NULL, not as a value still
     * bound from an earlier use of the statement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CompetitorOutputSKU entity) {
        stmt.clearBindings();
 
        Long pkSKUComp = entity.getPkSKUComp();
        // A null key leaves parameter 1 unbound, so SQLite writes NULL into the AUTOINCREMENT
        // primary key and assigns a new row id.
        if (pkSKUComp != null) {
            stmt.bindLong(1, pkSKUComp);
        }
 
        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(2, OutletId);
        }
 
        String CompId = entity.getCompId();
        if (CompId != null) {
            stmt.bindString(3, CompId);
        }
 
        String SkuId = entity.getSkuId();
        if (SkuId != null) {
            stmt.bindString(4, SkuId);
        }
 
        String Availability = entity.getAvailability();
        if (Availability != null) {
            stmt.bindString(5, Availability);
        }
    }

    /**
     * Does the same binding as the SQLiteStatement overload, through greenDAO's DatabaseStatement
     * wrapper. The two overloads must keep the same indexes and the same null handling.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CompetitorOutputSKU entity) {
        stmt.clearBindings();
 
        Long pkSKUComp = entity.getPkSKUComp();
        if (pkSKUComp != null) {
            stmt.bindLong(1, pkSKUComp);
        }
 
        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(2, OutletId);
        }
 
        String CompId = entity.getCompId();
        if (CompId != null) {
            stmt.bindString(3, CompId);
        }
 
        String SkuId = entity.getSkuId();
        if (SkuId != null) {
            stmt.bindString(4, SkuId);
        }
 
        String Availability = entity.getAvailability();
        if (Availability != null) {
            stmt.bindString(5, Availability);
        }
    }

    /**
     * Returns null both for a null entity and for an entity not yet inserted, whose pkSKUComp is
     * still null.
     */
    @Override
    public Long getKey(CompetitorOutputSKU entity) {
        if(entity != null) {
            return entity.getPkSKUComp();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public CompetitorOutputSKU readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow ordinals 0 to 4. The isNull check turns a NULL _id into
        // a null key rather than 0.
        CompetitorOutputSKU entity = new CompetitorOutputSKU( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkSKUComp
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // OutletId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CompId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SkuId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // Availability
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CompetitorOutputSKU entity, int offset) {
        // Overwrites every field of the existing instance from the row, setting a field to null
        // wherever the row holds NULL.
        entity.setPkSKUComp(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOutletId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSkuId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvailability(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /**
     * Callback that is triggered after a call to insert().
     *
     * @param entity the inserted entity.
     * @param rowId  the row ID of the newly inserted entity.
     * @return the row ID, now set as the entity's key.
     */
    @Override
    protected final Long updateKeyAfterInsert(CompetitorOutputSKU entity, long rowId) {
        // The row id SQLite returns is the _id value, because an INTEGER PRIMARY KEY column is an
        // alias of the row id. Storing it keeps the entity matched to its row.
        entity.setPkSKUComp(rowId);
        return rowId;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh existing instances of this entity in
        // place.
        return true;
    }

}
