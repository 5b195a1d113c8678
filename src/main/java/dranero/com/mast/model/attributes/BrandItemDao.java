package dranero.com.mast.model.attributes;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BRAND_ITEM".
 *
 * Kegs per brand of one draught tower at one outlet; rows are found by outletId and
 * draughtId, and keyed by a local autoincrement id.
 */
public class BrandItemDao extends AbstractDao<BrandItem, Long> {

    public static final String TABLENAME = "BRAND_ITEM";

    /**
     * Properties of entity BrandItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property BrandItemId = new Property(0, Long.class, "brandItemId", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Keg = new Property(2, int.class, "keg", false, "KEG");
        public final static Property OutletId = new Property(3, String.class, "outletId", false, "OUTLET_ID");
        public final static Property DraughtId = new Property(4, String.class, "draughtId", false, "DRAUGHT_ID");
    }


    public BrandItemDao(DaoConfig config) {
        super(config);
    }

    public BrandItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"BRAND_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: brandItemId
                "\"NAME\" TEXT," + // 1: name
                "\"KEG\" INTEGER NOT NULL ," + // 2: keg
                "\"OUTLET_ID\" TEXT," + // 3: outletId
                "\"DRAUGHT_ID\" TEXT);"); // 4: draughtId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRAND_ITEM\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BrandItem entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        Long brandItemId = entity.getBrandItemId();
        if (brandItemId != null) {
            // A null key stays unbound, so SQLite assigns the next AUTOINCREMENT id.
            stmt.bindLong(1, brandItemId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getKeg());

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(4, outletId);
        }

        String draughtId = entity.getDraughtId();
        if (draughtId != null) {
            stmt.bindString(5, draughtId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BrandItem entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        Long brandItemId = entity.getBrandItemId();
        if (brandItemId != null) {
            stmt.bindLong(1, brandItemId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getKeg());

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(4, outletId);
        }

        String draughtId = entity.getDraughtId();
        if (draughtId != null) {
            stmt.bindString(5, draughtId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public BrandItem readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the BrandItem constructor.
        BrandItem entity = new BrandItem( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // brandItemId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.getInt(offset + 2), // keg
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // outletId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // draughtId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BrandItem entity, int offset) {
        entity.setBrandItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKeg(cursor.getInt(offset + 2));
        entity.setOutletId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDraughtId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BrandItem entity, long rowId) {
        // The INTEGER PRIMARY KEY is the rowid, so the new row id becomes the entity's key.
        entity.setBrandItemId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(BrandItem entity) {
        if (entity != null) {
            return entity.getBrandItemId();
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
