/*
 * Maps Promotion objects to and from rows of the PROMOTION table for the greenDAO AbstractDao base
 * class. Properties gives each of the twenty columns an ordinal, and createTable lays the columns
 * out in that same order. bindValues writes entity fields into statement parameters at ordinal
 * plus one, and the readEntity overloads read them back at cursor offset plus ordinal. The _id
 * column is the SQLite row id, so after an insert updateKeyAfterInsert copies the new row id into
 * the entity and getKey returns it. A change to any column has to be made at the same position in
 * all of these places.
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
 * DAO for table "PROMOTION".
 */
public class PromotionDao extends AbstractDao<Promotion, Long> {
  /**
   * The SQL in createTable and dropTable spells the same table name literally rather than using
   * this constant, so a rename has to change all three.
   */
  public static final String TABLENAME = "PROMOTION";

  /**
   * Properties of entity Promotion.<br/>
   * Can be used for QueryBuilder and for referencing column names.
   */
  public static class Properties {
    /**
     * Property arguments are ordinal, Java type, property name, primary-key flag and column name.
     * The ordinal is the column's position in createTable and the cursor index that readEntity
     * adds to its offset. Only PromotionId is flagged as the key.
     */
    public final static Property PromotionId = new Property(0, Long.class, "promotionId", true, "_id");
    public final static Property IsApplicable = new Property(1, Boolean.class, "IsApplicable", false, "IS_APPLICABLE");
    public final static Property Iscompetitor = new Property(2, Boolean.class, "Iscompetitor", false, "ISCOMPETITOR");
    public final static Property BrandId = new Property(3, String.class, "BrandId", false, "BRAND_ID");
    public final static Property AgreementFrom = new Property(4, String.class, "AgreementFrom", false, "AGREEMENT_FROM");
    public final static Property AgreementTo = new Property(5, String.class, "AgreementTo", false, "AGREEMENT_TO");
    public final static Property PromotionItemId = new Property(6, String.class, "PromotionItemId", false, "PROMOTION_ITEM_ID");
    public final static Property ActionPoint = new Property(7, String.class, "ActionPoint", false, "ACTION_POINT");
    public final static Property IsManned = new Property(8, Boolean.class, "IsManned", false, "IS_MANNED");
    public final static Property ImageName = new Property(9, String.class, "ImageName", false, "IMAGE_NAME");
    public final static Property ImageData = new Property(10, String.class, "ImageData", false, "IMAGE_DATA");
    public final static Property ImageLocalUri = new Property(11, String.class, "ImageLocalUri", false, "IMAGE_LOCAL_URI");
    public final static Property Latitude = new Property(12, String.class, "Latitude", false, "LATITUDE");
    public final static Property Longitude = new Property(13, String.class, "Longitude", false, "LONGITUDE");
    public final static Property TertiarySale = new Property(14, String.class, "TertiarySale", false, "TERTIARY_SALE");
    public final static Property TertiaryActual = new Property(15, String.class, "TertiaryActual", false, "TERTIARY_ACTUAL");
    public final static Property OutletId = new Property(16, String.class, "OutletId", false, "OUTLET_ID");
    public final static Property PromotionTypeName = new Property(17, String.class, "promotionTypeName", false, "PROMOTION_TYPE_NAME");
    /**
     * IsSaved uses a primitive boolean, unlike the Boolean wrappers above, to match its NOT NULL
     * column: it is always written as 1 or 0 and is never read back as null.
     */
    public final static Property IsSaved = new Property(18, boolean.class, "isSaved", false, "IS_SAVED");
    public final static Property SkuId = new Property(19, String.class, "skuId", false, "SKU_ID");
  }


  /**
   * Builds the DAO from table configuration alone; the second constructor also passes the
   * DaoSession the DAO belongs to.
   */
  public PromotionDao(DaoConfig config) {
    super(config);
  }
  
  public PromotionDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  /** Creates the underlying database table. */
  public static void createTable(Database db, boolean ifNotExists) {
    // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "PROMOTION" (...).
    // Running it against a database that already has the table then does nothing instead of
    // failing.
    String constraint = ifNotExists? "IF NOT EXISTS ": "";
    // Column order here must match the Property ordinals. INTEGER PRIMARY KEY makes _id an alias
    // of the SQLite row id, and AUTOINCREMENT stops ids of deleted rows from being handed out
    // again. Booleans are stored as INTEGER 0/1 and every other field as TEXT, including latitude,
    // longitude and the sale figures.
    db.execSQL("CREATE TABLE " + constraint + "\"PROMOTION\" (" + //
        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: promotionId
        "\"IS_APPLICABLE\" INTEGER," + // 1: IsApplicable
        "\"ISCOMPETITOR\" INTEGER," + // 2: Iscompetitor
        "\"BRAND_ID\" TEXT," + // 3: BrandId
        "\"AGREEMENT_FROM\" TEXT," + // 4: AgreementFrom
        "\"AGREEMENT_TO\" TEXT," + // 5: AgreementTo
        "\"PROMOTION_ITEM_ID\" TEXT," + // 6: PromotionItemId
        "\"ACTION_POINT\" TEXT," + // 7: ActionPoint
        "\"IS_MANNED\" INTEGER," + // 8: IsManned
        "\"IMAGE_NAME\" TEXT," + // 9: ImageName
        "\"IMAGE_DATA\" TEXT," + // 10: ImageData
        "\"IMAGE_LOCAL_URI\" TEXT," + // 11: ImageLocalUri
        "\"LATITUDE\" TEXT," + // 12: Latitude
        "\"LONGITUDE\" TEXT," + // 13: Longitude
        "\"TERTIARY_SALE\" TEXT," + // 14: TertiarySale
        "\"TERTIARY_ACTUAL\" TEXT," + // 15: TertiaryActual
        "\"OUTLET_ID\" TEXT," + // 16: OutletId
        "\"PROMOTION_TYPE_NAME\" TEXT," + // 17: promotionTypeName
        "\"IS_SAVED\" INTEGER NOT NULL ," + // 18: isSaved
        "\"SKU_ID\" TEXT);"); // 19: skuId
  }

  /** Drops the underlying database table. */
  public static void dropTable(Database db, boolean ifExists) {
    // With ifExists false, dropping a table that does not exist makes execSQL raise an error.
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROMOTION\"";
    db.execSQL(sql);
  }

  @Override
  protected final void bindValues(SQLiteStatement stmt, Promotion entity) {
    // Clearing first resets every parameter to NULL. A field skipped below because it is null is
    // therefore stored as NULL, rather than keeping a value bound for an earlier entity if the
    // statement is reused.
    stmt.clearBindings();
 
    Long promotionId = entity.getPromotionId();
    // A null id leaves parameter 1 as NULL, so on insert SQLite picks the next row id; an id that
    // is set is written as given.
    if (promotionId != null) {
      stmt.bindLong(1, promotionId);
    }
 
    Boolean IsApplicable = entity.getIsApplicable();
    if (IsApplicable != null) {
      // The parameter index is the Property ordinal plus one (IsApplicable, ordinal 1, binds at
      // 2). true becomes 1 and false becomes 0, while null stays NULL, so all three states survive
      // a round trip.
      stmt.bindLong(2, IsApplicable ? 1L: 0L);
    }
 
    Boolean Iscompetitor = entity.getIscompetitor();
    if (Iscompetitor != null) {
      stmt.bindLong(3, Iscompetitor ? 1L: 0L);
    }
 
    String BrandId = entity.getBrandId();
    if (BrandId != null) {
      stmt.bindString(4, BrandId);
    }
 
    String AgreementFrom = entity.getAgreementFrom();
    if (AgreementFrom != null) {
      stmt.bindString(5, AgreementFrom);
    }
 
    String AgreementTo = entity.getAgreementTo();
    if (AgreementTo != null) {
      stmt.bindString(6, AgreementTo);
    }
 
    String PromotionItemId = entity.getPromotionItemId();
    if (PromotionItemId != null) {
      stmt.bindString(7, PromotionItemId);
    }
 
    String ActionPoint = entity.getActionPoint();
    if (ActionPoint != null) {
      stmt.bindString(8, ActionPoint);
    }
 
    Boolean IsManned = entity.getIsManned();
    if (IsManned != null) {
      stmt.bindLong(9, IsManned ? 1L: 0L);
    }
 
    String ImageName = entity.getImageName();
    if (ImageName != null) {
      stmt.bindString(10, ImageName);
    }
 
    String ImageData = entity.getImageData();
    if (ImageData != null) {
      stmt.bindString(11, ImageData);
    }
 
    String ImageLocalUri = entity.getImageLocalUri();
    if (ImageLocalUri != null) {
      stmt.bindString(12, ImageLocalUri);
    }
 
    String Latitude = entity.getLatitude();
    if (Latitude != null) {
      stmt.bindString(13, Latitude);
    }
 
    String Longitude = entity.getLongitude();
    if (Longitude != null) {
      stmt.bindString(14, Longitude);
    }
 
    String TertiarySale = entity.getTertiarySale();
    if (TertiarySale != null) {
      stmt.bindString(15, TertiarySale);
    }
 
    String TertiaryActual = entity.getTertiaryActual();
    if (TertiaryActual != null) {
      stmt.bindString(16, TertiaryActual);
    }
 
    String OutletId = entity.getOutletId();
    if (OutletId != null) {
      stmt.bindString(17, OutletId);
    }
 
    String promotionTypeName = entity.getPromotionTypeName();
    if (promotionTypeName != null) {
      stmt.bindString(18, promotionTypeName);
    }
    // isSaved has no null check because it is a primitive and its column is NOT NULL; it is always
    // bound, as 1 for true and 0 for false.
    stmt.bindLong(19, entity.getIsSaved() ? 1L: 0L);
 
    String skuId = entity.getSkuId();
    if (skuId != null) {
      stmt.bindString(20, skuId);
    }
  }

  /**
   * Performs the same binding as the SQLiteStatement overload, but for greenDAO's
   * DatabaseStatement. Both must list the same fields at the same indexes, or rows written through
   * one path would read back differently from the other.
   */
  @Override
  protected final void bindValues(DatabaseStatement stmt, Promotion entity) {
    stmt.clearBindings();
 
    Long promotionId = entity.getPromotionId();
    if (promotionId != null) {
      stmt.bindLong(1, promotionId);
    }
 
    Boolean IsApplicable = entity.getIsApplicable();
    if (IsApplicable != null) {
      stmt.bindLong(2, IsApplicable ? 1L: 0L);
    }
 
    Boolean Iscompetitor = entity.getIscompetitor();
    if (Iscompetitor != null) {
      stmt.bindLong(3, Iscompetitor ? 1L: 0L);
    }
 
    String BrandId = entity.getBrandId();
    if (BrandId != null) {
      stmt.bindString(4, BrandId);
    }
 
    String AgreementFrom = entity.getAgreementFrom();
    if (AgreementFrom != null) {
      stmt.bindString(5, AgreementFrom);
    }
 
    String AgreementTo = entity.getAgreementTo();
    if (AgreementTo != null) {
      stmt.bindString(6, AgreementTo);
    }
 
    String PromotionItemId = entity.getPromotionItemId();
    if (PromotionItemId != null) {
      stmt.bindString(7, PromotionItemId);
    }
 
    String ActionPoint = entity.getActionPoint();
    if (ActionPoint != null) {
      stmt.bindString(8, ActionPoint);
    }
 
    Boolean IsManned = entity.getIsManned();
    if (IsManned != null) {
      stmt.bindLong(9, IsManned ? 1L: 0L);
    }
 
    String ImageName = entity.getImageName();
    if (ImageName != null) {
      stmt.bindString(10, ImageName);
    }
 
    String ImageData = entity.getImageData();
    if (ImageData != null) {
      stmt.bindString(11, ImageData);
    }
 
    String ImageLocalUri = entity.getImageLocalUri();
    if (ImageLocalUri != null) {
      stmt.bindString(12, ImageLocalUri);
    }
 
    String Latitude = entity.getLatitude();
    if (Latitude != null) {
      stmt.bindString(13, Latitude);
    }
 
    String Longitude = entity.getLongitude();
    if (Longitude != null) {
      stmt.bindString(14, Longitude);
    }
 
    String TertiarySale = entity.getTertiarySale();
    if (TertiarySale != null) {
      stmt.bindString(15, TertiarySale);
    }
 
    String TertiaryActual = entity.getTertiaryActual();
    if (TertiaryActual != null) {
      stmt.bindString(16, TertiaryActual);
    }
 
    String OutletId = entity.getOutletId();
    if (OutletId != null) {
      stmt.bindString(17, OutletId);
    }
 
    String promotionTypeName = entity.getPromotionTypeName();
    if (promotionTypeName != null) {
      stmt.bindString(18, promotionTypeName);
    }
    stmt.bindLong(19, entity.getIsSaved() ? 1L: 0L);
 
    String skuId = entity.getSkuId();
    if (skuId != null) {
      stmt.bindString(20, skuId);
    }
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    // The key is this entity's first column, so it is read at offset itself; a NULL _id gives null
    // rather than 0.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }    

  /** @inheritdoc */
  @Override
  public Promotion readEntity(Cursor cursor, int offset) {
    // Columns are read at offset plus ordinal, so the entity can be taken from a cursor where its
    // columns start later: with offset 3 the id comes from column 3 and skuId from column 22.
    // Booleans come back true for any nonzero stored value. NULL columns become null fields,
    // except isSaved, which is read without a null check because its column is NOT NULL.
    Promotion entity = new Promotion( //
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // promotionId
        cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // IsApplicable
        cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // Iscompetitor
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // BrandId
        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // AgreementFrom
        cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // AgreementTo
        cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // PromotionItemId
        cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ActionPoint
        cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // IsManned
        cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ImageName
        cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ImageData
        cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ImageLocalUri
        cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Latitude
        cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Longitude
        cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // TertiarySale
        cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // TertiaryActual
        cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // OutletId
        cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // promotionTypeName
        cursor.getShort(offset + 18) != 0, // isSaved
        cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // skuId
    );
    return entity;
  }
   
  /** @inheritdoc */
  @Override
  public void readEntity(Cursor cursor, Promotion entity, int offset) {
    // Fills an existing object instead of creating one. Every field is set, so all earlier values
    // are replaced, with null wherever the column is NULL.
    entity.setPromotionId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setIsApplicable(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
    entity.setIscompetitor(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
    entity.setBrandId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    entity.setAgreementFrom(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    entity.setAgreementTo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    entity.setPromotionItemId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    entity.setActionPoint(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    entity.setIsManned(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
    entity.setImageName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    entity.setImageData(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    entity.setImageLocalUri(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    entity.setLatitude(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    entity.setLongitude(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    entity.setTertiarySale(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    entity.setTertiaryActual(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    entity.setOutletId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    entity.setPromotionTypeName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    entity.setIsSaved(cursor.getShort(offset + 18) != 0);
    entity.setSkuId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
   }
  
  /** @inheritdoc */
  @Override
  protected final Long updateKeyAfterInsert(Promotion entity, long rowId) {
    // The row id SQLite returns for the insert is the _id value. Storing it on the entity lets
    // later calls that go through getKey find this row.
    entity.setPromotionId(rowId);
    return rowId;
  }
  
  /** @inheritdoc */
  @Override
  public Long getKey(Promotion entity) {
    // A null entity yields a null key rather than an exception. An entity that was never inserted
    // and never had an id set also yields null.
    if(entity != null) {
      return entity.getPromotionId();
    } else {
      return null;
    }
  }

  /** @inheritdoc */
  @Override    
  protected final boolean isEntityUpdateable() {
    // Lets the base class update and refresh existing Promotion objects in place.
    return true;
  }
  
}
