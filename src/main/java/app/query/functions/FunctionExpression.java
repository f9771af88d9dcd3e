/*
 * Base for function expressions in requery queries. Each subclass passes a function name and
 * result class to the constructor and lists its call arguments through getArguments. The name is
 * wrapped in ColumnName, an optional alias is set by as(), and getArgument turns any raw argument
 * into an Expression. Equality and hashing combine name, result class, alias and the argument
 * array, so two function objects match only when all four agree.
 */
package app.query.functions;

import io.requery.query.ExpressionType;

import io.requery.query.Expression;
import io.requery.query.NamedExpression;

public abstract class FunctionExpression<V> extends io.requery.query.FieldExpression<V> {

    /**
     * toString yields only the bare name; the distinct flag is stored beside it but left out of
     * that text.
     */
    public static class ColumnName {

        public final boolean distinct;
        public final String name;

        public boolean isDistinct() {
            return this.distinct;
        }

        public String getName2() {
            return this.name;
        }

        public ColumnName(String name) {
            this(name, false);
        }

        public ColumnName(String name, boolean distinct) {
            this.name = name;
            this.distinct = distinct;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    /**
     * Null until as() is called, and included in equals and hashCode, so aliasing changes
     * equality.
     */
    public String alias;
    public final ColumnName nameRef;
    public final Class<V> type;

    /** Arguments passed to the function, in call order. */
    public abstract Object[] getArguments();

    /** Expression standing for a plain argument value, typed by its class. */
    public static class ClassLiteral<X> implements Expression<X> {
        public final Class<X> type;

        public ClassLiteral(Class<X> cls) {
            this.type = cls;
        }

        @Override
        public Class<X> getClassType() {
            return this.type;
        }

        @Override
        public ExpressionType getExpressionType() {
            return ExpressionType.FUNCTION;
        }

        @Override
        public String getName() {
            return "";
        }

        @Override
        public Expression<X> getInnerExpression() {
            return null;
        }
    }

    public FunctionExpression(String name, Class<V> type) {
        this.nameRef = new ColumnName(name);
        this.type = type;
    }

    /**
     * Expression arguments pass through. A null argument becomes a NamedExpression named null,
     * typed with this function's result class. Any other value becomes a ClassLiteral of its
     * runtime class: for example, the int offset 3 in a substring call, boxed to Integer, yields
     * ClassLiteral<Integer>. getArguments is called afresh each time, and an index outside the
     * array throws ArrayIndexOutOfBoundsException.
     */
    public Expression<?> getArgument(int index) {
        Object arg = getArguments()[index];
        if (arg instanceof Expression) {
            return (Expression) arg;
        }
        if (arg == null) {
            return NamedExpression.of("null", type);
        }
        return new ClassLiteral<>(arg.getClass());
    }

    @Override
    public FunctionExpression<V> as(String str) {
        alias = str;
        return this;
    }

    public ColumnName getNameRef() {
        return this.nameRef;
    }

    @Override
    public ExpressionType getExpressionType() {
        return ExpressionType.FUNCTION;
    }

    @Override
    public String getName() {
        return this.nameRef.toString();
    }

    @Override
    public Class<V> getClassType() {
        return this.type;
    }

    @Override
    public String getAlias() {
        return this.alias;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FunctionExpression)) {
            return false;
        }
        FunctionExpression<?> functionExpression = (FunctionExpression) obj;
        // Arrays.equals compares arguments element by element. Expression arguments must therefore
        // implement equals for two calls over the same column to match.
        if (io.requery.util.Objects.equals(getName(), functionExpression.getName()) && io.requery.util.Objects.equals(getClassType(), functionExpression.getClassType()) && io.requery.util.Objects.equals(getAlias(), functionExpression.getAlias()) && java.util.Arrays.equals(getArguments(), functionExpression.getArguments())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the array contents rather than its identity, matching the Arrays.equals check in
        // equals.
        return io.requery.util.Objects.hash(getName(), getClassType(), getAlias(), java.util.Arrays.hashCode(getArguments()));
    }
}
