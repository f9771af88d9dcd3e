package app.query.functions;

import io.requery.query.ExpressionType;

import vq.k_2;
import vq.s_2;

/**
 * Base class for SQL-style function calls: name, result type, optional alias and arguments
 * supplied by subclasses. Equality and hashing use exactly these four parts.
 */
public abstract class FunctionExpression<V> extends io.requery.query.a_2<V> {

    /**
     * Function name plus a distinct flag. toString gives only the name, so the flag never reaches
     * getName.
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

    public String alias;
    public final ColumnName nameRef;
    public final Class<V> type;

    /** Arguments passed to the function, in call order. */
    public abstract Object[] getArguments();

    /** Expression standing for a plain argument value, typed by its class. */
    public static class ClassLiteral<X> implements k_2<X> {
        public final Class<X> type;

        public ClassLiteral(Class<X> cls) {
            this.type = cls;
        }

        @Override
        public Class<X> d() {
            return this.type;
        }

        @Override
        public ExpressionType T() {
            return ExpressionType.FUNCTION;
        }

        @Override
        public String getName() {
            return "";
        }

        @Override
        public k_2<X> f() {
            return null;
        }
    }

    public FunctionExpression(String name, Class<V> type) {
        this.nameRef = new ColumnName(name);
        this.type = type;
    }

    /**
     * Wraps non-expression arguments. Null becomes a "null" expression typed with this function's
     * result type. Any other value becomes a ClassLiteral of its runtime class, so an int offset
     * of 3 gives Integer. An index outside the array throws.
     */
    public k_2<?> getArgument(int index) {
        Object arg = getArguments()[index];
        if (arg instanceof k_2) {
            return (k_2) arg;
        }
        if (arg == null) {
            return s_2.B0("null", type);
        }
        return new ClassLiteral<>(arg.getClass());
    }

    @Override
    public FunctionExpression<V> f0(String str) {
        alias = str;
        return this;
    }

    public ColumnName getNameRef() {
        return this.nameRef;
    }

    @Override
    public ExpressionType T() {
        return ExpressionType.FUNCTION;
    }

    @Override
    public String getName() {
        return this.nameRef.toString();
    }

    @Override
    public Class<V> d() {
        return this.type;
    }

    @Override
    public String X() {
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
        if (cr.e_2.a(getName(), functionExpression.getName()) && cr.e_2.a(d(), functionExpression.d()) && cr.e_2.a(X(), functionExpression.X()) && cr.e_2.a(getArguments(), functionExpression.getArguments())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same four parts that equals compares; keep the two in step.
        return cr.e_2.b(getName(), d(), X(), getArguments());
    }
}
