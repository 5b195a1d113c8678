/*
 * Maps BreweryList objects to rows of the BREWERY_LIST SQLite table for greenDAO. The static
 * methods create and drop the table. The overrides bind an entity's four fields to statement slots
 * 1 to 4 and rebuild entities from cursor columns offset to offset+3. After an insert, the
 * generated row id is copied back into the entity. Properties, createTable, bindValues and
 * readEntity all rely on the same column order by position, so changing one means changing all.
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

public class BreweryListDao extends AbstractDao<BreweryList, Long> {

    public static final String TABLENAME = "BREWERY_LIST";

    /**
     * Properties of entity BreweryList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the Java name ID matches the getID and setID
         * accessors, and the column is _id.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property BreweryId = new Property(1, String.class, "breweryId", false, "BREWERY_ID");
        public final static Property BreweryName = new Property(2, String.class, "breweryName", false, "BREWERY_NAME");
        public final static Property BreweryCode = new Property(3, String.class, "breweryCode", false, "BREWERY_CODE");
    }


    public BreweryListDao(DaoConfig config) {
        super(config);
    }
    
    public BreweryListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement reads CREATE TABLE IF NOT EXISTS "BREWERY_LIST",
        // so calling it again on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BREWERY_LIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BREWERY_ID\" TEXT," + // 1: breweryId
                "\"BREWERY_NAME\" TEXT," + // 2: breweryName
                "\"BREWERY_CODE\" TEXT);"); // 3: breweryCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BREWERY_LIST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BreweryList entity) {
        // Clearing first resets every slot to NULL, so a null field left unbound is stored as
        // NULL. Without the clear, a reused statement would keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getID();
        if (id != null) {
            // A null id leaves slot 1 NULL, so the AUTOINCREMENT key column assigns the next row
            // id.
            stmt.bindLong(1, id);
        }
 
        String breweryId = entity.getBreweryId();
        if (breweryId != null) {
            stmt.bindString(2, breweryId);
        }
 
        String breweryName = entity.getBreweryName();
        if (breweryName != null) {
            stmt.bindString(3, breweryName);
        }
        String breweryCode = entity.getBreweryCode();
        if (breweryCode != null) {
            stmt.bindString(4, breweryCode);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BreweryList entity) {
        // Same binding as the SQLiteStatement overload, written against greenDAO's statement
        // wrapper; the two must be kept identical.
        stmt.clearBindings();
 
        Long id = entity.getID();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String breweryId = entity.getBreweryId();
        if (breweryId != null) {
            stmt.bindString(2, breweryId);
        }
 
        String breweryName = entity.getBreweryName();
        if (breweryName != null) {
            stmt.bindString(3, breweryName);
        }
 
        String breweryCode = entity.getBreweryCode();
        if (breweryCode != null) {
            stmt.bindString(4, breweryCode);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, for example 0 for a plain
        // query, and the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BreweryList readEntity(Cursor cursor, int offset) {
        // Columns are read by position: with offset 0, column 0 is _id, 1 BREWERY_ID, 2
        // BREWERY_NAME and 3 BREWERY_CODE. A NULL column becomes null, not 0 or an empty string.
        BreweryList entity = new BreweryList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // breweryId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // breweryName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // breweryCode
        );
       return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BreweryList entity, int offset) {
        // Overwrites all four fields of an existing object in place instead of creating a new one.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBreweryId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBreweryName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBreweryCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BreweryList entity, long rowId) {
        // Stores the row id SQLite assigned, so later updates and deletes address the same row.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BreweryList entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getID();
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
