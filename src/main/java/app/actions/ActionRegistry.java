package app.actions;

import com.urbanairship.actions.c_2;

import util.Mapper;

public class ActionRegistry {
    public final Mapper<String, c_2> actionFactory;

    public ActionRegistry() {
        // Every createAction call goes to this factory, and the registry caches nothing.
        this.actionFactory = c_2::c;
    }

    public c_2 createAction(String name) {
        return this.actionFactory.apply(name);
    }

    public ActionRegistry(Mapper<String, c_2> actionFactory) {
        this.actionFactory = actionFactory;
    }
}
