/*
 * Maps StudentInfo objects to rows of the STUDENT_INFO SQLite table for greenDAO's AbstractDao,
 * which drives the methods here. createTable and dropTable manage the schema. The two bindValues
 * overloads copy an entity into insert or update statement parameters, and the readEntity
 * overloads copy a cursor row back into a new or existing entity. Column position is the shared
 * contract: Properties ordinals, the CREATE TABLE column order, bind indices minus one and cursor
 * offsets all run 0 to 7 in the same field order. Changing one of these without the others
 * misplaces data.
 */
package com.sydara.vision.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydara.vision.entity.StudentInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "STUDENT_INFO".
*/
public class StudentInfoDao extends AbstractDao<StudentInfo, Long> {

    /**
     * The same table name appears literally inside the createTable and dropTable SQL, so renaming
     * means editing all three places.
     */
    public static final String TABLENAME = "STUDENT_INFO";

    /**
     * Properties of entity StudentInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as primary key, and it maps to column "_id". Every other property is a
         * nullable TEXT column whose ordinal equals its cursor offset.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property OdEyesight = new Property(1, String.class, "odEyesight", false, "OD_EYESIGHT");
        public final static Property OsEyesight = new Property(2, String.class, "osEyesight", false, "OS_EYESIGHT");
        public final static Property OdVision = new Property(3, String.class, "odVision", false, "OD_VISION");
        public final static Property OsVision = new Property(4, String.class, "osVision", false, "OS_VISION");
        public final static Property IsOkglasses = new Property(5, String.class, "isOkglasses", false, "IS_OKGLASSES");
        public final static Property IsContactlenses = new Property(6, String.class, "isContactlenses", false, "IS_CONTACTLENSES");
        public final static Property IsFrameglass = new Property(7, String.class, "isFrameglass", false, "IS_FRAMEGLASS");
    }


    public StudentInfoDao(DaoConfig config) {
        super(config);
    }
    
    public StudentInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement has no guard, so SQLite reports an error if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column aliases the rowid, which is why
        // updateKeyAfterInsert can copy rowId straight into id.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"OD_EYESIGHT\" TEXT," + // 1: odEyesight
                "\"OS_EYESIGHT\" TEXT," + // 2: osEyesight
                "\"OD_VISION\" TEXT," + // 3: odVision
                "\"OS_VISION\" TEXT," + // 4: osVision
                "\"IS_OKGLASSES\" TEXT," + // 5: isOkglasses
                "\"IS_CONTACTLENSES\" TEXT," + // 6: isContactlenses
                "\"IS_FRAMEGLASS\" TEXT);"); // 7: isFrameglass
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "STUDENT_INFO", which succeeds even
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudentInfo entity) {
        // Clearing first matters when a statement is reused: a null field is skipped below, and a
        // cleared parameter binds as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // Id is bound every time, even when it is 0, because a primitive long has no null state.
        stmt.bindLong(1, entity.getId());
 
        // SQLite parameters are 1-based, so each index is the property ordinal plus one;
        // odEyesight, ordinal 1, binds at index 2.
        String odEyesight = entity.getOdEyesight();
        if (odEyesight != null) {
            stmt.bindString(2, odEyesight);
        }
 
        String osEyesight = entity.getOsEyesight();
        if (osEyesight != null) {
            stmt.bindString(3, osEyesight);
        }
 
        String odVision = entity.getOdVision();
        if (odVision != null) {
            stmt.bindString(4, odVision);
        }
 
        String osVision = entity.getOsVision();
        if (osVision != null) {
            stmt.bindString(5, osVision);
        }
 
        String isOkglasses = entity.getIsOkglasses();
        if (isOkglasses != null) {
            stmt.bindString(6, isOkglasses);
        }
 
        String isContactlenses = entity.getIsContactlenses();
        if (isContactlenses != null) {
            stmt.bindString(7, isContactlenses);
        }
 
        String isFrameglass = entity.getIsFrameglass();
        if (isFrameglass != null) {
            stmt.bindString(8, isFrameglass);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StudentInfo entity) {
        // Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the
        // two must change together or the two statement paths will store different rows.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String odEyesight = entity.getOdEyesight();
        if (odEyesight != null) {
            stmt.bindString(2, odEyesight);
        }
 
        String osEyesight = entity.getOsEyesight();
        if (osEyesight != null) {
            stmt.bindString(3, osEyesight);
        }
 
        String odVision = entity.getOdVision();
        if (odVision != null) {
            stmt.bindString(4, odVision);
        }
 
        String osVision = entity.getOsVision();
        if (osVision != null) {
            stmt.bindString(5, osVision);
        }
 
        String isOkglasses = entity.getIsOkglasses();
        if (isOkglasses != null) {
            stmt.bindString(6, isOkglasses);
        }
 
        String isContactlenses = entity.getIsContactlenses();
        if (isContactlenses != null) {
            stmt.bindString(7, isContactlenses);
        }
 
        String isFrameglass = entity.getIsFrameglass();
        if (isFrameglass != null) {
            stmt.bindString(8, isFrameglass);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key sits at offset
        // + 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StudentInfo readEntity(Cursor cursor, int offset) {
        // Each text column is checked with isNull so SQL NULL becomes Java null. Id needs no check
        // because its column is NOT NULL. For example, with offset 0 the osVision value comes from
        // cursor index 4.
        StudentInfo entity = new StudentInfo(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // odEyesight
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // osEyesight
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // odVision
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // osVision
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isOkglasses
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // isContactlenses
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // isFrameglass
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StudentInfo entity, int offset) {
        // Refills an existing instance in place with the same offsets and null handling as the
        // constructing overload, overwriting every field including id.
        entity.setId(cursor.getLong(offset + 0));
        entity.setOdEyesight(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOsEyesight(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOdVision(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOsVision(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsOkglasses(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsContactlenses(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsFrameglass(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(StudentInfo entity, long rowId) {
        // Keeps the in-memory object in step with the stored row by copying the database-assigned
        // row id into it, then returns that id boxed.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StudentInfo entity) {
        // Returns null for a null entity rather than dereferencing it. Otherwise it returns the
        // boxed id, which can be 0 for an entity that was never given one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(StudentInfo entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that stored entities of this type may be updated.
        return true;
    }
    
}
