package dranero.com.mast.model.attributes;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.a.a.a_2;
import org.a.a.b.c_2;
import org.a.a.g;

/** 
 * DAO for table "VISICOOLER_BRAND".
*/
public class VisicoolerBrandDao extends a_2<VisicoolerBrand, Integer> {

    public static final String TABLENAME = "VISICOOLER_BRAND";

    /**
     * Properties of entity VisicoolerBrand.
    */
    public static class Properties {
        /**
         * Indices follow the column order in createTable. The ID is the only key column and the
         * only Integer one.
         */
        public final static g ProductCategoryValueID = new g(0, Integer.class, "productCategoryValueID", true, "PRODUCT_CATEGORY_VALUE_ID");
        public final static g ProductCategoryValueName = new g(1, String.class, "productCategoryValueName", false, "PRODUCT_CATEGORY_VALUE_NAME");
        public final static g ProductCategoryValueCode = new g(2, String.class, "productCategoryValueCode", false, "PRODUCT_CATEGORY_VALUE_CODE");
    }


    public VisicoolerBrandDao(org.a.a.d.a_2 config) {
        super(config);
    }
    
    public VisicoolerBrandDao(org.a.a.d.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.a.a.b.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes this column SQLite's rowid alias. Inserting with a null ID
        // leaves it unbound, and SQLite then assigns a rowid instead of storing NULL.
        db.a("CREATE TABLE " + constraint + "\"VISICOOLER_BRAND\" (" + //
                "\"PRODUCT_CATEGORY_VALUE_ID\" INTEGER PRIMARY KEY ," + // 0: productCategoryValueID
                "\"PRODUCT_CATEGORY_VALUE_NAME\" TEXT," + // 1: productCategoryValueName
                "\"PRODUCT_CATEGORY_VALUE_CODE\" TEXT);"); // 2: productCategoryValueCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.b.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISICOOLER_BRAND\"";
        db.a(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisicoolerBrand entity) {
        stmt.clearBindings();
 
        Integer productCategoryValueID = entity.getProductCategoryValueID();
        if (productCategoryValueID != null) {
            // The int is widened to a 64-bit long for binding. readEntity and readKey read it back
            // with getInt.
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
    protected final void bindValues(c_2 stmt, VisicoolerBrand entity) {
        stmt.d();
 
        Integer productCategoryValueID = entity.getProductCategoryValueID();
        if (productCategoryValueID != null) {
            stmt.a(1, productCategoryValueID.intValue());
        }
 
        String productCategoryValueName = entity.getProductCategoryValueName();
        if (productCategoryValueName != null) {
            stmt.a(2, productCategoryValueName);
        }
 
        String productCategoryValueCode = entity.getProductCategoryValueCode();
        if (productCategoryValueCode != null) {
            stmt.a(3, productCategoryValueCode);
        }
    }

    @Override
    protected final Integer updateKeyAfterInsert(VisicoolerBrand entity, long rowId) {
        // This returns the ID already set on the entity; the rowId argument is not used.
        return entity.getProductCategoryValueID();
    }
    
    @Override
    public Integer getKey(VisicoolerBrand entity) {
        if (entity != null) {
            return entity.getProductCategoryValueID();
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
        // Checking isNull first keeps a NULL ID as null, because getInt returns a primitive int
        // and cannot represent NULL.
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
    public Integer readKey(Cursor cursor, int offset) {
        // The key is read the same way as in readEntity, so a NULL key column yields null rather
        // than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
    }    

}
