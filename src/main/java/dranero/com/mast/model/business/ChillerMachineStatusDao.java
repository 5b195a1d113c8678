/*
 * Maps ChillerMachineStatus objects to rows of the CHILLER_MACHINE_STATUS SQLite table for
 * greenDAO's AbstractDao, which calls the overrides here. createTable and dropTable issue the DDL.
 * bindValues copies the five fields into a prepared statement in column order, and the readEntity
 * overloads build or refill an object from a cursor row. The table has no primary key, so the key
 * type is Void and readKey, getKey and updateKeyAfterInsert all return null. The DDL, the
 * Properties ordinals, the 1-based bind indices and the 0-based cursor offsets share one column
 * order, and a change to one must be made in all of them.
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
 * DAO for table "CHILLER_MACHINE_STATUS".
 */
public class ChillerMachineStatusDao extends AbstractDao<ChillerMachineStatus, Void> {

    /**
     * Must equal the quoted table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "CHILLER_MACHINE_STATUS";

    /**
     * Properties of entity ChillerMachineStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal. It equals the cursor offset used in
         * readEntity and is one less than the bind index, so OutletId is offset 0 and bind index
         * 1.
         */
        public final static Property OutletId = new Property(0, String.class, "outletId", false, "OUTLET_ID");
        public final static Property SerialNumber = new Property(1, String.class, "SerialNumber", false, "SERIAL_NUMBER");
        public final static Property Description = new Property(2, String.class, "Description", false, "DESCRIPTION");
        public final static Property MachineType = new Property(3, String.class, "MachineType", false, "MACHINE_TYPE");
        /**
         * Stored in an INTEGER NOT NULL column as 1 for true and 0 for false.
         */
        public final static Property IsRequestforMachineProcessed = new Property(4, boolean.class, "IsRequestforMachineProcessed", false, "IS_REQUESTFOR_MACHINE_PROCESSED");
    }


    public ChillerMachineStatusDao(DaoConfig config) {
        super(config);
    }
    
    public ChillerMachineStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement has no guard, and SQLite rejects it when the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHILLER_MACHINE_STATUS\" (" +
                "\"OUTLET_ID\" TEXT," + // 0: outletId
                "\"SERIAL_NUMBER\" TEXT," + // 1: SerialNumber
                "\"DESCRIPTION\" TEXT," + // 2: Description
                "\"MACHINE_TYPE\" TEXT," + // 3: MachineType
                "\"IS_REQUESTFOR_MACHINE_PROCESSED\" INTEGER NOT NULL );"); // 4: IsRequestforMachineProcessed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHILLER_MACHINE_STATUS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChillerMachineStatus entity) {
        // A null string field below is skipped rather than bound. Clearing first resets every
        // index to NULL; without it, a reused statement would keep the previous entity's value at
        // that index.
        stmt.clearBindings();
 
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(1, outletId);
        }
 
        String SerialNumber = entity.getSerialNumber();
        if (SerialNumber != null) {
            stmt.bindString(2, SerialNumber);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(3, Description);
        }
 
        String MachineType = entity.getMachineType();
        if (MachineType != null) {
            stmt.bindString(4, MachineType);
        }
        // Always bound, since the column is NOT NULL; true becomes 1L and false becomes 0L.
        stmt.bindLong(5, entity.getIsRequestforMachineProcessed() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChillerMachineStatus entity) {
        // Same binding as the SQLiteStatement overload, through greenDAO's DatabaseStatement
        // wrapper; a change to one must be copied to the other.
        stmt.clearBindings();
 
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(1, outletId);
        }
 
        String SerialNumber = entity.getSerialNumber();
        if (SerialNumber != null) {
            stmt.bindString(2, SerialNumber);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(3, Description);
        }
 
        String MachineType = entity.getMachineType();
        if (MachineType != null) {
            stmt.bindString(4, MachineType);
        }
        stmt.bindLong(5, entity.getIsRequestforMachineProcessed() ? 1L: 0L);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public ChillerMachineStatus readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's fields start: offset 0 reads columns 0
        // to 4, and offset 3 reads columns 3 to 7. NULL text columns become null, and the flag is
        // true for any nonzero value.
        ChillerMachineStatus entity = new ChillerMachineStatus(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // outletId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // SerialNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // MachineType
            cursor.getShort(offset + 4) != 0 // IsRequestforMachineProcessed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChillerMachineStatus entity, int offset) {
        // Refills an existing object with the same column mapping instead of allocating a new one.
        entity.setOutletId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSerialNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMachineType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsRequestforMachineProcessed(cursor.getShort(offset + 4) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(ChillerMachineStatus entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(ChillerMachineStatus entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
