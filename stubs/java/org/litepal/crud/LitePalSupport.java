// Stand-in for LitePal 2.x (org.litepal.crud.LitePalSupport): save() and updateAll(...) as this app calls them.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.Locale;

public class LitePalSupport {
    private long baseObjId;

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    /** Inserts the object, or updates its row if it was saved or found before. */
    public boolean save() {
        try {
            // Unlike LitePal's save(), writes only this object's own columns: no associated models
            // and no transaction.
            SQLiteDatabase db = LitePal.getDatabase();
            String table = LitePal.tableFor(db, getClass());
            ContentValues values = values(false);
            if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
                return true;
            }
            long id = db.insert(table, null, values);
            if (id == -1) {
                return false;
            }
            baseObjId = id;
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Updates the rows matching conditions ([0] WHERE clause, rest its arguments) with this object's non-default fields. */
    public int updateAll(String... conditions) {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = LitePal.tableFor(db, getClass());
        ContentValues values = values(true);
        if (values.size() == 0) {
            return 0;
        }
        return db.update(table, values, LitePal.whereClause(conditions), LitePal.whereArgs(conditions));
    }

    private ContentValues values(boolean skipDefaults) {
        ContentValues values = new ContentValues();
        for (Field field : LitePal.columnsOf(getClass())) {
            Object value;
            try {
                value = field.get(this);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            // As in LitePal, fields at 0, false or null are skipped; with no setToDefault here,
            // updateAll cannot reset a column to them.
            if (skipDefaults && (value == null || Boolean.FALSE.equals(value)
                    || (value instanceof Number && ((Number) value).doubleValue() == 0))) {
                continue;
            }
            LitePal.putValue(values, field.getName().toLowerCase(Locale.ROOT), value);
        }
        return values;
    }
}
