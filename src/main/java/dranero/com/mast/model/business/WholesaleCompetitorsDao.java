/*
 * Stores WholesaleCompetitors records in the WHOLESALE_COMPETITORS table through greenDAO's
 * AbstractDao, one row per SKU entry that carries an outlet id. createTable and dropTable issue
 * the table DDL. Both bindValues overloads write the twelve fields into statement parameters 1 to
 * 12, and both readEntity methods read them back from cursor offsets 0 to 11. updateKeyAfterInsert
 * copies the SQLite row id into the entity after an insert, while readKey and getKey give
 * AbstractDao the Long key. Apart from the auto-increment id, every column is nullable TEXT, so
 * quantities and codes are kept as strings.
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
 * DAO for table "WHOLESALE_COMPETITORS".
 *
 * Competitor SKUs of a wholesale outlet.
 */
public class WholesaleCompetitorsDao extends AbstractDao<WholesaleCompetitors, Long> {

    /**
     * Must equal the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "WHOLESALE_COMPETITORS";

    /**
     * Properties of entity WholesaleCompetitors.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SKU_ID is TEXT, so matching on it is an exact string comparison: "07" and "7" are
         * different values.
         */
        public final static Property SkuId = new Property(1, String.class, "skuId", false, "SKU_ID");
        public final static Property SkuName = new Property(2, String.class, "skuName", false, "SKU_NAME");
        public final static Property GroupName = new Property(3, String.class, "groupName", false, "GROUP_NAME");
        public final static Property ProductCompanyCode = new Property(4, String.class, "productCompanyCode", false, "PRODUCT_COMPANY_CODE");
        public final static Property Measure = new Property(5, String.class, "measure", false, "MEASURE");
        public final static Property BrandId = new Property(6, String.class, "brandId", false, "BRAND_ID");
        public final static Property BrandName = new Property(7, String.class, "brandName", false, "BRAND_NAME");
        /**
         * OPENING_STOCK and PURCHASE_QTY hold text, not numbers. Any arithmetic on them needs
         * parsing outside this DAO, and null or empty strings reach that code unchanged.
         */
        public final static Property OpeningStock = new Property(8, String.class, "openingStock", false, "OPENING_STOCK");
        public final static Property BrandPack = new Property(9, String.class, "brandPack", false, "BRAND_PACK");
        public final static Property PurchaseQty = new Property(10, String.class, "purchaseQty", false, "PURCHASE_QTY");
        /**
         * OUTLET_ID ties a row to an outlet only by value, because createTable declares no foreign
         * key or index on it.
         */
        public final static Property OutletId = new Property(11, String.class, "outletId", false, "OUTLET_ID");
    }


    /**
     * Builds the DAO from its table config only, without a session.
     */
    public WholesaleCompetitorsDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also hands AbstractDao the DaoSession this DAO belongs to.
     */
    public WholesaleCompetitorsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing false makes a repeat call fail on an existing table, while true makes the repeat
        // call a no-op.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"WHOLESALE_COMPETITORS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SKU_ID\" TEXT," + // 1: skuId
                "\"SKU_NAME\" TEXT," + // 2: skuName
                "\"GROUP_NAME\" TEXT," + // 3: groupName
                "\"PRODUCT_COMPANY_CODE\" TEXT," + // 4: productCompanyCode
                "\"MEASURE\" TEXT," + // 5: measure
                "\"BRAND_ID\" TEXT," + // 6: brandId
                "\"BRAND_NAME\" TEXT," + // 7: brandName
                "\"OPENING_STOCK\" TEXT," + // 8: openingStock
                "\"BRAND_PACK\" TEXT," + // 9: brandPack
                "\"PURCHASE_QTY\" TEXT," + // 10: purchaseQty
                "\"OUTLET_ID\" TEXT);"); // 11: outletId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // The quoted name must match TABLENAME. IF EXISTS is added only when ifExists is true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WHOLESALE_COMPETITORS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WholesaleCompetitors entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        // A set id is bound so the row keeps that key. A plain insert with an id already in the
        // table breaks the PRIMARY KEY constraint.
        Long id = entity.getId();
        if (id != null) {
            // A null key stays unbound, so SQLite assigns the next AUTOINCREMENT id.
            stmt.bindLong(1, id);
        }

        // skuId uses parameter 2 because the id takes parameter 1, so every later field binds one
        // position above its ordinal.
        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(2, skuId);
        }

        String skuName = entity.getSkuName();
        if (skuName != null) {
            stmt.bindString(3, skuName);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }

        String productCompanyCode = entity.getProductCompanyCode();
        if (productCompanyCode != null) {
            stmt.bindString(5, productCompanyCode);
        }

        String measure = entity.getMeasure();
        if (measure != null) {
            stmt.bindString(6, measure);
        }

        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(7, brandId);
        }

        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(8, brandName);
        }

        String openingStock = entity.getOpeningStock();
        if (openingStock != null) {
            stmt.bindString(9, openingStock);
        }

        String brandPack = entity.getBrandPack();
        if (brandPack != null) {
            stmt.bindString(10, brandPack);
        }

        String purchaseQty = entity.getPurchaseQty();
        if (purchaseQty != null) {
            stmt.bindString(11, purchaseQty);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            // outletId, at ordinal 11, is the last column and binds at 12. A new column would take
            // ordinal 12 and bind index 13 in both overloads.
            stmt.bindString(12, outletId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WholesaleCompetitors entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        // Mirrors the SQLiteStatement version, with the same indices and the same skipping of null
        // values.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(2, skuId);
        }

        String skuName = entity.getSkuName();
        if (skuName != null) {
            stmt.bindString(3, skuName);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }

        String productCompanyCode = entity.getProductCompanyCode();
        if (productCompanyCode != null) {
            stmt.bindString(5, productCompanyCode);
        }

        String measure = entity.getMeasure();
        if (measure != null) {
            stmt.bindString(6, measure);
        }

        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(7, brandId);
        }

        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(8, brandName);
        }

        String openingStock = entity.getOpeningStock();
        if (openingStock != null) {
            stmt.bindString(9, openingStock);
        }

        String brandPack = entity.getBrandPack();
        if (brandPack != null) {
            stmt.bindString(10, brandPack);
        }

        String purchaseQty = entity.getPurchaseQty();
        if (purchaseQty != null) {
            stmt.bindString(11, purchaseQty);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(12, outletId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the first column is read. With offset 3, the key comes from cursor column 3, and a
        // NULL id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public WholesaleCompetitors readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the WholesaleCompetitors constructor.
        WholesaleCompetitors entity = new WholesaleCompetitors( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // skuId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // skuName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // productCompanyCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // measure
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // brandId
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // brandName
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // openingStock
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // brandPack
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // purchaseQty
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // outletId
        );
        // The returned object holds every column, with NULL columns as null fields.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WholesaleCompetitors entity, int offset) {
        // Refills an existing object in place. Each setter runs even for NULL columns, which
        // clears stale values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSkuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSkuName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductCompanyCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMeasure(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBrandId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBrandName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOpeningStock(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBrandPack(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPurchaseQty(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOutletId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WholesaleCompetitors entity, long rowId) {
        // The INTEGER PRIMARY KEY is the rowid, so the new row id becomes the entity's key.
        entity.setId(rowId);
        // Given rowId 42, the entity's id becomes 42 and 42 is returned as its key.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(WholesaleCompetitors entity) {
        // Null-safe: returns null for a null entity, and also for an entity whose id is still null
        // because it was never inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so the entity counts as updateable. This fits the setters that
        // updateKeyAfterInsert and readEntity use.
        return true;
    }

}
