/*
 * Function expression with null name and type that reports no arguments.
 */
package app.query.functions;

public class GenericFunction<T> extends FunctionExpression<T> {
    @Override
    public Object[] getArguments() {
        return new Object[0];
    }

    protected GenericFunction() {
        super(null, null);
    }
}
