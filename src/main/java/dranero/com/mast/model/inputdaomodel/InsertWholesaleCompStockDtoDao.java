/*
 * Maps InsertWholesaleCompStockDto objects to the INSERT_WHOLESALE_COMP_STOCK_DTO table for
 * greenDAO. Column positions are shared by the Properties ordinals, createTable, both readEntity
 * methods and bindValues, where each parameter index is the ordinal plus one. On insert a null
 * comID is left unbound so SQLite generates the key, and updateKeyAfterInsert copies it back into
 * the object. Only oldMfgDate and outletId may be NULL; every other data column is a NOT NULL
 * integer.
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

public class InsertWholesaleCompStockDtoDao extends AbstractDao<InsertWholesaleCompStockDto, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "INSERT_WHOLESALE_COMP_STOCK_DTO";


    /**
     * ComID is the only key property and is stored in the "_id" column. Each Property's ordinal is
     * its cursor column, one less than its bind index.
     */
    public static class Properties {
        public final static Property ComID = new Property(0, Long.class, "comID", true, "_id");
        public final static Property BrandSKUId = new Property(1, int.class, "BrandSKUId", false, "BRAND_SKUID");
        public final static Property BrandId = new Property(2, int.class, "BrandId", false, "BRAND_ID");
        public final static Property OpeningStock = new Property(3, int.class, "OpeningStock", false, "OPENING_STOCK");
        public final static Property ReceiptStock = new Property(4, int.class, "ReceiptStock", false, "RECEIPT_STOCK");
        public final static Property ClosingStock = new Property(5, int.class, "ClosingStock", false, "CLOSING_STOCK");
        public final static Property OldMfgDate = new Property(6, String.class, "OldMfgDate", false, "OLD_MFG_DATE");
        public final static Property QtyMfgDate = new Property(7, int.class, "QtyMfgDate", false, "QTY_MFG_DATE");
        public final static Property GrossSale = new Property(8, int.class, "GrossSale", false, "GROSS_SALE");
        public final static Property OutletId = new Property(9, String.class, "OutletId", false, "OUTLET_ID");
    }


    public InsertWholesaleCompStockDtoDao(DaoConfig config) {
        super(config);
    }

    public InsertWholesaleCompStockDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS " is added only when requested, so a repeated call on an existing table
        // is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"INSERT_WHOLESALE_COMP_STOCK_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: comID
                "\"BRAND_SKUID\" INTEGER NOT NULL ," + // 1: BrandSKUId
                "\"BRAND_ID\" INTEGER NOT NULL ," + // 2: BrandId
                "\"OPENING_STOCK\" INTEGER NOT NULL ," + // 3: OpeningStock
                "\"RECEIPT_STOCK\" INTEGER NOT NULL ," + // 4: ReceiptStock
                "\"CLOSING_STOCK\" INTEGER NOT NULL ," + // 5: ClosingStock
                "\"OLD_MFG_DATE\" TEXT," + // 6: OldMfgDate
                "\"QTY_MFG_DATE\" INTEGER NOT NULL ," + // 7: QtyMfgDate
                "\"GROSS_SALE\" INTEGER NOT NULL ," + // 8: GrossSale
                "\"OUTLET_ID\" TEXT);"); // 9: OutletId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is ignored; with false, SQLite reports an error for
        // it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSERT_WHOLESALE_COMP_STOCK_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InsertWholesaleCompStockDto entity) {
        // Resets all parameters to NULL first. A null comID, oldMfgDate or outletId, which is
        // skipped below, is then written as NULL rather than as a value bound by an earlier use of
        // the statement.
        stmt.clearBindings();

        Long comID = entity.getComID();
        // Leaving the key unbound for an object that has none lets the AUTOINCREMENT column assign
        // a new one.
        if (comID != null) {
            stmt.bindLong(1, comID);
        }
        stmt.bindLong(2, entity.getBrandSKUId());
        stmt.bindLong(3, entity.getBrandId());
        stmt.bindLong(4, entity.getOpeningStock());
        stmt.bindLong(5, entity.getReceiptStock());
        stmt.bindLong(6, entity.getClosingStock());

        String oldMfgDate = entity.getOldMfgDate();
        if (oldMfgDate != null) {
            stmt.bindString(7, oldMfgDate);
        }
        // The int fields are always bound, so one never set is stored as 0 rather than NULL.
        stmt.bindLong(8, entity.getQtyMfgDate());
        stmt.bindLong(9, entity.getGrossSale());

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(10, outletId);
        }
    }

    /**
     * Mirrors the SQLiteStatement overload for greenDAO's statement wrapper; both must bind the
     * same values to the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InsertWholesaleCompStockDto entity) {
        stmt.clearBindings();

        Long comID = entity.getComID();
        if (comID != null) {
            stmt.bindLong(1, comID);
        }
        stmt.bindLong(2, entity.getBrandSKUId());
        stmt.bindLong(3, entity.getBrandId());
        stmt.bindLong(4, entity.getOpeningStock());
        stmt.bindLong(5, entity.getReceiptStock());
        stmt.bindLong(6, entity.getClosingStock());

        String oldMfgDate = entity.getOldMfgDate();
        if (oldMfgDate != null) {
            stmt.bindString(7, oldMfgDate);
        }
        stmt.bindLong(8, entity.getQtyMfgDate());
        stmt.bindLong(9, entity.getGrossSale());

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(10, outletId);
        }
    }

    @Override
    public Long getKey(InsertWholesaleCompStockDto entity) {
        if(entity != null) {
            return entity.getComID();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public InsertWholesaleCompStockDto readEntity(Cursor cursor, int offset) {
        InsertWholesaleCompStockDto entity = new InsertWholesaleCompStockDto( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // comID
                cursor.getInt(offset + 1), // BrandSKUId
                cursor.getInt(offset + 2), // BrandId
                cursor.getInt(offset + 3), // OpeningStock
                cursor.getInt(offset + 4), // ReceiptStock
                cursor.getInt(offset + 5), // ClosingStock
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // OldMfgDate
                cursor.getInt(offset + 7), // QtyMfgDate
                cursor.getInt(offset + 8), // GrossSale
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // OutletId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InsertWholesaleCompStockDto entity, int offset) {
        entity.setComID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBrandSKUId(cursor.getInt(offset + 1));
        entity.setBrandId(cursor.getInt(offset + 2));
        entity.setOpeningStock(cursor.getInt(offset + 3));
        entity.setReceiptStock(cursor.getInt(offset + 4));
        entity.setClosingStock(cursor.getInt(offset + 5));
        entity.setOldMfgDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setQtyMfgDate(cursor.getInt(offset + 7));
        entity.setGrossSale(cursor.getInt(offset + 8));
        entity.setOutletId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(InsertWholesaleCompStockDto entity, long rowId) {
        entity.setComID(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

}
