/*
 * Maps Visibility objects to rows of the VISIBILITY table through greenDAO's AbstractDao, which
 * holds the prepared statements and calls the methods here. createTable and dropTable manage the
 * schema. bindValues fills insert and update statements from an entity, while readKey and the two
 * readEntity methods turn cursor rows back into objects. updateKeyAfterInsert copies the generated
 * row id onto the entity just saved. All of these depend on one fixed column order, from _id at
 * position 0 to IS_VALID_DATA at 18, so a new column has to go into the same place in every
 * method. Text fields round-trip as NULL when null, while the menu-listed flag is always stored as
 * 1 or 0.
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
 * DAO for table "VISIBILITY".
 *
 * Visibility rows (brand, unit, location, photo) recorded at outlets.
 */
public class VisibilityDao extends AbstractDao<Visibility, Long> {

    /**
     * Table name for callers; createTable and dropTable spell "VISIBILITY" out again in their own
     * SQL, so renaming the table means changing all three strings.
     */
    public static final String TABLENAME = "VISIBILITY";

    /**
     * Properties of entity Visibility.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property VisibilityId = new Property(0, Long.class, "visibilityId", true, "_id");
        /**
         * Apart from the key, every column here is nullable TEXT except IS_MENU_LISTED, so an
         * equality condition on one of them never matches rows where that column is NULL.
         */
        public final static Property IsApplicable = new Property(1, String.class, "isApplicable", false, "IS_APPLICABLE");
        public final static Property IsAvailable = new Property(2, String.class, "isAvailable", false, "IS_AVAILABLE");
        /**
         * Declared as primitive boolean, so it can never be null: createTable makes its column
         * INTEGER NOT NULL, bindValues always binds it, and readEntity reads it without a null
         * check.
         */
        public final static Property IsMenuListed = new Property(3, boolean.class, "isMenuListed", false, "IS_MENU_LISTED");
        public final static Property Iscompetitor = new Property(4, String.class, "iscompetitor", false, "ISCOMPETITOR");
        public final static Property BrandId = new Property(5, String.class, "brandId", false, "BRAND_ID");
        public final static Property SkuId = new Property(6, String.class, "skuId", false, "SKU_ID");
        public final static Property Oppurtunity = new Property(7, String.class, "oppurtunity", false, "OPPURTUNITY");
        public final static Property UnitId = new Property(8, String.class, "unitId", false, "UNIT_ID");
        public final static Property LocId = new Property(9, String.class, "locId", false, "LOC_ID");
        public final static Property Rental = new Property(10, String.class, "rental", false, "RENTAL");
        public final static Property ActionPoint = new Property(11, String.class, "actionPoint", false, "ACTION_POINT");
        public final static Property ImageName = new Property(12, String.class, "imageName", false, "IMAGE_NAME");
        public final static Property ImageData = new Property(13, String.class, "imageData", false, "IMAGE_DATA");
        public final static Property ImageLocalUri = new Property(14, String.class, "imageLocalUri", false, "IMAGE_LOCAL_URI");
        public final static Property Latitude = new Property(15, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(16, String.class, "longitude", false, "LONGITUDE");
        public final static Property OutletId = new Property(17, String.class, "outletId", false, "OUTLET_ID");
        public final static Property IsValidData = new Property(18, String.class, "isValidData", false, "IS_VALID_DATA");
    }


    /**
     * Builds a DAO with no session; the second constructor also links it to the given DaoSession.
     */
    public VisibilityDao(DaoConfig config) {
        super(config);
    }

    public VisibilityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS" and does nothing
        // when the table already exists; with false, SQLite reports an error for an existing
        // table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"VISIBILITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: visibilityId
                "\"IS_APPLICABLE\" TEXT," + // 1: isApplicable
                "\"IS_AVAILABLE\" TEXT," + // 2: isAvailable
                "\"IS_MENU_LISTED\" INTEGER NOT NULL ," + // 3: isMenuListed
                "\"ISCOMPETITOR\" TEXT," + // 4: iscompetitor
                "\"BRAND_ID\" TEXT," + // 5: brandId
                "\"SKU_ID\" TEXT," + // 6: skuId
                "\"OPPURTUNITY\" TEXT," + // 7: oppurtunity
                "\"UNIT_ID\" TEXT," + // 8: unitId
                "\"LOC_ID\" TEXT," + // 9: locId
                "\"RENTAL\" TEXT," + // 10: rental
                "\"ACTION_POINT\" TEXT," + // 11: actionPoint
                "\"IMAGE_NAME\" TEXT," + // 12: imageName
                "\"IMAGE_DATA\" TEXT," + // 13: imageData
                "\"IMAGE_LOCAL_URI\" TEXT," + // 14: imageLocalUri
                "\"LATITUDE\" TEXT," + // 15: latitude
                "\"LONGITUDE\" TEXT," + // 16: longitude
                "\"OUTLET_ID\" TEXT," + // 17: outletId
                "\"IS_VALID_DATA\" TEXT);"); // 18: isValidData
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this is harmless on a missing table; with false, a missing table is
        // an SQLite error. Dropping the table removes every stored row with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIBILITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Visibility entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        // Statement parameters are one-based, so column ordinal n binds at n+1: the key at 1
        // through isValidData at 19.
        Long visibilityId = entity.getVisibilityId();
        if (visibilityId != null) {
            // A null key stays unbound, so SQLite assigns the next AUTOINCREMENT id.
            stmt.bindLong(1, visibilityId);
        }

        // Each text field is bound only when non-null; because clearBindings ran first, a skipped
        // parameter is NULL, so a null getter value is stored as SQL NULL.
        String isApplicable = entity.getIsApplicable();
        if (isApplicable != null) {
            stmt.bindString(2, isApplicable);
        }

        String isAvailable = entity.getIsAvailable();
        if (isAvailable != null) {
            stmt.bindString(3, isAvailable);
        }
        // Stored as 1 for true and 0 for false. It is bound on every call because the column is
        // NOT NULL, and an unbound parameter would insert NULL and break that constraint.
        stmt.bindLong(4, entity.getIsMenuListed() ? 1L : 0L);

        String iscompetitor = entity.getIscompetitor();
        if (iscompetitor != null) {
            stmt.bindString(5, iscompetitor);
        }

        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(6, brandId);
        }

        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(7, skuId);
        }

        String oppurtunity = entity.getOppurtunity();
        if (oppurtunity != null) {
            stmt.bindString(8, oppurtunity);
        }

        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(9, unitId);
        }

        String locId = entity.getLocId();
        if (locId != null) {
            stmt.bindString(10, locId);
        }

        String rental = entity.getRental();
        if (rental != null) {
            stmt.bindString(11, rental);
        }

        String actionPoint = entity.getActionPoint();
        if (actionPoint != null) {
            stmt.bindString(12, actionPoint);
        }

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(13, imageName);
        }

        String imageData = entity.getImageData();
        if (imageData != null) {
            stmt.bindString(14, imageData);
        }

        String imageLocalUri = entity.getImageLocalUri();
        if (imageLocalUri != null) {
            stmt.bindString(15, imageLocalUri);
        }

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(16, latitude);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(17, longitude);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(18, outletId);
        }

        String isValidData = entity.getIsValidData();
        if (isValidData != null) {
            // Parameter 19, the last, holds column 18 (IS_VALID_DATA); a column added to the table
            // needs a binding at index 20 here and in the DatabaseStatement overload.
            stmt.bindString(19, isValidData);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Visibility entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        Long visibilityId = entity.getVisibilityId();
        if (visibilityId != null) {
            // DatabaseStatement is greenDAO's own statement interface; index numbering, the
            // unconditional flag binding and the null handling below are identical to the
            // SQLiteStatement version.
            stmt.bindLong(1, visibilityId);
        }

        String isApplicable = entity.getIsApplicable();
        if (isApplicable != null) {
            stmt.bindString(2, isApplicable);
        }

        String isAvailable = entity.getIsAvailable();
        if (isAvailable != null) {
            stmt.bindString(3, isAvailable);
        }
        stmt.bindLong(4, entity.getIsMenuListed() ? 1L : 0L);

        String iscompetitor = entity.getIscompetitor();
        if (iscompetitor != null) {
            stmt.bindString(5, iscompetitor);
        }

        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(6, brandId);
        }

        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(7, skuId);
        }

        String oppurtunity = entity.getOppurtunity();
        if (oppurtunity != null) {
            stmt.bindString(8, oppurtunity);
        }

        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(9, unitId);
        }

        String locId = entity.getLocId();
        if (locId != null) {
            stmt.bindString(10, locId);
        }

        String rental = entity.getRental();
        if (rental != null) {
            stmt.bindString(11, rental);
        }

        String actionPoint = entity.getActionPoint();
        if (actionPoint != null) {
            stmt.bindString(12, actionPoint);
        }

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(13, imageName);
        }

        String imageData = entity.getImageData();
        if (imageData != null) {
            stmt.bindString(14, imageData);
        }

        String imageLocalUri = entity.getImageLocalUri();
        if (imageLocalUri != null) {
            stmt.bindString(15, imageLocalUri);
        }

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(16, latitude);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(17, longitude);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(18, outletId);
        }

        String isValidData = entity.getIsValidData();
        if (isValidData != null) {
            stmt.bindString(19, isValidData);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor, and offset lets that
        // block start later: with offset 5 the key is read from column 5 and isValidData from
        // column 23. A NULL key gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Visibility readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the Visibility constructor.
        Visibility entity = new Visibility( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // visibilityId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // isApplicable
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // isAvailable
                cursor.getShort(offset + 3) != 0, // isMenuListed
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // iscompetitor
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // brandId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // skuId
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // oppurtunity
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // unitId
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // locId
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // rental
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // actionPoint
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // imageName
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // imageData
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // imageLocalUri
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // latitude
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // longitude
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // outletId
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // isValidData
        );
        // Every text column maps NULL back to null, so a row stored from an entity with null
        // fields reads back with the same nulls.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Visibility entity, int offset) {
        // Overwrites every field of an existing entity, the key included, from the row at offset,
        // so callers holding that object see the stored state; it reads the same columns in the
        // same order as the constructor-based readEntity.
        entity.setVisibilityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsApplicable(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsAvailable(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Any non-zero stored value reads as true: the 1 written by bindValues gives true and 0
        // gives false. No isNull check is needed because the column is NOT NULL.
        entity.setIsMenuListed(cursor.getShort(offset + 3) != 0);
        entity.setIscompetitor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBrandId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSkuId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOppurtunity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUnitId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLocId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRental(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setActionPoint(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setImageName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setImageData(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setImageLocalUri(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLatitude(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLongitude(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOutletId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIsValidData(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Visibility entity, long rowId) {
        // The INTEGER PRIMARY KEY is the rowid, so the new row id becomes the entity's key.
        entity.setVisibilityId(rowId);
        // Example: saving an entity whose visibilityId is null, SQLite assigns row id 7; the
        // entity's key becomes 7 and 7 is returned as the new key.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Visibility entity) {
        // A null entity yields a null key instead of throwing, and an entity whose visibilityId
        // was never set also yields null.
        if (entity != null) {
            return entity.getVisibilityId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks Visibility objects as mutable, so greenDAO may refill an existing
        // instance through the three-argument readEntity instead of only building new ones.
        return true;
    }

}
