/*
 * Keeps favourite mods in one SQLite table whose id column is the primary key. open must be called
 * before isFavorite, deleteById or inserta, since they all use the database it stores.
 */
package com.evritix.ModBussidPesawat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourite mods, one row each in SQLite, keyed by the mod's id.
 */
public class Helper extends SQLiteOpenHelper {
    private static final String TABLE = "favorite";
    /**
     * Null until open() is called.
     */
    private SQLiteDatabase db;

    public Helper(Context context) {
        super(context, "favorite.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, nama TEXT, gambar TEXT, zip TEXT, format TEXT, tgl TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        this.db = getWritableDatabase();
    }

    public boolean isFavorite(Integer id) {
        try (Cursor cursor = this.db.rawQuery("SELECT 1 FROM " + TABLE + " WHERE id = ?", new String[]{String.valueOf(id)})) {
            // True exactly when some row matched; the try block closes the cursor either way.
            return cursor.moveToFirst();
        }
    }

    public void deleteById(String id) {
        this.db.delete(TABLE, "id = ?", new String[]{id});
    }

    /**
     * The id arrives as text, but the INTEGER column stores "7" as 7, so isFavorite(7) finds the
     * row. With CONFLICT_REPLACE, inserting an id that already exists overwrites that row instead
     * of failing.
     */
    public void inserta(String id, String nama, String gambar, String zip, String format, String tgl) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("nama", nama);
        values.put("gambar", gambar);
        values.put("zip", zip);
        values.put("format", format);
        values.put("tgl", tgl);
        this.db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
