/*
 * Persists DraneRo entities in the SQLite table AB_IN_BEV through greenDAO's AbstractDao, with the
 * Long primary key held in column _id. The static createTable and dropTable methods build and
 * remove that table, and the table has to exist before AbstractDao queries or writes through this
 * class. On writes, AbstractDao calls one of the two bindValues overloads to copy the entity's 28
 * fields into statement parameters, then calls updateKeyAfterInsert to store the new row id back
 * on the entity. On reads, readKey and the two readEntity methods turn a cursor row back into a
 * key or an entity, starting at a given column offset.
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
 * DAO for table "AB_IN_BEV".
*/
public class DraneRoDao extends AbstractDao<DraneRo, Long> {

    /**
     * Maps DraneRo rows to and from the AB_IN_BEV table. Each column position appears in five
     * places, which must change together: the Property ordinal, the column order in createTable,
     * the bind index, the cursor offset (offset + ordinal) and the DraneRo constructor argument
     * order used by readEntity. The bind index is always ordinal + 1 because SQLite parameters are
     * 1-based.
     */
    public static final String TABLENAME = "AB_IN_BEV";

    /**
     * Properties of entity DraneRo.
     */
    public static class Properties {
        /**
         * The primary-key flag is true only here, and its Long type must match the Long key type
         * given to AbstractDao. Column "_id" becomes SQLite's rowid alias in createTable, which is
         * why updateKeyAfterInsert can take the insert row id as this key.
         */
        public final static Property PkDraneRo = new Property(0, Long.class, "pkDraneRo", true, "_id");
        public final static Property SkuId = new Property(1, String.class, "skuId", false, "SKU_ID");
        public final static Property SkuName = new Property(2, String.class, "skuName", false, "SKU_NAME");
        public final static Property SkuType = new Property(3, String.class, "skuType", false, "SKU_TYPE");
        /**
         * Stock, purchase and price values are Strings stored in TEXT columns, so SQL comparisons
         * and ORDER BY on them are textual rather than numeric. For example, "10" sorts before "9"
         * because the character '1' is less than '9'.
         */
        public final static Property ClosingStock = new Property(4, String.class, "closingStock", false, "CLOSING_STOCK");
        public final static Property Purchases = new Property(5, String.class, "purchases", false, "PURCHASES");
        public final static Property PurchaseCase = new Property(6, String.class, "purchaseCase", false, "PURCHASE_CASE");
        public final static Property Price = new Property(7, String.class, "price", false, "PRICE");
        /**
         * A boxed Boolean maps to a nullable INTEGER column. Null stays NULL in the database, and
         * true and false are stored as 1 and 0, so the field has three states rather than two.
         */
        public final static Property MenuListing = new Property(8, Boolean.class, "menuListing", false, "MENU_LISTING");
        public final static Property BrandMenuCard = new Property(9, Boolean.class, "brandMenuCard", false, "BRAND_MENU_CARD");
        public final static Property Freshness = new Property(10, String.class, "freshness", false, "FRESHNESS");
        public final static Property OutletId = new Property(11, String.class, "outletId", false, "OUTLET_ID");
        public final static Property VisibilityCount = new Property(12, String.class, "visibilityCount", false, "VISIBILITY_COUNT");
        public final static Property PronotionCount = new Property(13, String.class, "pronotionCount", false, "PRONOTION_COUNT");
        public final static Property BrandId = new Property(14, String.class, "BrandId", false, "BRAND_ID");
        public final static Property BrandName = new Property(15, String.class, "BrandName", false, "BRAND_NAME");
        public final static Property AdvocacyCount = new Property(16, String.class, "advocacyCount", false, "ADVOCACY_COUNT");
        public final static Property GrossSale = new Property(17, String.class, "GrossSale", false, "GROSS_SALE");
        public final static Property GroupName = new Property(18, String.class, "GroupName", false, "GROUP_NAME");
        public final static Property Measure = new Property(19, String.class, "Measure", false, "MEASURE");
        public final static Property OpeningStock = new Property(20, String.class, "OpeningStock", false, "OPENING_STOCK");
        public final static Property ProductCompanyCode = new Property(21, String.class, "ProductCompanyCode", false, "PRODUCT_COMPANY_CODE");
        public final static Property ReceivedQty = new Property(22, String.class, "ReceivedQty", false, "RECEIVED_QTY");
        public final static Property ChilledAvailability = new Property(23, String.class, "ChilledAvailability", false, "CHILLED_AVAILABILITY");
        public final static Property Poce = new Property(24, String.class, "Poce", false, "POCE");
        /**
         * A primitive boolean cannot be null, so this column and the next one are declared NOT
         * NULL in createTable. The bindValues methods also bind them on every call, with no null
         * check.
         */
        public final static Property MIsChecked = new Property(25, boolean.class, "mIsChecked", false, "M_IS_CHECKED");
        public final static Property MIsAdvocacyChecked = new Property(26, boolean.class, "mIsAdvocacyChecked", false, "M_IS_ADVOCACY_CHECKED");
        /**
         * This is a boxed Boolean again, unlike the two properties before it, so
         * M_VISIBILITY_CHECKED is nullable and is the only column that can be left unbound among
         * the last three.
         */
        public final static Property MVisibilityChecked = new Property(27, Boolean.class, "mVisibilityChecked", false, "M_VISIBILITY_CHECKED");
    }


    /**
     * Both constructors only forward to AbstractDao. The DaoConfig supplies the database and
     * statement setup that this class's hooks are run against.
     */
    public DraneRoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form also attaches the DaoSession this DAO belongs to. The session is held by
     * AbstractDao and not read anywhere in this class.
     */
    public DraneRoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "AB_IN_BEV"
        // (...). SQLite then does nothing when the table is already there, instead of failing. The
        // trailing space is needed because the quoted table name is appended directly after it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because of IF NOT EXISTS, adding or retyping a column in this string does not alter a
        // table that already exists on a device; only a newly created table gets the new layout.
        // AUTOINCREMENT makes SQLite hand out ids that are never reused after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"AB_IN_BEV\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pkDraneRo
                "\"SKU_ID\" TEXT," + // 1: skuId
                "\"SKU_NAME\" TEXT," + // 2: skuName
                "\"SKU_TYPE\" TEXT," + // 3: skuType
                "\"CLOSING_STOCK\" TEXT," + // 4: closingStock
                "\"PURCHASES\" TEXT," + // 5: purchases
                "\"PURCHASE_CASE\" TEXT," + // 6: purchaseCase
                "\"PRICE\" TEXT," + // 7: price
                "\"MENU_LISTING\" INTEGER," + // 8: menuListing
                "\"BRAND_MENU_CARD\" INTEGER," + // 9: brandMenuCard
                "\"FRESHNESS\" TEXT," + // 10: freshness
                "\"OUTLET_ID\" TEXT," + // 11: outletId
                "\"VISIBILITY_COUNT\" TEXT," + // 12: visibilityCount
                "\"PRONOTION_COUNT\" TEXT," + // 13: pronotionCount
                "\"BRAND_ID\" TEXT," + // 14: BrandId
                "\"BRAND_NAME\" TEXT," + // 15: BrandName
                "\"ADVOCACY_COUNT\" TEXT," + // 16: advocacyCount
                "\"GROSS_SALE\" TEXT," + // 17: GrossSale
                "\"GROUP_NAME\" TEXT," + // 18: GroupName
                "\"MEASURE\" TEXT," + // 19: Measure
                "\"OPENING_STOCK\" TEXT," + // 20: OpeningStock
                "\"PRODUCT_COMPANY_CODE\" TEXT," + // 21: ProductCompanyCode
                "\"RECEIVED_QTY\" TEXT," + // 22: ReceivedQty
                "\"CHILLED_AVAILABILITY\" TEXT," + // 23: ChilledAvailability
                "\"POCE\" TEXT," + // 24: Poce
                "\"M_IS_CHECKED\" INTEGER NOT NULL ," + // 25: mIsChecked
                "\"M_IS_ADVOCACY_CHECKED\" INTEGER NOT NULL ," + // 26: mIsAdvocacyChecked
                "\"M_VISIBILITY_CHECKED\" INTEGER);"); // 27: mVisibilityChecked
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no such table, SQLite raises an error; with true, the statement
        // is DROP TABLE IF EXISTS "AB_IN_BEV" and a missing table is ignored. Either way, every
        // stored DraneRo row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AB_IN_BEV\"";
        db.execSQL(sql);
    }

    /**
     * This overload receives Android's own SQLiteStatement, and the one below receives greenDAO's
     * DatabaseStatement wrapper. AbstractDao may call either one, so both must bind the same
     * getter to the same index, or rows will differ depending on the path taken.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DraneRo entity) {
        // The statement may be reused for several entities, and null fields below skip their bind.
        // Clearing first turns every unbound parameter back into NULL. Without it, if one entity
        // has skuId "A" and the next has null, the second row would also get "A".
        stmt.clearBindings();
 
        Long pkDraneRo = entity.getPkDraneRo();
        // A null key leaves parameter 1 as NULL, which makes SQLite assign the next rowid to _id.
        // A non-null key is inserted as given, so a key already in the table makes a plain insert
        // fail.
        if (pkDraneRo != null) {
            stmt.bindLong(1, pkDraneRo);
        }
 
        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(2, skuId);
        }
 
        String skuName = entity.getSkuName();
        if (skuName != null) {
            stmt.bindString(3, skuName);
        }
 
        String skuType = entity.getSkuType();
        if (skuType != null) {
            stmt.bindString(4, skuType);
        }
 
        String closingStock = entity.getClosingStock();
        if (closingStock != null) {
            stmt.bindString(5, closingStock);
        }
 
        String purchases = entity.getPurchases();
        if (purchases != null) {
            stmt.bindString(6, purchases);
        }
 
        String purchaseCase = entity.getPurchaseCase();
        if (purchaseCase != null) {
            stmt.bindString(7, purchaseCase);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, price);
        }
 
        // The Boolean is unboxed only inside the null check, so a null value never throws and is
        // stored as NULL; true becomes 1 and false becomes 0.
        Boolean menuListing = entity.getMenuListing();
        if (menuListing != null) {
            stmt.bindLong(9, menuListing ? 1L: 0L);
        }
 
        Boolean brandMenuCard = entity.getBrandMenuCard();
        if (brandMenuCard != null) {
            stmt.bindLong(10, brandMenuCard ? 1L: 0L);
        }
 
        String freshness = entity.getFreshness();
        if (freshness != null) {
            stmt.bindString(11, freshness);
        }
 
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(12, outletId);
        }
 
        String visibilityCount = entity.getVisibilityCount();
        if (visibilityCount != null) {
            stmt.bindString(13, visibilityCount);
        }
 
        String pronotionCount = entity.getPronotionCount();
        if (pronotionCount != null) {
            stmt.bindString(14, pronotionCount);
        }
 
        String BrandId = entity.getBrandId();
        if (BrandId != null) {
            stmt.bindString(15, BrandId);
        }
 
        String BrandName = entity.getBrandName();
        if (BrandName != null) {
            stmt.bindString(16, BrandName);
        }
 
        String advocacyCount = entity.getAdvocacyCount();
        if (advocacyCount != null) {
            stmt.bindString(17, advocacyCount);
        }
 
        String GrossSale = entity.getGrossSale();
        if (GrossSale != null) {
            stmt.bindString(18, GrossSale);
        }
 
        String GroupName = entity.getGroupName();
        if (GroupName != null) {
            stmt.bindString(19, GroupName);
        }
 
        String Measure = entity.getMeasure();
        if (Measure != null) {
            stmt.bindString(20, Measure);
        }
 
        String OpeningStock = entity.getOpeningStock();
        if (OpeningStock != null) {
            stmt.bindString(21, OpeningStock);
        }
 
        String ProductCompanyCode = entity.getProductCompanyCode();
        if (ProductCompanyCode != null) {
            stmt.bindString(22, ProductCompanyCode);
        }
 
        String ReceivedQty = entity.getReceivedQty();
        if (ReceivedQty != null) {
            stmt.bindString(23, ReceivedQty);
        }
 
        String ChilledAvailability = entity.getChilledAvailability();
        if (ChilledAvailability != null) {
            stmt.bindString(24, ChilledAvailability);
        }
 
        String Poce = entity.getPoce();
        if (Poce != null) {
            stmt.bindString(25, Poce);
        }
        // Both checked flags are bound on every call, with no null test, so the NOT NULL columns
        // always receive 0 or 1. The first of them sits at index 26 because its ordinal is 25.
        stmt.bindLong(26, entity.getMIsChecked() ? 1L: 0L);
        stmt.bindLong(27, entity.getMIsAdvocacyChecked() ? 1L: 0L);
 
        // Index 28 is the last parameter, so a statement for this table carries 28 placeholders in
        // all, one per Property.
        Boolean mVisibilityChecked = entity.getMVisibilityChecked();
        if (mVisibilityChecked != null) {
            stmt.bindLong(28, mVisibilityChecked ? 1L: 0L);
        }
    }

    /**
     * The steps here must stay identical to the SQLiteStatement overload above: same getters, same
     * indexes, same null handling and the same 1 and 0 for booleans.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DraneRo entity) {
        // This clears bindings for the same reason as the other overload: a null field leaves its
        // parameter untouched, so without this step it would keep the previous entity's value.
        stmt.clearBindings();
 
        Long pkDraneRo = entity.getPkDraneRo();
        if (pkDraneRo != null) {
            stmt.bindLong(1, pkDraneRo);
        }
 
        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(2, skuId);
        }
 
        String skuName = entity.getSkuName();
        if (skuName != null) {
            stmt.bindString(3, skuName);
        }
 
        String skuType = entity.getSkuType();
        if (skuType != null) {
            stmt.bindString(4, skuType);
        }
 
        String closingStock = entity.getClosingStock();
        if (closingStock != null) {
            stmt.bindString(5, closingStock);
        }
 
        String purchases = entity.getPurchases();
        if (purchases != null) {
            stmt.bindString(6, purchases);
        }
 
        String purchaseCase = entity.getPurchaseCase();
        if (purchaseCase != null) {
            stmt.bindString(7, purchaseCase);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, price);
        }
 
        Boolean menuListing = entity.getMenuListing();
        if (menuListing != null) {
            stmt.bindLong(9, menuListing ? 1L: 0L);
        }
 
        Boolean brandMenuCard = entity.getBrandMenuCard();
        if (brandMenuCard != null) {
            stmt.bindLong(10, brandMenuCard ? 1L: 0L);
        }
 
        String freshness = entity.getFreshness();
        if (freshness != null) {
            stmt.bindString(11, freshness);
        }
 
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(12, outletId);
        }
 
        String visibilityCount = entity.getVisibilityCount();
        if (visibilityCount != null) {
            stmt.bindString(13, visibilityCount);
        }
 
        String pronotionCount = entity.getPronotionCount();
        if (pronotionCount != null) {
            stmt.bindString(14, pronotionCount);
        }
 
        String BrandId = entity.getBrandId();
        if (BrandId != null) {
            stmt.bindString(15, BrandId);
        }
 
        String BrandName = entity.getBrandName();
        if (BrandName != null) {
            stmt.bindString(16, BrandName);
        }
 
        String advocacyCount = entity.getAdvocacyCount();
        if (advocacyCount != null) {
            stmt.bindString(17, advocacyCount);
        }
 
        String GrossSale = entity.getGrossSale();
        if (GrossSale != null) {
            stmt.bindString(18, GrossSale);
        }
 
        String GroupName = entity.getGroupName();
        if (GroupName != null) {
            stmt.bindString(19, GroupName);
        }
 
        String Measure = entity.getMeasure();
        if (Measure != null) {
            stmt.bindString(20, Measure);
        }
 
        String OpeningStock = entity.getOpeningStock();
        if (OpeningStock != null) {
            stmt.bindString(21, OpeningStock);
        }
 
        String ProductCompanyCode = entity.getProductCompanyCode();
        if (ProductCompanyCode != null) {
            stmt.bindString(22, ProductCompanyCode);
        }
 
        String ReceivedQty = entity.getReceivedQty();
        if (ReceivedQty != null) {
            stmt.bindString(23, ReceivedQty);
        }
 
        String ChilledAvailability = entity.getChilledAvailability();
        if (ChilledAvailability != null) {
            stmt.bindString(24, ChilledAvailability);
        }
 
        String Poce = entity.getPoce();
        if (Poce != null) {
            stmt.bindString(25, Poce);
        }
        // Like the other overload, these two are bound unconditionally because the columns reject
        // NULL.
        stmt.bindLong(26, entity.getMIsChecked() ? 1L: 0L);
        stmt.bindLong(27, entity.getMIsAdvocacyChecked() ? 1L: 0L);
 
        Boolean mVisibilityChecked = entity.getMVisibilityChecked();
        if (mVisibilityChecked != null) {
            stmt.bindLong(28, mVisibilityChecked ? 1L: 0L);
        }
    }

    /**
     * Reads only the key column of a row, so a key can be had without building the whole entity.
     * The offset has the same meaning as in readEntity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check comes first because Android leaves getLong on a NULL column to the
        // cursor implementation, and SQLite cursors return 0, which could be taken for a real id.
        // With the check, a NULL key becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * A null entity yields null instead of throwing. An entity that has not yet been inserted with
     * a null key also yields null, until updateKeyAfterInsert sets its id.
     */
    @Override
    public Long getKey(DraneRo entity) {
        if(entity != null) {
            return entity.getPkDraneRo();
        } else {
            return null;
        }
    }

    /**
     * This always returns true for this DAO. The flag is read by AbstractDao, not by any code in
     * this class.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public DraneRo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the same reader works
        // when they follow another table's columns in a joined query. Arguments must follow the
        // DraneRo constructor's parameter order exactly. Nullable columns go through isNull first.
        // Booleans use getShort(...) != 0, so 1 maps to true and 0 to false. Columns 25 and 26
        // skip isNull because they are NOT NULL.
        DraneRo entity = new DraneRo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkDraneRo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // skuId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // skuName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // skuType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // closingStock
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // purchases
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // purchaseCase
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // price
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // menuListing
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // brandMenuCard
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // freshness
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // outletId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // visibilityCount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pronotionCount
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // BrandId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // BrandName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // advocacyCount
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // GrossSale
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // GroupName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // Measure
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // OpeningStock
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // ProductCompanyCode
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // ReceivedQty
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // ChilledAvailability
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // Poce
            cursor.getShort(offset + 25) != 0, // mIsChecked
            cursor.getShort(offset + 26) != 0, // mIsAdvocacyChecked
            cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0 // mVisibilityChecked
        );
        return entity;
    }
     
    /**
     * Unlike the constructor form above, this overwrites an existing instance in place. Every
     * field is assigned, so a NULL column clears a value the entity held before. For example, a
     * NULL OUTLET_ID sets outletId to null. Any field left out here would keep its old value when
     * the entity is read again.
     */
    @Override
    public void readEntity(Cursor cursor, DraneRo entity, int offset) {
        entity.setPkDraneRo(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSkuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSkuName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSkuType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClosingStock(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPurchases(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPurchaseCase(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMenuListing(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setBrandMenuCard(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setFreshness(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOutletId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVisibilityCount(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPronotionCount(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBrandId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBrandName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAdvocacyCount(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGrossSale(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGroupName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMeasure(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setOpeningStock(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setProductCompanyCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setReceivedQty(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setChilledAvailability(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPoce(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // These two reads skip isNull because AB_IN_BEV rows cannot hold NULL in these columns, so
        // the stored 0 or 1 maps straight to false or true.
        entity.setMIsChecked(cursor.getShort(offset + 25) != 0);
        entity.setMIsAdvocacyChecked(cursor.getShort(offset + 26) != 0);
        entity.setMVisibilityChecked(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
     }
    
    /**
     * rowId is the rowid SQLite reports for the insert, and because _id is declared INTEGER
     * PRIMARY KEY it equals the new _id. For example, inserting with a null key that SQLite
     * numbers 42 sets pkDraneRo to 42, so later updates and deletes of this instance bind 42 as
     * the key. The returned value is then used as the entity's key.
     */
    @Override
    protected final Long updateKeyAfterInsert(DraneRo entity, long rowId) {
        entity.setPkDraneRo(rowId);
        return rowId;
    }
}
