/*
 * Maps VisibilityElement objects to rows of the VISIBILITY_ELEMENT SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues copies an entity's nine
 * fields into an insert or update statement, and readEntity and readKey turn cursor rows back into
 * entities or keys. Column position is shared by all of these, so the Properties ordinals, the
 * column order in createTable, the bind indexes and the cursor offsets must stay aligned. After an
 * insert, updateKeyAfterInsert stores the new row id on the entity.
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

public class VisibilityElementDao extends AbstractDao<VisibilityElement, Long> {

    /**
     * Table name used by the DAO; createTable and dropTable spell the same name in their SQL, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "VISIBILITY_ELEMENT";

    /**
     * Properties of entity VisibilityElement.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. The ordinal equals the column's position in createTable and its cursor
         * offset in readEntity, and it is one less than its bind index in bindValues.
         */
        public final static Property VisibilityElementId = new Property(0, Long.class, "visibilityElementId", true, "_id");
        public final static Property BrandId = new Property(1, String.class, "BrandId", false, "BRAND_ID");
        public final static Property SkuId = new Property(2, String.class, "SkuId", false, "SKU_ID");
        public final static Property UnitId = new Property(3, String.class, "UnitId", false, "UNIT_ID");
        public final static Property LocId = new Property(4, String.class, "LocId", false, "LOC_ID");
        public final static Property ImageName = new Property(5, String.class, "ImageName", false, "IMAGE_NAME");
        public final static Property ImageData = new Property(6, String.class, "ImageData", false, "IMAGE_DATA");
        public final static Property ImageLocalUri = new Property(7, String.class, "ImageLocalUri", false, "IMAGE_LOCAL_URI");
        public final static Property OutletId = new Property(8, String.class, "OutletId", false, "OUTLET_ID");
    }


    public VisibilityElementDao(DaoConfig config) {
        super(config);
    }

    /**
     * Unlike the one-argument form, this also passes the DaoSession the DAO belongs to.
     */
    public VisibilityElementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false,
        // SQLite raises an error if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so it is SQLite's rowid, and AUTOINCREMENT stops ids of
        // deleted rows from being handed out again. Every other column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"VISIBILITY_ELEMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: visibilityElementId
                "\"BRAND_ID\" TEXT," + // 1: BrandId
                "\"SKU_ID\" TEXT," + // 2: SkuId
                "\"UNIT_ID\" TEXT," + // 3: UnitId
                "\"LOC_ID\" TEXT," + // 4: LocId
                "\"IMAGE_NAME\" TEXT," + // 5: ImageName
                "\"IMAGE_DATA\" TEXT," + // 6: ImageData
                "\"IMAGE_LOCAL_URI\" TEXT," + // 7: ImageLocalUri
                "\"OUTLET_ID\" TEXT);"); // 8: OutletId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists avoids an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIBILITY_ELEMENT\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VisibilityElement entity) {
        // Clearing first resets every parameter to NULL, so a field that is null on this entity is
        // stored as NULL rather than a value bound for an earlier entity on the same statement.
        stmt.clearBindings();

        // Bind indexes are 1-based and one above the Properties ordinal, so _id is at 1 and
        // OUTLET_ID at 9. A null id leaves parameter 1 NULL, and SQLite then assigns the next id
        // on insert.
        Long visibilityElementId = entity.getVisibilityElementId();
        if (visibilityElementId != null) {
            stmt.bindLong(1, visibilityElementId);
        }

        String BrandId = entity.getBrandId();
        if (BrandId != null) {
            stmt.bindString(2, BrandId);
        }

        String SkuId = entity.getSkuId();
        if (SkuId != null) {
            stmt.bindString(3, SkuId);
        }

        String UnitId = entity.getUnitId();
        if (UnitId != null) {
            stmt.bindString(4, UnitId);
        }

        String LocId = entity.getLocId();
        if (LocId != null) {
            stmt.bindString(5, LocId);
        }

        String ImageName = entity.getImageName();
        if (ImageName != null) {
            stmt.bindString(6, ImageName);
        }

        String ImageData = entity.getImageData();
        if (ImageData != null) {
            stmt.bindString(7, ImageData);
        }

        String ImageLocalUri = entity.getImageLocalUri();
        if (ImageLocalUri != null) {
            stmt.bindString(8, ImageLocalUri);
        }

        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(9, OutletId);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VisibilityElement entity) {
        // Same mapping as the SQLiteStatement overload, but for greenDAO's Database wrapper; both
        // must keep identical indexes and null handling.
        stmt.clearBindings();

        Long visibilityElementId = entity.getVisibilityElementId();
        if (visibilityElementId != null) {
            stmt.bindLong(1, visibilityElementId);
        }

        String BrandId = entity.getBrandId();
        if (BrandId != null) {
            stmt.bindString(2, BrandId);
        }

        String SkuId = entity.getSkuId();
        if (SkuId != null) {
            stmt.bindString(3, SkuId);
        }

        String UnitId = entity.getUnitId();
        if (UnitId != null) {
            stmt.bindString(4, UnitId);
        }

        String LocId = entity.getLocId();
        if (LocId != null) {
            stmt.bindString(5, LocId);
        }

        String ImageName = entity.getImageName();
        if (ImageName != null) {
            stmt.bindString(6, ImageName);
        }

        String ImageData = entity.getImageData();
        if (ImageData != null) {
            stmt.bindString(7, ImageData);
        }

        String ImageLocalUri = entity.getImageLocalUri();
        if (ImageLocalUri != null) {
            stmt.bindString(8, ImageLocalUri);
        }

        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(9, OutletId);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(VisibilityElement entity) {
        // Returns null both for a null entity and for an entity whose id has not been set.
        if (entity != null) {
            return entity.getVisibilityElementId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update operations run for this entity type.
        return true;
    }

    @Override
    public VisibilityElement readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of the _id column, and the nine columns follow in Properties
        // order. For example, offset 0 reads _id from column 0 and OUTLET_ID from column 8, while
        // offset 3 reads columns 3 to 11. SQL NULL becomes Java null, not 0 or an empty string.
        VisibilityElement entity = new VisibilityElement( //
                cursor.isNull(offset + 0)? null : cursor.getLong(offset + 0), // visibilityElementId
                cursor.isNull(offset + 1)? null : cursor.getString(offset + 1), // BrandId
                cursor.isNull(offset + 2)? null : cursor.getString(offset + 2), // SkuId
                cursor.isNull(offset + 3)? null : cursor.getString(offset + 3), // UnitId
                cursor.isNull(offset + 4)? null : cursor.getString(offset + 4), // LocId
                cursor.isNull(offset + 5)? null : cursor.getString(offset + 5), // ImageName
                cursor.isNull(offset + 6)? null : cursor.getString(offset + 6), // ImageData
                cursor.isNull(offset + 7)? null : cursor.getString(offset + 7), // ImageLocalUri
                cursor.isNull(offset + 8)? null : cursor.getString(offset + 8) // OutletId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VisibilityElement entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, with the same offset rule
        // and null handling as the other readEntity.
        entity.setVisibilityElementId(cursor.isNull(offset + 0)? null : cursor.getLong(offset + 0));
        entity.setBrandId(cursor.isNull(offset + 1)? null : cursor.getString(offset + 1));
        entity.setSkuId(cursor.isNull(offset + 2)? null : cursor.getString(offset + 2));
        entity.setUnitId(cursor.isNull(offset + 3)? null : cursor.getString(offset + 3));
        entity.setLocId(cursor.isNull(offset + 4)? null : cursor.getString(offset + 4));
        entity.setImageName(cursor.isNull(offset + 5)? null : cursor.getString(offset + 5));
        entity.setImageData(cursor.isNull(offset + 6)? null : cursor.getString(offset + 6));
        entity.setImageLocalUri(cursor.isNull(offset + 7)? null : cursor.getString(offset + 7));
        entity.setOutletId(cursor.isNull(offset + 8)? null : cursor.getString(offset + 8));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(VisibilityElement entity, long rowId) {
        // The rowid returned by the insert is the _id value because _id is INTEGER PRIMARY KEY;
        // writing it back lets later updates and deletes find the row by key.
        entity.setVisibilityElementId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset; a NULL there yields null.
        return cursor.isNull(offset + 0)? null : cursor.getLong(offset + 0);
    }

}
