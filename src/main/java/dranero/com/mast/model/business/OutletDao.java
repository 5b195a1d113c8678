/*
 * Maps Outlet objects to rows of the OUTLET SQLite table through greenDAO's AbstractDao. Rows are
 * keyed by the text outletId that the entity itself carries, not by a row id the database assigns.
 * One column order is shared by the Properties ordinals, createTable, both bindValues overloads,
 * readKey and both readEntity methods, so changing a field means editing all of them at once.
 * Fields come in four storage kinds: nullable text, one primitive int, nullable Boolean flags that
 * keep a third null state, and primitive boolean flags that are always written as 0 or 1.
 * Inserting needs a non-null outletId, because that column is the NOT NULL primary key.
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

/**
 * DAO for table "OUTLET".
 *
 * Outlets of the day, keyed by the text outletId, with their saved and synced flags.
 */
public class OutletDao extends AbstractDao<Outlet, String> {

    /**
     * The same name is repeated quoted in the SQL of createTable and dropTable, so all three must
     * change together.
     */
    public static final String TABLENAME = "OUTLET";

    /**
     * Properties of entity Outlet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property OutletId = new Property(0, String.class, "outletId", true, "OUTLET_ID");
        /**
         * Only OutletId, just above, has the primary-key flag. It is a String, which is why this
         * DAO's key type is String and why readKey and getKey return text.
         */
        public final static Property OutletCode = new Property(1, String.class, "outletCode", false, "OUTLET_CODE");
        public final static Property OutletName = new Property(2, String.class, "outletName", false, "OUTLET_NAME");
        public final static Property SystemID = new Property(3, String.class, "SystemID", false, "SYSTEM_ID");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        public final static Property LicenceNo = new Property(5, String.class, "licenceNo", false, "LICENCE_NO");
        public final static Property SABMTieup = new Property(6, String.class, "SABMTieup", false, "SABMTIEUP");
        public final static Property Routid = new Property(7, String.class, "routid", false, "ROUTID");
        public final static Property Class_ = new Property(8, String.class, "class_", false, "CLASS_");
        public final static Property Channel = new Property(9, String.class, "channel", false, "CHANNEL");
        public final static Property LastCallDate = new Property(10, String.class, "lastCallDate", false, "LAST_CALL_DATE");
        /**
         * The volume and budget-style figures are String fields stored as TEXT, so SQL compares
         * and sorts them as text: ordering by TARGET_VOLUME puts "100" before "20".
         */
        public final static Property TargetVolume = new Property(11, String.class, "targetVolume", false, "TARGET_VOLUME");
        public final static Property ActualVolume = new Property(12, String.class, "actualVolume", false, "ACTUAL_VOLUME");
        public final static Property TargetBud = new Property(13, String.class, "targetBud", false, "TARGET_BUD");
        public final static Property ActualBud = new Property(14, String.class, "actualBud", false, "ACTUAL_BUD");
        public final static Property ActualBeck = new Property(15, String.class, "actualBeck", false, "ACTUAL_BECK");
        public final static Property TargetBeck = new Property(16, String.class, "targetBeck", false, "TARGET_BECK");
        public final static Property OutletType = new Property(17, String.class, "outletType", false, "OUTLET_TYPE");
        /**
         * isDeviated is a primitive int in a NOT NULL INTEGER column, so any integer round-trips
         * unchanged; for example, 2 is stored and read back as 2, not reduced to a flag.
         */
        public final static Property IsDeviated = new Property(18, int.class, "isDeviated", false, "IS_DEVIATED");
        /**
         * Like the volume fields, chillerCount is text, so a count kept here is compared as a
         * string in queries, not as a number.
         */
        public final static Property ChillerCount = new Property(19, String.class, "chillerCount", false, "CHILLER_COUNT");
        public final static Property MarketType = new Property(20, String.class, "marketType", false, "MARKET_TYPE");
        public final static Property ChannelType = new Property(21, String.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property GovtOutlets = new Property(22, String.class, "govtOutlets", false, "GOVT_OUTLETS");
        /**
         * These two are boxed Boolean, so their columns have no NOT NULL clause and each can be
         * null, true or false.
         */
        public final static Property IsOutletPurchased = new Property(23, Boolean.class, "isOutletPurchased", false, "IS_OUTLET_PURCHASED");
        public final static Property IsOutletPurchasedEditable = new Property(24, Boolean.class, "isOutletPurchasedEditable", false, "IS_OUTLET_PURCHASED_EDITABLE");
        /**
         * These three are primitive booleans with NOT NULL columns, so they are never null on the
         * entity and are written on every insert or update.
         */
        public final static Property IsSaved = new Property(25, boolean.class, "isSaved", false, "IS_SAVED");
        public final static Property IsSynced = new Property(26, boolean.class, "isSynced", false, "IS_SYNCED");
        public final static Property IsDisabled = new Property(27, boolean.class, "isDisabled", false, "IS_DISABLED");
    }


    /**
     * Hands the configuration to AbstractDao without a DaoSession.
     */
    public OutletDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument form, but AbstractDao also receives the DaoSession this DAO belongs
     * to.
     */
    public OutletDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "OUTLET" and does
        // nothing when the table exists; with false, an existing table makes it fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"OUTLET\" (" + //
                "\"OUTLET_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: outletId
                "\"OUTLET_CODE\" TEXT," + // 1: outletCode
                "\"OUTLET_NAME\" TEXT," + // 2: outletName
                "\"SYSTEM_ID\" TEXT," + // 3: SystemID
                "\"ADDRESS\" TEXT," + // 4: address
                "\"LICENCE_NO\" TEXT," + // 5: licenceNo
                "\"SABMTIEUP\" TEXT," + // 6: SABMTieup
                "\"ROUTID\" TEXT," + // 7: routid
                "\"CLASS_\" TEXT," + // 8: class_
                "\"CHANNEL\" TEXT," + // 9: channel
                "\"LAST_CALL_DATE\" TEXT," + // 10: lastCallDate
                "\"TARGET_VOLUME\" TEXT," + // 11: targetVolume
                "\"ACTUAL_VOLUME\" TEXT," + // 12: actualVolume
                "\"TARGET_BUD\" TEXT," + // 13: targetBud
                "\"ACTUAL_BUD\" TEXT," + // 14: actualBud
                "\"ACTUAL_BECK\" TEXT," + // 15: actualBeck
                "\"TARGET_BECK\" TEXT," + // 16: targetBeck
                "\"OUTLET_TYPE\" TEXT," + // 17: outletType
                "\"IS_DEVIATED\" INTEGER NOT NULL ," + // 18: isDeviated
                "\"CHILLER_COUNT\" TEXT," + // 19: chillerCount
                "\"MARKET_TYPE\" TEXT," + // 20: marketType
                "\"CHANNEL_TYPE\" TEXT," + // 21: channelType
                "\"GOVT_OUTLETS\" TEXT," + // 22: govtOutlets
                "\"IS_OUTLET_PURCHASED\" INTEGER," + // 23: isOutletPurchased
                "\"IS_OUTLET_PURCHASED_EDITABLE\" INTEGER," + // 24: isOutletPurchasedEditable
                "\"IS_SAVED\" INTEGER NOT NULL ," + // 25: isSaved
                "\"IS_SYNCED\" INTEGER NOT NULL ," + // 26: isSynced
                "\"IS_DISABLED\" INTEGER NOT NULL );"); // 27: isDisabled
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the SQL is DROP TABLE IF EXISTS "OUTLET"; with false, a missing table
        // makes it fail. Either way, every stored outlet is lost, including rows whose isSaved or
        // isSynced flags are still set.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OUTLET\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Outlet entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        // outletId binds at index 1. If it is null, the index stays unbound and so holds NULL, and
        // SQLite then rejects the row because OUTLET_ID is declared NOT NULL; the id must
        // therefore be set before the entity is stored.
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(1, outletId);
        }

        // Each text field binds at its ordinal plus one when non-null. When null, it is skipped
        // and stored as NULL because clearBindings ran first; an empty string is stored as an
        // empty string.
        String outletCode = entity.getOutletCode();
        if (outletCode != null) {
            stmt.bindString(2, outletCode);
        }

        String outletName = entity.getOutletName();
        if (outletName != null) {
            stmt.bindString(3, outletName);
        }

        String SystemID = entity.getSystemID();
        if (SystemID != null) {
            stmt.bindString(4, SystemID);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }

        String licenceNo = entity.getLicenceNo();
        if (licenceNo != null) {
            stmt.bindString(6, licenceNo);
        }

        String SABMTieup = entity.getSABMTieup();
        if (SABMTieup != null) {
            stmt.bindString(7, SABMTieup);
        }

        String routid = entity.getRoutid();
        if (routid != null) {
            stmt.bindString(8, routid);
        }

        String class_ = entity.getClass_();
        if (class_ != null) {
            stmt.bindString(9, class_);
        }

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(10, channel);
        }

        String lastCallDate = entity.getLastCallDate();
        if (lastCallDate != null) {
            stmt.bindString(11, lastCallDate);
        }

        String targetVolume = entity.getTargetVolume();
        if (targetVolume != null) {
            stmt.bindString(12, targetVolume);
        }

        String actualVolume = entity.getActualVolume();
        if (actualVolume != null) {
            stmt.bindString(13, actualVolume);
        }

        String targetBud = entity.getTargetBud();
        if (targetBud != null) {
            stmt.bindString(14, targetBud);
        }

        String actualBud = entity.getActualBud();
        if (actualBud != null) {
            stmt.bindString(15, actualBud);
        }

        String actualBeck = entity.getActualBeck();
        if (actualBeck != null) {
            stmt.bindString(16, actualBeck);
        }

        String targetBeck = entity.getTargetBeck();
        if (targetBeck != null) {
            stmt.bindString(17, targetBeck);
        }

        String outletType = entity.getOutletType();
        if (outletType != null) {
            stmt.bindString(18, outletType);
        }
        // isDeviated is a primitive int with no null branch, and it is bound as a long at index 19
        // for ordinal 18; for example, 3 is stored as 3.
        stmt.bindLong(19, entity.getIsDeviated());

        String chillerCount = entity.getChillerCount();
        if (chillerCount != null) {
            stmt.bindString(20, chillerCount);
        }

        String marketType = entity.getMarketType();
        if (marketType != null) {
            stmt.bindString(21, marketType);
        }

        String channelType = entity.getChannelType();
        if (channelType != null) {
            stmt.bindString(22, channelType);
        }

        String govtOutlets = entity.getGovtOutlets();
        if (govtOutlets != null) {
            stmt.bindString(23, govtOutlets);
        }

        // When the Boolean is null it is skipped and stored as NULL; otherwise true binds 1 and
        // false binds 0, so the column can hold three distinct states.
        Boolean isOutletPurchased = entity.getIsOutletPurchased();
        if (isOutletPurchased != null) {
            stmt.bindLong(24, isOutletPurchased ? 1L : 0L);
        }

        Boolean isOutletPurchasedEditable = entity.getIsOutletPurchasedEditable();
        if (isOutletPurchasedEditable != null) {
            stmt.bindLong(25, isOutletPurchasedEditable ? 1L : 0L);
        }
        // The last three flags are primitives bound on every call at indexes 26 to 28, so every
        // row holds 0 or 1 in them.
        stmt.bindLong(26, entity.getIsSaved() ? 1L : 0L);
        stmt.bindLong(27, entity.getIsSynced() ? 1L : 0L);
        stmt.bindLong(28, entity.getIsDisabled() ? 1L : 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Outlet entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(1, outletId);
        }

        String outletCode = entity.getOutletCode();
        if (outletCode != null) {
            stmt.bindString(2, outletCode);
        }

        String outletName = entity.getOutletName();
        if (outletName != null) {
            stmt.bindString(3, outletName);
        }

        String SystemID = entity.getSystemID();
        if (SystemID != null) {
            stmt.bindString(4, SystemID);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }

        String licenceNo = entity.getLicenceNo();
        if (licenceNo != null) {
            stmt.bindString(6, licenceNo);
        }

        String SABMTieup = entity.getSABMTieup();
        if (SABMTieup != null) {
            stmt.bindString(7, SABMTieup);
        }

        String routid = entity.getRoutid();
        if (routid != null) {
            stmt.bindString(8, routid);
        }

        String class_ = entity.getClass_();
        if (class_ != null) {
            stmt.bindString(9, class_);
        }

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(10, channel);
        }

        String lastCallDate = entity.getLastCallDate();
        if (lastCallDate != null) {
            stmt.bindString(11, lastCallDate);
        }

        String targetVolume = entity.getTargetVolume();
        if (targetVolume != null) {
            stmt.bindString(12, targetVolume);
        }

        String actualVolume = entity.getActualVolume();
        if (actualVolume != null) {
            stmt.bindString(13, actualVolume);
        }

        String targetBud = entity.getTargetBud();
        if (targetBud != null) {
            stmt.bindString(14, targetBud);
        }

        String actualBud = entity.getActualBud();
        if (actualBud != null) {
            stmt.bindString(15, actualBud);
        }

        String actualBeck = entity.getActualBeck();
        if (actualBeck != null) {
            stmt.bindString(16, actualBeck);
        }

        String targetBeck = entity.getTargetBeck();
        if (targetBeck != null) {
            stmt.bindString(17, targetBeck);
        }

        String outletType = entity.getOutletType();
        if (outletType != null) {
            stmt.bindString(18, outletType);
        }
        // The int is bound as it is at index 19, matching the SQLiteStatement overload.
        stmt.bindLong(19, entity.getIsDeviated());

        String chillerCount = entity.getChillerCount();
        if (chillerCount != null) {
            stmt.bindString(20, chillerCount);
        }

        String marketType = entity.getMarketType();
        if (marketType != null) {
            stmt.bindString(21, marketType);
        }

        String channelType = entity.getChannelType();
        if (channelType != null) {
            stmt.bindString(22, channelType);
        }

        String govtOutlets = entity.getGovtOutlets();
        if (govtOutlets != null) {
            stmt.bindString(23, govtOutlets);
        }

        Boolean isOutletPurchased = entity.getIsOutletPurchased();
        if (isOutletPurchased != null) {
            stmt.bindLong(24, isOutletPurchased ? 1L : 0L);
        }

        Boolean isOutletPurchasedEditable = entity.getIsOutletPurchasedEditable();
        if (isOutletPurchasedEditable != null) {
            stmt.bindLong(25, isOutletPurchasedEditable ? 1L : 0L);
        }
        stmt.bindLong(26, entity.getIsSaved() ? 1L : 0L);
        stmt.bindLong(27, entity.getIsSynced() ? 1L : 0L);
        stmt.bindLong(28, entity.getIsDisabled() ? 1L : 0L);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the text key at offset + 0, where offset is the cursor index of this entity's
        // first column. A NULL there yields null rather than an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Outlet readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the Outlet constructor.
        Outlet entity = new Outlet( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // outletId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // outletCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // outletName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SystemID
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // licenceNo
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // SABMTieup
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // routid
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // class_
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // channel
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lastCallDate
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // targetVolume
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // actualVolume
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // targetBud
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // actualBud
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // actualBeck
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // targetBeck
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // outletType
                cursor.getInt(offset + 18), // isDeviated
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // chillerCount
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // marketType
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // channelType
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // govtOutlets
                cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0, // isOutletPurchased
                cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0, // isOutletPurchasedEditable
                cursor.getShort(offset + 25) != 0, // isSaved
                cursor.getShort(offset + 26) != 0, // isSynced
                cursor.getShort(offset + 27) != 0 // isDisabled
        );
        // Each call returns a new Outlet. Example: with offset 0, a row with IS_OUTLET_PURCHASED
        // NULL and IS_SAVED 1 gives isOutletPurchased null and isSaved true.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Outlet entity, int offset) {
        // Refills an existing object in place, key included, from the row at offset. A field the
        // row holds as NULL becomes null even if the object had a value before.
        entity.setOutletId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOutletCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOutletName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSystemID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLicenceNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSABMTieup(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRoutid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setClass_(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChannel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLastCallDate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTargetVolume(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setActualVolume(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTargetBud(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setActualBud(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setActualBeck(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTargetBeck(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOutletType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // isDeviated is read without an isNull check because its column is NOT NULL.
        entity.setIsDeviated(cursor.getInt(offset + 18));
        entity.setChillerCount(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMarketType(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setChannelType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setGovtOutlets(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // The isNull check keeps the three states apart: NULL gives null, 0 gives false, and any
        // other integer gives true.
        entity.setIsOutletPurchased(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
        entity.setIsOutletPurchasedEditable(cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0);
        // The NOT NULL flags skip the isNull check; zero is false and any nonzero value is true.
        entity.setIsSaved(cursor.getShort(offset + 25) != 0);
        entity.setIsSynced(cursor.getShort(offset + 26) != 0);
        entity.setIsDisabled(cursor.getShort(offset + 27) != 0);
    }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Outlet entity, long rowId) {
        // The key is the entity's own outletId; rowId is not used.
        return entity.getOutletId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(Outlet entity) {
        // A null entity gives a null key instead of throwing. For a non-null entity the key is
        // simply its outletId, which may itself be null before it is set.
        if (entity != null) {
            return entity.getOutletId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that Outlet fields may be changed in place, which the
        // three-argument readEntity does.
        return true;
    }

}
