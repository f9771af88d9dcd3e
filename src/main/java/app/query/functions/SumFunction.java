/*
 * Sum over one expression whose result takes that expression's class type, so summing an Integer
 * column is typed Integer.
 */
package app.query.functions;

import io.requery.query.Expression;

public class SumFunction<V> extends FunctionExpression<V> {

    public final Expression<V> expression;

    public SumFunction(Expression<V> expression) {
        // A null expression throws NullPointerException here, before the field is assigned.
        super("sum", expression.getClassType());
        this.expression = expression;
    }

    public static <U> SumFunction<U> of(Expression<U> expression) {
        return new SumFunction<>(expression);
    }

    @Override
    public Object[] getArguments() {
        return new Object[]{this.expression};
    }
}
