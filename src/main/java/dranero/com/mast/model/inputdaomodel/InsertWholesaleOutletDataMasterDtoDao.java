/*
 * Maps InsertWholesaleOutletDataMasterDto to a single SQLite table through greenDAO's AbstractDao,
 * keyed by the outlet id string. Properties fixes each column's ordinal and createTable declares
 * the columns in the same order. bindValues writes an entity into statement parameter ordinal plus
 * one, and readEntity reads it back from cursor position offset plus ordinal. All four must agree,
 * or values land in the wrong column. Only the entity's flat fields are stored; its three nested
 * lists have no columns, and the table must exist before any insert or query.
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
 * DAO for table "INSERT_WHOLESALE_OUTLET_DATA_MASTER_DTO".
 */
public class InsertWholesaleOutletDataMasterDtoDao extends AbstractDao<InsertWholesaleOutletDataMasterDto, String> {

    /**
     * greenDAO uses this as the table name, while createTable and dropTable repeat it as a
     * literal, so a rename must change all three.
     */
    public static final String TABLENAME = "INSERT_WHOLESALE_OUTLET_DATA_MASTER_DTO";

    /**
     * Properties of entity InsertWholesaleOutletDataMasterDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: Property n is bound at parameter n+1 and read
         * at offset + n. The fourth argument marks the primary key, and OutletId is the only
         * property where it is true.
         */
        public final static Property OutletId = new Property(0, String.class, "OutletId", true, "OUTLET_ID");
        public final static Property OutletCode = new Property(1, String.class, "OutletCode", false, "OUTLET_CODE");
        public final static Property MJPno = new Property(2, String.class, "MJPno", false, "MJPNO");
        public final static Property CallDate = new Property(3, String.class, "CallDate", false, "CALL_DATE");
        public final static Property WorkWithType = new Property(4, String.class, "WorkWithType", false, "WORK_WITH_TYPE");
        public final static Property WorkedWithFKID = new Property(5, String.class, "WorkedWithFKID", false, "WORKED_WITH_FKID");
        public final static Property WorkedWithOthers = new Property(6, String.class, "WorkedWithOthers", false, "WORKED_WITH_OTHERS");
        public final static Property CreatedBy = new Property(7, String.class, "CreatedBy", false, "CREATED_BY");
        public final static Property EntryType = new Property(8, String.class, "EntryType", false, "ENTRY_TYPE");
        /**
         * Longitude and Latitude use primitive double.class, which matches their NOT NULL REAL
         * columns. The boxed types below map to nullable columns.
         */
        public final static Property Longitude = new Property(9, double.class, "Longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(10, double.class, "Latitude", false, "LATITUDE");
        public final static Property Starttime = new Property(11, String.class, "Starttime", false, "STARTTIME");
        public final static Property Endtime = new Property(12, String.class, "Endtime", false, "ENDTIME");
        public final static Property RouteId = new Property(13, String.class, "RouteId", false, "ROUTE_ID");
        public final static Property PlanType = new Property(14, Integer.class, "PlanType", false, "PLAN_TYPE");
        public final static Property ImageData = new Property(15, String.class, "ImageData", false, "IMAGE_DATA");
        public final static Property ImageName = new Property(16, String.class, "ImageName", false, "IMAGE_NAME");
        public final static Property ImageLocalUri = new Property(17, String.class, "ImageLocalUri", false, "IMAGE_LOCAL_URI");
        /**
         * IsOutletClosed is a Boolean stored in an INTEGER column as 1 or 0, or as NULL when
         * unset.
         */
        public final static Property IsOutletClosed = new Property(18, Boolean.class, "IsOutletClosed", false, "IS_OUTLET_CLOSED");
    }


    public InsertWholesaleOutletDataMasterDtoDao(DaoConfig config) {
        super(config);
    }
    
    public InsertWholesaleOutletDataMasterDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so calling this against an existing table does nothing.
        // With false, a second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // OUTLET_ID is TEXT PRIMARY KEY NOT NULL, so an entity whose outletId is null cannot be
        // inserted, and inserting a second row with the same id violates the key. LONGITUDE and
        // LATITUDE are NOT NULL because they come from primitive doubles that are always bound.
        // The column order here must follow the Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"INSERT_WHOLESALE_OUTLET_DATA_MASTER_DTO\" (" + //
                "\"OUTLET_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: OutletId
                "\"OUTLET_CODE\" TEXT," + // 1: OutletCode
                "\"MJPNO\" TEXT," + // 2: MJPno
                "\"CALL_DATE\" TEXT," + // 3: CallDate
                "\"WORK_WITH_TYPE\" TEXT," + // 4: WorkWithType
                "\"WORKED_WITH_FKID\" TEXT," + // 5: WorkedWithFKID
                "\"WORKED_WITH_OTHERS\" TEXT," + // 6: WorkedWithOthers
                "\"CREATED_BY\" TEXT," + // 7: CreatedBy
                "\"ENTRY_TYPE\" TEXT," + // 8: EntryType
                "\"LONGITUDE\" REAL NOT NULL ," + // 9: Longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 10: Latitude
                "\"STARTTIME\" TEXT," + // 11: Starttime
                "\"ENDTIME\" TEXT," + // 12: Endtime
                "\"ROUTE_ID\" TEXT," + // 13: RouteId
                "\"PLAN_TYPE\" INTEGER," + // 14: PlanType
                "\"IMAGE_DATA\" TEXT," + // 15: ImageData
                "\"IMAGE_NAME\" TEXT," + // 16: ImageName
                "\"IMAGE_LOCAL_URI\" TEXT," + // 17: ImageLocalUri
                "\"IS_OUTLET_CLOSED\" INTEGER);"); // 18: isOutletClosed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error. With
        // true, IF EXISTS turns that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSERT_WHOLESALE_OUTLET_DATA_MASTER_DTO\"";
        db.execSQL(sql);
    }

    /**
     * This overload binds through Android's SQLiteStatement. It must bind the same values at the
     * same indices as the DatabaseStatement overload below.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InsertWholesaleOutletDataMasterDto entity) {
        // Clearing first sets every parameter to NULL. A null field then writes NULL instead of a
        // value left over from an earlier use of the statement.
        stmt.clearBindings();
 
        // The parameter index is the Property ordinal plus one because SQLite parameters are
        // 1-based: OutletId has ordinal 0 and is bound at index 1.
        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(1, OutletId);
        }
 
        String OutletCode = entity.getOutletCode();
        if (OutletCode != null) {
            stmt.bindString(2, OutletCode);
        }
 
        // Only an explicit null skips a string bind. A DTO built with the no-arg constructor
        // therefore stores "" for MJPno and the zero timestamp for the date fields.
        String MJPno = entity.getMJPno();
        if (MJPno != null) {
            stmt.bindString(3, MJPno);
        }
 
        String CallDate = entity.getCallDate();
        if (CallDate != null) {
            stmt.bindString(4, CallDate);
        }
 
        String WorkWithType = entity.getWorkWithType();
        if (WorkWithType != null) {
            stmt.bindString(5, WorkWithType);
        }
 
        String WorkedWithFKID = entity.getWorkedWithFKID();
        if (WorkedWithFKID != null) {
            stmt.bindString(6, WorkedWithFKID);
        }
 
        String WorkedWithOthers = entity.getWorkedWithOthers();
        if (WorkedWithOthers != null) {
            stmt.bindString(7, WorkedWithOthers);
        }
 
        String CreatedBy = entity.getCreatedBy();
        if (CreatedBy != null) {
            stmt.bindString(8, CreatedBy);
        }
 
        String EntryType = entity.getEntryType();
        if (EntryType != null) {
            stmt.bindString(9, EntryType);
        }
        // These binds have no null check because the values are primitives. An entity that was
        // never given a location stores 0.0 and 0.0.
        stmt.bindDouble(10, entity.getLongitude());
        stmt.bindDouble(11, entity.getLatitude());
 
        String Starttime = entity.getStarttime();
        if (Starttime != null) {
            stmt.bindString(12, Starttime);
        }
 
        String Endtime = entity.getEndtime();
        if (Endtime != null) {
            stmt.bindString(13, Endtime);
        }
 
        String RouteId = entity.getRouteId();
        if (RouteId != null) {
            stmt.bindString(14, RouteId);
        }
 
        // PlanType is unboxed into the INTEGER column, so for example PlanType 2 binds 2L at index
        // 15.
        Integer PlanType = entity.getPlanType();
        if (PlanType != null) {
            stmt.bindLong(15, PlanType);
        }
 
        String ImageData = entity.getImageData();
        if (ImageData != null) {
            stmt.bindString(16, ImageData);
        }
 
        String ImageName = entity.getImageName();
        if (ImageName != null) {
            stmt.bindString(17, ImageName);
        }
 
        String ImageLocalUri = entity.getImageLocalUri();
        if (ImageLocalUri != null) {
            stmt.bindString(18, ImageLocalUri);
        }
 
        // true binds 1L and false binds 0L at index 19 (ordinal 18). null leaves the NULL set by
        // clearBindings, which readEntity turns back into null.
        Boolean IsOutletClosed = entity.getIsOutletClosed();
        if (IsOutletClosed != null) {
            stmt.bindLong(19, IsOutletClosed ? 1L: 0L);
        }
    }

    /**
     * This overload does the same binding through greenDAO's DatabaseStatement. Any change to one
     * overload must be repeated in the other, or rows written through the two paths will differ.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InsertWholesaleOutletDataMasterDto entity) {
        stmt.clearBindings();
 
        String OutletId = entity.getOutletId();
        if (OutletId != null) {
            stmt.bindString(1, OutletId);
        }
 
        String OutletCode = entity.getOutletCode();
        if (OutletCode != null) {
            stmt.bindString(2, OutletCode);
        }
 
        String MJPno = entity.getMJPno();
        if (MJPno != null) {
            stmt.bindString(3, MJPno);
        }
 
        String CallDate = entity.getCallDate();
        if (CallDate != null) {
            stmt.bindString(4, CallDate);
        }
 
        String WorkWithType = entity.getWorkWithType();
        if (WorkWithType != null) {
            stmt.bindString(5, WorkWithType);
        }
 
        String WorkedWithFKID = entity.getWorkedWithFKID();
        if (WorkedWithFKID != null) {
            stmt.bindString(6, WorkedWithFKID);
        }
 
        String WorkedWithOthers = entity.getWorkedWithOthers();
        if (WorkedWithOthers != null) {
            stmt.bindString(7, WorkedWithOthers);
        }
 
        String CreatedBy = entity.getCreatedBy();
        if (CreatedBy != null) {
            stmt.bindString(8, CreatedBy);
        }
 
        String EntryType = entity.getEntryType();
        if (EntryType != null) {
            stmt.bindString(9, EntryType);
        }
        stmt.bindDouble(10, entity.getLongitude());
        stmt.bindDouble(11, entity.getLatitude());
 
        String Starttime = entity.getStarttime();
        if (Starttime != null) {
            stmt.bindString(12, Starttime);
        }
 
        String Endtime = entity.getEndtime();
        if (Endtime != null) {
            stmt.bindString(13, Endtime);
        }
 
        String RouteId = entity.getRouteId();
        if (RouteId != null) {
            stmt.bindString(14, RouteId);
        }
 
        Integer PlanType = entity.getPlanType();
        if (PlanType != null) {
            stmt.bindLong(15, PlanType);
        }
 
        String ImageData = entity.getImageData();
        if (ImageData != null) {
            stmt.bindString(16, ImageData);
        }
 
        String ImageName = entity.getImageName();
        if (ImageName != null) {
            stmt.bindString(17, ImageName);
        }
 
        String ImageLocalUri = entity.getImageLocalUri();
        if (ImageLocalUri != null) {
            stmt.bindString(18, ImageLocalUri);
        }
 
        Boolean IsOutletClosed = entity.getIsOutletClosed();
        if (IsOutletClosed != null) {
            stmt.bindLong(19, IsOutletClosed ? 1L: 0L);
        }
    }

    /**
     * The outlet id is the key the base class uses to address an existing row, for example when
     * updating or deleting an entity. A null entity yields null instead of throwing.
     */
    @Override
    public String getKey(InsertWholesaleOutletDataMasterDto entity) {
        if(entity != null) {
            return entity.getOutletId();
        } else {
            return null;
        }
   }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity through the full constructor, passing columns positionally. Column n is
     * read at offset + n, so the row's columns can start anywhere in the cursor. A NULL text
     * column becomes null, which replaces the DTO's empty-string or zero-timestamp defaults. The
     * nested lists are never filled and stay null.
     */
    @Override
    public InsertWholesaleOutletDataMasterDto readEntity(Cursor cursor, int offset) {
        // Longitude and Latitude are read without a NULL check because their columns are NOT NULL.
        // IS_OUTLET_CLOSED becomes null for NULL, true for any non-zero value and false for 0.
        InsertWholesaleOutletDataMasterDto entity = new InsertWholesaleOutletDataMasterDto(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // OutletId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // OutletCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // MJPno
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CallDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // WorkWithType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // WorkedWithFKID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // WorkedWithOthers
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CreatedBy
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // EntryType
            cursor.getDouble(offset + 9), // Longitude
            cursor.getDouble(offset + 10), // Latitude
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Starttime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Endtime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // RouteId
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // PlanType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ImageData
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ImageName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ImageLocalUri
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0 // isOutletClosed
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place using the same column mapping as the
     * constructor-based overload. Every stored field is overwritten, with null where the column is
     * NULL, while the nested lists keep whatever the instance already held.
     */
    @Override
    public void readEntity(Cursor cursor, InsertWholesaleOutletDataMasterDto entity, int offset) {
        entity.setOutletId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOutletCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMJPno(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCallDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWorkWithType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWorkedWithFKID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWorkedWithOthers(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreatedBy(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEntryType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLongitude(cursor.getDouble(offset + 9));
        entity.setLatitude(cursor.getDouble(offset + 10));
        entity.setStarttime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEndtime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRouteId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPlanType(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setImageData(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setImageName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setImageLocalUri(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // Any non-zero stored value reads as true, so 1 gives true, 0 gives false and NULL gives
        // null.
        entity.setIsOutletClosed(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
     }
    
    /**
     * The primary key is the outlet id supplied by the caller, not SQLite's row id. rowId is
     * ignored and the entity's own id is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(InsertWholesaleOutletDataMasterDto entity, long rowId) {
        return entity.getOutletId();
    }
    
    /**
     * The key is the first column of the row, read at offset + 0 to match OutletId's ordinal 0. A
     * NULL value yields null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
    
    

}
