/*
 * Closeable interface giving an open helper, a database name and a write-ahead logging switch.
 */
package db;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {

    SqliteOpenHelper getOpenHelper();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
