/*
 * Maps WholesalePurchaseReceiptSKUDto objects to the WHOLESALE_PURCHASE_RECEIPT_SKUDTO table
 * through greenDAO's AbstractDao. The table has an auto-increment key plus eight TEXT columns for
 * the SKU, group, company, measure, brand and outlet values. The nested invoice list is never
 * written. The greenDAO base class drives the rest: bindValues fills insert and update statements,
 * readKey and the two readEntity overloads read rows from cursors, and updateKeyAfterInsert writes
 * the generated key back. Column order must be the same in the CREATE statement, the Properties
 * ordinals, the 1-based bind indices and the 0-based cursor offsets.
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
 * DAO for table "WHOLESALE_PURCHASE_RECEIPT_SKUDTO".
*/
public class WholesalePurchaseReceiptSKUDtoDao extends AbstractDao<WholesalePurchaseReceiptSKUDto, Long> {

    /**
     * Has to agree with the quoted name inside createTable and dropTable, which repeat it as a
     * literal.
     */
    public static final String TABLENAME = "WHOLESALE_PURCHASE_RECEIPT_SKUDTO";

    /**
     * Properties of entity WholesalePurchaseReceiptSKUDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the _id key; the string columns follow at ordinals 1 to 8, and in
         * bindValues each one is bound at its ordinal plus 1, so OutletId at ordinal 8 is bound at
         * index 9.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SkuId = new Property(1, String.class, "skuId", false, "SKU_ID");
        public final static Property SkuName = new Property(2, String.class, "skuName", false, "SKU_NAME");
        public final static Property GroupName = new Property(3, String.class, "groupName", false, "GROUP_NAME");
        public final static Property ProductCompanyCode = new Property(4, String.class, "productCompanyCode", false, "PRODUCT_COMPANY_CODE");
        public final static Property Measure = new Property(5, String.class, "measure", false, "MEASURE");
        public final static Property BrandId = new Property(6, String.class, "brandId", false, "BRAND_ID");
        public final static Property BrandName = new Property(7, String.class, "brandName", false, "BRAND_NAME");
        public final static Property OutletId = new Property(8, String.class, "outletId", false, "OUTLET_ID");
    }


    public WholesalePurchaseReceiptSKUDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session along to the base class together with the configuration.
     */
    public WholesalePurchaseReceiptSKUDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only when asked, so a repeated call with ifNotExists false fails on
        // an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WHOLESALE_PURCHASE_RECEIPT_SKUDTO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SKU_ID\" TEXT," + // 1: skuId
                "\"SKU_NAME\" TEXT," + // 2: skuName
                "\"GROUP_NAME\" TEXT," + // 3: groupName
                "\"PRODUCT_COMPANY_CODE\" TEXT," + // 4: productCompanyCode
                "\"MEASURE\" TEXT," + // 5: measure
                "\"BRAND_ID\" TEXT," + // 6: brandId
                "\"BRAND_NAME\" TEXT," + // 7: brandName
                "\"OUTLET_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Adds IF EXISTS only when asked; without it, dropping a table that is absent fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WHOLESALE_PURCHASE_RECEIPT_SKUDTO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WholesalePurchaseReceiptSKUDto entity) {
        // Resets all parameters to NULL, so fields skipped below do not keep values from a
        // previous entity bound to the same statement.
        stmt.clearBindings();
 
        // Leaving a null id unbound makes SQLite generate the key, which updateKeyAfterInsert then
        // copies back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Null strings are skipped and so become SQL NULL, while empty strings are stored as they
        // are.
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
 
        String outletId = entity.getOutletId();
        if (outletId != null) {
            // outletId is ignored by Jackson but still stored here, so it must be set on the
            // object before insert or the column is NULL.
            stmt.bindString(9, outletId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WholesalePurchaseReceiptSKUDto entity) {
        // Mirrors the SQLiteStatement overload through greenDAO's statement wrapper, so both have
        // to bind the same indices.
        stmt.clearBindings();
 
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
 
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(9, outletId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the entity's first column at the given offset, and returns null
        // rather than 0 when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WholesalePurchaseReceiptSKUDto readEntity(Cursor cursor, int offset) {
        // Each value is read at offset plus ordinal and passed in the constructor's argument
        // order; for offset 0, brandName comes from column 7, and the invoice list stays null.
        WholesalePurchaseReceiptSKUDto entity = new WholesalePurchaseReceiptSKUDto(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // skuId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // skuName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // productCompanyCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // measure
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // brandId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // brandName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // outletId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WholesalePurchaseReceiptSKUDto entity, int offset) {
        // Refreshes an existing object in place, writing every column, NULL ones included, into
        // the matching setter.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSkuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSkuName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductCompanyCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMeasure(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBrandId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBrandName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOutletId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WholesalePurchaseReceiptSKUDto entity, long rowId) {
        // Sets the generated row id on the entity and returns it as the key; an insert that gets
        // row 12 leaves getId() at 12.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WholesalePurchaseReceiptSKUDto entity) {
        // Gives null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the DAO update these entities in place.
        return true;
    }
    
}
