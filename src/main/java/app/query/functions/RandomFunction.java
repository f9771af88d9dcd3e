/*
 * Argument-less random function whose result is typed as Float.
 */
package app.query.functions;

public class RandomFunction extends FunctionExpression<Float> {

    public RandomFunction() {
        super("random", Float.class);
    }

    @Override
    public Object[] getArguments() {
        return new Object[0];
    }
}
