// Stand-in for LitePal 1.x: a small working replacement with only the members this app calls, over SQLite.
// Base class of the models. One table per model class, named after the class, with one column per
// non-static, non-transient field of a simple type (String, int/long/double/float/boolean and boxes);
// the table is created (and missing columns added) on first use. Values always go in as SQL parameters.
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class DataSupport {

    /** Supported field types and their column types. */
    private static final Map<Class<?>, String> TYPES = new HashMap<>();

    static {
        TYPES.put(String.class, "TEXT");
        for (Class<?> c : new Class<?>[]{int.class, Integer.class, long.class, Long.class, boolean.class, Boolean.class}) {
            TYPES.put(c, "INTEGER");
        }
        for (Class<?> c : new Class<?>[]{double.class, Double.class, float.class, Float.class}) {
            TYPES.put(c, "REAL");
        }
    }

    /** Model classes whose table is known to be ready in checkedDb. */
    private static SQLiteDatabase checkedDb;
    private static final Set<Class<?>> checkedTables = new HashSet<>();

    /** True when the model's table holds at least one row. */
    public static synchronized boolean isExist(Class<?> modelClass) {
        Cursor c = open(modelClass).rawQuery("SELECT 1 FROM " + table(modelClass) + " LIMIT 1", null);
        try {
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

    /** Deletes every row of the model's table; returns how many were deleted. */
    public static synchronized int deleteAll(Class<?> modelClass) {
        // "1" as the clause makes SQLiteDatabase report the number of deleted rows.
        return open(modelClass).delete(table(modelClass), "1", null);
    }

    /** Inserts every model of the collection as a new row, all in one transaction. */
    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        SQLiteDatabase db = LitePal.getDatabase();
        Map<Class<?>, SQLiteStatement> inserts = new HashMap<>();
        db.beginTransaction();
        try {
            for (T model : collection) {
                if (model == null) {
                    continue;
                }
                Class<?> modelClass = model.getClass();
                List<Field> fields = fields(modelClass);
                SQLiteStatement insert = inserts.get(modelClass);
                if (insert == null) {
                    open(modelClass);
                    StringBuilder names = new StringBuilder();
                    StringBuilder marks = new StringBuilder();
                    for (Field f : fields) {
                        names.append(names.length() > 0 ? ", " : "").append(quote(f.getName()));
                        marks.append(marks.length() > 0 ? ", ?" : "?");
                    }
                    insert = db.compileStatement("INSERT INTO " + table(modelClass)
                            + " (" + names + ") VALUES (" + marks + ")");
                    inserts.put(modelClass, insert);
                }
                insert.clearBindings();
                for (int i = 0; i < fields.size(); i++) {
                    bind(insert, i + 1, fields.get(i).get(model));
                }
                insert.executeInsert();
            }
            db.setTransactionSuccessful();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            db.endTransaction();
            for (SQLiteStatement insert : inserts.values()) {
                insert.close();
            }
        }
    }

    /** Starts a query: conditions[0] is the WHERE clause with ? marks, the rest are its values. */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    /** Rows matching the clause (all rows when it is null), in insertion order, as new instances. */
    static synchronized <T> List<T> query(Class<T> modelClass, String where, final String[] args) {
        String sql = "SELECT * FROM " + table(modelClass)
                + (where == null || where.trim().isEmpty() ? "" : " WHERE " + where) + " ORDER BY rowid";
        // The values are bound here rather than through rawQuery's String[] so that a null value
        // binds as SQL NULL (matching nothing) instead of throwing.
        Cursor c = open(modelClass).rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable,
                                    SQLiteQuery query) {
                for (int i = 0; i < args.length; i++) {
                    bind(query, i + 1, args[i]);
                }
                return new SQLiteCursor(driver, editTable, query);
            }
        }, sql, null, null);
        List<T> result = new ArrayList<>();
        try {
            List<Field> fields = fields(modelClass);
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (c.moveToNext()) {
                T model = constructor.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0) {
                        continue;
                    }
                    if (c.isNull(i)) {
                        if (!f.getType().isPrimitive()) {
                            f.set(model, null);
                        }
                        continue;
                    }
                    f.set(model, read(c, i, f.getType()));
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            c.close();
        }
        return result;
    }

    /** The database, with the model's table created and completed if needed. */
    private static SQLiteDatabase open(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        if (db != checkedDb) {
            checkedDb = db;
            checkedTables.clear();
        }
        if (checkedTables.contains(modelClass)) {
            return db;
        }
        List<Field> fields = fields(modelClass);
        StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(modelClass)).append(" (");
        for (int i = 0; i < fields.size(); i++) {
            Field f = fields.get(i);
            create.append(i > 0 ? ", " : "").append(quote(f.getName())).append(' ').append(TYPES.get(f.getType()));
        }
        db.execSQL(create.append(")").toString());
        // A table made by an older version of the model class gets the fields added since.
        Set<String> existing = new HashSet<>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + table(modelClass) + ")", null);
        try {
            while (c.moveToNext()) {
                existing.add(c.getString(c.getColumnIndex("name")).toLowerCase(Locale.ROOT));
            }
        } finally {
            c.close();
        }
        for (Field f : fields) {
            if (!existing.contains(f.getName().toLowerCase(Locale.ROOT))) {
                db.execSQL("ALTER TABLE " + table(modelClass) + " ADD COLUMN "
                        + quote(f.getName()) + " " + TYPES.get(f.getType()));
            }
        }
        checkedTables.add(modelClass);
        return db;
    }

    /** The column fields of a model class, superclass fields first. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic() && TYPES.containsKey(f.getType())) {
                    f.setAccessible(true);
                    own.add(f);
                }
            }
            fields.addAll(0, own);
        }
        return fields;
    }

    private static void bind(SQLiteProgram program, int index, Object value) {
        if (value == null) {
            program.bindNull(index);
        } else if (value instanceof String) {
            program.bindString(index, (String) value);
        } else if (value instanceof Boolean) {
            program.bindLong(index, (Boolean) value ? 1 : 0);
        } else if (value instanceof Double || value instanceof Float) {
            program.bindDouble(index, ((Number) value).doubleValue());
        } else {
            program.bindLong(index, ((Number) value).longValue());
        }
    }

    private static Object read(Cursor c, int i, Class<?> type) {
        if (type == String.class) {
            return c.getString(i);
        } else if (type == int.class || type == Integer.class) {
            return c.getInt(i);
        } else if (type == long.class || type == Long.class) {
            return c.getLong(i);
        } else if (type == double.class || type == Double.class) {
            return c.getDouble(i);
        } else if (type == float.class || type == Float.class) {
            return c.getFloat(i);
        } else {
            return c.getInt(i) != 0;
        }
    }

    private static String table(Class<?> modelClass) {
        return quote(modelClass.getSimpleName());
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
