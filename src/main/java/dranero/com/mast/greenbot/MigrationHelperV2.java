package dranero.com.mast.greenbot;

import dranero.com.mast.model.attributes.DaoMaster;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the rows of the given tables across a schema upgrade. Each existing table is renamed to a
 * temporary copy, created again in the new layout, filled back with the columns the old and new
 * layouts share, and the copy is dropped. Tables of other DAOs are left as they are, and tables
 * that are new in the schema are created.
 */
public class MigrationHelperV2 {

    private static final String TEMP_SUFFIX = "_TEMP";

    /**
     * Migrates the tables of the given DAOs to the current schema. It runs inside the upgrade
     * transaction of SQLiteOpenHelper, so a failure leaves the old database untouched.
     *
     * @param db         the database being upgraded
     * @param daoClasses the DAOs whose rows are kept
     */
    @SafeVarargs
    public static void migrate(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database database = new StandardDatabase(db);
        Map<DaoConfig, Set<String>> oldColumns = new LinkedHashMap<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(database, daoClass);
            Set<String> columns = getColumns(database, config.tablename);
            // A table the old schema did not have is simply created below.
            if (columns != null) {
                database.execSQL("DROP TABLE IF EXISTS \"" + config.tablename + TEMP_SUFFIX + "\"");
                database.execSQL("ALTER TABLE \"" + config.tablename + "\" RENAME TO \""
                        + config.tablename + TEMP_SUFFIX + "\"");
                oldColumns.put(config, columns);
            }
        }

        DaoMaster.createAllTables(database, true);

        for (Map.Entry<DaoConfig, Set<String>> entry : oldColumns.entrySet()) {
            String table = entry.getKey().tablename;
            StringBuilder columns = new StringBuilder();
            StringBuilder values = new StringBuilder();
            for (Property property : entry.getKey().properties) {
                String value;
                if (entry.getValue().contains(property.columnName.toUpperCase(Locale.US))) {
                    value = "\"" + property.columnName + "\"";
                } else if (property.type.isPrimitive()) {
                    // A new primitive column is NOT NULL, so old rows get 0 (false) there.
                    value = "0";
                } else {
                    continue;
                }
                if (columns.length() > 0) {
                    columns.append(", ");
                    values.append(", ");
                }
                columns.append('"').append(property.columnName).append('"');
                values.append(value);
            }
            if (columns.length() > 0) {
                database.execSQL("INSERT INTO \"" + table + "\" (" + columns + ") SELECT " + values
                        + " FROM \"" + table + TEMP_SUFFIX + "\"");
            }
            database.execSQL("DROP TABLE \"" + table + TEMP_SUFFIX + "\"");
        }
    }

    /**
     * @return the upper-cased column names of the table, or null when the table does not exist
     */
    private static Set<String> getColumns(Database database, String table) {
        Cursor cursor = database.rawQuery(
                "SELECT name FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", table});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
        } finally {
            cursor.close();
        }
        Set<String> columns = new HashSet<>();
        cursor = database.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            for (String column : cursor.getColumnNames()) {
                columns.add(column.toUpperCase(Locale.US));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }
}
