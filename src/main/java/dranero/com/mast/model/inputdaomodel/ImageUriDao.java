/*
 * Maps ImageUri entities to and from the SQLite table IMAGE_URI through greenDAO's AbstractDao.
 * Each of the nine fields has one column index, and several places must agree on it: the
 * Properties ordinals (0 to 8), the column order in createTable, the 1-based bind positions in
 * both bindValues overloads, and the cursor offsets in readEntity. greenDAO writes through
 * bindValues, builds objects through readEntity, and after an insert calls updateKeyAfterInsert so
 * the entity learns its generated id. Adding or reordering a column means editing all of these
 * places together.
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
 * DAO for table "IMAGE_URI".
*/
public class ImageUriDao extends AbstractDao<ImageUri, Long> {

    public static final String TABLENAME = "IMAGE_URI";

    /**
     * Properties of entity ImageUri.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property and maps to the "_id" column; every later
         * ordinal equals its bind position minus one and its cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true ,"_id");
        public final static Property ImageUri = new Property(1, String.class, "imageUri", false ,"IMAGE_URI");
        public final static Property OutletId = new Property(2, String.class, "outletId", false ,"OUTLET_ID");
        /**
         * Declared Boolean here, but createTable stores it as an INTEGER column; bindValues and
         * readEntity convert between the two.
         */
        public final static Property SaveStatus = new Property(3, Boolean.class, "saveStatus", false ,"SAVE_STATUS");
        public final static Property OutletType = new Property(4, String.class, "OutletType", false ,"OUTLET_TYPE");
        public final static Property ImageDirectory = new Property(5, String.class, "ImageDirectory", false ,"IMAGE_DIRECTORY");
        public final static Property ImageType = new Property(6, String.class, "ImageType", false ,"IMAGE_TYPE");
        public final static Property ChillerID = new Property(7, String.class, "ChillerID", false ,"CHILLER_ID");
        public final static Property ImageName = new Property(8, String.class, "ImageName", false ,"IMAGE_NAME");
    };


    public ImageUriDao(DaoConfig config) {
        super(config);
    }
    
    public ImageUriDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on "_id" makes SQLite hand out ids that are never reused after rows are
        // deleted, and it fills the id when the bound value is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_URI\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMAGE_URI\" TEXT," + // 1: imageUri
                "\"OUTLET_ID\" TEXT," + // 2: outletId
                "\"SAVE_STATUS\" INTEGER," + // 3: saveStatus
                "\"OUTLET_TYPE\" TEXT," + // 4: OutletType
                "\"IMAGE_DIRECTORY\" TEXT," + // 5: ImageDirectory
                "\"IMAGE_TYPE\" TEXT," + // 6: ImageType
                "\"CHILLER_ID\" TEXT," + // 7: ChillerID
                "\"IMAGE_NAME\" TEXT);"); // 8: ImageName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises a database error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_URI\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageUri entity) {
        // The statement is reused across rows, so bindings are cleared first; a field that is null
        // is then simply left unbound and written as NULL, rather than keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets the AUTOINCREMENT column assign a fresh
        // id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    
        String imageUri = entity.getImageUri();
        if (imageUri != null) {
            stmt.bindString(2, imageUri);
        }
    
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(3, outletId);
        }
    
        Boolean saveStatus = entity.getSaveStatus();
        if (saveStatus != null) {
            // A null Boolean stays NULL, true is stored as 1 and false as 0, so the column keeps
            // three states.
            stmt.bindLong(4, saveStatus ? 1L: 0L);
        }
    
        String OutletType = entity.getOutletType();
        if (OutletType != null) {
            stmt.bindString(5, OutletType);
        }
    
        String ImageDirectory = entity.getImageDirectory();
        if (ImageDirectory != null) {
            stmt.bindString(6, ImageDirectory);
        }
    
        String ImageType = entity.getImageType();
        if (ImageType != null) {
            stmt.bindString(7, ImageType);
        }
    
        String ChillerID = entity.getChillerID();
        if (ChillerID != null) {
            stmt.bindString(8, ChillerID);
        }
    
        String ImageName = entity.getImageName();
        if (ImageName != null) {
            stmt.bindString(9, ImageName);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageUri entity) {
        // Same mapping as the SQLiteStatement overload above but for greenDAO's DatabaseStatement
        // wrapper; the two bodies must stay identical or rows will differ depending on which
        // statement type greenDAO uses.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    
        String imageUri = entity.getImageUri();
        if (imageUri != null) {
            stmt.bindString(2, imageUri);
        }
    
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(3, outletId);
        }
    
        Boolean saveStatus = entity.getSaveStatus();
        if (saveStatus != null) {
            stmt.bindLong(4, saveStatus ? 1L: 0L);
        }
    
        String OutletType = entity.getOutletType();
        if (OutletType != null) {
            stmt.bindString(5, OutletType);
        }
    
        String ImageDirectory = entity.getImageDirectory();
        if (ImageDirectory != null) {
            stmt.bindString(6, ImageDirectory);
        }
    
        String ImageType = entity.getImageType();
        if (ImageType != null) {
            stmt.bindString(7, ImageType);
        }
    
        String ChillerID = entity.getChillerID();
        if (ChillerID != null) {
            stmt.bindString(8, ChillerID);
        }
    
        String ImageName = entity.getImageName();
        if (ImageName != null) {
            stmt.bindString(9, ImageName);
        }
    }

    @Override
    public Long getKey(ImageUri entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO update operations on this table.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public ImageUri readEntity(Cursor cursor, int offset) {
        // Columns are read starting at offset, so other columns may come before them in the row;
        // with offset 3, for example, id is read from column 3 and ImageName from column 11.
        ImageUri entity = new ImageUri( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imageUri
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // outletId
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // saveStatus
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // OutletType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ImageDirectory
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ImageType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ChillerID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // ImageName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImageUri entity, int offset) {
        // Refreshes an existing entity in place: every field is overwritten, and a NULL column
        // sets the field to null instead of keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImageUri(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOutletId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSaveStatus(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setOutletType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageDirectory(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImageType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChillerID(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImageName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ImageUri entity, long rowId) {
        // Copies the rowid SQLite returned for the new row into the entity, so later updates and
        // deletes by key find it; an insert returning 42 leaves getId() equal to 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at offset + 0, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
