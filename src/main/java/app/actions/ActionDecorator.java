/*
 * Single-method hook that receives an ActionRunRequest and returns an ActionRunRequest.
 */
package app.actions;

import com.urbanairship.actions.ActionRunRequest;

public interface ActionDecorator {
    ActionRunRequest decorate(ActionRunRequest action);
}
