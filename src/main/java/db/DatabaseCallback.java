/*
 * Interface that takes an f_2 through onDatabase and returns a label.
 */
package db;

import v1.f_2;

public interface DatabaseCallback {

    void onDatabase(f_2 database);

    String getLabel();
}
