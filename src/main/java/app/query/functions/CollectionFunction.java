/*
 * Function expression carrying a list of condition-to-value entries plus a separate value, all in
 * public mutable fields. It is built with a null name and type and reports no arguments, so the
 * entries take no part in the argument-based equality inherited from FunctionExpression.
 */
package app.query.functions;

import java.util.ArrayList;

public class CollectionFunction<E> extends FunctionExpression<E> {

    /**
     * Pairs a requery Condition with a value of any type.
     */
    public static class Entry<V, W> {
        public io.requery.query.Condition<V, ?> key;
        public W value;

        public io.requery.query.Condition<V, ?> getKey() {
            return this.key;
        }

        public W getValue() {
            return this.value;
        }
    }

    public ArrayList<Entry<?, ?>> entries;
    public Object value;

    public ArrayList<Entry<?, ?>> getEntries() {
        return this.entries;
    }

    public Object getValue() {
        return this.value;
    }

    protected CollectionFunction() {
        super(null, null);
    }

    @Override
    public Object[] getArguments() {
        return new Object[0];
    }
}
