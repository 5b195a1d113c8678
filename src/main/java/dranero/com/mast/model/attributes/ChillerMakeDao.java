/*
 * Maps ChillerMake objects to rows of the CHILLER_MAKE SQLite table through greenDAO. Static
 * createTable and dropTable run schema SQL, and greenDAO's AbstractDao calls the instance hooks to
 * bind entity fields into statements, read rows back into objects and fetch keys. The key is the
 * text column CHILLER_MAKE_CODE, and every method relies on the same five-column order: code,
 * name, name1, status, id.
 */
package dranero.com.mast.model.attributes;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ChillerMakeDao extends AbstractDao<ChillerMake, String> {

    public static final String TABLENAME = "CHILLER_MAKE";

    /**
     * Properties of entity ChillerMake.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key flag sits on the code, not on CHILLER_MAKE_ID, so two makes with the
         * same code count as one row while the id column may hold null or repeats.
         */
        public final static Property ChillerMakeCode = new Property(0, String.class, "chillerMakeCode", true, "CHILLER_MAKE_CODE");
        public final static Property ChillerMakeName = new Property(1, String.class, "chillerMakeName", false, "CHILLER_MAKE_NAME");
        public final static Property ChillerMakeName1 = new Property(2, String.class, "chillerMakeName1", false, "CHILLER_MAKE_NAME1");
        public final static Property Status = new Property(3, String.class, "status", false, "STATUS");
        public final static Property ChillerMakeId = new Property(4, String.class, "chillerMakeId", false, "CHILLER_MAKE_ID");
    }


    public ChillerMakeDao(DaoConfig config) {
        super(config);
    }

    public ChillerMakeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing CHILLER_MAKE table is left as is instead of causing an
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHILLER_MAKE\" (" + //
                "\"CHILLER_MAKE_CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: chillerMakeCode
                "\"CHILLER_MAKE_NAME\" TEXT," + // 1: chillerMakeName
                "\"CHILLER_MAKE_NAME1\" TEXT," + // 2: chillerMakeName1
                "\"STATUS\" TEXT," + // 3: status
                "\"CHILLER_MAKE_ID\" TEXT);"); // 4: chillerMakeId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHILLER_MAKE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChillerMake entity) {
        // Statements are reused, so old bindings are cleared first; any field that is null below
        // is then stored as NULL rather than as the previous entity's value.
        stmt.clearBindings();

        // A null code stays unbound, and the NOT NULL key column then rejects the insert.
        String chillerMakeCode = entity.getChillerMakeCode();
        if (chillerMakeCode != null) {
            stmt.bindString(1, chillerMakeCode);
        }

        String chillerMakeName = entity.getChillerMakeName();
        if (chillerMakeName != null) {
            stmt.bindString(2, chillerMakeName);
        }

        String chillerMakeName1 = entity.getChillerMakeName1();
        if (chillerMakeName1 != null) {
            stmt.bindString(3, chillerMakeName1);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }

        String chillerMakeId = entity.getChillerMakeId();
        if (chillerMakeId != null) {
            // Bind indexes are ordinal + 1, so the fifth column, chillerMakeId, binds at 5.
            stmt.bindString(5, chillerMakeId);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChillerMake entity) {
        // Mirrors the binding above for greenDAO's statement wrapper; both copies must list
        // columns in the same order.
        stmt.clearBindings();

        String chillerMakeCode = entity.getChillerMakeCode();
        if (chillerMakeCode != null) {
            stmt.bindString(1, chillerMakeCode);
        }

        String chillerMakeName = entity.getChillerMakeName();
        if (chillerMakeName != null) {
            stmt.bindString(2, chillerMakeName);
        }

        String chillerMakeName1 = entity.getChillerMakeName1();
        if (chillerMakeName1 != null) {
            stmt.bindString(3, chillerMakeName1);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }

        String chillerMakeId = entity.getChillerMakeId();
        if (chillerMakeId != null) {
            stmt.bindString(5, chillerMakeId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the entity's first column, offset + 0; with offset 3 that is column 3
        // of the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ChillerMake readEntity(Cursor cursor, int offset) {
        // Hands the five columns to the ChillerMake constructor in table order, turning each SQL
        // NULL into null.
        ChillerMake entity = new ChillerMake( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chillerMakeCode
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chillerMakeName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chillerMakeName1
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // status
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // chillerMakeId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChillerMake entity, int offset) {
        // Overwrites all five fields of the given object from the row, so no value from its
        // earlier state survives.
        entity.setChillerMakeCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChillerMakeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChillerMakeName1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChillerMakeId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final String updateKeyAfterInsert(ChillerMake entity, long rowId) {
        // rowId is unused because the key is the code already set on the entity, not SQLite's row
        // id.
        return entity.getChillerMakeCode();
    }

    @Override
    public String getKey(ChillerMake entity) {
        if (entity != null) {
            // A null entity gives a null key instead of throwing.
            return entity.getChillerMakeCode();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update stored rows for this entity.
        return true;
    }

}
