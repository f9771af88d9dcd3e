package app.query.functions;

import vq.k_2;

public class SumFunction<V> extends FunctionExpression<V> {

    public final k_2<V> expression;

    public SumFunction(k_2<V> expression) {
        // The sum keeps the source expression's type. A null expression throws here.
        super("sum", expression.d());
        this.expression = expression;
    }

    public static <U> SumFunction<U> of(k_2<U> expression) {
        return new SumFunction<>(expression);
    }

    @Override
    public Object[] getArguments() {
        return new Object[]{this.expression};
    }
}
