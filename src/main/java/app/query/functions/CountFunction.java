/*
 * Count function whose arguments are either a single table class or an array of query attributes.
 */
package app.query.functions;

public class CountFunction extends FunctionExpression<Integer> {

    public Class<?> type2;
    public io.requery.meta.QueryAttribute<?, ?>[] expressions;

    public CountFunction(Class<?> type) {
        super("count", Integer.class);
        this.type2 = type;
    }

    public static CountFunction of(Class<?> tableType) {
        return new CountFunction(tableType);
    }

    @Override
    public Object[] getArguments() {
        // A non-null type2 becomes the only argument; for example, of(SomeEntity.class) gives
        // [SomeEntity.class]. Otherwise the expressions array is returned as is.
        return type2 != null ? new Object[]{type2} : expressions;
    }
}
