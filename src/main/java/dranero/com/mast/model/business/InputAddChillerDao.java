/*
 * Maps InputAddChiller objects to rows of the INPUT_ADD_CHILLER SQLite table through greenDAO's
 * AbstractDao. SQLite assigns the Long key when a row is inserted. One column order is shared by
 * the Properties ordinals, the column list in createTable, the bind indexes in both bindValues
 * overloads and the cursor offsets in readKey and both readEntity methods, so adding or moving a
 * field means changing all of them together. On insert, bindValues fills a statement and
 * updateKeyAfterInsert copies the new row id back into the entity. On load, readEntity either
 * builds a new object or refills an existing one from a cursor row. The key and sixteen text
 * fields may be null, while the boolean isSynced is always written.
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
 * DAO for table "INPUT_ADD_CHILLER".
 *
 * Chiller and draught machine requests made at outlets; isSynced marks those sent.
 */
public class InputAddChillerDao extends AbstractDao<InputAddChiller, Long> {

    /**
     * The same table name also appears quoted inside the SQL of createTable and dropTable, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "INPUT_ADD_CHILLER";

    /**
     * Properties of entity InputAddChiller.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property AddChillerId = new Property(0, Long.class, "addChillerId", true, "_id");
        /**
         * Each Property gives the ordinal, Java type, entity field name, primary-key flag and
         * column name. Only AddChillerId has the key flag set, and it maps to the column _id
         * rather than to an upper-case name like the others.
         */
        public final static Property ChillerMake = new Property(1, String.class, "chillerMake", false, "CHILLER_MAKE");
        public final static Property ChillerBrand = new Property(2, String.class, "chillerBrand", false, "CHILLER_BRAND");
        public final static Property ChillerCapacity = new Property(3, String.class, "chillerCapacity", false, "CHILLER_CAPACITY");
        public final static Property ChillerType = new Property(4, String.class, "chillerType", false, "CHILLER_TYPE");
        public final static Property ChillerLocation = new Property(5, String.class, "chillerLocation", false, "CHILLER_LOCATION");
        public final static Property SerialNumber = new Property(6, String.class, "serialNumber", false, "SERIAL_NUMBER");
        public final static Property Comment = new Property(7, String.class, "comment", false, "COMMENT");
        public final static Property Osmosys = new Property(8, String.class, "osmosys", false, "OSMOSYS");
        public final static Property OutletId = new Property(9, String.class, "outletId", false, "OUTLET_ID");
        public final static Property UserName = new Property(10, String.class, "userName", false, "USER_NAME");
        public final static Property MachineType = new Property(11, String.class, "machineType", false, "MACHINE_TYPE");
        public final static Property FontTypeId = new Property(12, String.class, "fontTypeId", false, "FONT_TYPE_ID");
        public final static Property FontTypeName = new Property(13, String.class, "fontTypeName", false, "FONT_TYPE_NAME");
        public final static Property ImageName = new Property(14, String.class, "imageName", false, "IMAGE_NAME");
        public final static Property ImagePath = new Property(15, String.class, "imagePath", false, "IMAGE_PATH");
        public final static Property ImageLocalUri = new Property(16, String.class, "imageLocalUri", false, "IMAGE_LOCAL_URI");
        /**
         * The type is primitive boolean, so the column is declared NOT NULL and holds the integer
         * 0 or 1 rather than a text value.
         */
        public final static Property IsSynced = new Property(17, boolean.class, "isSynced", false, "IS_SYNCED");
    }


    /**
     * Hands the configuration to AbstractDao without a DaoSession.
     */
    public InputAddChillerDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument form, but AbstractDao is also given the DaoSession this DAO belongs
     * to.
     */
    public InputAddChillerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "INPUT_ADD_CHILLER" and does nothing when the table already exists; with false, SQLite
        // reports an error if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"INPUT_ADD_CHILLER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: addChillerId
                "\"CHILLER_MAKE\" TEXT," + // 1: chillerMake
                "\"CHILLER_BRAND\" TEXT," + // 2: chillerBrand
                "\"CHILLER_CAPACITY\" TEXT," + // 3: chillerCapacity
                "\"CHILLER_TYPE\" TEXT," + // 4: chillerType
                "\"CHILLER_LOCATION\" TEXT," + // 5: chillerLocation
                "\"SERIAL_NUMBER\" TEXT," + // 6: serialNumber
                "\"COMMENT\" TEXT," + // 7: comment
                "\"OSMOSYS\" TEXT," + // 8: osmosys
                "\"OUTLET_ID\" TEXT," + // 9: outletId
                "\"USER_NAME\" TEXT," + // 10: userName
                "\"MACHINE_TYPE\" TEXT," + // 11: machineType
                "\"FONT_TYPE_ID\" TEXT," + // 12: fontTypeId
                "\"FONT_TYPE_NAME\" TEXT," + // 13: fontTypeName
                "\"IMAGE_NAME\" TEXT," + // 14: imageName
                "\"IMAGE_PATH\" TEXT," + // 15: imagePath
                "\"IMAGE_LOCAL_URI\" TEXT," + // 16: imageLocalUri
                "\"IS_SYNCED\" INTEGER NOT NULL );"); // 17: isSynced
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the SQL is DROP TABLE IF EXISTS "INPUT_ADD_CHILLER"; with false,
        // dropping a missing table fails. Dropping removes every stored row, including rows whose
        // isSynced is still false.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INPUT_ADD_CHILLER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InputAddChiller entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        // Bind indexes are one-based, so each field binds at its Properties ordinal plus one: the
        // key goes to index 1, and isSynced, ordinal 17, goes to index 18.
        Long addChillerId = entity.getAddChillerId();
        if (addChillerId != null) {
            // A null key stays unbound, so SQLite assigns the next AUTOINCREMENT id.
            stmt.bindLong(1, addChillerId);
        }

        // A null text field is skipped, and because clearBindings ran first, its parameter is
        // stored as SQL NULL. An empty string is bound as it is and stays distinct from NULL.
        String chillerMake = entity.getChillerMake();
        if (chillerMake != null) {
            stmt.bindString(2, chillerMake);
        }

        String chillerBrand = entity.getChillerBrand();
        if (chillerBrand != null) {
            stmt.bindString(3, chillerBrand);
        }

        String chillerCapacity = entity.getChillerCapacity();
        if (chillerCapacity != null) {
            stmt.bindString(4, chillerCapacity);
        }

        String chillerType = entity.getChillerType();
        if (chillerType != null) {
            stmt.bindString(5, chillerType);
        }

        String chillerLocation = entity.getChillerLocation();
        if (chillerLocation != null) {
            stmt.bindString(6, chillerLocation);
        }

        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(7, serialNumber);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(8, comment);
        }

        String osmosys = entity.getOsmosys();
        if (osmosys != null) {
            stmt.bindString(9, osmosys);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(10, outletId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }

        String machineType = entity.getMachineType();
        if (machineType != null) {
            stmt.bindString(12, machineType);
        }

        String fontTypeId = entity.getFontTypeId();
        if (fontTypeId != null) {
            stmt.bindString(13, fontTypeId);
        }

        String fontTypeName = entity.getFontTypeName();
        if (fontTypeName != null) {
            stmt.bindString(14, fontTypeName);
        }

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(15, imageName);
        }

        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(16, imagePath);
        }

        String imageLocalUri = entity.getImageLocalUri();
        if (imageLocalUri != null) {
            stmt.bindString(17, imageLocalUri);
        }
        // isSynced is a primitive, so it is bound on every call with no null branch: true becomes
        // 1 and false becomes 0, which suits the NOT NULL column.
        stmt.bindLong(18, entity.getIsSynced() ? 1L : 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InputAddChiller entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        Long addChillerId = entity.getAddChillerId();
        if (addChillerId != null) {
            stmt.bindLong(1, addChillerId);
        }

        String chillerMake = entity.getChillerMake();
        if (chillerMake != null) {
            stmt.bindString(2, chillerMake);
        }

        String chillerBrand = entity.getChillerBrand();
        if (chillerBrand != null) {
            stmt.bindString(3, chillerBrand);
        }

        String chillerCapacity = entity.getChillerCapacity();
        if (chillerCapacity != null) {
            stmt.bindString(4, chillerCapacity);
        }

        String chillerType = entity.getChillerType();
        if (chillerType != null) {
            stmt.bindString(5, chillerType);
        }

        String chillerLocation = entity.getChillerLocation();
        if (chillerLocation != null) {
            stmt.bindString(6, chillerLocation);
        }

        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(7, serialNumber);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(8, comment);
        }

        String osmosys = entity.getOsmosys();
        if (osmosys != null) {
            stmt.bindString(9, osmosys);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(10, outletId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }

        String machineType = entity.getMachineType();
        if (machineType != null) {
            stmt.bindString(12, machineType);
        }

        String fontTypeId = entity.getFontTypeId();
        if (fontTypeId != null) {
            stmt.bindString(13, fontTypeId);
        }

        String fontTypeName = entity.getFontTypeName();
        if (fontTypeName != null) {
            stmt.bindString(14, fontTypeName);
        }

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(15, imageName);
        }

        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(16, imagePath);
        }

        String imageLocalUri = entity.getImageLocalUri();
        if (imageLocalUri != null) {
            stmt.bindString(17, imageLocalUri);
        }
        // Written last, at index 18, as 1 or 0, exactly as in the SQLiteStatement overload.
        stmt.bindLong(18, entity.getIsSynced() ? 1L : 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's columns begin, so the key sits at offset
        // + 0. A NULL key gives null instead of depending on what getLong does with NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public InputAddChiller readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the InputAddChiller constructor.
        InputAddChiller entity = new InputAddChiller( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // addChillerId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chillerMake
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chillerBrand
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chillerCapacity
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chillerType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chillerLocation
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // serialNumber
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // comment
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // osmosys
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // outletId
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userName
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // machineType
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // fontTypeId
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fontTypeName
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // imageName
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // imagePath
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // imageLocalUri
                cursor.getShort(offset + 17) != 0 // isSynced
        );
        // Each call returns a fresh object, whereas the three-argument overload refills one that
        // already exists. Example: with offset 0, isSynced is read from cursor column 17, and a
        // stored 1 gives true.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InputAddChiller entity, int offset) {
        // Overwrites every field of the passed object, the key included, with the row at offset.
        // Where the row holds NULL, a field that was previously non-null becomes null.
        entity.setAddChillerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChillerMake(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChillerBrand(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChillerCapacity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChillerType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChillerLocation(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSerialNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setComment(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOsmosys(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOutletId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMachineType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFontTypeId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFontTypeName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setImageName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setImagePath(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setImageLocalUri(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // isSynced has no isNull check because its column is NOT NULL; zero reads as false and any
        // nonzero integer reads as true.
        entity.setIsSynced(cursor.getShort(offset + 17) != 0);
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InputAddChiller entity, long rowId) {
        // The INTEGER PRIMARY KEY is the rowid, so the new row id becomes the entity's key.
        entity.setAddChillerId(rowId);
        // Example: an entity inserted with a null key is given row id 42 by SQLite; its
        // addChillerId becomes 42, and 42 is returned as the key.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(InputAddChiller entity) {
        // A null entity yields a null key instead of throwing, and so does an entity that has not
        // yet been inserted and still has a null id.
        if (entity != null) {
            return entity.getAddChillerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that this entity's fields may be changed in place,
        // which the three-argument readEntity and updateKeyAfterInsert both do.
        return true;
    }

}
