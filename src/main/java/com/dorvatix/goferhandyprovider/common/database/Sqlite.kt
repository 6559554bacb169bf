/*
 * Keeps two local SQLite tables through one SQLiteOpenHelper: a log of latitude/longitude rows
 * stamped with the local time, and a key/value store in which each key holds one value. The
 * location methods insert, count, list and delete rows. Write methods close the database when
 * done, and the helper reopens it on the next call. Key/value reads return a raw Cursor that the
 * caller must close, and insertWithUpdate replaces any existing row with the same key.
 */
package com.dorvatix.goferhandyprovider.common.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper

import com.dorvatix.goferhandyprovider.google.datamodel.UserLocationModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Sqlite(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private val DATABASE_VERSION = 1
        private val DATABASE_NAME = "LocationDB"
        private val TABLE_LOCATION = "UserLocation"
        private val KEY_ID = "id"
        private val KEY_LAT = "lat"
        private val KEY_LNG = "lng"
        private val KEY_TIME = "current_time"

        private val TABLE_LOCAL_DATA = "Table_LocalData"
        private val KEY_LOCAL_ID = "Key_Local_Id"
        private val KEY_LOCAL_VALUE = "Key_Local_Value"
    }

    override fun onCreate(db: SQLiteDatabase?) {
        val CREATE_LOCATION_TABLE =
            ("CREATE TABLE " + TABLE_LOCATION + "("
                    + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + KEY_LAT + " NUMERIC," + KEY_LNG + " NUMERIC,"
                    + KEY_TIME + " DATETIME DEFAULT CURRENT_TIME" + ")")
        db?.execSQL(CREATE_LOCATION_TABLE)

        // IF NOT EXISTS lets onUpgrade rerun onCreate without failing on the key/value table,
        // which it does not drop, so stored values survive an upgrade.
        val CREATE_LOCAL_TABLE = ("CREATE TABLE IF NOT EXISTS " + TABLE_LOCAL_DATA + "(" +
                KEY_LOCAL_ID + " TEXT PRIMARY KEY," +
                KEY_LOCAL_VALUE + " BLOB)")
        db?.execSQL(CREATE_LOCAL_TABLE)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        //Drop older table if existed
        db!!.execSQL("DROP TABLE IF EXISTS $TABLE_LOCATION")
        onCreate(db)
    }

    /**
     * Formats the current moment in the device's default time zone as year-month-day
     * hours:minutes:seconds on a 24-hour clock.
     */
    private fun getDateTime(): String {
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = Date()
        return dateFormat.format(date)
    }

    fun AddUserLocation(userLocation: UserLocationModel) : Long{
        val db = this.writableDatabase
        val values = ContentValues()
        values.put(KEY_LAT, userLocation.lat)
        values.put(KEY_LNG, userLocation.lng)
        values.put(KEY_TIME, getDateTime())

        val id = db.insert(TABLE_LOCATION, null, values)
        db.close()
        return id
    }

    /**
     * Same insert as AddUserLocation, returning the new row id or -1.
     */
    fun addUserLocation(userLocation: UserLocationModel) : Long{
        val db = this.writableDatabase
        val values = ContentValues()
        values.put(KEY_LAT, userLocation.lat)
        values.put(KEY_LNG, userLocation.lng)
        values.put(KEY_TIME, getDateTime())

        val id = db.insert(TABLE_LOCATION, null, values)
        db.close()
        return id
    }

    /**
     * Counts all location rows by opening a cursor over them; any exception is printed and
     * reported as 0 rows.
     */
    fun checkUser(): Int{
        val db = this.readableDatabase
        try {
            val cursor = db.rawQuery("SELECT * FROM $TABLE_LOCATION", null)
            val count = cursor.count
            cursor.close()
            return count
        }catch (e: Exception){
            e.printStackTrace()
      }
        return 0
    }

    fun viewUserLocation(): List<UserLocationModel> {
        val mainList = ArrayList<UserLocationModel>()
        val selectQuery = "SELECT * FROM $TABLE_LOCATION"

        val db = this.readableDatabase
        var cursor: Cursor? = null
        // A SQLiteException from the query ends the call with an empty list instead of rows.
        try {
            cursor = db.rawQuery(selectQuery, null)
        } catch (e: SQLiteException) {
            db.execSQL(selectQuery)
            return ArrayList()
        }

        var id:String
        var lat:Double
        var lng:Double
        var time:String

        // On an empty table moveToFirst is false and the list stays empty; otherwise each row
        // becomes a model of lat, lng and the stored time text, in cursor order.
        if (cursor!!.moveToFirst()) {
            do {
                id = cursor!!.getString(cursor!!.getColumnIndex(KEY_ID))
                lat = cursor.getDouble(cursor!!.getColumnIndex(KEY_LAT))
                lng = cursor.getDouble(cursor!!.getColumnIndex(KEY_LNG))
                time = cursor.getString(cursor!!.getColumnIndex(KEY_TIME))

                val mainModel = UserLocationModel(lat,lng,time)
                mainList.add(mainModel)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return mainList
    }

    /**
     * With no where clause, every location row is removed.
     */
    fun DeleteUser() : Int{
        val db = this.writableDatabase
        val id = db.delete(TABLE_LOCATION, null, null)
        db.close()
        return id
    }

    fun DeleteUser(userid: String) : Int{
        val db = this.writableDatabase
        val values = ContentValues()
        values.put(KEY_ID, userid)

        // Delete user record by id
        val success = db.delete(TABLE_LOCATION, KEY_ID + "=?", arrayOf(userid))
        db.close()
        return success
    }

    fun deleteUsingLatLng(lat: Double, lng: Double): Int {
        val db = this.writableDatabase
        // Deletes only rows whose stored lat and lng both exactly equal the given values.
        val success = db.delete(TABLE_LOCATION, KEY_LAT + "=" + lat + " AND " + KEY_LNG + "=" + lng, null)
        db.close()
        return success
    }

    /**
     * Returns a cursor over one key's value; since the key is the primary key it holds zero or one
     * row, and the caller must close it.
     */
    fun getLocalData(localID:String): Cursor {
        return  this.writableDatabase.rawQuery("SELECT Key_Local_Value FROM Table_LocalData WHERE Key_Local_Id = ?", arrayOf(localID))
        }

    /**
     * Same query as getLocalData, keyed by a document id.
     */
    fun getDocument(documentID:String): Cursor {
        return  this.writableDatabase.rawQuery("SELECT Key_Local_Value FROM Table_LocalData WHERE Key_Local_Id = ?", arrayOf(documentID))
    }

    fun insertWithUpdate(localId: String? , localValue: String?) {
        val db = this.writableDatabase
        // CONFLICT_REPLACE makes the insert an upsert: a row with the same key is removed and the
        // new value written in its place.
        val onConflict = SQLiteDatabase.CONFLICT_REPLACE
        val values = ContentValues()
        values.put(KEY_LOCAL_ID, localId)
        values.put(KEY_LOCAL_VALUE, localValue)
        writableDatabase.insertWithOnConflict(TABLE_LOCAL_DATA,null, values,onConflict)
        db.close()
    }


    /**
     * Same row count as checkUser, 0 on exception.
     */
    fun checkLocation(): Int{
        val db = this.readableDatabase
        try {
            val cursor = db.rawQuery("SELECT * FROM $TABLE_LOCATION", null)
            val count = cursor.count
            cursor.close()
            return count
        }catch (e: Exception){
            e.printStackTrace()
        }
        return 0
    }

    fun deleteLocation(): Int{
        val db = this.writableDatabase
        val id = db.delete(TABLE_LOCATION, null, null)
        db.close()
        return id
    }
}
