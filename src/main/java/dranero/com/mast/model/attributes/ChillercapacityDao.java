/*
 * Maps Chillercapacity objects to rows of the CHILLERCAPACITY SQLite table through greenDAO, keyed
 * by the text column CHILLER_CAPACITY_ID. Static createTable and dropTable run schema SQL, while
 * AbstractDao calls the instance hooks to bind fields into statements, read rows back and fetch
 * keys. All of them share one three-column order, id, code, litres, so Property ordinal n, bind
 * index n + 1 and cursor column offset + n name the same field.
 */
package dranero.com.mast.model.attributes;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ChillercapacityDao extends AbstractDao<Chillercapacity, String> {

    public static final String TABLENAME = "CHILLERCAPACITY";

    /**
     * Properties of entity Chillercapacity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only the id has the primary-key flag, making it the key for greenDAO's load, update and
         * delete by key.
         */
        public final static Property ChillerCapacityId = new Property(0, String.class, "chillerCapacityId", true, "CHILLER_CAPACITY_ID");
        public final static Property ChillerCapacityCode = new Property(1, String.class, "chillerCapacityCode", false, "CHILLER_CAPACITY_CODE");
        public final static Property ChillerCapacityLitres = new Property(2, String.class, "chillerCapacityLitres", false, "CHILLER_CAPACITY_LITRES");
    }


    public ChillercapacityDao(DaoConfig config) {
        super(config);
    }

    public ChillercapacityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept and no error is raised.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHILLERCAPACITY\" (" + //
                "\"CHILLER_CAPACITY_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: chillerCapacityId
                "\"CHILLER_CAPACITY_CODE\" TEXT," + // 1: chillerCapacityCode
                "\"CHILLER_CAPACITY_LITRES\" TEXT);"); // 2: chillerCapacityLitres
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHILLERCAPACITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Chillercapacity entity) {
        // Clearing first stops a reused statement from carrying the previous entity's values into
        // a field that is null here.
        stmt.clearBindings();

        // The id column is NOT NULL, so an entity with a null id fails on insert.
        String chillerCapacityId = entity.getChillerCapacityId();
        if (chillerCapacityId != null) {
            stmt.bindString(1, chillerCapacityId);
        }

        String chillerCapacityCode = entity.getChillerCapacityCode();
        if (chillerCapacityCode != null) {
            stmt.bindString(2, chillerCapacityCode);
        }

        String chillerCapacityLitres = entity.getChillerCapacityLitres();
        if (chillerCapacityLitres != null) {
            // Litres has ordinal 2 and so binds at one-based index 3.
            stmt.bindString(3, chillerCapacityLitres);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Chillercapacity entity) {
        // Same binding for greenDAO's statement wrapper; keep it in step with the version above.
        stmt.clearBindings();

        String chillerCapacityId = entity.getChillerCapacityId();
        if (chillerCapacityId != null) {
            stmt.bindString(1, chillerCapacityId);
        }

        String chillerCapacityCode = entity.getChillerCapacityCode();
        if (chillerCapacityCode != null) {
            stmt.bindString(2, chillerCapacityCode);
        }

        String chillerCapacityLitres = entity.getChillerCapacityLitres();
        if (chillerCapacityLitres != null) {
            stmt.bindString(3, chillerCapacityLitres);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the entity's first column, offset + 0; SQL NULL becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Chillercapacity readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 to offset + 2 into the constructor in table order.
        Chillercapacity entity = new Chillercapacity( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chillerCapacityId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chillerCapacityCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // chillerCapacityLitres
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Chillercapacity entity, int offset) {
        // Overwrites every field of the given object from the row instead of creating a new one.
        entity.setChillerCapacityId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChillerCapacityCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChillerCapacityLitres(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final String updateKeyAfterInsert(Chillercapacity entity, long rowId) {
        // The key is the text id set before insert, so rowId is not used.
        return entity.getChillerCapacityId();
    }

    @Override
    public String getKey(Chillercapacity entity) {
        if (entity != null) {
            return entity.getChillerCapacityId();
        } else {
            // A null entity returns a null key rather than throwing.
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update stored rows.
        return true;
    }

}
