package app.query.functions;

import vq.k_2;

public class SubstringFunction<V> extends FunctionExpression<V> {

    public final k_2<V> expression;
    public final int length;
    public final int offset;

    public SubstringFunction(k_2<V> expression, int offset, int length) {
        // The result type follows the source expression. A null expression throws here.
        super("substr", expression.d());
        this.expression = expression;
        this.offset = offset;
        this.length = length;
    }

    public static <U> SubstringFunction<U> of(k_2<U> expression, int offset, int length) {
        return new SubstringFunction<>(expression, offset, length);
    }

    @Override
    public Object[] getArguments() {
        // The order is expression, offset, length. getArgument wraps offset and length as Integer
        // class literals.
        return new Object[]{this.expression, this.offset, this.length};
    }
}
