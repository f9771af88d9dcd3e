/*
 * Turns action names into ActionRunRequest objects through a replaceable Mapper held in a public
 * final field.
 */
package app.actions;

import com.urbanairship.actions.ActionRunRequest;

import util.Mapper;

public class ActionRegistry {
    public final Mapper<String, ActionRunRequest> actionFactory;

    public ActionRegistry() {
        // The default factory is the static ActionRunRequest.createRequest, applied to each name.
        this.actionFactory = ActionRunRequest::createRequest;
    }

    /**
     * Applies the factory to the name as given and returns its result unchanged.
     */
    public ActionRunRequest createAction(String name) {
        return this.actionFactory.apply(name);
    }

    public ActionRegistry(Mapper<String, ActionRunRequest> actionFactory) {
        this.actionFactory = actionFactory;
    }
}
