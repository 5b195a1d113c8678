/*
 * Stores VisicoolerBrand objects in a SQLite table through greenDAO's AbstractDao, using the
 * Integer brand ID as an INTEGER PRIMARY KEY while greenDAO handles the key as a Long. bindValues
 * writes the ID, name and code to parameters 1 to 3, and readEntity and readKey read them back
 * from cursor columns starting at an offset. Because the key column aliases SQLite's row ID, an
 * entity saved with no ID gets one from the database, and updateKeyAfterInsert copies it back into
 * the entity.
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
 * DAO for table "VISICOOLER_BRAND".
*/
public class VisicoolerBrandDao extends AbstractDao<VisicoolerBrand, Long> {

    public static final String TABLENAME = "VISICOOLER_BRAND";

    /**
     * Properties of entity VisicoolerBrand.
    */
    public static class Properties {
        /**
         * Declared as Integer.class to match the entity field while the DAO's key type is Long;
         * getKey and readKey convert between the two.
         */
        public final static Property ProductCategoryValueID = new Property(0, Integer.class, "productCategoryValueID", true, "PRODUCT_CATEGORY_VALUE_ID");
        public final static Property ProductCategoryValueName = new Property(1, String.class, "productCategoryValueName", false, "PRODUCT_CATEGORY_VALUE_NAME");
        public final static Property ProductCategoryValueCode = new Property(2, String.class, "productCategoryValueCode", false, "PRODUCT_CATEGORY_VALUE_CODE");
    }


    public VisicoolerBrandDao(DaoConfig config) {
        super(config);
    }
    
    public VisicoolerBrandDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike the text-keyed tables, the ID column has no NOT NULL: as INTEGER PRIMARY KEY it
        // aliases the row ID, so inserting NULL makes SQLite choose a row ID.
        db.execSQL("CREATE TABLE " + constraint + "\"VISICOOLER_BRAND\" (" + //
                "\"PRODUCT_CATEGORY_VALUE_ID\" INTEGER PRIMARY KEY ," + // 0: productCategoryValueID
                "\"PRODUCT_CATEGORY_VALUE_NAME\" TEXT," + // 1: productCategoryValueName
                "\"PRODUCT_CATEGORY_VALUE_CODE\" TEXT);"); // 2: productCategoryValueCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISICOOLER_BRAND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisicoolerBrand entity) {
        // Cleared so that an ID or text left null below binds as SQL NULL instead of keeping a
        // value from an earlier entity on the same statement.
        stmt.clearBindings();
 
        // The Integer is widened to long for bindLong; a null ID is left unbound so that SQLite
        // assigns one.
        Integer productCategoryValueID = entity.getProductCategoryValueID();
        if (productCategoryValueID != null) {
            stmt.bindLong(1, productCategoryValueID.intValue());
        }
 
        String productCategoryValueName = entity.getProductCategoryValueName();
        if (productCategoryValueName != null) {
            stmt.bindString(2, productCategoryValueName);
        }
 
        String productCategoryValueCode = entity.getProductCategoryValueCode();
        if (productCategoryValueCode != null) {
            stmt.bindString(3, productCategoryValueCode);
        }
    }

    /**
     * Mirrors the SQLiteStatement overload for greenDAO's database-statement wrapper; both must
     * bind the same positions.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VisicoolerBrand entity) {
        stmt.clearBindings();
 
        Integer productCategoryValueID = entity.getProductCategoryValueID();
        if (productCategoryValueID != null) {
            stmt.bindLong(1, productCategoryValueID.intValue());
        }
 
        String productCategoryValueName = entity.getProductCategoryValueName();
        if (productCategoryValueName != null) {
            stmt.bindString(2, productCategoryValueName);
        }
 
        String productCategoryValueCode = entity.getProductCategoryValueCode();
        if (productCategoryValueCode != null) {
            stmt.bindString(3, productCategoryValueCode);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(VisicoolerBrand entity, long rowId) {
        // This stores the row ID assigned by SQLite on the entity and returns it as the key.
        entity.setProductCategoryValueID((int) rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VisicoolerBrand entity) {
        // The key is handed to greenDAO as a Long: greenDAO keeps any numeric key, Integer
        // included, in an identity scope that casts it to Long.
        if (entity != null && entity.getProductCategoryValueID() != null) {
            // An entity with ID 7 yields key 7L; a null entity and a null ID both yield null.
            return entity.getProductCategoryValueID().longValue();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public VisicoolerBrand readEntity(Cursor cursor, int offset) {
        // The isNull check keeps a NULL ID as null instead of depending on what getInt returns for
        // a NULL column.
        VisicoolerBrand entity = new VisicoolerBrand( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // productCategoryValueID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // productCategoryValueName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // productCategoryValueCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VisicoolerBrand entity, int offset) {
        entity.setProductCategoryValueID(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setProductCategoryValueName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProductCategoryValueCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key with getLong to match the DAO's Long key type, while readEntity reads the
        // same column with getInt.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
