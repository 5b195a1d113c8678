/*
 * Maps Chillertype objects to rows of the CHILLERTYPE SQLite table through greenDAO, keyed by the
 * text column CHILLER_TYPE_ID. Static createTable and dropTable run schema SQL, and greenDAO's
 * AbstractDao calls the instance hooks to bind fields, read rows and fetch keys. Every hook
 * follows the order id, code, name, so ordinal n, bind index n + 1 and cursor column offset + n
 * refer to the same field.
 */
package dranero.com.mast.model.attributes;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ChillertypeDao extends AbstractDao<Chillertype, String> {

    public static final String TABLENAME = "CHILLERTYPE";

    /**
     * Properties of entity Chillertype.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key flag on the id makes it the key greenDAO uses to load, update and
         * delete.
         */
        public final static Property ChillerTypeId = new Property(0, String.class, "chillerTypeId", true, "CHILLER_TYPE_ID");
        public final static Property ChillerTypeCode = new Property(1, String.class, "chillerTypeCode", false, "CHILLER_TYPE_CODE");
        public final static Property ChillerTypeName = new Property(2, String.class, "chillerTypeName", false, "CHILLER_TYPE_NAME");
    }


    public ChillertypeDao(DaoConfig config) {
        super(config);
    }

    public ChillertypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left untouched instead of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHILLERTYPE\" (" + //
                "\"CHILLER_TYPE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: chillerTypeId
                "\"CHILLER_TYPE_CODE\" TEXT," + // 1: chillerTypeCode
                "\"CHILLER_TYPE_NAME\" TEXT);"); // 2: chillerTypeName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHILLERTYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Chillertype entity) {
        // Clearing first stops a reused statement from keeping the previous entity's values for
        // fields that are null here.
        stmt.clearBindings();

        // A null id stays unbound and the NOT NULL key column then rejects the insert.
        String chillerTypeId = entity.getChillerTypeId();
        if (chillerTypeId != null) {
            stmt.bindString(1, chillerTypeId);
        }

        String chillerTypeCode = entity.getChillerTypeCode();
        if (chillerTypeCode != null) {
            stmt.bindString(2, chillerTypeCode);
        }

        String chillerTypeName = entity.getChillerTypeName();
        if (chillerTypeName != null) {
            // The name has ordinal 2 and binds at one-based index 3.
            stmt.bindString(3, chillerTypeName);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Chillertype entity) {
        // Same binding for greenDAO's statement wrapper; the two copies must stay in step.
        stmt.clearBindings();

        String chillerTypeId = entity.getChillerTypeId();
        if (chillerTypeId != null) {
            stmt.bindString(1, chillerTypeId);
        }

        String chillerTypeCode = entity.getChillerTypeCode();
        if (chillerTypeCode != null) {
            stmt.bindString(2, chillerTypeCode);
        }

        String chillerTypeName = entity.getChillerTypeName();
        if (chillerTypeName != null) {
            stmt.bindString(3, chillerTypeName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Takes the key from column offset + 0, turning SQL NULL into null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Chillertype readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 to offset + 2 into the constructor in table order.
        Chillertype entity = new Chillertype( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chillerTypeId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chillerTypeCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // chillerTypeName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Chillertype entity, int offset) {
        // Fills an existing object in place, replacing all three fields.
        entity.setChillerTypeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChillerTypeCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChillerTypeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final String updateKeyAfterInsert(Chillertype entity, long rowId) {
        // rowId is ignored because the key is the text id already on the entity.
        return entity.getChillerTypeId();
    }

    @Override
    public String getKey(Chillertype entity) {
        if (entity != null) {
            return entity.getChillerTypeId();
        } else {
            // A null entity gives a null key.
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows greenDAO to update these rows.
        return true;
    }

}
