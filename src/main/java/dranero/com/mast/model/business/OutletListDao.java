/*
 * Maps OutletList objects to rows of the OUTLET_LIST SQLite table for greenDAO's AbstractDao,
 * which calls these methods when it creates, writes and loads rows. createTable and dropTable
 * manage the schema. bindValues copies an entity's fields into a prepared statement by position,
 * and readEntity either builds a new entity or refills an existing one from a cursor row. After an
 * insert, updateKeyAfterInsert stores the generated row id in the entity, while readKey and getKey
 * supply the Long key from a cursor or from an object. The schema, binding and reading methods
 * share one column order: id first, then ten nullable TEXT columns.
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
 * DAO for table "OUTLET_LIST".
 *
 * Retrieved history rows of outlets, found by outletCode.
 */
public class OutletListDao extends AbstractDao<OutletList, Long> {

    /**
     * Matches the table name quoted in createTable and dropTable, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "OUTLET_LIST";

    /**
     * Properties of entity OutletList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OutletCode = new Property(1, String.class, "outletCode", false, "OUTLET_CODE");
        /**
         * CALL_DATE is TEXT, so sorting or range queries on it compare strings. They follow time
         * order only when every value uses one fixed, sortable layout.
         */
        public final static Property CallDate = new Property(2, String.class, "callDate", false, "CALL_DATE");
        public final static Property ProductId = new Property(3, String.class, "productId", false, "PRODUCT_ID");
        public final static Property ProductCompany = new Property(4, String.class, "productCompany", false, "PRODUCT_COMPANY");
        public final static Property Measure = new Property(5, String.class, "measure", false, "MEASURE");
        public final static Property StockValue = new Property(6, String.class, "stockValue", false, "STOCK_VALUE");
        public final static Property Freshness = new Property(7, String.class, "freshness", false, "FRESHNESS");
        public final static Property ChilledAvalability = new Property(8, String.class, "chilledAvalability", false, "CHILLED_AVALABILITY");
        /**
         * PRICE is TEXT as well, so a query such as Price.gt with a string argument compares
         * characters: "10" counts as less than "9" because '1' sorts before '9'.
         */
        public final static Property Price = new Property(9, String.class, "price", false, "PRICE");
        /**
         * The last ordinal is 10, so the table has 11 columns and bindValues ends at parameter 11.
         */
        public final static Property AsPerNorms = new Property(10, String.class, "asPerNorms", false, "AS_PER_NORMS");
    }


    /**
     * Builds the DAO from its table config alone, with no DaoSession attached.
     */
    public OutletListDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the owning DaoSession to AbstractDao along with the config.
     */
    public OutletListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing. With false,
        // execSQL fails if OUTLET_LIST already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"OUTLET_LIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OUTLET_CODE\" TEXT," + // 1: outletCode
                "\"CALL_DATE\" TEXT," + // 2: callDate
                "\"PRODUCT_ID\" TEXT," + // 3: productId
                "\"PRODUCT_COMPANY\" TEXT," + // 4: productCompany
                "\"MEASURE\" TEXT," + // 5: measure
                "\"STOCK_VALUE\" TEXT," + // 6: stockValue
                "\"FRESHNESS\" TEXT," + // 7: freshness
                "\"CHILLED_AVALABILITY\" TEXT," + // 8: chilledAvalability
                "\"PRICE\" TEXT," + // 9: price
                "\"AS_PER_NORMS\" TEXT);"); // 10: asPerNorms
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail. A successful
        // drop deletes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OUTLET_LIST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OutletList entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        // id is a Long, not a long, so a new entity can carry null until the insert gives it a
        // key.
        Long id = entity.getId();
        if (id != null) {
            // A null key stays unbound, so SQLite assigns the next AUTOINCREMENT id.
            stmt.bindLong(1, id);
        }

        // Every String field below follows the same pattern. A null value leaves its parameter
        // unbound, which SQLite stores as NULL, so nulls come back from readEntity as null rather
        // than as empty strings.
        String outletCode = entity.getOutletCode();
        if (outletCode != null) {
            stmt.bindString(2, outletCode);
        }

        String callDate = entity.getCallDate();
        if (callDate != null) {
            stmt.bindString(3, callDate);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(4, productId);
        }

        String productCompany = entity.getProductCompany();
        if (productCompany != null) {
            stmt.bindString(5, productCompany);
        }

        String measure = entity.getMeasure();
        if (measure != null) {
            stmt.bindString(6, measure);
        }

        String stockValue = entity.getStockValue();
        if (stockValue != null) {
            stmt.bindString(7, stockValue);
        }

        String freshness = entity.getFreshness();
        if (freshness != null) {
            stmt.bindString(8, freshness);
        }

        String chilledAvalability = entity.getChilledAvalability();
        if (chilledAvalability != null) {
            stmt.bindString(9, chilledAvalability);
        }

        String price = entity.getPrice();
        if (price != null) {
            // The bind index is the ordinal plus one. PRICE has ordinal 9, so it binds at 10 and
            // is read back at offset + 9.
            stmt.bindString(10, price);
        }

        String asPerNorms = entity.getAsPerNorms();
        if (asPerNorms != null) {
            stmt.bindString(11, asPerNorms);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OutletList entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        // Null id handling matches the other overload: an unset key lets SQLite choose one.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String outletCode = entity.getOutletCode();
        if (outletCode != null) {
            stmt.bindString(2, outletCode);
        }

        String callDate = entity.getCallDate();
        if (callDate != null) {
            stmt.bindString(3, callDate);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(4, productId);
        }

        String productCompany = entity.getProductCompany();
        if (productCompany != null) {
            stmt.bindString(5, productCompany);
        }

        String measure = entity.getMeasure();
        if (measure != null) {
            stmt.bindString(6, measure);
        }

        String stockValue = entity.getStockValue();
        if (stockValue != null) {
            stmt.bindString(7, stockValue);
        }

        String freshness = entity.getFreshness();
        if (freshness != null) {
            stmt.bindString(8, freshness);
        }

        String chilledAvalability = entity.getChilledAvalability();
        if (chilledAvalability != null) {
            stmt.bindString(9, chilledAvalability);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(10, price);
        }

        String asPerNorms = entity.getAsPerNorms();
        if (asPerNorms != null) {
            stmt.bindString(11, asPerNorms);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor position of this entity's first column. With offset 0 the key is
        // column 0, and a NULL there yields null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public OutletList readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the OutletList constructor.
        OutletList entity = new OutletList( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // outletCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // callDate
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // productId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // productCompany
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // measure
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // stockValue
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // freshness
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // chilledAvalability
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // price
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // asPerNorms
        );
        // The result is a fresh object, whereas the three-argument readEntity refills an existing
        // one.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OutletList entity, int offset) {
        // Every field is overwritten, including with null, so no value from the entity's earlier
        // state survives a refresh from the cursor.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOutletCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCallDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductCompany(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMeasure(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStockValue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFreshness(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChilledAvalability(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPrice(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAsPerNorms(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OutletList entity, long rowId) {
        // The INTEGER PRIMARY KEY is the rowid, so the new row id becomes the entity's key.
        entity.setId(rowId);
        // Returns the same row id, boxed as a Long, as the entity's key.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(OutletList entity) {
        // A null entity gives a null key instead of throwing. An entity that has not been inserted
        // yet also gives null, because its id is still unset.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true. OutletList has setters, and updateKeyAfterInsert and the in-place
        // readEntity call them to change an existing object.
        return true;
    }

}
