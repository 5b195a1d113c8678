/*
 * Maps ChillerSaveData entities to and from the CHILLER_SAVE_DATA SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The two bindValues overloads copy an
 * entity's fields into a reused insert or update statement by column index. The two readEntity
 * methods either build a new entity from a cursor row or refill an existing one. The Properties
 * ordinals, the createTable column list, the bind indexes and the cursor offsets all describe one
 * column order, so adding or moving a column means changing all of them together. On insert,
 * updateKeyAfterInsert writes the row id back into the entity's id, which getKey and readKey then
 * expose as the Long key.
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
 * DAO for table "CHILLER_SAVE_DATA".
 *
 * Chiller audit results recorded at outlets.
 */
public class ChillerSaveDataDao extends AbstractDao<ChillerSaveData, Long> {

    /**
     * createTable and dropTable spell the table name out in their SQL instead of reading this
     * constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "CHILLER_SAVE_DATA";

    /**
     * Properties of entity ChillerSaveData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Only Id carries the primary-key flag, and it maps to the _id column. Every other
         * property is a plain column, which is why readKey and getKey look at ordinal 0 alone.
         */
        public final static Property ChillerId = new Property(1, String.class, "chillerId", false, "CHILLER_ID");
        public final static Property ChillerCapacity = new Property(2, String.class, "chillerCapacity", false, "CHILLER_CAPACITY");
        public final static Property ChillerShare = new Property(3, String.class, "chillerShare", false, "CHILLER_SHARE");
        public final static Property ChillerLocation = new Property(4, String.class, "chillerLocation", false, "CHILLER_LOCATION");
        /**
         * int.class marks a primitive field. Its column is INTEGER NOT NULL, bindValues binds it
         * without a null check, and readEntity reads it with getInt and no isNull guard.
         */
        public final static Property ChillerLocationId = new Property(5, int.class, "chillerLocationId", false, "CHILLER_LOCATION_ID");
        public final static Property ChillerStatus = new Property(6, String.class, "chillerStatus", false, "CHILLER_STATUS");
        public final static Property ChillerImage = new Property(7, String.class, "chillerImage", false, "CHILLER_IMAGE");
        public final static Property ChillerImageName = new Property(8, String.class, "chillerImageName", false, "CHILLER_IMAGE_NAME");
        public final static Property ImageLocalUri = new Property(9, String.class, "imageLocalUri", false, "IMAGE_LOCAL_URI");
        public final static Property ChillerDisplayCompliant = new Property(10, String.class, "chillerDisplayCompliant", false, "CHILLER_DISPLAY_COMPLIANT");
        /**
         * A primitive int like ChillerLocationId, so the same NOT NULL rules apply at ordinal 11.
         */
        public final static Property PlanogramId = new Property(11, int.class, "planogramId", false, "PLANOGRAM_ID");
        /**
         * Boolean.class rather than boolean keeps a third, unknown state. The column stores 1, 0
         * or NULL.
         */
        public final static Property IsPlanogramCompliant = new Property(12, Boolean.class, "isPlanogramCompliant", false, "IS_PLANOGRAM_COMPLIANT");
        public final static Property ChillerName = new Property(13, String.class, "chillerName", false, "CHILLER_NAME");
        public final static Property OutletId = new Property(14, String.class, "outletId", false, "OUTLET_ID");
    }


    /**
     * Builds the DAO from the table config alone, with no session passed to AbstractDao.
     */
    public ChillerSaveDataDao(DaoConfig config) {
        super(config);
    }

    /**
     * Hands both the config and the session to AbstractDao unchanged.
     */
    public ChillerSaveDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, so running it against a
        // database that already holds the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"CHILLER_SAVE_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHILLER_ID\" TEXT," + // 1: chillerId
                "\"CHILLER_CAPACITY\" TEXT," + // 2: chillerCapacity
                "\"CHILLER_SHARE\" TEXT," + // 3: chillerShare
                "\"CHILLER_LOCATION\" TEXT," + // 4: chillerLocation
                "\"CHILLER_LOCATION_ID\" INTEGER NOT NULL ," + // 5: chillerLocationId
                "\"CHILLER_STATUS\" TEXT," + // 6: chillerStatus
                "\"CHILLER_IMAGE\" TEXT," + // 7: chillerImage
                "\"CHILLER_IMAGE_NAME\" TEXT," + // 8: chillerImageName
                "\"IMAGE_LOCAL_URI\" TEXT," + // 9: imageLocalUri
                "\"CHILLER_DISPLAY_COMPLIANT\" TEXT," + // 10: chillerDisplayCompliant
                "\"PLANOGRAM_ID\" INTEGER NOT NULL ," + // 11: planogramId
                "\"IS_PLANOGRAM_COMPLIANT\" INTEGER," + // 12: isPlanogramCompliant
                "\"CHILLER_NAME\" TEXT," + // 13: chillerName
                "\"OUTLET_ID\" TEXT);"); // 14: outletId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the SQL is a bare DROP TABLE, so execSQL fails when the table is
        // absent. Pass true when the table may not exist yet.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHILLER_SAVE_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChillerSaveData entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null key stays unbound, so SQLite assigns the next AUTOINCREMENT id.
            stmt.bindLong(1, id);
        }

        // A null text field is skipped rather than bound. After clearBindings the column then goes
        // in as SQL NULL, and readEntity turns it back into null.
        String chillerId = entity.getChillerId();
        if (chillerId != null) {
            stmt.bindString(2, chillerId);
        }

        String chillerCapacity = entity.getChillerCapacity();
        if (chillerCapacity != null) {
            stmt.bindString(3, chillerCapacity);
        }

        String chillerShare = entity.getChillerShare();
        if (chillerShare != null) {
            stmt.bindString(4, chillerShare);
        }

        String chillerLocation = entity.getChillerLocation();
        if (chillerLocation != null) {
            stmt.bindString(5, chillerLocation);
        }
        // The primitive getter always yields a number, so index 6 is always bound and the NOT NULL
        // constraint on CHILLER_LOCATION_ID holds.
        stmt.bindLong(6, entity.getChillerLocationId());

        String chillerStatus = entity.getChillerStatus();
        if (chillerStatus != null) {
            stmt.bindString(7, chillerStatus);
        }

        String chillerImage = entity.getChillerImage();
        if (chillerImage != null) {
            stmt.bindString(8, chillerImage);
        }

        String chillerImageName = entity.getChillerImageName();
        if (chillerImageName != null) {
            stmt.bindString(9, chillerImageName);
        }

        String imageLocalUri = entity.getImageLocalUri();
        if (imageLocalUri != null) {
            stmt.bindString(10, imageLocalUri);
        }

        String chillerDisplayCompliant = entity.getChillerDisplayCompliant();
        if (chillerDisplayCompliant != null) {
            stmt.bindString(11, chillerDisplayCompliant);
        }
        // Bound unconditionally for the same reason as chillerLocationId; ordinal 11 plus one
        // gives index 12.
        stmt.bindLong(12, entity.getPlanogramId());

        // The nullable Boolean becomes 1 for true and 0 for false. Null skips the bind and leaves
        // NULL, so for example Boolean.TRUE is stored as 1 and reads back as true.
        Boolean isPlanogramCompliant = entity.getIsPlanogramCompliant();
        if (isPlanogramCompliant != null) {
            stmt.bindLong(13, isPlanogramCompliant ? 1L : 0L);
        }

        String chillerName = entity.getChillerName();
        if (chillerName != null) {
            stmt.bindString(14, chillerName);
        }

        // Index 15 is the last column, ordinal 14 plus one, for OUTLET_ID.
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(15, outletId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChillerSaveData entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String chillerId = entity.getChillerId();
        if (chillerId != null) {
            stmt.bindString(2, chillerId);
        }

        String chillerCapacity = entity.getChillerCapacity();
        if (chillerCapacity != null) {
            stmt.bindString(3, chillerCapacity);
        }

        String chillerShare = entity.getChillerShare();
        if (chillerShare != null) {
            stmt.bindString(4, chillerShare);
        }

        String chillerLocation = entity.getChillerLocation();
        if (chillerLocation != null) {
            stmt.bindString(5, chillerLocation);
        }
        stmt.bindLong(6, entity.getChillerLocationId());

        String chillerStatus = entity.getChillerStatus();
        if (chillerStatus != null) {
            stmt.bindString(7, chillerStatus);
        }

        String chillerImage = entity.getChillerImage();
        if (chillerImage != null) {
            stmt.bindString(8, chillerImage);
        }

        String chillerImageName = entity.getChillerImageName();
        if (chillerImageName != null) {
            stmt.bindString(9, chillerImageName);
        }

        String imageLocalUri = entity.getImageLocalUri();
        if (imageLocalUri != null) {
            stmt.bindString(10, imageLocalUri);
        }

        String chillerDisplayCompliant = entity.getChillerDisplayCompliant();
        if (chillerDisplayCompliant != null) {
            stmt.bindString(11, chillerDisplayCompliant);
        }
        // As in the other overload, the primitive planogramId is always bound at index 12.
        stmt.bindLong(12, entity.getPlanogramId());

        Boolean isPlanogramCompliant = entity.getIsPlanogramCompliant();
        if (isPlanogramCompliant != null) {
            stmt.bindLong(13, isPlanogramCompliant ? 1L : 0L);
        }

        String chillerName = entity.getChillerName();
        if (chillerName != null) {
            stmt.bindString(14, chillerName);
        }

        // Must stay at index 15 to match the SQLiteStatement overload and the table's last column.
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(15, outletId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row starting at offset. isNull is checked first so a
        // NULL id comes back as null rather than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ChillerSaveData readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the ChillerSaveData constructor.
        ChillerSaveData entity = new ChillerSaveData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chillerId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chillerCapacity
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chillerShare
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chillerLocation
                cursor.getInt(offset + 5), // chillerLocationId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chillerStatus
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // chillerImage
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // chillerImageName
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // imageLocalUri
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // chillerDisplayCompliant
                cursor.getInt(offset + 11), // planogramId
                cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isPlanogramCompliant
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // chillerName
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // outletId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChillerSaveData entity, int offset) {
        // Overwrites every field of the given entity in the same column order as the constructor
        // version. A NULL column therefore sets the field to null instead of keeping its old
        // value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChillerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChillerCapacity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChillerShare(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChillerLocation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // No isNull guard is needed here because CHILLER_LOCATION_ID is NOT NULL, so getInt always
        // reads a stored number.
        entity.setChillerLocationId(cursor.getInt(offset + 5));
        entity.setChillerStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChillerImage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChillerImageName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImageLocalUri(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChillerDisplayCompliant(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPlanogramId(cursor.getInt(offset + 11));
        // getShort reads the stored flag and any nonzero value counts as true, e.g. 1 gives true
        // and 0 gives false. A NULL column restores the unknown state as null.
        entity.setIsPlanogramCompliant(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setChillerName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOutletId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChillerSaveData entity, long rowId) {
        // The INTEGER PRIMARY KEY is the rowid, so the new row id becomes the entity's key.
        entity.setId(rowId);
        // Returns the same rowId as the key, so the caller has the new id without reading it back
        // from the entity.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ChillerSaveData entity) {
        // A null entity yields a null key instead of throwing. An entity that was never inserted
        // also yields null until updateKeyAfterInsert sets its id.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that entities of this type can be changed in place through their
        // setters, as the three-argument readEntity does.
        return true;
    }

}
