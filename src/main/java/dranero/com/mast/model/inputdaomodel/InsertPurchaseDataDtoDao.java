/*
 * Maps InsertPurchaseDataDto objects to rows of the INSERT_PURCHASE_DATA_DTO table for greenDAO,
 * whose AbstractDao calls these overrides during insert, update, query and load. Every member uses
 * one column layout: the Properties ordinals, the createTable column order, the cursor offsets in
 * both readEntity methods and, shifted by one, the parameter indexes in bindValues. On insert, a
 * null id is left unbound so SQLite assigns a rowid, which updateKeyAfterInsert writes back into
 * the object. Nullable fields become nullable columns, primitive ints become NOT NULL integers and
 * the Boolean status is stored as 1 or 0.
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

public class InsertPurchaseDataDtoDao extends AbstractDao<InsertPurchaseDataDto, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "INSERT_PURCHASE_DATA_DTO";


    /**
     * Each Property gives ordinal, Java type, property name, primary-key flag and column name. The
     * ordinal is the cursor column index read in readEntity, and the ordinal plus one is the
     * parameter index used in bindValues. Only Id is marked as the key, stored in the "_id"
     * column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Productid = new Property(1, int.class, "productid", false, "PRODUCTID");
        public final static Property PurchaseCase = new Property(2, int.class, "purchaseCase", false, "PURCHASE_CASE");
        public final static Property Invoiceno = new Property(3, String.class, "Invoiceno", false, "INVOICENO");
        public final static Property InvoiceDate = new Property(4, String.class, "InvoiceDate", false, "INVOICE_DATE");
        public final static Property ReceivedDate = new Property(5, String.class, "ReceivedDate", false, "RECEIVED_DATE");
        public final static Property BreakageQty = new Property(6, int.class, "BreakageQty", false, "BREAKAGE_QTY");
        public final static Property Wholesalecode = new Property(7, String.class, "wholesalecode", false, "WHOLESALECODE");
        public final static Property ReceivedQuantity = new Property(8, int.class, "ReceivedQuantity", false, "RECEIVED_QUANTITY");
        public final static Property StockInTransit = new Property(9, int.class, "StockInTransit", false, "STOCK_IN_TRANSIT");
        public final static Property ReceivedStatus = new Property(10, Boolean.class, "ReceivedStatus", false, "RECEIVED_STATUS");
        public final static Property SkuId = new Property(11, String.class, "skuId", false, "SKU_ID");
        public final static Property OutletId = new Property(12, String.class, "outletId", false, "OUTLET_ID");
        public final static Property CompanyCode = new Property(13, String.class, "companyCode", false, "COMPANY_CODE");
    }


    public InsertPurchaseDataDtoDao(DaoConfig config) {
        super(config);
    }

    public InsertPurchaseDataDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        // Primitive int fields get NOT NULL columns since they always carry a value; String and
        // Boolean fields get nullable columns that hold NULL when the field is null.
        db.execSQL("CREATE TABLE " + constraint + "\"INSERT_PURCHASE_DATA_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRODUCTID\" INTEGER NOT NULL ," + // 1: productid
                "\"PURCHASE_CASE\" INTEGER NOT NULL ," + // 2: purchaseCase
                "\"INVOICENO\" TEXT," + // 3: Invoiceno
                "\"INVOICE_DATE\" TEXT," + // 4: InvoiceDate
                "\"RECEIVED_DATE\" TEXT," + // 5: ReceivedDate
                "\"BREAKAGE_QTY\" INTEGER NOT NULL ," + // 6: BreakageQty
                "\"WHOLESALECODE\" TEXT," + // 7: wholesalecode
                "\"RECEIVED_QUANTITY\" INTEGER NOT NULL ," + // 8: ReceivedQuantity
                "\"STOCK_IN_TRANSIT\" INTEGER NOT NULL ," + // 9: StockInTransit
                "\"RECEIVED_STATUS\" INTEGER," + // 10: ReceivedStatus
                "\"SKU_ID\" TEXT," + // 11: skuId
                "\"OUTLET_ID\" TEXT," + // 12: outletId
                "\"COMPANY_CODE\" TEXT);"); // 13: companyCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails in SQLite; true turns that
        // case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSERT_PURCHASE_DATA_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InsertPurchaseDataDto entity) {
        // Clearing first resets every parameter to NULL, so each value skipped below for being
        // null is stored as NULL rather than as a value left over from an earlier use of the same
        // statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // An entity without an id leaves parameter 1 as NULL, so the AUTOINCREMENT key column
        // receives a newly generated rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProductid());
        stmt.bindLong(3, entity.getPurchaseCase());

        String invoiceno = entity.getInvoiceno();
        if (invoiceno != null) {
            stmt.bindString(4, invoiceno);
        }

        String invoiceDate = entity.getInvoiceDate();
        if (invoiceDate != null) {
            stmt.bindString(5, invoiceDate);
        }

        String receivedDate = entity.getReceivedDate();
        if (receivedDate != null) {
            stmt.bindString(6, receivedDate);
        }
        // Primitive fields are bound unconditionally, so a field never set is stored as 0,
        // matching the NOT NULL columns.
        stmt.bindLong(7, entity.getBreakageQty());

        String wholesalecode = entity.getWholesalecode();
        if (wholesalecode != null) {
            stmt.bindString(8, wholesalecode);
        }
        stmt.bindLong(9, entity.getReceivedQuantity());
        stmt.bindLong(10, entity.getStockInTransit());

        Boolean receivedStatus = entity.getReceivedStatus();
        if (receivedStatus != null) {
            // Stored as an integer flag: true binds 1 and false binds 0; readEntity turns any
            // non-zero value back into true.
            stmt.bindLong(11, receivedStatus ? 1L: 0L);
        }

        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(12, skuId);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(13, outletId);
        }

        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(14, companyCode);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload, but for greenDAO's own statement wrapper. Both
     * must change together, or rows written through one path would differ from the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InsertPurchaseDataDto entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProductid());
        stmt.bindLong(3, entity.getPurchaseCase());

        String invoiceno = entity.getInvoiceno();
        if (invoiceno != null) {
            stmt.bindString(4, invoiceno);
        }

        String invoiceDate = entity.getInvoiceDate();
        if (invoiceDate != null) {
            stmt.bindString(5, invoiceDate);
        }

        String receivedDate = entity.getReceivedDate();
        if (receivedDate != null) {
            stmt.bindString(6, receivedDate);
        }
        stmt.bindLong(7, entity.getBreakageQty());

        String wholesalecode = entity.getWholesalecode();
        if (wholesalecode != null) {
            stmt.bindString(8, wholesalecode);
        }
        stmt.bindLong(9, entity.getReceivedQuantity());
        stmt.bindLong(10, entity.getStockInTransit());

        Boolean receivedStatus = entity.getReceivedStatus();
        if (receivedStatus != null) {
            stmt.bindLong(11, receivedStatus ? 1L: 0L);
        }

        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(12, skuId);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(13, outletId);
        }

        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(14, companyCode);
        }
    }

    /**
     * Returns null both for a null entity and for one whose id has not been set, either explicitly
     * or by updateKeyAfterInsert.
     */
    @Override
    public Long getKey(InsertPurchaseDataDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public InsertPurchaseDataDto readEntity(Cursor cursor, int offset) {
        InsertPurchaseDataDto entity = new InsertPurchaseDataDto( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // productid
                cursor.getInt(offset + 2), // purchaseCase
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // invoiceno
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // invoiceDate
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // receivedDate
                cursor.getInt(offset + 6), // breakageQty
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // wholesalecode
                cursor.getInt(offset + 8), // receivedQuantity
                cursor.getInt(offset + 9), // stockInTransit
                cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // receivedStatus
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // skuId
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // outletId
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // companyCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InsertPurchaseDataDto entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductid(cursor.getInt(offset + 1));
        entity.setPurchaseCase(cursor.getInt(offset + 2));
        entity.setInvoiceno(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInvoiceDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReceivedDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBreakageQty(cursor.getInt(offset + 6));
        entity.setWholesalecode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReceivedQuantity(cursor.getInt(offset + 8));
        entity.setStockInTransit(cursor.getInt(offset + 9));
        entity.setReceivedStatus(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setSkuId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOutletId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCompanyCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(InsertPurchaseDataDto entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

}
