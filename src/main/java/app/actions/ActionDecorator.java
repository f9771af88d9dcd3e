package app.actions;

import com.urbanairship.actions.c_2;

public interface ActionDecorator {
    /**
     * Returns the action to use in place of the given one, and may return the same instance.
     */
    c_2 decorate(c_2 action);
}
