/*
 * Maps WholesaleInvoiceDto objects to rows of an SQLite table through the greenDAO AbstractDao
 * base class, with one INTEGER key and eight TEXT columns. The static createTable and dropTable
 * methods manage the table itself. The base class calls bindValues to fill insert and update
 * statements, and readKey and readEntity to turn query cursors back into objects. After an insert
 * it calls updateKeyAfterInsert, which writes the new row id into the entity. The column order
 * must be the same in createTable, the Properties ordinals, the bind indices and the cursor
 * offsets.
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
 * DAO for table "WHOLESALE_INVOICE_DTO".
*/
public class WholesaleInvoiceDtoDao extends AbstractDao<WholesaleInvoiceDto, Long> {

    /**
     * This name must match the quoted table name written out in createTable and dropTable, because
     * those methods do not build their SQL from this constant.
     */
    public static final String TABLENAME = "WHOLESALE_INVOICE_DTO";

    /**
     * Properties of entity WholesaleInvoiceDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal equals the cursor offset used in readEntity and is one less than the
         * bind index, so Id is ordinal 0 and bind index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Invoiceno = new Property(1, String.class, "invoiceno", false, "INVOICENO");
        public final static Property InvoiceDate = new Property(2, String.class, "invoiceDate", false, "INVOICE_DATE");
        public final static Property ProductId = new Property(3, String.class, "productId", false, "PRODUCT_ID");
        public final static Property ProductCompanyCode = new Property(4, String.class, "productCompanyCode", false, "PRODUCT_COMPANY_CODE");
        public final static Property PurchaseCase = new Property(5, String.class, "purchaseCase", false, "PURCHASE_CASE");
        public final static Property Wholesalecode = new Property(6, String.class, "wholesalecode", false, "WHOLESALECODE");
        public final static Property SkuId = new Property(7, String.class, "skuId", false, "SKU_ID");
        public final static Property OutletId = new Property(8, String.class, "outletId", false, "OUTLET_ID");
    }


    public WholesaleInvoiceDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form also hands the session to the base class; the single-argument form passes only the
     * configuration.
     */
    public WholesaleInvoiceDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is already present; with false, creating an existing table makes execSQL
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WHOLESALE_INVOICE_DTO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"INVOICENO\" TEXT," + // 1: invoiceno
                "\"INVOICE_DATE\" TEXT," + // 2: invoiceDate
                "\"PRODUCT_ID\" TEXT," + // 3: productId
                "\"PRODUCT_COMPANY_CODE\" TEXT," + // 4: productCompanyCode
                "\"PURCHASE_CASE\" TEXT," + // 5: purchaseCase
                "\"WHOLESALECODE\" TEXT," + // 6: wholesalecode
                "\"SKU_ID\" TEXT," + // 7: skuId
                "\"OUTLET_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WHOLESALE_INVOICE_DTO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WholesaleInvoiceDto entity) {
        // Clearing first sets every parameter back to NULL, so a value left bound from an earlier
        // use of the statement cannot end up in a column whose field is now null.
        stmt.clearBindings();
 
        // A null id is left unbound, which inserts NULL into the AUTOINCREMENT key, so SQLite
        // picks the next row id; a non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each text field follows the same rule: a null value is skipped and stored as SQL NULL,
        // while an empty string is bound and stored as an empty string.
        String invoiceno = entity.getInvoiceno();
        if (invoiceno != null) {
            stmt.bindString(2, invoiceno);
        }
 
        String invoiceDate = entity.getInvoiceDate();
        if (invoiceDate != null) {
            stmt.bindString(3, invoiceDate);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(4, productId);
        }
 
        String productCompanyCode = entity.getProductCompanyCode();
        if (productCompanyCode != null) {
            stmt.bindString(5, productCompanyCode);
        }
 
        String purchaseCase = entity.getPurchaseCase();
        if (purchaseCase != null) {
            stmt.bindString(6, purchaseCase);
        }
 
        String wholesalecode = entity.getWholesalecode();
        if (wholesalecode != null) {
            stmt.bindString(7, wholesalecode);
        }
 
        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(8, skuId);
        }
 
        String outletId = entity.getOutletId();
        if (outletId != null) {
            // Index 9 is the last of the nine parameters, one per column, in the order that
            // createTable declares them.
            stmt.bindString(9, outletId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WholesaleInvoiceDto entity) {
        // Does the same binding as the SQLiteStatement overload, through greenDAO's database
        // abstraction; the two overloads have to be changed together or the two paths would write
        // different columns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String invoiceno = entity.getInvoiceno();
        if (invoiceno != null) {
            stmt.bindString(2, invoiceno);
        }
 
        String invoiceDate = entity.getInvoiceDate();
        if (invoiceDate != null) {
            stmt.bindString(3, invoiceDate);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(4, productId);
        }
 
        String productCompanyCode = entity.getProductCompanyCode();
        if (productCompanyCode != null) {
            stmt.bindString(5, productCompanyCode);
        }
 
        String purchaseCase = entity.getPurchaseCase();
        if (purchaseCase != null) {
            stmt.bindString(6, purchaseCase);
        }
 
        String wholesalecode = entity.getWholesalecode();
        if (wholesalecode != null) {
            stmt.bindString(7, wholesalecode);
        }
 
        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(8, skuId);
        }
 
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(9, outletId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so with offset 0 it is read from cursor
        // column 0; a NULL there gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WholesaleInvoiceDto readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal and passed in constructor order, so with offset
        // 2 the productId comes from cursor column 5; NULL columns become null arguments.
        WholesaleInvoiceDto entity = new WholesaleInvoiceDto(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // invoiceno
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // invoiceDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // productId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // productCompanyCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // purchaseCase
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // wholesalecode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // skuId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // outletId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WholesaleInvoiceDto entity, int offset) {
        // Overwrites every field of an existing object from the cursor, including setting fields
        // to null where the column is NULL, using the same offsets as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInvoiceno(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInvoiceDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductCompanyCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPurchaseCase(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWholesalecode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSkuId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOutletId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WholesaleInvoiceDto entity, long rowId) {
        // Copies the row id that SQLite assigned back into the entity; for example, inserting an
        // entity with a null id that gets row 7 leaves getId() returning 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WholesaleInvoiceDto entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true marks these entities as ones the DAO may update in place.
        return true;
    }
    
}
