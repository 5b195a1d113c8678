/*
 * Maps InsertWholesaleSABMIStockDataDto objects to and from the
 * INSERT_WHOLESALE_SABMISTOCK_DATA_DTO SQLite table through greenDAO's AbstractDao. One column
 * order is shared by the Properties ordinals, the createTable columns, the bind indexes in both
 * bindValues methods and the cursor offsets in readEntity, so adding or moving a column means
 * changing all of them together. On insert, the entity's fields are bound and the statement run,
 * then the new row id goes to updateKeyAfterInsert, which stores it in pkSKUBev; getKey and
 * readKey read that key back.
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
 * DAO for table "INSERT_WHOLESALE_SABMISTOCK_DATA_DTO".
 */
public class InsertWholesaleSABMIStockDataDtoDao extends AbstractDao<InsertWholesaleSABMIStockDataDto, Long> {

    /**
     * createTable and dropTable write the table name out again in their quoted SQL instead of
     * using this constant, so a rename must change all three.
     */
    public static final String TABLENAME = "INSERT_WHOLESALE_SABMISTOCK_DATA_DTO";

    /**
     * Properties of entity InsertWholesaleSABMIStockDataDto, referencing their column names.
     */
    public static class Properties {
        /**
         * The only key property (the true flag); it maps to _id, which as INTEGER PRIMARY KEY is
         * SQLite's rowid alias.
         */
        public final static Property PkSKUBev = new Property(0, Long.class, "pkSKUBev", true, "_id");
        public final static Property BrandId = new Property(1, int.class, "BrandId", false, "BRAND_ID");
        public final static Property BrandSKUId = new Property(2, int.class, "BrandSKUId", false, "BRAND_SKUID");
        /**
         * OutletId and OldMfgDate are the only String properties and the only non-key columns that
         * may hold NULL; every other non-key column is a primitive declared NOT NULL.
         */
        public final static Property OutletId = new Property(3, String.class, "OutletId", false, "OUTLET_ID");
        public final static Property OpeningStock = new Property(4, double.class, "OpeningStock", false, "OPENING_STOCK");
        public final static Property ReceiptStock = new Property(5, double.class, "ReceiptStock", false, "RECEIPT_STOCK");
        public final static Property ClosingStock = new Property(6, double.class, "ClosingStock", false, "CLOSING_STOCK");
        public final static Property OldMfgDate = new Property(7, String.class, "OldMfgDate", false, "OLD_MFG_DATE");
        public final static Property QtyMfgDate = new Property(8, int.class, "QtyMfgDate", false, "QTY_MFG_DATE");
        public final static Property GrossSale = new Property(9, double.class, "GrossSale", false, "GROSS_SALE");
    }


    public InsertWholesaleSABMIStockDataDtoDao(DaoConfig config) {
        super(config);
    }
    
    public InsertWholesaleSABMIStockDataDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, execSQL fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INSERT_WHOLESALE_SABMISTOCK_DATA_DTO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pkSKUBev
                "\"BRAND_ID\" INTEGER NOT NULL ," + // 1: BrandId
                "\"BRAND_SKUID\" INTEGER NOT NULL ," + // 2: BrandSKUId
                "\"OUTLET_ID\" TEXT," + // 3: OutletId
                "\"OPENING_STOCK\" REAL NOT NULL ," + // 4: OpeningStock
                "\"RECEIPT_STOCK\" REAL NOT NULL ," + // 5: ReceiptStock
                "\"CLOSING_STOCK\" REAL NOT NULL ," + // 6: ClosingStock
                "\"OLD_MFG_DATE\" TEXT," + // 7: OldMfgDate
                "\"QTY_MFG_DATE\" INTEGER NOT NULL ," + // 8: QtyMfgDate
                "\"GROSS_SALE\" REAL NOT NULL );"); // 9: GrossSale
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true lets the drop pass quietly when the table is missing; with false a missing
        // table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSERT_WHOLESALE_SABMISTOCK_DATA_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InsertWholesaleSABMIStockDataDto entity) {
        // Statements are reused across entities, so clearing first matters: otherwise a null
        // OutletId or OldMfgDate would leave the previous entity's string bound instead of NULL.
        stmt.clearBindings();
 
        Long pkSKUBev = entity.getPkSKUBev();
        // A null key leaves parameter 1 unbound, which SQLite reads as NULL, so the INTEGER
        // PRIMARY KEY column gets a fresh id; a set key is written as given.
        if (pkSKUBev != null) {
            stmt.bindLong(1, pkSKUBev);
        }
        // Each bind index is the property ordinal plus one, because SQLite parameters start at 1;
        // BrandId, ordinal 1, binds to index 2.
        stmt.bindLong(2, entity.getBrandId());
        stmt.bindLong(3, entity.getBrandSKUId());
 
        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(4, OutletId);
        }
        stmt.bindDouble(5, entity.getOpeningStock());
        stmt.bindDouble(6, entity.getReceiptStock());
        stmt.bindDouble(7, entity.getClosingStock());
 
        String OldMfgDate = entity.getOldMfgDate();
        if (OldMfgDate != null) {
            stmt.bindString(8, OldMfgDate);
        }
        stmt.bindLong(9, entity.getQtyMfgDate());
        stmt.bindDouble(10, entity.getGrossSale());
    }

    /**
     * Same bindings as the SQLiteStatement overload, but through greenDAO's Database wrapper; the
     * two must stay identical so rows match whichever path writes them.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InsertWholesaleSABMIStockDataDto entity) {
        stmt.clearBindings();
 
        Long pkSKUBev = entity.getPkSKUBev();
        if (pkSKUBev != null) {
            stmt.bindLong(1, pkSKUBev.longValue());
        }
        stmt.bindLong(2, entity.getBrandId());
        stmt.bindLong(3, entity.getBrandSKUId());
 
        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(4, OutletId);
        }
        stmt.bindDouble(5, entity.getOpeningStock());
        stmt.bindDouble(6, entity.getReceiptStock());
        stmt.bindDouble(7, entity.getClosingStock());
 
        String OldMfgDate = entity.getOldMfgDate();
        if (OldMfgDate != null) {
            stmt.bindString(8, OldMfgDate);
        }
        stmt.bindLong(9, entity.getQtyMfgDate());
        stmt.bindDouble(10, entity.getGrossSale());
    }

    /**
     * Returns null both for a null entity and for an entity whose pkSKUBev has not been set.
     */
    @Override
    public Long getKey(InsertWholesaleSABMIStockDataDto entity) {
        if(entity != null) {
            return entity.getPkSKUBev();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public InsertWholesaleSABMIStockDataDto readEntity(Cursor cursor, int offset) {
        // Field i is read from cursor column offset + i, so with offset 3, OutletId (ordinal 3)
        // comes from column 6; only the three nullable columns are checked with isNull, giving
        // null instead of a value.
        InsertWholesaleSABMIStockDataDto entity = new InsertWholesaleSABMIStockDataDto(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkSKUBev
            cursor.getInt(offset + 1), // BrandId
            cursor.getInt(offset + 2), // BrandSKUId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // OutletId
            cursor.getDouble(offset + 4), // OpeningStock
            cursor.getDouble(offset + 5), // ReceiptStock
            cursor.getDouble(offset + 6), // ClosingStock
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // OldMfgDate
            cursor.getInt(offset + 8), // QtyMfgDate
            cursor.getDouble(offset + 9) // GrossSale
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, key included, from the same cursor positions
     * the constructing readEntity uses.
     */
    @Override
    public void readEntity(Cursor cursor, InsertWholesaleSABMIStockDataDto entity, int offset) {
        entity.setPkSKUBev(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBrandId(cursor.getInt(offset + 1));
        entity.setBrandSKUId(cursor.getInt(offset + 2));
        entity.setOutletId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOpeningStock(cursor.getDouble(offset + 4));
        entity.setReceiptStock(cursor.getDouble(offset + 5));
        entity.setClosingStock(cursor.getDouble(offset + 6));
        entity.setOldMfgDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setQtyMfgDate(cursor.getInt(offset + 8));
        entity.setGrossSale(cursor.getDouble(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InsertWholesaleSABMIStockDataDto entity, long rowId) {
        // rowId is the id SQLite gave the new row; since _id is the rowid alias, it equals the
        // key, so it is stored on the entity and returned.
        entity.setPkSKUBev(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Maps SQL NULL in the key column to a null Long instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
