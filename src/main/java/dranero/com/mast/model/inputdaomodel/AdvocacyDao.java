/*
 * Persists Advocacy records in the ADVOCACY table through greenDAO's AbstractDao, using the same
 * create, bind and read cycle as the other two DAOs but with mixed column types. Besides the TEXT
 * columns there are three INTEGER-backed fields: a nullable Integer, a nullable Boolean stored as
 * 1 or 0, and a primitive boolean whose column is NOT NULL. bindValues turns booleans into 1L or
 * 0L and leaves null wrapper values unbound, and readEntity turns them back by testing the stored
 * number against zero. Column order, Property ordinals, bind indices and constructor arguments
 * must all stay aligned.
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
 * DAO for table "ADVOCACY".
 *
 * Advocacy entries recorded at outlets.
 */
public class AdvocacyDao extends AbstractDao<Advocacy, Long> {

    /**
     * Same name as the quoted table in createTable and dropTable.
     */
    public static final String TABLENAME = "ADVOCACY";

    /**
     * Properties of entity Advocacy.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BrandId = new Property(1, String.class, "brandId", false, "BRAND_ID");
        /**
         * isSupport is an Integer, so it can be null. Its column is INTEGER, and bindLong widens
         * the value when binding, so 3 becomes 3L.
         */
        public final static Property IsSupport = new Property(2, Integer.class, "isSupport", false, "IS_SUPPORT");
        public final static Property PaymentPerCase = new Property(3, String.class, "paymentPerCase", false, "PAYMENT_PER_CASE");
        public final static Property ActionPoint = new Property(4, String.class, "actionPoint", false, "ACTION_POINT");
        public final static Property AgreementFrom = new Property(5, String.class, "agreementFrom", false, "AGREEMENT_FROM");
        public final static Property AgreementTo = new Property(6, String.class, "agreementTo", false, "AGREEMENT_TO");
        public final static Property TertiarySale = new Property(7, String.class, "tertiarySale", false, "TERTIARY_SALE");
        public final static Property TertiaryActual = new Property(8, String.class, "tertiaryActual", false, "TERTIARY_ACTUAL");
        /**
         * isApplicable is a Boolean with three states: true is stored as 1, false as 0, and null
         * as NULL.
         */
        public final static Property IsApplicable = new Property(9, Boolean.class, "isApplicable", false, "IS_APPLICABLE");
        public final static Property OutletId = new Property(10, String.class, "outletId", false, "OUTLET_ID");
        public final static Property AdvocacyScaleId = new Property(11, String.class, "advocacyScaleId", false, "ADVOCACY_SCALE_ID");
        public final static Property AdvocacyScale = new Property(12, String.class, "advocacyScale", false, "ADVOCACY_SCALE");
        /**
         * isSaved is a primitive boolean with no null state, so its column is NOT NULL and it is
         * bound on every write.
         */
        public final static Property IsSaved = new Property(13, boolean.class, "isSaved", false, "IS_SAVED");
        /**
         * SKU_ID comes after IS_SAVED at ordinal 14, so it binds at 15 and is the last column.
         */
        public final static Property SkuId = new Property(14, String.class, "skuId", false, "SKU_ID");
    }


    /**
     * Creates the DAO from the config only, with no session.
     */
    public AdvocacyDao(DaoConfig config) {
        super(config);
    }

    /**
     * Creates the DAO with its config and the DaoSession it belongs to.
     */
    public AdvocacyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing false makes the CREATE fail if ADVOCACY already exists, while true turns a
        // repeat call into a no-op.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"ADVOCACY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BRAND_ID\" TEXT," + // 1: brandId
                "\"IS_SUPPORT\" INTEGER," + // 2: isSupport
                "\"PAYMENT_PER_CASE\" TEXT," + // 3: paymentPerCase
                "\"ACTION_POINT\" TEXT," + // 4: actionPoint
                "\"AGREEMENT_FROM\" TEXT," + // 5: agreementFrom
                "\"AGREEMENT_TO\" TEXT," + // 6: agreementTo
                "\"TERTIARY_SALE\" TEXT," + // 7: tertiarySale
                "\"TERTIARY_ACTUAL\" TEXT," + // 8: tertiaryActual
                "\"IS_APPLICABLE\" INTEGER," + // 9: isApplicable
                "\"OUTLET_ID\" TEXT," + // 10: outletId
                "\"ADVOCACY_SCALE_ID\" TEXT," + // 11: advocacyScaleId
                "\"ADVOCACY_SCALE\" TEXT," + // 12: advocacyScale
                "\"IS_SAVED\" INTEGER NOT NULL ," + // 13: isSaved
                "\"SKU_ID\" TEXT);"); // 14: skuId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes every advocacy row, including rows whose isSaved flag is set.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVOCACY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Advocacy entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        // id stays null on new entities. SQLite then picks a key above any it has used, because
        // AUTOINCREMENT keeps deleted ids from returning.
        Long id = entity.getId();
        if (id != null) {
            // A null key stays unbound, so SQLite assigns the next AUTOINCREMENT id.
            stmt.bindLong(1, id);
        }

        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(2, brandId);
        }

        // bindLong takes a long, so the Integer is unboxed and widened. A null value leaves
        // IS_SUPPORT as NULL.
        Integer isSupport = entity.getIsSupport();
        if (isSupport != null) {
            stmt.bindLong(3, isSupport);
        }

        String paymentPerCase = entity.getPaymentPerCase();
        if (paymentPerCase != null) {
            stmt.bindString(4, paymentPerCase);
        }

        String actionPoint = entity.getActionPoint();
        if (actionPoint != null) {
            stmt.bindString(5, actionPoint);
        }

        String agreementFrom = entity.getAgreementFrom();
        if (agreementFrom != null) {
            stmt.bindString(6, agreementFrom);
        }

        String agreementTo = entity.getAgreementTo();
        if (agreementTo != null) {
            stmt.bindString(7, agreementTo);
        }

        String tertiarySale = entity.getTertiarySale();
        if (tertiarySale != null) {
            stmt.bindString(8, tertiarySale);
        }

        String tertiaryActual = entity.getTertiaryActual();
        if (tertiaryActual != null) {
            stmt.bindString(9, tertiaryActual);
        }

        // Stored as 1L for true and 0L for false. null stays unbound, which keeps the third state
        // as NULL.
        Boolean isApplicable = entity.getIsApplicable();
        if (isApplicable != null) {
            stmt.bindLong(10, isApplicable ? 1L : 0L);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(11, outletId);
        }

        String advocacyScaleId = entity.getAdvocacyScaleId();
        if (advocacyScaleId != null) {
            stmt.bindString(12, advocacyScaleId);
        }

        String advocacyScale = entity.getAdvocacyScale();
        if (advocacyScale != null) {
            stmt.bindString(13, advocacyScale);
        }
        // There is no null check because isSaved is primitive and the NOT NULL column needs a
        // value on every insert. Without this bind, the parameter would be NULL after
        // clearBindings and the insert would fail.
        stmt.bindLong(14, entity.getIsSaved() ? 1L : 0L);

        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(15, skuId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Advocacy entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(2, brandId);
        }

        Integer isSupport = entity.getIsSupport();
        if (isSupport != null) {
            stmt.bindLong(3, isSupport);
        }

        String paymentPerCase = entity.getPaymentPerCase();
        if (paymentPerCase != null) {
            stmt.bindString(4, paymentPerCase);
        }

        String actionPoint = entity.getActionPoint();
        if (actionPoint != null) {
            stmt.bindString(5, actionPoint);
        }

        String agreementFrom = entity.getAgreementFrom();
        if (agreementFrom != null) {
            stmt.bindString(6, agreementFrom);
        }

        String agreementTo = entity.getAgreementTo();
        if (agreementTo != null) {
            stmt.bindString(7, agreementTo);
        }

        String tertiarySale = entity.getTertiarySale();
        if (tertiarySale != null) {
            stmt.bindString(8, tertiarySale);
        }

        String tertiaryActual = entity.getTertiaryActual();
        if (tertiaryActual != null) {
            stmt.bindString(9, tertiaryActual);
        }

        // Uses the same 1/0 encoding as the SQLiteStatement overload, so rows written by either
        // overload read back the same way.
        Boolean isApplicable = entity.getIsApplicable();
        if (isApplicable != null) {
            stmt.bindLong(10, isApplicable ? 1L : 0L);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(11, outletId);
        }

        String advocacyScaleId = entity.getAdvocacyScaleId();
        if (advocacyScaleId != null) {
            stmt.bindString(12, advocacyScaleId);
        }

        String advocacyScale = entity.getAdvocacyScale();
        if (advocacyScale != null) {
            stmt.bindString(13, advocacyScale);
        }
        // Always bound here too, because IS_SAVED is NOT NULL.
        stmt.bindLong(14, entity.getIsSaved() ? 1L : 0L);

        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(15, skuId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the entity's first column. With offset 0, a row whose _id is 12 gives
        // 12L.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Advocacy readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the Advocacy constructor.
        Advocacy entity = new Advocacy( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // brandId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // isSupport
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // paymentPerCase
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // actionPoint
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // agreementFrom
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // agreementTo
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tertiarySale
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // tertiaryActual
                cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // isApplicable
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // outletId
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // advocacyScaleId
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // advocacyScale
                cursor.getShort(offset + 13) != 0, // isSaved
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // skuId
        );
        // In the constructor call above, Booleans are decoded with getShort != 0. A stored 1 gives
        // true, 0 gives false, and any other nonzero value, such as 2, also gives true.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Advocacy entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBrandId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // getInt reads IS_SUPPORT back as an int, which is autoboxed to Integer. A NULL column
        // stays null.
        entity.setIsSupport(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPaymentPerCase(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setActionPoint(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAgreementFrom(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAgreementTo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTertiarySale(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTertiaryActual(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // This is a nullable Boolean: NULL gives null, and otherwise any nonzero short gives true.
        entity.setIsApplicable(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setOutletId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAdvocacyScaleId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAdvocacyScale(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // There is no isNull check because the column is NOT NULL. The value is true exactly when
        // the stored number is nonzero.
        entity.setIsSaved(cursor.getShort(offset + 13) != 0);
        entity.setSkuId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Advocacy entity, long rowId) {
        // The INTEGER PRIMARY KEY is the rowid, so the new row id becomes the entity's key.
        entity.setId(rowId);
        // Writes the SQLite row id into id so the object matches its row and getKey can return
        // that key afterwards.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Advocacy entity) {
        // Returns null both for a null entity and for an entity whose id was never set.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true. Advocacy's id and fields are changed through setters by
        // updateKeyAfterInsert and by the in-place readEntity.
        return true;
    }

}
