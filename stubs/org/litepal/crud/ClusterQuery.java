// Stand-in for LitePal 1.x: a small working replacement with only the members this app calls, over SQLite.
// The chain returned by DataSupport.where(...): keeps the WHERE clause and its parameter values.
package org.litepal.crud;

import java.util.Arrays;
import java.util.List;

public class ClusterQuery {

    private final String where;
    private final String[] args;

    ClusterQuery(String[] conditions) {
        if (conditions == null || conditions.length == 0) {
            where = null;
            args = new String[0];
        } else {
            where = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
    }

    /** All rows of modelClass's table matching the clause, in insertion order, as new instances. */
    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, where, args);
    }
}
