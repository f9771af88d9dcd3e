/*
 * Single-method test that answers true or false for an action name.
 */
package app.actions;

public interface ActionPredicate {
    boolean accepts(String name);
}
