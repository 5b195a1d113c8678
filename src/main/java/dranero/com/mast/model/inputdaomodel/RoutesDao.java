/*
 * Maps Routes objects to the ROUTES table, which holds only the call date, MJP number and route id
 * as TEXT columns and has no primary key. Because the key type is Void, readKey and getKey return
 * null and the row id of an insert is discarded, so a stored row cannot be found again by key. The
 * outlets list of a Routes object is neither written nor read, so it always comes back null.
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
 * DAO for table "ROUTES".
 */
public class RoutesDao extends AbstractDao<Routes, Void> {

    /**
     * The CREATE and DROP statements spell this name literally, so a rename must change them as
     * well.
     */
    public static final String TABLENAME = "ROUTES";


    /**
     * Properties of entity Routes.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give the column positions used by createTable, bindValues (ordinal plus one)
         * and readEntity (offset plus ordinal); none of them is flagged as a primary key.
         */
        public final static Property CallDate = new Property(0, String.class, "CallDate", false, "CALL_DATE");
        public final static Property MJPNo = new Property(1, String.class, "MJPNo", false, "MJPNO");
        public final static Property RouteId = new Property(2, String.class, "RouteId", false, "ROUTE_ID");
    }


    public RoutesDao(DaoConfig config) {
        super(config);
    }

    public RoutesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No key or unique constraint is declared, so identical rows can be inserted more than
        // once.
        db.execSQL("CREATE TABLE " + constraint + "\"ROUTES\" (" + //
                "\"CALL_DATE\" TEXT," + // 0: CallDate
                "\"MJPNO\" TEXT," + // 1: MJPNo
                "\"ROUTE_ID\" TEXT);"); // 2: RouteId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROUTES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Routes entity) {
        // Clearing resets all three parameters to NULL, so a null field is stored as NULL. For
        // example, a Routes with only routeId set writes NULL, NULL, routeId.
        stmt.clearBindings();
 
        String CallDate = entity.getCallDate();
        if (CallDate != null) {
            stmt.bindString(1, CallDate);
        }
 
        String MJPNo = entity.getMJPNo();
        if (MJPNo != null) {
            stmt.bindString(2, MJPNo);
        }
 
        String RouteId = entity.getRouteId();
        if (RouteId != null) {
            stmt.bindString(3, RouteId);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Routes entity) {
        // Must bind the same fields at the same indexes as the SQLiteStatement overload above.
        stmt.clearBindings();
 
        String CallDate = entity.getCallDate();
        if (CallDate != null) {
            stmt.bindString(1, CallDate);
        }
 
        String MJPNo = entity.getMJPNo();
        if (MJPNo != null) {
            stmt.bindString(2, MJPNo);
        }
 
        String RouteId = entity.getRouteId();
        if (RouteId != null) {
            stmt.bindString(3, RouteId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so null is returned for any cursor
        // position.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Routes readEntity(Cursor cursor, int offset) {
        // Uses the three-argument Routes constructor, so outlets is null on every entity read from
        // the table.
        Routes entity = new Routes( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // CallDate
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // MJPNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // RouteId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Routes entity, int offset) {
        // Overwrites all three stored fields, setting null where a column is NULL; outlets keeps
        // whatever the object already held.
        entity.setCallDate(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMJPNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRouteId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(Routes entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Routes entity) {
        // Always null, so operations that need an entity's key have no value to work with for
        // Routes.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
