/*
 * Gives read-only access to the praises table of a database shipped in the app's assets.
 * createDataBase copies the asset to the app's database path once. openDataBase must run after it
 * and before getPraisesList, because the query uses the handle that openDataBase stores. close
 * releases that handle and then the helper's own.
 */
package com.soltanex.quiz;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The praises database: the bundled assets/praises.sqlite, copied to the app's databases folder on
 * first use. Table praises: _id, verse.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "praises.sqlite";
    private final Context myContext;
    private SQLiteDatabase myDataBase;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, 1);
        myContext = context;
    }

    /** Copies the bundled database unless it is there already. */
    public void createDataBase() throws IOException {
        File file = myContext.getDatabasePath(DB_NAME);
        // An existing file is kept as it is, so a changed asset never replaces a copy made
        // earlier.
        if (file.exists())
            return;
        file.getParentFile().mkdirs();
        // The copy goes to a side file and is renamed only at the end, so a copy cut short never
        // sits at the real path, where the check above would take it as complete.
        File tmp = new File(file.getPath() + ".tmp");
        try (InputStream in = myContext.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[1024];
            int length;
            // read gives -1 at the end of the asset, which ends the loop; each pass writes only
            // the bytes actually read.
            while ((length = in.read(buffer)) > 0)
                out.write(buffer, 0, length);
        }
        if (!tmp.renameTo(file))
            throw new IOException("Could not rename " + tmp.getPath());
    }

    public void openDataBase() throws SQLException {
        myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
    }

    /** Every praise in order, column verse. */
    public Cursor getPraisesList() {
        return myDataBase.rawQuery("SELECT _id, verse FROM praises ORDER BY _id", null);
    }

    @Override
    public synchronized void close() {
        // The handle is null when openDataBase never ran, and then only the helper itself is
        // closed.
        if (myDataBase != null)
            myDataBase.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
