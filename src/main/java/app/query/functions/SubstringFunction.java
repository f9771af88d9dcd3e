/*
 * Substring call over an expression, typed like that expression. For example, of(col, 1, 3) yields
 * arguments [col, 1, 3] in that order.
 */
package app.query.functions;

import io.requery.query.Expression;

public class SubstringFunction<V> extends FunctionExpression<V> {

    public final Expression<V> expression;
    public final int length;
    public final int offset;

    public SubstringFunction(Expression<V> expression, int offset, int length) {
        // The expression's class type is read before any field is set, so a null expression throws
        // NullPointerException here.
        super("substr", expression.getClassType());
        this.expression = expression;
        this.offset = offset;
        this.length = length;
    }

    public static <U> SubstringFunction<U> of(Expression<U> expression, int offset, int length) {
        return new SubstringFunction<>(expression, offset, length);
    }

    @Override
    public Object[] getArguments() {
        return new Object[]{this.expression, this.offset, this.length};
    }
}
