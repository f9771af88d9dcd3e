/*
 * Pluggable equality strategy: a subclass supplies areEqual and hashOf, and isEquivalent wraps
 * areEqual with identity and null checks. Two singletons are provided. One delegates to
 * equals/hashCode. The other compares by reference and hashes with System.identityHashCode.
 */
package com.belritra.datacapture.core;

import java.io.Serializable;

abstract class Equivalence<T> {

    public abstract boolean areEqual(T a, T b);

    public abstract int hashOf(T value);

    /**
     * Identical references, including two nulls, return true before areEqual is reached. A single
     * null returns false, so areEqual only ever sees two non-null arguments here. hashOf has no
     * such guard, and EqualsEquivalence.hashOf(null) throws NullPointerException.
     */
    public final boolean isEquivalent(T a, T b) {
        if (a == b) {
            return true;
        } else if (a == null || b == null) {
            return false;
        } else {
            return areEqual(a, b);
        }
    }

    public static final class EqualsEquivalence extends Equivalence<Object>
        implements Serializable {

        static final EqualsEquivalence INSTANCE = new EqualsEquivalence();

        @Override
        public boolean areEqual(Object a, Object b) {
            return a.equals(b);
        }

        @Override
        public int hashOf(Object value) {
            return value.hashCode();
        }
    }

    public static final class IdentityEquivalence extends Equivalence<Object>
        implements Serializable {

        static final IdentityEquivalence INSTANCE = new IdentityEquivalence();

        @Override
        public boolean areEqual(Object a, Object b) {
            // Returning false is enough for identity semantics only through isEquivalent. There
            // the a == b check has already returned true for the same object, so distinct objects
            // compare unequal.
            return false;
        }

        @Override
        public int hashOf(Object value) {
            return System.identityHashCode(value);
        }
    }
}
