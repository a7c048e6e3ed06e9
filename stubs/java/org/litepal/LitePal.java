// Stand-in for LitePal (an outside Android library not to be had here), written from the callers
// in this project: a small store over Android's SQLiteDatabase. assets/litepal.xml gives the
// database name and the stored classes; each class gets a table of its declared String / whole
// number / Boolean / decimal fields plus an auto "id". Values are always bound as parameters.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;

    public static synchronized void initialize(Context context) {
        LitePal.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (database != null) database.close();
        database = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database != null) return database;
        String dbName = null;
        List<String> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if ("dbname".equals(parser.getName())) dbName = parser.getAttributeValue(null, "value");
                if ("mapping".equals(parser.getName())) classes.add(parser.getAttributeValue(null, "class"));
            }
            if (!dbName.endsWith(".db")) dbName += ".db";
            SQLiteDatabase db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
            for (String name : classes) {
                Class<?> type = Class.forName(name, true, context.getClassLoader());
                // Tables are only created, never altered: a field added to a class later gets no
                // column in an existing database, and any version in litepal.xml is not read,
                // unlike LitePal, which upgrades its tables when that version is raised.
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName()
                        + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field f : columns(type)) sql.append(", ").append(f.getName()).append(' ').append(sqlType(f));
                db.execSQL(sql.append(')').toString());
            }
            database = db;
            return db;
        } catch (Exception e) {
            throw new IllegalStateException("LitePal: cannot open the database of assets/litepal.xml", e);
        }
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return find(modelClass, null, null);
    }

    /** conditions[0] is the where clause with ? marks, the rest are its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    static <T> List<T> find(Class<T> modelClass, String where, String[] args) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = getDatabase().query(modelClass.getSimpleName(), null, where, args,
                null, null, "id")) {
            List<Field> columns = columns(modelClass);
            Field id = LitePalSupport.class.getDeclaredField("baseObjId");
            id.setAccessible(true);
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T row = constructor.newInstance();
                id.setLong(row, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                for (Field f : columns) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i < 0 || cursor.isNull(i) && f.getType().isPrimitive()) continue;
                    f.set(row, read(cursor, i, f.getType()));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal: cannot read " + modelClass.getName(), e);
        }
        return rows;
    }

    private static Object read(Cursor cursor, int i, Class<?> type) {
        if (cursor.isNull(i)) return null;
        if (type == String.class) return cursor.getString(i);
        if (type == int.class || type == Integer.class) return cursor.getInt(i);
        if (type == long.class || type == Long.class) return cursor.getLong(i);
        if (type == short.class || type == Short.class) return cursor.getShort(i);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(i) != 0;
        if (type == float.class || type == Float.class) return cursor.getFloat(i);
        return cursor.getDouble(i);
    }

    /** The stored fields of a class: its own and its superclasses' below LitePalSupport. */
    public static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || f.getName().equalsIgnoreCase("id") || sqlType(f) == null) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    /**
     * Only text, whole-number, boolean and decimal types map to a column, so columns() leaves out
     * every other field, a java.util.Date among them, and it is never stored, whereas LitePal
     * stores Date fields too.
     */
    private static String sqlType(Field f) {
        Class<?> t = f.getType();
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        return null;
    }
}
