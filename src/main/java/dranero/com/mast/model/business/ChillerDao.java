/*
 * Maps Chiller objects to and from the CHILLER SQLite table for greenDAO's AbstractDao, which
 * calls these hooks when it inserts, updates and loads rows. Column position is the shared
 * contract: the Properties ordinal, the CREATE TABLE order, the 1-based bind index and the cursor
 * offset all follow the same sequence. The key is a nullable Long in _id. An insert with a null
 * key lets SQLite assign one, and updateKeyAfterInsert copies it back into the entity.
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
 * DAO for table "CHILLER".
 */
public class ChillerDao extends AbstractDao<Chiller, Long> {

    /**
     * The table name must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CHILLER";

    /**
     * Properties of entity Chiller.Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal equals the column's position, so SerailNo at 8 is bound at index 9 and
         * read at offset + 8.
         */
        public final static Property PkChiller = new Property(0, Long.class, "pkChiller", true, "_id");
        public final static Property ChillerId = new Property(1, String.class, "chillerId", false, "CHILLER_ID");
        public final static Property ChillerName = new Property(2, String.class, "chillerName", false, "CHILLER_NAME");
        public final static Property ChillerCapacity = new Property(3, String.class, "chillerCapacity", false, "CHILLER_CAPACITY");
        public final static Property Brand = new Property(4, String.class, "brand", false, "BRAND");
        public final static Property ChillerMakeName = new Property(5, String.class, "chillerMakeName", false, "CHILLER_MAKE_NAME");
        public final static Property OutletId = new Property(6, String.class, "outletId", false, "OUTLET_ID");
        public final static Property ChillerLocation = new Property(7, String.class, "ChillerLocation", false, "CHILLER_LOCATION");
        public final static Property SerailNo = new Property(8, String.class, "SerailNo", false, "SERAIL_NO");
        public final static Property ChillerLocationId = new Property(9, int.class, "ChillerLocationId", false, "CHILLER_LOCATION_ID");
        public final static Property PlanogramId = new Property(10, int.class, "PlanogramId", false, "PLANOGRAM_ID");
        public final static Property ChillerTypeId = new Property(11, int.class, "ChillerTypeId", false, "CHILLER_TYPE_ID");
    }


    /**
     * Both constructors pass the config, with its table and column metadata, to AbstractDao; the
     * second also attaches the DaoSession.
     */
    public ChillerDao(DaoConfig config) {
        super(config);
    }

    public ChillerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id gives a row inserted without a key a new id that is never reused
        // from deleted rows. The three int columns are NOT NULL, matching Chiller's primitive
        // fields.
        db.execSQL("CREATE TABLE " + constraint + "\"CHILLER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pkChiller
                "\"CHILLER_ID\" TEXT," + // 1: chillerId
                "\"CHILLER_NAME\" TEXT," + // 2: chillerName
                "\"CHILLER_CAPACITY\" TEXT," + // 3: chillerCapacity
                "\"BRAND\" TEXT," + // 4: brand
                "\"CHILLER_MAKE_NAME\" TEXT," + // 5: chillerMakeName
                "\"OUTLET_ID\" TEXT," + // 6: outletId
                "\"CHILLER_LOCATION\" TEXT," + // 7: ChillerLocation
                "\"SERAIL_NO\" TEXT," + // 8: SerailNo
                "\"CHILLER_LOCATION_ID\" INTEGER NOT NULL ," + // 9: ChillerLocationId
                "\"PLANOGRAM_ID\" INTEGER NOT NULL ," + // 10: PlanogramId
                "\"CHILLER_TYPE_ID\" INTEGER NOT NULL );"); // 11: ChillerTypeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHILLER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Chiller entity) {
        // Compiled statements can be reused, and a null field skips its bind. Without clearing
        // first, that slot would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        // A null key stays unbound, so the insert writes NULL to _id and SQLite chooses the row
        // id.
        Long pkChiller = entity.getPkChiller();
        if (pkChiller != null) {
            stmt.bindLong(1, pkChiller);
        }

        String chillerId = entity.getChillerId();
        if (chillerId != null) {
            stmt.bindString(2, chillerId);
        }

        String chillerName = entity.getChillerName();
        if (chillerName != null) {
            stmt.bindString(3, chillerName);
        }

        String chillerCapacity = entity.getChillerCapacity();
        if (chillerCapacity != null) {
            stmt.bindString(4, chillerCapacity);
        }

        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(5, brand);
        }

        String chillerMakeName = entity.getChillerMakeName();
        if (chillerMakeName != null) {
            stmt.bindString(6, chillerMakeName);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(7, outletId);
        }

        String chillerLocation = entity.getChillerLocation();
        if (chillerLocation != null) {
            stmt.bindString(8, chillerLocation);
        }

        String serailNo = entity.getSerailNo();
        if (serailNo != null) {
            stmt.bindString(9, serailNo);
        }
        // Ints are bound unconditionally because they cannot be null, which satisfies the NOT NULL
        // columns.
        stmt.bindLong(10, entity.getChillerLocationId());
        stmt.bindLong(11, entity.getPlanogramId());
        stmt.bindLong(12, entity.getChillerTypeId());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Chiller entity) {
        // Does the same binding as the SQLiteStatement overload, but through greenDAO's Database
        // wrapper. Both must change together, or the two paths would store different values.
        stmt.clearBindings();

        Long pkChiller = entity.getPkChiller();
        if (pkChiller != null) {
            stmt.bindLong(1, pkChiller);
        }

        String chillerId = entity.getChillerId();
        if (chillerId != null) {
            stmt.bindString(2, chillerId);
        }

        String chillerName = entity.getChillerName();
        if (chillerName != null) {
            stmt.bindString(3, chillerName);
        }

        String chillerCapacity = entity.getChillerCapacity();
        if (chillerCapacity != null) {
            stmt.bindString(4, chillerCapacity);
        }

        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(5, brand);
        }

        String chillerMakeName = entity.getChillerMakeName();
        if (chillerMakeName != null) {
            stmt.bindString(6, chillerMakeName);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(7, outletId);
        }

        String chillerLocation = entity.getChillerLocation();
        if (chillerLocation != null) {
            stmt.bindString(8, chillerLocation);
        }

        String serailNo = entity.getSerailNo();
        if (serailNo != null) {
            stmt.bindString(9, serailNo);
        }
        stmt.bindLong(10, entity.getChillerLocationId());
        stmt.bindLong(11, entity.getPlanogramId());
        stmt.bindLong(12, entity.getChillerTypeId());
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that Chiller rows may be updated through this DAO.
        return true;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the same code works
        // when other columns come first. A NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Chiller readEntity(Cursor cursor, int offset) {
        // Values go by position to the twelve-argument Chiller constructor, so this list must
        // follow its parameter order. Text columns turn SQL NULL into null, while int columns are
        // read directly because they are NOT NULL.
        Chiller entity = new Chiller( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkChiller
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chillerId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chillerName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chillerCapacity
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // brand
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chillerMakeName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // outletId
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ChillerLocation
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // SerailNo
                cursor.getInt(offset + 9), // ChillerLocationId
                cursor.getInt(offset + 10), // PlanogramId
                cursor.getInt(offset + 11) // ChillerTypeId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Chiller entity, int offset) {
        // Refills an existing instance in place, column by column, using the same offsets as the
        // constructor path.
        entity.setPkChiller(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChillerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChillerName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChillerCapacity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBrand(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChillerMakeName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOutletId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChillerLocation(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSerailNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChillerLocationId(cursor.getInt(offset + 9));
        entity.setPlanogramId(cursor.getInt(offset + 10));
        entity.setChillerTypeId(cursor.getInt(offset + 11));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Chiller entity, long rowId) {
        // The insert's rowId becomes the entity's key, since an INTEGER PRIMARY KEY column holds
        // the row id. For example, the first insert into a never-used table sets pkChiller to 1.
        entity.setPkChiller(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Chiller entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getPkChiller();
        } else {
            return null;
        }
    }

}
