package com.galratix.manthan;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The fest database: eleven tables, College_Fest_Type_1..5 (events by type) and
 * College_Fest_Day_1..6 (events by day), with the same columns. It is built once from the SQL
 * script in the assets; after that the existing database, with its stars, is kept.
 */
public class DatabaseHelper {

    private static final String DB_NAME = "college_fest.db";
    private static final String DB_SCRIPT = "college_fest.sql";

    private final Context myContext;
    private SQLiteDatabase myDataBase;

    public DatabaseHelper(Context context) {
        this.myContext = context;
    }

    /**
     * Builds the database from the script if it does not exist yet. Each statement of the script
     * ends with a semicolon at the end of a line.
     */
    public void createDataBase() throws IOException {
        if (myContext.getDatabasePath(DB_NAME).exists()) {
            return;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(myContext.getAssets().open(DB_SCRIPT), "UTF-8"));
        SQLiteDatabase db = myContext.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        db.beginTransaction();
        try {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                statement.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
            reader.close();
        }
    }

    /**
     * Opens the database for reading and writing; does nothing while it is already open.
     */
    public void openDataBase() throws SQLException {
        if (myDataBase == null || !myDataBase.isOpen()) {
            myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        }
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
            String groupBy, String having, String orderBy) {
        return myDataBase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public void close() {
        if (myDataBase != null) {
            myDataBase.close();
        }
    }

    public void starredEventDay1(int id, int flag) {
        setStarred("College_Fest_Day_1", id, flag);
    }

    public void starredEventDay2(int id, int flag) {
        setStarred("College_Fest_Day_2", id, flag);
    }

    public void starredEventDay3(int id, int flag) {
        setStarred("College_Fest_Day_3", id, flag);
    }

    public void starredEventDay4(int id, int flag) {
        setStarred("College_Fest_Day_4", id, flag);
    }

    public void starredEventDay5(int id, int flag) {
        setStarred("College_Fest_Day_5", id, flag);
    }

    public void starredEventDay6(int id, int flag) {
        setStarred("College_Fest_Day_6", id, flag);
    }

    public void starredEventType1(int id, int flag) {
        setStarred("College_Fest_Type_1", id, flag);
    }

    public void starredEventType2(int id, int flag) {
        setStarred("College_Fest_Type_2", id, flag);
    }

    public void starredEventType3(int id, int flag) {
        setStarred("College_Fest_Type_3", id, flag);
    }

    public void starredEventType4(int id, int flag) {
        setStarred("College_Fest_Type_4", id, flag);
    }

    public void starredEventType5(int id, int flag) {
        setStarred("College_Fest_Type_5", id, flag);
    }

    /** Sets the starred column of the row whose _id is id. */
    private void setStarred(String table, int id, int flag) {
        ContentValues values = new ContentValues();
        values.put("starred", flag);
        myDataBase.update(table, values, BaseColumns._ID + "=?", new String[] { String.valueOf(id) });
    }
}
