// Stand-in for LitePal 2.x (org.litepal.LitePal) over Android's SQLite: only the members this app calls. One table per model
// class (its simple name), made from the class's fields on first use, with an "id" primary key; values go in as SQL parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LitePal {
    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    public static synchronized void initialize(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appContext != sContext) {
            sContext = appContext;
            sHelper = null;
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            if (sContext == null) {
                throw new IllegalStateException("LitePal.initialize(Context) must be called first");
            }
            // The database name and version are fixed here, and no tables are made when it opens.
            // The library reads both values from litepal.xml and creates the mapped tables there.
            sHelper = new SQLiteOpenHelper(sContext, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    // ---- mapping shared with FluentQuery and LitePalSupport ----

    /** Creates the model's table if missing and returns its name. */
    public static String tableFor(SQLiteDatabase db, Class<?> type) {
        String table = type.getSimpleName().toLowerCase(Locale.ROOT);
        // CREATE TABLE IF NOT EXISTS leaves an existing table unchanged, so a field added later
        // gets no column here. The library's upgrade step alters tables when the litepal.xml
        // version rises.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columnsOf(type)) {
            sql.append(", ").append(field.getName().toLowerCase(Locale.ROOT)).append(' ').append(sqlType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());
        return table;
    }

    /** The persisted fields: instance, non-transient fields of a supported type, below LitePalSupport. */
    public static List<Field> columnsOf(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()
                        && sqlType(field.getType()) != null && !field.getName().equalsIgnoreCase("id")) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> t) {
        // Only these types are mapped. Any other field type, such as Date or byte[], gives null,
        // so columnsOf skips it and it is never stored, whereas the library persists both.
        if (t == String.class) return "TEXT";
        if (t == boolean.class || t == Boolean.class || t == int.class || t == Integer.class || t == long.class
                || t == Long.class || t == short.class || t == Short.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        return null;
    }

    public static void putValue(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, value.toString());
        }
    }

    public static Object readValue(Cursor cursor, int index, Class<?> t) {
        if (cursor.isNull(index)) return null;
        if (t == String.class) return cursor.getString(index);
        if (t == boolean.class || t == Boolean.class) return cursor.getInt(index) != 0;
        if (t == int.class || t == Integer.class) return cursor.getInt(index);
        if (t == long.class || t == Long.class) return cursor.getLong(index);
        if (t == short.class || t == Short.class) return cursor.getShort(index);
        if (t == float.class || t == Float.class) return cursor.getFloat(index);
        return cursor.getDouble(index);
    }

    /** conditions[0] is the WHERE clause, the rest its arguments. */
    public static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }
}
