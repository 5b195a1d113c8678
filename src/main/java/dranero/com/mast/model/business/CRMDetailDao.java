/*
 * Maps CRMDetail objects to rows of one SQLite table through greenDAO's AbstractDao, with the text
 * issuesId as the primary key and all 29 columns stored as TEXT. Properties fixes each column's
 * ordinal, and createTable and dropTable manage the table. The two bindValues overloads copy an
 * entity's fields into a prepared statement for writes, and readKey and the two readEntity methods
 * copy a cursor row back. All of these address columns by the same position, so a column's
 * ordinal, its bind index minus one and its cursor offset must stay equal. The key is never
 * generated: it is always taken from the entity itself.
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
 * DAO for table "CRMDETAIL".
 *
 * Complaints as listed by the server, keyed by the text issuesId.
 */
public class CRMDetailDao extends AbstractDao<CRMDetail, String> {

    /**
     * Table name as used in SQL. createTable and dropTable write it literally in quotes rather
     * than reading this constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "CRMDETAIL";

    /**
     * Properties of entity CRMDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property IssuesId = new Property(0, String.class, "issuesId", true, "ISSUES_ID");
        /**
         * Only IssuesId passes true for the primary-key flag; every other Property passes false,
         * and all of them declare String.class to match the TEXT columns.
         */
        public final static Property ComplaintTypeId = new Property(1, String.class, "complaintTypeId", false, "COMPLAINT_TYPE_ID");
        public final static Property ComplaintType = new Property(2, String.class, "complaintType", false, "COMPLAINT_TYPE");
        public final static Property SkuId = new Property(3, String.class, "skuId", false, "SKU_ID");
        /**
         * The Java name keeps its capitals, SKUName, while the column is SKUNAME. Ordinal 4 means
         * bind index 5 and cursor position offset + 4.
         */
        public final static Property SKUName = new Property(4, String.class, "SKUName", false, "SKUNAME");
        public final static Property BreweryCode = new Property(5, String.class, "breweryCode", false, "BREWERY_CODE");
        public final static Property IssueTypeId = new Property(6, String.class, "issueTypeId", false, "ISSUE_TYPE_ID");
        public final static Property IssueType = new Property(7, String.class, "issueType", false, "ISSUE_TYPE");
        /**
         * Quantity is a String like every other field, so the database compares it as text: in an
         * ORDER BY on QUANTITY, "10" sorts before "9".
         */
        public final static Property Quantity = new Property(8, String.class, "quantity", false, "QUANTITY");
        /**
         * Dates are held as strings too. Ordering or range queries on them follow calendar order
         * only if every stored value uses one format whose characters sort the same way, such as
         * year first.
         */
        public final static Property ManufacturingDate = new Property(9, String.class, "manufacturingDate", false, "MANUFACTURING_DATE");
        public final static Property BatchNumber = new Property(10, String.class, "batchNumber", false, "BATCH_NUMBER");
        public final static Property ComplaintDate = new Property(11, String.class, "complaintDate", false, "COMPLAINT_DATE");
        public final static Property IssueDescription = new Property(12, String.class, "issueDescription", false, "ISSUE_DESCRIPTION");
        public final static Property Aging = new Property(13, String.class, "aging", false, "AGING");
        public final static Property ComplaintStatusId = new Property(14, String.class, "complaintStatusId", false, "COMPLAINT_STATUS_ID");
        public final static Property ComplaintStatusName = new Property(15, String.class, "complaintStatusName", false, "COMPLAINT_STATUS_NAME");
        public final static Property ContactName = new Property(16, String.class, "contactName", false, "CONTACT_NAME");
        public final static Property ContactNo = new Property(17, String.class, "contactNo", false, "CONTACT_NO");
        public final static Property SerailNo = new Property(18, String.class, "serailNo", false, "SERAIL_NO");
        public final static Property ChillerMakeName = new Property(19, String.class, "chillerMakeName", false, "CHILLER_MAKE_NAME");
        public final static Property ChillerMake = new Property(20, String.class, "chillerMake", false, "CHILLER_MAKE");
        public final static Property ChillerBrand = new Property(21, String.class, "chillerBrand", false, "CHILLER_BRAND");
        public final static Property DraughtMake = new Property(22, String.class, "draughtMake", false, "DRAUGHT_MAKE");
        public final static Property AssetNo = new Property(23, String.class, "assetNo", false, "ASSET_NO");
        public final static Property PostalAddress = new Property(24, String.class, "postalAddress", false, "POSTAL_ADDRESS");
        public final static Property CallerDesignation = new Property(25, String.class, "callerDesignation", false, "CALLER_DESIGNATION");
        public final static Property IncidentDescription = new Property(26, String.class, "incidentDescription", false, "INCIDENT_DESCRIPTION");
        public final static Property SignageParentType = new Property(27, String.class, "signageParentType", false, "SIGNAGE_PARENT_TYPE");
        /**
         * The last ordinal is 28, so the table has 29 columns, bind indexes run from 1 to 29, and
         * readEntity reads offset + 0 through offset + 28. A new column must take ordinal 29 and
         * be appended to every one of those lists.
         */
        public final static Property SignageChildType = new Property(28, String.class, "signageChildType", false, "SIGNAGE_CHILD_TYPE");
    }


    /**
     * Passes the DaoConfig unchanged to AbstractDao, with no session.
     */
    public CRMDetailDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument constructor, but it also passes the DaoSession to the AbstractDao
     * constructor.
     */
    public CRMDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CRMDETAIL"
        // (...), and an existing table is left exactly as it is, even if its columns differ. With
        // false, a second call fails because the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"CRMDETAIL\" (" + //
                "\"ISSUES_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: issuesId
                "\"COMPLAINT_TYPE_ID\" TEXT," + // 1: complaintTypeId
                "\"COMPLAINT_TYPE\" TEXT," + // 2: complaintType
                "\"SKU_ID\" TEXT," + // 3: skuId
                "\"SKUNAME\" TEXT," + // 4: SKUName
                "\"BREWERY_CODE\" TEXT," + // 5: breweryCode
                "\"ISSUE_TYPE_ID\" TEXT," + // 6: issueTypeId
                "\"ISSUE_TYPE\" TEXT," + // 7: issueType
                "\"QUANTITY\" TEXT," + // 8: quantity
                "\"MANUFACTURING_DATE\" TEXT," + // 9: manufacturingDate
                "\"BATCH_NUMBER\" TEXT," + // 10: batchNumber
                "\"COMPLAINT_DATE\" TEXT," + // 11: complaintDate
                "\"ISSUE_DESCRIPTION\" TEXT," + // 12: issueDescription
                "\"AGING\" TEXT," + // 13: aging
                "\"COMPLAINT_STATUS_ID\" TEXT," + // 14: complaintStatusId
                "\"COMPLAINT_STATUS_NAME\" TEXT," + // 15: complaintStatusName
                "\"CONTACT_NAME\" TEXT," + // 16: contactName
                "\"CONTACT_NO\" TEXT," + // 17: contactNo
                "\"SERAIL_NO\" TEXT," + // 18: serailNo
                "\"CHILLER_MAKE_NAME\" TEXT," + // 19: chillerMakeName
                "\"CHILLER_MAKE\" TEXT," + // 20: chillerMake
                "\"CHILLER_BRAND\" TEXT," + // 21: chillerBrand
                "\"DRAUGHT_MAKE\" TEXT," + // 22: draughtMake
                "\"ASSET_NO\" TEXT," + // 23: assetNo
                "\"POSTAL_ADDRESS\" TEXT," + // 24: postalAddress
                "\"CALLER_DESIGNATION\" TEXT," + // 25: callerDesignation
                "\"INCIDENT_DESCRIPTION\" TEXT," + // 26: incidentDescription
                "\"SIGNAGE_PARENT_TYPE\" TEXT," + // 27: signageParentType
                "\"SIGNAGE_CHILD_TYPE\" TEXT);"); // 28: signageChildType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "CRMDETAIL", which does nothing when
        // the table is absent. With false, dropping a missing table raises an SQL error. A drop
        // removes every stored row along with the schema.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CRMDETAIL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CRMDetail entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        // Bind index 1 is the primary key. When issuesId is null it stays unbound, so the column
        // receives NULL and the NOT NULL constraint makes the write fail. An issuesId that already
        // exists in the table fails a plain insert under the primary key.
        String issuesId = entity.getIssuesId();
        if (issuesId != null) {
            stmt.bindString(1, issuesId);
        }

        // Each remaining field follows the same pattern. A null value leaves its slot cleared, so
        // the column gets NULL. An empty string is bound as an empty string and later reads back
        // as "", not as null, because cursor.isNull is false for it.
        String complaintTypeId = entity.getComplaintTypeId();
        if (complaintTypeId != null) {
            stmt.bindString(2, complaintTypeId);
        }

        String complaintType = entity.getComplaintType();
        if (complaintType != null) {
            stmt.bindString(3, complaintType);
        }

        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(4, skuId);
        }

        // SKUName has ordinal 4, so it binds at index 5. An off-by-one here would put the value
        // into BREWERY_CODE without any error, since every column accepts text.
        String SKUName = entity.getSKUName();
        if (SKUName != null) {
            stmt.bindString(5, SKUName);
        }

        String breweryCode = entity.getBreweryCode();
        if (breweryCode != null) {
            stmt.bindString(6, breweryCode);
        }

        String issueTypeId = entity.getIssueTypeId();
        if (issueTypeId != null) {
            stmt.bindString(7, issueTypeId);
        }

        String issueType = entity.getIssueType();
        if (issueType != null) {
            stmt.bindString(8, issueType);
        }

        // Quantity is written with bindString, so "12" is stored as the text 12. Any arithmetic on
        // it has to happen after parsing in Java.
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(9, quantity);
        }

        String manufacturingDate = entity.getManufacturingDate();
        if (manufacturingDate != null) {
            stmt.bindString(10, manufacturingDate);
        }

        String batchNumber = entity.getBatchNumber();
        if (batchNumber != null) {
            stmt.bindString(11, batchNumber);
        }

        // The date is bound exactly as the entity holds it; nothing here parses or formats it, so
        // the entity's format is what the column stores.
        String complaintDate = entity.getComplaintDate();
        if (complaintDate != null) {
            stmt.bindString(12, complaintDate);
        }

        String issueDescription = entity.getIssueDescription();
        if (issueDescription != null) {
            stmt.bindString(13, issueDescription);
        }

        String aging = entity.getAging();
        if (aging != null) {
            stmt.bindString(14, aging);
        }

        // Status id and status name go into separate columns, and nothing here keeps them
        // consistent, so changing one field does not change the other.
        String complaintStatusId = entity.getComplaintStatusId();
        if (complaintStatusId != null) {
            stmt.bindString(15, complaintStatusId);
        }

        String complaintStatusName = entity.getComplaintStatusName();
        if (complaintStatusName != null) {
            stmt.bindString(16, complaintStatusName);
        }

        String contactName = entity.getContactName();
        if (contactName != null) {
            stmt.bindString(17, contactName);
        }

        String contactNo = entity.getContactNo();
        if (contactNo != null) {
            stmt.bindString(18, contactNo);
        }

        String serailNo = entity.getSerailNo();
        if (serailNo != null) {
            stmt.bindString(19, serailNo);
        }

        String chillerMakeName = entity.getChillerMakeName();
        if (chillerMakeName != null) {
            stmt.bindString(20, chillerMakeName);
        }

        String chillerMake = entity.getChillerMake();
        if (chillerMake != null) {
            stmt.bindString(21, chillerMake);
        }

        String chillerBrand = entity.getChillerBrand();
        if (chillerBrand != null) {
            stmt.bindString(22, chillerBrand);
        }

        String draughtMake = entity.getDraughtMake();
        if (draughtMake != null) {
            stmt.bindString(23, draughtMake);
        }

        String assetNo = entity.getAssetNo();
        if (assetNo != null) {
            stmt.bindString(24, assetNo);
        }

        String postalAddress = entity.getPostalAddress();
        if (postalAddress != null) {
            stmt.bindString(25, postalAddress);
        }

        String callerDesignation = entity.getCallerDesignation();
        if (callerDesignation != null) {
            stmt.bindString(26, callerDesignation);
        }

        String incidentDescription = entity.getIncidentDescription();
        if (incidentDescription != null) {
            stmt.bindString(27, incidentDescription);
        }

        String signageParentType = entity.getSignageParentType();
        if (signageParentType != null) {
            stmt.bindString(28, signageParentType);
        }

        // Index 29 is the last placeholder and matches ordinal 28, signageChildType. The statement
        // being bound must have exactly 29 placeholders in column order.
        String signageChildType = entity.getSignageChildType();
        if (signageChildType != null) {
            stmt.bindString(29, signageChildType);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CRMDetail entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        // Index 1 again carries the key, and a null issuesId leaves it NULL, exactly as in the
        // SQLiteStatement overload.
        String issuesId = entity.getIssuesId();
        if (issuesId != null) {
            stmt.bindString(1, issuesId);
        }

        String complaintTypeId = entity.getComplaintTypeId();
        if (complaintTypeId != null) {
            stmt.bindString(2, complaintTypeId);
        }

        String complaintType = entity.getComplaintType();
        if (complaintType != null) {
            stmt.bindString(3, complaintType);
        }

        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(4, skuId);
        }

        String SKUName = entity.getSKUName();
        if (SKUName != null) {
            stmt.bindString(5, SKUName);
        }

        String breweryCode = entity.getBreweryCode();
        if (breweryCode != null) {
            stmt.bindString(6, breweryCode);
        }

        String issueTypeId = entity.getIssueTypeId();
        if (issueTypeId != null) {
            stmt.bindString(7, issueTypeId);
        }

        String issueType = entity.getIssueType();
        if (issueType != null) {
            stmt.bindString(8, issueType);
        }

        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(9, quantity);
        }

        String manufacturingDate = entity.getManufacturingDate();
        if (manufacturingDate != null) {
            stmt.bindString(10, manufacturingDate);
        }

        String batchNumber = entity.getBatchNumber();
        if (batchNumber != null) {
            stmt.bindString(11, batchNumber);
        }

        String complaintDate = entity.getComplaintDate();
        if (complaintDate != null) {
            stmt.bindString(12, complaintDate);
        }

        String issueDescription = entity.getIssueDescription();
        if (issueDescription != null) {
            stmt.bindString(13, issueDescription);
        }

        String aging = entity.getAging();
        if (aging != null) {
            stmt.bindString(14, aging);
        }

        String complaintStatusId = entity.getComplaintStatusId();
        if (complaintStatusId != null) {
            stmt.bindString(15, complaintStatusId);
        }

        String complaintStatusName = entity.getComplaintStatusName();
        if (complaintStatusName != null) {
            stmt.bindString(16, complaintStatusName);
        }

        String contactName = entity.getContactName();
        if (contactName != null) {
            stmt.bindString(17, contactName);
        }

        String contactNo = entity.getContactNo();
        if (contactNo != null) {
            stmt.bindString(18, contactNo);
        }

        String serailNo = entity.getSerailNo();
        if (serailNo != null) {
            stmt.bindString(19, serailNo);
        }

        String chillerMakeName = entity.getChillerMakeName();
        if (chillerMakeName != null) {
            stmt.bindString(20, chillerMakeName);
        }

        String chillerMake = entity.getChillerMake();
        if (chillerMake != null) {
            stmt.bindString(21, chillerMake);
        }

        String chillerBrand = entity.getChillerBrand();
        if (chillerBrand != null) {
            stmt.bindString(22, chillerBrand);
        }

        String draughtMake = entity.getDraughtMake();
        if (draughtMake != null) {
            stmt.bindString(23, draughtMake);
        }

        String assetNo = entity.getAssetNo();
        if (assetNo != null) {
            stmt.bindString(24, assetNo);
        }

        String postalAddress = entity.getPostalAddress();
        if (postalAddress != null) {
            stmt.bindString(25, postalAddress);
        }

        String callerDesignation = entity.getCallerDesignation();
        if (callerDesignation != null) {
            stmt.bindString(26, callerDesignation);
        }

        String incidentDescription = entity.getIncidentDescription();
        if (incidentDescription != null) {
            stmt.bindString(27, incidentDescription);
        }

        String signageParentType = entity.getSignageParentType();
        if (signageParentType != null) {
            stmt.bindString(28, signageParentType);
        }

        // Index 29 ends the list here as it does in the other overload. Comparing the two methods
        // index by index is the quickest check after an edit.
        String signageChildType = entity.getSignageChildType();
        if (signageChildType != null) {
            stmt.bindString(29, signageChildType);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0. With offset 0 this is column 0, ISSUES_ID. A
        // NULL there yields a null key instead of an exception, although the NOT NULL constraint
        // keeps such rows out of this table.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public CRMDetail readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the CRMDetail constructor.
        CRMDetail entity = new CRMDetail( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // issuesId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // complaintTypeId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // complaintType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // skuId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // SKUName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // breweryCode
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // issueTypeId
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // issueType
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // quantity
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // manufacturingDate
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // batchNumber
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // complaintDate
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // issueDescription
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // aging
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // complaintStatusId
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // complaintStatusName
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // contactName
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // contactNo
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // serailNo
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // chillerMakeName
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // chillerMake
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // chillerBrand
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // draughtMake
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // assetNo
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // postalAddress
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // callerDesignation
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // incidentDescription
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // signageParentType
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // signageChildType
        );
        // Each field is null when its column is NULL and holds the stored string otherwise. An
        // empty TEXT value comes back as "", so null and "" stay distinct across a write and read.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CRMDetail entity, int offset) {
        // Overwrites every field of an existing instance from the row, including the key, so a
        // reused object keeps no leftover values. A NULL column sets the field to null rather than
        // leaving it unchanged.
        entity.setIssuesId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setComplaintTypeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setComplaintType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSkuId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSKUName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBreweryCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIssueTypeId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIssueType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setQuantity(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setManufacturingDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBatchNumber(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setComplaintDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIssueDescription(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAging(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setComplaintStatusId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setComplaintStatusName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setContactName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setContactNo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSerailNo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setChillerMakeName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setChillerMake(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setChillerBrand(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDraughtMake(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAssetNo(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPostalAddress(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCallerDesignation(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIncidentDescription(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSignageParentType(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // The last setter reads offset + 28. With offset 0 that is column 28, SIGNAGE_CHILD_TYPE,
        // the same slot that is bound at index 29 on write.
        entity.setSignageChildType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
    }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(CRMDetail entity, long rowId) {
        // The key is the entity's own issuesId; rowId is not used.
        return entity.getIssuesId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(CRMDetail entity) {
        // Returns issuesId for a non-null entity. An entity whose issuesId is still null also
        // yields null, which looks the same as passing a null entity.
        if (entity != null) {
            return entity.getIssuesId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // greenDAO checks this flag before calling updateKeyAfterInsert after an insert. Because
        // that method returns the existing issuesId, the entity's key stays the same.
        return true;
    }

}
