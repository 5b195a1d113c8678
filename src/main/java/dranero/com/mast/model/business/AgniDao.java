/*
 * Maps Agni entities to rows of the SQLite table AGNI through greenDAO's AbstractDao. createTable
 * and dropTable manage the schema as static calls. The bindValues overloads write an entity's
 * fields into a statement by 1-based index. readKey and both readEntity methods turn a cursor row
 * back into a key or an entity, starting at a given column offset. updateKeyAfterInsert and getKey
 * tie the Long key to the SQLite rowid. Every one of these column-indexed paths relies on the same
 * fixed order of 13 columns, so a change to one has to be repeated in all of them.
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
 * DAO for table "AGNI".
 *
 * Agreed and planned volumes per SKU of an outlet.
 */
public class AgniDao extends AbstractDao<Agni, Long> {

    /**
     * The SQL in createTable and dropTable spells the table name as a literal, so renaming this
     * constant means changing those strings too.
     */
    public static final String TABLENAME = "AGNI";

    /**
     * Properties of entity Agni.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property PkAgni = new Property(0, Long.class, "pkAgni", true, "_id");
        /**
         * Every field except the key and isShown is a String stored as TEXT, so year, month,
         * volumes, rates and totals are kept as text and this DAO never converts or validates them
         * as numbers.
         */
        public final static Property SKUId = new Property(1, String.class, "SKUId", false, "SKUID");
        public final static Property SKUName = new Property(2, String.class, "SKUName", false, "SKUNAME");
        public final static Property Year = new Property(3, String.class, "year", false, "YEAR");
        public final static Property Month = new Property(4, String.class, "month", false, "MONTH");
        public final static Property AgreedVolume = new Property(5, String.class, "agreedVolume", false, "AGREED_VOLUME");
        public final static Property AgreedRate = new Property(6, String.class, "agreedRate", false, "AGREED_RATE");
        public final static Property PlannedVolume = new Property(7, String.class, "plannedVolume", false, "PLANNED_VOLUME");
        public final static Property PlannedRate = new Property(8, String.class, "plannedRate", false, "PLANNED_RATE");
        public final static Property TotalAgreed = new Property(9, String.class, "totalAgreed", false, "TOTAL_AGREED");
        public final static Property TotalPlanned = new Property(10, String.class, "totalPlanned", false, "TOTAL_PLANNED");
        public final static Property OutletId = new Property(11, String.class, "outletId", false, "OUTLET_ID");
        /**
         * isShown is a primitive boolean, so it can never be null: its column is NOT NULL, it is
         * always bound, and it is read without an isNull check.
         */
        public final static Property IsShown = new Property(12, boolean.class, "isShown", false, "IS_SHOWN");
    }


    /**
     * Both constructors only pass their arguments to AbstractDao; the second also gives it the
     * DaoSession from the attributes package.
     */
    public AgniDao(DaoConfig config) {
        super(config);
    }

    public AgniDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "AGNI" and does
        // nothing if the table is already there; with false, creating a table that already exists
        // makes SQLite fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"AGNI\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pkAgni
                "\"SKUID\" TEXT," + // 1: SKUId
                "\"SKUNAME\" TEXT," + // 2: SKUName
                "\"YEAR\" TEXT," + // 3: year
                "\"MONTH\" TEXT," + // 4: month
                "\"AGREED_VOLUME\" TEXT," + // 5: agreedVolume
                "\"AGREED_RATE\" TEXT," + // 6: agreedRate
                "\"PLANNED_VOLUME\" TEXT," + // 7: plannedVolume
                "\"PLANNED_RATE\" TEXT," + // 8: plannedRate
                "\"TOTAL_AGREED\" TEXT," + // 9: totalAgreed
                "\"TOTAL_PLANNED\" TEXT," + // 10: totalPlanned
                "\"OUTLET_ID\" TEXT," + // 11: outletId
                "\"IS_SHOWN\" INTEGER NOT NULL );"); // 12: isShown
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true
        // it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AGNI\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Agni entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        Long pkAgni = entity.getPkAgni();
        if (pkAgni != null) {
            // A null key stays unbound, so SQLite assigns the next AUTOINCREMENT id.
            stmt.bindLong(1, pkAgni);
        }

        // Each optional text field is bound only when it is non-null, so a null field stays NULL
        // after clearBindings; its index is the property ordinal plus one, for example SKUId has
        // ordinal 1 and binds at 2.
        String SKUId = entity.getSKUId();
        if (SKUId != null) {
            stmt.bindString(2, SKUId);
        }

        String SKUName = entity.getSKUName();
        if (SKUName != null) {
            stmt.bindString(3, SKUName);
        }

        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(4, year);
        }

        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(5, month);
        }

        String agreedVolume = entity.getAgreedVolume();
        if (agreedVolume != null) {
            stmt.bindString(6, agreedVolume);
        }

        String agreedRate = entity.getAgreedRate();
        if (agreedRate != null) {
            stmt.bindString(7, agreedRate);
        }

        String plannedVolume = entity.getPlannedVolume();
        if (plannedVolume != null) {
            stmt.bindString(8, plannedVolume);
        }

        String plannedRate = entity.getPlannedRate();
        if (plannedRate != null) {
            stmt.bindString(9, plannedRate);
        }

        String totalAgreed = entity.getTotalAgreed();
        if (totalAgreed != null) {
            stmt.bindString(10, totalAgreed);
        }

        String totalPlanned = entity.getTotalPlanned();
        if (totalPlanned != null) {
            stmt.bindString(11, totalPlanned);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(12, outletId);
        }
        // The flag is stored as an integer, so true binds 1L at index 13 (ordinal 12 plus one) and
        // false binds 0L.
        stmt.bindLong(13, entity.getIsShown() ? 1L : 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Agni entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        // Here too a null pkAgni leaves parameter 1 unbound, so an insert through this overload
        // also gets an AUTOINCREMENT id.
        Long pkAgni = entity.getPkAgni();
        if (pkAgni != null) {
            stmt.bindLong(1, pkAgni);
        }

        String SKUId = entity.getSKUId();
        if (SKUId != null) {
            stmt.bindString(2, SKUId);
        }

        String SKUName = entity.getSKUName();
        if (SKUName != null) {
            stmt.bindString(3, SKUName);
        }

        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(4, year);
        }

        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(5, month);
        }

        String agreedVolume = entity.getAgreedVolume();
        if (agreedVolume != null) {
            stmt.bindString(6, agreedVolume);
        }

        String agreedRate = entity.getAgreedRate();
        if (agreedRate != null) {
            stmt.bindString(7, agreedRate);
        }

        String plannedVolume = entity.getPlannedVolume();
        if (plannedVolume != null) {
            stmt.bindString(8, plannedVolume);
        }

        String plannedRate = entity.getPlannedRate();
        if (plannedRate != null) {
            stmt.bindString(9, plannedRate);
        }

        String totalAgreed = entity.getTotalAgreed();
        if (totalAgreed != null) {
            stmt.bindString(10, totalAgreed);
        }

        String totalPlanned = entity.getTotalPlanned();
        if (totalPlanned != null) {
            stmt.bindString(11, totalPlanned);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(12, outletId);
        }
        stmt.bindLong(13, entity.getIsShown() ? 1L : 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the cursor column where this entity's columns begin, so with offset 5 the
        // key is read from column 5; a NULL value there gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Agni readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the Agni constructor.
        Agni entity = new Agni( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkAgni
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // SKUId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // SKUName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // year
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // month
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // agreedVolume
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // agreedRate
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // plannedVolume
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // plannedRate
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // totalAgreed
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // totalPlanned
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // outletId
                cursor.getShort(offset + 12) != 0 // isShown
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Agni entity, int offset) {
        // Fills an existing entity in place instead of building a new one; each setter reads the
        // same column as the matching constructor argument in the other overload, so a new column
        // must be added to both.
        entity.setPkAgni(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSKUId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSKUName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYear(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMonth(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAgreedVolume(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAgreedRate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPlannedVolume(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPlannedRate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTotalAgreed(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTotalPlanned(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOutletId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Any non-zero stored value reads as true, so 1 and 2 both give true and only 0 gives
        // false.
        entity.setIsShown(cursor.getShort(offset + 12) != 0);
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Agni entity, long rowId) {
        // The INTEGER PRIMARY KEY is the rowid, so the new row id becomes the entity's key.
        entity.setPkAgni(rowId);
        // For example, if the insert returns rowId 42, the entity's pkAgni is set to 42 and 42 is
        // returned, so the in-memory entity and its row share the same key.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Agni entity) {
        // A null entity gives a null key instead of throwing, and so does an entity whose pkAgni
        // has not been set or assigned by an insert.
        if (entity != null) {
            return entity.getPkAgni();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
