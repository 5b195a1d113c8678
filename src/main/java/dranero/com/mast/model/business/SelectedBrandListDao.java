/*
 * greenDAO data-access object that maps SelectedBrandList objects to rows of the
 * SELECTED_BRAND_LIST SQLite table. Four orderings must agree, column by column (id, brand,
 * outlet, checked): the Properties indexes, the column order in createTable, the 1-based bind
 * positions and the 0-based cursor offsets. Writes go through bindValues, and after an insert
 * updateKeyAfterInsert copies the generated row id into the entity. Reads go through readEntity
 * and readKey, and createTable must have run before any of them.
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
 * DAO for table "SELECTED_BRAND_LIST".
 */

public class SelectedBrandListDao extends AbstractDao<SelectedBrandList, Long> {

    public static final String TABLENAME = "SELECTED_BRAND_LIST";

    /**
     * Properties of entity SelectedBrandList.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position; Id is the one marked as primary
         * key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BrandId = new Property(1, String.class, "BrandId", false, "BRAND_ID");
        public final static Property OutletId = new Property(2, String.class, "OutletId", false, "OUTLET_ID");
        public final static Property IsChecked = new Property(3, Boolean.class, "isChecked", false, "IS_CHECKED");

    }


    public SelectedBrandListDao(DaoConfig config) {
        super(config);
    }

    public SelectedBrandListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table leaves the
        // table unchanged instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT lets SQLite assign _id when the entity's id is null and its bind is
        // skipped.
        db.execSQL("CREATE TABLE " + constraint + "\"SELECTED_BRAND_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BRAND_ID\" TEXT," + // 1: BrandId
                "\"OUTLET_ID\" TEXT," + // 2: OutletId
                "\"IS_CHECKED\" INTEGER);"); // 3: IsChecked
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does nothing instead of raising an
        // SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SELECTED_BRAND_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SelectedBrandList entity) {
        // Null fields skip their bind, so clearing first makes them NULL; a reused statement would
        // otherwise keep the previous entity's value in that slot.
        stmt.clearBindings();

        Long id = entity.getId();
        // Statement positions are 1-based, so id binds to 1 while the cursor reads it at offset 0;
        // a null id leaves _id unbound so SQLite generates one.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(2, brandId);
        }
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(3, outletId);
        }
        Boolean isChecked = entity.getIsChecked();
        if (isChecked != null) {
            // Booleans are stored as integers, e.g. true binds 1L and false 0L; readEntity turns
            // any nonzero value back into true.
            stmt.bindLong(4, isChecked ? 1L : 0L);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SelectedBrandList entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }

        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(2, brandId);
        }
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(3, outletId);
        }
        Boolean isChecked = entity.getIsChecked();
        if (isChecked != null) {
            stmt.bindLong(4, isChecked ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key sits at offset
        // + 0; a NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SelectedBrandList entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on this DAO for SelectedBrandList rows.
        return true;
    }

    @Override
    public SelectedBrandList readEntity(Cursor cursor, int offset) {
        // Columns are read by offset in table order; e.g. IS_CHECKED holding 2 gives getShort 2,
        // which is != 0 and so true, while SQL NULL stays null.
        SelectedBrandList entity = new SelectedBrandList( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // brandId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // OutletId
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // IsChecked
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SelectedBrandList entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, with the same offsets
        // and null handling as the constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBrandId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOutletId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsChecked(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(SelectedBrandList entity, long rowId) {
        // Stores the new row id on the entity so later updates and deletes can find the row; e.g.
        // inserting with id null when SQLite assigns 7 leaves getId() returning 7.
        entity.setId(rowId);
        return rowId;
    }

}
