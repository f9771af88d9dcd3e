/*
 * Immutable outcome of an action: a returned ActionValue, an optional exception and an integer
 * status. Static helpers build the common combinations.
 */
package app.actions;

import com.urbanairship.actions.ActionValue;

public final class ActionResult {
    public final Exception exception;
    public final int status;
    public final ActionValue value;

    /**
     * A null value is replaced by an empty ActionValue, so every result carries a non-null value
     * even when only a status or an exception matters.
     */
    public ActionResult(ActionValue actionValue, Exception exception, int status) {
        if (actionValue == null) {
            actionValue = new ActionValue();
        }
        this.value = actionValue;
        this.exception = exception;
        this.status = status;
    }

    /**
     * Failure results always use status 4 with an empty value, while both success helpers use
     * status 1.
     */
    public static ActionResult failure(Exception exception) {
        return new ActionResult(null, exception, 4);
    }

    public static ActionResult success() {
        return new ActionResult(null, null, 1);
    }

    public static ActionResult successWithValue(ActionValue actionValue) {
        return new ActionResult(actionValue, null, 1);
    }

    /**
     * Builds a result with no exception and an empty value for whatever status is passed; no range
     * check is made.
     */
    public static ActionResult withStatus(int status) {
        return new ActionResult(null, null, status);
    }

    public Exception getException() {
        return this.exception;
    }

    public int getStatus() {
        return this.status;
    }

    public ActionValue getValue() {
        return this.value;
    }
}
