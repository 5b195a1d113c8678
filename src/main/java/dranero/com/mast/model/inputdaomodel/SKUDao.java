/*
 * Maps SKU entities to and from the SKU SQLite table through greenDAO's AbstractDao. createTable
 * and dropTable manage the schema. The two matching bindValues overloads fill a reused statement
 * from the entity's getters. The two readEntity methods either construct an entity from a cursor
 * row or refill an existing one through setters. The Properties ordinals, the createTable column
 * list, the bind indexes and the cursor offsets share one column order and must change as one. The
 * key lives in pkSKUBev: SQLite picks it on insert when it is null, and updateKeyAfterInsert
 * copies it back.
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
 * DAO for table "SKU".
 *
 * Stock entries per SKU recorded at outlets.
 */
public class SKUDao extends AbstractDao<SKU, Long> {

    /**
     * The SQL in createTable and dropTable writes this name literally rather than using the
     * constant, so all three must agree.
     */
    public static final String TABLENAME = "SKU";

    /**
     * Properties of entity SKU.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property PkSKUBev = new Property(0, Long.class, "pkSKUBev", true, "_id");
        /**
         * Only PkSKUBev has the primary-key flag. It maps to the _id column, so the Java property
         * name differs from the column name used in SQL.
         */
        public final static Property SkuId = new Property(1, String.class, "skuId", false, "SKU_ID");
        public final static Property OutletId = new Property(2, String.class, "outletId", false, "OUTLET_ID");
        public final static Property SkuName = new Property(3, String.class, "skuName", false, "SKU_NAME");
        public final static Property OpeningStock = new Property(4, String.class, "openingStock", false, "OPENING_STOCK");
        public final static Property ClosingStock = new Property(5, String.class, "closingStock", false, "CLOSING_STOCK");
        public final static Property EmptyKeg = new Property(6, String.class, "emptyKeg", false, "EMPTY_KEG");
        public final static Property Freshness = new Property(7, String.class, "freshness", false, "FRESHNESS");
        public final static Property Purchases = new Property(8, String.class, "purchases", false, "PURCHASES");
        /**
         * MenuListing and PriceChange are primitive ints. Their columns are NOT NULL, they are
         * always bound, and they are read with getInt and no isNull guard.
         */
        public final static Property MenuListing = new Property(9, int.class, "menuListing", false, "MENU_LISTING");
        public final static Property PriceChange = new Property(10, int.class, "priceChange", false, "PRICE_CHANGE");
        public final static Property Price = new Property(11, String.class, "price", false, "PRICE");
        public final static Property ChilledAvailability = new Property(12, String.class, "chilledAvailability", false, "CHILLED_AVAILABILITY");
        public final static Property Poce = new Property(13, String.class, "poce", false, "POCE");
        /**
         * A primitive boolean stored as INTEGER NOT NULL holding 1 or 0. Unlike a Boolean it has
         * no null state to preserve.
         */
        public final static Property IsShown = new Property(14, boolean.class, "isShown", false, "IS_SHOWN");
    }


    /**
     * Builds the DAO from the table config alone, with no session given to AbstractDao.
     */
    public SKUDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the config and session straight through to AbstractDao.
     */
    public SKUDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so creating the
        // table a second time is a no-op instead of an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"SKU\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pkSKUBev
                "\"SKU_ID\" TEXT," + // 1: skuId
                "\"OUTLET_ID\" TEXT," + // 2: outletId
                "\"SKU_NAME\" TEXT," + // 3: skuName
                "\"OPENING_STOCK\" TEXT," + // 4: openingStock
                "\"CLOSING_STOCK\" TEXT," + // 5: closingStock
                "\"EMPTY_KEG\" TEXT," + // 6: emptyKeg
                "\"FRESHNESS\" TEXT," + // 7: freshness
                "\"PURCHASES\" TEXT," + // 8: purchases
                "\"MENU_LISTING\" INTEGER NOT NULL ," + // 9: menuListing
                "\"PRICE_CHANGE\" INTEGER NOT NULL ," + // 10: priceChange
                "\"PRICE\" TEXT," + // 11: price
                "\"CHILLED_AVAILABILITY\" TEXT," + // 12: chilledAvailability
                "\"POCE\" TEXT," + // 13: poce
                "\"IS_SHOWN\" INTEGER NOT NULL );"); // 14: isShown
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail. Pass true
        // when the table may be absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SKU\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SKU entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        Long pkSKUBev = entity.getPkSKUBev();
        if (pkSKUBev != null) {
            // A null key stays unbound, so SQLite assigns the next AUTOINCREMENT id.
            stmt.bindLong(1, pkSKUBev);
        }

        // Null text fields are left unbound, so after clearBindings they are written as SQL NULL
        // and read back as null.
        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(2, skuId);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(3, outletId);
        }

        String skuName = entity.getSkuName();
        if (skuName != null) {
            stmt.bindString(4, skuName);
        }

        String openingStock = entity.getOpeningStock();
        if (openingStock != null) {
            stmt.bindString(5, openingStock);
        }

        String closingStock = entity.getClosingStock();
        if (closingStock != null) {
            stmt.bindString(6, closingStock);
        }

        String emptyKeg = entity.getEmptyKeg();
        if (emptyKeg != null) {
            stmt.bindString(7, emptyKeg);
        }

        String freshness = entity.getFreshness();
        if (freshness != null) {
            stmt.bindString(8, freshness);
        }

        String purchases = entity.getPurchases();
        if (purchases != null) {
            stmt.bindString(9, purchases);
        }
        // Both primitive ints are bound every time with whatever the getters return, so columns 10
        // and 11 are never left NULL.
        stmt.bindLong(10, entity.getMenuListing());
        stmt.bindLong(11, entity.getPriceChange());

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(12, price);
        }

        String chilledAvailability = entity.getChilledAvailability();
        if (chilledAvailability != null) {
            stmt.bindString(13, chilledAvailability);
        }

        String poce = entity.getPoce();
        if (poce != null) {
            stmt.bindString(14, poce);
        }
        // isShown is always bound, as 1 for true or 0 for false, which keeps the NOT NULL IS_SHOWN
        // column filled.
        stmt.bindLong(15, entity.getIsShown() ? 1L : 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SKU entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        Long pkSKUBev = entity.getPkSKUBev();
        if (pkSKUBev != null) {
            stmt.bindLong(1, pkSKUBev);
        }

        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(2, skuId);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(3, outletId);
        }

        String skuName = entity.getSkuName();
        if (skuName != null) {
            stmt.bindString(4, skuName);
        }

        String openingStock = entity.getOpeningStock();
        if (openingStock != null) {
            stmt.bindString(5, openingStock);
        }

        String closingStock = entity.getClosingStock();
        if (closingStock != null) {
            stmt.bindString(6, closingStock);
        }

        String emptyKeg = entity.getEmptyKeg();
        if (emptyKeg != null) {
            stmt.bindString(7, emptyKeg);
        }

        String freshness = entity.getFreshness();
        if (freshness != null) {
            stmt.bindString(8, freshness);
        }

        String purchases = entity.getPurchases();
        if (purchases != null) {
            stmt.bindString(9, purchases);
        }
        // Same unconditional binding of the two primitive ints as in the SQLiteStatement overload.
        stmt.bindLong(10, entity.getMenuListing());
        stmt.bindLong(11, entity.getPriceChange());

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(12, price);
        }

        String chilledAvailability = entity.getChilledAvailability();
        if (chilledAvailability != null) {
            stmt.bindString(13, chilledAvailability);
        }

        String poce = entity.getPoce();
        if (poce != null) {
            stmt.bindString(14, poce);
        }
        // Stays at index 15, ordinal 14 plus one, the table's last column, matching the other
        // overload.
        stmt.bindLong(15, entity.getIsShown() ? 1L : 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column at offset. Checking isNull first turns a NULL _id
        // into a null key instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public SKU readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the SKU constructor.
        SKU entity = new SKU( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkSKUBev
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // skuId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // outletId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // skuName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // openingStock
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // closingStock
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // emptyKeg
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // freshness
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // purchases
                cursor.getInt(offset + 9), // menuListing
                cursor.getInt(offset + 10), // priceChange
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // price
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // chilledAvailability
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // poce
                cursor.getShort(offset + 14) != 0 // isShown
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SKU entity, int offset) {
        // Overwrites every field of the given entity from the row in constructor order. Nullable
        // columns that are NULL therefore reset their fields to null rather than leaving stale
        // values.
        entity.setPkSKUBev(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSkuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOutletId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSkuName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOpeningStock(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClosingStock(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmptyKeg(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFreshness(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPurchases(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Both columns are NOT NULL, so getInt reads them directly without an isNull guard.
        entity.setMenuListing(cursor.getInt(offset + 9));
        entity.setPriceChange(cursor.getInt(offset + 10));
        entity.setPrice(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChilledAvailability(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPoce(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // No isNull guard because IS_SHOWN is NOT NULL. Any nonzero stored value reads as true,
        // e.g. 1 gives true and 0 gives false.
        entity.setIsShown(cursor.getShort(offset + 14) != 0);
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SKU entity, long rowId) {
        // The INTEGER PRIMARY KEY is the rowid, so the new row id becomes the entity's key.
        entity.setPkSKUBev(rowId);
        // Returns the same rowId as the key after storing it in pkSKUBev, so the caller and the
        // entity agree on the id.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SKU entity) {
        // A null entity gives a null key rather than throwing. An entity not yet inserted also
        // gives null until updateKeyAfterInsert sets pkSKUBev.
        if (entity != null) {
            return entity.getPkSKUBev();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that SKU entities can be updated in place through their setters,
        // which the three-argument readEntity relies on.
        return true;
    }

}
