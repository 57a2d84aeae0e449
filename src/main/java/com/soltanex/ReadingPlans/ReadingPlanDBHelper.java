/*
 * Gives access to a prebuilt SQLite reading-plan database shipped as the asset readingplan.sqlite.
 * The constructor points DB_PATH at the app's databases folder, then opens the existing file or,
 * if it is absent, copies the asset there and opens it; myDataBase then serves the per-day cursor
 * queries. getFiftyTwoWeekReadingPlan reads the fifty-two-week table column by column.
 * getFiveDayReadingPlan1 walks the weeks, days and books of the five-day table and builds one list
 * of "Book~chapter" strings per day, expanding chapter ranges and whole books. onCreate and
 * onUpgrade are empty because the schema comes with the asset.
 */
package com.soltanex.ReadingPlans;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Build;

import com.book.tamilbible.R;
import com.soltanex.database.DataBaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ReadingPlanDBHelper extends SQLiteOpenHelper {
    //for using asset database; the app's databases folder, set from the context
    private static String DB_PATH;

    /**
     * Serves as the asset name, the helper's database name and the copied file's name alike.
     */
    private static String DB_NAME = "readingplan.sqlite";

    /**
     * Opened read-write by openDataBase; getFiveDayReadingPlan1 replaces it with the helper's
     * readable connection.
     */
    private SQLiteDatabase myDataBase;

    private Context myContext;

    /**
     * Used only to count a book's chapters when a five-day row gives no starting chapter.
     */
    private DataBaseHelper db1;

    /**
     * Exceptions here are only printed, so the helper can be built with myDataBase still null; the
     * day queries then return null. An Error thrown by createDataBase is not caught and
     * propagates.
     */
    public ReadingPlanDBHelper(Context context) throws IOException {
        super(context, DB_NAME, null, 1);
        try {
            this.myContext = context;
            // DB_PATH is static, so every instance shares it, and each constructor sets it again.
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
            boolean dbExist = checkDataBase();

            if (dbExist) {
                openDataBase();
            } else {
                System.out.println("Database doesn't exist");
                createDataBase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createDataBase() throws IOException {

        // Repeats the constructor's check so this method can also be called on its own.
        boolean dbExist = checkDataBase();
        if (dbExist) {
            openDataBase();
        } else {
            // getReadableDatabase has SQLiteOpenHelper create the databases folder and an empty
            // file before the copy overwrites it. On API 26 and above, that connection is closed
            // first.
            this.getReadableDatabase();
            if (Build.VERSION.SDK_INT >= 26) {
                close();
            }
            try {
                // If the copy fails, copyDataBase deletes the partial file and returns normally,
                // so openDataBase still runs and its own catch reports the failed open.
                copyDataBase();
                openDataBase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Tests only that the file exists; a file of any content, even empty, counts as present.
     */
    private boolean checkDataBase() {
        boolean checkDB = false;
        try {
            String myPath = DB_PATH + DB_NAME;
            File dbfile = new File(myPath);
            checkDB = dbfile.exists();
        } catch (SQLiteException e) {
        }
        return checkDB;
    }

    private void copyDataBase() throws IOException {
        String outFileName = DB_PATH + DB_NAME;
        try (InputStream externalDbStream = myContext.getAssets().open(DB_NAME);
             OutputStream localDbStream = new FileOutputStream(outFileName)) {

            byte[] buffer = new byte[1024];
            int bytesRead;
            // Copies in 1 KB chunks until read returns 0 or -1; streams are closed even if a write
            // throws.
            while ((bytesRead = externalDbStream.read(buffer)) > 0) {
                localDbStream.write(buffer, 0, bytesRead);
            }
            localDbStream.flush();
            localDbStream.close();
            externalDbStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Removing the partly written file makes the next checkDataBase report it missing, so
            // the copy is tried again.
            new File(outFileName).delete();
        }
    }

    public void openDataBase() throws SQLException {
        try {
            String myPath = DB_PATH + DB_NAME;
            // OPEN_READWRITE does not create a file, so a missing file throws here. The exception
            // is printed and myDataBase keeps its previous value.
            myDataBase = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void close() {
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

    /**
     * Returns an open cursor already moved to its first row, which may not exist if no row
     * matches; the caller must close it. It returns null when myDataBase is null or the query
     * fails, and a null day is bound as the text "null".
     */
    public Cursor getTwoyearplan(String day){
        try {
            new SQLiteQueryBuilder();
            Cursor cPlan = myDataBase.rawQuery("SELECT * FROM readingplanoftwoyear where Day=? ", new String[]{String.valueOf(day)});
            cPlan.moveToFirst();
            return cPlan;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * Same contract as getTwoyearplan, run against the historical plan table.
     */
    public Cursor getHistoricalplan(String day){
        try {
            new SQLiteQueryBuilder();
            Cursor cPlan = myDataBase.rawQuery("SELECT * FROM readingplanhistorical where Day=? ", new String[]{String.valueOf(day)});
            cPlan.moveToFirst();
            return cPlan;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * Same contract as getTwoyearplan, run against the chronological plan table.
     */
    public Cursor getChronologicalplan(String day){
        try {
            new SQLiteQueryBuilder();
            Cursor cPlan = myDataBase.rawQuery("SELECT * FROM readingplanofchronologicalbible where Day=? ", new String[]{String.valueOf(day)});
            cPlan.moveToFirst();
            return cPlan;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * Transposes the table into five lists, one for each of the first five columns, with one entry
     * per row in the order the query returns rows. An empty table gives an empty outer list, and
     * any failure gives null. This method queries through getReadableDatabase, not myDataBase.
     */
    public ArrayList<ArrayList<String>> getFiftyTwoWeekReadingPlan() {
        Cursor crReading = null;
        ArrayList<ArrayList<String>> allPlan = null;
        try {
            allPlan = new ArrayList<>();
            ArrayList<String> column1Data = new ArrayList<String>();
            ArrayList<String> column2Data = new ArrayList<String>();
            ArrayList<String> column3Data = new ArrayList<String>();
            ArrayList<String> column4Data = new ArrayList<String>();
            ArrayList<String> column5Data = new ArrayList<String>();

            crReading = getReadableDatabase().rawQuery("select * from readingplanfiftytwoweek", null);
            if (crReading.moveToFirst()) {
                do {
                    column1Data.add(crReading.getString(0));
                    column2Data.add(crReading.getString(1));
                    column3Data.add(crReading.getString(2));
                    column4Data.add(crReading.getString(3));
                    column5Data.add(crReading.getString(4));
                } while (crReading.moveToNext());
                allPlan.add(column1Data);
                allPlan.add(column2Data);
                allPlan.add(column3Data);
                allPlan.add(column4Data);
                allPlan.add(column5Data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // If the query throws before assignment crReading is null and there is nothing to close.
            if (crReading != null) {
                crReading.close();
            }
        }
        return allPlan;
    }

    public ArrayList<ArrayList<String>> getFiveDayReadingPlan1() {
        Cursor cr_1Date = null, cr_2day = null, cr_3Book = null;
        ArrayList<ArrayList<String>> alists = new ArrayList<>();
        ArrayList<String> eachDayReading = new ArrayList<String>();
        String bookname, week, day;
        try {
            SQLiteDatabase readable = getReadableDatabase();
            // The two are compared by reference; the read-write connection is closed only when it
            // is a different object, and later queries on this instance then use the readable one.
            if (myDataBase != null && myDataBase != readable) {
                myDataBase.close();
            }
            myDataBase = readable;

            /* Count the Weeks For readingbibleplanoffiveday Table*/
            cr_1Date = myDataBase.rawQuery("SELECT DISTINCT Week FROM readingbibleplanoffiveday", null);
            if (cr_1Date != null && cr_1Date.getCount() > 0) {
                if (cr_1Date.moveToFirst())
                    do {
                        week = "";
                        if (cr_1Date.getColumnCount() > 0) {
                            week = cr_1Date.getString(0);
                        }

                        /*Count the Day column in readingbibleplanoffiveday*/
                        cr_2day = myDataBase.rawQuery("SELECT DISTINCT Day FROM readingbibleplanoffiveday WHERE Week ='" + week + "'", null);
                        if (cr_2day != null && cr_2day.getCount() > 0) {
                            if (cr_2day.moveToFirst())
                                do {
                                    day = "";
                                    if (cr_2day.getColumnCount() > 0) {
                                        day = cr_2day.getString(0);
                                    }

                                    /*Count the Book column in readingbibleplanoffiveday*/
                                    cr_3Book = myDataBase.rawQuery("SELECT Book,Fromchapter,Tochapter FROM readingbibleplanoffiveday WHERE Week ='" + week + "' and Day = '" + day + "'", null);
                                    if (cr_3Book != null && cr_3Book.getCount() > 0) {
                                        if (cr_3Book.moveToFirst())
                                            do {
                                                bookname = cr_3Book.getString(0);
                                                String ch1 = cr_3Book.getString(1);
                                                String ch2 = cr_3Book.getString(2);

                                                if (bookname != null && !bookname.equalsIgnoreCase("") && !bookname.equalsIgnoreCase("null")) {
                                                    // The Book column holds a 1-based book number; for
                                                    // example, 1 picks the first entry of R.array.Book.
                                                    // A value that is not numeric throws, and the method
                                                    // returns null.
                                                    int bpos = Integer.parseInt(bookname);
                                                    String[] myBooks = myContext.getResources().getStringArray(R.array.Book);
                                                    bookname = myBooks[bpos - 1];


                                                    if (ch1 != null && !ch1.equalsIgnoreCase("") && !ch1.equalsIgnoreCase("null")) {
                                                        if (ch2 != null && !ch2.equalsIgnoreCase("") && !ch2.equalsIgnoreCase("null")) {
                                                            int i_ch1 = Integer.parseInt(ch1);
                                                            int i_ch2 = Integer.parseInt(ch2);
                                                            // Example: from 3 to 5 adds Name~3, Name~4 and
                                                            // Name~5; equal or reversed bounds add only the
                                                            // starting chapter.
                                                            if (i_ch1 < i_ch2) {
                                                                //add full chapter:
                                                                for (int index = i_ch1; index <= i_ch2; index++) {
                                                                    eachDayReading.add(bookname + "~" + index);
                                                                }
                                                            } else {
                                                                eachDayReading.add(bookname + "~" + i_ch1);
                                                            }

                                                        } else {
                                                            // With only a starting chapter, the raw column text
                                                            // is used as the chapter.
                                                            eachDayReading.add(bookname + "~" + ch1);
                                                        }
                                                    } else {
                                                        //get full chapters
                                                        try {
                                                            // A new DataBaseHelper is built for each whole-book
                                                            // row. If construction throws, db1 keeps its earlier
                                                            // value, or stays null so the next line throws and
                                                            // the method returns null.
                                                            db1 = new DataBaseHelper(myContext);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        ArrayList<String> chapters22 = db1.getChapterDetails(bpos);
                                                        // The size of the chapter list is the chapter count;
                                                        // for example, 50 entries add Name~1 through
                                                        // Name~50.
                                                        for (int index = 1; index <= chapters22.size(); index++) {
                                                            //add full chapter:
                                                            eachDayReading.add(bookname + "~" + index);
                                                        }
                                                    }

                                                }

                                            } while (cr_3Book.moveToNext());
                                        // One list is added for each day that has book rows; a day
                                        // whose book values are all blank adds an empty list.
                                        alists.add(eachDayReading);
                                        eachDayReading = new ArrayList<String>();

                                    }
                                    /*Book column done*/
                                    if (cr_3Book != null) {
                                        cr_3Book.close();
                                    }
                                } while (cr_2day.moveToNext());
                        }
                        if (cr_2day != null) {
                            cr_2day.close();
                        }
                    } while (cr_1Date.moveToNext());
            }


        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The week cursor and the last per-day and per-book cursors are closed here.
            if (cr_1Date != null) {
                cr_1Date.close();

            }
            if (cr_2day != null) {
                cr_2day.close();
            }
            if (cr_3Book != null) {
                cr_3Book.close();
            }
        }
        // An empty table gives an empty list; any exception along the way gives null instead.
        return alists;
    }
}
