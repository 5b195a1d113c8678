/*
 * Maps Brandmaster objects to rows of the BRANDMASTER SQLite table through greenDAO, keyed by the
 * text column PRODUCT_CATEGORY_VALUE_ID. The static createTable and dropTable run schema SQL
 * directly on a Database. The instance methods are hooks that greenDAO's AbstractDao calls:
 * bindValues fills insert and update statements, readKey and the two readEntity methods turn
 * cursor rows back into objects, and getKey and updateKeyAfterInsert supply the key. Column order
 * is the contract tying them together, so Property ordinal n, create-table position n, bind index
 * n + 1 and cursor column offset + n must all name the same field.
 */
package dranero.com.mast.model.attributes;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The String type argument is the key type, matching the text primary key that readKey and getKey
 * return.
 */
public class BrandmasterDao extends AbstractDao<Brandmaster, String> {

    public static final String TABLENAME = "BRANDMASTER";

    /**
     * Properties of entity Brandmaster.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * only this one has the flag set, so it is the key used by greenDAO's load, delete and
         * update by key.
         */
        public final static Property ProductCategoryValueId = new Property(0, String.class, "productCategoryValueId", true, "PRODUCT_CATEGORY_VALUE_ID");
        public final static Property ProductCategoryValueCode = new Property(1, String.class, "productCategoryValueCode", false, "PRODUCT_CATEGORY_VALUE_CODE");
        public final static Property ProductCategoryValueName = new Property(2, String.class, "productCategoryValueName", false, "PRODUCT_CATEGORY_VALUE_NAME");
        public final static Property ParentId = new Property(3, String.class, "parentId", false, "PARENT_ID");
        public final static Property ProductCategoryId = new Property(4, String.class, "productCategoryId", false, "PRODUCT_CATEGORY_ID");
    }


    public BrandmasterDao(DaoConfig config) {
        super(config);
    }

    public BrandmasterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "BRANDMASTER"
        // (...), so calling it on a database that already has the table leaves it untouched
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BRANDMASTER\" (" + //
                "\"PRODUCT_CATEGORY_VALUE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: productCategoryValueId
                "\"PRODUCT_CATEGORY_VALUE_CODE\" TEXT," + // 1: productCategoryValueCode
                "\"PRODUCT_CATEGORY_VALUE_NAME\" TEXT," + // 2: productCategoryValueName
                "\"PARENT_ID\" TEXT," + // 3: parentId
                "\"PRODUCT_CATEGORY_ID\" TEXT);"); // 4: productCategoryId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw; with true the
        // statement does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRANDMASTER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Brandmaster entity) {
        // greenDAO reuses prepared statements, so clearing first matters: without it a null field
        // below would keep the previous entity's value instead of being stored as NULL.
        stmt.clearBindings();

        // The key column is NOT NULL, so an entity with a null id is left unbound here and the
        // insert fails on that constraint.
        String productCategoryValueId = entity.getProductCategoryValueId();
        if (productCategoryValueId != null) {
            // Bind indexes are one-based, so ordinal 0 binds at 1 and ordinal 4
            // (productCategoryId) at 5.
            stmt.bindString(1, productCategoryValueId);
        }

        String productCategoryValueCode = entity.getProductCategoryValueCode();
        if (productCategoryValueCode != null) {
            stmt.bindString(2, productCategoryValueCode);
        }

        String productCategoryValueName = entity.getProductCategoryValueName();
        if (productCategoryValueName != null) {
            stmt.bindString(3, productCategoryValueName);
        }

        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }

        String productCategoryId = entity.getProductCategoryId();
        if (productCategoryId != null) {
            stmt.bindString(5, productCategoryId);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Brandmaster entity) {
        // Same binding as above for greenDAO's own statement wrapper; when a column is added or
        // moved, both copies must change together.
        stmt.clearBindings();

        String productCategoryValueId = entity.getProductCategoryValueId();
        if (productCategoryValueId != null) {
            stmt.bindString(1, productCategoryValueId);
        }

        String productCategoryValueCode = entity.getProductCategoryValueCode();
        if (productCategoryValueCode != null) {
            stmt.bindString(2, productCategoryValueCode);
        }

        String productCategoryValueName = entity.getProductCategoryValueName();
        if (productCategoryValueName != null) {
            stmt.bindString(3, productCategoryValueName);
        }

        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }

        String productCategoryId = entity.getProductCategoryId();
        if (productCategoryId != null) {
            stmt.bindString(5, productCategoryId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so with offset 0 the key is
        // column 0 and with offset 5 it is column 5; a SQL NULL comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Brandmaster readEntity(Cursor cursor, int offset) {
        // Passes the five columns offset + 0 to offset + 4 to the constructor in column order, so
        // the constructor's parameter order must match the table.
        Brandmaster entity = new Brandmaster( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // productCategoryValueId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // productCategoryValueCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // productCategoryValueName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parentId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // productCategoryId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Brandmaster entity, int offset) {
        // Refills an existing object in place rather than allocating a new one, using the same
        // offsets as the constructor form.
        entity.setProductCategoryValueId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProductCategoryValueCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProductCategoryValueName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductCategoryId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final String updateKeyAfterInsert(Brandmaster entity, long rowId) {
        // rowId is ignored because the key is the text id set before insert, not SQLite's row id,
        // so the entity's own id is returned unchanged.
        return entity.getProductCategoryValueId();
    }

    @Override
    public String getKey(Brandmaster entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getProductCategoryValueId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update calls on these entities.
        return true;
    }

}
