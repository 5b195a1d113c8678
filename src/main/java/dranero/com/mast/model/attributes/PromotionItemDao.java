package dranero.com.mast.model.attributes;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PROMOTION_ITEM".
 *
 * Master list of promotion items, keyed by promotionId.
 */
public class PromotionItemDao extends AbstractDao<PromotionItem, String> {

    public static final String TABLENAME = "PROMOTION_ITEM";

    /**
     * Properties of entity PromotionItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property PromotionId = new Property(0, String.class, "promotionId", true, "PROMOTION_ID");
        public final static Property PromotionName = new Property(1, String.class, "promotionName", false, "PROMOTION_NAME");
    }


    public PromotionItemDao(DaoConfig config) {
        super(config);
    }

    public PromotionItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"PROMOTION_ITEM\" (" + //
                "\"PROMOTION_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: promotionId
                "\"PROMOTION_NAME\" TEXT);"); // 1: promotionName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROMOTION_ITEM\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PromotionItem entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        String promotionId = entity.getPromotionId();
        if (promotionId != null) {
            stmt.bindString(1, promotionId);
        }

        String promotionName = entity.getPromotionName();
        if (promotionName != null) {
            stmt.bindString(2, promotionName);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PromotionItem entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        String promotionId = entity.getPromotionId();
        if (promotionId != null) {
            stmt.bindString(1, promotionId);
        }

        String promotionName = entity.getPromotionName();
        if (promotionName != null) {
            stmt.bindString(2, promotionName);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public PromotionItem readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the PromotionItem constructor.
        PromotionItem entity = new PromotionItem( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // promotionId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // promotionName
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PromotionItem entity, int offset) {
        entity.setPromotionId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPromotionName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(PromotionItem entity, long rowId) {
        // The key is the entity's own promotionId; rowId is not used.
        return entity.getPromotionId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(PromotionItem entity) {
        if (entity != null) {
            return entity.getPromotionId();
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
