// Stand-in for LitePal 2.x (org.litepal.FluentQuery): where(...).find(Class) as this app calls it.
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FluentQuery {
    private final String[] mConditions;

    FluentQuery(String[] conditions) {
        mConditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = LitePal.tableFor(db, modelClass);
        List<Field> fields = LitePal.columnsOf(modelClass);
        List<T> result = new ArrayList<>();
        // Rows come back ordered by id here. The library adds no ordering unless order() is
        // called.
        try (Cursor cursor = db.query(table, null, LitePal.whereClause(mConditions), LitePal.whereArgs(mConditions),
                null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    Object value = LitePal.readValue(cursor,
                            cursor.getColumnIndexOrThrow(field.getName().toLowerCase(Locale.ROOT)), field.getType());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(model, value);
                    }
                }
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).assignBaseObjId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return result;
    }
}
