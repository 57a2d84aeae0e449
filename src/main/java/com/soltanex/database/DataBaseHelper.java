/*
 * Wraps the app's SQLite file. On first run the constructor rebuilds it by joining nine zip assets
 * into the app's databases folder, then adds the user tables; every later start only reopens the
 * file into myDataBase. Scripture text is read from table bib1 by Book, Chapter, Version (the
 * verse number) and row ID. Notes, bookmarks, highlights, playlists, songs, daily verses and the
 * notification time live in their own tables and come back as cursors, nested lists, or strings
 * joined with "~" and "^". Some methods use myDataBase and others use the helper's
 * getReadableDatabase/getWritableDatabase handle, and a few copy that handle into myDataBase, so
 * what one method closes can affect the next.
 */
package com.soltanex.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@SuppressWarnings({"unchecked", "ResultOfMethodCallIgnored"})
public class DataBaseHelper extends SQLiteOpenHelper {
    private static final String TABLE_PLAYLIST = "playlist";
    private static final String TABLE_PLAYLIST1 = "playlist1";
    private static final String NAME_CHAPTER = "chapter";
    private static final String TABLE_NOTES = "notes";
    // Column "column3": in notes it holds the note text, and in bookmark it holds the bib1 row ID
    // of the marked verse, as text.
    private static final String KEY_NAME = "column3";
    // Column "status": in notes it holds the formatted date used to group notes, in bookmark the
    // "1"/"0" active flag, and in playlist1 and chapterBookmark a flag value.
    private static final String KEY_PH_NO = "status";
    private static final String KEY_DATE = "Date";
    private static final String BOOK = "book";
    private static final String CHAPTER = "chapter";
    private static final String VERSE = "verse";
    private static final String NAME_SPEECH = "speech";
    // NAME_BOOK and BOOK_NO are the same string "Book", so either name refers to the same column.
    private static final String NAME_BOOK = "Book"; // column name for book
    private static final String BOOK_NO = "Book";
    private static final String VERSE_NO = "Verse";
    // Passed to the helper as the schema version; when a stored file carries a lower version the
    // helper calls onUpgrade.
    private static final int Version = 14;
    // Handle opened by opendatabase and used by most queries. getSelectNotes, updateNotes,
    // getNotesDetail and getchildId overwrite it with the helper's own handle, so a later
    // db.close() on that handle also leaves myDataBase closed until getUserpoit or opendatabase
    // reopens it.
    public SQLiteDatabase myDataBase;
    private static final String SONG_ID = "songid";
    private static final String SONG_BOOK = "songbook";
    private static final String TABLE_HIGHLIGHT = "highlight";
    private static final String HIGHLIGHT = "high_light";
    private static final String SONG_TITLE = "songstitle";
    private static final String SONG_DATE = "songsdate";
    private static final String SONGDETAIL = "songsdetail";
    private static final String CHAP_NO = "Chapter";
    private static final String TABLE_SONGS = "songsTB";
    private Context mycontext;
    private static final String TABLELOCALNOTIFICATION = "localnotification";
    private static final String NOTES_BOOK_NO = "Book_no";
    private static final String TABLE_VERSE_HISTORY = "versehistory";
    private static final String DATE = "date";
    private static final String NAME_BOOK_CHAPTER = "bookchapter";
    private static final String TIME = "time";
    private static final String TABLE_BOOKMARK = "bookmark";
    private static final String TABLE_DAILYVERSE = "dailyverse";
    private static final String NAME_VERSE = "verse";
    private static final String TABLE_CHAPTER_BOOKMARK = "chapterBookmark";
    private static final String KEY_ID = "id";
    private static final String ID_PLAYLIST = "id";
    // Book display name last computed by addplaylist.
    String str;
    // Id of the last note found by getNotesID, or null when none matched.
    public String strItem;
    // ORDER BY clause last set by getdate or getBookMarks.
    String strOrder1;

    /**
     * main constructor
     *
     * @throws IOException
     */
    public DataBaseHelper(Context mycontext1) throws IOException {
        // The helper is registered under DB_NAME and Version 14; the existence check below looks
        // at DB_PATH, the app's databases folder, where the helper and the copy keep the file.
        super(mycontext1, DB_NAME, null, Version);
        // Field initializers such as DB_PATH and AMI have already run by now, because Java runs
        // them right after super(), so the assignments below replace DB_PATH's initial value.
        mycontext = mycontext1;
        // Builds the folder from the app's real data directory, for example dataDir +
        // "/databases/" + "tbible.sqlite" for the full path.
        DB_PATH = mycontext.getApplicationInfo().dataDir + "/databases/";
        // Only the file's presence is tested; a present file is opened as is and the copy and
        // table setup are skipped.
        if (checkdatabase()) {
            System.out.println("Database exists");
            opendatabase();
        } else {
            System.out.println("Database doesn't exist");
            // The file is missing: createdatabase copies the bundled parts, opens myDataBase and
            // adds the user tables.
            createdatabase();
            // After a fresh copy the value 1 is handed to the middleware's setDBVersion for this
            // context.
            AMI.setDBVersion(mycontext, 1);
        }
    }


    // Initial value only; the constructor replaces it before any use.
    private String DB_PATH = "/data/data/com.book.tamilbible/databases/";
    // Shared by the helper registration and by every direct path built from DB_PATH + DB_NAME.
    private static String DB_NAME = "tbible.sqlite"; // Database name


    // Initialized before the constructor body runs, so the constructor can already call it.
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

    /**
     * createdatabase() - Copy the bundled database when it doesn't exist yet
     *
     * @throws IOException
     */
    public void createdatabase() throws IOException {
        // Re-checks the file so a second call after a successful copy does nothing.
        boolean dbexist = checkdatabase();
        if (!dbexist) {
            // Lets the helper create an empty file at the same path; onCreate is empty, so no
            // tables are made here.
            this.getReadableDatabase();
            // On API level 26 and higher the helper's handle is closed before the copy overwrites
            // the file; on lower levels it stays open.
            if (Build.VERSION.SDK_INT >= 26) {
                this.close();
            }
            try {
                // Order matters: copy the bytes, open them into myDataBase, then add the user
                // tables through initdatabase1.
                copydatabase();
                opendatabase();
                UpdateDB(3);
                // initdatabase1 calls getWritableDatabase, so the helper reads the copied file's
                // stored version and may run onUpgrade first.
                initdatabase1();
            } catch (IOException e) {
                e.printStackTrace();
                // The IOException becomes an Error, which the constructor does not catch, so a
                // failed copy ends construction.
                throw new Error("Error copying database");
            }
        }
    }

    // Adds the user tables and columns to the copied file. Each statement that may already be
    // applied sits in its own try, so a second run or a bundle that already has the table only
    // logs an exception and moves on.
    public void initdatabase1() {
        try {

            SQLiteDatabase db = getWritableDatabase();


            // Adds the Date column that setBookMark writes and getdate and getarrDate read.
            String alter_table1 = "ALTER TABLE " + TABLE_BOOKMARK + " ADD COLUMN " + KEY_DATE + " TEXT ";
            try {
                db.execSQL(alter_table1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // playlist1 rows: id, chapter (display label), verse, status (flag) and speech, in
            // that column order; showitemsS, showStatus and showList read them by these positions.
            String create_table = "CREATE TABLE " + TABLE_PLAYLIST1 + "(" + KEY_ID + " INTEGER PRIMARY KEY," + NAME_CHAPTER + " TEXT," + VERSE
                    + " TEXT," + KEY_PH_NO + " TEXT," + NAME_SPEECH + " TEXT" + ")";
            try {
                db.execSQL(create_table);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // playlist has no primary key; its id column stores the grouping value passed to
            // addVerseToPlay, so many rows can share one id.
            String create_table1 = "CREATE TABLE " + TABLE_PLAYLIST + "(" + KEY_ID + " INTEGER ," + NAME_BOOK + " TEXT," + CHAPTER
                    + " TEXT," + VERSE + " TEXT" + ")";
            try {
                db.execSQL(create_table1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

			/*
             * To create notification table
			 */
            String create_table4 = "CREATE TABLE " + TABLELOCALNOTIFICATION + "(" + KEY_ID + " INTEGER PRIMARY KEY ," + TIME + " TEXT "
                    + ")";
            try {
                db.execSQL(create_table4);
            } catch (Exception e) {
                e.printStackTrace();
            }
			/*
			 * To Add BookMark Notes tabele
			 */
            String alter_table3 = "ALTER TABLE " + TABLE_NOTES + " ADD COLUMN " + NOTES_BOOK_NO + " TEXT ";
            try {
                db.execSQL(alter_table3);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
			/*
			 * To create Verse of day History Table
			 */
            String verseHistoryTable = "CREATE TABLE IF NOT EXISTS " + TABLE_VERSE_HISTORY + "(" + KEY_ID + "INTEGER PRIMARY KEY ,"
                    + DATE + " TEXT, " + VERSE + " TEXT, " + NAME_BOOK_CHAPTER + " TEXT )";
            try {
                // Failures of this statement are dropped without a log.
                db.execSQL(verseHistoryTable);
            } catch (Exception e) {
            }
            // dailyverse rows: id, Book, chapter, verse; getDailyVerse reads them by name.
            String dailyverse = "CREATE TABLE IF NOT EXISTS " + TABLE_DAILYVERSE + "(" + KEY_ID + " INTEGER PRIMARY KEY ," + NAME_BOOK
                    + " TEXT," + CHAPTER + " TEXT," + NAME_VERSE + " TEXT" + ")";
            // Not in its own try: a failure here goes to the outer catch and skips the chapter
            // bookmark, highlight and songs tables.
            db.execSQL(dailyverse);
			/*
			 * To create Chapter Bookmark Table
			 */
            String chapterBookMark = "CREATE TABLE IF NOT EXISTS " + TABLE_CHAPTER_BOOKMARK + "(" + KEY_ID + "INTEGER PRIMARY KEY ,"
                    + NAME_BOOK + " TEXT, " + CHAPTER + " TEXT, " + KEY_PH_NO + " TEXT, " + DATE + " TEXT )";
            db.execSQL(chapterBookMark);


            try {
                // Column positions 1 to 4 are Book, Chapter, Verse and high_light, read by
                // position in getHighlightBook and getHighLight.
                String highlight = "CREATE TABLE IF NOT EXISTS " + TABLE_HIGHLIGHT + "(" + KEY_ID + "INTEGER PRIMARY KEY ," + NAME_BOOK
                        + " TEXT, " + CHAP_NO + " TEXT, " + VERSE_NO + " TEXT, " + HIGHLIGHT + " TEXT )";
                db.execSQL(highlight);
            } catch (Exception e) {
                e.printStackTrace();
            }
			/*
			 * To create Songs Table
			 */
            try {
                // Same statement as in onUpgrade, so whichever runs first creates songsTB and the
                // other leaves it.
                String songsTB = "CREATE TABLE IF NOT EXISTS " + TABLE_SONGS + "(" + KEY_ID + "INTEGER PRIMARY KEY ," + SONGDETAIL + " TEXT, "
                        + SONG_TITLE + " TEXT, " + SONG_DATE + " TEXT, " + SONG_BOOK + " TEXT, " + SONG_ID + " TEXT )";
                db.execSQL(songsTB);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.d("DH-initdatabase", e.toString());
        }
    }


    /**
     * setHighlight() - Used for Set Highlight
     *
     * @param book
     * @param chapter
     * @param verse
     * @param code
     * @return
     */
    public String setHighlight(String book, String chapter, String verse, String code) {
        // Stores one highlight row for a verse and colour code. book and chapter must parse as
        // integers, otherwise the outer catch returns null. The same success text is returned
        // whether or not a row was inserted.
        SQLiteDatabase db = null;

        String status = "";
        try {
            db = this.getWritableDatabase();
            Calendar calender = Calendar.getInstance();
            new SimpleDateFormat("dd MMMM yyyy ").format(calender.getTime());

            // Looks up a chapter bookmark for the same book and chapter; the parsed parts are not
            // used further.
            status = getBookmarkChapterStatus(Integer.parseInt(book), Integer.parseInt(chapter));
            if (status != null) {
                try {
                    String[] parts = status.split("~");
                    Integer.parseInt(parts[0]);
                    Integer.parseInt(parts[1]);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }


            // The existence check matches the same book, chapter, verse and color that the insert
            // stores.
            String sql1 = "select * from highlight where Book=? and Chapter=? and Verse=? and high_light=?";
            ContentValues values = new ContentValues();
            // Exactly one matching row means the highlight is already stored; with zero (or, in
            // principle, two or more) matches a new row is inserted.
            Cursor cursor = db.rawQuery(sql1, new String[]{book, chapter, verse, code});
            int count = cursor.getCount();
            if (count != 1) {
                values.put(NAME_BOOK, book);
                values.put(CHAP_NO, chapter);
                values.put(VERSE_NO, verse);
                values.put(HIGHLIGHT, code);
                db.insert(TABLE_HIGHLIGHT, null, values);
                db.close();
            }
            // The finally block still runs after this return and closes db.
            return "Added to highlight";
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
        return null;


    }

    /**
     * setBookmarkSong() - Used for Set Song Bookmark
     *
     * @param songsdetail
     * @param title
     * @param book
     * @param songId
     * @return
     */
    public String setBookmarkSong(String songsdetail, String title, String book, String songId) {
        // Saves a song bookmark keyed by songsdetail with today's date. The date pattern gives
        // day, full month name, four-digit year and a trailing space.
        SQLiteDatabase db = null;

        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            Calendar calender = Calendar.getInstance();
            String date = new SimpleDateFormat("dd MMMM yyyy ").format(calender.getTime());

            String sql1 = "select * from songsTB where songsdetail =?";
            // Duplicates are judged by songsdetail alone; title, book and id are not compared.
            Cursor cursor = db.rawQuery(sql1, new String[]{songsdetail});
            int count = cursor.getCount();
            if (count != 1) {
                values.put(SONGDETAIL, songsdetail);
                values.put(SONG_TITLE, title);
                values.put(SONG_DATE, date);
                values.put(SONG_BOOK, book);
                values.put(SONG_ID, songId);
                db.insert(TABLE_SONGS, null, values);
                db.close();
            }
            // Same text is returned whether or not a row was inserted; the finally block closes db
            // afterwards.
            return "Added to Bookmark";
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.close();
        }
        return null;
    }

    /**
     * getHighlightBook() - Used for get Highlight
     *
     * @param verse
     * @return
     */
    public String getHighlightBook(String verse) {
        // Returns "Book~Chapter" from the last highlight row whose Verse equals the argument, for
        // example "43~3"; null when no row matches or the query fails. Only the verse is matched,
        // so rows from other books with the same verse number also qualify.
        String verse1 = null;
        String chat1;

        SQLiteDatabase myDataBase1 = this.myDataBase;
        try {
            Cursor c = myDataBase1.rawQuery("select * from highlight where Verse=?;", new String[]{verse});

            if (c.moveToFirst()) {
                do {
                    verse1 = c.getString(1);
                    chat1 = c.getString(2);
                    verse1 += "~" + chat1;
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return verse1;
    }

    /**
     * DeleteHighLight() - Used for Delete High light
     *
     * @param verse
     * @return
     */
    public int DeleteHighLight(String verse) {
        // Removes every highlight with this Verse value, whatever its book or chapter, and returns
        // how many rows went.
        String strquery = "Verse = ?";
        return myDataBase.delete(TABLE_HIGHLIGHT, strquery, new String[]{verse});
    }

    /**
     * DeleteSongs() - Used for Delete Songs
     *
     * @param item
     * @return
     */
    public int DeleteSongs(String item) {
        // Removes every song bookmark with this songsdetail and returns the row count.
        String strquery = "songsdetail = ?";
        return myDataBase.delete(TABLE_SONGS, strquery, new String[]{item});
    }

    /**
     * getHighLight() - Used for Get High light Data
     *
     * @return
     */
    public ArrayList<ArrayList<String>> getHighLight() {
        // One inner list per highlight row, holding the Verse column, the high_light column, Book
        // and Chapter, in that order. Returns an empty list when the table is empty and null when
        // the query fails.
        ArrayList<ArrayList<String>> arrlist1 = new ArrayList<ArrayList<String>>();
        // Select All Query
        SQLiteDatabase myDataBase1;
        String selectQuery = "select * from highlight";
        try {
            myDataBase1 = this.myDataBase;
            Cursor cursor = myDataBase1.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.getCount() > 0 && cursor.moveToNext()) {
                do {
                    if (cursor.getColumnCount() > 0) {
                        ArrayList<String> ntlist1 = new ArrayList<String>();
                        String color = cursor.getString(3);
                        String verse = cursor.getString(4);
                        String book = cursor.getString(1);
                        String chapter = cursor.getString(2);
                        ntlist1.add(color);
                        ntlist1.add(verse);
                        ntlist1.add(book);
                        ntlist1.add(chapter);
                        arrlist1.add(ntlist1);
                    }

                } while (cursor.moveToNext());
            }
            return arrlist1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;


    }

    /**
     * getSongsBookmark() - Used for getSongsBookmark
     *
     * @return
     */
    public ArrayList<ArrayList<String>> getSongsBookmark() {
        // One inner list per song bookmark with songsdetail, title, date, book and song id, taken
        // from column positions 1 to 5.
        ArrayList<ArrayList<String>> arrlist1 = new ArrayList<ArrayList<String>>();
        // Select All Query
        SQLiteDatabase myDataBase1;
        String selectQuery = "select * from songsTB";
        try {
            myDataBase1 = this.myDataBase;

            Cursor cursor = myDataBase1.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.getCount() > 0 && cursor.moveToNext()) {
                do {
                    if (cursor.getColumnCount() > 0) {
                        ArrayList<String> ntlist1 = new ArrayList<String>();
                        String songsdetail = cursor.getString(1);
                        String songsTitle = cursor.getString(2);
                        String date = cursor.getString(3);
                        String songsBook = cursor.getString(4);
                        String songsID = cursor.getString(5);
                        ntlist1.add(songsdetail);
                        ntlist1.add(songsTitle);
                        ntlist1.add(date);
                        ntlist1.add(songsBook);
                        ntlist1.add(songsID);
                        arrlist1.add(ntlist1);
                    }

                } while (cursor.moveToNext());
            }
            return arrlist1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;


    }

    /**
     * addDailyVerseHistroy() - Used For Add Verse Histroy
     *
     * @param verse
     * @param bookchapter
     * @param date
     */
    public void addDailyVerseHistroy(String verse, String bookchapter, String date) {
        // Records a verse of the day shown on a date; an identical verse, bookchapter and date
        // triple is not stored twice.
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();

            String sql = "select * from " + TABLE_VERSE_HISTORY + " where " + VERSE + "=? and "

                    + NAME_BOOK_CHAPTER + "=? and " + DATE + "=?";

            Cursor c = db.rawQuery(sql, new String[]{verse, bookchapter, date});
            if (c != null) {
                // The insert runs when the match count is anything but one, so an empty result
                // inserts a row.
                if (c.getCount() != 1) {
                    values.put(VERSE, verse);
                    values.put(NAME_BOOK_CHAPTER, bookchapter);
                    values.put(DATE, date);
                    db.insert(TABLE_VERSE_HISTORY, null, values);
                    db.close(); // Closing database connection
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }

    }


    /**
     * isTableExists() - check Table Exists or not return True/False
     *
     * @param tableName
     * @return
     */
    public boolean isTableExists(String tableName) {
        // Returns true whenever the SELECT can be compiled, because getCount() is never negative;
        // that needs the table to exist and to have a Book column. Any exception gives false.
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            Cursor cur = db.rawQuery("SELECT DISTINCT " + BOOK_NO + " FROM  '" + tableName + "'", null);
            if (cur != null) {
                if (cur.getCount() >= 0) {
                    cur.close();
                    return true;
                }
                cur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    // Same test as isTableExists but against a date column.
    public boolean isBMExists(String tableName) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            Cursor cur = db.rawQuery("SELECT DISTINCT " + DATE + " FROM  '" + tableName + "'", null);
            if (cur != null) {
                if (cur.getCount() >= 0) {
                    cur.close();
                    return true;
                }
                cur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * checkdatabase() - check Database Exist or not Return True/False
     *
     * @return
     */
    private boolean checkdatabase() {
        // Only file existence is checked; a zero-length or partly written file still counts as
        // present.
        boolean checkdb = false;
        try {
            String myPath1 = DB_PATH + DB_NAME;
            File dbfile = new File(myPath1);
            checkdb = dbfile.exists();
        } catch (SQLiteException e) {
            System.out.println("Database doesn't exist");
        }
        return checkdb;
    }

    // Number of zip parts read by copydatabase, named with a 1-based suffix: part 3 is
    // "databases/tbible3.zip".
    private int dbZipCount = 9;
    private String dbZipName = "databases/tbible";

    /**
     * copydatabase() - copy local(assets here)database to user database location
     * in byte(1024 bytes)
     *
     * @throws IOException
     */
    private void copydatabase() throws IOException {

        // Uses the app's data directory directly, not DB_PATH; both resolve to the same databases
        // folder.
        File databaseDir = new File(mycontext.getApplicationInfo().dataDir + "/databases");
        File dZip = new File(databaseDir + "/");
        // mkdir creates only this one level; the data directory itself already exists.
        if (!dZip.exists())
            dZip.mkdir();

        // Opens the target file fresh, replacing any earlier contents, including the empty file
        // the helper just created.
        OutputStream out = new FileOutputStream(databaseDir + "/" + DB_NAME);
        InputStream dbZipStream = null;
        // the database is shipped split across several zip parts, appended in order
        for (int i = 1; i <= dbZipCount; i++) {
            dbZipStream = mycontext.getAssets().open(dbZipName + i + ".zip");

            // Leaves the stream at the start of the first entry in the archive; further entries
            // are ignored.
            ZipInputStream dbZipFile = getFileFromZip(dbZipStream);

            if (dbZipFile == null) {
                // An archive with no entries stops the copy with this exception, leaving a partial
                // file behind.
                throw new SQLiteAssetException("Archive is missing a SQLite database file");
            }


            byte[] buffer = new byte[1024];
            int length;

            // read returns -1 at the end of the entry, which ends the loop.
            while ((length = dbZipFile.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }

            // Closing the zip stream also closes the asset stream beneath it.
            dbZipFile.close();
        }

        out.flush();
        out.close();
        dbZipStream.close();
        Log.w("TAG", "database copy complete");
    }

    /**
     * opendatabase() - To open the Database
     *
     * @throws SQLException
     */
    public void opendatabase() throws SQLException {
        // Opens the file read-write into myDataBase. A failure is only printed, so myDataBase
        // keeps whatever it held before, which is null on a first start.
        try {
            String mypath = DB_PATH + DB_NAME;
            myDataBase = SQLiteDatabase.openDatabase(mypath, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception sqle) {
            sqle.printStackTrace();
        }
    }

    /**
     * close() - To Close the Database
     */
    @Override
    public synchronized void close() {
        // The helper's handle is closed first, then the directly opened one; if myDataBase was
        // assigned the helper's handle, both steps act on the same object. Errors are ignored.
        try {
            super.close();
            if (myDataBase != null)
                myDataBase.close();
        } catch (Exception e) {

        }
    }


    // Left empty because the schema comes from the copied file and initdatabase1.
    @Override
    public void onCreate(SQLiteDatabase db) {


    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Runs on every open through the helper, so handles from
        // getReadableDatabase/getWritableDatabase use rollback journaling; connections from
        // opendatabase do not pass through here.
        db.disableWriteAheadLogging();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The helper calls onUpgrade only when the stored version is below Version, so this branch
        // is taken on every call.
        if (newVersion > oldVersion) {

            String songsTB = "CREATE TABLE IF NOT EXISTS "
                    + TABLE_SONGS
                    + "("
                    + KEY_ID
                    + "INTEGER PRIMARY KEY ,"
                    + SONGDETAIL
                    + " TEXT, "
                    + SONG_TITLE
                    + " TEXT, "
                    + SONG_DATE
                    + " TEXT, "
                    + SONG_BOOK
                    + " TEXT, "
                    + SONG_ID
                    + " TEXT )";
            try {
                db.execSQL(songsTB);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

    }


    // Advances to the first entry and returns the same stream positioned there; the loop body
    // returns on its first pass, so null means the archive had no entries.
    private ZipInputStream getFileFromZip(InputStream zipFileStream) throws FileNotFoundException, IOException {
        ZipInputStream zis = new ZipInputStream(zipFileStream);
        ZipEntry ze;
        while ((ze = zis.getNextEntry()) != null) {

            Log.w("TAG", "extracting file: '" + ze.getName()+"'...");
            return zis;
        }

        return null;
    }

    /**
     * @param book  -1 means any book, otherwise the book value
     * @param chap  -1 means any chapter, otherwise the chapter value
     * @param word  text to search for when longer than one character
     * @return
     */
    public Cursor getBible(int book, int chap, String word) {
        // Builds the WHERE clause piece by piece: book=43, chap=3, word="love" gives "Book=43 AND
        // Chapter=3 AND TB like ?" with argument "%love%". A book or chap of -1 drops that
        // condition, and a word of zero or one character adds none.
        String strWhere = "";
        String[] whereArgs = null;

        try {
            SQLiteDatabase myDataBase = this.myDataBase;

            SQLiteQueryBuilder qbur = new SQLiteQueryBuilder();
            // "0 _id" adds a constant _id column, which cursor adapters need.
            String[] sqlSelect = {"0 _id", "TB", "Version", "Book", "Chapter"};
            String sqlTables = "bib1";

            if (book != -1)
                strWhere = "Book=" + book;
            if (chap != -1) {
                // The length test only asks whether an earlier condition is present; every
                // condition is longer than one character.
                if (strWhere.length() > 1)
                    strWhere += " AND ";
                strWhere += "Chapter=" + chap;
            }
            if (word.length() > 1) {
                if (strWhere.length() > 1)
                    strWhere += " AND ";
                strWhere += "TB" + " like ?";
                // The search word goes in as a bound argument, wrapped in % so it matches anywhere
                // in TB.
                whereArgs = new String[]{"%" + word + "%"};
            }

            Log.d("strQuery=", strWhere);

            qbur.setTables(sqlTables);

            Cursor c = qbur.query(myDataBase, sqlSelect, strWhere, whereArgs, null, null, "ID asc");
            // The cursor is returned on its first row, and the caller must close it.
            c.moveToFirst();
            return c;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // One inner list per history row holding date, verse and bookchapter from column positions 1
    // to 3. Returns an empty list when there are no rows or the query fails.
    public ArrayList<ArrayList<String>> getDailyVerseHistroy() {
        ArrayList<ArrayList<String>> arynew = null;
        try {
            arynew = new ArrayList<ArrayList<String>>();
            SQLiteDatabase db = this.getWritableDatabase();
            String dailyversehistroy = "SELECT * FROM " + TABLE_VERSE_HISTORY;
            Cursor c = db.rawQuery(dailyversehistroy, null);
            if (c != null) {

                if (c.getCount() != 0) {
                    if (c.moveToFirst()) {
                        do {

						/*
                         * Get Daily Verse History,
						 * the values store into arraylist
						 */
                            ArrayList<String> arr = new ArrayList<String>();
                            arr.add(c.getString(1));
                            arr.add(c.getString(2));
                            arr.add(c.getString(3));
                            arynew.add(arr);
                        } while (c.moveToNext());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arynew;
    }

    // Returns a chapter's verses, or one verse when verse is not -1, for example "Book=1 AND
    // Chapter=1 AND Version=5". The query runs inside a transaction on myDataBase that is
    // committed before the cursor is returned.
    public Cursor getBible(int book, int chap, int verse) {
        try {
            SQLiteDatabase myDataBase = this.myDataBase;
            SQLiteQueryBuilder qbur = new SQLiteQueryBuilder();
            try {
                myDataBase.beginTransaction();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            String[] sqlSelect = {"0 _id", "TB", "Version", "Book", "Chapter"};
            String strWhere = "Book=" + book + " AND Chapter=" + chap;

            if (verse != -1)
                strWhere = "Book=" + book + " AND Chapter=" + chap + " AND Version=" + verse;

            String sqlTables = "bib1";
            qbur.setTables(sqlTables);
            Cursor c = qbur.query(myDataBase, sqlSelect, strWhere, null, null, null, "ID asc");
            c.moveToFirst();
            myDataBase.setTransactionSuccessful();
            myDataBase.endTransaction();
            return c;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return null;
    }

    // Reads the single bib1 row with this ID through the helper's readable handle inside a
    // transaction; null when an exception occurs.
    public Cursor getBible(int id) {
        SQLiteQueryBuilder qbur = null;
        try {
            SQLiteDatabase myDataBase = this.getReadableDatabase();
            qbur = new SQLiteQueryBuilder();
            myDataBase.beginTransaction();

            String[] sqlSelect = {"0 _id", "TB", "Version", "Book", "Chapter"};
            String strWhere = "ID=" + id;
            String sqlTables = "bib1";

            qbur.setTables(sqlTables);

            Cursor c = qbur.query(myDataBase, sqlSelect, strWhere, null, null, null, "ID asc");
            c.moveToFirst();
            myDataBase.setTransactionSuccessful();
            myDataBase.endTransaction();
            return c;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    // One inner list per chapter bookmark holding Book, chapter and date from column positions 1,
    // 2 and 4; position 3 (status) is skipped.
    public ArrayList<ArrayList<String>> getBookMarkChapter() {
        ArrayList<ArrayList<String>> arynew = null;
        try {
            arynew = new ArrayList<ArrayList<String>>();
            SQLiteDatabase db = this.getWritableDatabase();
            String chapterBookmark = "SELECT * FROM " + TABLE_CHAPTER_BOOKMARK;
            Cursor c = db.rawQuery(chapterBookmark, null);
            if (c != null) {

                if (c.getCount() != 0) {
                    if (c.moveToFirst()) {
                        do {

						/*
						 * Get Chapter Bookmark
						 * the values store into arraylist
						 */
                            ArrayList<String> arr = new ArrayList<String>();
                            arr.add(c.getString(1));
                            arr.add(c.getString(2));
                            arr.add(c.getString(4));

                            arynew.add(arr);
                        } while (c.moveToNext());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arynew;
    }

    // All three values must match; rows written by setChpaterBookmark and setChapter hold "1" in
    // date, so callers pass the date value that getBookMarkChapter returned.
    public int deleteBookMarkChapter(String bookname, String chapterName, String date) {

        String strquery = "Book=? and chapter=? and date=?";

        return myDataBase.delete(TABLE_CHAPTER_BOOKMARK, strquery, new String[]{bookname, chapterName, date});
    }

    // Distinct chapter values of one book as strings, in the order the query returns them; empty
    // list when the book has none, null when the query fails. The book number is quoted into the
    // SQL text.
    public ArrayList<String> getChapterDetails(int book) {

        try {
            ArrayList<String> arrylst = new ArrayList<String>();
            SQLiteDatabase myDataBase1 = this.getReadableDatabase();

            String sqlStr = "SELECT DISTINCT chapter FROM bib1 where Book='" + book + "'";
            Cursor c = myDataBase1.rawQuery(sqlStr, null);
            if (c != null) {
                if (c.getCount() != 0) {
                    if (c.moveToFirst()) {
                        do {

                            arrylst.add(c.getString(0));
                        } while (c.moveToNext());
                    }
                }
            }
            return arrylst;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Distinct chapters of one book as a cursor. The constant _id is the same on every row, so
    // DISTINCT still gives one row per chapter.
    public Cursor getChapter(int book) {
        Cursor c1 = null;
        SQLiteQueryBuilder qbur = null;
        try {
            SQLiteDatabase myDataBase = this.myDataBase;
            qbur = new SQLiteQueryBuilder();


            qbur.setDistinct(true);
            String[] sqlSelect = {"0 _id", "Chapter"};
            String strWhere = "Book=" + book;
            String sqlTables = "bib1";
            qbur.setTables(sqlTables);
            c1 = qbur.query(myDataBase, sqlSelect, strWhere, null, null, null, "ID asc");
            try {
                c1.moveToFirst();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return c1;
        } catch (Exception e) {
            Log.e("getchapter", e.toString());
        }
        return null;
    }

    // Returns the bib1 ID of one verse, or -1 when verse is -1, no row matches or the query fails.
    // setBookMark uses it as the key stored in bookmark.
    public int getRowId(int book, int chap, int verse) {
        if (verse == -1)
            return -1;
        try {
            SQLiteDatabase myDataBase = this.myDataBase;
            SQLiteQueryBuilder qbur = new SQLiteQueryBuilder();
            String[] sqlSelect = {"0 _id", "ID"};
            String strWhere = "Book=" + book + " AND Chapter=" + chap + " AND Version=" + verse;
            String sqlTables = "bib1";

            qbur.setTables(sqlTables);

            Cursor c = qbur.query(myDataBase, sqlSelect, strWhere, null, null, null, "ID asc");
            c.moveToFirst();

            if (c != null && c.getCount() >= 1) {
                return c.getInt(c.getColumnIndex("ID"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    // Collects note texts ordered by id. Any id other than 0 keeps every note, while 0 keeps only
    // the first. With no notes, reading the first row throws and null is returned instead of an
    // empty list.
    public List<String> getNotes(int id) {
        try {
            List<String> status_book = new Vector<String>();
            SQLiteDatabase myDataBase = this.myDataBase;

            SQLiteQueryBuilder qbur = new SQLiteQueryBuilder();

            String[] sqlSelect = {"0 _id", KEY_NAME, KEY_PH_NO, KEY_ID};
            String sqlTables = TABLE_NOTES;

            qbur.setTables(sqlTables);

            Cursor c = qbur.query(myDataBase, sqlSelect, null, null, null, null, "id asc");

            c.moveToFirst();
            if (c != null) {
                do {
                    String str_book = c.getString(c.getColumnIndex(KEY_NAME));
                    status_book.add(str_book);

                    // The list of note texts is returned; an id of 0 stops after the first note.
                    if (id == -1 || id != 0) {
                        continue;
                    } else {
                        break;
                    }
                } while (c.moveToNext());
            }
            return status_book;
        } catch (Exception e) {
        }
        return null;
    }

    // Cursor over all notes ordered by id, on its first row; null when the query fails.
    public Cursor getNotes() {
        try {
            SQLiteDatabase myDataBase = this.myDataBase;
            SQLiteQueryBuilder qbur = new SQLiteQueryBuilder();
            String[] sqlSelect = {"0 _id", KEY_NAME, KEY_PH_NO, KEY_ID};
            String sqlTables = TABLE_NOTES;

            qbur.setTables(sqlTables);

            Cursor c = qbur.query(myDataBase, sqlSelect, null, null, null, null, "id asc");

            c.moveToFirst();
            return c;
        } catch ( Exception e) {

        }
        return null;
    }

    // Returns the text of the note with this id, or null when none matches. It also makes the
    // helper's readable handle the new myDataBase.
    public String getSelectNotes(int id) {

        String selectedItem = null;
        Cursor c1 = null;

        try {

            SQLiteDatabase db = this.getReadableDatabase();
            myDataBase = db;
            String selectQuery = "SELECT DISTINCT " + KEY_PH_NO + " FROM " + TABLE_NOTES;

            c1 = db.rawQuery(selectQuery, null);
            selectedItem = null;
            if (c1.getCount() > 0) {
                if (c1.moveToFirst()) {
                    do {
                        // The inner query depends only on id, so each pass over the distinct
                        // status values yields the same text.
                        String selectQuery1 = "SELECT " + KEY_NAME + " FROM " + TABLE_NOTES + " WHERE " + KEY_ID + " ='" + id + "'";

                        Cursor c2 = db.rawQuery(selectQuery1, null);
                        if (c2.getCount() > 0) {
                            if (c2.moveToFirst()) {
                                do {
                                    selectedItem = c2.getString(0);
                                } while (c2.moveToNext());
                            }
                        }
                    } while (c1.moveToNext());
                }
            }
            return selectedItem;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c1 != null)
                c1.close();
        }
        return null;
    }

    // Finds a note whose text equals the status argument, then replaces its text with notes and
    // its status with today's date. When no note matches, getNotesID returns null, parseInt
    // throws, and nothing is updated.
    public void updateNotes(String notes, String status) {
        try {
            String noteid = "";
            String[] id = new String[1];
            // The note is found by its text, not by a numeric id passed in.
            noteid = getNotesID(status);
            Integer.parseInt(noteid);
            id[0] = noteid;
            Calendar calender = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy");
            String date = dateFormat.format(calender.getTime());
            SQLiteDatabase sqldb = this.getReadableDatabase();
            // From here on, myDataBase is the helper's handle.
            this.myDataBase = sqldb;
            ContentValues values = new ContentValues();
            values.put(KEY_NAME, notes);
            values.put(KEY_PH_NO, date);
            sqldb.update(TABLE_NOTES, values, KEY_ID + " = ?", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns "col1~col2" of the last notes row whose Book equals the argument; null when none
    // match or the query fails.
    public String getNotesCheck(String column3) {
        String Book = null;
        String Chapter;
        try {
            SQLiteDatabase myDataBase1 = this.myDataBase;
            Cursor c = myDataBase1.rawQuery("select * from notes where Book=?", new String[]{column3});
            if (c != null) {
                c.moveToFirst();
                if (c.getCount() >= 1) {
                    do {
                        Book = c.getString(1);
                        Chapter = c.getString(2);
                        Book += "~" + Chapter;
                    } while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Book;
    }

    // Returns the id of the last note whose text equals column3, or null when none matches; the
    // same value is left in strItem. Unlike most methods it has no try, so query errors reach the
    // caller.
    public String getNotesID(String column3) {
        int id = 0;
        List<String> selectedWordList = null;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c1 = db.rawQuery("select id from notes where column3=?", new String[]{column3});
        strItem = null;
        if (c1 != null) {
            id = c1.getCount();
            selectedWordList = new ArrayList<String>(id);
            if (c1.getCount() > 0) {
                if (c1.moveToFirst()) {
                    do {
                        strItem = c1.getString(0);
                        selectedWordList.add(strItem);
                    } while (c1.moveToNext());
                }
            }
            c1.close();
        }
        return strItem;
    }


    // Keeps the notification time in the single row with id 1. On the first call the insert
    // creates that row; later inserts conflict on the primary key, insert returns -1 without
    // throwing, and the update below writes the new time.
    public void addTimetonotify(String time) {
        SQLiteDatabase db = null;
        try {
            db = myDataBase;
            ContentValues values = new ContentValues();
            values.put(KEY_ID, 1);
            values.put(TIME, time);
            db.insert(TABLELOCALNOTIFICATION, null, values);

            String selectTime = "SELECT " + TIME + " FROM " + TABLELOCALNOTIFICATION;
            Cursor c1 = db.rawQuery(selectTime, null);
            if (c1.getCount() > 0) {
                values.put(KEY_ID, 1);
                values.put(TIME, time);
                db.update(TABLELOCALNOTIFICATION, values, KEY_ID + " = ?", new String[]{"1"});
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Joins every note as column 2, then "~", then column 1, with "^" between notes and none after
    // the last: two notes give "a2~a1^b2~b1". Returns "" for an empty table and null on failure.
    public String getNotesForBackup() {
        String Backup = "";
        String Book;
        Cursor c = null;
        try {

            SQLiteDatabase myDataBase1 = this.myDataBase;
            c = myDataBase1.rawQuery("SELECT * FROM notes", null);
            if (c != null) {
                int totalcount = c.getCount();
                if (c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        int j = 0;
                        do {
                            if (c.getColumnCount() > 0) {
                                Book = c.getString(2);
                            } else {
                                Book = "";
                            }

                            String column3 = c.getString(1);
							/*
							 * To add the Column Values to string
							 */

                            j++;

                            // j counts processed rows, so only the last row skips the "^"
                            // separator.
                            if (totalcount == j) {
                                Backup += Book + "~" + column3;

                                continue;
                            }
                            Backup += Book + "~" + column3 + "^";

                        } while (c.moveToNext());
                    }
                }
            }
            return Backup;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return null;
    }

    // Returns the label column (position 1) of playlist1 rows whose status lies between '0' and
    // '1' as text, which includes the flags 0 and 1.
    public List<String> getplaylist() {
        Cursor c = null;
        try {
            ArrayList<String> plist = new ArrayList<String>();

            c = myDataBase.rawQuery("SELECT * FROM " + TABLE_PLAYLIST1 + " WHERE status BETWEEN '0' AND '1'", null);
            if (c.moveToFirst()) {
                do {
                    plist.add(c.getString(1));
                } while (c.moveToNext());
            }
            return plist;
        } catch (Exception e) {
            Log.d("selected words", e.toString());
        } finally {
            c.close();
        }
        return null;
    }

    // Adds a playlist1 row with flag as status and returns its id, or -1 when it is a duplicate or
    // fails. With verse == 1, books is a 1-based book number: books "2", chapter 5 gives the label
    // items[1] + "  5" (two spaces). Otherwise books is used as the label and verse is left "".
    public long addplaylist(String books, int chapter, int verse, int flag) {
        String items[] = this.mycontext.getResources().getStringArray(R.array.Book);
        if (verse == 1) {
            // A books value outside 1 to items.length throws here, before the try, and reaches the
            // caller.
            str = items[Integer.parseInt(books) - 1];
        } else {
            str = books;

        }

        // The new row's id, or -1 when nothing was added.
        long added = -1;
        try {

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();

            if (verse == 1) {
                String sql = "select * from " + TABLE_PLAYLIST1 + " where " + NAME_CHAPTER + "=? and "
                        + VERSE + "=? and " + KEY_PH_NO + "=?";
                // Duplicate check on label, chapter and flag; the int values are compared as text.
                Cursor c = db.rawQuery(sql, new String[]{str + "  " + chapter, "" + chapter, "" + flag});
                int count = c.getCount();
                if (count != 1) {

                    values.put(NAME_CHAPTER, str + "  " + chapter);
                    values.put(VERSE, chapter);
                    values.put(KEY_PH_NO, flag);
                    values.put(NAME_SPEECH, books);

                    added = db.insert(TABLE_PLAYLIST1, null, values);
                    db.close(); // Closing database connection


                    // Toast needs a thread with a Looper, so this method is meant to run on the UI
                    // thread.
                    Toast.makeText(mycontext, "Added To PlayList", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mycontext, "Already Available in PlayList", Toast.LENGTH_LONG).show();
                }
            } else {
                String sql = "select * from " + TABLE_PLAYLIST1 + " where " + NAME_CHAPTER + "=? and "
                        + VERSE + "='' and " + KEY_PH_NO + "=?";
                Cursor c = db.rawQuery(sql, new String[]{books, "" + flag});
                int count = c.getCount();
                if (count != 1) {

                    values.put(NAME_CHAPTER, books);
                    values.put(VERSE, "");
                    values.put(KEY_PH_NO, flag);
                    values.put(NAME_SPEECH, "");

                    added = db.insert(TABLE_PLAYLIST1, null, values);
                    db.close(); // Closing database connection


                } else {
                    Toast.makeText(mycontext, "Already Available in PlayList", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return added;
    }

    // Labels (position 1) of playlist1 rows whose status is '0'.
    public List<String> getStatusName() {
        Cursor c = null;
        try {
            ArrayList<String> plist = new ArrayList<String>();
            c = myDataBase.rawQuery("SELECT * FROM " + TABLE_PLAYLIST1 + " where " + KEY_PH_NO + " like '0'", null);
            mycontext.getResources().getStringArray(R.array.Book);
            if (c.moveToFirst()) {
                do {
                    plist.add(c.getString(1));
                } while (c.moveToNext());
            }
            return plist;
        } catch (Exception e) {
            Log.d("selected words", e.toString());
        } finally {
            c.close();
        }
        return null;
    }

    // Ids (position 0) of playlist1 rows whose status is '0', in the same order as getStatusName.
    public List<String> getStatusId() {
        Cursor c = null;
        try {
            List<String> list = new ArrayList<String>();

            c = myDataBase.rawQuery("SELECT * FROM " + TABLE_PLAYLIST1 + " where " + KEY_PH_NO + " like '0'", null);
            if (c.moveToFirst()) {
                do {
                    list.add(c.getString(0));
                } while (c.moveToNext());
            }
            return list;
        } catch (Exception e) {
            Log.d("selected words", e.toString());
        } finally {
            c.close();
        }
        return null;
    }

    // Ids of playlist1 rows whose status lies between '0' and '1', matching the rows getplaylist
    // lists.
    public List<String> getSelectedItems() {
        Cursor c = null;
        try {

            List<String> slist = new ArrayList<String>();
            c = myDataBase.rawQuery("SELECT * FROM " + TABLE_PLAYLIST1 + " WHERE " + KEY_PH_NO + " BETWEEN '0' AND '1'", null);

            if (c.moveToFirst()) {
                do {
                    slist.add(c.getString(0));

                } while (c.moveToNext());
            }
            return slist;
        } catch (Exception e) {
            Log.d("selected words", e.toString());
        } finally {
            c.close();
        }
        return null;
    }


    // Stores one verse in playlist under the group value given as chapter, and returns a message;
    // null on failure. Exactly one identical row means it is already there.
    public String addVerseToPlay(String chapter, int books, int chapter1, int verse) {
        try {

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            String sql = "select * from " + TABLE_PLAYLIST + " where " + ID_PLAYLIST + "=? and "
                    + NAME_BOOK + "=? and " + CHAPTER + "=? and " + VERSE + "=?";
            Cursor c = db.rawQuery(sql, new String[]{chapter, "" + books, "" + chapter1, "" + verse});
            int count = c.getCount();
            if (count != 1) {

                values.put(ID_PLAYLIST, chapter);
                values.put(NAME_BOOK, books);
                values.put(CHAPTER, chapter1);
                values.put(VERSE, verse);

                db.insert(TABLE_PLAYLIST, null, values);
                db.close(); // Closing database connection
                return "Added To PlayList";
            } else {
                return "Already Available in PlayList";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Returns the status (position 3) of the last playlist1 row whose label matches title. LIKE
    // with no wildcard is a whole-value match, case-insensitive for ASCII letters.
    public String showStatus(String title) {
        String keyname = null;
        try {
            Cursor c = myDataBase.rawQuery("SELECT * FROM " + TABLE_PLAYLIST1 + " where " + NAME_CHAPTER + " like ?", new String[]{title});
            if (c.moveToFirst()) {
                do {
                    keyname = c.getString(3);
                } while (c.moveToNext());
            }
            return keyname;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Like showStatus, but returns the row id (position 0).
    public String getPlayId(String title) {
        String keyname = null;
        try {
            Cursor c = myDataBase.rawQuery("SELECT * FROM " + TABLE_PLAYLIST1 + " where " + NAME_CHAPTER + " like ?", new String[]{title});
            if (c.moveToFirst()) {
                do {
                    keyname = c.getString(0);
                } while (c.moveToNext());
            }
            return keyname;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Returns the verse column (position 2) of the playlist1 row with this id, or null.
    public String showitemsS(int id) {
        String keyname = null;
        try {
            Cursor c = myDataBase.rawQuery("SELECT * FROM " + TABLE_PLAYLIST1 + " where " + ID_PLAYLIST + "  ='" + id + "'", null);
            if (c.moveToFirst()) {
                do {
                    keyname = c.getString(2);
                } while (c.moveToNext());
            }
            return keyname;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Returns the speech column (position 4) of the playlist1 row with this id, which addplaylist
    // fills with the books argument.
    public String showList(int id1) {
        String keyname = null;
        try {
            Cursor c = myDataBase.rawQuery("SELECT * FROM " + TABLE_PLAYLIST1 + " where " + ID_PLAYLIST + "  ='" + id1 + "'", null);
            if (c.moveToFirst()) {
                do {
                    keyname = c.getString(4);
                } while (c.moveToNext());
            }
            return keyname;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Returns every playlist row stored under this group id, positioned on its first row. The
    // caller must close the cursor.
    public Cursor getUserpoit(int id) {
        // A new handle is opened only when myDataBase is missing or closed.
        if (myDataBase == null || !myDataBase.isOpen())
            myDataBase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor mycp = myDataBase.rawQuery("SELECT * FROM " + TABLE_PLAYLIST + " WHERE id" + "=" + id, null);
        if (mycp != null) {
            mycp.moveToFirst();
        }
        return mycp;
    }

    // Deletes the playlist1 row with this id and returns the row count, or 0 on failure.
    public long DeletePlayListTag(int ID) {

        try {
            String strquery = "id" + "=" + ID;
            return myDataBase.delete(TABLE_PLAYLIST1, strquery, null);

        } catch (Exception e) {
            Log.d("SSSS", e.toString());

        }
        return 0;
    }

    // Deletes matching verse rows from playlist in every group, since the id column is not part of
    // the condition.
    public int Deleteplaylistverse(int ID, int chapter1, int verse) {

        String strquery = "Book='" + ID + "' and chapter='" + chapter1 + "' and verse='" + verse + "'";
        return myDataBase.delete(TABLE_PLAYLIST, strquery, null);
    }


    // Joins the verse-key column (position 1) of every bookmark row, active or not, with "^"
    // between values and none after the last. SQLite table names ignore case, so "Bookmark" is the
    // bookmark table.
    public String getbookmarksForBackup() {
        String bbb = "";
        String bookmarkBackup;
        try {

            Cursor c = myDataBase.rawQuery("select * from Bookmark", null);
            if (c != null) {
                int totalcount = c.getCount();
                if (c.getCount() > 0) {
                    if (c.moveToNext()) {
                        int j = 0;
                        do {
                            if (c.getColumnCount() > 0) {
                                bookmarkBackup = c.getString(1);

							/*
							 * To add the Column Values to string
							 */

                                j++;

                                if (totalcount == j) {
                                    bbb += bookmarkBackup;

                                    continue;
                                }
                                bbb += bookmarkBackup + "^";

                            }
                        } while (c.moveToNext());
                    }
                }
            }
            return bbb;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Returns 1 when a note with this exact text exists and -1 otherwise; status is not read.
    public int getNotestStatus(String notes, String status) {

        try {
            Cursor c = myDataBase.rawQuery("SELECT * FROM notes where column3 =?", new String[]{notes});
            if (c.moveToFirst()) {
                c.getString(1);

                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    // Book is matched exactly; the last match wins, as "book~chapter".
    public String getBookmarkChapterStatus(int Book, int Chapter) {
        // Null when no chapter bookmark matches.
        String Book1 = null;
        String Chapter1;

        SQLiteDatabase myDataBase1 = this.myDataBase;
        try {
            // No space is put before "and"; SQLite still reads '1'and as a string followed by
            // the keyword.
            Cursor c = myDataBase1.rawQuery("SELECT * FROM " + TABLE_CHAPTER_BOOKMARK + " where Book='" + Book + "'"
                    + "and chapter=" + Chapter, null);
            this.mycontext.getResources().getStringArray(R.array.Book);
            if (c.moveToFirst()) {
                do {
                    Book1 = c.getString(1);
                    Chapter1 = c.getString(2);
                    Book1 += "~" + Chapter1;
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Book1;
    }

    /**
     * setChpaterBookmark() - Used for Set Bookmark
     *
     * @param book
     * @param chapter
     * @param status
     * @return
     */
    public String setChpaterBookmark(int book, int chapter, int status) {
        // Adds a chapter bookmark unless getBookmarkChapterStatus already finds this book and
        // chapter. New rows get status "0" and date "1". A return from inside the try still runs
        // the finally block, which closes db.
        SQLiteDatabase db = null;
        SimpleDateFormat dateFormat;
        try {
            db = this.getWritableDatabase();
            Calendar calender = Calendar.getInstance();
            dateFormat = new SimpleDateFormat("dd MMMM yyyy ");
            String date = dateFormat.format(calender.getTime());

            String bookChapter = getBookmarkChapterStatus(book, chapter);
            if (bookChapter != null) {
                try {
                    String[] parts = bookChapter.split("~");
                    int Book = Integer.parseInt(parts[0]);
                    int Chapter = Integer.parseInt(parts[1]);
                    if (book == Book && chapter == Chapter) {
                        return "Already Available in Bookmark";
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
            // Second existence check on book, chapter, status "0" and today's formatted date; the
            // insert runs unless exactly one row matches.
            String sql1 = "select * from chapterBookmark where Book='" + book + "'and chapter='" + chapter + "'and status='" + "0" + "'and date='" + date + "'";
            ContentValues values = new ContentValues();
            Cursor cursor = db.rawQuery(sql1, null);
            if (cursor != null && cursor.getCount() != 1) {
                values.put(NAME_BOOK, book);
                values.put(CHAPTER, chapter);
                values.put(KEY_PH_NO, "0");
                values.put(DATE, "1");
                db.insert(TABLE_CHAPTER_BOOKMARK, null, values);
                db.close(); // Closing database connection
            }
            return "Added to Bookmark";

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
        return null;
    }

    /**
     * setChapter() - Used for Set Bookmark
     *
     * @param book
     * @param chapter
     * @return
     */
    public long setChapter(String book, String chapter) {
        // Same duplicate rule as setChpaterBookmark but through myDataBase; returns the new row
        // id, or -1 for a duplicate, a non-numeric argument or a failed insert.
        try {
            int book1 = Integer.parseInt(book);
            int chapter1 = Integer.parseInt(chapter);

            String status = getBookmarkChapterStatus(book1, chapter1);
            if (status != null) {
                try {
                    String[] parts = status.split("~");
                    int Book = Integer.parseInt(parts[0]);
                    int Chapter = Integer.parseInt(parts[1]);
                    if (book1 == Book && chapter1 == Chapter) {
                        return -1;
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
            SQLiteDatabase db = this.myDataBase;
            ContentValues values = new ContentValues();
            values.put(NAME_BOOK, book);
            values.put(CHAPTER, chapter);
            values.put(DATE, "1");
            return db.insert(TABLE_CHAPTER_BOOKMARK, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    // Joins Book and chapter of every chapter bookmark as "Book~chapter", with "^" between
    // entries: two rows give "1~2^5~3".
    public String getChapterForBackup() {
        String dbBackup = "";
        String book;
        String bbb;
        try {

            Cursor c = myDataBase.rawQuery("select * from chapterBookmark", null);
            if (c != null) {
                int totalcount = c.getCount();
                if (c.getCount() > 0) {
                    if (c.moveToNext()) {
                        int j = 0;
                        do {
                            if (c.getColumnCount() > 0) {
                                book = c.getString(1);
                                bbb = c.getString(2);

							/*
                             * To add the Column Values to string
							 */

                                j++;

                                if (totalcount == j) {
                                    dbBackup += book + "~" + bbb;

                                    continue;
                                }
                                dbBackup += book + "~" + bbb + "^";

                            }
                        } while (c.moveToNext());
                    }
                }
            }
            return dbBackup;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Restores one note with line as its text and counts as its status (group) value; returns the
    // row id or -1.
    public long setResoreNotes(String counts, String line) {

        try {
            SQLiteDatabase db = this.myDataBase;
            ContentValues values = new ContentValues();
            values.put(KEY_NAME, line);
            values.put(KEY_PH_NO, counts);

            return db.insert(TABLE_NOTES, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;

    }

    // Deletes history rows matching date, verse and bookchapter, in that argument order; returns
    // the count.
    public int DeleteHistoryVerseofDay(String date, String DateVerse, String code) {
        String strquery = "date=? and verse=? and bookchapter=?";
        return myDataBase.delete(TABLE_VERSE_HISTORY, strquery, new String[]{date, DateVerse, code});
    }

    // Deletes the note with this id and returns the count, or -1 on failure.
    public long DeleteNotes(int ID) {

        try {
            String strquery = KEY_ID + " = ?";
            return myDataBase.delete(TABLE_NOTES, strquery, new String[]{"" + ID});

        } catch (Exception e) {
            Log.d("SSSS", e.toString());
        }
        return -1;
    }
	/**
	 * setBookMark() - Used for Set Bookmark
	 * 
	 * @param Book
	 * @param Chapter
	 * @param verse
	 * @param mode
	 * @return
	 */
	public String setBookMark(int Book, int Chapter, int verse, int mode) {
		// Toggles a verse bookmark keyed by its bib1 row ID. No row: insert as active "1". Row
		// inactive: set "1". Row active: mode 0 reports it as already there, any other mode sets
		// it to "0". Each write refreshes the Date. Returns "" when verse is -1 or the verse is
		// unknown.
		if (verse == -1)
			return "";
		try {
			int rowid = getRowId(Book, Chapter, verse);
			if (rowid == -1)
				return "";
			SQLiteDatabase db = this.myDataBase;
			String rid = "" + rowid;
			SQLiteQueryBuilder qbur = new SQLiteQueryBuilder();
			String[] sqlSelect = { "0 _id", KEY_NAME, KEY_PH_NO, KEY_ID, KEY_DATE };
			String sqlTables = TABLE_BOOKMARK;
			// The row ID is compared as quoted text in column3.
			String strWhere = KEY_NAME + "='" + rid + "'";

			Calendar calender = Calendar.getInstance();
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy ");
			String date = dateFormat.format(calender.getTime());
			qbur.setTables(sqlTables);
			Cursor c = qbur.query(db, sqlSelect, strWhere, null, null, null, "id  asc");
			if (c != null) {
				c.moveToFirst();
				if (c.getCount() >= 1) {
					// Only the first matching bookmark row (lowest id) is checked and updated.
					String newverBook = c.getString(c.getColumnIndex(KEY_PH_NO));
					if (newverBook.equals("1")) {
						if (mode == 0)
							return "Already Available in Bookmark";

						ContentValues values = new ContentValues();
						values.put(KEY_NAME, rid);
						values.put(KEY_PH_NO, "0");
						values.put(KEY_DATE, date);
						db.update(TABLE_BOOKMARK, values, KEY_ID + " = ?", new String[] { String.valueOf(c.getString(c.getColumnIndex(KEY_ID))) });
						return "Removed from Bookmark";
					} else {
						ContentValues values = new ContentValues();
						values.put(KEY_NAME, rid);
						values.put(KEY_PH_NO, "1");
						values.put(KEY_DATE, date);
						db.update(TABLE_BOOKMARK, values, KEY_ID + " = ?", new String[] { String.valueOf(c.getString(c.getColumnIndex(KEY_ID))) });
						return "Added to Bookmark";
					}

				} else {
					ContentValues values = new ContentValues();
					values.put(KEY_NAME, rid);
					values.put(KEY_PH_NO, "1");
					values.put(KEY_DATE, date);
					db.insert(TABLE_BOOKMARK, null, values);
					return "Added to bookmark";
				}
			} else {
				ContentValues values = new ContentValues();
				values.put(KEY_NAME, rid);
				values.put(KEY_PH_NO, "1");
				values.put(KEY_DATE, date);
				db.insert(TABLE_BOOKMARK, null, values);
				return "Added to bookmark";
			}

		} catch (Exception e) {
			Log.e("setBookMark Exception", e.toString());
		}
		return "";

	}

	// Cursor over active bookmarks (status '1') newest id first, including their Date values; null
	// on failure.
	public Cursor getdate() {
		try {
			SQLiteDatabase db = this.myDataBase;
			SQLiteQueryBuilder qbur = new SQLiteQueryBuilder();

			String[] sqlSelect = { "0 _id", KEY_NAME, KEY_PH_NO, KEY_ID, KEY_DATE };
			String sqlTables = TABLE_BOOKMARK;

			String strWhere = KEY_PH_NO + "='1'";
			strOrder1 = KEY_ID + " DESC";

			qbur.setTables(sqlTables);
			Cursor c = qbur.query(db, sqlSelect, strWhere, null, null, null, strOrder1);
			c.moveToFirst();
			return c;
		} catch (Exception e) {
			Log.d("setBookMark", e.toString());
		}
		return null;
	}

	// Distinct song titles and IDs for one book from the songs table, on the first row; null on
	// failure.
	public Cursor getSongs_Chapter(int book) {
		try {
			SQLiteDatabase myDataBase1 = this.myDataBase;
			SQLiteQueryBuilder qbur = new SQLiteQueryBuilder();
			qbur.setDistinct(true);
			String[] sqlSelect = { "0 _id", "Title", "ID" };
			String strWhere = "Book=" + book;
			String sqlTables = "songs";

			qbur.setTables(sqlTables);
			Cursor c = qbur.query(myDataBase1, sqlSelect, strWhere, null, null, null, "ID asc");
			c.moveToFirst();

			return c;
		} catch (Exception e) {
			return null;
		}

	}

	// For each active bookmark, newest first, adds a separate bib1 cursor for the row ID stored in
	// column3. The bookmark cursor is closed here; every returned cursor must be closed by the
	// caller.
	public List<Cursor> getBookMarks() {
		try {
			ArrayList<Cursor> listOfCursors = new ArrayList<Cursor>();
			SQLiteDatabase db = this.myDataBase;
			SQLiteQueryBuilder qbur = new SQLiteQueryBuilder();

			String[] sqlSelect = { "0 _id", KEY_NAME, KEY_PH_NO, KEY_ID };
			String sqlTables = TABLE_BOOKMARK;

			String strWhere = KEY_PH_NO + "='1'";
			strOrder1 = KEY_ID + "  DESC";

			qbur.setTables(sqlTables);
			Cursor c = qbur.query(db, sqlSelect, strWhere, null, null, null, strOrder1);

			if (c != null) {
				c.moveToFirst();
				if (c.getCount() >= 1) {
					do {
						String bookid = c.getString(c.getColumnIndex(KEY_NAME));

						String[] sqlSelect_bible = { "0 _id", "TB", "Version", "Book", "Chapter" };
						SQLiteQueryBuilder qbur1 = new SQLiteQueryBuilder();

						String sqlTables_bible = "bib1";
						qbur1.setTables(sqlTables_bible);
						String strWhere_bible = " ID = " + bookid;
						Cursor c1 = qbur1.query(db, sqlSelect_bible, strWhere_bible, null, null, null, null);
						listOfCursors.add(c1);

					} while (c.moveToNext());
				}
				c.close();
			}
			return listOfCursors;

		} catch (Exception e) {
			Log.d("setBookMark", e.toString());
		}
		return new ArrayList<Cursor>();
	}

	// Searches TB in books size to bible inclusive (for example 40 to 66) and returns five
	// parallel lists: book names, columns 2, 3 and 4, and the book numbers as text. Index i in
	// every list is the same match. With no matches the outer list is empty rather than holding
	// five empty lists.
	public ArrayList<ArrayList<String>> getbooksbetweenword(String bookname, int size, int bible) {
		Cursor c = null;
		try {
			ArrayList<ArrayList<String>> arryvalues = new ArrayList<ArrayList<String>>();
			ArrayList<String> bchapterarry = new ArrayList<String>();
			ArrayList<String> bversearry = new ArrayList<String>();
			ArrayList<String> bbooksarry = new ArrayList<String>();
			ArrayList<String> bcontentarry = new ArrayList<String>();
			ArrayList<String> bIdsarry = new ArrayList<String>();

			SQLiteDatabase myDataBase = this.myDataBase;

			String strWhere = "SELECT * FROM bib1 WHERE TB LIKE ? AND Book BETWEEN "
					+ size + " AND " + bible;
			c = myDataBase.rawQuery(strWhere, new String[] { "%" + bookname + "%" });

			int book = 0;
			String bookers = "";

			String items[] = this.mycontext.getResources().getStringArray(R.array.Book);
			if (c.moveToFirst()) {
				do {
					try {
						// Column 1 is read as the book number; if it is not numeric, book becomes
						// 0 and items[-1] below throws, so the call returns null.
						book = Integer.parseInt(c.getString(1));
					} catch (Exception e) {
						book = 0;
						e.printStackTrace();
					}
					c.getString(4).replace("<br>", "");
					bchapterarry.add("" + book);

					// The string array is 0-based and book numbers start at 1, so book 1 maps to
					// items[0].
					bookers = items[book - 1];

					bIdsarry.add(bookers);
					bbooksarry.add(c.getString(2));
					bversearry.add(c.getString(3));
					bcontentarry.add(c.getString(4));

				} while (c.moveToNext());
				arryvalues.add(bIdsarry);
				arryvalues.add(bbooksarry);
				arryvalues.add(bversearry);
				arryvalues.add(bcontentarry);
				arryvalues.add(bchapterarry);
			}
			return arryvalues;
		} catch (Exception e) {
			Log.d("selected words", e.toString());
			e.printStackTrace();
		} finally {
			c.close();
		}
		return null;
	}

	// Same five parallel lists as getbooksbetweenword, restricted to one book.
	public ArrayList<ArrayList<String>> getbookword(String bookname, int books) {
		Cursor c = null;
		try {
			ArrayList<ArrayList<String>> arryvalues = new ArrayList<ArrayList<String>>();
			ArrayList<String> bchapterarry = new ArrayList<String>();
			ArrayList<String> bversearry = new ArrayList<String>();
			ArrayList<String> bbooksarry = new ArrayList<String>();
			ArrayList<String> bcontentarry = new ArrayList<String>();
			ArrayList<String> bIdsarry = new ArrayList<String>();
			SQLiteDatabase myDataBase = this.myDataBase;
			String ss = "" + books;

			String strWhere = "SELECT * FROM bib1 where TB like ? and Book=" + ss;
			c = myDataBase.rawQuery(strWhere, new String[] { "%" + bookname + "%" });

			int book = 0;
			String bookers = "";

			String items[] = this.mycontext.getResources().getStringArray(R.array.Book);
			if (c.moveToFirst()) {
				do {
					try {
						book = Integer.parseInt(c.getString(1));
					} catch (Exception e) {
						book = 0;
						e.printStackTrace();
					}
					c.getString(4).replace("<br>", "");
					bchapterarry.add("" + book);
					bookers = items[book - 1];

					bIdsarry.add(bookers);
					bbooksarry.add(c.getString(2));
					bversearry.add(c.getString(3));
					bcontentarry.add(c.getString(4));

				} while (c.moveToNext());
				arryvalues.add(bIdsarry);
				arryvalues.add(bbooksarry);
				arryvalues.add(bversearry);
				arryvalues.add(bcontentarry);
				arryvalues.add(bchapterarry);
			}
			return arryvalues;
		} catch (Exception e) {
			Log.d("selected words", e.toString());
			e.printStackTrace();
		} finally {
			c.close();
		}
		return null;
	}

	// Cursor with Title, Songs and ID for one song of a book, on its first row; null on failure.
	public Cursor getSelectedSongs(int book, int id) {
		try {
			SQLiteDatabase myDataBase1 = this.myDataBase;

			SQLiteQueryBuilder qbur = new SQLiteQueryBuilder();
			qbur.setDistinct(true);
			String[] sqlSelect = { "0 _id", "Title", "Songs", "ID" };
			String strWhere = "Book=" + book + " AND " + "ID" + "=" + id;
			String sqlTables = "songs";

			qbur.setTables(sqlTables);
			Cursor c = qbur.query(myDataBase1, sqlSelect, strWhere, null, null, null, "ID asc");
			c.moveToFirst();

			return c;
		} catch (Exception e) {
			return null;
		}
	}

	// Same query as getSelectedSongs; the Songs argument is not part of the condition.
	public Cursor getSongs(int book, int id, String Songs) {
		try {
			SQLiteDatabase myDataBase1 = this.myDataBase;

			SQLiteQueryBuilder qbur = new SQLiteQueryBuilder();
			qbur.setDistinct(true);
			String[] sqlSelect = { "0 _id", "Title", "Songs", "ID" };
			String strWhere = "Book=" + book + " AND " + "ID" + "=" + id;
			String sqlTables = "songs";

			qbur.setTables(sqlTables);
			Cursor c = qbur.query(myDataBase1, sqlSelect, strWhere, null, null, null, "ID asc");
			c.moveToFirst();

			return c;
		} catch (Exception e) {
			return null;
		}
	}

	public void UpdateDB(int Newversion) {
	}

	public void UpdateDBNew1() {
		try {
			AMI.getDBVersion(mycontext);
		} catch (Exception ex) {

		}
	}

	// Opening the helper's writable handle here lets it run onUpgrade when the file's stored
	// version is below Version; any exception is printed.
	public void UpdateDBNew() {
		try {
			getWritableDatabase();
			AMI.getDBVersion(mycontext);
			updatedatanewone();
			UpdateDBNew1();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void updatedatanewone() {

		AMI.getDBVersion(mycontext);
	}


	// Column position 3 of every note, in query order; an empty list on no rows or failure.
	public ArrayList<String> getVerseNotes() {
		ArrayList<String> arrid = null;
		try {
			arrid = new ArrayList<String>();
			SQLiteDatabase db = this.getWritableDatabase();
			String sqlStr = "SELECT * FROM " + TABLE_NOTES;
			Cursor c = db.rawQuery(sqlStr, null);
			if (c.getCount() != 0) {
				if (c.moveToFirst()) {
					do {
						arrid.add(c.getString(3));

					} while (c.moveToNext());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return arrid;
	}

	// Runs one UPDATE over every bib1 row, replacing one two-character sequence in TB with
	// another. Returns true when the statement runs and false on any failure.
	public boolean ReplaceCharacter() {
		try {

			SQLiteDatabase myDataBase1 = this.myDataBase;
			try {
				myDataBase1.execSQL("update bib1 set TB = REPLACE(TB, '\u201e\u00a4', '\u00a7\u201e')");

			} catch (SQLException sqle) {
				Log.d("ReplaceCharacter1", "update data failure");
				return false;
			}
			return true;
		} catch (Exception e) {
			Log.d("Replace-DataBaseHelper", e.toString());
		}
		return false;
	}

	// Same delete as DeleteNotes: the note with this id, or -1 on failure.
	public long DeleteNotesTag(int ID) {

		try {
			String strquery = KEY_ID + " = ?";
			return myDataBase.delete(TABLE_NOTES, strquery, new String[] { "" + ID });

		} catch (Exception e) {
			Log.d("SSSS", e.toString());
		}
		return -1;
	}

	/**
	 * getNotesDetail() - Used for Display The Notes And Date wise
	 * 
	 * @return
	 */
	public HashMap<String, List<String>> getNotesDetail() {
		// Groups note texts by their status value: two notes saved on the same date give one key
		// with both texts, in query order. It also makes the helper's readable handle the new
		// myDataBase. Null on failure.
		HashMap<String, List<String>> Chapters = new HashMap<String, List<String>>();
		Cursor c1 = null;
		try {

			SQLiteDatabase db = this.getReadableDatabase();
			myDataBase = db;
			String selectQuery = "SELECT DISTINCT " + KEY_PH_NO + " FROM " + TABLE_NOTES;

			c1 = db.rawQuery(selectQuery, null);
			if (c1.getCount() > 0) {
				if (c1.moveToFirst()) {
					do {// status loop
						String getstatus = "";
						if (c1.getColumnCount() > 0) {
							getstatus = c1.getString(0);
						}
						// The status value is quoted into the SQL text rather than bound.
						String selectQuery1 = "SELECT " + KEY_NAME + " FROM " + TABLE_NOTES + " WHERE " + KEY_PH_NO + " ='" + getstatus + "'";

						Cursor c2 = db.rawQuery(selectQuery1, null);
						int count = c2.getCount();
						List<String> selectedWordList = new ArrayList<String>(count);
						if (c2.getCount() > 0) {
							if (c2.moveToFirst()) {
								do {
									selectedWordList.add(c2.getString(0));
								} while (c2.moveToNext());
							}
						}
						// Each per-group cursor is closed here; the outer one is closed in
						// finally.
						c2.close();
						Chapters.put(getstatus, selectedWordList);

					} while (c1.moveToNext());
				}
			}
			return Chapters;

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (c1 != null)
				c1.close();
		}
		return null;
	}

	/**
	 * getchildId() - To use get id of the Notes for Delete To id
	 * 
	 * @return
	 */
	public HashMap<String, List<String>> getchildId() {
		// Same grouping as getNotesDetail, but the lists hold note ids, giving the ids to delete
		// for each key.
		HashMap<String, List<String>> writeridkeys = new HashMap<String, List<String>>();
		Cursor c1 = null;
		try {

			SQLiteDatabase db = this.getReadableDatabase();
			myDataBase = db;
			String selectQuery = "SELECT DISTINCT " + KEY_PH_NO + " FROM " + TABLE_NOTES;

			c1 = db.rawQuery(selectQuery, null);

			if (c1.getCount() > 0) {
				if (c1.moveToFirst()) {
					do {
						String getstatus = "";
						if (c1.getColumnCount() > 0) {
							getstatus = c1.getString(0);
						}
						String selectQuery1 = "SELECT " + KEY_ID + " FROM " + TABLE_NOTES + " WHERE " + KEY_PH_NO + " ='" + getstatus + "'";

						Cursor c2 = db.rawQuery(selectQuery1, null);
						int count = c2.getCount();
						List<String> selectedWordList = new ArrayList<String>(count);
						if (c2.getCount() > 0) {
							if (c2.moveToFirst()) {
								do {
									selectedWordList.add(c2.getString(0));
								} while (c2.moveToNext());
							}
						}
						c2.close();
						writeridkeys.put(getstatus, selectedWordList);

					} while (c1.moveToNext());
				}
			}
			return writeridkeys;

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (c1 != null)
				c1.close();
		}
		return null;
	}

	/**
	 * getarrDate() - Used for get Date in ArrayList
	 * 
	 * @return
	 */
	public ArrayList<String> getarrDate() {
		// Date column of every bookmark row, active or not, newest id first; an empty list on
		// failure.
		ArrayList<String> arrDate = new ArrayList<String>();
		try {

			SQLiteDatabase myDataBase1 = this.myDataBase;
			String strQuery = "SELECT " + KEY_DATE + " FROM " + TABLE_BOOKMARK + "  ORDER BY ID DESC ";
			Cursor c = myDataBase1.rawQuery(strQuery, null);

			if (c != null) {
				if (c.moveToFirst()) {

					do {
						arrDate.add(c.getString(0));
					} while (c.moveToNext());

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return arrDate;
	}

	/**
	 * @param strBibleQuery
	 *            Equal your search text
	 */
	public ArrayList<ArrayList<String>> searchwords(String strBibleQuery) {
		// Searches TB across the whole bible and returns the same five parallel lists as
		// getbooksbetweenword. On failure it returns an empty list rather than null.
		Cursor c = null;
		try {
			Calendar calender = Calendar.getInstance();
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy");
			dateFormat.format(calender.getTime());

			ArrayList<ArrayList<String>> arryvalues = new ArrayList<ArrayList<String>>();
			ArrayList<String> bchapterarry = new ArrayList<String>();
			ArrayList<String> bversearry = new ArrayList<String>();
			ArrayList<String> bbooksarry = new ArrayList<String>();
			ArrayList<String> bcontentarry = new ArrayList<String>();
			ArrayList<String> bIdsarry = new ArrayList<String>();

			SQLiteDatabase myDataBase = this.myDataBase;

			String strWhere = "SELECT * FROM bib1 where TB like ?";
			c = myDataBase.rawQuery(strWhere, new String[] { "%" + strBibleQuery + "%" });

			int book = 0;
			String bookers = "";

			String items[] = this.mycontext.getResources().getStringArray(R.array.Book);
			if (c.moveToFirst()) {
				do {
					try {
						book = Integer.parseInt(c.getString(1));
					} catch (Exception e) {
						book = 0;
					}
					c.getString(4).replace("<br>", "");
					bookers = items[book - 1];

					bIdsarry.add(bookers);
					bbooksarry.add(c.getString(2));
					bversearry.add(c.getString(3));
					bcontentarry.add(c.getString(4));
					// As in the other search methods, the fifth list holds the 1-based book number.
					bchapterarry.add("" + book);

				} while (c.moveToNext());
				arryvalues.add(bIdsarry);
				arryvalues.add(bbooksarry);
				arryvalues.add(bversearry);
				arryvalues.add(bcontentarry);
				arryvalues.add(bchapterarry);

			}
			return arryvalues;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			c.close();
		}
		return new ArrayList<ArrayList<String>>();
	}

	/**
	 * getNotification() - Used for getNotification
	 * 
	 * @return
	 */
	public String getNotification() {
		// Returns the stored time of notification row 1, or null when none is stored or the query
		// fails.
		String timenotification = null;
		try {
			SQLiteDatabase db = this.myDataBase;
			String strQuery = "SELECT * FROM " + TABLELOCALNOTIFICATION + " where " + KEY_ID + " like '" + "1" + "'";
			Cursor c = db.rawQuery(strQuery, null);
			if (c.moveToFirst()) {
				do {
					timenotification = c.getString(1);
				} while (c.moveToNext());
			}
			return timenotification;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * addDailyVerse() - Used for adddailyverse
	 * 
	 * @param BooK
	 * @param Chapter
	 * @param Verse
	 */
	public void addDailyVerse(int BooK, int Chapter, int Verse) {

		// Stores a daily verse unless exactly one matching row exists; the ints are compared as
		// quoted text. There is no try, so errors reach the caller.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		String sql = "select * from dailyverse where " + NAME_BOOK + "='" + BooK + "'and " + CHAPTER + "='" + Chapter + "'and " + NAME_VERSE
				+ "='" + Verse + "'";
		Cursor c = db.rawQuery(sql, null);
		if (c != null) {
			if (c.getCount() != 1) {
				values.put(NAME_BOOK, BooK);
				values.put(CHAPTER, Chapter);
				values.put(NAME_VERSE, Verse);
				db.insert(TABLE_DAILYVERSE, null, values);
			}
		}
	}

	// Returns the bib1 ID of one verse as text, the last match if several, or "" when none matches
	// or the query fails.
	public synchronized String getBookId(int id, int chap, int verse) throws SQLiteException {
		String a = "";
		Cursor c = null;
		try {
			String strQuery = "select ID from bib1 where Book = '" + id + "' and Chapter = '"
					+ chap + "' and Version ='" + verse + "'";
			c = myDataBase.rawQuery(strQuery, null);
			if (c.moveToFirst()) {
				do {
					a = c.getString(0);

				} while (c.moveToNext());

			}
			if (c != null)
				c.close();
		} catch (Exception e) {
			e.printStackTrace();
			if (c != null)
				c.close();
		}
		return a;
	}

	// Ids of all daily verse rows; an empty list when the query fails.
	public List<String> getSelecteddailyverseItems() {
		ArrayList<String> slist = new ArrayList<String>();

		Cursor c = null;
		try {
			SQLiteDatabase myDataBase = this.myDataBase;
			c = myDataBase.rawQuery("SELECT * FROM " + TABLE_DAILYVERSE, null);
			if (c.moveToFirst()) {
				do {
					slist.add(c.getString(0));

				} while (c.moveToNext());
			}
		} catch (Exception e) {
			Log.d("selected words", e.toString());
		} finally {
			c.close();
		}
		return slist;
	}

	/**
	 * getDailyVerse() - To get DailyVerse details
	 * 
	 * @return
	 */
	public ArrayList<ArrayList<String>> getDailyVerse() {
		// One inner list per daily verse with Book, chapter and verse read by column name; VERSE
		// and NAME_VERSE are both "verse".
		Cursor c = null;
		try {
			ArrayList<ArrayList<String>> arrFinal = new ArrayList<ArrayList<String>>();
			SQLiteDatabase myDataBase = this.myDataBase;
			c = myDataBase.rawQuery("SELECT * FROM " + TABLE_DAILYVERSE, null);
			if (c.moveToFirst()) {
				do {
					ArrayList<String> inerLst = new ArrayList<String>();
					String conBookName = c.getString(c.getColumnIndex(NAME_BOOK));
					String conChapter = c.getString(c.getColumnIndex(CHAPTER));
					String conVerseChar = c.getString(c.getColumnIndex(VERSE));
					inerLst.add(conBookName);
					inerLst.add(conChapter);
					inerLst.add(conVerseChar);
					arrFinal.add(inerLst);

				} while (c.moveToNext());
			}
			return arrFinal;
		} catch (Exception e) {
			Log.d("selected words", e.toString());
		} finally {
			c.close();
		}
		return null;
	}

	// Deletes the daily verse row with this id and returns the row count.
	public long DeleteDailyListTag(int ID) {
		String strquery = KEY_ID + "=" + ID;
		return myDataBase.delete(TABLE_DAILYVERSE, strquery, null);

	}

	/**
	 * To get daily verse
	 */

	public Cursor getBibleDailyVerse(int book) {
		// Despite the parameter name, the value is matched against the row id, so this returns the
		// daily verse with that id.
		try {
			SQLiteDatabase myDataBase = this.myDataBase;

			String sqlStr = "SELECT * FROM " + TABLE_DAILYVERSE + " where " + KEY_ID + " like '" + book + "' ";
			Cursor c = myDataBase.rawQuery(sqlStr, null);

			c.moveToFirst();
			return c;

		} catch (Exception e) {

		}
		return null;
	}

	/**
	 * get daily id
	 * 
	 * @return return the arraylist.
	 */
	public List<String> getDailyVerseId() {
		// Daily verse ids, newest first; getDailyVerses gives the same ids oldest first.
		Cursor c = null;
		try {
			List<String> slist = new ArrayList<String>();
			SQLiteDatabase myDataBase = this.myDataBase;
			String sqlStr = "SELECT * FROM " + TABLE_DAILYVERSE + " ORDER BY ID DESC";
			c = myDataBase.rawQuery(sqlStr, null);
			if (c.moveToFirst()) {
				do {
					slist.add(c.getString(0));

				} while (c.moveToNext());
			}
			return slist;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			c.close();
		}
		return null;
	}

	/**
	 * get daily ids in ascending order
	 * 
	 * @return return the arraylist.
	 */
	public List<String> getDailyVerses() {
		// Daily verse ids, oldest first.
		Cursor c = null;
		try {
			List<String> slist = new ArrayList<String>();
			SQLiteDatabase myDataBase = this.myDataBase;
			String sqlStr = "SELECT * FROM " + TABLE_DAILYVERSE + " ORDER BY ID ASC";
			c = myDataBase.rawQuery(sqlStr, null);
			if (c.moveToFirst()) {
				do {
					slist.add(c.getString(0));

				} while (c.moveToNext());
			}
			return slist;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			c.close();
		}
		return null;
	}

	public void addTimetoupdatenotify(String time) {
		SQLiteDatabase db = null;
		if (db != null)
			db.close();
	}

	/**
	 * setNotes() - Used for Set Notes into Database
	 * 
	 * @param Category
	 * @param Notes
	 * @return
	 */
	public long setNotes(String Category, String Notes) {
		// Saves a note with Category as its text and today's date as its status, so getNotesDetail
		// groups it under that date; returns the row id or -1.
		try {
			String keyname = Category;

			Calendar calender = Calendar.getInstance();
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy");
			String date = dateFormat.format(calender.getTime());
			SQLiteDatabase db = this.myDataBase;
			ContentValues values = new ContentValues();
			values.put(KEY_NAME, keyname);
			values.put(KEY_PH_NO, date);
			return db.insert(TABLE_NOTES, null, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	// Same insert as setNotes, with notesHeader as the text.
	public long setOwnNotes(String notesHeader) {
		try {

			Calendar calender = Calendar.getInstance();
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy");
			String date = dateFormat.format(calender.getTime());
			SQLiteDatabase db = this.myDataBase;
			ContentValues values = new ContentValues();
			values.put(KEY_NAME, notesHeader);
			values.put(KEY_PH_NO, date);
			return db.insert(TABLE_NOTES, null, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
}
