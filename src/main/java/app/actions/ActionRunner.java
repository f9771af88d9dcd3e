package app.actions;

/**
 * Returns nothing. Any outcome has to travel through the objects passed in.
 */
public interface ActionRunner {
    void perform(ActionArguments actionArguments, ActionResult actionResult);
}
