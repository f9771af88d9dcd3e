package app.database.factory;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room type converter: a Date is stored as its epoch milliseconds, and null stays null both ways.
 */
public class DateConverter {

    @TypeConverter
    public Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
